/*
 * Keeps the best drill result per chapter id, fed by ChapterDrillResult events from the bus and
 * persisted as a LectureResult file. load reads the stored file, drops or repairs entries whose
 * chapter is no longer in the lecture, and turns it into the id-to-result map; save converts the
 * map back and writes it. Each stored result is republished as a DrillAttempt event.
 * lectureProvider and busProvider must be assigned before register or load is called.
 */
package jp.jalbetro.msd.store;

import android.content.Context;
import android.util.Log;

import com.google.common.eventbus.Subscribe;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Maps;

import java.util.Map;

import jp.jalbetro.msd.R;
import jp.jalbetro.msd.drill2.DrillResultUtils;
import jp.jalbetro.msd.drill2.LectureProgress;
import jp.jalbetro.msd.event.ChapterDrillResult;
import jp.jalbetro.msd.event.DrillAttempt;
import jp.jalbetro.msd.proto.DrillProto$DrillResult;
import jp.jalbetro.msd.proto.LectureProto$Chapter;
import jp.jalbetro.msd.proto.LectureProto$ChapterResult;
import jp.jalbetro.msd.proto.LectureProto$Lecture;
import jp.jalbetro.msd.proto.LectureProto$LectureResult;
import jp.jalbetro.msd.proto.LectureProto$LectureResult$Builder;
import jp.jalbetro.msd.provider.BusProvider;
import jp.jalbetro.msd.provider.LectureProvider;
import jp.jalbetro.msd.storage.StorageUtils;

public class DrillResultCache {

  private static final String TAG = DrillResultCache.class.getSimpleName();
  /**
   * Assigned by the shared subclass; used to check stored chapter ids against the current lecture.
   */
  protected LectureProvider lectureProvider;
  protected BusProvider busProvider;
  private Context context;

  /**
   * Maps Integer chapter id to DrillProto$DrillResult; starts empty and is replaced wholesale by
   * load.
   */
  private Map drillResults = Maps.newHashMap();

  public DrillResultCache(final Context context) {
    this.context = context;
  }

  // Drops results of unknown chapters and resolves results that name their chapter only by title.
  private LectureProto$LectureResult convertLectureResult(
    final LectureProto$LectureResult lectureResult) {

    final LectureProto$LectureResult$Builder builder = LectureProto$LectureResult.newBuilder();
    final LectureProto$Lecture lecture = lectureProvider.getLecture();

    // If two chapters share a title, the later one in the list wins.
    final Map titleToId = Maps.newHashMap();
    for (final LectureProto$Chapter chapter : lecture.getChapterList()) {
      titleToId.put(chapter.getTitle(), chapter.getId());
    }

    for (final LectureProto$ChapterResult chapterResult : lectureResult.getResultsList()) {
      // Results that carry an id are kept as they are, but only when the lecture still has a
      // chapter with that id.
      if (chapterResult.hasChapterId()) {
        if (lectureProvider.getChapter(chapterResult.getChapterId()) != null) {
          builder.addResults(chapterResult);
        }
      } else if (chapterResult.hasChapter()) {
        LectureProto$Chapter chapter = chapterResult.getChapter();
        // A chapter without an id is resolved by its title; either way it is kept only if the
        // lecture still has that chapter.
        if (!chapter.hasId()) {
          if (titleToId.containsKey(chapter.getTitle())) {
            chapter = LectureProto$Chapter.newBuilder(chapter).setId((Integer) titleToId.get(chapter.getTitle())).build();
          } else {
            chapter = null;
          }
        }

        // Example: a stored result whose chapter has no id but a title matching the lecture
        // chapter with id 3 is rewritten as a result with chapter id 3 and the same best result.
        if (chapter != null && lectureProvider.getChapter(chapter.getId()) != null) {
          builder.addResults(LectureProto$ChapterResult.newBuilder()
                                 .setChapterId(chapter.getId())
                                 .setBestResult(chapterResult.getBestResult())
                                 .build());
        }
      }
    }

    return builder.build();
  }

  public void register() {
    busProvider.getBus().register(this);
  }

  @Subscribe
  public void onDrillResult(final ChapterDrillResult chapterDrillResult) {
    final int chapterId = chapterDrillResult.getChapter().getId();
    final DrillProto$DrillResult drillResult = chapterDrillResult.getDrillResult();

    // A result for a chapter already seen replaces the stored one only when compareResults(new,
    // stored) returns -1; otherwise nothing is stored or posted.
    if (drillResults.containsKey(chapterId)) {
      if (DrillResultUtils.compareResults(
        drillResult,
        (DrillProto$DrillResult) drillResults.get(chapterId)) == -1) {

        drillResults.put(chapterId, drillResult);
        busProvider.getBus().post(new DrillAttempt(
          chapterId,
          drillResult));
      }
    } else {
      // The first result for a chapter is always stored and announced.
      drillResults.put(chapterId, drillResult);
      busProvider.getBus().post(new DrillAttempt(
        chapterId,
        drillResult));
    }
  }

  public void unregister() {
    busProvider.getBus().unregister(this);
  }

  public void load() {
    final LectureProto$LectureResult rawLectureResult = (LectureProto$LectureResult) StorageUtils.loadSerializable(
      context,
      context.getString(R.string.lecture_result_filename));
    if (rawLectureResult != null) {
      Log.d(TAG, "lecture result loaded correctly.");
    } else {
      // With no saved file the current map is left unchanged.
      return;
    }

    final LectureProto$LectureResult lectureResult = convertLectureResult(rawLectureResult);
    // Conversion runs first, so the map is built from results whose chapters the lecture currently
    // has.
    drillResults = LectureProgress.toBestResultMap(lectureResult);
  }

  public void save() {
    final LectureProto$LectureResult lectureResult = LectureProgress.toLectureResult(drillResults);
    // Nothing is written when the conversion yields null.
    if (lectureResult == null) {
      return;
    }

    StorageUtils.saveSerializable(context,
                                  context.getString(R.string.lecture_result_filename),
                                  lectureResult);
    Log.d(TAG, "lecture result saved correctly.");
  }

  public Map getResults() {
    // Callers get a snapshot; later results do not show up in it and it cannot be modified.
    return ImmutableMap.copyOf(drillResults);
  }

}

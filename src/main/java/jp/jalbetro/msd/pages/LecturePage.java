/*
 * Lists one button for each lecture chapter of the requested type and marks each button with the
 * rank icon of the stored drill result for that chapter. Buttons are tagged with their chapter id,
 * which the grade refresh later uses to look up results. Grades are redrawn on resume and whenever
 * the event bus delivers a drill attempt to the subscriber, which is registered in onCreate and
 * unregistered in onDestroy.
 */
package jp.jalbetro.msd.pages;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;

import java.util.Map;

import jp.jalbetro.msd.R;
import jp.jalbetro.msd.drill2.DrillResultUtils;
import jp.jalbetro.msd.proto.DrillProto$DrillResult;
import jp.jalbetro.msd.proto.LectureProto$Chapter;
import jp.jalbetro.msd.proto.LectureProto$Chapter$ChapterType;
import jp.jalbetro.msd.provider.BusProvider;
import jp.jalbetro.msd.provider.LectureProvider;
import jp.jalbetro.msd.store.DrillResultCache;

/**
 * A subclass must assign the providers, inflater, chapter type and views; eventBus must be set
 * before this class's onCreate registers the subscriber.
 */
public class LecturePage extends BasePageFragment {
  protected LayoutInflater inflater;
  
  protected LectureProvider lectureRepository;
  protected DrillResultCache drillResultStore;
  protected BusProvider eventBus;
  
  protected TextView titleText;
  protected LinearLayout chapterContainer;
  protected LectureProto$Chapter$ChapterType chapterType;
  protected Button backButton;
  
  /**
   * Kept as one instance, so that onDestroy unregisters the same object that onCreate registered.
   */
  private final Object resultSubscriber = new ResultSubscriber(this);
  
  /**
   * Redraws only the icons on the buttons that are already there and never adds or removes
   * buttons.
   */
  void refreshGrades() {
    if (!isReady()) return;
    // Keyed by chapter id, the same value stored as each button's tag.
    Map<Integer, DrillProto$DrillResult> grades = drillResultStore.getResults();
    for (int i = 0; i < chapterContainer.getChildCount(); i++) {
      View v = chapterContainer.getChildAt(i);
      Object tag = v.getTag();
      
      // Children that are not chapter buttons, or have no integer tag, are left untouched.
      if (!(v instanceof Button) || !(tag instanceof Integer)) continue;
      
      Button b = (Button) v;
      int chapterId = (Integer) tag;
      
      if (grades.containsKey(chapterId)) {
        DrillProto$DrillResult result = grades.get(chapterId);
        b.setCompoundDrawablesWithIntrinsicBounds(DrillResultUtils.getRankMiniDrawable(result.getOverallGrade()), 0, 0, 0);
      } else {
        // Clears the icon for chapters with no stored result, so an icon from an earlier redraw
        // does not stay on the button.
        b.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
      }
    }
  }
  
  @Override
  protected void markReady() {
    super.markReady();
    // EXPOSITION and PRACTICE get their own titles, and every other type falls back to the summary
    // title.
    titleText.setText(chapterType == LectureProto$Chapter$ChapterType.EXPOSITION ? R.string.how_to_remember :
      chapterType == LectureProto$Chapter$ChapterType.PRACTICE ? R.string.start_practice : R.string.start_summary);
    
    for (LectureProto$Chapter chapter : lectureRepository.getLecture().getChapterList()) {
      // Chapters of other types are skipped, so the page lists only the type it was opened with.
      if (chapter.getChapterType() != chapterType) continue;
      Button button = (Button) inflater.inflate(R.layout.uiparts_button, chapterContainer, false);
      button.setText(chapter.getTitle());
      // This id is what refreshGrades uses to match a button with its drill result.
      button.setTag(chapter.getId());
      button.setOnClickListener(new ChapterClickListener(this, chapter));
      // markReady does not set grade icons; they come from the refreshGrades call in onResume.
      chapterContainer.addView(button, new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
    }
    backButton.setOnClickListener(new LectureBackListener(this));
  }

  @Override
  public String getPageName() {
    return "Lecture Page";
  }
  
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Registered after super.onCreate, by which point the subclass must already have set eventBus.
    eventBus.getBus().register(resultSubscriber);
  }
  
  @Override
  public void onDestroy() {
    // Unregistered before the superclass tears down, so the bus stops calling a destroyed page.
    eventBus.getBus().unregister(resultSubscriber);
    super.onDestroy();
  }

  @Override
  public void onResume() {
    super.onResume();
    // Picks up grades that changed while another page, such as a drill, was on top.
    refreshGrades();
  }
}

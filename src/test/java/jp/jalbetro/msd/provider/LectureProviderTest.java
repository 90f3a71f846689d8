/*
 * Loads the app's own lecture through LectureProvider. It checks that every chapter id is unique,
 * can be looked up again and carries a drill request, and that its type follows from its id range.
 */
package jp.jalbetro.msd.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Set;
import java.util.TreeSet;

import jp.jalbetro.msd.proto.LectureProto$Chapter;
import jp.jalbetro.msd.proto.LectureProto$Chapter$ChapterType;

/**
 * Runs under Robolectric so the provider can read the app's raw lecture resource through a real
 * Context.
 */
@RunWith(RobolectricTestRunner.class)
public class LectureProviderTest {

  @Test
  public void rawLectureParsesIntoTwelveChaptersWithUniqueIds() {
    LectureProvider provider = new LectureProvider(RuntimeEnvironment.getApplication());
    Set<Integer> ids = new TreeSet<>();
    for (Object o : provider.getLecture().getChapterList()) {
      LectureProto$Chapter chapter = (LectureProto$Chapter) o;
      int id = chapter.getId();
      assertTrue("duplicate id " + id, ids.add(id));
      // Lookup by id must return the very instance in the chapter list, not a copy.
      assertSame(chapter, provider.getChapter(id));
      assertTrue(chapter.hasDrillRequest());
      // Ids 1 to 6 are exposition chapters, 7 to 9 practice and 10 to 12 summary.
      assertEquals(id <= 6 ? LectureProto$Chapter$ChapterType.EXPOSITION
          : id <= 9 ? LectureProto$Chapter$ChapterType.PRACTICE : LectureProto$Chapter$ChapterType.SUMMARY,
          chapter.getChapterType());
    }
    // The sorted set must be exactly 1 through 12, with no gaps and nothing extra.
    assertEquals("[1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12]", ids.toString());
  }
}

/*
 * Opens the page for one lecture chapter when its button is clicked, handing the chapter to a page
 * builder and passing the result to the hosting activity.
 */
package jp.jalbetro.msd.pages;

import android.view.View;

import jp.jalbetro.msd.proto.LectureProto$Chapter;

/**
 * The lecture page creates one listener per chapter button, so each instance is bound to a single
 * chapter.
 */
class ChapterClickListener implements View.OnClickListener {
  final LecturePage page;
  final LectureProto$Chapter chapter;
  
  ChapterClickListener(LecturePage p, LectureProto$Chapter c) {
    page = p;
    chapter = c;
  }

  @Override
  public void onClick(View v) {
    page.getMsdActivity().openPage(LecturePageFragment.newBuilder()
        .withChapter(chapter).build());
  }
}

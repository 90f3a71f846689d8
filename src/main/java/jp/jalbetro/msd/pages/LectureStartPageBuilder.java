/*
 * Collects the arguments for a lecture start page and creates the concrete fragment that reads
 * them.
 */
package jp.jalbetro.msd.pages;

import android.os.Bundle;

import jp.jalbetro.msd.proto.LectureProto$Chapter$ChapterType;

public class LectureStartPageBuilder {
  private Bundle arguments = new Bundle();
  
  LectureStartPageBuilder() {
    // hidden
  }
  
  public LectureStartPageBuilder setChapterType(LectureProto$Chapter$ChapterType t) {
    // The "visibleChapterType" key must match the one LectureStartPageFragment.readArguments looks
    // for; with no type set, no chapter can match.
    arguments.putSerializable("visibleChapterType", t);
    return this;
  }
  
  public LecturePage build() {
    // Returns the concrete subclass, which supplies LecturePage with its providers and views.
    LectureStartPageFragment f = new LectureStartPageFragment();
    f.setArguments(arguments);
    return f;
  }
}

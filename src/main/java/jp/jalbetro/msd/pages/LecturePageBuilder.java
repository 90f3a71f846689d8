/*
 * Builds a lecture page fragment carrying a chapter under the "chapter" key, which
 * LecturePageFragment reads back during onCreate. withChapter returns the builder so calls can
 * chain before build.
 */
package jp.jalbetro.msd.pages;

import android.os.Bundle;

import jp.jalbetro.msd.proto.LectureProto$Chapter;

public class LecturePageBuilder {
    private Bundle arguments = new Bundle();

    /* package */ LecturePageBuilder() {}

    public ChapterPageFragment build() {
        LecturePageFragment f = new LecturePageFragment();
        f.setArguments(this.arguments);
        return f;
    }

    public LecturePageBuilder withChapter(LectureProto$Chapter chapter) {
        this.arguments.putSerializable("chapter", chapter);
        return this;
    }
}

/*
 * Event bus subscriber for a chapter page. For each drill result it receives, it posts a
 * ChapterDrillResult pairing the fragment's current chapter with that result on the same bus.
 */
package jp.jalbetro.msd.pages;

import com.google.common.eventbus.Subscribe;

import jp.jalbetro.msd.event.ChapterDrillResult;
import jp.jalbetro.msd.event.DrillResultHolder;

class ChapterEventSubscriber {

    final ChapterPageFragment fragment;

    ChapterEventSubscriber(ChapterPageFragment fragment) {
        this.fragment = fragment;
    }

    @Subscribe
    public void onEvent(DrillResultHolder result) {
        this.fragment.eventBus.getBus().post(new ChapterDrillResult(this.fragment.chapter, result.getDrillResult()));
    }
}

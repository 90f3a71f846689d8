/*
 * Handles the drill button. It generates a drill from the chapter's drill request and opens a
 * drill page with it; when the generator returns null, the click does nothing.
 */
package jp.jalbetro.msd.pages;

import android.view.View;

import jp.jalbetro.msd.proto.DrillProto$Drill;

class DrillClickListener implements View.OnClickListener {

    final ChapterPageFragment fragment;

    DrillClickListener(ChapterPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        DrillProto$Drill exercise = this.fragment.drillGenerator.generate(this.fragment.chapter.getDrillRequest());
        if (exercise != null)  {
            this.fragment.getMsdActivity().openPage(DrillPageFragment.newBuilder().setDrill(exercise).build());
        }
    }

}

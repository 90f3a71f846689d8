/*
 * Builds the concrete InflatedTitlePageFragment with an empty argument bundle, returned as its
 * TitlePageFragment base type.
 */
package jp.jalbetro.msd.pages;

import android.os.Bundle;

public class TitlePageBuilder {
    private Bundle arguments = new Bundle();

    /* package */ TitlePageBuilder() {}

    public TitlePageFragment build() {
        InflatedTitlePageFragment f = new InflatedTitlePageFragment();
        f.setArguments(this.arguments);
        return f;
    }

}

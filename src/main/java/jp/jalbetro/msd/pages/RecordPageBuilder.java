/*
 * Builds a record page fragment with an empty argument bundle; only this package can create the
 * builder.
 */
package jp.jalbetro.msd.pages;

import android.os.Bundle;

public class RecordPageBuilder {
    private Bundle arguments = new Bundle();

    /* package */ RecordPageBuilder() {}

    public RecordPage build() {
        RecordPageFragment f = new RecordPageFragment();
        f.setArguments(this.arguments);
        return f;
    }

}

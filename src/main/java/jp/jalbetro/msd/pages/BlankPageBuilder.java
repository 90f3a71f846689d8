/*
 * Builds a blank page fragment with an empty argument bundle; only classes in this package can
 * create a builder.
 */
package jp.jalbetro.msd.pages;

import android.os.Bundle;

public class BlankPageBuilder {
    private Bundle arguments = new Bundle();

    /* package */ BlankPageBuilder() {}

    public BaseBlankFragment build() {
        BlankPageFragment f = new BlankPageFragment();
        f.setArguments(this.arguments);
        return f;
    }

}

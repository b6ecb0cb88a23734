/*
 * Makes a new presenter on every call, so two callers never share one or its attached view.
 */
package lib.page.core;

import android.content.Context;

/**
 * Bean form of MainPresenter, as MainActivity2_ creates it: a new presenter per call.
 */
public final class Presenter_
    extends MainPresenter
{

    public static Presenter_ getInstance(Context context, Object rootFragment) {
        return new Presenter_();
    }

}

/*
 * Subclass of DialogSelectBook that sends two of the parent's methods to other threads.
 * refreshData hands the parent's version to BackgroundExecutor as a task, and updateUi hands the
 * parent's version to UiPoster inside a Runnable. Instances come only from the getInstance_
 * factories, which keep the given Context and, in one overload, a root object. rebind replaces the
 * Context later.
 */
package lib.bible.popup;

import android.content.Context;

import lib.page.core.BackgroundExecutor;
import lib.page.core.UiPoster;

public final class DialogSelectBook_ extends DialogSelectBook {

    private Context context_;
    private Object rootFragment_;

    private DialogSelectBook_(Context context) {
        context_ = context;
        init_();
    }

    private DialogSelectBook_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    private void init_() {
    }

    public static DialogSelectBook_ getInstance_(Context context) {
        return new DialogSelectBook_(context);
    }

    public static DialogSelectBook_ getInstance_(Context context, Object rootFragment) {
        return new DialogSelectBook_(context, rootFragment);
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    @Override
    public void refreshData() {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, "") {
            @Override
            public void execute() {
                try {
                    // Going through DialogSelectBook_.super is needed here, because a plain
                    // refreshData() call would re-enter this override and queue another task
                    // instead of doing the work. A Throwable thrown on the worker is passed to the
                    // default uncaught-exception handler.
                    DialogSelectBook_.super.refreshData();
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }
        });
    }

    @Override
    public void updateUi(final int pos) {
        // pos is final so that the anonymous Runnable can capture it. The parent's updateUi runs
        // only when UiPoster invokes that Runnable.
        UiPoster.runTask("", new Runnable() {
            @Override
            public void run() {
                DialogSelectBook_.super.updateUi(pos);
            }
        }

                , 0);
    }
}

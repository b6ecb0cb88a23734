/*
 * Tutorial page fragment wrapper that keeps the view returned by the superclass's onCreateView,
 * binds the image and the start, skip and end buttons once that view is created, and clears them
 * when it is destroyed. The fragment lifecycle sets the order: onCreate registers with this
 * fragment's notifier, onCreateView stores contentView_, onViewCreated fires the notifier so
 * onViewChanged binds the fields and calls initView, and onDestroyView drops all of them.
 */
package lib.bible.tutorial;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import java.util.HashMap;
import java.util.Map;

import lib.bible.R;
import lib.page.core.FragmentBuilderBase;
import lib.page.core.ViewChangedCallback;
import lib.page.core.ViewChangedNotifier;
import lib.page.core.ViewFinder;

public final class TutorialFragment2_ extends TutorialFragment2
implements ViewFinder, ViewChangedCallback {

    /**
     * Root of the current view hierarchy; null before onCreateView and after onDestroyView, which
     * makes internalFindViewById return null in those windows.
     */
    private View contentView_;

    private final ViewChangedNotifier onViewChangedNotifier_ = new ViewChangedNotifier();

    private final Map<Class<?>, Object> beans_ = new HashMap<>();

    /**
     * Returns a fresh FragmentBuilder on each call.
     */
    public static FragmentBuilder builder() {
        return new FragmentBuilder();
    }

    private void init_(Bundle savedInstanceState) {
        ViewChangedNotifier.register(this);
    }

    @SuppressWarnings("unchecked")
    public <T> T getBean(Class<T> clazz) {
        return (T) beans_.get(clazz);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends View> T internalFindViewById(int id) {
        // Reads the field once into a local, then searches only within this fragment's own
        // hierarchy, not the host activity's.
        View view = contentView_;
        if (view == null) {
            return null;
        }
        return (T) view.findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // No views are bound here; binding waits for onViewCreated, when contentView_ exists.
        ViewChangedNotifier previousNotifier = ViewChangedNotifier.swap(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        ViewChangedNotifier.swap(previousNotifier);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared after super.onDestroyView so this fragment does not hold the destroyed hierarchy
        // or its widgets; the next onCreateView and onViewCreated pair binds them again.
        contentView_ = null;
        image_tutorial = null;
        button_start = null;
        button_skip = null;
        button_end = null;
    }

    @Override
    public void onViewChanged(ViewFinder hasViews) {
        image_tutorial = (ImageView) hasViews.internalFindViewById(R.id.image_tutorial);
        button_start = (Button) hasViews.internalFindViewById(R.id.button_start);
        button_skip = (Button) hasViews.internalFindViewById(R.id.button_skip);
        button_end = (Button) hasViews.internalFindViewById(R.id.button_end);
        // Listeners attach only to buttons the layout contains; initView comes last, after all of
        // them.
        if (button_start != null) {
            button_start.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    TutorialFragment2_.this.onClickButtonStart();
                }
            });
        }
        if (button_skip != null) {
            button_skip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    TutorialFragment2_.this.onClickButtonSkip();
                }
            });
        }
        if (button_end != null) {
            button_end.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    TutorialFragment2_.this.onClickButtonEnd();
                }
            });
        }
        initView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // onCreateView has already run by now, so contentView_ is set and the lookups triggered by
        // this notification find the widgets.
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public <T> void putBean(Class<T> clazz, T bean) {
        beans_.put(clazz, bean);
    }

    /**
     * Declares no members; all its behaviour comes from FragmentBuilderBase, parameterised with
     * this builder type and TutorialFragment2.
     */
    public static class FragmentBuilder extends FragmentBuilderBase<FragmentBuilder, TutorialFragment2> {

    }

}

/*
 * Extends MainFragment to fill in its four collaborator fields, to bind six view fields once its
 * view exists, and to clear those fields when the view is torn down. onCreate installs this
 * instance's notifier while init_ runs. onCreateView keeps the root view that the parent returns,
 * and onViewCreated then notifies, which leads to onViewChanged looking up each view by id and
 * calling initView.
 */
package lib.bible;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import java.util.HashMap;
import java.util.Map;

import lib.page.core.BaseFragmentBuilder;
import lib.page.core.ViewChangedCallback;
import lib.page.core.ViewChangedNotifier;
import lib.page.core.ViewFinder;

public final class MainFragment_
    extends MainFragment
    implements ViewFinder, ViewChangedCallback
{

    /**
     * Set in onCreateView and cleared in onDestroyView. While it is null, internalFindViewById
     * returns null for every id.
     */
    private View contentView_;
    private final ViewChangedNotifier onViewChangedNotifier_ = new ViewChangedNotifier();
    private final Map<Class<?>, Object> beans_ = new HashMap<>();

    public static MainFragment_.FragmentBuilder builder() {
        return new MainFragment_.FragmentBuilder();
    }

    /**
     * Each collaborator is fetched with the hosting activity and this fragment, so getActivity()
     * must be non-null here, which holds during onCreate.
     */
    private void init_(Bundle savedInstanceState) {
        ViewChangedNotifier.registerListener(this);
        mActionBar = ActionBarBean.getInstance(getActivity(), this);
        mMainNavigator = MainNavigatorBean.getInstance(getActivity(), this);
        mPrimaryContentSub = PrimaryContentSubBean.getInstance(getActivity(), this);
        mSideContentSub = SideContentSubBean.getInstance(getActivity(), this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swapped in before init_ and restored after super.onCreate, so the static
        // registerListener call happens while this fragment's notifier is current.
        ViewChangedNotifier previousNotifier = ViewChangedNotifier.replaceNotifier(this.onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        ViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Keeps the parent's root view as the search root for internalFindViewById; a null result
        // leaves every lookup returning null.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        // Clearing the root view and all six bound views stops the fragment from holding views
        // that no longer exist. The next onViewCreated binds them again.
        super.onDestroyView();
        contentView_ = null;
        bg_main = null;
        main_layout = null;
        container_content = null;
        field_tutorial_book = null;
        lottie_select_book = null;
        text_select_book = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(ViewFinder hasViews) {
        // Each cast must match the view type in the layout, otherwise a ClassCastException is
        // thrown. A missing id stores null in the field before initView runs.
        bg_main = ((ConstraintLayout) hasViews.internalFindViewById(R.id.bg_main));
        main_layout = ((ConstraintLayout) hasViews.internalFindViewById(R.id.main_layout));
        container_content = ((LinearLayout) hasViews.internalFindViewById(R.id.container_content));
        field_tutorial_book = ((ConstraintLayout) hasViews.internalFindViewById(R.id.field_tutorial_book));
        lottie_select_book = ((LottieAnimationView) hasViews.internalFindViewById(R.id.lottie_select_book));
        text_select_book = ((TextView) hasViews.internalFindViewById(R.id.text_select_book));
        initView();
    }

    public <T> T getBean(Class<T> clazz) {
        return (T)beans_.get(clazz);
    }

    public <T> void putBean(Class<T> clazz, T serviceBean) {
        beans_.put(clazz, serviceBean);
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends View> T internalFindViewById(int id) {
        return ((contentView_ == null)?(null):((T) contentView_.findViewById(id)));
    }

    /**
     * Adds no methods of its own; builder() returns a new one each call, using whatever
     * BaseFragmentBuilder provides.
     */
    public static class FragmentBuilder
        extends BaseFragmentBuilder<MainFragment_.FragmentBuilder, MainFragment>
    {
    }

}

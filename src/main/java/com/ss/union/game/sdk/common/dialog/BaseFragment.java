package com.ss.union.game.sdk.common.dialog;

import android.app.Fragment;
import android.app.FragmentManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ss.union.game.sdk.common.util.ResourceUtils;

/**
 * A page shown inside a BaseDialogFragment. Once its layout is inflated the page's hooks run in
 * order: initArgument, then (when it accepts the arguments) initView, initData, initListener and
 * loadData.
 */
public abstract class BaseFragment extends Fragment {
    private View rootView;

    protected abstract boolean isShowStatusBar();

    protected abstract String statusBarColor();

    protected abstract boolean isStatusBarDarkMode();

    /**
     * The name of the page's layout resource.
     */
    protected abstract String getLayoutId();

    /**
     * Returning false skips initView, initData, initListener and loadData. The bundle is null when
     * no arguments were set.
     */
    protected abstract boolean initArgument(Bundle bundle);

    protected abstract void initView();

    protected abstract void initData();

    protected abstract void initListener();

    protected abstract void loadData();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getLayoutId returns a resource name, not an id. An unknown name resolves to 0.
        rootView = inflater.inflate(ResourceUtils.getLayoutIdByName(getLayoutId()), container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The status bar is set before the hooks run, and again every time the view is re-created,
        // such as when a page is popped back to.
        getDialog().applyStatusBar(this);
        if (initArgument(getArguments())) {
            initView();
            initData();
            initListener();
            loadData();
        }
    }

    protected View findViewById(String name) {
        // rootView is only set in onCreateView, so call this only after that.
        return rootView.findViewById(ResourceUtils.getIdByName(name));
    }

    /**
     * Keeps the view's content clear of the status bar.
     */
    protected void fitStatusBar(View view) {
        view.setFitsSystemWindows(true);
    }

    /**
     * Returns to the page below, or closes the dialog from its first page.
     */
    protected void back() {
        FragmentManager pages = getFragmentManager();
        // The first page is added without a back stack entry. An empty stack therefore means this
        // is the first page, and back closes the whole dialog.
        if (pages.getBackStackEntryCount() > 0) {
            pages.popBackStack();
        } else {
            getDialog().dismiss();
        }
    }

    /**
     * Opens the page on top of this one, in the same dialog.
     */
    protected void navigation(BaseFragment page) {
        getDialog().showPage(page);
    }

    /**
     * Works only for pages hosted by a BaseDialogFragment; any other parent throws
     * ClassCastException.
     */
    protected BaseDialogFragment getDialog() {
        return (BaseDialogFragment) getParentFragment();
    }
}

/*
 * Hosts a stack of BaseFragment pages in one full-screen dialog. setFirstPage runs before showing,
 * and onViewCreated adds that page to the FrameLayout built in onCreateView. Pages call showPage
 * to push another page and applyStatusBar to style the window. Pushed pages go on the child back
 * stack, which BaseFragment.back pops. Dismiss listeners run before the dialog's own dismiss
 * handling.
 */
package com.ss.union.game.sdk.common.dialog;

import android.app.DialogFragment;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A full-screen dialog holding a stack of BaseFragment pages.
 */
public class BaseDialogFragment extends DialogFragment {

    public interface OnDismissListener {
        void onDismiss(DialogInterface dialog);
    }

    private final List<OnDismissListener> dismissListeners = new ArrayList<>();
    private BaseFragment firstPage;
    private boolean slideInFromRight;

    /**
     * Must be called before the dialog is shown, since onViewCreated reads both fields; a null
     * animation means no slide.
     */
    void setFirstPage(BaseFragment page, OperationBuilder.Animation animation) {
        firstPage = page;
        slideInFromRight = animation == OperationBuilder.Animation.RIGHT;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Material_NoActionBar);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout pages = new FrameLayout(getActivity());
        pages.setId(View.generateViewId());
        return pages;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // On recreation the child fragment manager restores its pages itself, so adding here again
        // would stack a second copy.
        if (savedInstanceState == null) {
            getChildFragmentManager().beginTransaction().add(view.getId(), firstPage).commit();
        }
        if (slideInFromRight) {
            // On a 1080 px wide screen the view starts 1080 px to the right and slides to 0 over
            // 300 ms.
            TranslateAnimation slideIn = new TranslateAnimation(getResources().getDisplayMetrics().widthPixels, 0, 0, 0);
            slideIn.setDuration(300);
            view.startAnimation(slideIn);
        }
    }

    void showPage(BaseFragment page) {
        // The back-stack entry lets BaseFragment.back return to the page below; getView is only
        // non-null after onCreateView.
        getChildFragmentManager().beginTransaction().replace(getView().getId(), page).addToBackStack(null).commit();
    }

    void applyStatusBar(BaseFragment page) {
        Window window = getDialog().getWindow();
        if (!page.isShowStatusBar()) {
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            return;
        }
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // Color.parseColor throws IllegalArgumentException for a string it cannot read, such as a
        // malformed hex value.
        window.setStatusBarColor(Color.parseColor(page.statusBarColor()));
        View decor = window.getDecorView();
        // Clearing the light flag first undoes the previous page's setting; when the flag is set,
        // the status bar icons draw dark.
        int flags = decor.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        decor.setSystemUiVisibility(page.isStatusBarDarkMode() ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags);
    }

    public void addOnDismissListener(OnDismissListener listener) {
        dismissListeners.add(listener);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Iterates a copy so a listener that adds another listener during dispatch does not break
        // the loop.
        for (OnDismissListener listener : new ArrayList<>(dismissListeners)) {
            listener.onDismiss(dialog);
        }
        super.onDismiss(dialog);
    }
}

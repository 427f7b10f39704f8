/*
 * Configures and shows one BaseDialogFragment whose first page is the given page; animation
 * defaults to none and cancelable to true.
 */
package com.ss.union.game.sdk.common.dialog;

import com.ss.union.game.sdk.common.util.ActivityUtils;

/**
 * Opens a page in a new BaseDialogFragment on the activity in front.
 */
public class OperationBuilder {

    public enum Animation {
        /**
         * Slides in from the right.
         */
        RIGHT
    }

    private final BaseFragment page;
    private Animation animation;
    private boolean cancelable = true;

    public OperationBuilder(BaseFragment page) {
        this.page = page;
    }

    public OperationBuilder animation(Animation animation) {
        this.animation = animation;
        return this;
    }

    public OperationBuilder cancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public void show() {
        BaseDialogFragment dialog = new BaseDialogFragment();
        dialog.setFirstPage(page, animation);
        dialog.setCancelable(cancelable);
        // Needs a resumed activity tracked by ActivityUtils; the tag is the page's simple class
        // name, so dialogs of one page class share a tag.
        dialog.show(ActivityUtils.getTopActivity().getFragmentManager(), page.getClass().getSimpleName());
    }
}

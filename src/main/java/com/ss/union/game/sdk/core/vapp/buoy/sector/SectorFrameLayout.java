/*
 * Arranges every child except one chosen main view on an arc around it, showing them with an
 * animation on expand and hiding them on collapse. The expanded flag, the side set by
 * setDirectionRight and the listener are shared by toggle, expand, collapse and
 * collapseImmediately. Each expand or collapse rebuilds the child list and starts one AnimatorSet
 * per collapsible view. Only the last view's set gets a listener, so the expanded flag and the
 * listener callback change only when that last animation ends. A toggle made before then still
 * sees the old flag and runs the same direction again.
 */
package com.ss.union.game.sdk.core.vapp.buoy.sector;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.RelativeLayout;

import com.ss.union.game.sdk.common.util.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class SectorFrameLayout extends RelativeLayout {
    // Fixed angles in degrees for the first two collapsible views
    private static final int RIGHT_FIRST_ANGLE = 1;
    private static final int RIGHT_SECOND_ANGLE = 80;
    /**
     * Left-side values mirror the right side, for example 181° gives (-cos, -sin) ≈ (+1.00,
     * +0.02), a point almost straight right of the centre, where the right side's 1° gives ≈
     * (-1.00, -0.02).
     */
    private static final int LEFT_FIRST_ANGLE = 181;
    private static final int LEFT_SECOND_ANGLE = 104;

    /**
     * When this is null, no child equals it, so every child is animated.
     */
    private View mainView;
    private boolean expanded = false;
    private boolean directionRight = true;

    private OnSectorStateListener listener;

    public SectorFrameLayout(@NonNull Context context) {
        super(context);
    }

    public SectorFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SectorFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The list follows child order, and each view's index in it selects its angle in expand and
     * collapse.
     */
    private List<View> getCollapseViews() {
        List<View> collapseViews = new ArrayList<>();
        for (int i = 0; i < getChildCount(); ++i) {
            if (getChildAt(i) != mainView) {
                collapseViews.add(getChildAt(i));
            }
        }
        return collapseViews;
    }

    public void setMainView(View view) {
        mainView = view;
    }

    /**
     * The radius is 50 dp for both directions.
     */
    public void toggle() {
        if (expanded) {
            collapse(50);
        } else {
            expand(50);
        }
    }

    /**
     * Hides the views at once without an animation and without calling the listener, and leaves
     * their translation and alpha as they were.
     */
    public void collapseImmediately() {
        expanded = false;
        setViewsVisibility(getCollapseViews(), GONE);
    }

    private void setViewsVisibility(List<View> views, int visibility) {
        for (View view : views) {
            view.setVisibility(visibility);
        }
    }

    public void setDirectionRight(boolean directionRight) {
        this.directionRight = directionRight;
    }

    /**
     * Views are made visible before the animations start, because each one begins at alpha 0.
     */
    public void expand(int radius) {
        List<View> collapseViews = getCollapseViews();
        setViewsVisibility(collapseViews, VISIBLE);
        for (int i = 0; i < collapseViews.size(); ++i) {
            AnimatorSet animatorSet = new AnimatorSet();
            double xVal;
            double yVal;
            // Default angle is an odd multiple of 20°, so index 2 gets 100°, an offset of (0.17,
            // -0.98) times the radius, which is up and slightly right.
            double angle = (1 + 2 * i) * (Math.PI / 9);
            xVal = -Math.cos(angle);
            yVal = -Math.sin(angle);
            // The first two views use the fixed angles below instead of 20° and 60°.
            if (directionRight) {
                if (i == 0) {
                    xVal = -Math.cos(RIGHT_FIRST_ANGLE * Math.PI / 180);
                    yVal = -Math.sin(RIGHT_FIRST_ANGLE * Math.PI / 180);
                } else if (i == 1) {
                    xVal = -Math.cos(RIGHT_SECOND_ANGLE * Math.PI / 180);
                    yVal = -Math.sin(RIGHT_SECOND_ANGLE * Math.PI / 180);
                }
            } else {
                if (i == 0) {
                    xVal = -Math.cos(LEFT_FIRST_ANGLE * Math.PI / 180);
                    yVal = -Math.sin(LEFT_FIRST_ANGLE * Math.PI / 180);
                } else if (i == 1) {
                    xVal = -Math.cos(LEFT_SECOND_ANGLE * Math.PI / 180);
                    yVal = -Math.sin(LEFT_SECOND_ANGLE * Math.PI / 180);
                }
            }
            // The radius is in dp and is converted to pixels here, so radius 50 scales the unit
            // vector by dipToPx(50).
            xVal *= dipToPx(radius);
            yVal *= dipToPx(radius);
            // Each view slides from a quarter of its final offset out to the full offset and fades
            // in from 0 to 1.
            animatorSet.playTogether(
                    ObjectAnimator.ofFloat(collapseViews.get(i), "translationX", (float) (xVal * 0.25), (float) (xVal)),
                    ObjectAnimator.ofFloat(collapseViews.get(i), "translationY", (float) (yVal * 0.25), (float) (yVal)),
                    ObjectAnimator.ofFloat(collapseViews.get(i), "alpha", 0.0f, 1.0f).setDuration(300)
            );
            animatorSet.setInterpolator(new DecelerateInterpolator());
            // The set's 300 ms duration applies to each child animator, and the 20 ms delay
            // applies before each set starts.
            animatorSet.setDuration(300).setStartDelay(20);
            animatorSet.start();
            // Views before the last one get no listener.
            if (i != collapseViews.size() - 1) {
                continue;
            }
            animatorSet.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {

                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    expanded = true;
                    if (listener != null) {
                        listener.onExpanded();
                    }
                }

                @Override
                public void onAnimationCancel(Animator animator) {

                }

                @Override
                public void onAnimationRepeat(Animator animator) {

                }
            });
        }
    }

    /**
     * Collapse recomputes the same offsets as expand, so each view runs its expand path backwards
     * in 200 ms.
     */
    public void collapse(int radius) {
        List<View> collapseViews = getCollapseViews();
        for (int i = 0; i < collapseViews.size(); ++i) {
            AnimatorSet animatorSet = new AnimatorSet();
            double angle = (1 + 2 * i) * (Math.PI / 9);
            double xVal = -Math.cos(angle);
            double yVal = -Math.sin(angle);
            if (directionRight) {
                if (i == 0) {
                    xVal = -Math.cos(RIGHT_FIRST_ANGLE * Math.PI / 180);
                    yVal = -Math.sin(RIGHT_FIRST_ANGLE * Math.PI / 180);
                } else if (i == 1) {
                    xVal = -Math.cos(RIGHT_SECOND_ANGLE * Math.PI / 180);
                    yVal = -Math.sin(RIGHT_SECOND_ANGLE * Math.PI / 180);
                }
            } else {
                if (i == 0) {
                    xVal = -Math.cos(LEFT_FIRST_ANGLE * Math.PI / 180);
                    yVal = -Math.sin(LEFT_FIRST_ANGLE * Math.PI / 180);
                } else if (i == 1) {
                    xVal = -Math.cos(LEFT_SECOND_ANGLE * Math.PI / 180);
                    yVal = -Math.sin(LEFT_SECOND_ANGLE * Math.PI / 180);
                }
            }
            xVal *= dipToPx(radius);
            yVal *= dipToPx(radius);
            // Views end at a quarter of their offset with alpha 0, which is where the next expand
            // starts them.
            animatorSet.playTogether(
                    ObjectAnimator.ofFloat(collapseViews.get(i), "translationX", (float) (xVal), (float) (xVal * 0.25)),
                    ObjectAnimator.ofFloat(collapseViews.get(i), "translationY", (float) (yVal), (float) (yVal * 0.25)),
                    ObjectAnimator.ofFloat(collapseViews.get(i), "alpha", 1.0f, 0.0f).setDuration(200)
            );
            animatorSet.setDuration(200);
            animatorSet.start();
            if (i != collapseViews.size() - 1) {
                continue;
            }
            animatorSet.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {

                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    // Views are set to GONE only after the last animation ends, so they can be
                    // seen while they fade.
                    setViewsVisibility(collapseViews, GONE);
                    expanded = false;
                    if (listener != null) {
                        listener.onCollapsed();
                    }
                }

                @Override
                public void onAnimationCancel(Animator animator) {

                }

                @Override
                public void onAnimationRepeat(Animator animator) {

                }
            });
        }
    }

    public void setListener(OnSectorStateListener listener) {
        this.listener = listener;
    }

    /**
     * Receives onExpanded or onCollapsed when the last view's animation ends, but not from
     * collapseImmediately.
     */
    public interface OnSectorStateListener {
        void onExpanded();

        void onCollapsed();
    }

    private int dipToPx(int dp) {
        return UIUtils.dip2Px(dp);
    }
}

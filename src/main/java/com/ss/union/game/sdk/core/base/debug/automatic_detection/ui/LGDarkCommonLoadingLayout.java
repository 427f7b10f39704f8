/*
 * Dark loading panel whose icon spins while the owning page waits for data. startLoading lazily
 * builds one rotation animator and starts it, and stopLoading cancels it. The report page pairs
 * these calls with changes to the panel's visibility.
 */
package com.ss.union.game.sdk.core.base.debug.automatic_detection.ui;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * 自动化检测-暗色加载中布局
 */
public class LGDarkCommonLoadingLayout extends BaseCommonLayout
{
	//==============================================================================================
	//======================================== 构造函数&初始化 ========================================
	//==============================================================================================
	public LGDarkCommonLoadingLayout(Context context)
	{
		this(context, null);
	}
	
	public LGDarkCommonLoadingLayout(Context context, AttributeSet attrs)
	{
		this(context, attrs, 0);
	}
	
	public LGDarkCommonLoadingLayout(Context context, AttributeSet attrs, int defStyleAttr)
	{
		super(context, attrs, defStyleAttr);
	}
	
	@Override
	public String getLayoutName()
	{
		return "lg_dark_common_loading_layout";
	}
	
	@Override
	public void bindViews()
	{
		super.bindViews();
		// loadingIcon must be bound before startLoading, because the animator is created on this
		// view.
		loadingIcon = findViewByName("lg_dark_common_loading_view");
		titleView = findViewByName("lg_dark_common_loading_tv_title");
		descriptionView = findViewByName("lg_dark_common_loading_tv_description");
	}
	
	private ImageView loadingIcon;
	private TextView titleView;
	private TextView descriptionView;
	
	//==============================================================================================
	//========================================= 外部调用方法 =========================================
	//==============================================================================================
	ObjectAnimator rotationAnimator;
	
	public void startLoading()
	{
		// The animator is created once and then reused, so repeated calls restart one animator
		// instead of stacking several on the same icon.
		if (rotationAnimator == null)
		{
			// Ending at 359 instead of 360 makes each RESTART jump back to 0 a one-degree step.
			rotationAnimator = ObjectAnimator.ofFloat(loadingIcon, "rotation", 0, 359);
		}
		
		rotationAnimator.setInterpolator(new LinearInterpolator());
		// One full turn every 600 ms at constant speed, repeating without end until stopLoading
		// cancels it.
		rotationAnimator.setDuration(600);
		rotationAnimator.setRepeatMode(ObjectAnimator.RESTART);
		rotationAnimator.setRepeatCount(ObjectAnimator.INFINITE);
		rotationAnimator.start();
	}
	
	public void stopLoading()
	{
		// Cancel is skipped when the animator was never created or is not running, so calling
		// stopLoading from every non-loading state has no effect there.
		if (rotationAnimator != null && rotationAnimator.isRunning())
		{
			rotationAnimator.cancel();
		}
	}
	
}

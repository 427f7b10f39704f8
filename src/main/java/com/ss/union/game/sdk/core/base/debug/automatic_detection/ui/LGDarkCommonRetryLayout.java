/*
 * Dark retry panel holding one retry image button whose click handler the owning page supplies.
 * bindViews caches the button after inflation.
 */
package com.ss.union.game.sdk.core.base.debug.automatic_detection.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.ss.union.game.sdk.common.util.AntiShakeClickListener;

/**
 * 自动化检测-暗色重试布局
 */
public class LGDarkCommonRetryLayout extends BaseCommonLayout
{
	//==============================================================================================
	//======================================== 构造函数&初始化 ========================================
	//==============================================================================================
	public LGDarkCommonRetryLayout(Context context)
	{
		this(context, null);
	}
	
	public LGDarkCommonRetryLayout(Context context, AttributeSet attrs)
	{
		this(context, attrs, 0);
	}
	
	public LGDarkCommonRetryLayout(Context context, AttributeSet attrs, int defStyleAttr)
	{
		super(context, attrs, defStyleAttr);
	}
	
	@Override
	public String getLayoutName()
	{
		return "lg_dark_common_retry_layout";
	}
	
	@Override
	public void bindViews()
	{
		super.bindViews();
		// Assigned only from onFinishInflate, so setRetryBtnListener relies on this layout having
		// been inflated from XML before it is called.
		retryButton = findViewByName("lg_common_retry_btn");
	}
	
	private ImageView retryButton;
	
	//==============================================================================================
	//========================================= 外部调用方法 =========================================
	//==============================================================================================
	public void setRetryBtnListener(View.OnClickListener listener)
	{
		// Wrapped directly in AntiShakeClickListener, matching the other panels. A second call
		// replaces the first listener.
		retryButton.setOnClickListener(new AntiShakeClickListener(listener));
	}
	
}

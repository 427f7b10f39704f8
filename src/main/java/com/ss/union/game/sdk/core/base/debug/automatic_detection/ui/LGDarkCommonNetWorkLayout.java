/*
 * Dark no-network panel with a single retry text view whose click handler the owning page
 * supplies. bindViews caches that view after inflation.
 */
package com.ss.union.game.sdk.core.base.debug.automatic_detection.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.ss.union.game.sdk.common.util.AntiShakeClickListener;

/**
 * 自动化检测-暗色网络视图布局
 */
public class LGDarkCommonNetWorkLayout extends BaseCommonLayout
{
	//==============================================================================================
	//======================================== 构造函数&初始化 ========================================
	//==============================================================================================
	public LGDarkCommonNetWorkLayout(Context context)
	{
		this(context, null);
	}
	
	public LGDarkCommonNetWorkLayout(Context context, AttributeSet attrs)
	{
		this(context, attrs, 0);
	}
	
	public LGDarkCommonNetWorkLayout(Context context, AttributeSet attrs, int defStyleAttr)
	{
		super(context, attrs, defStyleAttr);
	}
	
	@Override
	public String getLayoutName()
	{
		return "lg_dark_common_no_network";
	}
	
	@Override
	public void bindViews()
	{
		super.bindViews();
		// Set only from onFinishInflate, so setRetryClickListener needs this layout to have been
		// inflated from XML first.
		retryView = findViewByName("lg_dark_common_no_network_retry");
	}
	
	private TextView retryView;
	
	//==============================================================================================
	//========================================= 外部调用方法 =========================================
	//==============================================================================================
	public void setRetryClickListener(View.OnClickListener listener)
	{
		// Wrapped directly in AntiShakeClickListener, the same wrapper the base class's
		// wrapClickListener produces. Each call replaces the earlier listener.
		retryView.setOnClickListener(new AntiShakeClickListener(listener));
	}
}

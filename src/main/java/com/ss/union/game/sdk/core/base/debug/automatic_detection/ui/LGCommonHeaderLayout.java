/*
 * Reusable header bar with a back icon, a title and a right text button, inflated from
 * lg_common_header_view. bindViews caches the children after inflation. Every setter is
 * null-guarded and returns this, so callers can chain title, text, visibility and click listeners
 * in a single expression.
 */
package com.ss.union.game.sdk.core.base.debug.automatic_detection.ui;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * 自动化检测-公共头部布局
 */
public class LGCommonHeaderLayout extends BaseCommonLayout
{
	//==============================================================================================
	//======================================== 构造函数&初始化 ========================================
	//==============================================================================================
	public LGCommonHeaderLayout(@NonNull Context context)
	{
		this(context, null);
	}
	
	public LGCommonHeaderLayout(@NonNull Context context, @Nullable AttributeSet attrs)
	{
		this(context, attrs, 0);
	}
	
	public LGCommonHeaderLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr)
	{
		super(context, attrs, defStyleAttr);
	}
	
	@Override
	public String getLayoutName()
	{
		return "lg_common_header_view";
	}
	
	@Override
	public void bindViews()
	{
		super.bindViews();
		// Runs from onFinishInflate. Until then every child field is null, and the setters below
		// do nothing while still returning this.
		rootView = findViewByName("lg_common_header_view_root_view");
		backButton = findViewByName("lg_common_header_view_iv_back");
		titleView = findViewByName("lg_common_header_view_tv_title");
		rightButton = findViewByName("lg_common_header_view_right_text_btn");
	}
	
	private View rootView;
	private ImageView backButton;
	private TextView titleView;
	private TextView rightButton;
	
	//==============================================================================================
	//========================================= 外部调用方法 =========================================
	//==============================================================================================
	public LGCommonHeaderLayout setBackClickListener(OnClickListener listener)
	{
		if (backButton != null)
		{
			// Goes through wrapClickListener, so both header buttons get the same
			// AntiShakeClickListener wrapper as the other panels.
			backButton.setOnClickListener(wrapClickListener(listener));
		}
		return this;
	}
	
	public LGCommonHeaderLayout setRightClickListener(OnClickListener listener)
	{
		if (rightButton != null)
		{
			// A View keeps a single OnClickListener, so a later call replaces the earlier handler.
			rightButton.setOnClickListener(wrapClickListener(listener));
		}
		return this;
	}
	
	/**
	 * Setting the text does not change visibility, which is why callers follow setTitle with
	 * setTitleVisibility.
	 */
	public LGCommonHeaderLayout setTitle(String title)
	{
		if (titleView != null)
		{
			titleView.setText(title);
		}
		return this;
	}
	
	public LGCommonHeaderLayout setRightText(String text)
	{
		if (rightButton != null)
		{
			rightButton.setText(text);
		}
		return this;
	}
	
	public LGCommonHeaderLayout setTitleVisibility(int visibility)
	{
		if (titleView != null)
		{
			titleView.setVisibility(visibility);
		}
		return this;
	}
	
	public LGCommonHeaderLayout setRightVisibility(int visibility)
	{
		if (rightButton != null)
		{
			rightButton.setVisibility(visibility);
		}
		return this;
	}
}

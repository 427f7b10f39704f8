/*
 * Frame layout that forwards each configuration change it receives to one optional listener, which
 * is set through setScreenOrientationListener.
 */
package com.ss.union.game.sdk.core.base.debug.automatic_detection.ui;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 用于监听屏幕方向的帧布局
 */
public class LGScreenOrientationFrameLayout extends FrameLayout
{
	//==============================================================================================
	//======================================== 构造函数&初始化 ========================================
	//==============================================================================================
	public LGScreenOrientationFrameLayout(Context context)
	{
		this(context, null);
	}
	
	public LGScreenOrientationFrameLayout(Context context, AttributeSet attrs)
	{
		this(context, attrs, 0);
	}
	
	public LGScreenOrientationFrameLayout(Context context, AttributeSet attrs, int defStyleAttr)
	{
		super(context, attrs, defStyleAttr);
	}
	
	//==============================================================================================
	//========================================= 生命周期回调函数 =========================================
	//==============================================================================================
	@Override
	protected void onConfigurationChanged(Configuration newConfig)
	{
		// The superclass call comes first, so the view's own handling finishes before the listener
		// runs.
		super.onConfigurationChanged(newConfig);
		if (orientationListener != null)
		{
			// The full Configuration is passed on for every change, not only orientation changes,
			// so listeners must compare the orientation themselves.
			orientationListener.onOrientationChanged(newConfig);
		}
	}
	
	//==============================================================================================
	//======================================== 数据&外部调用方法 ========================================
	//==============================================================================================
	private OrientationListener orientationListener;
	
	public interface OrientationListener
	{
		void onOrientationChanged(Configuration configuration);
	}
	
	public void setScreenOrientationListener(OrientationListener listener)
	{
		// Holds a single listener: a later call replaces it, and passing null stops the
		// forwarding.
		orientationListener = listener;
	}
}

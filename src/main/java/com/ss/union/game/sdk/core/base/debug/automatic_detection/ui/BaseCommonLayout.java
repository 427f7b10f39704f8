/*
 * Base FrameLayout for the detection screens' reusable panels. Each subclass names a layout
 * resource, and the constructor inflates that resource into this view. Once the view itself
 * finishes inflating from XML, the initData and then bindViews hooks run, so subclasses can cache
 * their child views by resource name. The other public methods are empty hooks, and two helpers
 * find views by name and wrap click listeners.
 */
package com.ss.union.game.sdk.core.base.debug.automatic_detection.ui;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.ss.union.game.sdk.common.util.AntiShakeClickListener;
import com.ss.union.game.sdk.common.util.ResourceUtils;

/**
 * 自动化检测-模块通用布局-基类
 */
public abstract class BaseCommonLayout extends FrameLayout
{
	//==============================================================================================
	//======================================== 构造函数&初始化 ========================================
	//==============================================================================================
	public BaseCommonLayout(Context context)
	{
		this(context, null);
	}
	
	public BaseCommonLayout(Context context, AttributeSet attrs)
	{
		this(context, attrs, 0);
	}
	
	public BaseCommonLayout(Context context, AttributeSet attrs, int defStyleAttr)
	{
		super(context, attrs, defStyleAttr);
		// getLayoutName is called from inside the superclass constructor, before any subclass
		// field has been assigned, so overrides must return a constant and must not read instance
		// state.
		int layoutId = ResourceUtils.getLayoutIdByName(getLayoutName());
		// attachToRoot is true, so the inflated views become children of this layout instead of
		// forming a detached tree.
		LayoutInflater.from(context).inflate(layoutId, this, true);
	}
	
	@Override
	protected void onFinishInflate()
	{
		super.onFinishInflate();
		// onFinishInflate fires only when this view is itself created from XML. An instance built
		// with new never runs initData or bindViews, so its cached child fields stay null.
		// initData always runs before bindViews.
		initData();
		bindViews();
	}
	
	/**
	 * 初始化数据
	 */
	public void initData()
	{
	
	}
	
	/**
	 * 绑定控件
	 */
	public void bindViews()
	{
	
	}
	
	//==============================================================================================
	//======================================= 生命周期回调函数 ========================================
	//==============================================================================================
	public void onResume()
	{
	
	}
	
	/**
	 * Like onResume above, these are empty defaults, so a subclass overrides only the hooks it
	 * needs.
	 */
	public void onPause()
	{
	
	}
	
	public void onStop()
	{
	
	}
	
	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
	
	}
	
	//==============================================================================================
	//========================================= 外部调用方法 =========================================
	//==============================================================================================
	public void onRefresh()
	{
	
	}
	
	public void onReload()
	{
	
	}
	
	public void onRelease()
	{
	
	}
	
	//==============================================================================================
	//============================================= 工具 =============================================
	//==============================================================================================
	public abstract String getLayoutName();
	
	/**
	 * Wraps the listener in AntiShakeClickListener. The network and retry layouts apply the same
	 * wrapper directly instead of going through this helper.
	 */
	protected OnClickListener wrapClickListener(OnClickListener listener)
	{
		return new AntiShakeClickListener(listener);
	}
	
	protected <T extends View> T findViewByName(String name)
	{
		// ResourceUtils turns the name into an id. The result takes the type of the caller's
		// variable, so a name that points at a different view class fails with a
		// ClassCastException at the assignment.
		return findViewById(ResourceUtils.getIdByName(name));
	}
}

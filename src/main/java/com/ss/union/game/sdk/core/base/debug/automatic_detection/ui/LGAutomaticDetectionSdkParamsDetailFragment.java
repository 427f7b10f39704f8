/*
 * Shows one SDK parameter as a header title plus a description text, both taken from the arguments
 * that newInstance writes. It is opened by showParamDetail or by navigation from the parameter
 * list. Nothing is fetched, so loadData is empty and only the back button is wired.
 */
package com.ss.union.game.sdk.core.base.debug.automatic_detection.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.ss.union.game.sdk.common.dialog.BaseFragment;
import com.ss.union.game.sdk.common.dialog.OperationBuilder;

public class LGAutomaticDetectionSdkParamsDetailFragment extends BaseFragment
{
	//==============================================================================================
	//======================================== 构造函数&初始化 ========================================
	//==============================================================================================
	public static LGAutomaticDetectionSdkParamsDetailFragment newInstance(String key, String params)
	{
		Bundle bundle = new Bundle();
		// Both keys are always written here, so a fragment built this way never takes the
		// no-arguments path in initData.
		bundle.putString(KEY_TITLE, key);
		bundle.putString(KEY_DETAIL, params);
		
		LGAutomaticDetectionSdkParamsDetailFragment fragment = new LGAutomaticDetectionSdkParamsDetailFragment();
		fragment.setArguments(bundle);
		return fragment;
	}
	
	@Override
	protected boolean isShowStatusBar()
	{
		return true;
	}
	
	@Override
	protected String statusBarColor()
	{
		return "#000000";
	}
	
	@Override
	protected boolean isStatusBarDarkMode()
	{
		return false;
	}
	
	//==============================================================================================
	//=========================================== 生命周期 ===========================================
	//==============================================================================================
	private LGCommonHeaderLayout header;
	private TextView descriptionView;
	
	/**
	 * These are compile-time constants, so newInstance above can use them even though they are
	 * declared further down.
	 */
	public static final String KEY_TITLE = "key_title";
	public static final String KEY_DETAIL = "key_detail";
	
	@Override
	protected String getLayoutId()
	{
		return "lg_fragment_automatic_detection_sdk_params_detail";
	}
	
	@Override
	protected boolean initArgument(Bundle bundle)
	{
		return true;
	}
	
	@Override
	protected void initView()
	{
		View rootView = findViewById("lg_detection_parameter_detail_root_view");
		header = (LGCommonHeaderLayout) findViewById("lg_detection_parameter_detail_header_layout");
		descriptionView = (TextView) findViewById("lg_detection_parameter_detail_tv_params_description");
		
		fitStatusBar(rootView);
	}
	
	@Override
	protected void initData()
	{
		// The empty defaults apply only when there are no arguments at all. Bundle.getString
		// returns null for an absent key.
		String title = "";
		String detail = "";
		Bundle bundle = getArguments();
		if (bundle != null)
		{
			title = bundle.getString(KEY_TITLE);
			detail = bundle.getString(KEY_DETAIL);
		}
		
		// Writes to header and descriptionView, so this relies on initView having already run.
		header.setTitle(title).setTitleVisibility(View.VISIBLE);
		descriptionView.setText(detail);
		
	}
	
	@Override
	protected void initListener()
	{
		header.setBackClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				back();
			}
		});
	}
	
	/**
	 * Has no remote data; the whole page content is set in initData from the arguments.
	 */
	@Override
	protected void loadData()
	{
	
	}
	
	//==============================================================================================
	//============================================= 工具 =============================================
	//==============================================================================================
	public static void showParamDetail(String title, String detail)
	{
		// Sets no animation or cancelable option, unlike the report page's showDetail.
		new OperationBuilder(newInstance(title, detail))
				.show();
	}
}

/*
 * Lists every SDK parameter that LGDetectionManager's params API returns, in a ListView. Tapping a
 * parameter opens its detail page with the parameter's name and description. The header shows a
 * fixed title from resources and only a back button. There is no loading, error or network state,
 * because getAllParams returns the list directly.
 */
package com.ss.union.game.sdk.core.base.debug.automatic_detection.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.ss.union.game.sdk.common.dialog.BaseFragment;
import com.ss.union.game.sdk.common.dialog.OperationBuilder;
import com.ss.union.game.sdk.common.util.ResourceUtils;
import com.ss.union.game.sdk.core.base.debug.automatic_detection.LGDetectionManager;
import com.ss.union.game.sdk.core.base.debug.automatic_detection.adapter.ParamsAdapter;
import com.ss.union.game.sdk.core.base.debug.automatic_detection.model.DetectionParam;

public class LGAutomaticDetectionSdkParamsListFragment extends BaseFragment
{
	private LGCommonHeaderLayout header;
	private ListView listView;
	private ParamsAdapter adapter;
	
	//==============================================================================================
	//======================================== 构造函数&初始化 ========================================
	//==============================================================================================
	public static LGAutomaticDetectionSdkParamsListFragment newInstance()
	{
		// The bundle is empty; initData reads nothing from it.
		Bundle bundle = new Bundle();
		LGAutomaticDetectionSdkParamsListFragment fragment = new LGAutomaticDetectionSdkParamsListFragment();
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
	//========================================== 生命周期回调函数 =========================================
	//==============================================================================================
	@Override
	protected String getLayoutId()
	{
		return "lg_fragment_automatic_detection_sdk_params_list";
	}
	
	@Override
	protected boolean initArgument(Bundle bundle)
	{
		return true;
	}
	
	@Override
	protected void initView()
	{
		View rootView = findViewById("lg_automatic_detection_params_list_root_view");
		header = (LGCommonHeaderLayout) findViewById("lg_automatic_detection_params_list_header_layout");
		listView = (ListView) findViewById("lg_automatic_detection_params_list_view");
		
		fitStatusBar(rootView);
		
		// Uses the same string resource that the report page shows on its right button, so the
		// button label and this page's title match.
		header.setTitle(ResourceUtils.getString("lg_automatic_detection_sdk_params_btn"))
				.setTitleVisibility(View.VISIBLE);
	}
	
	@Override
	protected void initData()
	{
	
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
	
	@Override
	protected void loadData()
	{
		// The adapter is built once from the getAllParams result on first load. Later loadData
		// calls reattach that same adapter, so the parameter list is not read again.
		if (adapter == null)
		{
			adapter = new ParamsAdapter(LGDetectionManager.getDetectionParamsApi().getAllParams());
			adapter.setOnParamClickListener(new ParamsAdapter.OnParamClickListener()
			{
				@Override
				public void onParamClick(DetectionParam param)
				{
					// param.name becomes the detail page's title, and getDescription becomes its
					// body text.
					navigation(LGAutomaticDetectionSdkParamsDetailFragment.newInstance(param.name, param.getDescription()));
				}
			});
		}
		listView.setAdapter(adapter);
	}
	
	//==============================================================================================
	//============================================= 工具 =============================================
	//==============================================================================================
	public static void showParamsList()
	{
		// Opens the list on its own; the report page reaches it through navigation instead.
		new OperationBuilder(newInstance())
				.show();
	}
}

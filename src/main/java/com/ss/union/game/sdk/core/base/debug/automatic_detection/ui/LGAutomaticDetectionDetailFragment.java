/*
 * Full-screen detection report page opened by showDetail. It forces portrait while shown and
 * fetches a report through LGDetectionManager. It switches between four mutually exclusive panels:
 * loading, no network, retry and the report list. A successful fetch fills a reused ReportAdapter
 * and sets the header title to the report id, which also reveals the header's right button leading
 * to the SDK parameter list. The orientation value captured when the page opens is kept in the
 * arguments and handed back to ActivityUtils when the dialog is dismissed.
 */
package com.ss.union.game.sdk.core.base.debug.automatic_detection.ui;

import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.ss.union.game.sdk.common.dialog.BaseDialogFragment;
import com.ss.union.game.sdk.common.dialog.BaseFragment;
import com.ss.union.game.sdk.common.dialog.OperationBuilder;
import com.ss.union.game.sdk.common.util.ActivityUtils;
import com.ss.union.game.sdk.common.util.NetworkUtils;
import com.ss.union.game.sdk.common.util.ResourceUtils;
import com.ss.union.game.sdk.common.util.ToastUtils;
import com.ss.union.game.sdk.common.util.logger.LogUtils;
import com.ss.union.game.sdk.core.base.debug.automatic_detection.LGDetectionManager;
import com.ss.union.game.sdk.core.base.debug.automatic_detection.adapter.ReportAdapter;
import com.ss.union.game.sdk.core.base.debug.automatic_detection.callback.ResultCallback;
import com.ss.union.game.sdk.core.base.debug.automatic_detection.model.DetectionReport;

public class LGAutomaticDetectionDetailFragment extends BaseFragment
{
	private static final String TAG = "LGAutomaticDetectionDetailFragment";
	/**
	 * Bundle key shared by newInstance, which writes the orientation, and initData, which reads it
	 * back into the orientation field.
	 */
	public static String KEY_ORIENTATION = "key_activity_orientation";
	
	private LGCommonHeaderLayout header;
	private ListView listView;
	private LGDarkCommonLoadingLayout loadingLayout;
	private LGDarkCommonNetWorkLayout noNetworkLayout;
	private LGDarkCommonRetryLayout retryLayout;
	private ReportAdapter adapter;
	
	/**
	 * Stays null when the arguments lack KEY_ORIENTATION. In that case dismissing the page does
	 * not touch the Activity's orientation.
	 */
	private Integer orientation;
	
	//==============================================================================================
	//======================================== 构造函数&初始化 ========================================
	//==============================================================================================
	private static LGAutomaticDetectionDetailFragment newInstance()
	{
		//记录当前Activity的方向
		Bundle bundle = new Bundle();
		// The int returned by replaceOrientation for the top Activity is stored under
		// KEY_ORIENTATION. The dismiss listener later passes this same value back to
		// replaceOrientation.
		bundle.putInt(KEY_ORIENTATION, ActivityUtils.replaceOrientation(ActivityUtils.getTopActivity(), ActivityInfo.SCREEN_ORIENTATION_PORTRAIT));
		
		LGAutomaticDetectionDetailFragment fragment = new LGAutomaticDetectionDetailFragment();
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
	
	public static void showDetail()
	{
		// Only this page sets the RIGHT animation and cancelable; the parameter pages show with
		// the builder's defaults.
		new OperationBuilder(newInstance())
				.animation(OperationBuilder.Animation.RIGHT)
				.cancelable(true)
				.show();
	}
	
	//==============================================================================================
	//=========================================== 生命周期 ===========================================
	//==============================================================================================
	@Override
	protected String getLayoutId()
	{
		return "lg_fragment_automatic_detection_detail";
	}
	
	@Override
	protected boolean initArgument(Bundle bundle)
	{
		return true;
	}
	
	@Override
	protected void initView()
	{
		View rootView = findViewById("lg_automatic_detection_detail_root_view");
		header = (LGCommonHeaderLayout) findViewById("lg_automatic_detection_detail_header_layout");
		listView = (ListView) findViewById("lg_automatic_detection_detail_list_view");
		loadingLayout = (LGDarkCommonLoadingLayout) findViewById("lg_automatic_detection_detail_list_loading");
		noNetworkLayout = (LGDarkCommonNetWorkLayout) findViewById("lg_automatic_detection_detail_list_no_network");
		retryLayout = (LGDarkCommonRetryLayout) findViewById("lg_automatic_detection_detail_list_retry");
		
		fitStatusBar(rootView);
	}
	
	@Override
	protected void initData()
	{
		if (getArguments() != null && getArguments().containsKey(KEY_ORIENTATION))
		{
			// Unboxed into the Integer field only when the key is present, so orientation is
			// non-null exactly when newInstance recorded a value.
			orientation = getArguments().getInt(KEY_ORIENTATION);
		}
	}
	
	@Override
	protected void initListener()
	{
		// The header setters return the header itself, so the right-button listener is chained
		// onto the same instance.
		header.setBackClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				back();
			}
		})
				.setRightClickListener(new View.OnClickListener()
				{
					@Override
					public void onClick(View v)
					{
						// Opens the parameter list through navigation from this page, not through
						// its static showParamsList.
						navigation(LGAutomaticDetectionSdkParamsListFragment.newInstance());
					}
				});
		
		noNetworkLayout.setRetryClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// Network is checked again on tap. A tap while still offline only shows a toast
				// and leaves the no-network panel in place instead of re-running loadData.
				if (!NetworkUtils.isNetworkAvailable())
				{
					ToastUtils.getInstance().toastRes("lg_common_toast_network_error");
				}
				else
				{
					loadData();
				}
			}
		});
		
		retryLayout.setRetryBtnListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// No check here because loadData repeats the network test, so a retry while
				// offline switches to the no-network panel.
				loadData();
			}
		});
		
		// Attached to the dialog, so the orientation is restored whenever the dialog is dismissed,
		// whatever closed it.
		getDialog().addOnDismissListener(new BaseDialogFragment.OnDismissListener()
		{
			@Override
			public void onDismiss(DialogInterface dialog)
			{
				//页面关闭时，恢复原来的方向
				if (orientation != null)
				{
					ActivityUtils.replaceOrientation(getActivity(), orientation);
				}
			}
		});
	}
	
	@Override
	protected void loadData()
	{
		// When offline, the request is skipped entirely and only the no-network panel is shown.
		if (!NetworkUtils.isNetworkAvailable())
		{
			showNoNetwork();
			return;
		}
		
		// Loading is shown before the asynchronous call, which hides any earlier list or error
		// panel while the report is fetched.
		showLoading();
		
		LGDetectionManager.getDetectionApi()
				.generateDetectionReport(new ResultCallback<DetectionReport>()
				{
					@Override
					public void onFail(int code, String message)
					{
						// The code and message go only to the log; the user sees the retry panel.
						LogUtils.log(TAG, "code = " + code + "--message = " + message);
						
						showRetry();
					}
					
					@Override
					public void onSuccess(DetectionReport report)
					{
						showReport(report);
					}
				});
	}
	
	//==============================================================================================
	//============================================= 工具 =============================================
	//==============================================================================================
	private void showReport(DetectionReport report)
	{
		// The adapter is created and bound to the ListView on the first successful report. Later
		// reloads hand the new report to the same adapter instead of rebinding.
		if (adapter == null)
		{
			adapter = new ReportAdapter(report);
			listView.setAdapter(adapter);
		}
		else
		{
			adapter.setReport(report);
		}
		
		// The report's detectionId fills the format specifier of the
		// lg_automatic_detection_id_format string resource.
		updateTitle(String.format(ResourceUtils.getString("lg_automatic_detection_id_format"), report.detectionId));
		showList();
	}
	
	private void updateTitle(String title)
	{
		// The right button's text and visibility are set only here, so the parameter-list entry
		// appears once a report has loaded.
		if (header != null)
		{
			header.setTitle(title)
					.setTitleVisibility(View.VISIBLE)
					.setRightText(ResourceUtils.getString("lg_automatic_detection_sdk_params_btn"))
					.setRightVisibility(View.VISIBLE);
		}
	}
	
	private void showLoading()
	{
		// Each show method makes exactly one of the four panels visible. Only showLoading starts
		// the spinner, and the other three stop it.
		loadingLayout.setVisibility(View.VISIBLE);
		loadingLayout.startLoading();
		
		listView.setVisibility(View.GONE);
		noNetworkLayout.setVisibility(View.GONE);
		retryLayout.setVisibility(View.GONE);
	}
	
	private void showRetry()
	{
		loadingLayout.setVisibility(View.GONE);
		loadingLayout.stopLoading();
		
		listView.setVisibility(View.GONE);
		noNetworkLayout.setVisibility(View.GONE);
		retryLayout.setVisibility(View.VISIBLE);
	}
	
	private void showNoNetwork()
	{
		loadingLayout.setVisibility(View.GONE);
		loadingLayout.stopLoading();
		
		listView.setVisibility(View.GONE);
		noNetworkLayout.setVisibility(View.VISIBLE);
		retryLayout.setVisibility(View.GONE);
	}
	
	private void showList()
	{
		loadingLayout.setVisibility(View.GONE);
		loadingLayout.stopLoading();
		
		listView.setVisibility(View.VISIBLE);
		noNetworkLayout.setVisibility(View.GONE);
		retryLayout.setVisibility(View.GONE);
	}
	
}

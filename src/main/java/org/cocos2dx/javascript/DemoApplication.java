/*
 * Registers the SDK callbacks when the app starts and then starts SDK initialization. Two
 * init-success callbacks log a message, and the first also reads the AppLog device id. The global
 * anti-addiction callback logs each result and exits the process when the error number is -5001.
 * The real-name callback logs success or failure. All callbacks are registered before
 * LGSDKCore.init so that they are in place when initialization runs.
 */
package org.cocos2dx.javascript;

import android.support.multidex.MultiDexApplication;
import android.util.Log;

import com.bytedance.applog.AppLog;
import com.ss.union.game.sdk.core.LGSDKCore;
import com.ss.union.game.sdk.core.LGSDKDevKit;
import com.ss.union.game.sdk.core.antiAddiction.bean.LGAntiAddictionGlobalResult;
import com.ss.union.game.sdk.core.antiAddiction.callback.LGAntiAddictionGlobalCallback;
import com.ss.union.game.sdk.core.init.callback.LGSdkInitCallback;
import com.ss.union.game.sdk.core.realName.callback.LGRealNameCallback;

public class DemoApplication extends MultiDexApplication {
    public static final String TAG = "SdkApplication";

    @Override
    public void onCreate() {
        super.onCreate();
        LGSDKCore.addSdkInitCallback(new LGSdkInitCallback() {
            @Override
            public void onInitSuccess() {
                String did = AppLog.getDid();
                Log.e("test","sdk init success");
            }
        });
        LGSDKCore.addSdkInitCallback(new LGSdkInitCallback() {
            @Override
            public void onInitSuccess() {
                Log.e(TAG,"sdk init success");
            }
        });
        // Every anti-addiction trigger is logged, and only error number -5001 ends the app through
        // System.exit.
        LGSDKDevKit.getRealNameManager().setAntiAddictionGlobalCallback(new LGAntiAddictionGlobalCallback() {
            @Override
            public void onTriggerAntiAddiction(LGAntiAddictionGlobalResult authGlobalResult) {
                String text = "onTriggerAntiAddiction()：exit: " + authGlobalResult.autoPopup + " | errno : " + authGlobalResult.getErrNo() + " | errorMsg: " + authGlobalResult.getErrMsg();
                Log.d(TAG, text);
                if (authGlobalResult.getErrNo() == -5001) {
                    System.exit(0);
                }
            }
        });
        LGSDKDevKit.getRealNameManager().setGlobalRealNameAuthCallback(new LGRealNameCallback() {

            @Override
            public void onSuccess(boolean isRealNameValid,boolean isAdult) {
                Log.d("RealNameAuthResult", "onSuccess isRealNameValid : "+isRealNameValid +"--isAdult = "+isAdult);
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                Log.d("RealNameAuthResult", "onFail errorCode : "+errorCode +"--errorMsg = "+errorMsg);
            }
        });
        // Initialization is called last, after every callback above has been added.
        LGSDKCore.init(this);
    }
}

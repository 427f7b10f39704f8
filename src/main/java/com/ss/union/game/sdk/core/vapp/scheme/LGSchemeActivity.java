/*
 * Handles an incoming deep link intent by passing it to a SchemeRouter and then closing. An
 * invalid intent just finishes. If the SDK is already initialized, the router handles the link at
 * once. Otherwise a link the router can't handle is dropped. Because isGameInitialized returns
 * false, any other link ends with an error result and a killed process.
 */
package com.ss.union.game.sdk.core.vapp.scheme;

import android.content.Intent;
import android.os.Bundle;
import android.os.Process;
import android.support.v4.app.FragmentActivity;
import android.util.Log;

import com.ss.union.game.sdk.core.LGSDKCore;
import com.ss.union.game.sdk.core.init.callback.LGSdkInitCallback;

public class LGSchemeActivity extends FragmentActivity {

    /**
     * Request code whose result onActivityResult passes back to this activity's own caller.
     */
    public static final int REQUEST_CODE = 1001;

    private SchemeRouter router;
    /**
     * Sent in the "status" extra together with RESULT_OK, so the caller must read the status to
     * tell that an error occurred.
     */
    public static final int STATUS_ERROR = 9999;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        router = new SchemeRouter(getIntent());
        if (!router.isValid(this)) {
            SchemeLogger.info("非法的intent，return");
            finish();
            return;
        }

        if (!isSdkInitialized()) {
            if (!router.canHandle(this)) {
                finish();
                return;
            }
            if (!isGameInitialized()) {
                Log.e("LGScheme", "游戏没有正常初始化，拉起失败，请打开游戏后重试");
                Intent intent = new Intent();
                intent.putExtra("status", STATUS_ERROR);
                intent.putExtra("msg", "游戏没有正常初始化，拉起失败，请打开游戏后重试");
                // The result is set before exitProcess so that it is in place when finish runs.
                setResult(RESULT_OK, intent);
                exitProcess();
            } else {
                LGSDKCore.addSdkInitCallback(new LGSdkInitCallback() {
                    @Override
                    public void onInitSuccess() {
                        Log.e("LGScheme", "游戏初始化成功");
                        router.handle(LGSchemeActivity.this);
                        finish();
                    }
                });
            }
        } else {
            router.handle(this);
            finish();
        }
    }


    /**
     * finish is called before the process is killed, and killProcess then ends the process
     * immediately.
     */
    private void exitProcess() {
        finish();
        Log.e("LGScheme", "当前cp没有初始化sdk，准备销毁进程");
        Process.killProcess(Process.myPid());
    }

    private boolean isGameInitialized() {
        return false;
    }

    /**
     * An exception from the SDK check counts as not initialized.
     */
    private boolean isSdkInitialized() {
        try {
            return LGSDKCore.isSdkInitSuccess();
        } catch (Exception ignore) {

        }
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for any other request code are ignored and leave this activity open.
        if (requestCode == REQUEST_CODE) {
            // 将子Activity返回的结果传回给主Activity
            setResult(resultCode, data);
            finish();
        }
    }
}

// Stand-in for the zcx helper framework (com.zcx.helper): base activity with the shared callback registry.
package com.zcx.helper.activity;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.zcx.helper.app.AppApplication;
import com.zcx.helper.app.AppCallBack;

public class AppActivity extends AppCompatActivity {

    /** This activity; set from construction, so subclasses can use it before onCreate. */
    protected Context context = this;

    private AppCallBack appCallBack;

    /** Registers callBack under this screen's class, so other screens reach it by getAppCallBack. */
    public void setAppCallBack(AppCallBack callBack) {
        appCallBack = callBack;
        AppApplication.putAppCallBack(getClass(), callBack);
    }

    /** The callback the screen of class owner registered, or null. */
    public AppCallBack getAppCallBack(Class<?> owner) {
        return AppApplication.findAppCallBack(owner);
    }

    public void startVerifyActivity(Class<?> activity) {
        startActivity(new Intent(this, activity));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (appCallBack != null && AppApplication.findAppCallBack(getClass()) == appCallBack) {
            AppApplication.putAppCallBack(getClass(), null);
        }
    }
}

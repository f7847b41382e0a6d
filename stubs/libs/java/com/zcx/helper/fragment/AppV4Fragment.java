// Stand-in for the zcx helper framework (com.zcx.helper): base fragment with the shared callback registry.
package com.zcx.helper.fragment;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.zcx.helper.app.AppApplication;
import com.zcx.helper.app.AppCallBack;

public class AppV4Fragment extends Fragment {

    private AppCallBack appCallBack;

    /** Registers callBack under this fragment's class, so other screens reach it by getAppCallBack. */
    public void setAppCallBack(AppCallBack callBack) {
        appCallBack = callBack;
        AppApplication.putAppCallBack(getClass(), callBack);
    }

    /** The callback the screen of class owner registered, or null. */
    public AppCallBack getAppCallBack(Class<?> owner) {
        return AppApplication.findAppCallBack(owner);
    }

    public void startVerifyActivity(Class<?> activity) {
        startActivity(new Intent(getActivity(), activity));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (appCallBack != null && AppApplication.findAppCallBack(getClass()) == appCallBack) {
            AppApplication.putAppCallBack(getClass(), null);
        }
    }
}

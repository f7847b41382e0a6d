/*
 * Authorisation page built on Regulations2Activity. The start URL is parked in a static field
 * before launch and handed back through getUrl, while toUrl adds the stored user id and sends a
 * GET with OkHttp. A success status stores the authorised flag, asks the callbacks registered for
 * MyFragment and SettingActivity to refresh, and closes the page. A failure status or a transport
 * error only shows a failure toast.
 */
package com.weltebex.souzanweb.activity;

import android.content.Context;
import android.content.Intent;

import com.weltebex.souzanweb.base.BaseApplication;
import com.weltebex.souzanweb.base.Regulations2Activity;
import com.weltebex.souzanweb.fragment.MyFragment;
import com.zcx.helper.util.UtilToast;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class WarrantyActivity extends Regulations2Activity
{


    /**
     * Static so that startActivityThis can set it before the activity exists; each later launch
     * overwrites it.
     */
    private static String Url;

    @Override
    public String getUrl()
    {
        return Url;
    }

    @Override
    public void toUrl(String url)
    {
        try
        {
            String uid = BaseApplication.BasePreferences.readUid();
            // The id is joined with "&member_id=", so the incoming URL must already carry a query
            // string; "a?x=1" with uid 7 becomes "a?x=1&member_id=7".
            getRequest(url + "&member_id=" + uid);
        } catch (Exception e)
        {
            // If reading the uid throws, no request is sent.
            e.printStackTrace();
        }
    }

    public static void startActivityThis(Context context, String url)
    {
        Url = url;
        context.startActivity(new Intent(context, WarrantyActivity.class));
    }

    @Override
    public String getTitleName()
    {
        return "淘宝授权";
    }



    /**
     * @param url 某宝授权
     */
    public void getRequest(String url)
    {
        try
        {
            OkHttpClient client = new OkHttpClient();
            final Request request = new Request.Builder()
                    .get()
                    .url(url)
                    .build();
            client.newCall(request).enqueue(new Callback()
            {
                @Override
                public void onFailure(Call call, IOException e)
                {
                    UtilToast.show("授权失败");
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException
                {
                    // Only a success status counts as granted; an error status fails like a
                    // transport failure.
                    response.body().string();
                    if (!response.isSuccessful())
                    {
                        UtilToast.show("授权失败");
                        return;
                    }
                    UtilToast.show("授权成功!");
                    BaseApplication.BasePreferences.saveHasWarranty(1);
                    // Each refresh call has its own try block, so a missing or failing callback
                    // for one screen still lets the other refresh and finish run.
                    try
                    {
                        MyFragment.CallBakc cBack = (MyFragment.CallBakc) getAppCallBack(MyFragment.class);
                        cBack.onRefersh();
                    } catch (Exception e)
                    {

                    }
                    try
                    {
                        SettingActivity.CallBakc cBack = (SettingActivity.CallBakc) getAppCallBack(SettingActivity.class);
                        cBack.onRefersh2();
                    } catch (Exception e)
                    {

                    }
                    finish();
                }
            });
        } catch (Exception e)
        {

        }
    }

}

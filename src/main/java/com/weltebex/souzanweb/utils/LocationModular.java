package com.weltebex.souzanweb.utils;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

import java.util.ArrayList;
import java.util.List;

/**
 * One AMap location client for the whole app. It locates while at least one callback is
 * registered and hands every fix to all of them; callbacks may remove themselves while called.
 */
public class LocationModular implements AMapLocationListener {

    /**
     * Users override only the methods they need. A fix reaches both onLocation and
     * onLocationChange; a failed attempt reaches onLocationError.
     */
    public static abstract class OnLocateionChangeCallBack {
        public void onLocation(AMapLocation aMapLocation) {
        }

        public void onLocationChange(AMapLocation aMapLocation) {
        }

        public void onLocationError(AMapLocation aMapLocation) {
        }
    }

    private final List<OnLocateionChangeCallBack> callBacks = new ArrayList<>();
    private AMapLocationClient client;
    private boolean started;

    public LocationModular(Context context) {
        try {
            AMapLocationClientOption option = new AMapLocationClientOption();
            option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            option.setNeedAddress(true);
            option.setInterval(5000);
            client = new AMapLocationClient(context.getApplicationContext());
            client.setLocationOption(option);
            client.setLocationListener(this);
        } catch (Throwable e) {
            // No location service on this device: the callbacks are kept but never called.
            client = null;
        }
    }

    public void addOnLocateionChangeCallBack(OnLocateionChangeCallBack callBack) {
        if (!callBacks.contains(callBack)) {
            callBacks.add(callBack);
        }
        if (client != null && !started) {
            try {
                client.startLocation();
                started = true;
            } catch (Throwable e) {
                started = false;
            }
        }
    }

    public void removeOnLocateionChangeCallBack(OnLocateionChangeCallBack callBack) {
        callBacks.remove(callBack);
        if (callBacks.isEmpty() && client != null && started) {
            client.stopLocation();
            started = false;
        }
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation == null) {
            return;
        }
        for (OnLocateionChangeCallBack callBack : new ArrayList<>(callBacks)) {
            if (aMapLocation.getErrorCode() == 0) {
                callBack.onLocation(aMapLocation);
                callBack.onLocationChange(aMapLocation);
            } else {
                callBack.onLocationError(aMapLocation);
            }
        }
    }
}

// Stand-in for RxPermissions 0.9.x (com.tbruyelle.rxpermissions2): answers permission requests as
// Observables. A permission counts as granted when ContextCompat.checkSelfPermission says so at
// subscription; the ones not granted are asked of the system (ActivityCompat.requestPermissions)
// for next time, and are answered as not granted now.
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

public class RxPermissions {

    private static final int REQUEST_CODE = 42;

    private final Activity mActivity;

    public RxPermissions(Activity activity) {
        mActivity = activity;
    }

    private boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(mActivity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * One Boolean: true when every permission is granted.
     */
    public Observable<Boolean> request(final String... permissions) {
        return Observable.defer(new Callable<ObservableSource<Boolean>>() {
            @Override
            public ObservableSource<Boolean> call() {
                boolean all = true;
                for (Permission permission : check(permissions)) {
                    all &= permission.granted;
                }
                return Observable.just(all);
            }
        });
    }

    /**
     * One Permission per name, in order.
     */
    public Observable<Permission> requestEach(final String... permissions) {
        return Observable.defer(new Callable<ObservableSource<Permission>>() {
            @Override
            public ObservableSource<Permission> call() {
                return Observable.fromIterable(check(permissions));
            }
        });
    }

    private List<Permission> check(String... permissions) {
        List<Permission> result = new ArrayList<>();
        List<String> missing = new ArrayList<>();
        for (String name : permissions) {
            boolean granted = isGranted(name);
            if (!granted) {
                missing.add(name);
            }
            result.add(new Permission(name, granted,
                    !granted && ActivityCompat.shouldShowRequestPermissionRationale(mActivity, name)));
        }
        if (!missing.isEmpty()) {
            ActivityCompat.requestPermissions(mActivity, missing.toArray(new String[0]), REQUEST_CODE);
        }
        return result;
    }
}

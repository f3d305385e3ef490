// Replacement of the RxPermissions library (not served by Maven Central): asks Android for permissions
// through a headless child fragment and emits one Permission per name, in the order asked.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * With no names this emits nothing and completes, whereas the RxPermissions library throws
 * IllegalArgumentException for an empty request.
 */
public class RxPermissions {
    private static final String TAG = "RxPermissions";
    private final Fragment host;

    public RxPermissions(@NonNull Fragment fragment) {
        host = fragment;
    }

    public Observable<Permission> requestEach(final String... permissions) {
        return Observable.create(new ObservableOnSubscribe<Permission>() {
            @Override
            public void subscribe(ObservableEmitter<Permission> emitter) {
                boolean allGranted = true;
                for (String p : permissions) {
                    allGranted &= Build.VERSION.SDK_INT < Build.VERSION_CODES.M || ContextCompat.checkSelfPermission(
                            host.requireContext(), p) == PackageManager.PERMISSION_GRANTED;
                }
                if (allGranted) {
                    for (String p : permissions) {
                        emitter.onNext(new Permission(p, true, false));
                    }
                    emitter.onComplete();
                    return;
                }
                // Once any name is missing, every name goes to the system dialog, including ones
                // already granted; the library emits granted ones at once and asks only for the
                // rest.
                RequestFragment f = new RequestFragment();
                f.emitter = emitter;
                host.getChildFragmentManager().beginTransaction().add(f, TAG).commitNow();
                f.requestPermissions(permissions, 42);
            }
        });
    }

    public static class RequestFragment extends Fragment {
        ObservableEmitter<Permission> emitter;

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                               @NonNull int[] grantResults) {
            if (emitter != null) {
                for (int i = 0; i < permissions.length; i++) {
                    boolean granted = grantResults[i] == PackageManager.PERMISSION_GRANTED;
                    emitter.onNext(new Permission(permissions[i], granted,
                            !granted && shouldShowRequestPermissionRationale(permissions[i])));
                }
                emitter.onComplete();
            }
            requireFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}

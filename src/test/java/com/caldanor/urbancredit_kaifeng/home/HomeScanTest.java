/*
 * Tests the home scan button's permission flow. The first tap requests storage and camera
 * permissions together. Once the result callback reports all three granted, a second tap starts an
 * image capture. With the camera denied, the second tap must not start one.
 */
package com.caldanor.urbancredit_kaifeng.home;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import com.caldanor.urbancredit_kaifeng.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

/** The first scan tap asks for the permissions; once granted, a tap starts the camera. */
public class HomeScanTest extends HomeTestBase {

    @Test
    public void scanAsksPermissionsThenOpensCamera() {
        openHome();
        View scan = home.findViewById(R.id.scan);
        beforeTap();
        scan.performClick();
        // Robolectric records the permission request as a started intent with this action, which
        // started(main) returns.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", started(main).getAction());
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        // The three permissions are requested in this order, and the results arrays below answer
        // them by index.
        assertArrayEquals(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, request.requestedPermissions);

        // The grants are also set in the shadow application, so later permission checks by the
        // activity see them as granted.
        shadowOf(main.getApplication()).grantPermissions(request.requestedPermissions);
        int[] granted = {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED};
        // The callback gets the request's own code, so the activity treats it as the answer to its
        // request.
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
        beforeTap();
        scan.performClick();
        assertEquals("android.media.action.IMAGE_CAPTURE", started(main).getAction());
    }

    /** Storage granted but the camera denied for good: the next tap does not open the camera. */
    @Test
    public void cameraDeniedForGoodKeepsAsking() {
        openHome();
        View scan = home.findViewById(R.id.scan);
        beforeTap();
        scan.performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        // Only the third answer, for CAMERA, is denied, and no grants are set in the shadow here.
        int[] answers = {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED};
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, answers);
        beforeTap();
        scan.performClick();
        Intent next = started(main);
        // Passes when nothing started, or something other than an image capture started, such as
        // another permission request.
        assertFalse(next != null && "android.media.action.IMAGE_CAPTURE".equals(next.getAction()));
    }
}

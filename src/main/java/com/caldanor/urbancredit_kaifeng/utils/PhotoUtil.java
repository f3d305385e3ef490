/*
 * Launches the camera or the gallery picker for a result, from either a fragment or an activity;
 * both entry points share photoIntent and newImageUri. For the camera, a new media-store image row
 * is inserted first and its Uri is returned. The caller has to keep that Uri to find the photo
 * when the REQUEST_CAMERA result arrives. getRealFilePath then turns a Uri into a filesystem path.
 */
package com.caldanor.urbancredit_kaifeng.utils;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

/**
 * 拍照/相册选图。位置0相机(requestCode 2，照片写入返回的Uri)，1相册(requestCode 1，结果在data.getData())，其它(取消)不处理
 */
public class PhotoUtil {

    public static final int REQUEST_ALBUM = 1;
    public static final int REQUEST_CAMERA = 2;

    public static Uri startPhoto(Fragment fragment, int position) {
        // The media row is created before anything is launched; for any position other than 0 the
        // returned Uri is null.
        Uri uri = position == 0 ? newImageUri(fragment.requireContext()) : null;
        Intent intent = photoIntent(position, uri);
        if (intent != null) {
            // Position 0 maps to REQUEST_CAMERA (2); the only other position that launches
            // anything, 1, maps to REQUEST_ALBUM (1).
            fragment.startActivityForResult(intent, position == 0 ? REQUEST_CAMERA : REQUEST_ALBUM);
        }
        return uri;
    }

    public static Uri startActivityPhoto(Activity activity, int position) {
        Uri uri = position == 0 ? newImageUri(activity) : null;
        Intent intent = photoIntent(position, uri);
        if (intent != null) {
            activity.startActivityForResult(intent, position == 0 ? REQUEST_CAMERA : REQUEST_ALBUM);
        }
        return uri;
    }

    private static Intent photoIntent(int position, Uri output) {
        if (position == 0) {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
            // These flags let the camera app write to, and read, the content Uri this app created.
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            return intent;
        } else if (position == 1) {
            Intent intent = new Intent(Intent.ACTION_PICK);
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            return intent;
        }
        // Any position other than 0 or 1, such as a cancel row, yields null, so nothing is
        // started.
        return null;
    }

    /**
     * 相机照片的保存位置：媒体库中新建的一条图片记录
     */
    private static Uri newImageUri(Context context) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, System.currentTimeMillis() + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        return context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }

    /**
     * Uri转文件路径：无scheme或file为其路径，content从媒体库查询
     */
    public static String getRealFilePath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        String scheme = uri.getScheme();
        // A Uri with no scheme or a file scheme already holds the path, so it is returned without
        // a query.
        if (scheme == null || "file".equals(scheme)) {
            return uri.getPath();
        }
        String path = null;
        // Queries the single DATA column and takes the first row; the result is null when the
        // query returns no cursor, has no rows or holds a null value.
        Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                path = cursor.getString(0);
            }
            cursor.close();
        }
        return path;
    }
}

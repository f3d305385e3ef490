/*
 * Turns local image paths into one multipart upload. On subscription, each image is downscaled by
 * a power-of-two factor, re-encoded as JPEG into the cache directory and attached as a file part
 * after a leading type field. The parts then go to ApiService.uploadFile through the main Api.
 * Nothing runs until the returned Observable is subscribed, and compression runs on the
 * subscribing thread, which is IO when the Observable is passed through Api.addNetWork.
 */
package com.caldanor.urbancredit_kaifeng.model.retrofit.net.upload;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.caldanor.urbancredit_kaifeng.model.bean.BaseBean;
import com.caldanor.urbancredit_kaifeng.model.bean.UploadImgeDataModel;
import com.caldanor.urbancredit_kaifeng.model.retrofit.iservice.ApiService;
import com.caldanor.urbancredit_kaifeng.model.retrofit.net.Api;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 压缩图片后上传：每张图缩到最长边1280以内、JPEG质量80，再以multipart（file、type）交给uploadFile
 */
public class ApiCompressAndUploadImage {
    private static final int MAX_SIDE = 1280;

    /**
     * With empty paths the request carries only the type field. An IOException from compress ends
     * the stream with an error before any upload starts.
     */
    public static Observable<BaseBean<UploadImgeDataModel>> compressAndUploadImage(final Context context, final List<String> paths, final String type) {
        return Observable.fromCallable(new Callable<List<MultipartBody.Part>>() {
            @Override
            public List<MultipartBody.Part> call() throws Exception {
                List<MultipartBody.Part> parts = new ArrayList<>();
                // The type field goes first, ahead of every file part; all files share the form
                // name "file".
                parts.add(MultipartBody.Part.createFormData("type", type));
                for (String path : paths) {
                    File file = compress(context, path);
                    parts.add(MultipartBody.Part.createFormData("file", file.getName(),
                            RequestBody.create(MediaType.parse("image/jpeg"), file)));
                }
                return parts;
            }
        }).flatMap(new Function<List<MultipartBody.Part>, ObservableSource<BaseBean<UploadImgeDataModel>>>() {
            @Override
            public ObservableSource<BaseBean<UploadImgeDataModel>> apply(List<MultipartBody.Part> parts) {
                // The service is built from Api.getInstance at upload time, so it uses whatever
                // address is current then.
                return Api.getInstance().buildService(ApiService.class).uploadFile(parts);
            }
        });
    }

    private static File compress(Context context, String path) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only width and height, without allocating pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        // Doubles the sample until the longer side fits. For 4000x3000: 4000/2=2000 is still above
        // 1280, while 4000/4=1000 fits, so the sample is 4 and the decode is about 1000x750.
        // Integer division matters: for a 2600 side, 2600/2=1300 still fails, so the sample
        // becomes 4 and the result about 650. If the bounds cannot be read, outWidth is -1 and the
        // loop never runs.
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        // A file that cannot be decoded is uploaded as it is instead of failing.
        if (bitmap == null) {
            return new File(path);
        }
        // nanoTime keeps the output names apart between calls.
        File out = new File(context.getCacheDir(), "upload_" + System.nanoTime() + ".jpg");
        try (FileOutputStream fos = new FileOutputStream(out)) {
            // Writes quality 80 JPEG whatever the source format was; try-with-resources closes the
            // stream even if compress throws.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos);
        }
        return out;
    }
}

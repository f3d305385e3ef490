/*
 * Collects an objection with a theme, a content text and an uploaded picture, and submits them
 * through UserObjectionPresenter. Tapping the picture opens a bottom dialog; the chosen entry
 * index goes to PhotoUtil.startActivityPhoto. onActivityResult sends the album or camera result to
 * the system crop action, and the crop result with request code 3 triggers setPicToView.
 * setPicToView reads the cropped file from uritempFile and uploads it. A successful upload stores
 * the returned path in imageUrl and shows the picture; submitting requires that path, and a
 * successful submit shows a toast and closes the screen. The right title button opens
 * UserHistoryActivity.
 */
package com.caldanor.urbancredit_kaifeng.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.caldanor.urbancredit_kaifeng.R;
import com.caldanor.urbancredit_kaifeng.base.BaseRxDisposableActivity;
import com.caldanor.urbancredit_kaifeng.city.bean.ImageUploadBean;
import com.caldanor.urbancredit_kaifeng.contract.UserObjectionContract;
import com.caldanor.urbancredit_kaifeng.model.bean.BaseBean;
import com.caldanor.urbancredit_kaifeng.presenter.UserObjectionPresenter;
import com.caldanor.urbancredit_kaifeng.utils.ButtomDialog;
import com.caldanor.urbancredit_kaifeng.utils.PhotoUtil;
import com.caldanor.urbancredit_kaifeng.utils.ToastUtils;

import java.io.File;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Objects;
import java.util.TreeMap;

/**
 * 异议反馈
 */
public class UserObjectionActivity extends BaseRxDisposableActivity<UserObjectionActivity, UserObjectionPresenter> implements UserObjectionContract.IUserObjection, View.OnClickListener {
    private ImageView back, user_projection_img;
    private TextView titleright;
    private Button user_objection_btn_commit;
    private EditText user_objection_et_title, user_objection_et_content;
    private ButtomDialog buttomDialog;
    /**
     * imgUrl is the Uri returned by PhotoUtil, which the camera branch of onActivityResult crops.
     * uritempFile is the crop output file that setPicToView later reads.
     */
    private Uri imgUrl, uritempFile;//图片选取后Uri地址
    /**
     * Stays null until an upload succeeds, and submitting is refused while it is null.
     */
    private String imageUrl;//经返回拼接后的可用地址
    private TreeMap<String, Object> parmeas;
    /**
     * Sent as the type argument with every upload.
     */
    private String TYPE = "headPortrait";//头像
    private String urlpath;//路径

    @Override
    protected void initData() {

    }

    @Override
    protected int initContentView() {
        return R.layout.activity_user_objection;
    }

    @Override
    protected void initView() {
        back = findViewById(R.id.back);
        titleright = findViewById(R.id.titleright);
        user_objection_et_title = findViewById(R.id.user_objection_et_title);
        user_objection_et_content = findViewById(R.id.user_objection_et_content);
        user_objection_btn_commit = findViewById(R.id.user_objection_btn_commit);
        user_projection_img = findViewById(R.id.user_projection_img);
        back.setOnClickListener(this);
        user_projection_img.setOnClickListener(this);
        titleright.setOnClickListener(this);
        user_objection_btn_commit.setOnClickListener(this);
    }

    @Override
    protected void initAction() {
        // Created here and cleared at each submit, so values from an earlier attempt are not sent
        // again.
        parmeas = new TreeMap<>();
    }

    @Override
    protected UserObjectionPresenter createPresenter() {
        return new UserObjectionPresenter();
    }

    @Override
    public void getUserObectionSuccess(BaseBean baseBean) {
        ToastUtils.show("异议反馈已提交");
        finish();
    }

    @Override
    public void geImageUploadSuccess(ImageUploadBean value) {
        // The path, not the url, is both shown and later submitted; the url is only logged.
        imageUrl = value.getPath();
        Glide.with(mContext).load(value.getPath()).into(user_projection_img);
        Log.e("图片返回数据", value.getUrl());
    }

    @Override
    public void appealSuccess(BaseBean baseBean) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.titleright:
                goActivity(null, UserHistoryActivity.class);
                break;
            case R.id.user_objection_btn_commit:
                // Checks run in order: theme, content, picture. The first missing field shows its
                // toast and returns without sending anything.
                parmeas.clear();
                // Text is trimmed first, so a field holding only spaces counts as empty and is not
                // put in the map.
                if (user_objection_et_title.getText() != null && !"".equals(user_objection_et_title.getText().toString().trim())) {
                    parmeas.put("objectionTheme", user_objection_et_title.getText().toString().trim());
                } else {
                    ToastUtils.show("请填写反馈主题");
                    return;
                }
                if (user_objection_et_content.getText() != null && !"".equals(user_objection_et_content.getText().toString().trim())) {
                    parmeas.put("objectionContent", user_objection_et_content.getText().toString().trim());
                } else {
                    ToastUtils.show("请填写反馈内容");
                    return;

                }
                if (imageUrl != null) {
                    parmeas.put("imageUrl", imageUrl);
                } else {
                    ToastUtils.show("请上传相关附件");
                    return;
                }
                mPresenter.getQueryObjection(mContext, parmeas);
                break;
            case R.id.user_projection_img:
                // The index of the tapped entry is passed unchanged as pos to
                // PhotoUtil.startActivityPhoto, so this order has to match the order that
                // PhotoUtil expects.
                ArrayList<String> photolist = new ArrayList<>();
                photolist.add("相机");
                photolist.add("相册");
                photolist.add("取消");
                // A new dialog is built on each tap, and the field keeps the newest one so the
                // listener can dismiss it.
                buttomDialog = new ButtomDialog(mContext, photolist, false);
                buttomDialog.show();
                buttomDialog.setOnButtomDialogListener(new ButtomDialog.OnButtomDialogListener() {
                    @Override
                    public void onClickSubmit() {
                        buttomDialog.dismiss();
                    }

                    @Override
                    public void onClickCancel() {

                        buttomDialog.dismiss();
                    }

                    @Override
                    public void onItemListener(int pos) {
                        // Keeps the returned Uri because the camera branch of onActivityResult
                        // crops imgUrl and does not read the result Intent.
                        imgUrl = PhotoUtil.startActivityPhoto(UserObjectionActivity.this, pos);
                        buttomDialog.dismiss();
                    }
                });

                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or crop leaves the current picture unchanged.
        if (resultCode == RESULT_CANCELED) {
            return;
        }
        switch (requestCode) {
            case PhotoUtil.REQUEST_ALBUM:
                // Album results carry the picked image's Uri in the returned Intent.
                startPhotoZoom(data.getData());
                break;
            case PhotoUtil.REQUEST_CAMERA:
                startPhotoZoom(imgUrl);
                break;
            // Matches the request code passed to startActivityForResult in startPhotoZoom; change
            // both together.
            case 3:
                if (data != null) {
                    setPicToView(data);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 调用zoom
     */
    public void startPhotoZoom(Uri uri) {
        Intent intent = new Intent("com.android.camera.action.CROP");  // 如果调用系统自带的裁剪工具，需要系统裁剪工具将图片保存为一个outputUri直接输出的方式
        intent.setDataAndType(uri, "image/*");
        // The file name is the current time in milliseconds plus ".jpg" under the external storage
        // root, so each crop writes a new file.
        uritempFile = Uri.parse("file:///" + Environment.getExternalStorageDirectory().getPath() + "/" + System.currentTimeMillis() + ".jpg");
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uritempFile);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.putExtra("crop", "true");
        // A 1:1 aspect ratio with a 300 by 300 output gives a square picture.
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 300);
        intent.putExtra("outputY", 300);
        intent.putExtra("return-data", true);
        try {
            // If no activity can handle the crop action, the exception is only logged, and the
            // picture and imageUrl stay as they were.
            startActivityForResult(intent, 3);
        } catch (Exception e) {
            Log.e("TAG", e.getMessage());
        }

    }

    //获取图片路径
    @SuppressLint("NewApi")
    private void setPicToView(Intent picdata) {
        File file = null;
        try {
            // The crop output address is turned into a java.net.URI to build a File. If it cannot
            // be parsed, file stays null and requireNonNull below throws a NullPointerException.
            file = new File(new URI(uritempFile.toString()));
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
        urlpath = Objects.requireNonNull(file).getPath();
        // The image is read from the uritempFile path, not from picdata; that plain path is parsed
        // as a Uri and resolved through PhotoUtil.getRealFilePath.
        String path = PhotoUtil.getRealFilePath(mContext, Uri.parse(urlpath));
        File imageFile = new File(path);
        // A successful upload arrives in geImageUploadSuccess, which sets imageUrl for the next
        // submit.
        mPresenter.getImageUpload(TYPE, imageFile);
    }
}

/*
 * Starts the camera or the gallery from a Fragment, reusing the request codes, file naming and
 * intents of PhotoUtils. It has no result handler of its own. The Fragment's onActivityResult
 * checks the request code, reads mImgPath after a camera result, and passes gallery data to
 * handleImageOnKitKat. The camera path is kept only in this object's field, so a new PhotoFg
 * instance starts with it null.
 */
package com.lormetix.pujin.utils.photo;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.widget.Toast;

import java.io.File;

/**
 * 在 Fragment 里拍照(请求码 99)或从相册选图(请求码 88), 结果回到该 Fragment 的 onActivityResult。
 * 拍照的文件路径放在 mImgPath; 相册的结果用 handleImageOnKitKat / handleImageBeforeKitKat 取路径。
 */
public class PhotoFg {
    public static final int REQUEST_CAMERA = PhotoUtils.REQUEST_CAMERA;
    public static final int REQUEST_ALBUM = PhotoUtils.REQUEST_ALBUM;
    /**
     * Passed to the Fragment's permission request. Nothing in this class reads the answer, so it
     * arrives in the Fragment's own onRequestPermissionsResult.
     */
    private static final int REQUEST_CAMERA_PERMISSION = 77;

    /**
     * 最近一次拍照的输出文件
     */
    public String mImgPath;

    private final Context mContext;
    private final Fragment mFragment;

    public PhotoFg(Context context, Fragment fragment) {
        mContext = context;
        mFragment = fragment;
    }

    /**
     * 拍照; 没有相机权限时先申请, 授权后需再点一次
     *
     * @param index 第几张图, 用在文件名里, 不同位置的图不会互相覆盖
     */
    public void takePhoto(int index) {
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            mFragment.requestPermissions(new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA_PERMISSION);
            Toast.makeText(mContext, "请允许使用相机后重试", Toast.LENGTH_SHORT).show();
            return;
        }
        // The index goes into the prefix. For example, index 2 gives IMG_2_ followed by the
        // current milliseconds and .jpg, in the external cache directory.
        File file = PhotoUtils.newImageFile(mContext, "IMG_" + index + "_");
        // Recorded before the camera starts because the caller needs this path when the camera
        // result comes back.
        mImgPath = file.getAbsolutePath();
        mFragment.startActivityForResult(PhotoUtils.cameraIntent(mContext, file), REQUEST_CAMERA);
    }

    public void openAlbum() {
        mFragment.startActivityForResult(PhotoUtils.albumIntent(), REQUEST_ALBUM);
    }

    /**
     * 相册结果转文件路径。4.4 起相册可能返回文档 Uri, 与旧版的媒体库 Uri 一样经 ContentResolver 读取,
     * 复制到缓存目录。
     *
     * @return 文件路径, 读不到时为 null
     */
    public String handleImageOnKitKat(Intent data) {
        // A null Intent becomes a null Uri, and copyToFile answers that with null.
        return PhotoUtils.copyToFile(mContext, data == null ? null : data.getData());
    }

    /**
     * 4.4 以前的相册结果转文件路径, 做法同 handleImageOnKitKat
     */
    public String handleImageBeforeKitKat(Intent data) {
        return handleImageOnKitKat(data);
    }
}

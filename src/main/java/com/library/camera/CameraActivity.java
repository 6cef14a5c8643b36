/*
 * Full-screen camera screen that takes a photo with CameraView, writes its bytes to a file on a
 * background thread and returns the file path to the caller as the IMAGE_PATH extra with
 * RESULT_OK. onCreate wires the buttons and a camera listener; onResume and onPause open and close
 * the camera, and onDestroy releases it and stops the background thread. Flash modes come from the
 * camera once it opens and are kept in FLASH_OPTIONS, which setSwitchFlash cycles through using
 * mCurrentFlash as a shared index into it and FLASH_ICONS.
 */
package com.library.camera;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.library.R;
import com.library.util.ImageFileUtils;
import com.orhanobut.logger.Logger;
import com.otaliastudios.cameraview.CameraException;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraOptions;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.controls.Flash;
import com.otaliastudios.cameraview.controls.Mode;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.VideoResult;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 相机拍照
 */
public class CameraActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Intent extra key under which the absolute path of the saved photo is returned.
     */
    public static final String IMAGE_PATH = "IMAGE_PATH";

    private CameraView camera;

    private Handler mBackgroundHandler;

    private static final int[] FLASH_ICONS = {
            R.drawable.ic_flash_auto, R.drawable.ic_flash_on, R.drawable.ic_flash_off,
    };
    /**
     * Static, so it is shared by every instance of this screen; it starts empty and is replaced
     * each time a camera opens.
     */
    private static List<Flash> FLASH_OPTIONS = new ArrayList<>();

    private ImageView mSwitchFlashIv;

    /**
     * Index into both FLASH_OPTIONS and FLASH_ICONS; starts at 0.
     */
    private int mCurrentFlash;

    @Override
    protected void onResume() {
        super.onResume();
        if (!camera.isOpened()) {
            camera.open();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (camera.isOpened()) {
            camera.close();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_camera);

        camera = findViewById(R.id.camera);
        findViewById(R.id.take_picture).setOnClickListener(this);
        findViewById(R.id.switch_camera_iv).setOnClickListener(this);
        findViewById(R.id.clear_black_iv).setOnClickListener(this);

        mSwitchFlashIv = findViewById(R.id.switch_flash_iv);
        mSwitchFlashIv.setOnClickListener(this);
        camera.setLifecycleOwner(this);
        camera.addCameraListener(new CameraListener() {
            @Override
            public void onCameraOpened(@NonNull CameraOptions options) {
                Log.d("============", "相机已打开");
                // Copies the supported flash controls into a new list, so the removal below
                // changes only this copy.
                FLASH_OPTIONS = new ArrayList<>(options.getSupportedControls(Flash.class));
                // Only when TORCH is supported is it removed and the flash set; otherwise the list
                // is kept whole and the flash and icon are left as they are.
                for (Flash flash : CameraActivity.FLASH_OPTIONS) {
                    if (flash == Flash.TORCH) {
                        // The loop ends with break right after this removal, so iteration never
                        // continues over the changed list.
                        FLASH_OPTIONS.remove(flash);
                        Logger.e(new Gson().toJson(FLASH_OPTIONS));
                        // With TORCH gone, the first remaining option is applied and the icon at
                        // index 0 is shown.
                        camera.set(CameraActivity.FLASH_OPTIONS.get(0));
                        mSwitchFlashIv.setImageDrawable(ContextCompat.getDrawable(CameraActivity.this, CameraActivity.FLASH_ICONS[0]));
                        break;
                    }
                }
            }

            @Override
            public void onPictureTaken(@NonNull PictureResult result) {

                Log.d("============", "相片已捕获完毕");

                // The file write runs on the background handler thread so the disk work does not
                // block the main thread.
                getBackgroundHandler().post(new Runnable() {

                    @Override
                    public void run() {

                        File file = ImageFileUtils.createRootPath();

                        OutputStream os = null;
                        try {
                            os = new FileOutputStream(file);
                            os.write(result.getData());
                            os.close();

                            // setResult and finish run on the background thread once the data is
                            // written; the path points at the file just filled.
                            Intent intent = new Intent();
                            intent.putExtra(IMAGE_PATH, file.getAbsolutePath());

                            setResult(RESULT_OK, intent);
                            finish();
                        } catch (IOException e) {
                            // A failed write is reported as a camera error is: a message, then the
                            // screen closes without a result.
                            runOnUiThread(() -> Toast.makeText(CameraActivity.this, "相机异常", Toast.LENGTH_SHORT).show());
                            finish();
                        } finally {
                            // Closes the stream if the write threw before the close above; after a
                            // successful write this second close is also tried, and any error from
                            // it is ignored.
                            if (os != null) {
                                try {
                                    os.close();
                                } catch (IOException closeException) {

                                }
                            }
                        }
                    }
                });
            }

            @Override
            public void onVideoTaken(@NonNull VideoResult result) {
                Log.d("============", "视频捕获完成");
            }

            @Override
            public void onCameraError(@NonNull CameraException exception) {
                Toast.makeText(CameraActivity.this, "相机异常", Toast.LENGTH_SHORT).show();
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        camera.destroy();
        if (mBackgroundHandler != null) {
            // quitSafely exists only from API 18; it lets messages already due, such as a pending
            // file write, run before the looper stops, while quit drops them.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
                mBackgroundHandler.getLooper().quit();
            } else {
                mBackgroundHandler.getLooper().quitSafely();
            }
            // Cleared so that a later getBackgroundHandler call would start a new thread rather
            // than reuse a stopped looper.
            mBackgroundHandler = null;
        }
    }

    /**
     * 获取线程Handler
     */
    private Handler getBackgroundHandler() {
        // Created lazily on the first photo, so a screen that never takes a picture starts no
        // thread.
        if (mBackgroundHandler == null) {
            HandlerThread thread = new HandlerThread("background");
            thread.start();
            mBackgroundHandler = new Handler(thread.getLooper());
        }
        return mBackgroundHandler;
    }

    @Override
    public void onClick(View v) {
        int itemId = v.getId();

        if (itemId == R.id.take_picture) {    //拍照
            // Taps are ignored in video mode and while a picture is in progress, so at most one
            // capture runs at a time.
            if (camera.getMode() == Mode.VIDEO) return;
            if (camera.isTakingPicture()) return;
            camera.takePicture();
        } else if (itemId == R.id.clear_black_iv) {    //返回
            finish();
        } else if (itemId == R.id.switch_flash_iv) {   //开关闪光灯
            setSwitchFlash();
        } else if (itemId == R.id.switch_camera_iv) {  //切换摄像头
            // The facing only switches when nothing is being captured.
            if (!camera.isTakingPicture() && !camera.isTakingVideo()) {
                camera.toggleFacing();
            }
        }
    }

    /**
     * 设置闪光灯
     */
    private void setSwitchFlash() {
        // This cycles through the options; with 3 options the index goes 0, 1, 2, 0. Until the
        // camera has opened there are no options, and the tap does nothing.
        if (FLASH_OPTIONS.isEmpty()) return;
        mCurrentFlash = (mCurrentFlash + 1) % FLASH_OPTIONS.size();
        mSwitchFlashIv.setImageDrawable(ContextCompat.getDrawable(this, FLASH_ICONS[mCurrentFlash]));
        camera.set(FLASH_OPTIONS.get(mCurrentFlash));
    }

}

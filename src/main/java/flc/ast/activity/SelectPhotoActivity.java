/*
 * Lets the user pick a photo stored on the device and sends it to one of four recognition
 * services. initView reads the type and builds a three-column grid; initData asks for storage
 * access, and only once it is granted does getPhotos query MediaStore in the background and fill
 * PhotoAdapter. A tap shows a progress dialog and calls OcrApi or ImgApi with the photo's file
 * uri; each callback ends in onRecRet, which hides the dialog and, on success, stores a RecBean,
 * sends a broadcast and opens RecDetailActivity.
 */
package flc.ast.activity;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.shimei.sousuo.R;

import flc.ast.BaseAc;
import flc.ast.activity.rec.RecDetailActivity;
import flc.ast.adapter.PhotoAdapter;
import flc.ast.bean.RecBean;
import flc.ast.databinding.ActivitySelectPhotoBinding;
import flc.ast.manager.RecCollectManager;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import stark.common.apis.ImgApi;
import stark.common.apis.OcrApi;
import stark.common.apis.base.IcrDataRet;
import stark.common.apis.stk.ApiConfig;
import stark.common.basic.appserver.AppServerConst;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

/**
 * Lists the photos on the device; a pick runs the recognition of the type given to start()
 * (2 text, 3 animal, 4 car, 5 plant), stores the record and shows it.
 */
public class SelectPhotoActivity extends BaseAc<ActivitySelectPhotoBinding> {

    /**
     * Recognition type from the intent; it chooses the service, indexes classify_tab_arr for the
     * title and is saved into each RecBean.
     */
    private int mType;
    private PhotoAdapter mPhotoAdapter;

    public static void start(Activity activity, int type) {
        Intent intent = new Intent(activity, SelectPhotoActivity.class);
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }

    @Override
    protected int onCreate() {
        return R.layout.activity_select_photo;
    }

    @Override
    protected void initView() {
        // Without the extra the type is 2, text recognition; since it is used as an array index,
        // it must stay inside classify_tab_arr.
        mType = getIntent().getIntExtra("type", 2);
        mDataBinding.tvTitle.setText(getResources().getStringArray(R.array.classify_tab_arr)[mType]);
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.rvPhoto.setLayoutManager(new GridLayoutManager(mContext, 3));
        mPhotoAdapter = new PhotoAdapter();
        mDataBinding.rvPhoto.setAdapter(mPhotoAdapter);
        mPhotoAdapter.setOnItemClickListener(this);
    }

    @Override
    protected void initData() {
        StkPermissionHelper.reqManageExternalStoragePermission()
                .reqPermissionDesc(getString(R.string.rec_photo_req_tips))
                .callback(new StkPermissionHelper.ACallback() {
                    @Override
                    public void onGranted() {
                        getPhotos();
                    }
                }).request();
    }

    private void getPhotos() {
        RxUtil.create(this, new RxUtil.Callback<List<String>>() {
            @Override
            public void doBackground(ObservableEmitter<List<String>> emitter) {
                List<String> list = new ArrayList<>();
                // Only DATA is projected, so column 0 is the file path; rows come newest first,
                // and a null cursor leaves the list empty.
                Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        new String[]{MediaStore.Images.Media.DATA}, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
                if (cursor != null) {
                    while (cursor.moveToNext()) {
                        list.add(cursor.getString(0));
                    }
                    cursor.close();
                }
                emitter.onNext(list);
            }

            @Override
            public void accept(List<String> list) {
                // With no photos the grid is hidden and tvNoData shown; with any photos it is the
                // reverse.
                mDataBinding.rvPhoto.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
                mDataBinding.tvNoData.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                mPhotoAdapter.setList(list);
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivBack) {
            finish();
        }
    }

    @Override
    protected void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        String path = mPhotoAdapter.getItem(position);
        Uri uri = Uri.fromFile(new File(path));
        ApiConfig config = new ApiConfig(AppServerConst.getBaseUrl());
        showDialog(getString(R.string.rec_ing));
        // Type 2 goes to text OCR, whose data is already a string; 3 (animal) and 4 (car) use
        // ImgApi; any other type, 5 included, falls through to plant recognition. The list results
        // from ImgApi are flattened by names.
        if (mType == 2) {
            new OcrApi(config).identifyGeneralText(this, uri, (isSucceed, msg, data) -> onRecRet(path, isSucceed, msg, data));
        } else if (mType == 3) {
            new ImgApi(config).identifyAnimal(this, uri, (isSucceed, msg, data) -> onRecRet(path, isSucceed, msg, names(data)));
        } else if (mType == 4) {
            new ImgApi(config).identifyCar(this, uri, (isSucceed, msg, data) -> onRecRet(path, isSucceed, msg, names(data)));
        } else {
            new ImgApi(config).identifyPlant(this, uri, (isSucceed, msg, data) -> onRecRet(path, isSucceed, msg, names(data)));
        }
    }

    /**
     * Joins result names one per line, so names a and b give a, then a newline, then b; a null or
     * empty list gives an empty string. The separator depends on the builder's length, so an empty
     * first name means there is no newline before the second.
     */
    private static String names(List<? extends IcrDataRet> list) {
        StringBuilder sb = new StringBuilder();
        if (list != null) {
            for (IcrDataRet ret : list) {
                sb.append(sb.length() > 0 ? "\n" : "").append(ret.name);
            }
        }
        return sb.toString();
    }

    /**
     * Hides the dialog first on both outcomes; on failure it toasts the service message and stores
     * nothing. The record's time is when the result arrived, not when the photo was tapped.
     */
    private void onRecRet(String path, boolean isSucceed, String msg, String result) {
        dismissDialog();
        if (!isSucceed) {
            ToastUtils.showShort(msg);
            return;
        }
        RecBean bean = new RecBean(mType, path, result, System.currentTimeMillis());
        RecCollectManager.getInstance().add(bean);
        Intent intent = new Intent("xxd.broadcast.rec.add.delete.rec.type");
        intent.putExtra("close", true);
        sendBroadcast(intent);
        RecDetailActivity.start(mContext, bean);
    }
}

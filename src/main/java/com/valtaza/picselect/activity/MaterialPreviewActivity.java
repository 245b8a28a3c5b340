/*
 * Shows one of three shared MediaSelection lists in a horizontal pager and lets the user toggle
 * items into MediaSelection.selectedList. start passes a type (0 image, 1 video, 2 audio) and a
 * first position, and onCreate picks the matching list. Any other type, or an empty list, finishes
 * the activity. Page changes update the position label and checkbox, and every page selection or
 * toggle notifies the static choiceMaterialListener, which onDestroy clears. The adapter's release
 * runs on each scroll-state change and again on destroy.
 */
package com.valtaza.picselect.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.ToastUtils;
import com.shimei.sousuo.R;
import com.valtaza.picselect.adapter.PreviewMaterialAdapter;
import com.valtaza.picselect.config.PickerConfig;
import com.valtaza.picselect.entity.SelectMediaEntity;
import com.valtaza.picselect.utils.MediaSelection;

import java.util.List;

import stark.common.basic.event.EventStatProxy;

public class MaterialPreviewActivity extends BaseSelectActivity {
    /**
     * Static, so it is shared by every instance; assign it before start, and expect onDestroy to
     * reset it to null.
     */
    public static ChoiceMaterialListener choiceMaterialListener;//选择数据时状态监听器

    private ViewPager2 materialPreviewContainer;//预览列表
    private ConstraintLayout selectContainer;//选中容器
    private CheckBox checkbox;
    private TextView tvPosition;//位置
    private ImageView ivClosePreview;//关闭
    private PreviewMaterialAdapter previewMaterialAdapter;//预览适配器
    /**
     * -1 stays as the value when the intent has no type extra, which makes onCreate finish.
     */
    private int type = -1;//类型
    /**
     * The same list object as the MediaSelection list picked by type, so checked flags set here
     * are visible through that list too.
     */
    private List<SelectMediaEntity> currentDataList;//当前数据
    /**
     * First taken from the intent's position extra, then kept current by onPageSelected.
     */
    private int currentPosition = 0;//当前位置

    /**
     * Out-of-range positions are ignored. The listener fires on every page selection, even when
     * nothing changed, and after each toggle.
     */
    private void checkIsSelected(int currentPosition) {// 判断当前选中状态
        // The checkbox mirrors the entity's own checked flag, not membership in selectedList.
        if (currentPosition >= 0 && currentPosition < currentDataList.size()) {
            SelectMediaEntity selectMediaEntity = currentDataList.get(currentPosition);
            checkbox.setChecked(selectMediaEntity.isChecked());
            if (null != MaterialPreviewActivity.choiceMaterialListener) {//发送事件通知指定监听器
                choiceMaterialListener.onChoiceChange();
            }
        }
    }

    private void initAdapter(List<SelectMediaEntity> mediaList) {
        // A null or empty list finishes the activity instead of showing an empty pager.
        if (null != mediaList && mediaList.size() > 0) {
            this.currentDataList = mediaList;
            previewMaterialAdapter = new PreviewMaterialAdapter(this, mediaList);
            materialPreviewContainer.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
            materialPreviewContainer.setAdapter(previewMaterialAdapter);
            materialPreviewContainer.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageScrollStateChanged(int state) {
                    super.onPageScrollStateChanged(state);
                    // Fires on every scroll-state change (dragging, settling, idle), so release
                    // runs whenever a swipe starts, settles or ends.
                    previewMaterialAdapter.release();
                }

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }

                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);
                    currentPosition = position;
                    // The label is 1-based: position 0 in a list of 5 shows "1/5".
                    tvPosition.setText(position + 1 + "/" + mediaList.size());
                    checkIsSelected(position);
                    // Posted so the neighbour rebinds run after this callback returns; selecting
                    // page 2 of 5 refreshes pages 1 and 3.
                    materialPreviewContainer.post(new Runnable() {
                        @Override
                        public void run() {
                            int nextPosition = position - 1;
                            // Page 0 has no left neighbour and the last page has no right one, so
                            // these checks keep indices within 0..size-1.
                            if (nextPosition >= 0) {
                                previewMaterialAdapter.notifyItemChanged(position - 1);
                            }
                            nextPosition = position + 1;
                            if (nextPosition < mediaList.size()) {
                                previewMaterialAdapter.notifyItemChanged(position + 1);
                            }
                        }
                    });
                }

            });
            // Opens on the intent's position without animation; ViewPager2 clamps the item into
            // 0..count-1.
            materialPreviewContainer.setCurrentItem(currentPosition, false);
            tvPosition.setText((currentPosition + 1) + "/" + mediaList.size());//显示位置
            //checkbox容器点击监听
            selectContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // currentPosition is read at click time, so the toggle applies to the page
                    // currently shown.
                    if (currentPosition >= 0 && currentPosition < currentDataList.size()) {
                        SelectMediaEntity selectMediaEntity = currentDataList.get(currentPosition);
                        if (!selectMediaEntity.isChecked()) {// 如果当前没有选中,选中并加入列表
                            int size = MediaSelection.selectedList.size();//取出存放列表
                            // With maxSelectCount set to 9 and nine items already selected, the
                            // pick is refused with a toast and nothing changes.
                            if (size == PickerConfig.getInstance().maxSelectCount) {//达到最大数时
                                ToastUtils.showShort("已达到最大选择数量");
                                return;
                            }
                            selectMediaEntity.setChecked(true);
                            checkbox.setChecked(true);
                            // The entity flag, the checkbox and the shared list change together,
                            // so the flag and selectedList stay in step.
                            MediaSelection.selectedList.add(selectMediaEntity);
                        } else {//如果选中则移除
                            selectMediaEntity.setChecked(false);
                            checkbox.setChecked(false);
                            // List.remove drops the first element equal to this entity.
                            MediaSelection.selectedList.remove(selectMediaEntity);
                        }
                        // Runs after either branch, re-reading the flag into the checkbox and
                        // notifying the listener.
                        checkIsSelected(currentPosition);//通知选择状态改变
                    }
                }
            });
        } else {
            finish();
        }
    }

    /**
     * type chooses the list in onCreate (0 images, 1 video, 2 audio); position is the page to open
     * first.
     */
    public static void start(Context context, int type, int position) {
        Intent intent = new Intent(context, MaterialPreviewActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("position", position);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_material_preview);
        this.materialPreviewContainer = findViewById(R.id.materialPreviewContainer);
        this.selectContainer = findViewById(R.id.selectContainer);
        this.checkbox = findViewById(R.id.checkbox);
        this.tvPosition = findViewById(R.id.tvPosition);
        this.ivClosePreview = findViewById(R.id.ivClosePreview);
        // Passing the field as the default keeps -1 for type and 0 for position when an extra is
        // missing.
        type = getIntent().getIntExtra("type", type);
        currentPosition = getIntent().getIntExtra("position", currentPosition);
        if (type == 0) {
            initAdapter(MediaSelection.imageList);
        } else if (type == 1) {
            initAdapter(MediaSelection.videoList);
        } else if (type == 2) {
            initAdapter(MediaSelection.audioList);
        } else {
            // finish does not end onCreate, so the close button and stat view below are still
            // wired for an unknown type.
            finish();
        }
        ivClosePreview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        RelativeLayout videoRelativeLayout = findViewById(R.id.rlEv1Container);
        EventStatProxy.getInstance().statEvent1(this, videoRelativeLayout);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != previewMaterialAdapter) {
            // Stays null when the list was empty or the type was unknown, because initAdapter
            // never created it in those cases.
            previewMaterialAdapter.release();
        }
        // Clears the static listener so it no longer holds its registrant once this screen closes.
        choiceMaterialListener = null;
    }

    //状态改变监听接口
    public interface ChoiceMaterialListener {
        /**
         * Takes no arguments, so the current picks must be read from the shared MediaSelection
         * lists.
         */
        void onChoiceChange();
    }
}

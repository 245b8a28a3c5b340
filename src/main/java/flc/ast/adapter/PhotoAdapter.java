/*
 * Each item is a file path string, the kind SelectPhotoActivity reads from MediaStore; convert
 * hands it to Glide, which loads the picture into ivPhoto of item_rv_photo_style.
 */
package flc.ast.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.shimei.sousuo.R;

/**
 * A photo of the device, by its path.
 */
public class PhotoAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public PhotoAdapter() {
        super(R.layout.item_rv_photo_style);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, String item) {
        Glide.with(getContext()).load(item).into((ImageView) holder.getView(R.id.ivPhoto));
    }
}

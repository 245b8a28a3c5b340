/*
 * Backs a paged preview of picker entries. Each page is a FrameLayout built in code, with an image
 * view and a video view stacked under a centred play button. Binding shows the image for type 0;
 * any other type shows the video view and the play button, and playback of the entry's path starts
 * only when that button is tapped. Every holder created is kept in mHolders, so release can stop
 * playback on all of them.
 */
package com.valtaza.picselect.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valtaza.picselect.entity.SelectMediaEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of the preview: an image, or a video/audio player started by its play button.
 */
public class PreviewMaterialAdapter extends RecyclerView.Adapter<PreviewMaterialAdapter.Holder> {
    private final Context mContext;
    private final List<SelectMediaEntity> mList;
    /**
     * Every holder ever created, whether on screen or recycled, so release can reach players that
     * have scrolled away.
     */
    private final List<Holder> mHolders = new ArrayList<>();

    public PreviewMaterialAdapter(Context context, List<SelectMediaEntity> list) {
        mContext = context;
        mList = list;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        FrameLayout page = new FrameLayout(mContext);
        // Each page fills its parent in both directions.
        page.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Holder holder = new Holder(page);
        mHolders.add(holder);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        SelectMediaEntity entity = mList.get(position);
        // A recycled holder may still be playing its previous entry, so playback stops before the
        // holder shows the new one.
        holder.videoView.stopPlayback();
        // Type 0 is an image. Types 1 and 2 both use the video view, so audio also plays through
        // it.
        holder.imageView.setVisibility(entity.type == 0 ? View.VISIBLE : View.GONE);
        holder.videoView.setVisibility(entity.type == 0 ? View.GONE : View.VISIBLE);
        holder.playView.setVisibility(entity.type == 0 ? View.GONE : View.VISIBLE);
        if (entity.type == 0) {
            Glide.with(mContext).load(entity.path).into(holder.imageView);
        }
        // The listener is replaced on every bind and captures this entity, so a tap always plays
        // the entry currently bound to the page.
        holder.playView.setOnClickListener(v -> {
            holder.playView.setVisibility(View.GONE);
            holder.videoView.setVideoPath(entity.path);
            holder.videoView.start();
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /** Stops every player and shows its play button again. */
    public void release() {
        // Only holders whose video view is visible, meaning they are bound to a video or audio
        // entry, can be playing.
        for (Holder holder : mHolders) {
            if (holder.videoView.getVisibility() == View.VISIBLE) {
                holder.videoView.stopPlayback();
                holder.playView.setVisibility(View.VISIBLE);
            }
        }
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView imageView;
        final VideoView videoView;
        final ImageView playView;

        /**
         * -1 is MATCH_PARENT and -2 is WRAP_CONTENT. The image and video fill the page, and the
         * play button keeps its own size at the centre. Added last, the play button draws on top
         * of both.
         */
        Holder(FrameLayout page) {
            super(page);
            Context context = page.getContext();
            imageView = new ImageView(context);
            videoView = new VideoView(context);
            playView = new ImageView(context);
            playView.setImageResource(android.R.drawable.ic_media_play);
            page.addView(imageView, new FrameLayout.LayoutParams(-1, -1));
            page.addView(videoView, new FrameLayout.LayoutParams(-1, -1, Gravity.CENTER));
            page.addView(playView, new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));
        }
    }
}

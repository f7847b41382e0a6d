/*
 * Shows the picked media as a grid with one cell per list entry, bound by position. While the list
 * is shorter than selectMax, getItemCount adds a trailing cell at position list.size(). That cell
 * shows the add label and passes its click to the listener given at construction.
 */
package com.weltebex.souzanweb.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;
import com.weltebex.souzanweb.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The pictures picked so far, then, while fewer than the maximum, an add cell that calls
 * onAddPicClick.
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {

    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    private final LayoutInflater inflater;
    private final onAddPicClickListener mOnAddPicClickListener;
    /**
     * setList stores the caller's list itself; it must not be null, since getItemCount and
     * isAddCell call size().
     */
    private List<LocalMedia> list = new ArrayList<>();
    private int selectMax = 9;

    public GridImageAdapter(Context context, onAddPicClickListener mOnAddPicClickListener) {
        this.inflater = LayoutInflater.from(context);
        this.mOnAddPicClickListener = mOnAddPicClickListener;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public void setList(List<LocalMedia> list) {
        this.list = list;
    }

    private boolean isAddCell(int position) {
        return position == list.size();
    }

    @Override
    public int getItemCount() {
        // Example: selectMax 9 with 3 items gives 4 cells, the last at position 3 being the add
        // cell; with 9 items it gives 9 cells and no add cell.
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.grid_image_adapter_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (isAddCell(position)) {
            holder.image.setVisibility(View.GONE);
            holder.add.setVisibility(View.VISIBLE);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnAddPicClickListener.onAddPicClick();
                }
            });
        } else {
            holder.add.setVisibility(View.GONE);
            holder.image.setVisibility(View.VISIBLE);
            // Holders are reused, so a holder that last served as the add cell would keep calling
            // onAddPicClick; visibility is reset on each bind for the same reason.
            holder.itemView.setOnClickListener(null);
            LocalMedia media = list.get(position);
            // The compressed copy when the picker made one, else the original.
            String path = TextUtils.isEmpty(media.getCompressPath()) ? media.getPath() : media.getCompressPath();
            // The path is a file on the device, so Glide loads it from a File rather than a URL.
            Glide.with(holder.itemView.getContext()).load(new File(path)).into(holder.image);
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView add;

        ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.grid_image_adapter_image);
            add = itemView.findViewById(R.id.grid_image_adapter_add);
        }
    }
}

/*
 * Binding hands each position's URL to Glide, which loads it asynchronously into the tile; the
 * holder only caches the cast view.
 */
package com.valrevio.ellie_goulding_wallpapers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * Wallpaper grid adapter: one image tile per item, loaded from the item's URL. A tile stays grey
 * until its image arrives, or when it can't be loaded.
 */
public class CustomAdapter extends RecyclerView.Adapter<CustomAdapter.ViewHolder> {

    /**
     * Held by reference, not copied, so the caller's later edits show once the adapter is
     * notified.
     */
    private final List<Custom_Items> list;
    private final Context context;

    public CustomAdapter(List<Custom_Items> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent still supplies
        // the row's layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.custom_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // A new into() on a recycled view cancels that view's earlier load, so a scrolled tile
        // doesn't show a stale image.
        Glide.with(context).load(list.get(position).getUrl()).into(holder.imageView);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView imageView;

        ViewHolder(View itemView) {
            super(itemView);
            // Requires custom_item's root to be an ImageView, or creating a holder throws
            // ClassCastException.
            imageView = (ImageView) itemView;
        }
    }
}

/*
 * Binds a list of toolbox entries to RecyclerView rows. Each row shows the entry's title and an
 * icon that Glide fetches from the entry's icon URL. A tap either hands the URL to another app
 * through ACTION_VIEW or opens it in ToolBoxWebViewActivity together with the entry's CSS. The
 * list is kept by reference, not copied, so getItemCount follows its current size.
 */
package com.obritec.beshkan.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.obritec.beshkan.R;

import java.util.List;

public class ToolboxAdapter extends RecyclerView.Adapter<ToolboxAdapter.ToolboxViewHolder> {
    private final Context context;
    private final List<ToolboxItem> toolboxItemList;

    public ToolboxAdapter(Context context, List<ToolboxItem> toolboxItemList) {
        this.context = context;
        this.toolboxItemList = toolboxItemList;
    }

    @NonNull
    @Override
    public ToolboxViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated against the parent for its layout params but not attached, because
        // RecyclerView attaches rows itself.
        return new ToolboxViewHolder(LayoutInflater.from(context).inflate(R.layout.item_toolbox, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ToolboxViewHolder holder, int position) {
        ToolboxItem item = toolboxItemList.get(position);
        holder.text.setText(item.getTitle());
        // Glide clears any earlier request on this recycled ImageView before loading the new icon.
        Glide.with(context).load(item.getIconUrl()).into(holder.icon);
        holder.itemView.setOnClickListener(v -> {
            // Only type 2 leaves the app. Every other type value, including unknown ones, opens
            // the in-app page.
            if (item.getType() == ToolboxItem.TYPE_EXTERNAL) {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(item.getUrl())));
            } else {
                context.startActivity(new Intent(context, ToolBoxWebViewActivity.class)
                        .putExtra(ToolBoxWebViewActivity.EXTRA_URL, item.getUrl())
                        .putExtra(ToolBoxWebViewActivity.EXTRA_CSS, item.getCss()));
            }
        });
    }

    @Override
    public int getItemCount() {
        return toolboxItemList.size();
    }

    /**
     * Looks up the icon and title views once per inflated row, so binding does not search the view
     * tree again.
     */
    static class ToolboxViewHolder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView text;

        ToolboxViewHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.toolbox_item_icon);
            text = itemView.findViewById(R.id.toolbox_item_text);
        }
    }
}

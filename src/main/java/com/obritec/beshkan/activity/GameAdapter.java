/*
 * Shows a scrolling list with one banner row at position 0, followed by one row per GameItem, so
 * list index equals adapter position minus one. The banner's image URL and tap target are read
 * from the "AdConfigPrefs" SharedPreferences on every bind, and a bundled drawable is used when no
 * image is set. Each game row shows a title and an image loaded by Glide. A label appears only for
 * custom items that have a non-empty label. Tapping a row opens custom items through any app that
 * handles ACTION_VIEW, and all other items in WebViewActivity.
 */
package com.obritec.beshkan.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.obritec.beshkan.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.List;

public class GameAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Only position 0 ever gets the banner type; getItemViewType maps every other position to the
     * item type.
     */
    private static final int VIEW_TYPE_BANNER = 0;
    private static final int VIEW_TYPE_ITEM = 1;

    /**
     * Stored as passed in; getItemCount and binding read it directly, and the banner adds one row
     * on top of its size.
     */
    private List<GameItem> gameItemList;
    private Context context;

    public GameAdapter(Context context, List<GameItem> gameItemList) {
        this.context = context;
        this.gameItemList = gameItemList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any view type other than the banner inflates a game row.
        if (viewType == VIEW_TYPE_BANNER) {
            // attachToRoot is false because RecyclerView attaches the row itself; the parent is
            // passed only so its layout params apply.
            View view = LayoutInflater.from(context).inflate(R.layout.item_banner, parent, false);
            return new BannerViewHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_game, parent, false);
            return new GameViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The casts below rely on the same position-to-type mapping that onCreateViewHolder used
        // to build the holder.
        if (getItemViewType(position) == VIEW_TYPE_BANNER) {
            BannerViewHolder bannerHolder = (BannerViewHolder) holder;

            // load banner image
            SharedPreferences sharedPreferences = context.getSharedPreferences("AdConfigPrefs", Context.MODE_PRIVATE);
            // A missing key yields null, which the check below treats the same as an empty string
            // and falls back to the placeholder.
            String bannerImageUrl = sharedPreferences.getString("customImageBanner1Pic", null);
            String bannerLink = sharedPreferences.getString("customImageBanner1Target", null);

            if (bannerImageUrl != null && !bannerImageUrl.isEmpty()) {
                Glide.with(context)
                        .load(bannerImageUrl)
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                Log.e("GameAdapter", "Glide load failed", e);
                                // Returning false lets Glide finish its normal failure handling;
                                // the error is only logged.
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                // Returning false lets Glide put the drawable into the banner view
                                // itself.
                                return false;
                            }
                        })
                        .into(bannerHolder.bannerImage);
            } else {
                bannerHolder.bannerImage.setImageResource(R.drawable.exbaner);
            }

            // set click listener
            bannerHolder.bannerImage.setOnClickListener(v -> {
                // bannerLink is captured at bind time; when it is unset, tapping the banner does
                // nothing.
                if (bannerLink != null && !bannerLink.isEmpty()) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(bannerLink));
                    context.startActivity(intent);
                }
            });

        } else {
            // Shifts past the banner row, e.g. with 3 items, positions 1..3 map to list indexes
            // 0..2.
            int actualPosition = position - 1;
            GameItem currentItem = gameItemList.get(actualPosition);
            GameViewHolder gameHolder = (GameViewHolder) holder;
            // title img
            gameHolder.titleTextView.setText(currentItem.getTitle());
            Glide.with(context).load(currentItem.getImageUrl()).into(gameHolder.shapeableImageView);
            // label
            if (currentItem.isCustom()) {
                if (currentItem.getLabel() != null && !currentItem.getLabel().isEmpty()) {
                    gameHolder.middleLabelRelative.setVisibility(View.VISIBLE);
                    gameHolder.labelTextView.setText(currentItem.getLabel());
                } else {
                    gameHolder.middleLabelRelative.setVisibility(View.GONE);
                }
            } else {
                gameHolder.middleLabelRelative.setVisibility(View.GONE);
            }
            holder.itemView.setOnClickListener(v -> {
                // NO_POSITION means the row was removed or is waiting for layout, and in that case
                // the tap is ignored.
                int adapterPosition = holder.getAdapterPosition();
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    // Uses actualPosition captured at bind time, not adapterPosition, so the link
                    // comes from the item this row was bound to.
                    String url = gameItemList.get(actualPosition).getLink();
                    // currentItem is also the bind-time item, so it matches the url read above.
                    if (currentItem.isCustom()) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        context.startActivity(intent);
                    } else {
                        // Non-custom links open in-app and are passed under the extra key "URL".
                        Intent intent = new Intent(context, WebViewActivity.class);
                        intent.putExtra("URL", url);
                        context.startActivity(intent);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // One extra row for the banner, so an empty list still shows the banner alone.
        return gameItemList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? VIEW_TYPE_BANNER : VIEW_TYPE_ITEM;
    }

    /**
     * Looks up the row's child views once when the holder is created, so binding does not repeat
     * findViewById.
     */
    public static class GameViewHolder extends RecyclerView.ViewHolder {
        ShapeableImageView shapeableImageView;
        TextView titleTextView;
        RelativeLayout middleLabelRelative;
        TextView labelTextView;

        public GameViewHolder(@NonNull View itemView) {
            super(itemView);
            shapeableImageView = itemView.findViewById(R.id.item_image);
            titleTextView = itemView.findViewById(R.id.item_title);
            middleLabelRelative = itemView.findViewById(R.id.middle_label_relative);
            labelTextView = itemView.findViewById(R.id.label_text_view);
        }
    }

    public static class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView bannerImage;

        public BannerViewHolder(@NonNull View itemView) {
            super(itemView);
            bannerImage = itemView.findViewById(R.id.banner_image);
        }
    }
}

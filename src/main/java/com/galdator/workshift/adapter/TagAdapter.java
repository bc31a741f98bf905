/*
 * Turns a list of TagMast into spinner rows. getView and getDropDownView both go through bindRow,
 * so the closed spinner and its drop-down look the same. Each row view is inflated once, its views
 * are cached in a ViewHolder stored as the view's tag, and recycled rows are refilled by position.
 * Icons are loaded through the Glide RequestManager passed in by the caller.
 */
package com.galdator.workshift.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.RequestManager;
import com.galdator.workshift.R;
import com.galdator.workshift.model.TagMast;
import com.galdator.workshift.utils.AppConstants;

import java.util.List;

/**
 * Spinner rows for the day tags: the tag's icon from the assets folder and its name. The
 * "none.png" tag (no tag) shows its name without an icon.
 */
public class TagAdapter extends BaseAdapter {

    RequestManager glide;
    /**
     * Kept by reference, not copied: the caller's later changes show once it calls
     * notifyDataSetChanged.
     */
    List<TagMast> tagMasts;
    LayoutInflater inflater;

    public TagAdapter(RequestManager glide, Context context, List<TagMast> tagMasts) {
        this.glide = glide;
        this.tagMasts = tagMasts;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return tagMasts.size();
    }

    @Override
    public TagMast getItem(int position) {
        return tagMasts.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position itself is the id, so a tag's id changes if the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return bindRow(position, convertView, parent);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return bindRow(position, convertView, parent);
    }

    /**
     * A null convertView means a new row: it is inflated and gets its holder. Otherwise the holder
     * stored in the view's tag is reused, which saves a findViewById lookup on every bind.
     */
    private View bindRow(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_spinner_layout, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        TagMast tagMast = tagMasts.get(position);
        holder.txtTag.setText(tagMast.getTagName());
        // A recycled row may still have another tag's icon or a pending load. Clearing both keeps
        // that icon off a row with no tag. INVISIBLE, not GONE, keeps the icon's space so the
        // names stay aligned.
        if (tagMast.getTagIcon() == null || tagMast.getTagIcon().equals("none.png")) {
            glide.clear(holder.ivIcon);
            holder.ivIcon.setImageDrawable(null);
            holder.ivIcon.setVisibility(View.INVISIBLE);
        } else {
            // Shown again, because the recycled row may have been hidden for a no-tag entry.
            holder.ivIcon.setVisibility(View.VISIBLE);
            glide.load(AppConstants.ASSEST_PATH + tagMast.getTagIcon()).into(holder.ivIcon);
        }
        return convertView;
    }

    static class ViewHolder {
        ImageView ivIcon;
        TextView txtTag;

        ViewHolder(View view) {
            ivIcon = view.findViewById(R.id.ivIcon);
            txtTag = view.findViewById(R.id.txtTag);
        }
    }
}

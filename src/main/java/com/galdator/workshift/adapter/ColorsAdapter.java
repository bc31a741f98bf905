/*
 * Shows a list of color swatches built from color strings and marks the chosen one with a check
 * icon. A tap reports the position to the ItemClickListener, moves the check to that row and
 * rebinds every row. setPos lets the caller preselect a swatch.
 */
package com.galdator.workshift.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.galdator.workshift.Interface.ItemClickListener;
import com.galdator.workshift.R;
import com.galdator.workshift.databinding.ItemColorsBinding;

import java.util.List;

public class ColorsAdapter extends RecyclerView.Adapter<ColorsAdapter.ViewHolder> {

    Context context;
    List<String> colorList;
    /**
     * Index of the checked swatch. Starting at 0 means the first color is checked until another is
     * chosen.
     */
    int pos = 0;
    ItemClickListener clickListener;

    public ColorsAdapter(Context context, List<String> colorList, ItemClickListener clickListener) {
        this.context = context;
        this.colorList = colorList;
        this.clickListener = clickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_colors, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so every
        // entry must be in a form it accepts.
        holder.colorsBinding.ivColors.setColorFilter(Color.parseColor(colorList.get(position)));
        if (pos == position) {
            holder.colorsBinding.ivDone.setVisibility(View.VISIBLE);
        } else {
            // Visibility is set in both branches because a recycled holder keeps the check from
            // its previous row.
            holder.colorsBinding.ivDone.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return colorList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ItemColorsBinding colorsBinding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            colorsBinding = DataBindingUtil.bind(itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    clickListener.onClick(getAdapterPosition());
                    pos = getAdapterPosition();
                    notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * Only stores the index. If rows are already bound, the caller must refresh the adapter for
     * the check to move.
     */
    public void setPos(int pos) {
        this.pos = pos;
    }
}

/*
 * Shows shifts as painting swatches, each with its abbreviation drawn over its background color,
 * and marks the chosen one with a check icon. A tap reports the position to the ItemClickListener,
 * records it as the chosen index and rebinds every row. setPos lets the caller set or clear the
 * choice. getList exposes the same list being shown.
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
import com.galdator.workshift.databinding.ItemPaintShiftBinding;
import com.galdator.workshift.model.ShiftMast;

import java.util.List;

public class PaintShiftAdapter extends RecyclerView.Adapter<PaintShiftAdapter.ViewHolder> {

    Context context;
    List<ShiftMast> shiftMastList;
    ItemClickListener clickListener;
    /**
     * Index of the chosen shift. -1 means none, so no row shows the check.
     */
    int pos = -1;

    public PaintShiftAdapter(Context context, List<ShiftMast> shiftMastList, ItemClickListener clickListener) {
        this.context = context;
        this.shiftMastList = shiftMastList;
        this.clickListener = clickListener;
    }

    public List<ShiftMast> getList() {
        return shiftMastList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_paint_shift, parent, false));

    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ShiftMast shiftMast = shiftMastList.get(position);
        holder.paintShiftBinding.txtAbbrev.setText(shiftMast.getShiftAbbreviation());
        // Color.parseColor throws for a string it cannot parse, so each shift's stored colors must
        // be valid color strings.
        holder.paintShiftBinding.ivBackground.setColorFilter(Color.parseColor(shiftMast.getBgColor()));
        holder.paintShiftBinding.txtAbbrev.setTextColor(Color.parseColor(shiftMast.getTextColor()));
        // Visibility is set in both branches because a recycled holder keeps the check from its
        // previous row. With pos at -1 the first test already fails and every check is hidden.
        if (pos != -1 && pos == position) {
            holder.paintShiftBinding.ivDone.setVisibility(View.VISIBLE);
        } else {
            holder.paintShiftBinding.ivDone.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return shiftMastList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ItemPaintShiftBinding paintShiftBinding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            paintShiftBinding = DataBindingUtil.bind(itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickListener.onClick(getAdapterPosition());
                    // The listener is told before pos changes, then every row is rebound so the
                    // old check disappears.
                    pos = getAdapterPosition();
                    notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * Does not refresh rows itself; the caller must notify the adapter for the check to move.
     */
    public void setPos(int pos) {
        this.pos = pos;
    }
}

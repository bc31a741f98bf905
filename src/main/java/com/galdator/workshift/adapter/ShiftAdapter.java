/*
 * Lists the user's shifts with name, abbreviation, colors and time, and lets the user reorder them
 * by dragging a handle. Each move swaps the orderBy values of the two rows involved and saves both
 * through the shift DAO. After that the item is moved inside the list given to the constructor.
 * Tapping a row reports its position to the ItemClickListener. setTouchHelper must supply the
 * ItemTouchHelper before a handle is touched.
 */
package com.galdator.workshift.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.galdator.workshift.Interface.ItemClickListener;
import com.galdator.workshift.R;
import com.galdator.workshift.databinding.ItemShiftBinding;
import com.galdator.workshift.helper.DBHelper;
import com.galdator.workshift.model.ShiftMast;
import com.galdator.workshift.utils.SwipeAndDragHelper;

import java.util.List;

public class ShiftAdapter extends RecyclerView.Adapter<ShiftAdapter.ViewHolder> implements SwipeAndDragHelper.ActionCompletionContract {

    Context context;
    List<ShiftMast> shiftMastList;
    ItemClickListener clickListener;
    public ItemTouchHelper itemTouchHelper;
    DBHelper dbHelper;

    public ShiftAdapter(Context context, List<ShiftMast> shiftMastList, ItemClickListener clickListener) {
        this.context = context;
        this.shiftMastList = shiftMastList;
        this.clickListener = clickListener;
        this.dbHelper = DBHelper.getInstance(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_shift, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        ShiftMast shiftMast = shiftMastList.get(position);
        holder.shiftBinding.txtShiftName.setText(shiftMast.getShiftName());
        holder.shiftBinding.txtAbbrev.setText(shiftMast.getShiftAbbreviation());
        // The text size is stored as a string, so Float.parseFloat throws NumberFormatException if
        // it is not a number, for example an empty string.
        holder.shiftBinding.txtAbbrev.setTextSize(Float.parseFloat(shiftMast.getTextSize()));
        holder.shiftBinding.txtAbbrev.setTextColor(Color.parseColor(shiftMast.getTextColor()));
        holder.shiftBinding.ivBackground.setColorFilter(Color.parseColor(shiftMast.getBgColor()));
        // With no total time the time line is hidden. Otherwise it is hidden only when both the
        // main span and the split span have zero length. Start 10, end 10, split start 0 and split
        // end 0 hides it, while an end of 12 shows it. The text is set in every non-null case.
        if (shiftMast.getTotalShiftTime() == null) {
            holder.shiftBinding.txtShiftTime.setVisibility(View.GONE);
        } else {
            if ((shiftMast.getEndTime() - shiftMast.getStartTime()) == 0 && (shiftMast.getSplitEndTime() - shiftMast.getSplitStartTime()) == 0) {
                holder.shiftBinding.txtShiftTime.setVisibility(View.GONE);
            } else {
                holder.shiftBinding.txtShiftTime.setVisibility(View.VISIBLE);
            }
            holder.shiftBinding.txtShiftTime.setText(shiftMast.getShiftTime());
        }

        holder.shiftBinding.ivSwipe.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Pressing the handle starts the drag at once. Returning false lets the touch
                // reach other handlers.
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    itemTouchHelper.startDrag(holder);
                }
                return false;
            }
        });
    }

    @Override
    public int getItemCount() {
        return shiftMastList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ItemShiftBinding shiftBinding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            shiftBinding = DataBindingUtil.bind(itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    clickListener.onClick(getAdapterPosition());
                }
            });
        }
    }

    public void setTouchHelper(ItemTouchHelper itemTouchHelper) {
        this.itemTouchHelper = itemTouchHelper;
    }

    @Override
    public void onViewMoved(int oldPosition, int newPosition) {
        // Swaps order values rather than writing positions. Rows at 1 and 2 with orderBy 5 and 7
        // end up with 7 and 5, and both are saved. Then a copy of the dragged row is taken out of
        // 1 and put in at 2, matching the swap shown on screen.
        int fromOrder = shiftMastList.get(oldPosition).getOrderBy();
        int toOrder = shiftMastList.get(newPosition).getOrderBy();
        shiftMastList.get(oldPosition).setOrderBy(toOrder);
        dbHelper.shiftDAO().updateShiftMast(shiftMastList.get(oldPosition));
        shiftMastList.get(newPosition).setOrderBy(fromOrder);
        dbHelper.shiftDAO().updateShiftMast(shiftMastList.get(newPosition));
        ShiftMast shiftMast = new ShiftMast(shiftMastList.get(oldPosition));
        shiftMastList.remove(oldPosition);
        shiftMastList.add(newPosition, shiftMast);
        notifyItemMoved(oldPosition, newPosition);
    }

    @Override
    public void onViewSwiped(int position) {

    }

    @Override
    public void reallyMoved(int from, int to) {

    }
}

/*
 * Shows a list of calendars, highlights the one whose id matches the selected id, and lets the
 * user reorder rows by dragging a handle. Tapping a name reports the position to the ClickListener
 * and moves the highlight. Tapping the edit icon reports the position through onEdit.
 * setTouchHelper has to supply the ItemTouchHelper before any handle is touched. Each move is
 * written to the database through the calendar DAO as it happens, and the list passed to the
 * constructor is changed in place.
 */
package com.galdator.workshift.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.galdator.workshift.Interface.ClickListener;
import com.galdator.workshift.R;
import com.galdator.workshift.databinding.ItemCalendarBinding;
import com.galdator.workshift.helper.DBHelper;
import com.galdator.workshift.model.CalenderMast;
import com.galdator.workshift.utils.SwipeAndDragHelper;

import java.util.List;

public class CalendarAdapter extends RecyclerView.Adapter<CalendarAdapter.ViewHolder> implements SwipeAndDragHelper.ActionCompletionContract {

    Context context;
    List<CalenderMast> calenderMasts;
    ClickListener clickListener;
    /**
     * Id of the highlighted calendar. It stays null until setCalendarId or a tap sets it, and
     * while it is null no row matches, so every row is transparent.
     */
    String calendarId;
    DBHelper dbHelper;
    public ItemTouchHelper itemTouchHelper;

    public CalendarAdapter(Context context, List<CalenderMast> calenderMasts, ClickListener clickListener) {
        this.context = context;
        this.calenderMasts = calenderMasts;
        this.clickListener = clickListener;
        this.dbHelper = DBHelper.getInstance(context);
    }

    @Override
    public CalendarAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_calendar, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // A name that is blank after trimming, such as "  ", is shown as "Unnamed"; the stored
        // name is not changed.
        if (calenderMasts.get(position).getCalenderName().trim().isEmpty()) {
            holder.itemCalendarBinding.txtCalendar.setText("Unnamed");
        } else {
            holder.itemCalendarBinding.txtCalendar.setText(calenderMasts.get(position).getCalenderName());
        }
        // Only the row whose id equals the selected id gets the drawable background. Every other
        // row is reset to transparent, which matters because a recycled holder keeps the
        // background from its last bind.
        if (calenderMasts.get(position).getCalenderId().equals(calendarId)) {
            holder.itemCalendarBinding.rlMain.setBackground(context.getResources().getDrawable(R.drawable.bg_unselected_calendar));
        } else {
            holder.itemCalendarBinding.rlMain.setBackgroundColor(context.getResources().getColor(R.color.colorTransparent));
        }
        holder.itemCalendarBinding.ivOrder.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Starting the drag on ACTION_DOWN lets the handle pick up the row at once instead
                // of waiting for a long press. Returning false leaves the touch event unconsumed.
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    itemTouchHelper.startDrag(holder);
                }
                return false;
            }
        });
    }

    @Override
    public int getItemCount() {
        return calenderMasts.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ItemCalendarBinding itemCalendarBinding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            itemCalendarBinding = DataBindingUtil.bind(itemView);
            itemCalendarBinding.llName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    clickListener.onClick(getAdapterPosition());
                    // The listener is told first. Then the id is stored and all rows are rebound,
                    // so the old highlight is cleared and the new one drawn.
                    calendarId = calenderMasts.get(getAdapterPosition()).getCalenderId();
                    notifyDataSetChanged();
                }
            });
            itemCalendarBinding.ivEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    clickListener.onEdit(getAdapterPosition());
                }
            });
        }
    }

    public void setCalendarId(String calendarId) {
        this.calendarId = calendarId;
    }

    public void setTouchHelper(ItemTouchHelper itemTouchHelper) {
        this.itemTouchHelper = itemTouchHelper;
    }

    @Override
    public void onViewMoved(int oldPosition, int newPosition) {
        // The dragged row takes the target index as its calOrder, the row it passes takes the old
        // index, and both are saved. Dragging from 2 to 3: the row at 2 gets calOrder 3 and the
        // row at 3 gets calOrder 2. Then a copy of the dragged row is taken out of 2 and put in at
        // 3.
        calenderMasts.get(oldPosition).setCalOrder(newPosition);
        calenderMasts.set(oldPosition, calenderMasts.get(oldPosition));
        dbHelper.calenderDAO().updateCalendarMast(calenderMasts.get(oldPosition));

        calenderMasts.get(newPosition).setCalOrder(oldPosition);
        calenderMasts.set(newPosition, calenderMasts.get(newPosition));
        dbHelper.calenderDAO().updateCalendarMast(calenderMasts.get(newPosition));
        CalenderMast calenderMast = new CalenderMast(calenderMasts.get(oldPosition));
        calenderMasts.remove(oldPosition);
        calenderMasts.add(newPosition, calenderMast);
        notifyItemMoved(oldPosition, newPosition);
    }

    @Override
    public void onViewSwiped(int position) {

    }

    @Override
    public void reallyMoved(int from, int to) {

    }
}

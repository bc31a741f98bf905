/*
 * Lists shifts to pick from inside a dialog. Each row draws the shift's background color, its
 * name, its abbreviation in its own text color and size, and its time when one is set. A tap
 * passes the row position to the ItemClickListener. The adapter keeps no selection of its own and
 * reads the list it was given directly.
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
import com.galdator.workshift.databinding.ItemDialogShiftBinding;
import com.galdator.workshift.model.ShiftMast;

import java.util.List;

public class DialogShiftAdapter extends RecyclerView.Adapter<DialogShiftAdapter.ViewHolder> {

    Context context;
    List<ShiftMast> shiftMastList;
    ItemClickListener clickListener;

    public DialogShiftAdapter(Context context, List<ShiftMast> shiftMastList,ItemClickListener clickListener) {
        this.context = context;
        this.shiftMastList = shiftMastList;
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_dialog_shift, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ShiftMast shiftMast = shiftMastList.get(position);
        // Both color strings go through Color.parseColor, which throws on a value it cannot parse,
        // so a bad stored color fails the bind.
        holder.dialogShiftBinding.ivBackground.setColorFilter(Color.parseColor(shiftMast.getBgColor()));
        holder.dialogShiftBinding.txtShiftName.setText(shiftMast.getShiftName());
        holder.dialogShiftBinding.txtAbbrev.setText(shiftMast.getShiftAbbreviation());
        holder.dialogShiftBinding.txtAbbrev.setTextColor(Color.parseColor(shiftMast.getTextColor()));
        // TextView.setTextSize reads this value in scaled pixels.
        holder.dialogShiftBinding.txtAbbrev.setTextSize(shiftMast.getShiftTextSize());
        // The time view is hidden for an empty string and shown again otherwise, because a
        // recycled row may still be hidden from an earlier shift. getShiftTime must not return
        // null here.
        if (shiftMast.getShiftTime().isEmpty()){
            holder.dialogShiftBinding.txtShiftTime.setVisibility(View.GONE);
        }else{
            holder.dialogShiftBinding.txtShiftTime.setVisibility(View.VISIBLE);
            holder.dialogShiftBinding.txtShiftTime.setText(shiftMast.getShiftTime());
        }
    }

    @Override
    public int getItemCount() {
        return shiftMastList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ItemDialogShiftBinding dialogShiftBinding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            dialogShiftBinding = DataBindingUtil.bind(itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition can be NO_POSITION (-1) while the row is being removed or
                    // rebound; the value is passed on unchanged.
                    clickListener.onClick(getAdapterPosition());
                }
            });
        }
    }
}

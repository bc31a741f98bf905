/*
 * Shows one statistics row per shift: a colored abbreviation badge, the name, a count, the total
 * time, optional extra and paid extra times, and an amount. A sum column can be turned on or off
 * for all rows at once. The model and context are handed to each row's data binding, and the same
 * fields are also set directly on the views. setStatisticsMastList and setShowSumColumn both
 * redraw every row. A click on any row's checkbox goes to one shared View.OnClickListener.
 */
package com.galdator.workshift.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.galdator.workshift.R;
import com.galdator.workshift.databinding.ItemStatisticsBinding;
import com.galdator.workshift.model.StatisticsMast;

import java.util.List;

public class StatisticsAdapter extends RecyclerView.Adapter<StatisticsAdapter.ViewHolder> {

    Context context;
    List<StatisticsMast> statisticsMastList;
    /**
     * When false, the sum area of each row is set to GONE, so it takes no space.
     */
    boolean showSumColumn;
    View.OnClickListener onClickListener;

    public StatisticsAdapter(Context context, List<StatisticsMast> statisticsMastList, boolean showSumColumn, View.OnClickListener onClickListener) {
        this.context = context;
        this.statisticsMastList = statisticsMastList;
        this.onClickListener = onClickListener;
        this.showSumColumn = showSumColumn;
    }

    /**
     * Replaces the list reference instead of copying entries, then rebinds all rows.
     */
    public void setStatisticsMastList(List<StatisticsMast> statisticsMastList) {
        this.statisticsMastList = statisticsMastList;
        notifyDataSetChanged();
    }

    /**
     * Applies to every row at once, which is why the whole adapter is refreshed.
     */
    public void setShowSumColumn(boolean showSumColumn) {
        this.showSumColumn = showSumColumn;
        notifyDataSetChanged();
    }

    @Override
    public StatisticsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_statistics, parent, false));
    }

    @Override
    public void onBindViewHolder(StatisticsAdapter.ViewHolder holder, int position) {
        StatisticsMast statisticsMast = statisticsMastList.get(position);
        holder.statisticsBinding.setModel(statisticsMast);
        holder.statisticsBinding.setContext(context);
        holder.statisticsBinding.rlSum.setVisibility(showSumColumn ? View.VISIBLE : View.GONE);
        // Colors here are already int values, so no string parsing happens at bind time.
        holder.statisticsBinding.ivBackground.setColorFilter(statisticsMast.getShiftBgColor());
        holder.statisticsBinding.txtAbrev.setText(statisticsMast.getShiftAbbreviation());
        holder.statisticsBinding.txtAbrev.setTextColor(statisticsMast.getShiftTextColor());
        holder.statisticsBinding.txtShift.setText(statisticsMast.getShiftName());
        holder.statisticsBinding.txtCount.setText(statisticsMast.getStrTotCount());
        holder.statisticsBinding.txtTime.setText(statisticsMast.getTotTimeInHourMin());

        // An empty extra-time string hides the view. Both branches set visibility because a
        // recycled row keeps its last state. getExtraTimeInHourMin and the paid variant below must
        // not return null.
        if (statisticsMast.getExtraTimeInHourMin().isEmpty()) {
            holder.statisticsBinding.txtExtraTime.setVisibility(View.GONE);
        } else {
            holder.statisticsBinding.txtExtraTime.setVisibility(View.VISIBLE);
            holder.statisticsBinding.txtExtraTime.setText(statisticsMast.getExtraTimeInHourMin());
        }

        if (statisticsMast.getExtraTimePaidInHourMin().isEmpty()) {
            holder.statisticsBinding.txtExtraTimePaid.setVisibility(View.GONE);
        } else {
            holder.statisticsBinding.txtExtraTimePaid.setVisibility(View.VISIBLE);
            holder.statisticsBinding.txtExtraTimePaid.setText(statisticsMast.getExtraTimePaidInHourMin());
        }

        // getStrTotAmount takes the context, so the amount text is produced by the model rather
        // than formatted here.
        holder.statisticsBinding.txtAmount.setText(statisticsMast.getStrTotAmount(context));

    }

    @Override
    public int getItemCount() {
        return statisticsMastList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemStatisticsBinding statisticsBinding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            statisticsBinding = DataBindingUtil.bind(itemView);
            statisticsBinding.cbGlobal.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener receives the checkbox view itself, not a row position, so any
                    // row lookup is up to the listener.
                    onClickListener.onClick(v);
                }
            });
        }
    }
}

/*
 * Lists premium items through data binding. Purchased items get a tick and a disabled card, and
 * taps on enabled cards go to the onIclickpostion callback. setIclickpostion has to be called
 * before the first tap, because the card's listener calls the callback without checking for null.
 * getItemList hands out the same list the adapter displays.
 */
package com.galdator.workshift.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.galdator.workshift.R;
import com.galdator.workshift.databinding.LayoutAdapterProBinding;
import com.galdator.workshift.model.PremiumModel;

import java.util.List;

public class InPurchaseAdapter extends RecyclerView.Adapter<InPurchaseAdapter.ViewHolder> {

    private final List<PremiumModel> premiumModelList;
    public int mCheckedPostion = -1;
    private final Context context;


    private onPopupClick click;
    private onIclickpostion iclickpostion;


    public void setClick(onPopupClick click) {

        this.click = click;

    }

    public void setIclickpostion(onIclickpostion iclickpostion) {

        this.iclickpostion = iclickpostion;

    }

    /**
     * Returns the live backing list, not a copy. Changes made through it show only after the
     * caller notifies the adapter.
     */
    public List<PremiumModel> getItemList() {
        return premiumModelList;
    }


    /**
     * Callback carrying a row position and an ImageView.
     */
    public interface onPopupClick {

        public void setonPopupClick(int postion, ImageView imageView);

    }

    public interface onIclickpostion {

        public void onIclickLisner(int postion);

    }

    public InPurchaseAdapter(Context context, List<PremiumModel> premiumModelList) {
        this.context = context;
        this.premiumModelList = premiumModelList;
    }

    @NonNull
    @Override
    public InPurchaseAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_adapter_pro,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull InPurchaseAdapter.ViewHolder holder, int position) {
        final PremiumModel premiumModel = premiumModelList.get(position);

        holder.binding.setData(premiumModel);

        // The card is enabled only when the item is enabled and not yet purchased. A disabled view
        // does not deliver clicks, so bought or unavailable items cannot be tapped.
        holder.binding.llCard.setEnabled(premiumModelList.get(position).isEnable() && !  premiumModelList.get(position).isPurchase());

        // The tick's visibility is set in both branches because a recycled row keeps the state of
        // its previous item.
        if (premiumModelList.get(position).isPurchase()){
            holder.binding.imgTick.setVisibility(View.VISIBLE);
        }else{
            holder.binding.imgTick.setVisibility(View.GONE);

        }

        // Forces the binding to apply setData now, so a recycled row shows the new item in this
        // frame rather than a frame later.
        holder.binding.executePendingBindings();

    }

    @Override
    public int getItemCount() {
        return premiumModelList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        View view;

        public LayoutAdapterProBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            view = itemView;

            binding = DataBindingUtil.bind(itemView);

            binding.llCard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                        // Reports the adapter position, which may be NO_POSITION (-1) if the row
                        // is mid-change.
                        iclickpostion.onIclickLisner(getAdapterPosition());

                }
            });
        }



}
}

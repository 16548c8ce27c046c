/*
 * Shows the purchasable plans in a RecyclerView. Each row is inflated from item_premium and filled
 * with the product's plan label and the price of its first pricing phase. A tap on the row hands
 * that product to the PremiumBuy callback given at construction. The adapter keeps a reference to
 * the caller's list rather than a copy, so its row count always follows that list's size.
 */
package com.meldelin.myapplication.pro;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.meldelin.myapplication.R;

import java.util.List;

import p2.i_2;

public class PremiumAdapter extends RecyclerView.Adapter<PremiumAdapter.PremiumHolder> {

    public List<i_2> list;
    public PremiumBuy premiumBuy;

    public PremiumAdapter(List<i_2> list, PremiumBuy premiumBuy) {
        this.list = list;
        this.premiumBuy = premiumBuy;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(PremiumHolder holder, int position) {
        // Each product needs at least one offer, and that offer needs at least one pricing phase,
        // because the price line reads index 0 of both.
        i_2 product = list.get(position);
        holder.plan.setText(product.e);
        // price of the first pricing phase of the first offer
        holder.price.setText(product.i.get(0).pricing.phases.get(0).price);
        // The lambda captures this row's product, and every bind sets a new listener, so a
        // recycled holder never reports its old product.
        holder.itemView.setOnClickListener(v -> premiumBuy.click(product));
    }

    @Override
    public PremiumHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_premium, parent, false);
        return new PremiumHolder(view);
    }

    public static class PremiumHolder extends RecyclerView.ViewHolder {
        public TextView price, plan;

        public PremiumHolder(View itemView) {
            super(itemView);

            price = itemView.findViewById(R.id.item_pro_price);
            plan = itemView.findViewById(R.id.item_pro_time);
        }
    }
}

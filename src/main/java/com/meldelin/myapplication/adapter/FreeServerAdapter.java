package com.meldelin.myapplication.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.meldelin.myapplication.R;
import com.meldelin.myapplication.model.Server;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Keeps two lists: serversFull holds everything from setData, and serverLists holds the rows
 * currently shown after filtering.
 */
public class FreeServerAdapter extends RecyclerView.Adapter<FreeServerAdapter.MyViewHolder> {

    private Context mContext;
    private ArrayList<Server> serverLists;
    private ArrayList<Server> serversFull; // To store the original list of servers
    private FreeServerAdapter.OnSelectListener selectListener;

    public FreeServerAdapter(Context context) {
        mContext = context;
        serverLists = new ArrayList<>();
        serversFull = new ArrayList<>(); // Initialize the serversFull list
    }

    public interface OnSelectListener {
        void onSelected(Server server);
    }

    public void setOnSelectListener(FreeServerAdapter.OnSelectListener listener) {
        selectListener = listener;
    }

    /**
     * Replaces both lists, which resets any active filter; the items are copied, so later changes
     * to the caller's list are not seen here.
     */
    public void setData(List<Server> data) {
        serverLists.clear();
        serverLists.addAll(data);

        // Also update the serversFull list to keep track of the original data
        serversFull.clear();
        serversFull.addAll(data);

        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_server, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // The click handler captures this server, so a recycled holder always reports the row it
        // was last bound to.
        final Server data = serverLists.get(position);
        holder.serverCountry.setText(data.getCountry());

        Glide.with(mContext)
                .load(data.getFlagUrl())
                .into(holder.serverIcon);

        // The ping is random, not measured, and changes on every rebind, for example when
        // scrolling. Type "2" shows 10–20 ms and the reward icon; any other type shows 50–100 ms.
        int randomPing;

        // Check the server type and set visibility accordingly
        if ("2".equals(data.getType())) {
            // For type "2" servers, set ping to a random number between 10 and 20
            randomPing = new Random().nextInt(11) + 10; // Range: 10 to 20 (inclusive)
            holder.rewardicon.setVisibility(View.VISIBLE);
        } else {
            // For other servers, set ping to a random number between 50 and 100
            randomPing = new Random().nextInt(51) + 50; // Range: 50 to 100 (inclusive)
            holder.rewardicon.setVisibility(View.GONE);
        }

        // Set the ping value to the TextView
        holder.pingDisplay.setText(randomPing + " ms");

        holder.itemView.setOnClickListener(v -> {
            if (selectListener != null) {
                selectListener.onSelected(data);
            }
        });
    }

    @Override
    public int getItemCount() {
        return serverLists.size();
    }

    /**
     * A case-insensitive substring match on the country, always run against serversFull, so
     * narrowing and widening a query both work. An empty text restores the full list. A null text
     * throws, and so does a server whose country is null.
     */
    public void filter(String text) {
        serverLists.clear();

        if (text.isEmpty()) {
            serverLists.addAll(serversFull); // If the search text is empty, show the original list
        } else {
            text = text.toLowerCase();

            for (Server server : serversFull) {
                if (server.getCountry().toLowerCase().contains(text)) {
                    serverLists.add(server); // Add servers that match the search text
                }
            }
        }

        notifyDataSetChanged();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        public ImageView serverIcon, rewardicon;
        public TextView serverCountry, pingDisplay;

        public MyViewHolder(View itemView) {
            super(itemView);
            serverIcon = itemView.findViewById(R.id.flag);
            serverCountry = itemView.findViewById(R.id.countryName);
            pingDisplay = itemView.findViewById(R.id.pingdisplay);
            rewardicon = itemView.findViewById(R.id.rewardicon);
        }
    }
}

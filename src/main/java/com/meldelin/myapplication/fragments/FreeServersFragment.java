/*
 * Lists the servers of type "1" and "2" parsed from Const.SERVERS and returns the one the user
 * picks to the host activity. onCreateView wires the adapter, fills it, starts loading a rewarded
 * ad and makes an image open a group link. onSelected gates type "2" servers: when ads are active
 * and the user is not premium, a dialog offers the premium screen or a rewarded ad. The chosen
 * server is kept in selectedRewardServer until the reward callback connects it. Connecting saves
 * the server in Pref, sets it as the activity result and finishes the activity; rewardedAd is
 * shared by the load callbacks and the dialog and is replaced after each show.
 */
package com.meldelin.myapplication.fragments;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.meldelin.myapplication.R;
import com.meldelin.myapplication.adapter.FreeServerAdapter;
import com.meldelin.myapplication.api.Const;
import com.meldelin.myapplication.model.Server;
import com.meldelin.myapplication.pro.PremiumActivity;
import com.meldelin.myapplication.pro.ProConfig;
import com.meldelin.myapplication.utils.Pref;
import com.meldelin.myapplication.utils.Utils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FreeServersFragment extends Fragment implements FreeServerAdapter.OnSelectListener {

    private static final String TELEGRAM_GROUP_URL = "https://chat.example/+examplegroup";

    private RecyclerView recyclerView;
    private FreeServerAdapter freeServerAdapter;
    private View layout;
    private RewardedAd rewardedAd;
    /**
     * Holds the gated server between the dialog and the reward callback; each gated selection
     * overwrites it.
     */
    private Server selectedRewardServer;
    private ImageView telegram;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        layout = inflater.inflate(R.layout.fragment_free_server, container, false);
        recyclerView = layout.findViewById(R.id.recycler_free);
        telegram = layout.findViewById(R.id.telegram);
        // The adapter must exist before loadServers, which calls setData on it.
        setupRecyclerView();
        loadServers();
        // Loading starts here so an ad may already be ready when the reward dialog opens.
        loadRewardedAd();

        // Set OnClickListener for the Telegram ImageView
        telegram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Create an Intent to open the group link
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(TELEGRAM_GROUP_URL));
                startActivity(intent);
            }
        });

        return layout;
    }

    private void setupRecyclerView() {
        freeServerAdapter = new FreeServerAdapter(getActivity());
        freeServerAdapter.setOnSelectListener(this);
        recyclerView.setAdapter(freeServerAdapter);
    }

    private void loadServers() {
        ArrayList<Server> servers = new ArrayList<>();
        try {
            // Each entry needs name, flagURL, configFile, username, password and type strings;
            // getString throws JSONException for a missing key, which ends the loop before
            // setData, so this pass puts no servers in the adapter.
            JSONArray jsonArray = new JSONArray(Const.SERVERS);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                // Only types "1" and "2" are kept here; for example, entries of types "0", "1" and
                // "2" yield the last two, with "0" going to the VIP list.
                if (jsonObject.getString("type").equals("1") || jsonObject.getString("type").equals("2")) {
                    servers.add(new Server(
                            jsonObject.getString("name"),
                            Utils.imgUrl("flag/", jsonObject.getString("flagURL")),
                            jsonObject.getString("configFile"),
                            jsonObject.getString("username"),
                            jsonObject.getString("password"),
                            jsonObject.getString("type")
                    ));
                }
            }
            freeServerAdapter.setData(servers);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSelected(final Server server) {
        // All three conditions are needed: a type "2" server with isAdsActive containing "1" and a
        // non-premium user gets the dialog, while a type "1" server or a premium user connects at
        // once.
        if ("2".equals(server.getType()) && Const.isAdsActive.contains("1") && !ProConfig.isPremium(getActivity())) {
            selectedRewardServer = server;
            showRewardDialog();
        } else {
            connectToServer(server);
        }
    }

    private void showRewardDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_reward_server, null);
        builder.setView(dialogView);
        AlertDialog dialog = builder.create();

        Button btnBuyPremium = dialogView.findViewById(R.id.btn_buy_premium);
        Button btnWatchReward = dialogView.findViewById(R.id.btn_watch_reward);

        // The dialog is dismissed before the premium screen opens; this path does not connect the
        // pending server.
        btnBuyPremium.setOnClickListener(v -> {
            dialog.dismiss();
            startActivity(new Intent(getActivity(), PremiumActivity.class));
        });

        btnWatchReward.setOnClickListener(v -> {
            dialog.dismiss();
            if (rewardedAd != null) {
                // The connection is made only in the reward callback, so closing the ad before a
                // reward is earned leaves the selection unconnected.
                rewardedAd.show(getActivity(), new OnUserEarnedRewardListener() {
                    @Override
                    public void onUserEarnedReward(@NonNull RewardItem rewardItem) {

                        connectToServer(selectedRewardServer);
                    }
                });
                // A shown ad cannot be shown again, so the next tap gets a new one.
                rewardedAd = null;
                loadRewardedAd();
            } else {
                // Reached when no ad has loaded yet or the last load failed; the user must tap the
                // server again after the reload.
                Toast.makeText(getActivity(), "Please try again!", Toast.LENGTH_SHORT).show();
                loadRewardedAd(); // Preload a new ad
            }
        });

        dialog.show();
    }

    private void connectToServer(Server server) {
        new Pref(getActivity()).saveServer(server);
        final Intent i = new Intent();
        // The server goes both into Pref and into the result intent under "server", which compiles
        // only because Server is Serializable or Parcelable.
        i.putExtra("server", server);
        getActivity().setResult(Activity.RESULT_OK, i);
        // Finishing the host activity hands RESULT_OK and the intent back to whatever started it
        // for a result.
        getActivity().finish();
    }

    private void loadRewardedAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        // Loading is asynchronous, so rewardedAd keeps its previous value until a callback fires;
        // a failure sets it to null, which sends the next reward tap to the retry toast.
        RewardedAd.load(getActivity(), getString(R.string.reward_ad_unit_id), adRequest,
                new RewardedAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull RewardedAd ad) {
                        rewardedAd = ad;
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        rewardedAd = null;
                    }
                }
        );
    }

    public void filterServers(String query) {
        // Does nothing until onCreateView has created the adapter.
        if (freeServerAdapter != null) {
            freeServerAdapter.filter(query);
        }
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        // Returns empty extras, so view models from the default factory get none of the arguments
        // the fragment would otherwise supply.
        return CreationExtras.Empty.INSTANCE;
    }
}

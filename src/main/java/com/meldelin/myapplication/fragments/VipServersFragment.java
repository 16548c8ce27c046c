/*
 * Lists only the type "0" entries of Const.SERVERS and returns the tapped one to the host
 * activity. onCreateView sets up the adapter before filling it, since loadServers writes into it.
 * Selection is not gated: onSelected saves the server to Pref, puts it in the result intent under
 * "server" and finishes the activity with RESULT_OK.
 */
package com.meldelin.myapplication.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.RecyclerView;

import com.meldelin.myapplication.R;
import com.meldelin.myapplication.adapter.VipServerAdapter;
import com.meldelin.myapplication.api.Const;
import com.meldelin.myapplication.model.Server;
import com.meldelin.myapplication.utils.Pref;
import com.meldelin.myapplication.utils.Utils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VipServersFragment extends Fragment implements VipServerAdapter.OnSelectListener {

    private RecyclerView recyclerView;
    private VipServerAdapter vipServerAdapter;
    private View layout;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        layout = inflater.inflate(R.layout.fragment_vip_server, container, false);
        recyclerView = layout.findViewById(R.id.recycler_vip);
        // Must run before loadServers, which calls setData on the adapter created here.
        setupRecyclerView();
        loadServers();
        return layout;
    }

    private void setupRecyclerView() {
        recyclerView = layout.findViewById(R.id.recycler_vip);
        vipServerAdapter = new VipServerAdapter(getActivity());
        vipServerAdapter.setOnSelectListener(this);
        recyclerView.setAdapter(vipServerAdapter);
    }

    private void loadServers() {
        ArrayList<Server> servers = new ArrayList<>();
        try {
            // A missing key in any entry throws JSONException and skips setData, leaving the list
            // without any servers from this pass.
            JSONArray jsonArray = new JSONArray(Const.SERVERS);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                // Keeps only type "0"; types "1" and "2" appear in the free list instead.
                if (jsonObject.getString("type").equals("0")) {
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
            vipServerAdapter.setData(servers);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSelected(final Server server) {
        // The server is stored in Pref as well as returned in the result intent, so both the saved
        // choice and the caller see the same selection.
        new Pref(getActivity()).saveServer(server);
        final Intent i = new Intent();
        i.putExtra("server", server);
        getActivity().setResult(Activity.RESULT_OK, i);
        getActivity().finish();
    }

    public void filterServers(String query) {
        // Does nothing until onCreateView has created the adapter.
        if (vipServerAdapter != null) {
            vipServerAdapter.filter(query);
        }
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        // Returns empty extras, so view models from the default factory receive no fragment
        // arguments.
        return CreationExtras.Empty.INSTANCE;
    }
}

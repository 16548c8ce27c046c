/*
 * Home screen activity: it inflates fragment_main through its binding, shows the app version and
 * the server saved in Pref, and wires three tap targets to the servers, premium and browser
 * screens. Picking a server runs as a request for a result. ServersActivity returns a Server in
 * the "server" extra, and onActivityResult redraws the country and flag from it. The update check
 * is started on each creation.
 */
package com.meldelin.myapplication;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.meldelin.myapplication.activity.ServersActivity;
import com.meldelin.myapplication.browser.PrivateBrowser;
import com.meldelin.myapplication.databinding.FragmentMainBinding;
import com.meldelin.myapplication.model.Server;
import com.meldelin.myapplication.pro.PremiumActivity;
import com.meldelin.myapplication.utils.Pref;
import com.talrilia.modding.Upd8Chck;

/**
 * The home screen: the version, the saved server, and the ways to the servers, premium and
 * browser screens. Starts the update check.
 */
public class HomeActivity extends AppCompatActivity {
    /**
     * Request code that ties the servers screen's reply back to onActivityResult. Replies carrying
     * any other code are ignored there.
     */
    private static final int PICK_SERVER = 1;
    private FragmentMainBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FragmentMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.versionname.setText("v" + BuildConfig.VERSION_NAME);
        // The saved server is shown at once. showServer dereferences it, so getServer must not
        // return null here.
        showServer(new Pref(this).getServer());

        binding.currentConnectionLayout.setOnClickListener(v ->
                startActivityForResult(new Intent(this, ServersActivity.class), PICK_SERVER));
        binding.purchaseLayout.setOnClickListener(v -> startActivity(new Intent(this, PremiumActivity.class)));
        binding.browserLayout.setOnClickListener(v -> startActivity(new Intent(this, PrivateBrowser.class)));

        Upd8Chck.chk(this);
    }

    private void showServer(Server server) {
        binding.countryName.setText(server.getCountry());
        // Glide loads the image at the server's flag URL into the selected-server icon.
        Glide.with(this).load(server.getFlagUrl()).into(binding.selectedServerIcon);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The display changes only for a RESULT_OK reply to PICK_SERVER that carries data. Leaving
        // the list without choosing keeps the server already shown.
        if (requestCode == PICK_SERVER && resultCode == RESULT_OK && data != null) {
            showServer((Server) data.getSerializableExtra("server"));
        }
    }
}

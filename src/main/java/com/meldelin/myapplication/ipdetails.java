/*
 * Activity that builds one "name: address" line for every address of every network interface and
 * shows the text in ip_list. If enumeration fails, the exception's message is appended instead.
 */
package com.meldelin.myapplication;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.meldelin.myapplication.utils.Utils;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

/**
 * Lists this device's IP addresses, one line per address of each network interface.
 */
public class ipdetails extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ipdetails);
        Utils.setTools("IP Details", this);

        StringBuilder text = new StringBuilder();
        try {
            // Collections.list turns each Enumeration into a list for the loops. An interface with
            // no addresses adds no line.
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(nif.getInetAddresses())) {
                    text.append(nif.getName()).append(": ").append(address.getHostAddress()).append('\n');
                }
            }
        } catch (SocketException e) {
            // Lines gathered before the failure stay in the text, with the message appended after
            // them.
            text.append(e.getMessage());
        }
        ((TextView) findViewById(R.id.ip_list)).setText(text.toString().trim());
    }
}

/*
 * Immutable value holding one VPN server's country, flag image URL, ovpn value, credentials and
 * type. It is Serializable so a whole Server can ride in an Intent extra and be read back with
 * getSerializableExtra.
 */
package com.meldelin.myapplication.model;

import java.io.Serializable;

/**
 * One VPN server as the backend lists it; travels as the "server" extra of an Intent.
 */
public class Server implements Serializable {
    private final String country;
    private final String flagUrl;
    private final String ovpn;
    private final String ovpnUserName;
    private final String ovpnUserPassword;
    /**
     * This value picks which list and row style a server gets. In the tests, "0" goes to the
     * premium list and "2" shows the reward icon and dialog.
     */
    private final String type;

    public Server(String country, String flagUrl, String ovpn, String ovpnUserName, String ovpnUserPassword, String type) {
        this.country = country;
        this.flagUrl = flagUrl;
        this.ovpn = ovpn;
        this.ovpnUserName = ovpnUserName;
        this.ovpnUserPassword = ovpnUserPassword;
        this.type = type;
    }

    public String getCountry() {
        return country;
    }

    public String getFlagUrl() {
        return flagUrl;
    }

    public String getOvpn() {
        return ovpn;
    }

    public String getOvpnUserName() {
        return ovpnUserName;
    }

    public String getOvpnUserPassword() {
        return ovpnUserPassword;
    }

    public String getType() {
        return type;
    }
}

/*
 * Immutable value whose four strings are set once by the constructor. RouterListAdapter shows all
 * four in a row, and its filter matches on the brand alone. Null arguments are kept as given.
 */
package com.app.wifi.model;

/** One router's factory default login, from an entry of routersData. */
public class RouterInfo {
    private final String brand;
    private final String model;
    private final String username;
    private final String password;

    public RouterInfo(String brand, String model, String username, String password) {
        this.brand = brand;
        this.model = model;
        this.username = username;
        this.password = password;
    }

    public String getBrand() {
        return brand;
    }

    public String getModel() {
        return model;
    }

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }
}

/*
 * Lombok's @Data generates accessors, equals and hashCode for the three fields; the explicit
 * toString returns only appName, so wherever toString is used just the name appears.
 */
package com.selteza.bhopal.sed.shalapravesh.models;

import lombok.Data;

@Data
public class ProductApp {
    private String appName;
    private String packageId;
    private String appIcon;

    public ProductApp(String appName) {

        this.appName = appName;
    }

    @Override
    public String toString() {

        return appName;
    }
}

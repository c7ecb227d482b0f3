package com.selteza.bhopal.sed.shalapravesh.fragments.action;

import java.io.Serializable;

import lombok.Data;

/**
 * One choice in the ActionFragment sheet; the sheet shows its name.
 */
@Data
public class Action implements Serializable {
    private int id;
    private String name;

    public Action(int id, String name) {
        this.id = id;
        this.name = name;
    }

    /**
     * The sheet's list shows toString, so this returns only the name and never the id.
     */
    @Override
    public String toString() {
        return name;
    }
}

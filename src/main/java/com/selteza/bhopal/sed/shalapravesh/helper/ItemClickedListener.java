package com.selteza.bhopal.sed.shalapravesh.helper;

/**
 * Told by a list adapter which item of which row was picked.
 */
public interface ItemClickedListener {
    /**
     * position is the row; itemId tells which item in that row was picked.
     */
    void itemClickedListener(Object obj, int position, int itemId);
}

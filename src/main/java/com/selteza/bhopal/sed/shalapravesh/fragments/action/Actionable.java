/*
 * Callback that receives the Action the user picks from ActionFragment's list.
 */
package com.selteza.bhopal.sed.shalapravesh.fragments.action;

public interface Actionable {

    void onAction(Action action);
}

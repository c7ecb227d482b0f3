/*
 * Gives a fresh alpha animation that fades a view from full opacity to 60% as click feedback; the
 * caller sets its duration and starts it.
 */
package com.selteza.bhopal.sed.shalapravesh.helper;

import android.view.animation.AlphaAnimation;

public class AnimationUtil {

    public static AlphaAnimation getViewClickAnimation() {
        return new AlphaAnimation(1.0F, 0.6f);
    }
}

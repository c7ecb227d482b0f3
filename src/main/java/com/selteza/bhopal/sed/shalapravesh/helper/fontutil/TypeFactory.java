/*
 * Loads four Typefaces from font files in the app's assets when constructed and keeps them in
 * package-visible fields for reuse. Construction needs each listed file to be present in assets,
 * since createFromAsset throws when a font asset cannot be found.
 */
package com.selteza.bhopal.sed.shalapravesh.helper.fontutil;

import android.content.Context;
import android.graphics.Typeface;

public class TypeFactory {

    Typeface digitalTF;
    Typeface martelTF;
    Typeface tekoTF;
    Typeface hindiSemiBoldTF;

    private String DigitalNormal = "fonts/bittypix_countdown.otf";
    private String MartelSemiBold = "fonts/martel-extra-bold.ttf";
    private String TekoSemiBold = "fonts/ConcertOne-Regular.ttf";
    private String HindiSemiBold = "fonts/font_semi_bold.ttf";

    public TypeFactory(Context context) {
        digitalTF = Typeface.createFromAsset(context.getAssets(), DigitalNormal);
        martelTF = Typeface.createFromAsset(context.getAssets(), MartelSemiBold);
        tekoTF = Typeface.createFromAsset(context.getAssets(), TekoSemiBold);
        hindiSemiBoldTF = Typeface.createFromAsset(context.getAssets(), HindiSemiBold);
    }

}

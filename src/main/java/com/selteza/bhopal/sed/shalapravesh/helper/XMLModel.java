/*
 * One key/value pair; ToXML writes key as an attribute name and value as its escaped text.
 */
package com.selteza.bhopal.sed.shalapravesh.helper;

public class XMLModel {

    public String key;
    public String value;
    private boolean booleanValue;
    private int intValue;

    public XMLModel(String key, String value){
        this.key = key;
        this.value = value;
    }
}

package com.selteza.bhopal.sed.shalapravesh.models;

/**
 * One action of the portal's employee dashboard (EmployeeDashBoardV2), kept as JSON in the login
 * preferences.
 */
public class DynamicAction {
    /**
     * Field names match the JSON keys case for case, since Gson maps by field name.
     */
    private int ActionId;
    private String ActionName;
    private String ActionURL;
}

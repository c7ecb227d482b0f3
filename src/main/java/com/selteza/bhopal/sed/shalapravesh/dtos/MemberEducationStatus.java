/*
 * Holds a member's details together with an integer education status value.
 */
package com.selteza.bhopal.sed.shalapravesh.dtos;

public class MemberEducationStatus {
    ////////////////////////////////// DATA TYPES //////////////////////////////////////////////////
    private MemberDetails memberDetail;
    private int status;
}

package com.selteza.bhopal.sed.shalapravesh.helper;

import android.content.Context;

import com.selteza.bhopal.sed.shalapravesh.database.ApplicationDB;
import com.selteza.bhopal.sed.shalapravesh.database.model.User;

/**
 * Answers from the stored user: who is logged in and in which role.
 */
public class LoginUtil {

    public static User getUser(Context context) {
        return ApplicationDB.getInstance(context).userDAO().get();
    }

    public static boolean isLoggedIn(Context context) {
        // Logged in only means a user row is stored; nothing else is checked.
        return getUser(context) != null;
    }

    /**
     * The same test as LoginActivity's: the portal's role name contains "EMPLOYEES".
     */
    public static boolean isRoleEmployee(Context context) {
        User user = getUser(context);
        // Case-insensitive; no user or a null role counts as not an employee.
        return user != null && user.getRole() != null && user.getRole().toUpperCase().contains("EMPLOYEES");
    }

    public static boolean isRoleHM(Context context) {
        User user = getUser(context);
        // Only the value 1 counts; any other value, or no user, gives false.
        return user != null && user.getIsHM() == 1;
    }
}

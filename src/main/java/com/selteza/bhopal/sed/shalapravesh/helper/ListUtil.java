/*
 * True only for a non-null list with at least one element.
 */
package com.selteza.bhopal.sed.shalapravesh.helper;

import java.util.List;

public class ListUtil {
    public static boolean isListNotEmpty(List<?> list) {
        return list != null && !list.isEmpty();
    }
}

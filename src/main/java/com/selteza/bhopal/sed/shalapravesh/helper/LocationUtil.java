package com.selteza.bhopal.sed.shalapravesh.helper;

/**
 * Formats coordinates for the GPS EXIF tags.
 */
public class LocationUtil {

    /**
     * Degrees as the EXIF rational triple "deg/1,min/1,sec*1000/1000"; the sign goes to the ref
     * tag.
     */
    public static String convert(double coordinate) {
        // The sign is dropped here; latitudeRef and longitudeRef carry it.
        coordinate = Math.abs(coordinate);
        int degrees = (int) coordinate;
        coordinate = (coordinate - degrees) * 60;
        int minutes = (int) coordinate;
        coordinate = (coordinate - minutes) * 60;
        // Example: 23.2599 gives 23, then 15.594 min gives 15, then 35.64 sec, so
        // "23/1,15/1,35640/1000".
        int secondsTimes1000 = (int) Math.round(coordinate * 1000);
        return degrees + "/1," + minutes + "/1," + secondsTimes1000 + "/1000";
    }

    public static String latitudeRef(double latitude) {
        // Zero counts as north, and below as east.
        return latitude < 0 ? "S" : "N";
    }

    public static String longitudeRef(double longitude) {
        return longitude < 0 ? "W" : "E";
    }
}

/*
 * Builds XML strings from lists of XMLModel pairs, writing each pair as key="value" with the value
 * escaped and the key written as given. The constructors set values and optionally imageValues;
 * every method except generateEnrollXML reads values, so it needs a constructor that set it. The
 * variants differ only in the elements that wrap the attributes; generateEnrollXML builds rows
 * from PromoteStudent objects instead. Every attribute is followed by a space, including the last
 * one before the closing bracket.
 */
package com.selteza.bhopal.sed.shalapravesh.helper;

import com.selteza.bhopal.sed.shalapravesh.models.PromoteStudent;

import java.util.List;

public class ToXML {

    List<XMLModel> values;
    List<XMLModel> imageValues;

    public ToXML(List<XMLModel> values, List<XMLModel> imageValues) {
        this.values = values;
        this.imageValues = imageValues;
    }

    public ToXML(List<XMLModel> values) {
        this.values = values;
    }

    public ToXML() {

    }

    /**
     * Puts the pairs on ROOT itself and inserts areaString unescaped as its content, e.g.
     * [(A,"1")] with "<X/>" gives <ROOT A="1" ><X/></ROOT>.
     */
    public String convertToXmlMultipleRows(String areaString) {
        String xml = "<ROOT ";
        for (int i = 0; i < values.size(); i++) {
            xml += values.get(i).key + "=\"" + escapeAttribute(values.get(i).value) + "\" ";
        }
        xml += ">";
        xml += areaString;
        xml += "</ROOT>";
        return xml;
    }

    /**
     * Writes all pairs onto one empty ROWS element, e.g. <ROOT><ROWS A="1" /></ROOT>.
     */
    public String convertToXml() {
        String xml = "<ROOT><ROWS ";
        for (int i = 0; i < values.size(); i++) {
            xml += values.get(i).key + "=\"" + escapeAttribute(values.get(i).value) + "\" ";
        }
        xml += "/></ROOT>";
        return xml;

    }

    /**
     * Gives each pair its own ROWS element instead of putting them all on one.
     */
    public String convertToXmlNew() {
        String xml = "<ROOT> ";
        for (int i = 0; i < values.size(); i++) {
            xml += "<ROWS ";
            xml += values.get(i).key + "=\"" + escapeAttribute(values.get(i).value) + "\" ";
            xml += "/>";
        }
        xml += "/></ROOT>";
        return xml;

    }

    /**
     * The row argument becomes the element name without escaping, and the element is self-closed.
     */
    public String convertToXml(String row) {
        String xml = "<" + row + " ";
        for (int i = 0; i < values.size(); i++) {
            xml += values.get(i).key + "=\"" + escapeAttribute(values.get(i).value) + "\" ";
        }
        xml += "/>";
        return xml;

    }

    /**
     * Nests areaString, unescaped, inside the row element after a line break.
     */
    public String convertToXml(String row, String areaString) {
        String xml = "<" + row + " ";
        for (int i = 0; i < values.size(); i++) {
            xml += values.get(i).key + "=\"" + escapeAttribute(values.get(i).value) + "\" ";
        }
        xml += ">\n"
                + areaString;
        xml += "</" + row + ">";
        return xml;

    }

    /**
     * The row element is closed before areaString is added, so areaString becomes a sibling of row
     * inside root rather than its content.
     */
    public String convertToXml(String root, String row, String areaString) {
        String xml = "<" + root + ">\n<" + row + " ";
        for (int i = 0; i < values.size(); i++) {
            xml += values.get(i).key + "=\"" + escapeAttribute(values.get(i).value) + "\" ";
        }
        xml += ">\n";
        xml += "</" + row + ">\n";
        xml += areaString + "</" + root + ">";
        return xml;

    }

    public String convertToXml2() {
        StringBuilder builder = new StringBuilder();
        builder.append("<ROOT><ROWS ");
        for (int i = 0; i < values.size(); i++) {
            builder.append(values.get(i).key + "=\"" + escapeAttribute(values.get(i).value) + "\" ");
        }

        builder.append("/>");

        // The IMG element is written only when image pairs exist; otherwise the output matches
        // convertToXml.
        if (imageValues != null && imageValues.size() > 0) {
            builder.append("<IMG ");
            for (int i = 0; i < imageValues.size(); i++) {
                builder.append(imageValues.get(i).key + "=\"" + escapeAttribute(imageValues.get(i).value) + "\" ");
            }
            builder.append("/>");
        }

        builder.append("</ROOT>");
        return builder.toString();
    }

    /**
     * Writes one ROWS element per student; int fields are written as numbers and the char result
     * and flag go through String.valueOf before escaping. An empty list gives "<ROOT> </ROOT>".
     */
    public String generateEnrollXML(List<PromoteStudent> list) {

        String xml = "<ROOT> ";
        for (int i = 0; i < list.size(); i++) {

            PromoteStudent s = list.get(i);
            xml += "<ROWS ";
            xml += "Family_Member_id=\"" + escapeAttribute(s.samagraId) + "\" ";
            xml += "District_Id=\"" + s.districtId + "\" ";
            xml += "Samagra_School_ID=\"" + escapeAttribute(s.samagraSchoolId) + "\" ";
            xml += "Last_Exam_Result=\"" + escapeAttribute(String.valueOf(s.result)) + "\" ";
            xml += "Last_Exam_Percentage=\"" + s.percentage + "\" ";
            xml += "Is_Other_School=\"" + s.schoolStatus + "\" ";
            xml += "Flage=\"" + escapeAttribute(String.valueOf(s.flag)) + "\" ";
            xml += "Class_Id=\"" + s.classId + "\" ";
            xml += "Crud_By=\"" + escapeAttribute(s.userId) + "\" ";
            // academic year is capped at 32
            xml += "CYear=\"" + (s.academicYear > 32 ? 32 : s.academicYear) + "\" />";
        }
        xml += "</ROOT>";
        return xml;
    }

    /**
     * Escapes the five XML special characters so a value cannot end its quoted attribute; for
     * example a"b becomes a&quot;b. Null gives null, which is concatenated into the XML as the
     * text "null".
     */
    private static String escapeAttribute(String value) {
        if (value == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder(value.length());
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            switch (c) {
                case '&': sb.append("&amp;"); break;
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '"': sb.append("&quot;"); break;
                case '\'': sb.append("&apos;"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }
}

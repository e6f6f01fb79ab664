/*
 * Shared singleton simple type that reports DataType.DATE and prints as "DATE"; use getInstance.
 */
package com.quadetro.aris.server.services.rpts.converter.datatype;

public class DateType extends SimpleType {
    private static DateType _singleton = new DateType();

    public int getType() {
        return 15;
    }

    private DateType() {
    }

    public static DateType getInstance() {
        return _singleton;
    }

    public String toString() {
        return "DATE";
    }
}

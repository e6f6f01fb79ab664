/*
 * Shared singleton simple type that reports DataType.DECIMAL and prints as "DECIMAL"; use
 * getInstance.
 */
package com.quadetro.aris.server.services.rpts.converter.datatype;

public class DecimalType extends SimpleType {
    private static DecimalType _singleton = new DecimalType();

    public int getType() {
        return 9;
    }

    private DecimalType() {
    }

    public static DecimalType getInstance() {
        return _singleton;
    }

    public String toString() {
        return "DECIMAL";
    }
}

/*
 * Shared singleton simple type that reports DataType.DOUBLE and prints as "DOUBLE"; use
 * getInstance.
 */
package com.quadetro.aris.server.services.rpts.converter.datatype;

public class DoubleType extends SimpleType {
    private static DoubleType _singleton = new DoubleType();

    public int getType() {
        return 8;
    }

    private DoubleType() {
    }

    public static DoubleType getInstance() {
        return _singleton;
    }

    public String toString() {
        return "DOUBLE";
    }
}

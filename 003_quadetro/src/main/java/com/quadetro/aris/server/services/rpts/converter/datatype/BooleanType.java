/*
 * Shared singleton simple type that reports DataType.BOOLEAN and prints as "BOOLEAN"; use
 * getInstance.
 */
package com.quadetro.aris.server.services.rpts.converter.datatype;

public class BooleanType extends SimpleType {
    private static BooleanType _singleton = new BooleanType();

    public int getType() {
        return 2;
    }

    private BooleanType() {
    }

    public static BooleanType getInstance() {
        return _singleton;
    }

    public String toString() {
        return "BOOLEAN";
    }
}

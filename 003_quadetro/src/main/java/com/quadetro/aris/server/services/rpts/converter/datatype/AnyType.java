/*
 * Shared singleton simple type that reports DataType.ANY from getType and prints as "ANY"; obtain
 * it through getInstance.
 */
package com.quadetro.aris.server.services.rpts.converter.datatype;

public class AnyType extends SimpleType {
    private static AnyType _singleton = new AnyType();

    public int getType() {
        return 1;
    }

    private AnyType() {
    }

    public String toString() {
        return "ANY";
    }

    public static AnyType getInstance() {
        return _singleton;
    }
}

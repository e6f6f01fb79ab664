/*
 * Shared singleton simple type that reports DataType.PORTINT and prints as "PORTINT"; use
 * getInstance.
 */
package com.quadetro.aris.server.services.rpts.converter.datatype;

public class PortIntType extends SimpleType {
    private static PortIntType _singleton = new PortIntType();

    public int getType() {
        return 5;
    }

    private PortIntType() {
    }

    public static PortIntType getInstance() {
        return _singleton;
    }

    public String toString() {
        return "PORTINT";
    }
}

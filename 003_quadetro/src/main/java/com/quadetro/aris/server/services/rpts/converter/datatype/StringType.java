/*
 * Shared singleton simple type that reports DataType.STRING and prints as "STRING"; use
 * getInstance.
 */
package com.quadetro.aris.server.services.rpts.converter.datatype;

public class StringType extends SimpleType {
    private static StringType _singleton = new StringType();

    public int getType() {
        return 13;
    }

    private StringType() {
    }

    public static StringType getInstance() {
        return _singleton;
    }

    public String toString() {
        return "STRING";
    }
}

/*
 * Shared singleton simple type that reports DataType.INTEGER and prints as "INTEGER"; use
 * getInstance.
 */
package com.quadetro.aris.server.services.rpts.converter.datatype;

public class IntegerType extends SimpleType {
    private static IntegerType _singleton = new IntegerType();

    public int getType() {
        return 4;
    }

    private IntegerType() {
    }

    public static IntegerType getInstance() {
        return _singleton;
    }

    public String toString() {
        return "INTEGER";
    }
}

/*
 * Shared singleton simple type that reports DataType.LONG and prints as "LONG"; use getInstance.
 */
package com.quadetro.aris.server.services.rpts.converter.datatype;

public class LongType extends SimpleType {
    private static LongType _singleton = new LongType();

    public int getType() {
        return 6;
    }

    private LongType() {
    }

    public static LongType getInstance() {
        return _singleton;
    }

    public String toString() {
        return "LONG";
    }
}

/*
 * Shared singleton simple type that reports DataType.BYTE and prints as "BYTE"; use getInstance.
 */
package com.quadetro.aris.server.services.rpts.converter.datatype;

public class ByteType extends SimpleType {
    private static ByteType _singleton = new ByteType();

    public int getType() {
        return 3;
    }

    private ByteType() {
    }

    public static ByteType getInstance() {
        return _singleton;
    }

    public String toString() {
        return "BYTE";
    }
}

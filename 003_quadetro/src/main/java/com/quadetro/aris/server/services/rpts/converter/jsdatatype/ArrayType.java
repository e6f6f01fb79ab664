/*
 * Eagerly created singleton for the script array type; the private constructor keeps getInstance's
 * object the only one.
 */
package com.quadetro.aris.server.services.rpts.converter.jsdatatype;

public final class ArrayType extends DataType {

    private static final ArrayType _instance = new ArrayType();

    private ArrayType() {}

    public static ArrayType getInstance() {
        return _instance;
    }

    public int getType() {
        return DataType.DATATYPE_ARRAY;
    }
}

/*
 * Single eagerly created instance for the script numeric type, which Enum identifiers return.
 */
package com.quadetro.aris.server.services.rpts.converter.jsdatatype;

public final class NumericType extends DataType {

    private static final NumericType _instance = new NumericType();

    private NumericType() {}

    public static NumericType getInstance() {
        return _instance;
    }

    public int getType() {
        return DataType.DATATYPE_NUMERIC;
    }
}

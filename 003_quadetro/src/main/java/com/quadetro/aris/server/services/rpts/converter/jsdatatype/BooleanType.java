/*
 * Single shared instance standing for the script boolean type, reporting DATATYPE_BOOLEAN from
 * getType.
 */
package com.quadetro.aris.server.services.rpts.converter.jsdatatype;

public final class BooleanType extends DataType {

    private static final BooleanType _instance = new BooleanType();

    private BooleanType() {}

    public static BooleanType getInstance() {
        return _instance;
    }

    public int getType() {
        return DataType.DATATYPE_BOOLEAN;
    }
}

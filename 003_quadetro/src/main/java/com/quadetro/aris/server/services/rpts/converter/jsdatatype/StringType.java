/*
 * Single eagerly created instance for the script string type; getType reports DATATYPE_STRING.
 */
package com.quadetro.aris.server.services.rpts.converter.jsdatatype;

public final class StringType extends DataType {

    private static final StringType _instance = new StringType();

    private StringType() {}

    public static StringType getInstance() {
        return _instance;
    }

    public int getType() {
        return DataType.DATATYPE_STRING;
    }
}

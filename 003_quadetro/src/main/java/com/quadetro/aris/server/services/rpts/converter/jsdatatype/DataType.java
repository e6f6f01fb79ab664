/*
 * Abstract base for script-side types; each subclass reports one of the five codes below from
 * getType.
 */
package com.quadetro.aris.server.services.rpts.converter.jsdatatype;

public abstract class DataType {

    public static final int DATATYPE_NUMERIC = 1;
    public static final int DATATYPE_STRING = 2;
    public static final int DATATYPE_BOOLEAN = 3;
    public static final int DATATYPE_OBJECT = 4;
    public static final int DATATYPE_ARRAY = 5;

    public abstract int getType();
}

/*
 * Single eagerly created instance for the script object type, shared by user types and dialogs.
 */
package com.quadetro.aris.server.services.rpts.converter.jsdatatype;

public final class ObjectType extends DataType {

    private static final ObjectType _instance = new ObjectType();

    private ObjectType() {}

    public static ObjectType getInstance() {
        return _instance;
    }

    public int getType() {
        return DataType.DATATYPE_OBJECT;
    }
}

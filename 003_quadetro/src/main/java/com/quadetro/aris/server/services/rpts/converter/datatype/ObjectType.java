/*
 * Shared singleton simple type that reports DataType.OBJECT and prints as "OBJECT"; use
 * getInstance.
 */
package com.quadetro.aris.server.services.rpts.converter.datatype;

public class ObjectType extends SimpleType {
    private static ObjectType _singleton = new ObjectType();

    public int getType() {
        return 11;
    }

    private ObjectType() {
    }

    public static ObjectType getInstance() {
        return _singleton;
    }

    public String toString() {
        return "OBJECT";
    }
}

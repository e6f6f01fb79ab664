/*
 * Shared singleton simple type that reports DataType.SINGLE and prints as "SINGLE"; use
 * getInstance.
 */
package com.quadetro.aris.server.services.rpts.converter.datatype;

public class SingleType extends SimpleType {
    private static SingleType _singleton = new SingleType();

    public int getType() {
        return 7;
    }

    private SingleType() {
    }

    public static SingleType getInstance() {
        return _singleton;
    }

    public String toString() {
        return "SINGLE";
    }
}

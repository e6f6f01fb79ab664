/*
 * Shared singleton simple type that reports DataType.CURRENCY and prints as "CURRENCY"; use
 * getInstance.
 */
package com.quadetro.aris.server.services.rpts.converter.datatype;

public class CurrencyType extends SimpleType {
    private static CurrencyType _singleton = new CurrencyType();

    public int getType() {
        return 10;
    }

    private CurrencyType() {
    }

    public static CurrencyType getInstance() {
        return _singleton;
    }

    public String toString() {
        return "CURRENCY";
    }
}

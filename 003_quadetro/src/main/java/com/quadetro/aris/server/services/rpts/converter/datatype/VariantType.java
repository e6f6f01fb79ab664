/*
 * Shared singleton simple type for DataType.VARIANT; ArrayType and UserDefinedTypeElement print it
 * in place of a missing type.
 */
package com.quadetro.aris.server.services.rpts.converter.datatype;

public class VariantType extends SimpleType {
    private static VariantType _singleton = new VariantType();

    public int getType() {
        return 12;
    }

    private VariantType() {
    }

    public static VariantType getInstance() {
        return _singleton;
    }

    public String toString() {
        return "VARIANT";
    }
}

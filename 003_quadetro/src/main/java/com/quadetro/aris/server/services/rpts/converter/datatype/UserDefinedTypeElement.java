/*
 * One named field of a user-defined type. The name is stored lowercased, and a null element type
 * prints as VARIANT.
 */
package com.quadetro.aris.server.services.rpts.converter.datatype;

public class UserDefinedTypeElement {
    private String name;
    private DataType elementType;

    public UserDefinedTypeElement(String name, DataType elementType) {
        this.name = name.toLowerCase();
        this.elementType = elementType;
    }

    public String getName() {
        return this.name;
    }

    public DataType getElementType() {
        return this.elementType;
    }

    public String toString() {
        return this.name + "(" + (this.elementType == null ? VariantType.getInstance().toString() : this.elementType.toString()) + ")";
    }
}

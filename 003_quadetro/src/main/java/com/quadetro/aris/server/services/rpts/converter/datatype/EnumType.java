package com.quadetro.aris.server.services.rpts.converter.datatype;

/**
 * Type of a user enum declaration. The name is lowercased; the elements keep declaration order.
 */
public class EnumType extends SimpleType {
    private String name;
    private EnumTypeElement[] elements;

    public EnumType(String name, EnumTypeElement[] elements) {
        this.name = name.toLowerCase();
        this.elements = elements;
    }

    public int getType() {
        return 17;
    }

    public String getName() {
        return this.name;
    }

    public EnumTypeElement[] getElements() {
        return this.elements;
    }

    public String toString() {
        return "ENUM[" + this.name + "]";
    }
}

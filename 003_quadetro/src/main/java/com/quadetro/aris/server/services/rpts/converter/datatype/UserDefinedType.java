/*
 * Record type with a lowercased name and an ordered array of elements. A map from element name to
 * element gives case-insensitive lookup, while the array keeps declaration order for getElements,
 * the element count and printing.
 */
package com.quadetro.aris.server.services.rpts.converter.datatype;

import java.util.HashMap;
import java.util.Map;

public class UserDefinedType extends SimpleType {
    private String name;
    private UserDefinedTypeElement[] elements;
    private Map mElements;

    public int getType() {
        return 16;
    }

    public UserDefinedType(String name, UserDefinedTypeElement[] elements) {
        this.name = name.toLowerCase();
        this.elements = elements;
        this.mElements = new HashMap();

        // UserDefinedTypeElement already lowercases its names, so these keys match the lowercased
        // lookup in getElementByName. If two elements share a name, the map keeps the later one,
        // but both stay in the array.
        for(int i = 0; i < elements.length; ++i) {
            this.mElements.put(elements[i].getName(), elements[i]);
        }

    }

    public String getName() {
        return this.name;
    }

    public UserDefinedTypeElement[] getElements() {
        return this.elements;
    }

    public UserDefinedTypeElement getElementByName(String name) {
        return (UserDefinedTypeElement)this.mElements.get(name.toLowerCase());
    }

    public int getNumElements() {
        return this.elements.length;
    }

    /**
     * For example, an element a of INTEGER and an element b with a null type print as
     * "USERDEFINED[a(INTEGER), b(VARIANT)]".
     */
    public String toString() {
        StringBuffer buffer = new StringBuffer();
        buffer.append("USERDEFINED[");

        for(int i = 0; i < this.elements.length; ++i) {
            buffer.append(this.elements[i].toString());
            if (i < this.elements.length - 1) {
                buffer.append(", ");
            }
        }

        buffer.append("]");
        return buffer.toString();
    }
}

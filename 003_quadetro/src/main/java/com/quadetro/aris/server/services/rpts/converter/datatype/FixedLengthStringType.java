/*
 * String type whose length is fixed per instance, so it is not a singleton. For example, length 10
 * prints as "STRING*10".
 */
package com.quadetro.aris.server.services.rpts.converter.datatype;

public class FixedLengthStringType extends SimpleType {
    private int length;

    public int getLength() {
        return this.length;
    }

    public FixedLengthStringType(int length) {
        this.length = length;
    }

    public int getType() {
        return 14;
    }

    public String toString() {
        return "STRING*" + this.length;
    }
}

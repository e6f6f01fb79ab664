/*
 * Simple type for arrays: an array of ArrayDimension entries plus the element type, reporting
 * DataType.ARRAY.
 */
package com.quadetro.aris.server.services.rpts.converter.datatype;

public class ArrayType extends SimpleType {
    private ArrayDimension[] dimensions;
    private SimpleType contentsType;

    public int getType() {
        return 18;
    }

    public ArrayType(ArrayDimension[] dimensions, SimpleType contentsType) {
        this.dimensions = dimensions;
        this.contentsType = contentsType;
    }

    public ArrayDimension[] getDimensions() {
        return this.dimensions;
    }

    public SimpleType getContentsType() {
        return this.contentsType;
    }

    public int numDimensions() {
        return this.dimensions.length;
    }

    /**
     * Here dynamic means the array has zero dimensions, which is a different test from
     * ArrayDimension.isDynamic.
     */
    public boolean isDynamic() {
        return this.dimensions.length == 0;
    }

    public String toString() {
        // A null contents type prints as VARIANT, giving "Array [VARIANT]".
        return "Array [" + (this.contentsType == null ? VariantType.getInstance().toString() : this.contentsType.toString()) + "]";
    }
}

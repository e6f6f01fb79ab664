/*
 * Holds the lower and upper bound of one array dimension as already-converted result code rather
 * than as numbers.
 */
package com.quadetro.aris.server.services.rpts.converter.datatype;

import com.quadetro.aris.server.services.rpts.converter.resultcode.ResultCodeElement;

public class ArrayDimension {
    private ResultCodeElement lowerBound;
    private ResultCodeElement upperBound;

    public ArrayDimension(ResultCodeElement lowerBound, ResultCodeElement upperBound) {
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
    }

    public ArrayDimension() {
        this.upperBound = null;
        this.lowerBound = null;
    }

    public ResultCodeElement getLowerBound() {
        return this.lowerBound;
    }

    public ResultCodeElement getUpperBound() {
        return this.upperBound;
    }

    /**
     * A dimension is dynamic only when both bounds are null, as the no-argument constructor leaves
     * them. A single null bound does not count.
     */
    public boolean isDynamic() {
        return this.lowerBound == null && this.upperBound == null;
    }
}

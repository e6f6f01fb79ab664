/*
 * Base for non-simple types: isSimpleType always returns false here.
 */
package com.quadetro.aris.server.services.rpts.converter.datatype;

public abstract class ComplexType implements DataType {
    public boolean isSimpleType() {
        return false;
    }
}

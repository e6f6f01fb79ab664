/*
 * Base for simple types: isSimpleType always returns true here.
 */
package com.quadetro.aris.server.services.rpts.converter.datatype;

public abstract class SimpleType implements DataType {
    public boolean isSimpleType() {
        return true;
    }
}

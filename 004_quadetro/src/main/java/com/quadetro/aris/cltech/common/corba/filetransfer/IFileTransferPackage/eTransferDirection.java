/*
 * Two-value transfer direction, pull as 0 and push as 1, written as a class rather than a Java
 * enum. Each constant's constructor stores it in values_ at its integer. from_int and readResolve
 * look the constant up there, which keeps one instance per value, even after deserialization.
 */
package com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferPackage;

import java.io.ObjectStreamException;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.CompletionStatus;
import org.omg.CORBA.portable.IDLEntity;

public class eTransferDirection implements IDLEntity {
    private int value_;
    /**
     * Declared before PULL and PUSH so the array exists when their constructors store into it.
     */
    private static eTransferDirection[] values_ = new eTransferDirection[2];

    public int value() {
        return (value_);
    }

    public static eTransferDirection from_int(int value) {
        // from_int(1) gives PUSH, while 2 throws BAD_PARAM with minor code 25.
        if (value >= values_.length)
            throw new BAD_PARAM(
                "Value (" + value + ") out of range", 
                25, 
                CompletionStatus.COMPLETED_NO);
        return (values_[value]);
    }

    protected eTransferDirection(int value) {
        value_ = value;
        values_[value] = this;
    }

    public static final int _PULL = 0;
    public final static eTransferDirection PULL = new eTransferDirection(_PULL);
    public static final int _PUSH = 1;
    public final static eTransferDirection PUSH = new eTransferDirection(_PUSH);

    private Object readResolve()
        throws ObjectStreamException {
        return (from_int(value()));
    }
}

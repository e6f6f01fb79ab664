/*
 * Holds one ISimErrorCode reference in the public value field so it can be passed as a CORBA out
 * or inout parameter, reading and writing it through ISimErrorCodeHelper.
 */
package com.quadetro.aris.cltech.common.corba.simulation;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Holder-Klasse für IDL Enum ISimErrorCode
 *

 */
public final class ISimErrorCodeHolder implements Streamable {
    public ISimErrorCode value;

    public ISimErrorCodeHolder() {
        this.value = null;
    }

    public ISimErrorCodeHolder(ISimErrorCode _this) {
        value = _this;
    }

    /**
     * Replaces any earlier value with the reference read from the stream.
     */
    public void _read(InputStream i) {
        value = ISimErrorCodeHelper.read(i);
    }

    public void _write(OutputStream o) {
        ISimErrorCodeHelper.write(o, value);
    }

    public TypeCode _type() {
        return ISimErrorCodeHelper.type();
    }

}

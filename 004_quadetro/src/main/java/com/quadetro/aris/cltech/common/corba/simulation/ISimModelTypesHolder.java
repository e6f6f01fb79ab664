/*
 * Holds one ISimModelTypes reference in the public value field so it can be passed as a CORBA out
 * or inout parameter, reading and writing it through ISimModelTypesHelper.
 */
package com.quadetro.aris.cltech.common.corba.simulation;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Holder-Klasse für IDL Enum ISimModelTypes
 * 
 * 
 */
public final class ISimModelTypesHolder
    implements Streamable {
    public ISimModelTypes value;

    public ISimModelTypesHolder() {
        this.value = null;
    }

    public ISimModelTypesHolder(ISimModelTypes _this) {
        value = _this;
    }

    /**
     * Replaces any earlier value with the reference read from the stream.
     */
    public void _read(InputStream i) {
        value = ISimModelTypesHelper.read(i);
    }

    public void _write(OutputStream o) {
        ISimModelTypesHelper.write(o, value);
    }

    public TypeCode _type() {
        return ISimModelTypesHelper.type();
    }

}

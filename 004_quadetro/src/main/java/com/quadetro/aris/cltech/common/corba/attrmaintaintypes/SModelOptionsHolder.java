/*
 * Streamable holder carrying one SModelOptions through CORBA out and inout parameters, with
 * reading, writing and the TypeCode all delegated to SModelOptionsHelper.
 */
package com.quadetro.aris.cltech.common.corba.attrmaintaintypes;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class SModelOptionsHolder implements Streamable {

    public SModelOptions value;

    public SModelOptionsHolder() {
    }

    public SModelOptionsHolder(SModelOptions initialValue) {
        value = initialValue;
    }

    /**
     * Assigns a newly read object to value instead of updating the old one.
     */
    public void _read(InputStream i) {
        value = SModelOptionsHelper.read(i);
    }

    public void _write(OutputStream o) {
        SModelOptionsHelper.write(o, value);
    }

    public TypeCode _type() {
        return SModelOptionsHelper.type();
    }
}

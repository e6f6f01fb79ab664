/*
 * Streamable holder wrapping one SGroupOptions so that CORBA out and inout parameters can return
 * it; all marshalling is delegated to SGroupOptionsHelper.
 */
package com.quadetro.aris.cltech.common.corba.attrmaintaintypes;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class SGroupOptionsHolder implements Streamable {

    public SGroupOptions value;

    public SGroupOptionsHolder() {
    }

    public SGroupOptionsHolder(SGroupOptions initialValue) {
        value = initialValue;
    }

    /**
     * Replaces value with a newly read object instead of filling the existing one.
     */
    public void _read(InputStream i) {
        value = SGroupOptionsHelper.read(i);
    }

    public void _write(OutputStream o) {
        SGroupOptionsHelper.write(o, value);
    }

    public TypeCode _type() {
        return SGroupOptionsHelper.type();
    }
}

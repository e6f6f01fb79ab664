/*
 * Carries an IBPELResultProgress reference as a CORBA Streamable for out and inout parameters,
 * delegating reading, writing and the type code to IBPELResultProgressHelper.
 */
package com.quadetro.aris.cltech.common.corba.bpel;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class IBPELResultProgressHolder implements Streamable {
    /**
     * Left null by the no-argument constructor.
     */
    public IBPELResultProgress value;

    public IBPELResultProgressHolder() {
    }

    public IBPELResultProgressHolder(IBPELResultProgress value) {
        this.value = value;
    }

    public void _read(InputStream in) {
        value = IBPELResultProgressHelper.read(in);
    }

    public void _write(OutputStream out) {
        IBPELResultProgressHelper.write(out, value);
    }

    public TypeCode _type() {
        return IBPELResultProgressHelper.type();
    }
}

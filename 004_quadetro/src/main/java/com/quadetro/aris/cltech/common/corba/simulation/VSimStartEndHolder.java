/*
 * Wraps a VSimStartEnd so that it can travel as a CORBA out or inout argument, delegating
 * streaming and typing to VSimStartEndHelper.
 */
package com.quadetro.aris.cltech.common.corba.simulation;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

//  Holder class for : VSimStartEnd
public final class VSimStartEndHolder implements Streamable {
    public VSimStartEndHolder() {
    }

    public VSimStartEndHolder(final VSimStartEnd value) {
        this.value = value;
    }

    public void _read(final InputStream in_arg) {
        value = VSimStartEndHelper.read(in_arg);
    }

    public void _write(final OutputStream out_arg) {
        VSimStartEndHelper.write(out_arg, value);
    }

    public TypeCode _type() {
        return VSimStartEndHelper.type();
    }

    /**
     * Null until set by a constructor, by the caller or by _read.
     */
    public VSimStartEnd value;
}

/*
 * Streamable holder that carries a VRange array for CORBA out and inout parameters, handing
 * reading, writing and the TypeCode to VRangeListHelper.
 */
package com.quadetro.aris.cltech.common.corba.bocube;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class VRangeListHolder implements Streamable {
    public VRange[] value;

    public VRangeListHolder() {
    }

    public VRangeListHolder(final VRange[] initialValue) {
        value = initialValue;
    }

    public void _read(final InputStream inputstream) {
        value = VRangeListHelper.read(inputstream);
    }

    public void _write(final OutputStream outputstream) {
        VRangeListHelper.write(outputstream, value);
    }

    public TypeCode _type() {
        return VRangeListHelper.type();
    }
}

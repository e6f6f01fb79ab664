/*
 * Wraps a VGUID array for CORBA out or inout parameters, delegating reading, writing and the
 * TypeCode to VGUIDListHelper, so the count-then-elements layout and the alias TypeCode match.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

import com.quadetro.aris.cltech.common.corba.ariscommon.VGUID;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Holder class for a VGUIDList sequence
 *
 */
public final class VGUIDListHolder
    implements Streamable {
    public VGUIDListHolder() {
    }

    public VGUIDListHolder(VGUID avguid[]) {
        value = avguid;
    }

    public void _read(InputStream inputstream) {
        value = VGUIDListHelper.read(inputstream);
    }

    public void _write(OutputStream outputstream) {
        VGUIDListHelper.write(outputstream, value);
    }

    public TypeCode _type() {
        return VGUIDListHelper.type();
    }

    /**
     * Replaced by a new array on each _read.
     */
    public VGUID value[];
}

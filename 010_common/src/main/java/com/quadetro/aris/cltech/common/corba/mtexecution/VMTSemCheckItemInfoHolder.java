/*
 * Streamable holder that lets a VMTSemCheckItemInfo be passed as a CORBA out or inout parameter,
 * taking its marshalling and type code from VMTSemCheckItemInfoHelper.
 */
package com.quadetro.aris.cltech.common.corba.mtexecution;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class VMTSemCheckItemInfoHolder
    implements Streamable
{
    public VMTSemCheckItemInfo value;

    public VMTSemCheckItemInfoHolder() {
    }

    public VMTSemCheckItemInfoHolder(VMTSemCheckItemInfo initialValue) {
        value = initialValue;
    }

    public void _read(InputStream in) {
        value = VMTSemCheckItemInfoHelper.read(in);
    }

    /**
     * value must be non-null here, because the helper reads its fields directly.
     */
    public void _write(OutputStream out) {
        VMTSemCheckItemInfoHelper.write(out, value);
    }

    public TypeCode _type() {
        return VMTSemCheckItemInfoHelper.type();
    }
}

/*
 * Streamable holder for a VMTSemCheckItemInfo sequence, used for CORBA out and inout parameters.
 * Its marshalling and alias type code come from VMTSemCheckItemInfoList_tHelper.
 */
package com.quadetro.aris.cltech.common.corba.mtexecution;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class VMTSemCheckItemInfoList_tHolder
    implements Streamable
{
    public VMTSemCheckItemInfo[] value;

    public VMTSemCheckItemInfoList_tHolder() {
    }

    public VMTSemCheckItemInfoList_tHolder(VMTSemCheckItemInfo[] initialValue) {
        value = initialValue;
    }

    public void _read(InputStream in) {
        value = VMTSemCheckItemInfoList_tHelper.read(in);
    }

    /**
     * The helper writes value.length first, so value must be a non-null array, though it may be
     * empty.
     */
    public void _write(OutputStream out) {
        VMTSemCheckItemInfoList_tHelper.write(out, value);
    }

    public TypeCode _type() {
        return VMTSemCheckItemInfoList_tHelper.type();
    }
}

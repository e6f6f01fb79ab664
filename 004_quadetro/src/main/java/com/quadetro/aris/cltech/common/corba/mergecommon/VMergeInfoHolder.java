/*
 * Streamable wrapper holding one VMergeInfo for out and inout parameters; it delegates reading,
 * writing and the TypeCode to VMergeInfoHelper.
 */
package com.quadetro.aris.cltech.common.corba.mergecommon;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.Streamable;

public final class VMergeInfoHolder
    implements Streamable
{
    public VMergeInfo value;

    public VMergeInfoHolder()
    {
    }

    public VMergeInfoHolder(VMergeInfo initialValue)
    {
        value = initialValue;
    }

    public void _read(org.omg.CORBA.portable.InputStream i)
    {
        value = VMergeInfoHelper.read(i);
    }

    public void _write(org.omg.CORBA.portable.OutputStream o)
    {
        // value must already be set, because the helper reads its fields directly.
        VMergeInfoHelper.write(o, value);
    }

    public TypeCode _type()
    {
        return VMergeInfoHelper.type();
    }
}

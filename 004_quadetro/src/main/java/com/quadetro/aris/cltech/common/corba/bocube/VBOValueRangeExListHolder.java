/*
 * Streamable holder for a VBOValueRangeEx array used as an out or inout parameter, with stream
 * reading, writing and the TypeCode passed to VBOValueRangeExListHelper.
 */
package com.quadetro.aris.cltech.common.corba.bocube;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class VBOValueRangeExListHolder
    implements Streamable
{

    /**
     * Keeps the caller's array reference without copying; _read replaces it with a newly allocated
     * array.
     */
    public com.quadetro.aris.cltech.common.corba.bocube.VBOValueRangeEx value[];

    public VBOValueRangeExListHolder()
    {
    }

    public VBOValueRangeExListHolder(com.quadetro.aris.cltech.common.corba.bocube.VBOValueRangeEx rangeExs[])
    {
        value = rangeExs;
    }

    public void _read(InputStream inputstream)
    {
        value = com.quadetro.aris.cltech.common.corba.bocube.VBOValueRangeExListHelper.read(inputstream);
    }

    public void _write(OutputStream outputstream)
    {
        // value must be non-null, because the helper reads its length first.
        com.quadetro.aris.cltech.common.corba.bocube.VBOValueRangeExListHelper.write(outputstream, value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return com.quadetro.aris.cltech.common.corba.bocube.VBOValueRangeExListHelper.type();
    }
}

/*
 * Streamable holder that carries one VBOValueRangeEx for out and inout parameters, with reading,
 * writing and the TypeCode all passed to VBOValueRangeExHelper.
 */
package com.quadetro.aris.cltech.common.corba.bocube;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class VBOValueRangeExHolder
    implements Streamable
{

    /**
     * Set directly by the constructor, or replaced by a freshly read struct in _read.
     */
    public com.quadetro.aris.cltech.common.corba.bocube.VBOValueRangeEx value;

    public VBOValueRangeExHolder()
    {
    }

    public VBOValueRangeExHolder(com.quadetro.aris.cltech.common.corba.bocube.VBOValueRangeEx rangeEx)
    {
        value = rangeEx;
    }

    public void _read(InputStream inputstream)
    {
        value = com.quadetro.aris.cltech.common.corba.bocube.VBOValueRangeExHelper.read(inputstream);
    }

    public void _write(OutputStream outputstream)
    {
        // value must be set before writing, because the helper reads its fields.
        com.quadetro.aris.cltech.common.corba.bocube.VBOValueRangeExHelper.write(outputstream, value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return com.quadetro.aris.cltech.common.corba.bocube.VBOValueRangeExHelper.type();
    }
}

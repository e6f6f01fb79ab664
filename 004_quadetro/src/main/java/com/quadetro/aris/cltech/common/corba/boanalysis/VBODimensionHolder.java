/*
 * Holds one VBODimension in a public field so that it can be streamed as a Streamable. Reading,
 * writing and the reported TypeCode all delegate to VBODimensionHelper.
 */
package com.quadetro.aris.cltech.common.corba.boanalysis;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class VBODimensionHolder implements Streamable
{

    public VBODimension value;

    public VBODimensionHolder()
    {
    }

    public VBODimensionHolder(VBODimension value)
    {
        this.value = value;
    }



    public void _read(InputStream is)
    {
        // Overwrites value with whatever the helper reads, and the earlier value is dropped.
        value = VBODimensionHelper.read(is);
    }

    public void _write(OutputStream os)
    {
        VBODimensionHelper.write(os, value);
    }

    public TypeCode _type()
    {

        return VBODimensionHelper.type();
    }

}

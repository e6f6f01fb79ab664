/*
 * Streamable holder around one VBOChart, the holder form CORBA uses for out and inout parameters;
 * reading, writing and the TypeCode are all delegated to VBOChartHelper.
 */
package com.quadetro.aris.cltech.common.corba.boanalysis;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class VBOChartHolder
    implements Streamable
{

    public VBOChartHolder()
    {
    }

    public VBOChartHolder(VBOChart initialValue)
    {
        value = initialValue;
    }

    public void _read(InputStream i)
    {
        value = VBOChartHelper.read(i);
    }

    public void _write(OutputStream o)
    {
        VBOChartHelper.write(o, value);
    }

    public TypeCode _type()
    {
        return VBOChartHelper.type();
    }

    /**
     * Public and mutable; _read replaces it with a newly read struct.
     */
    public VBOChart value;
}

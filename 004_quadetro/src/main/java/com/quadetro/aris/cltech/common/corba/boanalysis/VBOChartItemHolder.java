/*
 * Streamable holder for one VBOChartItem, delegating stream reads, writes and the TypeCode to
 * VBOChartItemHelper.
 */
package com.quadetro.aris.cltech.common.corba.boanalysis;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class VBOChartItemHolder
    implements Streamable
{

    public VBOChartItemHolder()
    {
    }

    public VBOChartItemHolder(VBOChartItem initialValue)
    {
        value = initialValue;
    }

    public void _read(InputStream i)
    {
        value = VBOChartItemHelper.read(i);
    }

    public void _write(OutputStream o)
    {
        VBOChartItemHelper.write(o, value);
    }

    public TypeCode _type()
    {
        return VBOChartItemHelper.type();
    }

    /**
     * Public and mutable; _read overwrites it with a newly read item, and _write streams whatever
     * it currently holds.
     */
    public VBOChartItem value;
}

/*
 * Streamable holder for a VBOChartItem array, delegating stream reads, writes and the TypeCode to
 * VBOChartItemListHelper.
 */
package com.quadetro.aris.cltech.common.corba.boanalysis;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class VBOChartItemListHolder
    implements Streamable
{

    public VBOChartItemListHolder()
    {
    }

    public VBOChartItemListHolder(VBOChartItem initialValue[])
    {
        value = initialValue;
    }

    public void _read(InputStream i)
    {
        value = VBOChartItemListHelper.read(i);
    }

    public void _write(OutputStream o)
    {
        VBOChartItemListHelper.write(o, value);
    }

    public TypeCode _type()
    {
        return VBOChartItemListHelper.type();
    }

    /**
     * _read replaces the whole array with a newly read one, and _write needs it to be non-null.
     */
    public VBOChartItem value[];
}

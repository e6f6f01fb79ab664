/*
 * Holds a result row array in a mutable Streamable box; _read, _write and _type delegate to
 * VBODashboardResultHelper, so the holder is marshalled as the whole sequence, length prefix
 * included.
 */
package com.quadetro.aris.cltech.common.corba.bodashboard;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class VBODashboardResultHolder
    implements Streamable
{

    /**
     * Null until assigned by the one-argument constructor or by _read.
     */
    public VBODashboardResultRow value[];

    public VBODashboardResultHolder()
    {
    }

    public VBODashboardResultHolder(VBODashboardResultRow initial[])
    {
        value = initial;
    }

    public void _read(InputStream i)
    {
        value = VBODashboardResultHelper.read(i);
    }

    public void _write(OutputStream o)
    {
        VBODashboardResultHelper.write(o, value);
    }

    public TypeCode _type()
    {
        return VBODashboardResultHelper.type();
    }
}

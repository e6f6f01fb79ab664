/*
 * Wraps a single dashboard result row in a mutable Streamable box whose _read, _write and _type
 * delegate to VBODashboardResultRowHelper, letting the ORB fill or send the row through the
 * holder.
 */
package com.quadetro.aris.cltech.common.corba.bodashboard;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class VBODashboardResultRowHolder
    implements Streamable
{

    /**
     * Null until set by the one-argument constructor or by _read.
     */
    public VBODashboardResultRow value;

    public VBODashboardResultRowHolder()
    {
    }

    public VBODashboardResultRowHolder(VBODashboardResultRow initial)
    {
        value = initial;
    }

    public void _read(InputStream i)
    {
        value = VBODashboardResultRowHelper.read(i);
    }

    public void _write(OutputStream o)
    {
        VBODashboardResultRowHelper.write(o, value);
    }

    public TypeCode _type()
    {
        return VBODashboardResultRowHelper.type();
    }
}

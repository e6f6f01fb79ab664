/*
 * Wraps a single dashboard request in a mutable Streamable box whose _read, _write and _type
 * delegate to VBODashboardRequestHelper, so the ORB can fill or send the value through the holder.
 */
package com.quadetro.aris.cltech.common.corba.bodashboard;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class VBODashboardRequestHolder
    implements Streamable
{

    /**
     * Null until set by the one-argument constructor or by _read.
     */
    public VBODashboardRequest value;

    public VBODashboardRequestHolder()
    {
    }

    public VBODashboardRequestHolder(VBODashboardRequest initial)
    {
        value = initial;
    }

    public void _read(InputStream i)
    {
        value = VBODashboardRequestHelper.read(i);
    }

    public void _write(OutputStream o)
    {
        VBODashboardRequestHelper.write(o, value);
    }

    public TypeCode _type()
    {
        return VBODashboardRequestHelper.type();
    }
}

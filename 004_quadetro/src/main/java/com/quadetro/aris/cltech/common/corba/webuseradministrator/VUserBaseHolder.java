/*
 * Streamable holder for passing one VUserBase as an out or inout argument; reading, writing and
 * the type code all delegate to VUserBaseHelper, which requires CORBA 2.3 streams.
 */
package com.quadetro.aris.cltech.common.corba.webuseradministrator;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class VUserBaseHolder
    implements Streamable
{

    public VUserBaseHolder()
    {
    }

    public VUserBaseHolder(VUserBase value)
    {
        this.value = value;
    }

    public void _read(InputStream i)
    {
        value = VUserBaseHelper.read(i);
    }

    public void _write(OutputStream o)
    {
        VUserBaseHelper.write(o, value);
    }

    public TypeCode _type()
    {
        return VUserBaseHelper.type();
    }

    public VUserBase value;
}

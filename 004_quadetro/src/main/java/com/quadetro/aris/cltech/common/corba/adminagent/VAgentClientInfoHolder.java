/*
 * Wraps one VAgentClientInfo as a Streamable so it can fill an out or inout slot. Reading, writing
 * and the type code are all delegated to VAgentClientInfoHelper, and _read replaces the current
 * value.
 */
package com.quadetro.aris.cltech.common.corba.adminagent;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class VAgentClientInfoHolder implements Streamable
{
    public VAgentClientInfo value;

    public VAgentClientInfoHolder()
    {
    }

    public VAgentClientInfoHolder(final VAgentClientInfo initial)
    {
        value = initial;
    }

    public void _read(final InputStream in)
    {
    	value = VAgentClientInfoHelper.read(in);
    }

    public void _write(final OutputStream out)
    {
        VAgentClientInfoHelper.write(out,value);
    }

    public TypeCode _type()
    {
        return VAgentClientInfoHelper.type();
    }
}

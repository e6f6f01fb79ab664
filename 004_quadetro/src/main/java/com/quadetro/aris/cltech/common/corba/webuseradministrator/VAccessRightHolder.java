/*
 * Streamable wrapper that carries a VAccessRight for CORBA out and inout parameters, delegating
 * reading, writing and the TypeCode to VAccessRightHelper.
 */
package com.quadetro.aris.cltech.common.corba.webuseradministrator;

public final class VAccessRightHolder implements org.omg.CORBA.portable.Streamable
{
    public VAccessRight value;

    public VAccessRightHolder()
    {
    }

    public VAccessRightHolder(VAccessRight initial)
    {
        value = initial;
    }

    public void _read(org.omg.CORBA.portable.InputStream istream)
    {
        // Replaces any current value with the one read from the stream.
        value = VAccessRightHelper.read(istream);
    }

    public void _write(org.omg.CORBA.portable.OutputStream ostream)
    {
        VAccessRightHelper.write(ostream, value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return VAccessRightHelper.type();
    }
}

/*
 * Streamable wrapper that lets a VAssignment be passed as a CORBA out or inout parameter. _read,
 * _write and _type all delegate to VAssignmentHelper, and value must be set before _write because
 * the helper reads its fields.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

public final class VAssignmentHolder
        implements org.omg.CORBA.portable.Streamable
{
    public VAssignment value;

    public VAssignmentHolder()
    {
    }

    public VAssignmentHolder( VAssignment initialValue )
    {
        value = initialValue;
    }

    public void _read( org.omg.CORBA.portable.InputStream istream )
    {
        value = VAssignmentHelper.read( istream );
    }

    public void _write( org.omg.CORBA.portable.OutputStream ostream )
    {
        VAssignmentHelper.write( ostream, value );
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return VAssignmentHelper.type();
    }
}

/*
 * Streamable wrapper that carries a VAttr as a CORBA out or inout parameter. _read replaces value
 * from the stream and _write sends it, both through VAttrHelper, so value must be non-null before
 * _write.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

public final class VAttrHolder
        implements org.omg.CORBA.portable.Streamable
{
    public VAttr value;

    public VAttrHolder()
    {
    }

    public VAttrHolder( VAttr initialValue )
    {
        value = initialValue;
    }

    public void _read( org.omg.CORBA.portable.InputStream istream )
    {
        value = VAttrHelper.read( istream );
    }

    public void _write( org.omg.CORBA.portable.OutputStream ostream )
    {
        VAttrHelper.write( ostream, value );
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return VAttrHelper.type();
    }
}

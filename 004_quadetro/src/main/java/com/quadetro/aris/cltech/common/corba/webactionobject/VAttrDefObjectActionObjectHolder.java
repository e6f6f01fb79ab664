/*
 * Out and inout parameter holder for this value type. _read, _write and _type all delegate to the
 * helper, so the held value is marshalled as a value by repository id.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

final public class VAttrDefObjectActionObjectHolder implements org.omg.CORBA.portable.Streamable
{
    public com.quadetro.aris.cltech.common.corba.webactionobject.VAttrDefObjectActionObject value;

    public VAttrDefObjectActionObjectHolder()
    {
    }

    public VAttrDefObjectActionObjectHolder(com.quadetro.aris.cltech.common.corba.webactionobject.VAttrDefObjectActionObject v)
    {
        value = v;
    }

    public void _read(org.omg.CORBA.portable.InputStream in)
    {
        // Replaces any value held before.
        value = VAttrDefObjectActionObjectHelper.read(in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream out)
    {
        VAttrDefObjectActionObjectHelper.write(out,value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return VAttrDefObjectActionObjectHelper.type();
    }
}

/*
 * Streamable holder for passing a VAttrOccActionObject as an out or inout argument; _read, _write
 * and _type all delegate to VAttrOccActionObjectHelper.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

public final class VAttrOccActionObjectHolder
   implements org.omg.CORBA.portable.Streamable
{
    public VAttrOccActionObject value;

    public VAttrOccActionObjectHolder()
    {
    }

    public VAttrOccActionObjectHolder(VAttrOccActionObject initialValue)
    {
        value = initialValue;
    }

    public void _read(org.omg.CORBA.portable.InputStream istream)
    {
        value = VAttrOccActionObjectHelper.read(istream);
    }

    public void _write(org.omg.CORBA.portable.OutputStream ostream)
    {
        VAttrOccActionObjectHelper.write(ostream, value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return VAttrOccActionObjectHelper.type();
    }

}

/*
 * Holder that carries one VAttrGUIDandLongDefActionObject for out and inout parameters. _read,
 * _write and _type delegate to VAttrGUIDandLongDefActionObjectHelper, so the streams used must be
 * CORBA 2.3.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

import org.omg.CORBA.portable.Streamable;

public final class VAttrGUIDandLongDefActionObjectHolder
    implements Streamable
{
    public VAttrGUIDandLongDefActionObject value;

    public VAttrGUIDandLongDefActionObjectHolder()
    {
    }
    
    public VAttrGUIDandLongDefActionObjectHolder(VAttrGUIDandLongDefActionObject initialValue)
    {
        value = initialValue;
    }

    public void _read(org.omg.CORBA.portable.InputStream i)
    {
        value = VAttrGUIDandLongDefActionObjectHelper.read(i);
    }

    public void _write(org.omg.CORBA.portable.OutputStream o)
    {
        VAttrGUIDandLongDefActionObjectHelper.write(o,value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return VAttrGUIDandLongDefActionObjectHelper.type();
    }
}

/*
 * Holder for a VAttrLongDefActionObject used as an out or inout parameter. Marshalling and its
 * TypeCode come from VAttrLongDefActionObjectHelper, so the streams used must be CORBA 2.3.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

import org.omg.CORBA.portable.Streamable;

public final class VAttrLongDefActionObjectHolder
    implements Streamable
{
    public VAttrLongDefActionObject value;

    public VAttrLongDefActionObjectHolder()
    {
    }
    
    public VAttrLongDefActionObjectHolder(VAttrLongDefActionObject initialValue)
    {
        value = initialValue;
    }

    public void _read(org.omg.CORBA.portable.InputStream i)
    {
        value = VAttrLongDefActionObjectHelper.read(i);
    }

    public void _write(org.omg.CORBA.portable.OutputStream o)
    {
        VAttrLongDefActionObjectHelper.write(o,value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return VAttrLongDefActionObjectHelper.type();
    }
}

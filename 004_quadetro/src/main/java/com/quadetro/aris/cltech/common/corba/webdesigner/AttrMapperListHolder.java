/*
 * Streamable holder for one VAttrMapper array, delegating its reading, writing and TypeCode to
 * AttrMapperListHelper.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class AttrMapperListHolder
    implements Streamable
{
  public VAttrMapper value[];

    public AttrMapperListHolder()
    {
    }

    public AttrMapperListHolder(VAttrMapper avattrmapper[])
    {
        this.value = avattrmapper;
    }

    public void _read(InputStream inputstream)
    {
        // Replaces value with a newly allocated array read from the stream.
        this.value = AttrMapperListHelper.read(inputstream);
    }

    public void _write(OutputStream outputstream)
    {
        AttrMapperListHelper.write(outputstream, this.value);
    }

    public TypeCode _type()
    {
        return AttrMapperListHelper.type();
    }
}

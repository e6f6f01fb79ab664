/*
 * Streamable holder that carries one VActionObject array for out or in-out use, and delegates its
 * reading, writing and TypeCode to ActionObjectListHelper.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

import com.quadetro.aris.cltech.common.corba.webactionobject.VActionObject;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class ActionObjectListHolder
    implements Streamable
{
  public VActionObject value[];

    public ActionObjectListHolder()
    {
    }

    public ActionObjectListHolder(VActionObject avactionobject[])
    {
        this.value = avactionobject;
    }

    public void _read(InputStream inputstream)
    {
        // Replaces value with a newly allocated array read from the stream.
        this.value = ActionObjectListHelper.read(inputstream);
    }

    public void _write(OutputStream outputstream)
    {
        ActionObjectListHelper.write(outputstream, this.value);
    }

    public TypeCode _type()
    {
        return ActionObjectListHelper.type();
    }
}

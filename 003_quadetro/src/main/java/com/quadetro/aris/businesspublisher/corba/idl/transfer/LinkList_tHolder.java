/*
 * Streamable wrapper around an int array so a LinkList_t can serve as an out or inout parameter.
 * Reading replaces value with a new array; writing and typing go through LinkList_tHelper.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class LinkList_tHolder
    implements Streamable
{
    public LinkList_tHolder()
    {
    }

    public LinkList_tHolder(int links[])
    {
        value = links;
    }

    public void _read(InputStream inputstream)
    {
        value = LinkList_tHelper.read(inputstream);
    }

    public void _write(OutputStream outputstream)
    {
        LinkList_tHelper.write(outputstream, value);
    }

    public TypeCode _type()
    {
        return LinkList_tHelper.type();
    }

    public int value[];
}

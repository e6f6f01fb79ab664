/*
 * Holds a VItemData array for CORBA out and inout parameters, delegating marshalling and the
 * TypeCode to ItemDataListHelper.
 */
package com.quadetro.aris.cltech.common.corba.webreport;

import com.quadetro.aris.cltech.common.corba.webexplorer.VItemData;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class ItemDataListHolder
    implements Streamable
{

    public ItemDataListHolder()
    {
    }

    public ItemDataListHolder(VItemData avitemdata[])
    {
        value = avitemdata;
    }

    public void _read(InputStream _is)
    {
        value = ItemDataListHelper.read(_is);
    }

    public void _write(OutputStream _os)
    {
        ItemDataListHelper.write(_os, value);
    }

    public TypeCode _type()
    {
        return ItemDataListHelper.type();
    }

    /**
     * Replaced by a new array on each _read; when written, it must be non-null, because the helper
     * reads its length.
     */
    public VItemData value[];
}

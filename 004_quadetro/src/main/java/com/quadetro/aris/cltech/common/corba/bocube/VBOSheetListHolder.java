/*
 * Wraps a VBOSheet array in a mutable holder for use as an out or inout CORBA argument. _read,
 * _write and _type delegate to VBOSheetListHelper.
 */
package com.quadetro.aris.cltech.common.corba.bocube;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * bocube/VBOSheetListHolder.
 */
public final class VBOSheetListHolder implements Streamable {

    public VBOSheetListHolder()
    {
    }

    public VBOSheetListHolder(VBOSheet [] initialValue)
    {
        value = initialValue;
    }

    public void _read(InputStream i)
    {
        value = VBOSheetListHelper.read(i);
    }

    public void _write(OutputStream o)
    {
        VBOSheetListHelper.write(o,value);
    }

    public TypeCode _type()
    {
        return VBOSheetListHelper.type();
    }

    /**
     * Null until set; _write passes it on unchecked, and VBOSheetListHelper.write needs a non-null
     * array.
     */
    public VBOSheet [] value;

}

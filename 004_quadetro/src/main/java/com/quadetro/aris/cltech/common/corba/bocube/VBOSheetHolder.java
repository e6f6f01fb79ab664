/*
 * Wraps one VBOSheet in a mutable holder for use as an out or inout CORBA argument. Reading,
 * writing and the type code are all delegated to VBOSheetHelper.
 */
package com.quadetro.aris.cltech.common.corba.bocube;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * bocube/VBOSheetHolder.
 */
public final class VBOSheetHolder implements Streamable {

    public VBOSheetHolder()
    {
    }

    public VBOSheetHolder(VBOSheet initialValue)
    {
        value = initialValue;
    }

    public void _read(InputStream i)
    {
        value = VBOSheetHelper.read(i);
    }

    public void _write(OutputStream o)
    {
        VBOSheetHelper.write(o,value);
    }

    public TypeCode _type()
    {
        return VBOSheetHelper.type();
    }

    /**
     * Null until set; _write hands it to VBOSheetHelper.write without any check.
     */
    public VBOSheet value;

}

/*
 * Carries a FontStyleNodeInfoList array as a CORBA Streamable so it can serve as an out or inout
 * argument; _read, _write and _type all delegate to FontStyleNodeInfoListHelper.
 */
package com.quadetro.aris.cltech.common.corba.webadministrator;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Holder class for : FontStyleNodeInfoList
 * 
 */
public final class FontStyleNodeInfoListHolder implements Streamable
{
    /**
     * Replaced, not filled in, by _read; null until set by a constructor or _read.
     */
    public VFontStyleNodeInfo value[];

    public FontStyleNodeInfoListHolder()
    {
    }

    public FontStyleNodeInfoListHolder(VFontStyleNodeInfo[] initialValue)
    {
        value = initialValue;
    }

    public void _read(InputStream i)
    {
        value = FontStyleNodeInfoListHelper.read(i);
    }

    public void _write(OutputStream o)
    {
        FontStyleNodeInfoListHelper.write(o, value);
    }

    public TypeCode _type()
    {
        return FontStyleNodeInfoListHelper.type();
    }
}

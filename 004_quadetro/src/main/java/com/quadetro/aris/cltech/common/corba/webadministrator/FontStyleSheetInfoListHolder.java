/*
 * Carries a FontStyleSheetInfoList array as a CORBA Streamable so it can serve as an out or inout
 * argument; _read, _write and _type all delegate to FontStyleSheetInfoListHelper.
 */
package com.quadetro.aris.cltech.common.corba.webadministrator;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Holder class for : FontStyleSheetInfoList
 * 
 */
public final class FontStyleSheetInfoListHolder implements Streamable
{
    /**
     * Replaced, not filled in, by _read; null until set by a constructor or _read.
     */
    public VFontStyleSheetInfo value[];

    public FontStyleSheetInfoListHolder()
    {
    }

    public FontStyleSheetInfoListHolder(VFontStyleSheetInfo[] initialValue)
    {
        value = initialValue;
    }

    public void _read(InputStream i)
    {
        value = FontStyleSheetInfoListHelper.read(i);
    }

    public void _write(OutputStream o)
    {
        FontStyleSheetInfoListHelper.write(o, value);
    }

    public TypeCode _type()
    {
        return FontStyleSheetInfoListHelper.type();
    }
}

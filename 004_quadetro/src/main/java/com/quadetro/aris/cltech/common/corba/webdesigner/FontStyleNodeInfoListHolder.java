/*
 * Streamable wrapper around a VFontStyleNodeInfo array whose _read, _write and _type all delegate
 * to FontStyleNodeInfoListHelper, so it uses the same wire format and TypeCode.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class FontStyleNodeInfoListHolder
    implements Streamable
{

    public VFontStyleNodeInfo value[];

    public FontStyleNodeInfoListHolder()
    {
    }

    public FontStyleNodeInfoListHolder(VFontStyleNodeInfo[] assDefinition)
    {
        value = assDefinition;
    }

    public void _read(InputStream istream)
    {
        value = FontStyleNodeInfoListHelper.read(istream);
    }

    /**
     * value must be set before writing, because the helper reads its length first.
     */
    public void _write(OutputStream ostream)
    {
        FontStyleNodeInfoListHelper.write(ostream, value);
    }

    public TypeCode _type()
    {
        return FontStyleNodeInfoListHelper.type();
    }
}

package com.quadetro.aris.cltech.common.corba.webdesigner;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Streamable holder for a VFontStyleSheetInfo array; reading, writing and the TypeCode are all
 * taken from FontStyleSheetInfoListHelper.
 */
public final class FontStyleSheetInfoListHolder
    implements Streamable
{

    public VFontStyleSheetInfo value[];

    public FontStyleSheetInfoListHolder()
    {
    }

    public FontStyleSheetInfoListHolder(VFontStyleSheetInfo[] assDefinition)
    {
        value = assDefinition;
    }

    public void _read(InputStream istream)
    {
        value = FontStyleSheetInfoListHelper.read(istream);
    }

    public void _write(OutputStream ostream)
    {
        // Writing needs a non-null value, since the helper starts by writing its length.
        FontStyleSheetInfoListHelper.write(ostream, value);
    }

    public TypeCode _type()
    {
        return FontStyleSheetInfoListHelper.type();
    }
}

/*
 * Holds a Language in value for out and inout parameters and delegates streaming and the TypeCode
 * to LanguageHelper.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class LanguageHolder
    implements Streamable
{
    public LanguageHolder()
    {
    }

    public LanguageHolder(Language language)
    {
        value = language;
    }

    public void _read(InputStream is)
    {
        // Replaces value with a newly read Language, including its nested Font.
        value = LanguageHelper.read(is);
    }

    public void _write(OutputStream os)
    {
        LanguageHelper.write(os, value);
    }

    public TypeCode _type()
    {
        return LanguageHelper.type();
    }

    public Language value;
}

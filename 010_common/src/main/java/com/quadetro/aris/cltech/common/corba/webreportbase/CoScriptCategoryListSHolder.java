/*
 * Streamable wrapper holding a CoScriptCategoryS array for CORBA out and inout parameters; it
 * delegates stream and type work to CoScriptCategoryListSHelper.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class CoScriptCategoryListSHolder
    implements Streamable
{
    public CoScriptCategoryS[] value;

    public CoScriptCategoryListSHolder()
    {
    }

    public CoScriptCategoryListSHolder(CoScriptCategoryS[] initial)
    {
        value = initial;
    }

    public void _read(InputStream i)
    {
        value = CoScriptCategoryListSHelper.read(i);
    }

    public void _write(OutputStream o)
    {
        // Passes value straight to the helper, which reads its length, so value must be set before
        // writing.
        CoScriptCategoryListSHelper.write(o, value);
    }

    public TypeCode _type()
    {
        return CoScriptCategoryListSHelper.type();
    }
}

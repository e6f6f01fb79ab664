/*
 * Carries a LocaleIdList_t value as an int array in the public value field, for passing by
 * reference; _read, _write and _type delegate to LocaleIdList_tHelper, and the array must be set
 * before _write.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class LocaleIdList_tHolder implements Streamable
{
    public int[] value;

    public LocaleIdList_tHolder()
    {
    }

    public LocaleIdList_tHolder(int[] initialValue)
    {
        value = initialValue;
    }

    public void _read(InputStream stream)
    {
        value = LocaleIdList_tHelper.read(stream);
    }

    public void _write(OutputStream stream)
    {
        LocaleIdList_tHelper.write(stream, value);
    }

    public TypeCode _type()
    {
        return LocaleIdList_tHelper.type();
    }
}

/*
 * Holds an InterfaceLanguageList_t array in value for out and inout parameters, with reading,
 * writing and the TypeCode all delegated to InterfaceLanguageList_tHelper.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class InterfaceLanguageList_tHolder
    implements Streamable
{
    public InterfaceLanguageList_tHolder()
    {
    }

    public InterfaceLanguageList_tHolder(VBPInterfaceLanguageInfo infos[])
    {
        value = infos;
    }

    public void _read(InputStream is)
    {
        // Replaces value with a newly read array instead of filling the existing one.
        value = InterfaceLanguageList_tHelper.read(is);
    }

    public void _write(OutputStream os)
    {
        InterfaceLanguageList_tHelper.write(os, value);
    }

    public TypeCode _type()
    {
        return InterfaceLanguageList_tHelper.type();
    }

    public VBPInterfaceLanguageInfo value[];
}

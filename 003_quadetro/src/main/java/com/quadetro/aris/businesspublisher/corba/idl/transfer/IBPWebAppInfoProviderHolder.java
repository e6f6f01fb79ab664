/*
 * Carries an IBPWebAppInfoProvider reference in the public value field for out and inout
 * parameters, and delegates reading, writing and the TypeCode to IBPWebAppInfoProviderHelper.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class IBPWebAppInfoProviderHolder implements Streamable
{
    public IBPWebAppInfoProvider value;

    public IBPWebAppInfoProviderHolder()
    {
    }

    public IBPWebAppInfoProviderHolder(IBPWebAppInfoProvider iBPWebAppInfoProvider)
    {
        value = iBPWebAppInfoProvider;
    }

    public void _read(InputStream inputstream)
    {
        // Replaces value with the reference read, which may be null.
        value = IBPWebAppInfoProviderHelper.read(inputstream);
    }

    public void _write(OutputStream outputstream)
    {
        IBPWebAppInfoProviderHelper.write(outputstream, value);
    }

    public TypeCode _type()
    {
        return IBPWebAppInfoProviderHelper.type();
    }
}

/*
 * Carries an AScriptComponentInfo for out and inout parameters, delegating _read, _write and _type
 * to AScriptComponentInfoHelper; value starts null and is replaced by a newly read struct on each
 * _read.
 */
package com.quadetro.aris.cltech.server.corba.rpts;

/**
 *	Generated from IDL definition of struct "AScriptComponentInfo"
 */

public final class AScriptComponentInfoHolder
    implements org.omg.CORBA.portable.Streamable
{
    public AScriptComponentInfo value;

    public AScriptComponentInfoHolder()
    {
    }

    public AScriptComponentInfoHolder(AScriptComponentInfo initial)
    {
        value = initial;
    }

    public void _read(org.omg.CORBA.portable.InputStream in)
    {
        value = AScriptComponentInfoHelper.read(in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream out)
    {
        AScriptComponentInfoHelper.write(out,value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return AScriptComponentInfoHelper.type();
    }
}

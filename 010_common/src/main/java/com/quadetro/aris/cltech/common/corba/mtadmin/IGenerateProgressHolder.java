/*
 * CORBA holder that carries an IGenerateProgress reference for out and inout parameters. Reading,
 * writing and the type code are all handled by IGenerateProgressHelper.
 */
package com.quadetro.aris.cltech.common.corba.mtadmin;

public final class IGenerateProgressHolder implements org.omg.CORBA.portable.Streamable
{
    public IGenerateProgress value;

    public IGenerateProgressHolder()
    {
    }

    public IGenerateProgressHolder(IGenerateProgress initial)
    {
        value = initial;
    }

    public void _read(org.omg.CORBA.portable.InputStream i)
    {
        value = IGenerateProgressHelper.read(i);
    }

    public void _write(org.omg.CORBA.portable.OutputStream o)
    {
        IGenerateProgressHelper.write(o, value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return IGenerateProgressHelper.type();
    }

}

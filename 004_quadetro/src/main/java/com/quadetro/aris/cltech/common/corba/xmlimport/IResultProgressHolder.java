/*
 * Carries an IResultProgress reference as a CORBA out or inout parameter, reading, writing and
 * typing it through IResultProgressHelper.
 */
package com.quadetro.aris.cltech.common.corba.xmlimport;

/**
 * Holder class for : IResultProgress
 *  
 */

public final class IResultProgressHolder implements org.omg.CORBA.portable.Streamable
{
    /**
     * Public and read or replaced directly by whoever passes the holder.
     */
    public IResultProgress value;

    public IResultProgressHolder()
    {
    }

    public IResultProgressHolder(IResultProgress initial)
    {
        value = initial;
    }

    public void _read(org.omg.CORBA.portable.InputStream istream)
    {
        value = IResultProgressHelper.read(istream);
    }

    public void _write(org.omg.CORBA.portable.OutputStream ostream)
    {
        IResultProgressHelper.write(ostream,value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return IResultProgressHelper.type();
    }

}

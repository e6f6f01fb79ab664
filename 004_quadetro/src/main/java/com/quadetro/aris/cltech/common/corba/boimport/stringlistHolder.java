/*
 * Carries a String array through CORBA out and inout parameters: _read and _write hand the wire
 * format to stringlistHelper, _type returns the helper's type code, and the no-argument
 * constructor leaves value null.
 */
package com.quadetro.aris.cltech.common.corba.boimport;

public final class stringlistHolder implements org.omg.CORBA.portable.Streamable
{
    public String[] value;

    public stringlistHolder ()
    {
    }

    public stringlistHolder (String[] initial)
    {
        value = initial;
    }

    public void _read (org.omg.CORBA.portable.InputStream in)
    {
        value = com.quadetro.aris.cltech.common.corba.boimport.stringlistHelper.read(in);
    }

    public void _write (org.omg.CORBA.portable.OutputStream out)
    {
        com.quadetro.aris.cltech.common.corba.boimport.stringlistHelper.write(out,value);
    }

    public org.omg.CORBA.TypeCode _type ()
    {
        return com.quadetro.aris.cltech.common.corba.boimport.stringlistHelper.type();
    }
}

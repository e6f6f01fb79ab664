/*
 * Streamable wrapper around one CoConstantValue for passing the struct by reference. _read
 * replaces value from the stream, while _write and _type delegate to CoConstantValueHelper.
 */
package com.quadetro.aris.cltech.common.corba.scriptadmin;

public final class CoConstantValueHolder implements org.omg.CORBA.portable.Streamable
{
    public CoConstantValue value;

    public CoConstantValueHolder()
    {
    }

    public CoConstantValueHolder(CoConstantValue value)
    {
        this.value = value;
    }

    public void _read(org.omg.CORBA.portable.InputStream in)
    {
        this.value = CoConstantValueHelper.read(in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream out)
    {
        CoConstantValueHelper.write(out, this.value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return CoConstantValueHelper.type();
    }
}

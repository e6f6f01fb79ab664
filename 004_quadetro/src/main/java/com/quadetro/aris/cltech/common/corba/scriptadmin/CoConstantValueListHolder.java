/*
 * Streamable wrapper around a CoConstantValue array. _read replaces the whole array with one
 * decoded from the stream, and _write and _type delegate to CoConstantValueListHelper, so value
 * must be non-null before writing.
 */
package com.quadetro.aris.cltech.common.corba.scriptadmin;

public final class CoConstantValueListHolder implements org.omg.CORBA.portable.Streamable
{
    public CoConstantValue value[];

    public CoConstantValueListHolder()
    {
    }

    public CoConstantValueListHolder(CoConstantValue value[])
    {
        this.value = value;
    }

    public void _read(org.omg.CORBA.portable.InputStream in)
    {
        this.value = CoConstantValueListHelper.read(in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream out)
    {
        CoConstantValueListHelper.write(out, this.value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return CoConstantValueListHelper.type();
    }
}

/*
 * Holds an AttrHandling for out and inout CORBA parameters, with _read, _write and _type all
 * delegating to AttrHandlingHelper so marshalling stays in one place.
 */
package com.quadetro.aris.cltech.common.corba.attrmaintaintypes;

public final class AttrHandlingHolder implements org.omg.CORBA.portable.Streamable
{
    public AttrHandling value;

    public AttrHandlingHolder()
    {
    }

    public AttrHandlingHolder(AttrHandling initialValue)
    {
        value = initialValue;
    }

    public void _read(org.omg.CORBA.portable.InputStream in)
    {
        value = AttrHandlingHelper.read(in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream out)
    {
        AttrHandlingHelper.write(out, value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return AttrHandlingHelper.type();
    }
}

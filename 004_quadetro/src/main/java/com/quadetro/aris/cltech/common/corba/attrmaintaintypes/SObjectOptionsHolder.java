/*
 * Mutable carrier that lets SObjectOptions move through CORBA streams. _read, _write and _type
 * each delegate to SObjectOptionsHelper, so _read replaces value, and value must be non-null
 * before _write because write reads its fields.
 */
package com.quadetro.aris.cltech.common.corba.attrmaintaintypes;

public final class SObjectOptionsHolder
        implements org.omg.CORBA.portable.Streamable
{
    public SObjectOptions value;

    public SObjectOptionsHolder()
    {
    }

    public SObjectOptionsHolder(SObjectOptions initialValue)
    {
        value = initialValue;
    }

    public void _read(org.omg.CORBA.portable.InputStream istream)
    {
        value = SObjectOptionsHelper.read(istream);
    }

    public void _write(org.omg.CORBA.portable.OutputStream ostream)
    {
        SObjectOptionsHelper.write(ostream, value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return SObjectOptionsHelper.type();
    }
}

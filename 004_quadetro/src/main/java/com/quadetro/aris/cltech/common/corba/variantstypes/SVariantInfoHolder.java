/*
 * Streamable wrapper for one SVariantInfo, used where an operation passes the record as an out or
 * inout value; _read, _write and _type all delegate to SVariantInfoHelper.
 */
package com.quadetro.aris.cltech.common.corba.variantstypes;

final public class SVariantInfoHolder implements org.omg.CORBA.portable.Streamable
{
    public SVariantInfo value;

    public SVariantInfoHolder()
    {
    }

    public SVariantInfoHolder(SVariantInfo value)
    {
        this.value = value;
    }

    public void _read(org.omg.CORBA.portable.InputStream in)
    {
        // Replaces the held value with a freshly decoded record.
        value = SVariantInfoHelper.read(in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream out)
    {
        SVariantInfoHelper.write(out, value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return SVariantInfoHelper.type();
    }
}

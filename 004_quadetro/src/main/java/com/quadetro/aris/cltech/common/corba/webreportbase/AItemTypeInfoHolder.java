/*
 * Streamable wrapper that lets an item type record be passed as a CORBA out or inout parameter,
 * with reading, writing and the TypeCode all taken from AItemTypeInfoHelper.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

public final class AItemTypeInfoHolder implements org.omg.CORBA.portable.Streamable
{
    public AItemTypeInfo value;

    public AItemTypeInfoHolder()
    {
    } // ctor

    public AItemTypeInfoHolder(AItemTypeInfo __arg)
    {
        value = __arg;
    } // ctor

    public void _read(org.omg.CORBA.portable.InputStream in)
    {
        // Replaces the held value with a newly decoded record.
        value = AItemTypeInfoHelper.read(in);
    } // _read

    public void _write(org.omg.CORBA.portable.OutputStream out)
    {
        AItemTypeInfoHelper.write(out, value);
    } // _write

    public org.omg.CORBA.TypeCode _type()
    {
        return AItemTypeInfoHelper.type();
    } // _type

} // class AItemTypeInfoHolder

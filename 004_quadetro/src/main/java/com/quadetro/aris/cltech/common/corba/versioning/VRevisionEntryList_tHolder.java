/*
 * Carries a VRevisionEntry array for CORBA out and inout parameters, reading and writing it as a
 * VRevisionEntryList_t sequence through VRevisionEntryList_tHelper.
 */
package com.quadetro.aris.cltech.common.corba.versioning;

/**
 * Sequence of Revision Entries.
 * 
 */
public final class VRevisionEntryList_tHolder
        implements org.omg.CORBA.portable.Streamable
{

    public VRevisionEntryList_tHolder()
    {
    } // ctor

    public VRevisionEntryList_tHolder(VRevisionEntry[] initial)
    {
        value = initial;
    } // ctor

    /**
     * Replaces value with a newly allocated array sized by the incoming length prefix.
     */
    public void _read(org.omg.CORBA.portable.InputStream in)
    {
        value = VRevisionEntryList_tHelper.read(in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream out)
    {
        VRevisionEntryList_tHelper.write(out, value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return VRevisionEntryList_tHelper.type();
    }

    public VRevisionEntry[] value;
}

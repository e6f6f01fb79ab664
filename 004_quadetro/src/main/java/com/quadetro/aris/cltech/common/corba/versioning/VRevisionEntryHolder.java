/*
 * Carries a single VRevisionEntry for CORBA out and inout parameters; the Streamable methods
 * delegate to VRevisionEntryHelper, and _read replaces the value field with a newly read entry.
 */
package com.quadetro.aris.cltech.common.corba.versioning;

/**
 * Wraps information about a revision describing a version.
 * 
 */
public final class VRevisionEntryHolder
        implements org.omg.CORBA.portable.Streamable
{

    public VRevisionEntryHolder()
    {
    } // ctor

    public VRevisionEntryHolder(VRevisionEntry initial)
    {
        value = initial;
    } // ctor

    public void _read(org.omg.CORBA.portable.InputStream in)
    {
        value = VRevisionEntryHelper.read(in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream out)
    {
        VRevisionEntryHelper.write(out, value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return VRevisionEntryHelper.type();
    }

    public VRevisionEntry value;
}

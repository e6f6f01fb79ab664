/*
 * Wraps a VImportOptions so it can be passed as a CORBA out or inout argument, handing its
 * streaming and its type to VImportOptionsHelper.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

public final class VImportOptionsHolder
    implements org.omg.CORBA.portable.Streamable
{
    public VImportOptions value;

    public VImportOptionsHolder ()
    {
    }

    public VImportOptionsHolder (VImportOptions initialValue)
    {
        value = initialValue;
    }

    /**
     * Replaces value with a newly read struct.
     */
    public void _read (org.omg.CORBA.portable.InputStream i)
    {
        value = VImportOptionsHelper.read (i);
    }

    public void _write (org.omg.CORBA.portable.OutputStream o)
    {
        VImportOptionsHelper.write (o,value);
    }

    public org.omg.CORBA.TypeCode _type ()
    {
        return VImportOptionsHelper.type ();
    }

} // class VImportOptionsHolder

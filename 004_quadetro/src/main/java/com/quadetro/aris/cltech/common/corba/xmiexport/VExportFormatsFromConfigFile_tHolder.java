/*
 * Wraps a VExportFormatFromConfigFile array so it can be passed as a CORBA out or inout argument.
 * Reading, writing and the type code are all delegated to VExportFormatsFromConfigFile_tHelper, so
 * the wire format is defined there.
 */
package com.quadetro.aris.cltech.common.corba.xmiexport;

public final class VExportFormatsFromConfigFile_tHolder
    implements org.omg.CORBA.portable.Streamable
{
    public VExportFormatFromConfigFile[] value;

    public VExportFormatsFromConfigFile_tHolder()
    {
    }
    public VExportFormatsFromConfigFile_tHolder(final VExportFormatFromConfigFile[] initialValue)
    {
        value = initialValue;
    }
    public void _read(final org.omg.CORBA.portable.InputStream i)
    {
        value = VExportFormatsFromConfigFile_tHelper.read(i);
    }
    public void _write(final org.omg.CORBA.portable.OutputStream o)
    {
        VExportFormatsFromConfigFile_tHelper.write(o, value);
    }
    public org.omg.CORBA.TypeCode _type()
    {
        return VExportFormatsFromConfigFile_tHelper.type();
    }
}

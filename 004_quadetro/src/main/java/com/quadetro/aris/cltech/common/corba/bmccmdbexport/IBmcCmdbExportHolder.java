/*
 * Holds one IBmcCmdbExport reference as a Streamable for CORBA out and inout parameters, and
 * reads, writes and types it through IBmcCmdbExportHelper.
 */
package com.quadetro.aris.cltech.common.corba.bmccmdbexport;

/**
* Holder for : IBmcCmdbExport
*/
 
public final class IBmcCmdbExportHolder implements org.omg.CORBA.portable.Streamable
{
    public com.quadetro.aris.cltech.common.corba.bmccmdbexport.IBmcCmdbExport value;

    public IBmcCmdbExportHolder() {
    }
    
    public IBmcCmdbExportHolder(com.quadetro.aris.cltech.common.corba.bmccmdbexport.IBmcCmdbExport initialValue) {
        value = initialValue;
    }

    /**
     * Overwrites value with the decoded reference, which may be null.
     */
    public void _read(org.omg.CORBA.portable.InputStream in) {
        value = IBmcCmdbExportHelper.read(in);
    }
    
    public void _write(org.omg.CORBA.portable.OutputStream out) {
        IBmcCmdbExportHelper.write(out, value);
    }
    
    public org.omg.CORBA.TypeCode _type() {
        return IBmcCmdbExportHelper.type();
    }
}

/*
 * Carries one IBcmCmdbExportProgress reference as a Streamable for CORBA out and inout parameters.
 * _read, _write and _type all delegate to IBcmCmdbExportProgressHelper, so each read replaces
 * value.
 */
package com.quadetro.aris.cltech.common.corba.bmccmdbexport;

/**
* Holder for : IBcmCmdbExportProgress
*/
 
public final class IBcmCmdbExportProgressHolder implements org.omg.CORBA.portable.Streamable
{
    public com.quadetro.aris.cltech.common.corba.bmccmdbexport.IBcmCmdbExportProgress value;

    /**
     * Leaves value null until it is set or read.
     */
    public IBcmCmdbExportProgressHolder() {
    }
    
    public IBcmCmdbExportProgressHolder(com.quadetro.aris.cltech.common.corba.bmccmdbexport.IBcmCmdbExportProgress initialValue) {
        value = initialValue;
    }

    public void _read(org.omg.CORBA.portable.InputStream in) {
        value = IBcmCmdbExportProgressHelper.read(in);
    }
    
    public void _write(org.omg.CORBA.portable.OutputStream out) {
        IBcmCmdbExportProgressHelper.write(out, value);
    }
    
    public org.omg.CORBA.TypeCode _type() {
        return IBcmCmdbExportProgressHelper.type();
    }
}

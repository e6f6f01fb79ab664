/*
 * Adds startExport, which takes an object type, options and a long argument and returns a progress
 * reference or throws ServerException.
 */
package com.quadetro.aris.cltech.common.corba.bmccmdbexport;

/**
* Corba interface: IBmcCmdbExport
*/



public interface IBmcCmdbExportOperations
    extends
    com.quadetro.aris.cltech.common.corba.aris.IArisComponentOperations
{
    IBcmCmdbExportProgress startExport(long objectType,
        VBmcCmdbExportOptions options,
        long cmdbExportProgress)
        throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
}

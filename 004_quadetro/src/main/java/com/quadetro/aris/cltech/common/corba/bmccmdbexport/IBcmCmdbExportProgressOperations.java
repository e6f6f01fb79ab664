/*
 * Extends the inherited progress operations with an int result accessor and a long duration
 * accessor.
 */
package com.quadetro.aris.cltech.common.corba.bmccmdbexport;

/**
* Corba interface: IBcmCmdbExportProgress
*/



public interface IBcmCmdbExportProgressOperations
    extends com.quadetro.aris.cltech.common.corba.progress.IProgressOperations
{
    int getResult();  
    long getDurationMs();  
}

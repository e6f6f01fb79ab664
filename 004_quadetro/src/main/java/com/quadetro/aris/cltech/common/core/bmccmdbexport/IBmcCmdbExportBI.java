/*
 * Component interface with one operation. It starts an export for an id with the given options and
 * timeout, and either returns a progress handle or throws ServerException.
 */
package com.quadetro.aris.cltech.common.core.bmccmdbexport;

public interface IBmcCmdbExportBI extends com.quadetro.aris.cltech.common.core.aris.IArisComponentBI
{
   public IBcmCmdbExportProgressBI startExport(final long lId, final VBmcCmdbExportOptions opts, final long msTimeout) 
		 throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException
   ;
   
}

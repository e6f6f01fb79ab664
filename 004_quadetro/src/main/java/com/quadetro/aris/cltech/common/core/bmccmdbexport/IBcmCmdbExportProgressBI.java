/*
 * Extends the general progress interface with the elapsed duration in milliseconds and an integer
 * result.
 */
package com.quadetro.aris.cltech.common.core.bmccmdbexport;

public interface IBcmCmdbExportProgressBI extends com.quadetro.aris.cltech.common.core.progress.IProgressBI
{
   public long getDurationMs() 
   ;    
   public int getResult()
   ;
}

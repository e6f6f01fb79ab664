/*
 * Declares the remote operations of the export-progress interface: the inherited progress
 * operations plus GetStatisticValues, which returns the export statistics.
 */
package com.quadetro.aris.cltech.common.corba.businesspublisher;

import com.quadetro.aris.cltech.common.corba.progress.IProgressOperations;

public interface IBPExportProgressOperations extends IProgressOperations
{

  // Service-specific operation
  com.quadetro.aris.cltech.common.corba.businesspublisher.VBPExportResult GetStatisticValues ();

}

/*
 * Extends the general progress contract with one call that returns export statistics as a
 * VBPExportResult.
 */
package com.quadetro.aris.cltech.common.core.businesspublisher;

import com.quadetro.aris.cltech.common.core.progress.IProgressBI;

public abstract interface IBPExportProgressBI extends IProgressBI
{
  public abstract VBPExportResult GetStatisticValues();
}

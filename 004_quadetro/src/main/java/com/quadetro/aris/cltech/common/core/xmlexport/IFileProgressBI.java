/*
 * Declares the XML export progress handle, whose GetStatisticValues returns the statistics result
 * of the export.
 */
package com.quadetro.aris.cltech.common.core.xmlexport;

import com.quadetro.aris.cltech.common.core.progress.IProgressResultsFileTransferBI;

public interface IFileProgressBI extends IProgressResultsFileTransferBI
{
    public abstract VXMLExportResult GetStatisticValues();
}

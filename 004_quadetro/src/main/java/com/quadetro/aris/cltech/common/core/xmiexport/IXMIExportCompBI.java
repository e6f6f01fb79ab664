/*
 * startExport2 takes a VExportProperties2 and returns an IFileProgress2BI, which gives access to
 * statistics and the log file, while getExportFormats returns the available formats as an array.
 */
package com.quadetro.aris.cltech.common.core.xmiexport;

import com.quadetro.aris.cltech.common.core.aris.IArisComponentBI;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;

public interface IXMIExportCompBI extends IArisComponentBI
{

    public abstract IFileProgress2BI startExport2(VExportProperties2 exportProp)
        throws ServerException;

    /**
     * Like startExport2, it reports failure through the checked ServerException.
     */
    public abstract VExportFormatFromConfigFile[] getExportFormats(int i)
        throws ServerException;
}

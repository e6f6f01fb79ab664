/*
 * Defines the XML export component with two entry points. One is a plain export, and the other is
 * an ESR export whose options wrap plain options. Both return a progress handle and may throw
 * ServerException.
 */
package com.quadetro.aris.cltech.common.core.xmlexport;

import com.quadetro.aris.cltech.common.core.aris.IArisComponentBI;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;

public interface IXMLExportBI extends IArisComponentBI
{
    public abstract IFileProgressBI startExport(long downloadDirection, VXMLExportOptions vXMLExportOptions,
        long downloadUrlId)
        throws ServerException;

    /**
     * Takes the same direction and URL id arguments as startExport but uses the ESR option
     * wrapper.
     */
    public abstract IFileProgressBI startESRExport(long downloadDirection, VXMLExportOptionsESR vXMLExportOptionsESR,
        long downloadUrlId)
        throws ServerException;
}

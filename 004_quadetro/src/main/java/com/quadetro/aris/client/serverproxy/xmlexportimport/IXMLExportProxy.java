package com.quadetro.aris.client.serverproxy.xmlexportimport;

import com.quadetro.aris.client.common.xmlexportimport.IXMLExportOptions;
import com.quadetro.aris.client.framework.serveraccess.IServerProxy;
import com.quadetro.aris.common.IProgress;

/**
 * Server proxy that runs an XML export. Implementations must accept a null progress callback, as
 * the contract below states.
 */
public interface IXMLExportProxy extends IServerProxy {

    /**
     * 
     * @param exportOptions the export options
     * @param progressCallback optional callback - can be null 
     * @return the export result
     */
    public IXMLExportResult startExport(IXMLExportOptions exportOptions, IProgress progressCallback);

}

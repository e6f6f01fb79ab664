package com.quadetro.aris.client.serverproxy.xmlexportimport;

import com.quadetro.aris.client.framework.serveraccess.IServerProxy;
import com.quadetro.aris.common.IProgress;

/**
 * Server proxy that runs an XML import. The returned result carries a leveled error list rather
 * than one string.
 */
public interface IXMLImportProxy extends IServerProxy {

    
    /**
     * 
     * @param importOptions the import options
     * @param progressCallback optional callback - can be null 
     * @return the import result
     */
    public IXMLImportResult startImport(IXMLImportOptions importOptions, IProgress progressCallback) ;
    
    

}

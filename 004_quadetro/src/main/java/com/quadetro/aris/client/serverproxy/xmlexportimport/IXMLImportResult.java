/*
 * Adds a list of error entries, each with level and text, to the common result.
 */
package com.quadetro.aris.client.serverproxy.xmlexportimport;

public interface IXMLImportResult extends IXMLCommonResult {

    
    public IXMLErrorMessage[] getErrorList() ;
    

}

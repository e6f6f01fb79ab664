/*
 * Adds item-kind counts and an error message text to the common result.
 */
package com.quadetro.aris.client.serverproxy.xmlexportimport;

public interface IXMLExportResult extends IXMLCommonResult {

    public IItemKindCounter[] getStatistic();
    
    public String getErrorMessage() ;

}

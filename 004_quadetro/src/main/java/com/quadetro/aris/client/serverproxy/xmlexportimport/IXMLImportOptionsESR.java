/*
 * Adds a synchronization mode switch to the XML import options.
 */
package com.quadetro.aris.client.serverproxy.xmlexportimport;

public interface IXMLImportOptionsESR extends IXMLImportOptions {


    public boolean isSynchronizationMode();

    public void setSynchronizationMode(boolean synchronizeMode) ;
    
}

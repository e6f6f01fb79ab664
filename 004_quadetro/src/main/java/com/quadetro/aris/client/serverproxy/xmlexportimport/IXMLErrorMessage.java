/*
 * One error entry from an import, given as a level and a message text.
 */
package com.quadetro.aris.client.serverproxy.xmlexportimport;

public interface IXMLErrorMessage {
    
    
    
    int getErrorLevel() ;
    
    String getErrorMessage() ;
    

}

package com.quadetro.aris.cscommon.businesspublisher.data;

/**
 *  The infomration object for an export which is used to display the exports in a list 
 */
public interface IBPExportInfo
{
    /**
     * A list entry that pairs an export name with the web server name shown for it.
     */
    String getExportName();
    
    /**
     * Setzt den Wert des Attributs exportName
     * @param exportName Der neue Wert von exportName.
     */
    void setExportName(String exportName);
    
    /**
     * Liefert das Attribut webServerName
     * @return Der Wert von webServerName.
     */
    String getWebServerName();
    
    /**
     * Setzt den Wert des Attributs webServerName
     * @param webServerName Der neue Wert von webServerName.
     */
    void setWebServerName(String webServerName);        
}

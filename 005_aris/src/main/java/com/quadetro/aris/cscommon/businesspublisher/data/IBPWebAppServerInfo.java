package com.quadetro.aris.cscommon.businesspublisher.data;

/**
 * Interface for webserverinformations 
 * 
 */
public interface IBPWebAppServerInfo
{
    /**
     * The address is a plain string, and this interface does not fix its format.
     */
    String getServerAddress();
    
    /**
     * Setzt den Wert des Attributs serverName
     * @param serverName Der neue Wert von serverName.
     */
    void setServerAddress(String serverName);
}

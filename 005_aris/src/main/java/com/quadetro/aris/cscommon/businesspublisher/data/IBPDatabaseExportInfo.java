package com.quadetro.aris.cscommon.businesspublisher.data;

/**
 * @prod.mod	<code>com.quadetro.aris.cscommon.businesspublisher</code>
 */

public interface IBPDatabaseExportInfo
{
    /**
     * Returns the name of the source's servername 
     * 
     * @return String
     */
    String getServerName();
    
    /**
     * Sets the source's server name
     * 
     * @param srvname
     */
    void setServerName(String srvname);
    
    /**
     * Returns the name of the source's database 
     * 
     * @return String
     */
    String getDbName();
    
    /**
     * Sets the source's database name
     * 
     * @param dbname
     */
    void setDbName(String dbname);

    /**
     * Returns the name of the business publisher export 
     * 
     * @return String
     */
    String getExportName();
    
    /**
     * Sets the business publisher export name
     * 
     * @param bpname
     */
    void setExportName(String bpname);


    /**
     * Returns the description of the business publisher export 
     * 
     * @return String
     */
    String getExportDescription();

    /**
     * Sets the business publisher export description
     * 
     * @param bpdescription
     */
    void setExportDescription(String bpdescription);


    /**
     * Returns the timestamp of the export
     * 
     * @return timestamp
     */
    long getExportDT();
    
    /**
     * Sets the timestamp of the export
     * 
     * @param tstamp
     */
    void setExportDT(long tstamp);
    
    
    /**
     * Returns the active state of the export 
     * 
     * @return boolean
     */
    boolean isActive();
    
    /**
     * Sets the active state of the export 
     * 
     * @param active
     */
    void setActive(boolean active);


    /**
     * Returns the web application server information of the export
     */
    IBPWebAppServerInfo getWebAppServerInfo();


    /**
     * Sets the web application server information of the export
     */
    void setWebAppServerInfo(IBPWebAppServerInfo info);


}

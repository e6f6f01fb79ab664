package com.quadetro.aris.cscommon.businesspublisher.data;

/**
 * @prod.mod	<code>com.quadetro.aris.cscommon.businesspublisher</code>
 * @description The interface providee additional informations related to a business
 *              publisher export inside the database 
 *
 */
public interface IDbExportNode
{
	/**
	 * Returns the exportid
	 * 
	 * @return long
	 */
    long getExportId();
    
    
    /**
     * Loads the export objects
     * 
     * @param exportId
     * @param showDnid
     */
    boolean loadExport(long exportId, boolean showDnid);
    
    /**
     * Loads the export with the given id
     * @param exportId
     */
    boolean loadExport(long exportId);
    
    /**
     * Loads the export objects
     * 
     * @param exportName
     * @param showDnid
     */
    boolean loadExport(String exportName, boolean showDnid);
    
    /**
     * Loads the export objects
     * 
     * @param exportName
     */
    boolean loadExport(String exportName);
       
    
    /**
     * Deletes the corresponding exports from the database
     */
    boolean deleteExport();
}

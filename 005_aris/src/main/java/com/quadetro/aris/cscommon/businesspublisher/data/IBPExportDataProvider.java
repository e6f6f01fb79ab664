package com.quadetro.aris.cscommon.businesspublisher.data;

/**
 * @prod.mod	com.quadetro.aris.cscommon.businesspublisher
 */
public interface IBPExportDataProvider
{
    /**
     * Returns a list of the active export names
     * @return String[]
     */
    String[] getActiveExportNames();


    /**
     * Retunrs a list of all export names for the allowed database contexts
     * @return String[]
     */
    String[] getExportNames();
    
    
    /**
     * Returns the exportNode for the given exportname
     * @param exportname
     * @return IDbExportNode
     */
    IDbExportNode getExportNode(String exportname);
 
    
    /**
     * Returns the method filters of the given export
     * @param exportName
     * @return String[]
     */
    String[] getExportMethodFilters(String exportName);    
}

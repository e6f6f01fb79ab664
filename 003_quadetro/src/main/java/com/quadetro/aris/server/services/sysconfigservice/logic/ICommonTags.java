package com.quadetro.aris.server.services.sysconfigservice.logic;

/**
 * Interface with common tags used by all resource
 * 
 *  
 */
public interface ICommonTags {

	// version number
    String VERSION = "version";
    /**
     * A separate constant from IImExportTags.VERSIONNUM ("1.0").
     */
    String VERSIONNUM = "2";
	
	// new line delimiter
	String NL = System.getProperty("line.separator");
}

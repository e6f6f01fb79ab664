package com.quadetro.aris.server.tl.xmlexport.scriptinterface;

/**
 * Settings a script may change after creating the options. They take effect when startExport or
 * startExport2 builds the export properties.
 */
public interface IXMLExportOptionsWrapper {

	/**
	 * Flag for simple export
	 * 
	 * @param aValue
	 */
	void setIsSimpleExport(boolean aValue);

	/**
	 * Flag for export users and user-groups
	 * 
	 * @param aValue
	 */
	void setExportUsersAndUsergroups(boolean aValue);

	/**
	 * 
	 * @param aValue
	 *            relation depth to export
	 */
	void setRelationDepth(int aValue);

	/**
	 * 
	 * @param aValue
	 *            hierarchy depth to export
	 */
	void setHierarchyDepth(int aValue);

	/**
	 * Flag for export of complete group paths
	 * 
	 * @param aValue
	 */
	void setExportCompleteGroupPaths(boolean aValue);

	/**
	 * Flag for zipped export
	 * 
	 * @param aValue
	 */
	void setZipExport(boolean aValue);
	
	/**
	 * Flag for export of formatted attribute definitions
	 * 
	 * @param aValue
	 */
	void setExportFormatedAttributeDefinitions(boolean aValue);
}

/*
 * Export settings: selection, language, assignment and relation depths, and the CMDB target URL,
 * optional Basic-auth credentials and an export name appended to the URL.
 */
package com.quadetro.aris.server.bl.logic.bmccmdbexport;

import com.quadetro.aris.common.datatypes.IOID;

public interface IBmcCmdbExportOptions 
{
	public IOID[]  getSelectedItems();
	public boolean isSubtree();
	
	public IOID getLanguage();
	
	public int getAssignmentDepth();
	public int getRelationDepth();
	
	public String getCmdbUrl();
	public String getUserName();
	public String getUserPassword();
	public String getExportName();
}

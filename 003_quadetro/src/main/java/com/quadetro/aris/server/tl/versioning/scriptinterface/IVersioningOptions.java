/*
 * Mutable option set passed to archive, with one getter and setter pair per setting: how deep
 * assigned models are followed, whether border assignments and border connection definitions
 * count, and whether child groups are recursed.
 */
package com.quadetro.aris.server.tl.versioning.scriptinterface;

public interface IVersioningOptions {
	public void setAssignedModelDepth (int iAssignedModelDepth);
		
	public int getAssignedModelDepth ();

	public void setConsiderBorderAssignments (boolean bConsiderBorderAssignments);

	public boolean getConsiderBorderAssignments ();
	
	public void setConsiderBorderCxnDefs (boolean bConsiderBorderCxnDefs);

	/**
	 * @return whether border connection definitions are considered
	 */
	public boolean getConsiderBorderCxnDefs ();
	
	public void setRecurseChildGroups(boolean bRecurseChildGroups);
	
	public boolean getRecurseChildGroups();
}

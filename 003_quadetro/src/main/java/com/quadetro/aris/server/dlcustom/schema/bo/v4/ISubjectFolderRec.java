/*
 * Extends the named graph object record with the columns of table 20: a visibility flag and an int
 * folder kind.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v4;

public abstract interface ISubjectFolderRec extends IBONamedGraphObjectRec
{
	public static final int TABLE_ID = 20;

	// Variable m_IsVisible
		
	public abstract boolean isIsVisible();
	public abstract void setIsVisible(boolean newValue);
 
	// Variable m_FolderKind
		
	public abstract int getFolderKind();
	public abstract void setFolderKind(int newValue);
	
	//----------------------------------------------------------
}

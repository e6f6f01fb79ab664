/*
 * Extends the named graph object record with a visibility flag and an int folder kind, under table
 * 20.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v5;

public interface ISubjectFolderRec extends IBONamedGraphObjectRec {

	public static final int TABLE_ID = 20;
	
	boolean isIsVisible();

	void setIsVisible(boolean isVisible);

	int getFolderKind();

	void setFolderKind(int folderKind);

}

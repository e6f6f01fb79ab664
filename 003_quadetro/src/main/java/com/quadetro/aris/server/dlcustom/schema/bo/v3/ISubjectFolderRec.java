/*
 * Extends the named graph object record with table 20, a visibility flag and an int folder kind.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v3;

public interface ISubjectFolderRec extends IBONamedGraphObjectRec {

	public static final int TABLE_ID = 20;

	public boolean isIsVisible();


	public void setIsVisible(boolean val);

	public int getFolderKind();


	public void setFolderKind(int val);

}

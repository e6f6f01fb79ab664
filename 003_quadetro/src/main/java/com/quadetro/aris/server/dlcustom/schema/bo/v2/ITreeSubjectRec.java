/*
 * Named graph-object record for TABLE_TREE_SUBJECT, adding a description string in column 6.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v2;

public interface ITreeSubjectRec extends IBONamedGraphObjectRec {
	
	public static final int TABLE_ID = IConstants.TABLE_TREE_SUBJECT;

	public String getDescription();

    public void setDescription(String description);
}

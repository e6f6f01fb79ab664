/*
 * Named graph-object record bound to TABLE_SUBJECT_FOLDER, with no extra columns.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v2;

public interface ISubjectFolderRec extends IBONamedGraphObjectRec {
	public static final int TABLE_ID = IConstants.TABLE_SUBJECT_FOLDER;
}

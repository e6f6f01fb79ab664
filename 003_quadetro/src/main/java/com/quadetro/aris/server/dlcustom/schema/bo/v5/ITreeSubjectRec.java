/*
 * Extends the named graph object record with a description string, under table 25.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v5;

public interface ITreeSubjectRec extends IBONamedGraphObjectRec {

	public static final int TABLE_ID = 25;

	String getDescription();

	void setDescription(String description);

}

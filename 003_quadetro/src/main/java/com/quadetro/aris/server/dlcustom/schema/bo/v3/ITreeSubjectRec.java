/*
 * Extends the named graph object record with table 25 and a description string.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v3;

public interface ITreeSubjectRec extends IBONamedGraphObjectRec {

	public static final int TABLE_ID = 25;

	public String getDescription();


	public void setDescription(String val);

}

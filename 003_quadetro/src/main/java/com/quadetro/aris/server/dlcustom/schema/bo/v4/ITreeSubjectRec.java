/*
 * Extends the named graph object record with a description string, the only column of table 25
 * declared here.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v4;

public abstract interface ITreeSubjectRec extends IBONamedGraphObjectRec
{
	public static final int TABLE_ID = 25;

	// Variable m_Description
		
	public abstract String getDescription();
	public abstract void setDescription(String newValue);
	
	//----------------------------------------------------------
}

/*
 * Attribute definition that carries a BLOB value, which can be replaced after construction through
 * setBLOB.
 */
package com.quadetro.aris.common.attributedefinition;

import com.quadetro.aris.common.datatypes.ABLOB;

public class AAttributeBlobDefinition extends AAttributeDefinition implements IAttributeBlobDefinition
{

	private ABLOB m_blob;

	public AAttributeBlobDefinition(int attrTypeNum, int attrGroupNum, ABLOB blob)
	{
		// Passes the fixed number 20012 as the superclass's middle argument for every instance;
		// only the type and group numbers come from the caller.
		super(attrTypeNum, 20012, attrGroupNum);
		m_blob = blob;
	}


	public ABLOB getBLOB()
	{
		return m_blob;
	}

	public void setBLOB(ABLOB blob)
	{
		m_blob = blob;
	}

}

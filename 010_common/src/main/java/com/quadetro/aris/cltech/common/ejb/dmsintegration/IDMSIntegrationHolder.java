/*
 * Serializable holder carrying one StubHolder in its public value field, which stays null when
 * built with the no-argument constructor.
 */
package com.quadetro.aris.cltech.common.ejb.dmsintegration;

public class IDMSIntegrationHolder implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject
{
	static final long serialVersionUID = 1539610946036954257L;

	public IDMSIntegrationHolder()
	{
	}

	public IDMSIntegrationHolder(com.quadetro.aris.cltech.common.ejb.StubHolder value)
	{
		this.value = value;
	}

	public com.quadetro.aris.cltech.common.ejb.StubHolder value;
}

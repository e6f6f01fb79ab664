/*
 * Serializable mutable box whose public value field holds one StubHolder, which can be read or
 * replaced through the shared holder object.
 */
package com.quadetro.aris.cltech.common.ejb.consolidation;

public class IConsolidationProgressHolder implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject
{
	static final long serialVersionUID = 4767241727667446978L;

	public com.quadetro.aris.cltech.common.ejb.StubHolder value;

	public IConsolidationProgressHolder()
	{
	}

	public IConsolidationProgressHolder(com.quadetro.aris.cltech.common.ejb.StubHolder value)
	{
		this.value = value;
	}
}

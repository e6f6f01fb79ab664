/*
 * Serializable wrapper that carries one StubHolder (a key plus a remote stub) in a public, mutable
 * field.
 */
package com.quadetro.aris.cltech.common.ejb.bodesigner;

import com.quadetro.aris.common.cl.framework.ICLObject;

/**
 * User type IBODesignerHolder for EJB communication.
 *
 */
public class IBODesignerHolder implements java.io.Serializable, ICLObject
{
	static final long serialVersionUID = -8658556444049740015L;

	/**
	 * IBODesignerHolderConvertor turns this into a client adapter through IBODesignerConvertor; a
	 * null value stays null.
	 */
	public com.quadetro.aris.cltech.common.ejb.StubHolder value;

	/**
	 * Constructors
	 */
	public IBODesignerHolder()
	{
	}

	public IBODesignerHolder( com.quadetro.aris.cltech.common.ejb.StubHolder value )
	{
		this.value = value;
	}

}

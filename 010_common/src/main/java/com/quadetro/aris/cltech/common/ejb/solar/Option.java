/*
 * Serializable value object that holds a transfer option, a method option and a special option in
 * public fields; the no-argument constructor leaves all three null, and the other constructor
 * stores them as given.
 */
package com.quadetro.aris.cltech.common.ejb.solar;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class Option implements Serializable, ITLObject 
{

	static final long serialVersionUID = 2852391521756055219L;

	public TransferOption m_optTransfer;

	public MethodOption m_optMethod;

	public SpecialOption m_optSpecial;

	public Option() 
	{
	}

	public Option(TransferOption optTransfer, MethodOption optMethod, SpecialOption optSpecial) 
	{
		m_optTransfer = optTransfer;
		m_optMethod = optMethod;
		m_optSpecial = optSpecial;
	}
}

/*
 * Serializable value object shaped like Option, but its transfer field is a TransferOptionEx
 * instead of a TransferOption; the method and special fields keep Option's types. The no-argument
 * constructor leaves all three fields null.
 */
package com.quadetro.aris.cltech.common.ejb.solar;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class OptionEx implements Serializable, ITLObject 
{

	static final long serialVersionUID = 2460362682147751166L;

	public TransferOptionEx m_optTransfer;

	public MethodOption m_optMethod;

	public SpecialOption m_optSpecial;

	public OptionEx() 
	{
	}

	public OptionEx(TransferOptionEx optTransfer, MethodOption optMethod, SpecialOption optSpecial) 
	{
		m_optTransfer = optTransfer;
		m_optMethod = optMethod;
		m_optSpecial = optSpecial;
	}
}

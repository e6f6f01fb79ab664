/*
 * Serializable wrapper holding one VItemKindCounter in a public mutable value field, converted to
 * and from its core counterpart by VItemKindCounterHolderConvertor.
 */
package com.quadetro.aris.cltech.common.ejb.xmlexport;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class  VItemKindCounterHolder
	implements Serializable, ICLObject
{
	static final long					serialVersionUID = -2983007408612617284L;

	public VItemKindCounter					value;

	public	VItemKindCounterHolder()
	{
	}

	public	VItemKindCounterHolder(VItemKindCounter i_value)
	{
		value = i_value;
	}
}

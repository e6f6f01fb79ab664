package com.quadetro.aris.cltech.common.core.xmlexport;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * Holds a single export counter in a public field that a callee can replace.
 */
public class VItemKindCounterHolder implements Serializable,ICLObject
{
	static final long serialVersionUID = -1564787619272290280L;
	public VItemKindCounter value;
	/**
	 * value starts null.
	 */
	public VItemKindCounterHolder(){}
	public VItemKindCounterHolder(VItemKindCounter initial){value = initial;}

}

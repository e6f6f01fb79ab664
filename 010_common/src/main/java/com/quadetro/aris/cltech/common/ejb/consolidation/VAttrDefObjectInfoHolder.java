/*
 * Serializable mutable box whose public value field holds one VAttrDefObjectInfo, which may be
 * null or replaced.
 */
package com.quadetro.aris.cltech.common.ejb.consolidation;

public class VAttrDefObjectInfoHolder implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject
{
	static final long serialVersionUID = 8117960904188307746L;

	public VAttrDefObjectInfo value;

	public VAttrDefObjectInfoHolder()
	{
	}

	public VAttrDefObjectInfoHolder(VAttrDefObjectInfo value)
	{
		this.value = value;
	}
}

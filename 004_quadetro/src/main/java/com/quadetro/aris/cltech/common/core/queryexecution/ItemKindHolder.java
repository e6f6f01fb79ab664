/*
 * Serializable holder with one public, replaceable ItemKind field; the no-argument constructor
 * leaves it null.
 */
package com.quadetro.aris.cltech.common.core.queryexecution;

public class ItemKindHolder implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject
{
	static final long serialVersionUID = 2262391018751691272L;
	public ItemKind value;
	
	public ItemKindHolder()
	{} 

	public ItemKindHolder(ItemKind value)
	{
		this.value = value;
	}
}

/*
 * Serializable wrapper holding an array of VItemKindCounter in a public mutable value field,
 * converted to and from its core counterpart by VItemKindCounterList_tHolderConvertor.
 */
package com.quadetro.aris.cltech.common.ejb.xmlexport;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class  VItemKindCounterList_tHolder
	implements Serializable, ICLObject
{
	static final long					serialVersionUID = 9018314625912382476L;

	public VItemKindCounter[]					value;

	public	VItemKindCounterList_tHolder()
	{
	}

	public	VItemKindCounterList_tHolder(VItemKindCounter[] i_value)
	{
		value = i_value;
	}
}

/*
 * Wraps an array of VAttrDefObjectInfo in a serializable holder whose public value field can be
 * read or replaced.
 */
package com.quadetro.aris.cltech.common.core.consolidation;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class AttrDefObjectInfoList_tHolder implements Serializable, ICLObject {

	static final long serialVersionUID = 7130156909545320268L;
	public VAttrDefObjectInfo[] value;
	
	public AttrDefObjectInfoList_tHolder() {		
	}
	
	/**
	 * Stores the caller's array reference itself, not a copy.
	 */
	public AttrDefObjectInfoList_tHolder(VAttrDefObjectInfo[] s) {
		value = s;
	}
}

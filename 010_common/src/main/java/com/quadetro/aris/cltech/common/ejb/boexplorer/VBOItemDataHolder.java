/*
 * Serializable holder for a single VBOItemData in the public value field. The no-argument
 * constructor leaves value null.
 */
package com.quadetro.aris.cltech.common.ejb.boexplorer;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBOItemDataHolder implements Serializable, ICLObject {

	static final long serialVersionUID = 9045319841020916782L;
	public VBOItemData value;

	public VBOItemDataHolder() {
	}

	public VBOItemDataHolder(VBOItemData value) {
		this.value = value;
	}
}

/*
 * Serializable holder whose public field carries an array of AItemTypeInfo, stored by reference
 * and null until set.
 */
package com.quadetro.aris.cltech.common.ejb.webreportbase;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class itemtypeinfolistHolder implements Serializable, ICLObject {

	static final long serialVersionUID = -5282691931531168735L;

	public AItemTypeInfo[] value;

	public itemtypeinfolistHolder() {
	}

	public itemtypeinfolistHolder(AItemTypeInfo[] value) {
		this.value = value;
	}

}

/*
 * Wraps one mutable VNameStruct reference in value, which stays null when the no-argument
 * constructor is used.
 */
package com.quadetro.aris.cltech.server.core.sysconfig;

import com.quadetro.aris.common.cl.framework.ICLObject;

/** Holder for a VNameStruct value.
 * */
public class VNameStructHolder implements java.io.Serializable, ICLObject {
	static final long serialVersionUID = 177450596218013120L;

	public VNameStruct value;

	public VNameStructHolder() {
	}

	public VNameStructHolder(VNameStruct value) {
		this.value = value;
	}

}

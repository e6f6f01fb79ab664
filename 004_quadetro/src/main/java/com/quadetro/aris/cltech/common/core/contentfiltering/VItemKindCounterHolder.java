/*
 * Holds one VItemKindCounter reference in a public, reassignable field, and can be written with
 * Java serialization.
 */
package com.quadetro.aris.cltech.common.core.contentfiltering;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VItemKindCounterHolder implements Serializable, ICLObject {

	static final long serialVersionUID = -4865129831860749346L;

	public VItemKindCounterHolder() {
	}

	/**
	 * Stores the given reference, while the no-arg constructor leaves value null.
	 */
	public VItemKindCounterHolder(VItemKindCounter s) {
		value = s;
	}

	public VItemKindCounter value;

}

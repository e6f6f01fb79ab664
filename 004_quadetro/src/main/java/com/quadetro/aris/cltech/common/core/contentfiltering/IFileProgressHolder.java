/*
 * Holds one IFileProgressBI reference in a public, reassignable field, and can be written with
 * Java serialization.
 */
package com.quadetro.aris.cltech.common.core.contentfiltering;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class IFileProgressHolder implements Serializable, ICLObject {

	static final long serialVersionUID = -1148035900595117528L;

	public IFileProgressHolder() {
	}

	/**
	 * Stores the given reference, while the no-arg constructor leaves value null.
	 */
	public IFileProgressHolder(IFileProgressBI s) {
		value = s;
	}

	public IFileProgressBI value;

}

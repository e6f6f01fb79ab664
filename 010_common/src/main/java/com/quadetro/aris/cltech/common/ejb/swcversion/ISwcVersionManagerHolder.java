package com.quadetro.aris.cltech.common.ejb.swcversion;

import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * holder for potential null valued objects
 */
public class ISwcVersionManagerHolder implements Serializable,
	ICLObject {

	// serial version
	static final long serialVersionUID = -1417760588903462073L;

	// instance data
	public StubHolder value;


	/**
	 * default constructor
	 */
	public ISwcVersionManagerHolder() {
		super();
	}

	/**
	 * alternate constructor
	 */
	public ISwcVersionManagerHolder(StubHolder value) {
		super();
		// The StubHolder is kept by reference and may be null; the converters turn a null value
		// into a null adapter.
		this.value = value;
	}
}

/*
 * Serializable, mutable box for a merge component's StubHolder, converted to and from its core
 * form by IMergeHolderConvertor.
 */
package com.quadetro.aris.cltech.common.ejb.merge;

public class IMergeHolder implements java.io.Serializable,
		com.quadetro.aris.common.cl.framework.ICLObject {

	static final long serialVersionUID = -7343347467679283864L;

	public com.quadetro.aris.cltech.common.ejb.StubHolder value;

	public IMergeHolder() {
	}

	public IMergeHolder(
			com.quadetro.aris.cltech.common.ejb.StubHolder value) {
		this.value = value;
	}

}

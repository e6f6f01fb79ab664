/*
 * Serializable holder that wraps a VGUID array in one public mutable field, so the array can be
 * passed around and replaced as a single object.
 */
package com.quadetro.aris.cltech.common.ejb.xmiexport;

public class GUIDList_tHolder implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject {
	static final long serialVersionUID = 246191413828027764L;
	public com.quadetro.aris.cltech.common.ejb.ariscommon.VGUID[] value;

	public GUIDList_tHolder() {}
	public GUIDList_tHolder(com.quadetro.aris.cltech.common.ejb.ariscommon.VGUID[] value) {
		this.value = value;
	}

}

/*
 * Wraps one mutable VImportOptions reference in value, which stays null when the no-argument
 * constructor is used, leaving nothing to read.
 */
package com.quadetro.aris.cltech.server.core.sysconfig;

import com.quadetro.aris.common.cl.framework.ICLObject;

/** Holder for a VImportOptions value.
 * */
public class VImportOptionsHolder implements java.io.Serializable, ICLObject {
	static final long serialVersionUID = -1887898650073945803L;

	public VImportOptions value;

	public VImportOptionsHolder() {
	}

	public VImportOptionsHolder(VImportOptions value) {
		this.value = value;
	}

}

/*
 * Serializable holder for the StubHolder of a remote export component, exposed through the public
 * value field, which the no-argument constructor leaves null.
 */
package com.quadetro.aris.cltech.common.ejb.bmccmdbexport;

import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class IBmcCmdbExportHolder implements Serializable, ICLObject {

	static final long serialVersionUID = 3537003156122112556L;

	public IBmcCmdbExportHolder() {
	}

	public IBmcCmdbExportHolder(StubHolder p_value) {
		this.value = p_value;
	}

	public StubHolder value;

}

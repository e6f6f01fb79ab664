/*
 * Serializable holder that carries the StubHolder of a remote progress object in the public value
 * field, which either constructor may leave null.
 */
package com.quadetro.aris.cltech.common.ejb.bmccmdbexport;

import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class IBcmCmdbExportProgressHolder implements Serializable, ICLObject {

	static final long serialVersionUID = 5635625285294878721L;

	public IBcmCmdbExportProgressHolder() {
	}

	public IBcmCmdbExportProgressHolder(final StubHolder value) {
		this.value = value;
	}

	public StubHolder value;

}

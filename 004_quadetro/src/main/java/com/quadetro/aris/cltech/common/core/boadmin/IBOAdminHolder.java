/*
 * Serializable wrapper around one IBOAdminBI reference, held in a public mutable field.
 */
package com.quadetro.aris.cltech.common.core.boadmin;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class IBOAdminHolder implements Serializable, ICLObject {

	/**
	 * Keeps serialized forms compatible across recompiles; changing it stops older streams from
	 * being read.
	 */
	static final long serialVersionUID = 5252729580577105196L;

    public IBOAdminBI value;

    public IBOAdminHolder () {
    }

    public IBOAdminHolder(final IBOAdminBI value) {
        this.value = value;
    }
}

/*
 * Boxes an IMTAdminBI reference in a public, reassignable field so the admin interface can be
 * passed as a serializable ICLObject and replaced.
 */
package com.quadetro.aris.cltech.common.core.mtadmin;

import com.quadetro.aris.common.cl.framework.ICLObject;

/**
 * Holder class for : IMTAdmin
 */
public class IMTAdminHolder implements java.io.Serializable, ICLObject {

    public IMTAdminHolder(IMTAdminBI value) {
        this.value = value;
    }

    public IMTAdminHolder() {
    }

	static final long serialVersionUID = -7737451575025830563L;

	public IMTAdminBI value;

}

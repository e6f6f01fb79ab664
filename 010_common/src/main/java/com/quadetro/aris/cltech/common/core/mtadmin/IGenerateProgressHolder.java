/*
 * Wraps an IGenerateProgressBI reference in a public, reassignable field so a generation progress
 * handle can be passed as an ICLObject and replaced.
 */
package com.quadetro.aris.cltech.common.core.mtadmin;

import com.quadetro.aris.common.cl.framework.ICLObject;

/**
 * Holder class for : IGenerateProgress
 */
public class IGenerateProgressHolder implements java.io.Serializable, ICLObject {

    public IGenerateProgressHolder(IGenerateProgressBI value) {
        this.value = value;
    }

    public IGenerateProgressHolder() {
    }

	static final long serialVersionUID = 4490811336799608870L;

	public IGenerateProgressBI value;

}

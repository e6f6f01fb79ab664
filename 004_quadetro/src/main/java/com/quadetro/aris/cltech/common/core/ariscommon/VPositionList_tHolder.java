/*
 * Wraps a VPosition array. The constructor keeps the caller's array itself rather than a copy, so
 * element changes made on either side are visible to both.
 */
package com.quadetro.aris.cltech.common.core.ariscommon;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VPositionList_tHolder implements Serializable, ICLObject
{
    static final long serialVersionUID = 4445301415208492687L;

    public VPositionList_tHolder()
    {}

    public VPositionList_tHolder(VPosition[] value)
    {
    	this.value = value;
    }

    /**
     * Eigenschaftswert Value dieser Struktur.
     */
    public VPosition[] value;
}

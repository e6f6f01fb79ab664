/*
 * Serializable box with a public StubHolder field, letting a progress result be passed in or out
 * by reference; the holder convertor copies this field across.
 */
package com.quadetro.aris.cltech.common.ejb.versioning;

import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class IVersioningProgressResultHolder implements Serializable, ICLObject
{

    public StubHolder value;

    static final long serialVersionUID = -2782927673390114639L;

    public IVersioningProgressResultHolder() {
    }

    public IVersioningProgressResultHolder(StubHolder r) {
        this.value = r;
    }

}

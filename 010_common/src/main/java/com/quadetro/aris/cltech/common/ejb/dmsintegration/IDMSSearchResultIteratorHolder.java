/*
 * Serializable, mutable box for one StubHolder; the no-argument constructor leaves value null, and
 * IDMSSearchResultIteratorHolderConvertor reads and writes value directly.
 */
package com.quadetro.aris.cltech.common.ejb.dmsintegration;

import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * Holder for <code>IDMSSearchResultIterator</code>.
 */
public class IDMSSearchResultIteratorHolder implements Serializable, ICLObject {
    static final long serialVersionUID = -9113497509179467939L;
    public StubHolder value;

    public IDMSSearchResultIteratorHolder() {
    }

    public IDMSSearchResultIteratorHolder(StubHolder value) {
        this.value = value;
    }
}

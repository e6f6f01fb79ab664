/*
 * Serializable container for one array of SExtSearchResult entries; the constructor stores the
 * given array reference without copying it, and the no-argument constructor leaves the field null.
 */
package com.quadetro.aris.cltech.common.ejb.queryexecution;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

/**
 * <p>Title: SIdenticalNamedObjectsResult</p>
 * <p>Description: Search results for objects with identical names</p>
 */
public class SIdenticalNamedObjectsResult implements Serializable, ITLObject {

    static final long serialVersionUID = -5943861136941060621L;

    public SExtSearchResult[] m_IdenticalNamedObjects;

    public SIdenticalNamedObjectsResult() {
    }

    public SIdenticalNamedObjectsResult(SExtSearchResult[] m_IdenticalNamedObjects) {
        this.m_IdenticalNamedObjects = m_IdenticalNamedObjects;
    }
}

/*
 * Serializable box carrying one search result iterator reference in a public field, like the one
 * executeDMSSearch returns, while the no-argument constructor leaves it null.
 */
package com.quadetro.aris.cltech.common.core.dmsintegration;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class IDMSSearchResultIteratorHolder implements Serializable, ICLObject  {
  static final long serialVersionUID = -9134527225776846499L;

    public IDMSSearchResultIteratorBI value;

    public IDMSSearchResultIteratorHolder() {
    }

    public IDMSSearchResultIteratorHolder(IDMSSearchResultIteratorBI value) {
        this.value = value;
    }
}

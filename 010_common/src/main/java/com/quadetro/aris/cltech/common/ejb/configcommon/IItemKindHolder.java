/*
 * Serializable box with a single public StubHolder field referring to an IItemKind stub; the
 * no-argument constructor leaves it null.
 */
package com.quadetro.aris.cltech.common.ejb.configcommon;

import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class IItemKindHolder implements Serializable, ICLObject {
 
	static final long serialVersionUID = 2206223359571349319L;
	public IItemKindHolder() {
    }
    
    public IItemKindHolder(StubHolder value) {
        this.value = value;
    }

    public StubHolder value;   
    
}

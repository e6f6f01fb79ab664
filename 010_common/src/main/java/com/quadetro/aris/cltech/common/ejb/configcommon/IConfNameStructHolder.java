/*
 * Serializable box carrying one StubHolder for an IConfNameStruct in a public, mutable field; the
 * no-argument constructor leaves it null.
 */
package com.quadetro.aris.cltech.common.ejb.configcommon;

import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class IConfNameStructHolder implements Serializable, ICLObject {
 
	static final long serialVersionUID = 7429279907513087814L;
	public IConfNameStructHolder() {
    }
    
    public IConfNameStructHolder(StubHolder value) {
        this.value = value;
    }

    public StubHolder value;   
    
}

/*
 * Serializable container whose public, mutable value field holds a StubHolder for an
 * IPortalExportError, set through the constructor or directly.
 */
package com.quadetro.aris.cltech.common.ejb.scimport;

import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class IPortalExportErrorHolder implements Serializable, ICLObject {
    static final long serialVersionUID = -1990233538465277536L;
    public StubHolder value;
    public IPortalExportErrorHolder (){
    	super();
    }

    public IPortalExportErrorHolder(StubHolder value) {
        super();
        this.value = value;
    }
    
}

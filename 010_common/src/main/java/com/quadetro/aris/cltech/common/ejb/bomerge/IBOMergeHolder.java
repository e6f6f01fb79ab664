/*
 * Serializable mutable box holding one StubHolder, which IBOMergeConvertor can turn into an
 * IBOMergeBI adapter; the fixed serialVersionUID pins its serialized form.
 */
package com.quadetro.aris.cltech.common.ejb.bomerge;

import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class IBOMergeHolder implements Serializable, ICLObject {
    static final long serialVersionUID = -6772505593068524768L;
    public StubHolder value;
    
    public IBOMergeHolder() {
    }
    
    public IBOMergeHolder(StubHolder value) {
        this.value = value;
    }
}

/*
 * Mutable serializable box around one VBONodeRef; the no-argument constructor leaves value null
 * until it is assigned.
 */
package com.quadetro.aris.cltech.common.ejb.boanalysis;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBONodeRefHolder implements Serializable, ICLObject {
    
    static final long serialVersionUID = -1392837066814953733L;

    public VBONodeRef value;

    public VBONodeRefHolder() {
    }

    public VBONodeRefHolder(VBONodeRef value) {
        this.value = value;
    }
}

/*
 * Serializable mutable box holding one ejb-side eCMStrategy in a public field; the fixed
 * serialVersionUID keeps serialized forms compatible while the field layout stays unchanged.
 */
package com.quadetro.aris.cltech.common.ejb.boimport;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class eCMStrategyHolder implements Serializable, ICLObject {
    static final long serialVersionUID = -860174922678930510L;
    public eCMStrategy value;
    
    public eCMStrategyHolder() {
    }
    
    public eCMStrategyHolder(eCMStrategy value) {
        this.value = value;
    }
}

/*
 * Mutable wrapper around one SolarTCEProjectNodeInfo; a callee that replaces value changes what
 * the caller holding the wrapper sees.
 */
package com.quadetro.aris.cltech.common.core.solar;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class SolarTCEProjectNodeInfoHolder implements Serializable, ICLObject {
    static final long serialVersionUID = -1818109759750221922L;
    
    public SolarTCEProjectNodeInfo value;
    
    public SolarTCEProjectNodeInfoHolder() {
    }

    public SolarTCEProjectNodeInfoHolder(SolarTCEProjectNodeInfo value) {
        this.value = value;
    }
}

/*
 * Serializable box with one public, mutable VMethExtData array field; the no-argument constructor
 * leaves the field null.
 */
package com.quadetro.aris.cltech.common.ejb.configcommon;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class MethodExtensionList_tHolder implements Serializable, ICLObject {
 
	static final long serialVersionUID = 8560849503661787968L;
	public MethodExtensionList_tHolder() {
    }
    
    public MethodExtensionList_tHolder(VMethExtData[] value) {
        this.value = value;
    }

    public VMethExtData[] value;   
    
}

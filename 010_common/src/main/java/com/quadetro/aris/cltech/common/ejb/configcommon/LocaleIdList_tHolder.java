/*
 * Serializable box with one public int array field, set by the constructor or directly; the
 * no-argument constructor leaves it null.
 */
package com.quadetro.aris.cltech.common.ejb.configcommon;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class LocaleIdList_tHolder implements Serializable, ICLObject {
 
	static final long serialVersionUID = 6591142613634996605L;
	public LocaleIdList_tHolder() {
    }
    
    public LocaleIdList_tHolder(int[] value) {
        this.value = value;
    }

    public int[] value;   
    
}

/*
 * Mutable wrapper around one OptionEx; code that receives the holder can swap the wrapped object,
 * and the caller then sees the new value.
 */
package com.quadetro.aris.cltech.common.core.solar;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class OptionExHolder implements Serializable, ICLObject {
    static final long serialVersionUID = 4363259917266388178L;
    
    public OptionEx value;
    
    public OptionExHolder() {
    }

    public OptionExHolder(OptionEx value) {
        this.value = value;
    }
}

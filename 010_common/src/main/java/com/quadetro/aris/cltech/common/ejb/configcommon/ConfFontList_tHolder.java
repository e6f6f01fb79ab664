package com.quadetro.aris.cltech.common.ejb.configcommon;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class ConfFontList_tHolder implements Serializable, ICLObject {
    static final long serialVersionUID = -2434106523735560158L;
    public VConfFont[] value;
    
    public ConfFontList_tHolder () {
    }
    
    public ConfFontList_tHolder (VConfFont[] value) {
        this.value = value;
    }
}

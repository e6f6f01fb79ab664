package com.quadetro.aris.cltech.common.ejb.webdesigner;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class FontStyleNodeInfoListHolder implements Serializable, ICLObject {
    static final long serialVersionUID = 2947577289465103959L;
    public VFontStyleNodeInfo[] value;
    
    public FontStyleNodeInfoListHolder () {
    }
    
    public FontStyleNodeInfoListHolder (VFontStyleNodeInfo[] value) {
        this.value = value;
    }
}

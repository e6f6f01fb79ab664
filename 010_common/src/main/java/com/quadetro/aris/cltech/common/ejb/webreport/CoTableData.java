package com.quadetro.aris.cltech.common.ejb.webreport;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class CoTableData implements Serializable, ITLObject {
    static final long serialVersionUID = -5884550141330941159L;
    public CoTableEntry element;
    public CoTableData[] children;
    
    public CoTableData () {
    }
    
    public CoTableData (CoTableEntry element, CoTableData[] children) {
        this.element = element;
        this.children = children;
    }
}

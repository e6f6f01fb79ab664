package com.quadetro.aris.cltech.common.ejb.xmlmodelimportexport;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VExportOptionsHolder implements Serializable, ICLObject {
    static final long serialVersionUID = 2848765899655025084L;
    public VExportOptions value;
    
    public VExportOptionsHolder () {
    }
    
    public VExportOptionsHolder (VExportOptions value) {
        this.value = value;
    }
}

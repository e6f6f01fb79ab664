package com.quadetro.aris.cltech.common.ejb.bocockpit;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBOSubjectKpiListHolder implements Serializable, ICLObject {
    static final long serialVersionUID = -7063623109889085716L;
    public VBOSubjectKpi[] value;
    
    public VBOSubjectKpiListHolder () {
    }
    
    public VBOSubjectKpiListHolder (VBOSubjectKpi[] value) {
        this.value = value;
    }
}

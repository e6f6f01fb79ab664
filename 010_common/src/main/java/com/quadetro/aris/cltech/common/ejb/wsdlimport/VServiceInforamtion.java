package com.quadetro.aris.cltech.common.ejb.wsdlimport;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VSOID;
import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VServiceInforamtion implements Serializable, ITLObject {
    static final long serialVersionUID = 8362241106125742267L;
    public VSOID applicationSystemTypes;
    
    public VServiceInforamtion () {
    }
    
    public VServiceInforamtion (VSOID applicationSystemTypes) {
        this.applicationSystemTypes = applicationSystemTypes;
    }
}

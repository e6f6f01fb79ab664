/*
 * Serializable holder whose public value field carries a VDMSPropertyDef array, assigned via the
 * one-argument constructor or directly.
 */
package com.quadetro.aris.cltech.common.ejb.dmsintegration;

import com.quadetro.aris.common.cl.framework.ICLObject;

public class DMSPropertyDefList_tHolder implements java.io.Serializable, ICLObject {
    public VDMSPropertyDef[] value;
    
    static final long serialVersionUID = -6948235098985705029L;

    public DMSPropertyDefList_tHolder() {
    }

    public DMSPropertyDefList_tHolder(VDMSPropertyDef[] _value) {
        value = _value;
    }
}

/*
 * Serializable holder whose public value field carries a VDMSLanguage array, set through the
 * constructor or by direct assignment.
 */
package com.quadetro.aris.cltech.common.ejb.dmsintegration;

import com.quadetro.aris.common.cl.framework.ICLObject;

public class DMSLanguageList_tHolder implements java.io.Serializable, ICLObject {
    public VDMSLanguage[] value;
    
    static final long serialVersionUID = -5341307598571166372L;

    public DMSLanguageList_tHolder() {
    }

    public DMSLanguageList_tHolder(VDMSLanguage[] _value) {
        value = _value;
    }
}

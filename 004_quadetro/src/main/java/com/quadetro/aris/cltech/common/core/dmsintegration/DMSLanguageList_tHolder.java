/*
 * Wraps a VDMSLanguage array in the public field value. The constructor stores the array reference
 * itself, so element changes made elsewhere show through this holder.
 */
package com.quadetro.aris.cltech.common.core.dmsintegration;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class DMSLanguageList_tHolder implements Serializable, ICLObject {
    static final long serialVersionUID = -2692765385550331075L;
    public VDMSLanguage[] value;
    
    public DMSLanguageList_tHolder()
    {
    }
    
    public DMSLanguageList_tHolder(VDMSLanguage[] arg){
        value = arg;
    }

}

/*
 * Wraps one VDMSLanguage in the public mutable field value, which stays null after the no-argument
 * constructor.
 */
package com.quadetro.aris.cltech.common.core.dmsintegration;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VDMSLanguageHolder implements Serializable, ICLObject {
    static final long serialVersionUID = -4416202016728797292L;
    public VDMSLanguage value;
    
    public VDMSLanguageHolder()
    {
    }
    
    public VDMSLanguageHolder(VDMSLanguage arg){
        value = arg;
    }

}

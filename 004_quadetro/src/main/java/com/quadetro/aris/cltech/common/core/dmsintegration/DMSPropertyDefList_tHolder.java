/*
 * Wraps a VDMSPropertyDef array in the public field value, which is null after the no-argument
 * constructor; the other constructor stores the reference without copying.
 */
package com.quadetro.aris.cltech.common.core.dmsintegration;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class DMSPropertyDefList_tHolder implements Serializable, ICLObject {
    static final long serialVersionUID = 3009800198781103538L;
    public VDMSPropertyDef[] value;
    
    public DMSPropertyDefList_tHolder()
    {
    }
    
    public DMSPropertyDefList_tHolder(VDMSPropertyDef[] arg){
        value = arg;
    }

}

/*
 * Wraps a VDMSFileItem array, the type getChildren returns, in the public field value, storing the
 * reference without copying.
 */
package com.quadetro.aris.cltech.common.core.dmsintegration;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VDMSFileItemList_tHolder implements Serializable, ICLObject {
    static final long serialVersionUID = -4999074189675977297L;
    public VDMSFileItem[] value;
    
    public VDMSFileItemList_tHolder()
    {
    }
    
    public VDMSFileItemList_tHolder(VDMSFileItem[] arg){
        value = arg;
    }

}

/*
 * Wraps a VDMSObject array, the type getAvailableDMSSystems returns, in the public field value
 * without copying it.
 */
package com.quadetro.aris.cltech.common.core.dmsintegration;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VDMSObjectList_tHolder implements Serializable, ICLObject {
    static final long serialVersionUID = -8279543316306627881L;
    public VDMSObject[] value;
    
    public VDMSObjectList_tHolder()
    {
    }
    
    public VDMSObjectList_tHolder(VDMSObject[] arg){
        value = arg;
    }

}

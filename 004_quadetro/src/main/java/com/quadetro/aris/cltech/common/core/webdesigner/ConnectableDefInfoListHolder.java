/*
 * Holds a VConnectableDefInfo array in the public value field; the fixed serialVersionUID keeps
 * serialized instances readable as long as the field layout stays compatible.
 */
package com.quadetro.aris.cltech.common.core.webdesigner;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class ConnectableDefInfoListHolder implements Serializable, ICLObject
{
    public VConnectableDefInfo[] value;
    
    public ConnectableDefInfoListHolder()
    {
    }

    public ConnectableDefInfoListHolder(VConnectableDefInfo[] value)
    {
        this.value = value;
    }

    static final long serialVersionUID = 8273566152036835116L;
}

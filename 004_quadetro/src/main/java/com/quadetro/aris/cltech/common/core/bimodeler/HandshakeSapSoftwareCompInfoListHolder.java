/*
 * Wraps a HandshakeSapSoftwareCompInfo array in a serializable ICLObject; the constructor keeps
 * the caller's array reference, not a copy.
 */
package com.quadetro.aris.cltech.common.core.bimodeler;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class HandshakeSapSoftwareCompInfoListHolder
    implements Serializable, ICLObject
{

    public HandshakeSapSoftwareCompInfoListHolder()
    {
    }

    public HandshakeSapSoftwareCompInfoListHolder(HandshakeSapSoftwareCompInfo value[])
    {
        this.value = value;
    }

    public HandshakeSapSoftwareCompInfo value[];
    static final long serialVersionUID = -1956472046882518250L;
}

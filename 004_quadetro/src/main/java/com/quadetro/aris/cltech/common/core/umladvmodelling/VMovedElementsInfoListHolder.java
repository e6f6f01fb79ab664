/*
 * Serializable holder for the VMovedElementsInfo array type getMovedElements returns, keeping the
 * passed array by reference.
 */
package com.quadetro.aris.cltech.common.core.umladvmodelling;

import com.quadetro.aris.common.cl.framework.ICLObject;

public class VMovedElementsInfoListHolder implements java.io.Serializable, ICLObject
{
    static final long serialVersionUID = 5049291363357504119L;

    public VMovedElementsInfo[] value;

    public VMovedElementsInfoListHolder()
    {
    }

    public VMovedElementsInfoListHolder(VMovedElementsInfo[] aValue)
    {
        value = aValue;
    }

}

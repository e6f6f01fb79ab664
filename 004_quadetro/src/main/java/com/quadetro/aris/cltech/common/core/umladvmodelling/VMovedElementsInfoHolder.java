/*
 * Serializable holder carrying one VMovedElementsInfo in a public field that callers may read or
 * replace.
 */
package com.quadetro.aris.cltech.common.core.umladvmodelling;

import com.quadetro.aris.common.cl.framework.ICLObject;

public class VMovedElementsInfoHolder implements java.io.Serializable, ICLObject
{
    static final long serialVersionUID = 5544151805032029119L;

    public VMovedElementsInfo value;

    public VMovedElementsInfoHolder()
    {
    }

    public VMovedElementsInfoHolder(VMovedElementsInfo aValue)
    {
        value = aValue;
    }

}

/*
 * Serializable holder carrying a VCopyReturnCode in its public value field; null until set.
 */
package com.quadetro.aris.cltech.common.core.umladvmodelling;

import com.quadetro.aris.common.cl.framework.ICLObject;

public class VCopyReturnCodeHolder implements java.io.Serializable, ICLObject
{
    static final long serialVersionUID = 2951382808975306386L;

    public VCopyReturnCode value;

    public VCopyReturnCodeHolder()
    {
    }

    public VCopyReturnCodeHolder(VCopyReturnCode aValue)
    {
        value = aValue;
    }

}

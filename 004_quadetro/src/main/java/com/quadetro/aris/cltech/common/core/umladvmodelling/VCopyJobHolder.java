/*
 * Serializable holder carrying one VCopyJob by reference in its public value field.
 */
package com.quadetro.aris.cltech.common.core.umladvmodelling;

import com.quadetro.aris.common.cl.framework.ICLObject;

public class VCopyJobHolder implements java.io.Serializable, ICLObject
{
    static final long serialVersionUID = 8280786475348812145L;

    public VCopyJob value;

    public VCopyJobHolder()
    {
    }

    public VCopyJobHolder(VCopyJob aValue)
    {
        value = aValue;
    }

}

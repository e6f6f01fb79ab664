/*
 * Serializable holder for one VCopyOptions instance, kept in the public value field without
 * copying.
 */
package com.quadetro.aris.cltech.common.core.umladvmodelling;

import com.quadetro.aris.common.cl.framework.ICLObject;

public class VCopyOptionsHolder implements java.io.Serializable, ICLObject
{
    static final long serialVersionUID = 7958714830001443696L;

    public VCopyOptions value;

    public VCopyOptionsHolder()
    {
    }

    public VCopyOptionsHolder(VCopyOptions aValue)
    {
        value = aValue;
    }

}

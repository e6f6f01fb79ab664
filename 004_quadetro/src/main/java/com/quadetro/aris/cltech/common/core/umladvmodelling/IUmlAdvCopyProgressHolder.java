/*
 * Serializable holder carrying a copy-progress reference, the type startUmlDefCopy returns, in a
 * public field a caller can read or overwrite.
 */
package com.quadetro.aris.cltech.common.core.umladvmodelling;

import com.quadetro.aris.common.cl.framework.ICLObject;

public class IUmlAdvCopyProgressHolder implements java.io.Serializable, ICLObject
{
    static final long serialVersionUID = 4483079775537191756L;

    public IUmlAdvCopyProgressBI value;

    public IUmlAdvCopyProgressHolder()
    {
    }

    public IUmlAdvCopyProgressHolder(IUmlAdvCopyProgressBI aValue)
    {
        value = aValue;
    }

}

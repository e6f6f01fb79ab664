/*
 * Serializable holder carrying a synchronize-progress reference in a public field, so the value
 * can be read or replaced after construction.
 */
package com.quadetro.aris.cltech.common.core.umladvmodelling;

import com.quadetro.aris.common.cl.framework.ICLObject;

public class IUmlAdvSynchronizeHolder implements java.io.Serializable, ICLObject
{
    static final long serialVersionUID = -514922193718223439L;

    public IUmlAdvSynchronizeBI value;

    public IUmlAdvSynchronizeHolder()
    {
    }

    public IUmlAdvSynchronizeHolder(IUmlAdvSynchronizeBI aValue)
    {
        value = aValue;
    }

}

/*
 * Serializable holder whose public value field carries a version-manager reference; the
 * no-argument constructor leaves it null until a caller assigns it.
 */
package com.quadetro.aris.cltech.common.core.swcversion;

import com.quadetro.aris.common.cl.framework.ICLObject;

public class ISwcVersionManagerHolder implements java.io.Serializable, ICLObject
{
    static final long serialVersionUID = 2501133784037739325L;

    public ISwcVersionManagerBI value;

    public ISwcVersionManagerHolder()
    {
    }

    public ISwcVersionManagerHolder(ISwcVersionManagerBI aValue)
    {
        value = aValue;
    }

}

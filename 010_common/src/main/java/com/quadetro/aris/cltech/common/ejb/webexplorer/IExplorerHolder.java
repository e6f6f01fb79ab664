/*
 * Serializable ejb-side wrapper that carries a StubHolder in its public value field; the fixed
 * serialVersionUID keeps its serialized form compatible.
 */
package com.quadetro.aris.cltech.common.ejb.webexplorer;

import com.quadetro.aris.cltech.common.ejb.StubHolder;

import java.io.Serializable;

public class IExplorerHolder implements Serializable, com.quadetro.aris.common.cl.framework.ICLObject
{
    public StubHolder value;
    static final long serialVersionUID = -8773840154280527931L;

    public IExplorerHolder()
    {
    }

    public IExplorerHolder(StubHolder value)
    {
        this.value = value;
    }
}

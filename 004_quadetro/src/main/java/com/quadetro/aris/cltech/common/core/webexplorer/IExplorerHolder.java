/*
 * Mutable box for one IExplorerBI reference, null until assigned.
 */
package com.quadetro.aris.cltech.common.core.webexplorer;

public class IExplorerHolder implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject
{

    static final long serialVersionUID = -1761496042914573359L;

    public IExplorerHolder()
    {
    }

    public IExplorerHolder(IExplorerBI _value_)
    {
        value = _value_;
    }

    public IExplorerBI value;

}

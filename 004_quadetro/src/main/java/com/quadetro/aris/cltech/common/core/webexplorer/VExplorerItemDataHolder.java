/*
 * Mutable box for one VExplorerItemData, null until set through the constructor or the public
 * field.
 */
package com.quadetro.aris.cltech.common.core.webexplorer;

public class VExplorerItemDataHolder implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject
{

    static final long serialVersionUID = 6009895374079127496L;

    public VExplorerItemDataHolder()
    {
    }

    public VExplorerItemDataHolder(VExplorerItemData _value_)
    {
        value = _value_;
    }

    public VExplorerItemData value;

}

/*
 * Mutable box for one VItemData, null until set through the constructor or the public field.
 */
package com.quadetro.aris.cltech.common.core.webexplorer;

public class VItemDataHolder implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject
{

    static final long serialVersionUID = -2202171411503731885L;

    public VItemDataHolder()
    {
    }

    public VItemDataHolder(VItemData _value_)
    {
        value = _value_;
    }

    public VItemData value;

}

/*
 * Mutable box for one VNameData, null until set through the constructor or the public field.
 */
package com.quadetro.aris.cltech.common.core.webexplorer;

public class VNameDataHolder implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject
{

    static final long serialVersionUID = -8925759426927368389L;

    public VNameDataHolder()
    {
    }

    public VNameDataHolder(VNameData _value_)
    {
        value = _value_;
    }

    public VNameData value;

}

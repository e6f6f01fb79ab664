/*
 * Mutable box for a VItemData array, the shape createObjDefs and createObjDefsEx return.
 */
package com.quadetro.aris.cltech.common.core.webexplorer;

public class VItemDataListHolder implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject
{

    static final long serialVersionUID = -4933514687065948845L;

    public VItemDataListHolder()
    {
    }

    public VItemDataListHolder(VItemData value_[])
    {
        value = value_;
    }

    public VItemData value[];

}

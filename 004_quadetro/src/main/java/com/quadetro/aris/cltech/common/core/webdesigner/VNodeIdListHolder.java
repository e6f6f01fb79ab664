/*
 * Wraps an array of VNodeId in one public field, so the whole array can be read or swapped through
 * the holder.
 */
package com.quadetro.aris.cltech.common.core.webdesigner;

public class VNodeIdListHolder implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject {
    static final long serialVersionUID = -6698843983527441604L;
 
                
    public com.quadetro.aris.cltech.common.core.webactionobject.VNodeId[] value ;

    /**
     * Leaves value null rather than an empty array, so readers must check for null.
     */
    public VNodeIdListHolder(){}
    public VNodeIdListHolder( com.quadetro.aris.cltech.common.core.webactionobject.VNodeId[] p_value ){ value = p_value; }
}

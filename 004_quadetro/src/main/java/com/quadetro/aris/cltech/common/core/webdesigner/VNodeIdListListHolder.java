/*
 * Wraps an array of VNodeId arrays in one public field that can be replaced through the holder.
 */
package com.quadetro.aris.cltech.common.core.webdesigner;

public class VNodeIdListListHolder implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject {
    static final long serialVersionUID = -4504072240321868887L;
 
                
    /**
     * Inner arrays are separate objects and may differ in length: value[0] could be empty while
     * value[1] holds three ids.
     */
    public com.quadetro.aris.cltech.common.core.webactionobject.VNodeId[][] value ;

    public VNodeIdListListHolder(){}
    public VNodeIdListListHolder( com.quadetro.aris.cltech.common.core.webactionobject.VNodeId[][] p_value ){ value = p_value; }
}

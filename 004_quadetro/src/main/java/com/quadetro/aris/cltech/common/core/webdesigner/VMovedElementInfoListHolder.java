/*
 * Wraps an array of VMovedElementInfo results in one public field that can be replaced through the
 * holder.
 */
package com.quadetro.aris.cltech.common.core.webdesigner;

public class VMovedElementInfoListHolder implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject {
    static final long serialVersionUID = 8858278310517113366L;
 
                
    public VMovedElementInfo[] value ;

    public VMovedElementInfoListHolder(){}
    /**
     * Stores the given array reference, not a copy.
     */
    public VMovedElementInfoListHolder( VMovedElementInfo[] p_value ){ value = p_value; }
}

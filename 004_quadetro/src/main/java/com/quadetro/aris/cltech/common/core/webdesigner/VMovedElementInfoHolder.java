/*
 * Wraps one VMovedElementInfo in a public field that can be read or replaced through the holder.
 */
package com.quadetro.aris.cltech.common.core.webdesigner;

public class VMovedElementInfoHolder implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject {
    static final long serialVersionUID = -7103967910873831747L;
 
                
    /**
     * Null after the no-argument constructor.
     */
    public VMovedElementInfo value ;

    public VMovedElementInfoHolder(){}
    public VMovedElementInfoHolder( VMovedElementInfo p_value ){ value = p_value; }
}

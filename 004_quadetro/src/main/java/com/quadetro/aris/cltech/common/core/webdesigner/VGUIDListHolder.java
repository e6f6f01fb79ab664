/*
 * Wraps a VGUID array in one public field, so code that receives the holder can swap in a
 * different array that the caller then sees.
 */
package com.quadetro.aris.cltech.common.core.webdesigner;

public class VGUIDListHolder implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject {
    static final long serialVersionUID = 2875688398462558130L;
 
                
    public com.quadetro.aris.cltech.common.core.ariscommon.VGUID[] value ;

    /**
     * Leaves value null rather than an empty array.
     */
    public VGUIDListHolder(){}
    public VGUIDListHolder( com.quadetro.aris.cltech.common.core.ariscommon.VGUID[] p_value ){ value = p_value; }
}

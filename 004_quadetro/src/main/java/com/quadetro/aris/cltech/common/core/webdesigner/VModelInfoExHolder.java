/*
 * Wraps one VModelInfoEx in a public field that can be read or replaced through the holder.
 */
package com.quadetro.aris.cltech.common.core.webdesigner;

public class VModelInfoExHolder implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject {
    static final long serialVersionUID = -473290390429341010L;
 
                
    /**
     * Null until set.
     */
    public VModelInfoEx value ;

    public VModelInfoExHolder(){}
    public VModelInfoExHolder( VModelInfoEx p_value ){ value = p_value; }
}

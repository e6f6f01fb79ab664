/*
 * Wraps one VNonUniqueCxnInfo in a public field, so it can be read or replaced through the holder.
 */
package com.quadetro.aris.cltech.common.core.webdesigner;

public class VNonUniqueCxnInfoHolder implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject {
    static final long serialVersionUID = -7270790714108230715L;
 
                
    /**
     * Null until set.
     */
    public VNonUniqueCxnInfo value ;

    public VNonUniqueCxnInfoHolder(){}
    public VNonUniqueCxnInfoHolder( VNonUniqueCxnInfo p_value ){ value = p_value; }
}

/*
 * Wraps one VMoveElementInfo in a public field, so the move request can be read or replaced
 * through the holder.
 */
package com.quadetro.aris.cltech.common.core.webdesigner;

public class VMoveElementInfoHolder implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject {
    static final long serialVersionUID = -2676449880511775903L;
 
                
    /**
     * Null until set.
     */
    public VMoveElementInfo value ;

    public VMoveElementInfoHolder(){}
    public VMoveElementInfoHolder( VMoveElementInfo p_value ){ value = p_value; }
}

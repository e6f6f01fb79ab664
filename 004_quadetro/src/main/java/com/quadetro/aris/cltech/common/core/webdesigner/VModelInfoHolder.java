/*
 * Wraps one VModelInfo in a public field that can be read or replaced through the holder.
 */
package com.quadetro.aris.cltech.common.core.webdesigner;

public class VModelInfoHolder implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject {
    static final long serialVersionUID = 6784366190307622541L;
 
                
    /**
     * Because it is typed by the base class, this field may also hold a VModelInfoEx.
     */
    public VModelInfo value ;

    public VModelInfoHolder(){}
    public VModelInfoHolder( VModelInfo p_value ){ value = p_value; }
}

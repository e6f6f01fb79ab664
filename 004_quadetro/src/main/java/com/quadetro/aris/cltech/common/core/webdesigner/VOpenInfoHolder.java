/*
 * Wraps one VOpenInfo in a public field that can be read or replaced through the holder.
 */
package com.quadetro.aris.cltech.common.core.webdesigner;

public class VOpenInfoHolder implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject {
    static final long serialVersionUID = -2635821525716416498L;
 
                
    public VOpenInfo value ;

    public VOpenInfoHolder(){}
    public VOpenInfoHolder( VOpenInfo p_value ){ value = p_value; }
}

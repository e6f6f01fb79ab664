/*
 * Wraps one VFunctionPrivileges in a public field, so code that receives the holder can read or
 * replace the wrapped value.
 */
package com.quadetro.aris.cltech.common.core.webdesigner;

public class VFunctionPrivilegesHolder implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject {
    static final long serialVersionUID = -5908696973849751026L;
 
                
    /**
     * Null after the no-argument constructor.
     */
    public VFunctionPrivileges value ;

    public VFunctionPrivilegesHolder(){}
    public VFunctionPrivilegesHolder( VFunctionPrivileges p_value ){ value = p_value; }
}

/*
 * Wraps one VServerExceptionAsValuetype in a public field, so the error data can be read or
 * replaced through the holder.
 */
package com.quadetro.aris.cltech.common.core.webdesigner;

public class VServerExceptionAsValuetypeHolder implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject {
    static final long serialVersionUID = 4226195055507860092L;
 
                
    /**
     * Null after the no-argument constructor.
     */
    public VServerExceptionAsValuetype value ;

    public VServerExceptionAsValuetypeHolder(){}
    public VServerExceptionAsValuetypeHolder( VServerExceptionAsValuetype p_value ){ value = p_value; }
}

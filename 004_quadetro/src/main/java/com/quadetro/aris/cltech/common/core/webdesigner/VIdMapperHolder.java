/*
 * Wraps a single VIdMapper in a public field that callers can read or overwrite through the
 * holder.
 */
package com.quadetro.aris.cltech.common.core.webdesigner;

public class VIdMapperHolder implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject {
    static final long serialVersionUID = 8331243346580336233L;
 
                
    /**
     * Null until assigned.
     */
    public VIdMapper value ;

    public VIdMapperHolder(){}
    public VIdMapperHolder( VIdMapper p_value ){ value = p_value; }
}

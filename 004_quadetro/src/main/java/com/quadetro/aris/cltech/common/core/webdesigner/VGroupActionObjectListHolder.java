/*
 * Wraps an array of VGroupActionObject in one public field, so the array reference can be read or
 * replaced through the holder.
 */
package com.quadetro.aris.cltech.common.core.webdesigner;

public class VGroupActionObjectListHolder implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject {
    static final long serialVersionUID = 5219458221661860295L;
 
                
    public com.quadetro.aris.cltech.common.core.webactionobject.VGroupActionObject[] value ;

    public VGroupActionObjectListHolder(){}
    /**
     * Keeps the given array reference without copying it, so element changes made by either side
     * are shared.
     */
    public VGroupActionObjectListHolder( com.quadetro.aris.cltech.common.core.webactionobject.VGroupActionObject[] p_value ){ value = p_value; }
}

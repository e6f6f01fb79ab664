/*
 * Wraps an array of VIdMapper entries in one public field that can be replaced through the holder.
 */
package com.quadetro.aris.cltech.common.core.webdesigner;

public class VIdMapperListHolder implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject {
    static final long serialVersionUID = 8013961102740188384L;
 
                
    public VIdMapper[] value ;

    public VIdMapperListHolder(){}
    /**
     * Stores the array reference as given, without a copy.
     */
    public VIdMapperListHolder( VIdMapper[] p_value ){ value = p_value; }
}

/*
 * Wraps an array of VSaveFailedInfo entries in one public field that can be replaced through the
 * holder.
 */
package com.quadetro.aris.cltech.common.core.webdesigner;

public class VSaveFailedInfoListHolder implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject {
    static final long serialVersionUID = -6317529561972057274L;
 
                
    public VSaveFailedInfo[] value ;

    public VSaveFailedInfoListHolder(){}
    /**
     * Stores the array reference as given, not a copy.
     */
    public VSaveFailedInfoListHolder( VSaveFailedInfo[] p_value ){ value = p_value; }
}

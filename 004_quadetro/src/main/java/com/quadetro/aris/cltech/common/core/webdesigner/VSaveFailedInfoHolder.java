/*
 * Wraps one VSaveFailedInfo in a public field, so the failure entry can be read or replaced
 * through the holder.
 */
package com.quadetro.aris.cltech.common.core.webdesigner;

public class VSaveFailedInfoHolder implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject {
    static final long serialVersionUID = 417941294818608633L;
 
                
    /**
     * Null until set.
     */
    public VSaveFailedInfo value ;

    public VSaveFailedInfoHolder(){}
    public VSaveFailedInfoHolder( VSaveFailedInfo p_value ){ value = p_value; }
}

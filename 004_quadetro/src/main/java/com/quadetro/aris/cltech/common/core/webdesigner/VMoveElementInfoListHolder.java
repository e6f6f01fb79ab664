/*
 * Wraps an array of VMoveElementInfo requests in one public field that can be replaced through the
 * holder.
 */
package com.quadetro.aris.cltech.common.core.webdesigner;

public class VMoveElementInfoListHolder implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject {
    static final long serialVersionUID = -8608328880234687869L;
 
                
    public VMoveElementInfo[] value ;

    public VMoveElementInfoListHolder(){}
    /**
     * Keeps the caller's array reference without copying it.
     */
    public VMoveElementInfoListHolder( VMoveElementInfo[] p_value ){ value = p_value; }
}

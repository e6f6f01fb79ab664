/*
 * Wraps an array of VSuperiorConnectableDefInfo entries in one public field that can be replaced
 * through the holder.
 */
package com.quadetro.aris.cltech.common.core.webdesigner;

public class VSuperiorConnectableDefInfoListHolder implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject {
    static final long serialVersionUID = -5223211550375262974L;
 
                
    public VSuperiorConnectableDefInfo[] value ;

    public VSuperiorConnectableDefInfoListHolder(){}
    /**
     * Keeps the caller's array reference without copying it, so element changes are shared.
     */
    public VSuperiorConnectableDefInfoListHolder( VSuperiorConnectableDefInfo[] p_value ){ value = p_value; }
}

/*
 * Wraps one VSuperiorConnectableDefInfo in a public field, so it can be read or replaced through
 * the holder.
 */
package com.quadetro.aris.cltech.common.core.webdesigner;

public class VSuperiorConnectableDefInfoHolder implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject {
    static final long serialVersionUID = -9134441526704219340L;
 
                
    /**
     * Null after the no-argument constructor.
     */
    public VSuperiorConnectableDefInfo value ;

    public VSuperiorConnectableDefInfoHolder(){}
    public VSuperiorConnectableDefInfoHolder( VSuperiorConnectableDefInfo p_value ){ value = p_value; }
}

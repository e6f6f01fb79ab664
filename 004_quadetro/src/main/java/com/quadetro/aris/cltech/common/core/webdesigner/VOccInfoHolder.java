/*
 * Wraps one VOccInfo in a public field that can be read or replaced through the holder.
 */
package com.quadetro.aris.cltech.common.core.webdesigner;

public class VOccInfoHolder implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject {
    static final long serialVersionUID = 4730411410628555599L;
 
                
    public VOccInfo value ;

    public VOccInfoHolder(){}
    public VOccInfoHolder( VOccInfo p_value ){ value = p_value; }
}

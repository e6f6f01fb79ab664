/*
 * Wraps one VObjDefSearchInfo in a public field, so the search data can be read or replaced
 * through the holder.
 */
package com.quadetro.aris.cltech.common.core.webdesigner;

public class VObjDefSearchInfoHolder implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject {
    static final long serialVersionUID = -1915698340881842141L;
 
                
    /**
     * Null until set.
     */
    public VObjDefSearchInfo value ;

    public VObjDefSearchInfoHolder(){}
    public VObjDefSearchInfoHolder( VObjDefSearchInfo p_value ){ value = p_value; }
}

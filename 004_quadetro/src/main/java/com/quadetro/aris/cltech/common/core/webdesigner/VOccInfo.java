package com.quadetro.aris.cltech.common.core.webdesigner;

//Information about an occurrence

public class VOccInfo implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject {
    //Kind of item
    public int m_itemKind;    
    //Type of item
    public int m_itemType;     
 
    static final long serialVersionUID = -3224060473140220555L;
    /**
     * Returns the static _CLID as currently assigned, not a per-instance value.
     */
    public String _getCLID(){return _CLID;}
    public static String _CLID = "IDL:webdesigner/VOccInfo:1.0";
}

/*
 * Extends VConnectableDefInfo with an array of attribute entries and returns its own identifier
 * string from the static _CLID.
 */
package com.quadetro.aris.cltech.common.core.webdesigner;

public class VSuperiorConnectableDefInfo extends com.quadetro.aris.cltech.common.core.webdesigner.VConnectableDefInfo implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject {
    //Attributes of parent's object definition
    public VAttributeInfo[] m_oAttrInfos;
    
    static final long serialVersionUID = -2143527083866336916L;
    @Override
    public String _getCLID(){return _CLID;}
    public static String _CLID = "IDL:webdesigner/VSuperiorConnectableDefInfo:1.0";
}

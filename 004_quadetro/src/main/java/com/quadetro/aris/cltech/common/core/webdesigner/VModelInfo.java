/*
 * Extends VArisInfo with a model type number and returns its own identifier string from _getCLID.
 */
package com.quadetro.aris.cltech.common.core.webdesigner;

public class VModelInfo extends com.quadetro.aris.cltech.common.core.webdesigner.VArisInfo implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject {
    //Model type
    public int m_iModelTypeNum;
 
    static final long serialVersionUID = -7192643784840320960L;
    @Override
    public String _getCLID(){return _CLID;}
    public static String _CLID = "IDL:webdesigner/VModelInfo:1.0";
}

package com.quadetro.aris.cltech.common.core.webdesigner;

//Extended Model Information

public class VModelInfoEx extends com.quadetro.aris.cltech.common.core.webdesigner.VModelInfo implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject {
    //Number of symbol occurrences of the model
    public int m_iSymbolNum;
 
    //optional occurrence id
    public com.quadetro.aris.cltech.common.core.webactionobject.VActionObjectId m_occOID;
 
    static final long serialVersionUID = -4104335057149718539L;
    /**
     * Overrides VModelInfo, so a VModelInfoEx reports this class's _CLID even when referenced as
     * VModelInfo.
     */
    @Override
    public String _getCLID(){return _CLID;}
    public static String _CLID = "IDL:webdesigner/VModelInfoEx:1.0";
}

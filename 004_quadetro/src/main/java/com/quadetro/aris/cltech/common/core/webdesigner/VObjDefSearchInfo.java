package com.quadetro.aris.cltech.common.core.webdesigner;

//Search info for objects

public class VObjDefSearchInfo extends com.quadetro.aris.cltech.common.core.webdesigner.VArisInfo implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject {
    //type of the objects to find
    public int m_iObjDefTypeNum;
 
    //sub type of the objects to find
    public int m_iObjDefSubTypeNum;
 
    //default symbol of the objects to find
    public int m_iObjDefDefaultSymbol;
 
    //identifier of the objects to find
    public java.lang.String m_sIdentifier;
 
    //search attributes
    public VAttributeInfo[] m_attributes;
 
    /**
     * Must stay fixed so serialized search infos keep deserializing.
     */
    static final long serialVersionUID = -163821182987824067L;
    /**
     * Reads _CLID on each call, so this reports whatever that public static field currently holds.
     */
    @Override
    public String _getCLID(){return _CLID;}
    public static String _CLID = "IDL:webdesigner/VObjDefSearchInfo:1.0";
}

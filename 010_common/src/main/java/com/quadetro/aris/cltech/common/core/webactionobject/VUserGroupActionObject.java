package com.quadetro.aris.cltech.common.core.webactionobject;

/**
 * Shares its base with VUserActionObject and, like it, adds only its own class identifier, so the
 * two types differ only in the string _getCLID returns.
 */
public abstract class VUserGroupActionObject extends VAttrDefObjectActionObject 
                                             implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject {
    //////////////////////////////////////////////////////////////////////////
    static final long serialVersionUID = -8439756921979597012L;


    public static String _CLID = "IDL:webactionobject/VUserGroupActionObject:1.0";

    public String _getCLID() {
        return _CLID;
    }
}

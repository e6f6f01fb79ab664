/*
 * Abstract serializable occurrence base on VHasUnionActionObject; it links an occurrence to its
 * definition through a generic VActionObjectId and reports its class identifier.
 */
package com.quadetro.aris.cltech.common.core.webactionobject;

public abstract class VOccActionObject extends VHasUnionActionObject 
                                       implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject {
    //////////////////////////////////////////////////////////////////////////
    static final long serialVersionUID = 8248178048276570878L;


    public VActionObjectId m_DefnId;


    public static String _CLID = "IDL:webactionobject/VOccActionObject:1.0";

    public String _getCLID() {
        return _CLID;
    }
}

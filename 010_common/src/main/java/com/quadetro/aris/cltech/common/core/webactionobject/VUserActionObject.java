/*
 * Abstract serializable subclass of VAttrDefObjectActionObject with no fields of its own; it only
 * supplies its own class identifier string through _getCLID.
 */
package com.quadetro.aris.cltech.common.core.webactionobject;

public abstract class VUserActionObject extends VAttrDefObjectActionObject
                                        implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject {
    //////////////////////////////////////////////////////////////////////////
    static final long serialVersionUID = 3244158022334437152L;

    public static String _CLID = "IDL:webactionobject/VUserActionObject:1.0";

    public String _getCLID() {
        return _CLID;
    }
}

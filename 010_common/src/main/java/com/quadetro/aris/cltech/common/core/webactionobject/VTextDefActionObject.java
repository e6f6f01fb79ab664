/*
 * Abstract serializable subclass of VDefActionObject that adds no fields; apart from the serial
 * version, its only member of its own is _getCLID, which reports this type's identifier string.
 */
package com.quadetro.aris.cltech.common.core.webactionobject;

public abstract class VTextDefActionObject extends VDefActionObject 
                                           implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject {
    //////////////////////////////////////////////////////////////////////////
    static final long serialVersionUID = 4123703017158984110L;

    public static String _CLID = "IDL:webactionobject/VTextDefActionObject:1.0";

    public String _getCLID() {
        return _CLID;
    }
}

/*
 * Abstract serializable union action object on VHasUnionActionObject that holds one int flag field
 * and its class identifier.
 */
package com.quadetro.aris.cltech.common.core.webactionobject;

public abstract class VUnionActionObject extends VHasUnionActionObject 
                                         implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject {
    // ~ Instance/static variables .............................................

    static final long serialVersionUID = -8213884136822841676L;


    // ~ Variables .............................................................

    public int m_flags;


    // ~ Static variables ......................................................

    public static String _CLID = "IDL:webactionobject/VUnionActionObject:1.0";

    // ~ Methods ...............................................................

    public String _getCLID() {
        // Static fields are not overridden, so returning _CLID from this class's own method is
        // what makes instances of this type report this type's string.
        return _CLID;
    }
}

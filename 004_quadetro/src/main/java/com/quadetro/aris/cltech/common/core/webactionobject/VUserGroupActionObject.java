/*
 * Abstract serializable subclass of VAttrDefObjectActionObject with no fields of its own,
 * redeclaring _CLID and _getCLID so instances report this type's id.
 */
package com.quadetro.aris.cltech.common.core.webactionobject;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public abstract class VUserGroupActionObject extends VAttrDefObjectActionObject implements Serializable, ICLObject {
    static final long serialVersionUID = -8439756921979597012L;
    
    public static String _CLID = "IDL:webactionobject/VUserGroupActionObject:1.0";
    public String _getCLID() { return _CLID; }

}

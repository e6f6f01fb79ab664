/*
 * Abstract serializable subclass of VAttrDefObjectActionObject that adds no fields and only
 * redeclares _CLID and _getCLID to report this type's id.
 */
package com.quadetro.aris.cltech.common.core.webactionobject;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public abstract class VUserActionObject extends VAttrDefObjectActionObject implements Serializable, ICLObject {
    static final long serialVersionUID = 3244158022334437152L;

    public static String _CLID = "IDL:webactionobject/VUserActionObject:1.0";
    public String _getCLID() { return _CLID; }
}

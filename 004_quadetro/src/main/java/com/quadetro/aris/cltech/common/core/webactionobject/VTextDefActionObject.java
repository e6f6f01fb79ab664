/*
 * Abstract serializable subclass of VDefActionObject that adds no fields and only redeclares _CLID
 * and _getCLID, so its instances report this type's id.
 */
package com.quadetro.aris.cltech.common.core.webactionobject;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public abstract class VTextDefActionObject extends VDefActionObject implements Serializable, ICLObject {
    static final long serialVersionUID = 4123703017158984110L;

    public static String _CLID = "IDL:webactionobject/VTextDefActionObject:1.0";
    public String _getCLID() { return _CLID; }
}

/*
 * Abstract serializable value type for an attribute definition action that carries one text value
 * and one int value on top of the inherited fields. Its _CLID string is what the convertors pass
 * to the registry lookups.
 */
package com.quadetro.aris.cltech.common.ejb.webactionobject;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public abstract class VAttrTextAndLongDefActionObject extends VAttrDefActionObject
    implements Serializable, ITLObject
{

    public VAttrTextAndLongDefActionObject()
    {
    }

    public String _getCLID()
    {
        return VAttrTextAndLongDefActionObject._CLID;
    }

    public String m_sTextValue;
    public int m_iLongValue;
    static final long serialVersionUID = -8239959742641434457L;
    public static String _CLID = "IDL:webactionobject/VAttrTextAndLongDefActionObject:1.0";
}

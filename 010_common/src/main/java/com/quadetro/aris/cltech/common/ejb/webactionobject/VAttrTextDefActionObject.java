/*
 * Abstract serializable value type for an attribute definition action with a single text value.
 * Its _CLID string is the key the convertors use for registry lookups and for the exact-type
 * match.
 */
package com.quadetro.aris.cltech.common.ejb.webactionobject;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public abstract class VAttrTextDefActionObject extends VAttrDefActionObject
    implements Serializable, ITLObject
{

    public VAttrTextDefActionObject()
    {
    }

    public String _getCLID()
    {
        return VAttrTextDefActionObject._CLID;
    }

    public String m_sTextValue;
    static final long serialVersionUID = -5684776311805179692L;
    public static String _CLID = "IDL:webactionobject/VAttrTextDefActionObject:1.0";
}

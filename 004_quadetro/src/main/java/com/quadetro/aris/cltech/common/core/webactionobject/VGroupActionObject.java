/*
 * Abstract class under VAttrDefObjectActionObject that adds an int of access rights, a String path
 * and a VNodeId parent reference. All stay at their defaults (0 and null) after construction.
 */
package com.quadetro.aris.cltech.common.core.webactionobject;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public abstract class VGroupActionObject extends VAttrDefObjectActionObject
    implements Serializable, ICLObject
{

    public int m_accessRights;
    /**
     * May be null, since nothing assigns it on construction.
     */
    public String m_GroupPath;
    public VNodeId m_parentGroup;

    public VGroupActionObject()
    {
    }

    /**
     * Overridden so that this level returns its own _CLID.
     */
    public String _getCLID()
    {
        return _CLID;
    }

    static final long serialVersionUID = 8930451485005926174L;
    public static String _CLID = "IDL:webactionobject/VGroupActionObject:1.0";
}

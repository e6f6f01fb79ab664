/*
 * Base source record holding one long, m_DBSessionId. Subclasses add id arrays and override
 * _getCLID with their own string.
 */
package com.quadetro.aris.cltech.common.core.bomerge;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBOSource
        implements Serializable, ICLObject
{
    static final long serialVersionUID = 2420613936722043714L;

    public long m_DBSessionId;

    public static String _CLID = "IDL:bomerge/VBOSource:1.0";

    public String _getCLID()
    {
        return _CLID;
    }
}

/*
 * Base target record holding one long, m_DBSessionId. Subclasses add id fields and override
 * _getCLID with their own string.
 */
package com.quadetro.aris.cltech.common.core.bomerge;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBOTarget
        implements Serializable, ICLObject
{
    static final long serialVersionUID = -8501122933272014534L;

    public long m_DBSessionId;

    public static String _CLID = "IDL:bomerge/VBOTarget:1.0";

    public String _getCLID()
    {
        return _CLID;
    }
}

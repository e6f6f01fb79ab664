/*
 * Holds two long session identifiers and is passed as m_LoginInfo inside VExportProperties2.
 * _getCLID returns a fixed identifier string for this type.
 */
package com.quadetro.aris.cltech.common.core.xmiexport;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VLoginInfo
    implements Serializable, ICLObject
{

    public VLoginInfo()
    {
    }

    /**
     * The second argument, lDbSession, is stored in m_DbSessionID; the no-arg form leaves both
     * identifiers zero.
     */
    public VLoginInfo(long sessionId, long lDbSession)
    {
        m_SessionId = sessionId;
        m_DbSessionID = lDbSession;
    }

    public String _getCLID()
    {
        return "IDL:xmiexport/VLoginInfo:1.0";
    }

    public long m_SessionId;
    public long m_DbSessionID;
    static final long serialVersionUID = 2943375941936153745L;
}

package com.quadetro.aris.cltech.common.ejb.sessionadministration;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VClientInfo;
import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VSession implements Serializable, ITLObject {
    static final long serialVersionUID = 4145383755081274661L;
    public long m_nSessionID;
    public VClientInfo m_oClientInfo;
    public VDBSession[] m_listDBSessions;
    public String[] m_listRunningServerTasks;
    
    public VSession () {
    }
    
    public VSession (long m_nSessionID, VClientInfo m_oClientInfo, VDBSession[] m_listDBSessions, String[] m_listRunningServerTasks) {
        this.m_nSessionID = m_nSessionID;
        this.m_oClientInfo = m_oClientInfo;
        this.m_listDBSessions = m_listDBSessions;
        this.m_listRunningServerTasks = m_listRunningServerTasks;
    }
}

/*
 * Describes one session: its numeric id, client info, the VDBSession entries it holds and the
 * names of its running server tasks. Both arrays are kept by reference, and the no-arg constructor
 * leaves the id 0 and the references null.
 */
package com.quadetro.aris.cltech.common.core.sessionadministration;

import com.quadetro.aris.cltech.common.core.ariscommon.VClientInfo;
import com.quadetro.aris.common.cl.framework.ICLObject;

public class VSession implements java.io.Serializable, ICLObject {
	static final long serialVersionUID = -3737698212699148019L;
	public long m_nSessionID;
	public VClientInfo m_oClientInfo;
	public VDBSession m_listDBSessions[];
	public String m_listRunningServerTasks[];
	public VSession() {
	}
	public VSession(long m_nSessionID_, VClientInfo m_oClientInfo_, VDBSession[] m_listDBSessions_, String[] m_listRunningServerTasks_) {
		m_nSessionID = m_nSessionID_;
		m_oClientInfo = m_oClientInfo_;
		m_listDBSessions = m_listDBSessions_;
		m_listRunningServerTasks = m_listRunningServerTasks_;
	}
        /**
         * Returns a constant type identifier string, the same for all instances.
         */
        public String _getCLID() {
		return "IDL:sessionadministration/VSession:1.0";
	}
}

/*
 * Tracks one server task for monitoring and registers it with its session when it is built. It
 * records a user@host description for that session, and it has the session's version registry
 * entry set when an operation type is applied and reset afterwards.
 */
package com.quadetro.aris.server.bl.logic.aris;

import com.quadetro.aris.cltech.common.core.swcversion.VSwcVersionInfo;
import com.quadetro.aris.common.versioning.IArchiveSequenceInfo;
import com.quadetro.aris.server.bl.logic.swcversion.ASwcVersionRegistry;
import com.quadetro.aris.server.common.AServerTask;

import java.util.Collection;

/**
 * class that encapsulates state of server tasks running on the server so it is queryable for monitoring facilities.
 * 
 */
public class ABLServerTask extends AServerTask {
		
	private boolean m_bMustRunTilEnd = false;
	private String m_SessionDescription;
	/**
	 * Session id kept so the version registry calls below can use it after construction.
	 */
	private long m_SessionId;	
    /**
     * Collection returned by ASwcVersionRegistry.set and handed back to reset.
     */
    private Collection<VSwcVersionInfo> m_VersionInfons; 

	public ABLServerTask(ASession i_session, boolean i_bMustRunTilEnd) { 
		m_bMustRunTilEnd = i_bMustRunTilEnd;
		// The task registers itself with the session here, so a task that was never started still
		// shows up in the session's task descriptions.
		i_session.addBLTask(this);
		m_SessionDescription = i_session.getClientInfo().m_User + "@" + i_session.getClientInfo().m_HostName;
		m_SessionId = i_session.getSessionId();
	}
	public boolean mustRunTilEnd() {
		// True only while the task is unfinished and was created as must-run-to-end.
		return (!isFinished() && m_bMustRunTilEnd);
	}
	public boolean isFinished() {
		// A task whose thread was never set counts as unfinished.
		return (m_ActionThread != null) && (!m_ActionThread.isAlive());
	}
	public String getDescription() {
		return m_SessionDescription + " is doing " + getActionDesc();
	}

    @Override
	protected void resetOperationType(int i_nActionType) {
        // Resets with whatever set() last returned; it is still null if no nonzero operation type
        // was ever applied.
        ASwcVersionRegistry.reset(m_SessionId, m_VersionInfons);
	}
	
    @Override
	protected void setOperationType(int i_nActionType, IArchiveSequenceInfo i_ArchiveSequenceInfo) {
					
		// Action type 0 records nothing. Otherwise the archive sequence number is used, 0 when no
		// archive info is given, and it is narrowed to a short.
		if (i_nActionType != 0) {
			int nASN = 0;
			if (i_ArchiveSequenceInfo != null) {
				nASN = i_ArchiveSequenceInfo.getASN();				
			}
            m_VersionInfons = ASwcVersionRegistry.set(m_SessionId, new VSwcVersionInfo((short) nASN, i_nActionType, false));
		}		
	}	
}

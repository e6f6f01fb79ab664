/*
 * Exposes this agent's service interface by forwarding each call to the agent singleton, except
 * file downloads, which go to the system file manager. The servant holds no state of its own, so
 * every call works on the singleton's current data.
 */
package com.quadetro.aris.server.adminagent.agent;

import com.quadetro.aris.cltech.common.core.adminagent.IAgentServiceBI;
import com.quadetro.aris.cltech.common.core.adminagent.VEmailInfo;
import com.quadetro.aris.cltech.common.core.adminagent.VFileInfo;
import com.quadetro.aris.cltech.common.core.adminagent.VSystemState;
import com.quadetro.aris.cltech.common.core.adminagent.eNotifyType;
import com.quadetro.aris.cltech.common.core.adminagent.eRecoveryMode;
import com.quadetro.aris.cltech.common.core.adminagent.exServerNotExists;
import com.quadetro.aris.cltech.common.core.adminagent.exServiceNotExists;
import com.quadetro.aris.cltech.common.core.baseservice.IBaseServiceBI;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.cltech.common.core.progress.IProgressBI;
import com.quadetro.aris.server.adminagent.filetransfer.ASystemFileManager;

class AAgentServiceServant implements IAgentServiceBI {

	public AAgentServiceServant() {
	}

	public IProgressBI restartService(long serviceID, eRecoveryMode mode) throws exServiceNotExists {
		return AArisAgent.theInstance().restartService(serviceID, mode);
	}

	public IProgressBI stopService(long serviceID, eRecoveryMode mode) throws exServiceNotExists {
		return AArisAgent.theInstance().stopService(serviceID, mode);
	}

	public boolean isAliveService(long serviceID) throws exServiceNotExists {
		return AArisAgent.theInstance().isAliveService(serviceID);
	}

	public IBaseServiceBI getBaseService(long serviceID) throws exServiceNotExists {
		return AArisAgent.theInstance().getBaseService(serviceID);
	}

	/**
	 * Serves the file described by fileInfo without going through the agent singleton.
	 */
	public IFileTransferBI downloadFile(VFileInfo fileInfo) {
		return ASystemFileManager.downloadFile(fileInfo);
	}

	public VSystemState getSystemState() {
		return AArisAgent.theInstance().getSystemState();
	}

	public IProgressBI serviceTerminated(long serverID, long serviceID) throws exServerNotExists, exServiceNotExists {
		return AArisAgent.theInstance().serviceTerminated(serverID, serviceID);
	}

	/**
	 * The body is empty: returning normally is the whole answer to a liveness check.
	 */
	public void isAlive() {
	}

	/**
	 * The servant holds nothing, so release has nothing to free.
	 */
	public void release() {
	}

	public void notifyAdmin(String ipAddress, String message, eNotifyType type) {
		AArisAgent.theInstance().notifyAdmin(ipAddress, message, type);
	}

	public boolean sendEmail(VEmailInfo info) {
		return AArisAgent.theInstance().sendEmail(info);
	}
}

/*
 * Per-server agent contract that adds to IServiceBI's isAlive and release: sending email,
 * downloading a file described by VFileInfo, reporting system state and notifying an
 * administrator. It also restarts, stops, probes and looks up services addressed by a long ID. The
 * restart, stop and terminate calls return an IProgressBI, and the service-addressed calls declare
 * exServiceNotExists.
 */
package com.quadetro.aris.cltech.common.core.adminagent;

import com.quadetro.aris.cltech.common.core.baseservice.IBaseServiceBI;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.cltech.common.core.progress.IProgressBI;

public interface IAgentServiceBI extends IServiceBI
{	
	boolean sendEmail(VEmailInfo vemailinfo);
	IFileTransferBI downloadFile(VFileInfo vfileinfo);
	VSystemState getSystemState();
	IProgressBI serviceTerminated(long l, long l1) throws exServerNotExists, exServiceNotExists;
	void notifyAdmin(String s, String s1, eNotifyType enotifytype);
	IProgressBI restartService(long l, eRecoveryMode erecoverymode) throws exServiceNotExists;
	IProgressBI stopService(long l, eRecoveryMode erecoverymode) throws exServiceNotExists;
	boolean isAliveService(long l) throws exServiceNotExists;
	IBaseServiceBI getBaseService(long l) throws exServiceNotExists;
}

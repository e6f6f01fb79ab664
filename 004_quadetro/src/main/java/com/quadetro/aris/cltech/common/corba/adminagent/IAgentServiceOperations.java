/*
 * Declares the agent's remote operations in their CORBA types, on top of those inherited from
 * IServiceOperations; IAgentServiceAdapter wraps each one for core-layer callers. Every operation
 * that takes a service ID receives it as a Java long and reports an unknown ID through
 * exServiceNotExists.
 */
package com.quadetro.aris.cltech.common.corba.adminagent;

public interface IAgentServiceOperations  extends com.quadetro.aris.cltech.common.corba.adminagent.IServiceOperations
{
  /**
   * restartService and stopService return an IProgress reference, which the adapter wraps as
   * IProgressBI.
   */
  com.quadetro.aris.cltech.common.corba.progress.IProgress restartService (long sServiceID, com.quadetro.aris.cltech.common.corba.adminagent.eRecoveryMode eRecoveryMode) throws com.quadetro.aris.cltech.common.corba.adminagent.exServiceNotExists;
  com.quadetro.aris.cltech.common.corba.progress.IProgress stopService (long sServiceID, com.quadetro.aris.cltech.common.corba.adminagent.eRecoveryMode eRecoveryMode) throws com.quadetro.aris.cltech.common.corba.adminagent.exServiceNotExists;
  boolean isAliveService (long sServiceID) throws com.quadetro.aris.cltech.common.corba.adminagent.exServiceNotExists;
  com.quadetro.aris.cltech.common.corba.baseservice.IBaseService getBaseService (long sServiceID) throws com.quadetro.aris.cltech.common.corba.adminagent.exServiceNotExists;
  com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer downloadFile (com.quadetro.aris.cltech.common.corba.adminagent.VFileInfo xFileInfo);
  com.quadetro.aris.cltech.common.corba.adminagent.VSystemState getSystemState ();
  /**
   * The only operation here that declares two user exceptions: one for an unknown server ID and
   * one for an unknown service ID.
   */
  com.quadetro.aris.cltech.common.corba.progress.IProgress serviceTerminated (long sServerID, long sServiceID) throws com.quadetro.aris.cltech.common.corba.adminagent.exServerNotExists, com.quadetro.aris.cltech.common.corba.adminagent.exServiceNotExists;
  void notifyAdmin (String sSubject, String sMessage, com.quadetro.aris.cltech.common.corba.adminagent.eNotifyType eType);
  boolean sendEmail (com.quadetro.aris.cltech.common.corba.adminagent.VEmailInfo xEmailInfo);
} // interface IAgentServiceOperations

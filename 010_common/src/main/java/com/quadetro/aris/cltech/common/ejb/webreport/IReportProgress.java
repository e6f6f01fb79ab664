package com.quadetro.aris.cltech.common.ejb.webreport;

import com.quadetro.aris.cltech.common.ejb.progress.IProgress;
import com.quadetro.aris.cltech.common.ejb.webreportbase.ADialogStateData;

/**
 * Remote interface description of a IReportProgress.
 */

public interface IReportProgress extends IProgress {
	
  /**
   * Returns the current message.
   * @param aKey the key of the report
   */ 
  String getCurrentMessage(String aKey) throws java.rmi.RemoteException;

  /**
   * Returns the current state.
   * @param aKey the key of the report
   */ 
  int getCurrentState(String aKey) throws java.rmi.RemoteException;

  /**
   * Returns the current result.
   * @param aKey the key of the report
   */ 
  CoReportResult getCurrentResult(String aKey) throws java.rmi.RemoteException;

  /**
   * Continues with a script.
   * @param aKey the key of the report
   * @param aResults values for the dialog
   */ 
  boolean continueScript(java.lang.String aKey,ADialogStateData aResults) throws ReportException,java.rmi.RemoteException;

  /**
   * Calls a dialog function.
   * @param aKey the key of the report
   * @param aResults values for the dialog
   * @param aOID an OID
   * @param aDlgType a dialog type
   * @param aFunc a function
   */ 
  CoReportResult callDialogFunc(java.lang.String aKey,ADialogStateData aResults,long aOID,int aDlgType,int aFunc) throws ReportException,java.rmi.RemoteException;
}

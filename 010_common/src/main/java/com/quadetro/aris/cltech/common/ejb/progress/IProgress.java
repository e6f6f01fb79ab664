/*
 * Remote interface for a running action. It adds to IActionResult a finish check that can raise
 * eProcessingError, a progress query that returns a RetvalHolder and uses an in/out message, and
 * abort.
 */
package com.quadetro.aris.cltech.common.ejb.progress;

import com.quadetro.aris.cltech.common.ejb.RetvalHolder;
import com.quadetro.aris.cltech.common.ejb.StringHolder;
import com.quadetro.aris.cltech.common.ejb.progress.IProgressPackage.eProcessingError;

import java.rmi.RemoteException;

public  interface IProgress extends IActionResult
{
	public boolean hasFinished(String aLocale) throws eProcessingError, RemoteException;
	public RetvalHolder getProgress(String aLocale, StringHolder aShortMsg) throws RemoteException;
	public void abort(String aLocale) throws RemoteException;
}//public  IProgress

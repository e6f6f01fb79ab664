/*
 * Remote interface reporting the outcome of an action as a short message, a duration, a success
 * flag and a list of messages; each call takes a locale string and can raise RemoteException.
 */
package com.quadetro.aris.cltech.common.ejb.progress;

import com.quadetro.aris.common.cl.framework.ejb.IBaseObject;

import java.rmi.RemoteException;

public  interface IActionResult extends IBaseObject
{
	public String getShortMessage(String aLocale) throws RemoteException;
	public long getDuration(String aLocale) throws RemoteException;
	public boolean isActionSuccessful(String aLocale) throws RemoteException;
	public Message[] getMessages(String aLocale) throws RemoteException;
}//public  IActionResult

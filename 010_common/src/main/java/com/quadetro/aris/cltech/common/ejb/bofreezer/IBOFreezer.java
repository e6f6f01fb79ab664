/*
 * Declares the remote operations of the freezer component. Every method takes a String key first,
 * which IBOFreezerAdapter fills from its own key, and may throw ServerException or
 * RemoteException.
 */
package com.quadetro.aris.cltech.common.ejb.bofreezer;

import com.quadetro.aris.cltech.common.ejb.RetvalHolder;
import com.quadetro.aris.cltech.common.ejb.StringHolder;
import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.ejb.boimport.VBOItem;
import com.quadetro.aris.cltech.common.ejb.web.IArisWebComponent;
import com.quadetro.aris.cltech.common.ejb.webactionobject.VNodeId;

import java.rmi.RemoteException;

public interface IBOFreezer extends IArisWebComponent
{
	VFreezeInitData initializeFreeze(String p0, long p1) throws ServerException, RemoteException;

	void releaseRules(String p0, long p1) throws ServerException, RemoteException;

	VBOItem[] expandGroup(String p0, long p1, long p2, VNodeId p3) throws ServerException, RemoteException;

	/**
	 * The StringHolder is an in/out argument. The adapter reads its updated value from holder 0 of
	 * the returned RetvalHolder and the progress stub from its retval.
	 */
	RetvalHolder startFreeze(String p0, long p1, long p2, VFreezeInfo p3, StringHolder p4) throws ServerException, RemoteException;

	StubHolder startMiniSim(String p0, long p1, long p2, VFreezeInfo p3) throws ServerException, RemoteException;

	boolean isServerAbove70(String p0) throws ServerException, RemoteException;

	boolean isMiniSimPossible(String p0, long p1) throws ServerException, RemoteException;
}

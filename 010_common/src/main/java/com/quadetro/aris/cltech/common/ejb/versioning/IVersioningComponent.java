/*
 * Remote business interface of the versioning component bean. Every method takes the object key as
 * its first argument, which IVersioningComponentAdapter fills from its stored key, plus the
 * querying user's ID. Methods returning StubHolder hand back a further remote object, which the
 * adapter turns into an iterator or progress result through the matching convertor.
 */
package com.quadetro.aris.cltech.common.ejb.versioning;

import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.cltech.common.ejb.aris.IArisComponent;
import com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.ejb.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.ejb.versioningcommon.VArchivingSequenceFilter;

import java.rmi.RemoteException;

public interface IVersioningComponent extends IArisComponent
{
	/**
	 * Both ServerException and RemoteException propagate from here, and the adapter maps each to a
	 * different core exception.
	 */
	public int getLatestArchivingSequenceNumber(String strObjectKey, long lQueryingUserID) throws ServerException, RemoteException ;
	
	public StubHolder getArchivingSequenceDescriptions(String strObjectKey, long lQueryingUserID, VArchivingSequenceFilter filter) throws ServerException, RemoteException ;

	public StubHolder getRevisionInfos(String strObjectKey, long lQueryingUserID, VSOID guid) throws ServerException, RemoteException ;

	public boolean hasRevisions(String strObjectKey, long lQueryingUserID, VSOID guid) throws ServerException, RemoteException ;
	
	public StubHolder getArchivedItems(String strObjectKey, long lQueryingUserID, int iArchivingSequenceNumber) throws ServerException, RemoteException ;

	public StubHolder archive(String strObjectKey, long lQueryingUserID, VSOID[] objects, String strDescription, VVersioningOptions options) throws ServerException, RemoteException ;
	
}

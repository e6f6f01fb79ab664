/*
 * Declares the locking service. Its lookups return an ILockInfoIteratorBI over batches of
 * VLockEntry. Its lock and unlock calls take VLockElements or VUnlockElements and return an
 * ILockProgressResultBI. It also lists users and groups, and every method may throw
 * ServerException.
 */
package com.quadetro.aris.cltech.common.core.locking;

import com.quadetro.aris.cltech.common.core.aris.IArisComponentBI;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;

/**
 * ILockingComponent
 *
 */
public interface ILockingComponentBI extends IArisComponentBI {

    /**
     * The getLocked* queries all take a VQueryLock instead of separate arguments; it carries the
     * session id, user OID, group OID and recursion flag.
     */
    public ILockInfoIteratorBI getLockedModelsByUser(VQueryLock queryLock)

        throws ServerException;

    public ILockInfoIteratorBI getLockedModelsByUserAndGroup(VQueryLock queryLock)

        throws ServerException;

    public ILockInfoIteratorBI getLockedModelsByGroup(VQueryLock queryLock)

        throws ServerException;

    public ILockInfoIteratorBI getLockedObjDefsByUser(VQueryLock queryLock)

        throws ServerException;

    public ILockInfoIteratorBI getLockedObjDefsByUserAndGroup(VQueryLock queryLock)

        throws ServerException;

    public ILockInfoIteratorBI getLockedObjDefsByGroup(VQueryLock queryLock)

        throws ServerException;

    /**
     * These lookups take the session id directly together with an array of OIDs; isLockedByModels
     * takes a single OID instead.
     */
    public ILockInfoIteratorBI getModelLockInfo(long dbSessionID, VSOID[] oids)

        throws ServerException;

    public ILockInfoIteratorBI getObjDefLockInfo(long dbSessionID, VSOID[] oids)

        throws ServerException;

    public ILockInfoIteratorBI isLockedByModels(long dbSessionID, VSOID oid)

        throws ServerException;

    /**
     * Lock and unlock calls return a progress result rather than entries; the per-element outcomes
     * come from that result's iterator as batches of VLockEntryResult.
     */
    public ILockProgressResultBI lockModels(VLockElements value)

        throws ServerException;

    public ILockProgressResultBI lockObjDefs(VLockElements value)

        throws ServerException;

    public ILockProgressResultBI lockGroups(VLockElements value)

        throws ServerException;

    public ILockProgressResultBI unlockModels(VUnlockElements value)

        throws ServerException;

    public ILockProgressResultBI unlockObjDefs(VUnlockElements value)

        throws ServerException;

    public ILockProgressResultBI unlockGroups(VUnlockElements value)

        throws ServerException;



    public ILockProgressResultBI adminUnlockModels(VUnlockElements value)    

        throws ServerException;

    public ILockProgressResultBI adminUnlockObjDefs(VUnlockElements value)    

        throws ServerException;

    public ILockProgressResultBI adminUnlockGroups(VUnlockElements value)    

        throws ServerException;



    public VUser[] getUsers(long dbSessionID)

        throws ServerException;

    /**
     * Unlike getUsers, which needs only the session id, getGroups also takes an array of parent
     * OIDs.
     */
    public VGroup[] getGroups(long dbSessionID, VSOID[] parentOIDs)

        throws ServerException;

} // ILockingComponentBI

package com.quadetro.aris.cltech.common.corba.locking;

import com.quadetro.aris.cltech.common.corba.aris.IArisComponentOperations;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;

/**
 * Server operations of the locking component. Every call may raise the checked ServerException as
 * well as CORBA system exceptions.
 */
public abstract interface ILockingComponentOperations extends IArisComponentOperations
{
  /**
   * The six lookups by user, by user and group, or by group all take a VQueryLock and return an
   * ILockInfoIterator rather than the full result.
   */
  public abstract com.quadetro.aris.cltech.common.corba.locking.ILockInfoIterator getLockedModelsByUser (
    com.quadetro.aris.cltech.common.corba.locking.VQueryLock query
  ) throws ServerException;

  public abstract com.quadetro.aris.cltech.common.corba.locking.ILockInfoIterator getLockedModelsByUserAndGroup (
    com.quadetro.aris.cltech.common.corba.locking.VQueryLock query
  ) throws ServerException;

  public abstract com.quadetro.aris.cltech.common.corba.locking.ILockInfoIterator getLockedModelsByGroup (
    com.quadetro.aris.cltech.common.corba.locking.VQueryLock query
  ) throws ServerException;

  public abstract com.quadetro.aris.cltech.common.corba.locking.ILockInfoIterator getLockedObjDefsByUser (
    com.quadetro.aris.cltech.common.corba.locking.VQueryLock query
  ) throws ServerException;

  public abstract com.quadetro.aris.cltech.common.corba.locking.ILockInfoIterator getLockedObjDefsByUserAndGroup (
    com.quadetro.aris.cltech.common.corba.locking.VQueryLock query
  ) throws ServerException;

  public abstract com.quadetro.aris.cltech.common.corba.locking.ILockInfoIterator getLockedObjDefsByGroup (
    com.quadetro.aris.cltech.common.corba.locking.VQueryLock query
  ) throws ServerException;

  /**
   * The IDL declares versionNr as unsigned long; here it arrives as a Java long named version. The
   * IDL VSOIDSeq is a plain VSOID array.
   */
  public abstract com.quadetro.aris.cltech.common.corba.locking.ILockInfoIterator getModelLockInfo (
    long version,
    com.quadetro.aris.cltech.common.corba.ariscommon.VSOID[] models
  ) throws ServerException;

  public abstract com.quadetro.aris.cltech.common.corba.locking.ILockInfoIterator getObjDefLockInfo (
    long version,
    com.quadetro.aris.cltech.common.corba.ariscommon.VSOID[] objDefs
  ) throws ServerException;

  /**
   * Takes a single object definition rather than a sequence, yet still returns an iterator.
   */
  public abstract com.quadetro.aris.cltech.common.corba.locking.ILockInfoIterator isLockedByModels (
    long version,
    com.quadetro.aris.cltech.common.corba.ariscommon.VSOID objDef
  ) throws ServerException;

  /**
   * Lock calls take VLockElements and unlock calls take VUnlockElements. All of them return an
   * ILockProgressResult rather than a plain status.
   */
  public abstract com.quadetro.aris.cltech.common.corba.locking.ILockProgressResult lockModels (
    VLockElements models
  ) throws ServerException;

  public abstract com.quadetro.aris.cltech.common.corba.locking.ILockProgressResult lockObjDefs (
    VLockElements objDefs
  ) throws ServerException;

  public abstract com.quadetro.aris.cltech.common.corba.locking.ILockProgressResult lockGroups (
    VLockElements groups
  ) throws ServerException;

  public abstract com.quadetro.aris.cltech.common.corba.locking.ILockProgressResult unlockModels (
    VUnlockElements models
  ) throws ServerException;

  public abstract com.quadetro.aris.cltech.common.corba.locking.ILockProgressResult unlockObjDefs (
    VUnlockElements objDefs
  ) throws ServerException;

  public abstract com.quadetro.aris.cltech.common.corba.locking.ILockProgressResult unlockGroups (
    VUnlockElements groups
  ) throws ServerException;

  /**
   * Same signatures as unlockModels, unlockObjDefs and unlockGroups; only the operation name
   * differs.
   */
  public abstract com.quadetro.aris.cltech.common.corba.locking.ILockProgressResult adminUnlockModels (
    VUnlockElements models
  ) throws ServerException;

  public abstract com.quadetro.aris.cltech.common.corba.locking.ILockProgressResult adminUnlockObjDefs (
    VUnlockElements objDefs
  ) throws ServerException;

  public abstract com.quadetro.aris.cltech.common.corba.locking.ILockProgressResult adminUnlockGroups (
    VUnlockElements groups
  ) throws ServerException;

  /**
   * getUsers and getGroups return arrays directly, so the whole result arrives in one reply.
   */
  public abstract com.quadetro.aris.cltech.common.corba.locking.VUser[] getUsers (
    long version
  ) throws ServerException;

  public abstract com.quadetro.aris.cltech.common.corba.locking.VGroup[] getGroups (
    long version,
    com.quadetro.aris.cltech.common.corba.ariscommon.VSOID[] groups
  ) throws ServerException;
}

/*

IDL definition:

  interface ILockingComponent extends
    aris::IArisComponent {
  ILockInfoIterator getLockedModelsByUser (in VQueryLock query) raises(ServerException);
  ILockInfoIterator getLockedModelsByUserAndGroup (in VQueryLock query) raises(ServerException);
  ILockInfoIterator getLockedModelsByGroup (in VQueryLock query) raises(ServerException);
  ILockInfoIterator getLockedObjDefsByUser (in VQueryLock query) raises(ServerException);
  ILockInfoIterator getLockedObjDefsByUserAndGroup (in VQueryLock query) raises(ServerException);
  ILockInfoIterator getLockedObjDefsByGroup (in VQueryLock query) raises(ServerException);

  ILockInfoIterator getModelLockInfo (in unsigned long versionNr, in VSOIDSeq models) raises(ServerException);
  ILockInfoIterator getObjDefLockInfo (in unsigned long versionNr, in VSOIDSeq objDefs) raises(ServerException);
  ILockInfoIterator isLockedByModels(in unsigned long versionNr, in VSOID ObjDef) raises(ServerException);

  ILockProgressResult lockModels    (in VLockElements models) raises(ServerException);
  ILockProgressResult lockObjDefs   (in VLockElements objDefs) raises(ServerException);
  ILockProgressResult lockGroups    (in VLockElements groups) raises(ServerException);
  ILockProgressResult unlockModels  (in VUnlockElements models) raises(ServerException);
  ILockProgressResult unlockObjDefs (in VUnlockElements objDefs) raises(ServerException);
  ILockProgressResult unlockGroups  (in VUnlockElements groups) raises(ServerException);
  ILockProgressResult adminUnlockModels    (in VUnlockElements models) raises(ServerException);
  ILockProgressResult adminUnlockObjDefs   (in VUnlockElements objDefs) raises(ServerException);
  ILockProgressResult adminUnlockGroups    (in VUnlockElements groups) raises(ServerException);
  VUser[] getUsers (in unsigned long versionNr) raises(ServerException);
  VGroup[] getGroups (in unsigned long versionNr, in VSOIDSeq groups) raises(ServerException);
  };

*/

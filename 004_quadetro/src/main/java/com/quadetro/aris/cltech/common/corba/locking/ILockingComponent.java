package com.quadetro.aris.cltech.common.corba.locking;

/**
 * Java mapping of the IDL ILockingComponent. The method signatures come from
 * ILockingComponentOperations and the base component from IArisComponent. IDLEntity marks it as an
 * IDL-mapped type for ORB marshalling. ILockingComponentHelper turns plain CORBA objects into
 * references of this type.
 */
public abstract interface ILockingComponent
extends com.quadetro.aris.cltech.common.corba.locking.ILockingComponentOperations,
        com.quadetro.aris.cltech.common.corba.aris.IArisComponent,
        org.omg.CORBA.portable.IDLEntity
{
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

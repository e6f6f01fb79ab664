/*
 * Declares the locking operations offered to scripts: lock and unlock for models, object
 * definitions and groups, each with single-item and array overloads, plus queries for locked
 * items, lock owners and lock details. Every lock and unlock method returns an ILockResult, whose
 * failure arrays carry per-item results. Query methods return items, owner strings or ILockInfo
 * directly.
 */
package com.quadetro.aris.server.tl.locking.scriptinterface;

import com.quadetro.aris.cscommon.webreportbase.reportobjects.IDatabase;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IGroup;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IModel;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjDef;

public interface ILockingScriptInterface {

  public ILockResult lock(IModel oModels, boolean nCheckProjectLocks);
  public ILockResult lock(IModel[] oModels, boolean nCheckProjectLocks);
  public ILockResult lock(IObjDef oObjDefs);
  public ILockResult lock(IObjDef[] oObjDefs);
  public ILockResult lock(IGroup oGroups, boolean nIncludeSubProjects, int nLocktype, boolean nCheckProjectLocks);
  public ILockResult lock(IGroup[] oGroups, boolean nIncludeSubProjects, int nLocktype,  boolean nCheckProjectLocks);

  /**
   * The overloads from here on take an extra lock message string after the same parameters as the
   * ones above.
   */
  public ILockResult lock(IModel oModels, boolean nCheckProjectLocks, String LockMessage);
  public ILockResult lock(IModel[] oModels, boolean nCheckProjectLocks, String LockMessage);
  /**
   * Has a distinct name but the same parameter list as the model-array message overload above.
   */
  public ILockResult lockWithRights(IModel[] oModels, boolean nCheckProjectLocks, String LockMessage);
  public ILockResult lock(IObjDef oObjDefs, String LockMessage);
  public ILockResult lock(IObjDef[] oObjDefs, String LockMessage);
  public ILockResult lockWithRigths(IObjDef[] oObjDefs, String LockMessage);
  public ILockResult lock(IGroup oGroups, boolean nIncludeSubProjects, int nLocktype,  boolean nCheckProjectLocks, String LockMessage);
  public ILockResult lock(IGroup[] oGroups, boolean nIncludeSubProjects, int nLocktype,  boolean nCheckProjectLocks, String LockMessage);

  /**
   * Unlock overloads take a force flag. Group variants add a subproject flag and an int of unlock
   * flags where the lock overloads take a lock type.
   */
  public ILockResult unlock(IModel oModels, boolean nForce);
  public ILockResult unlock(IObjDef oObjDefs, boolean nForce);
  /**
   * Takes an untyped Object array instead of a typed one, so one call can pass items of different
   * kinds.
   */
  public ILockResult unlock(Object[] oItems, boolean nForce);
  public ILockResult unlock(IGroup oGroups, boolean nIncludeSubProjects, int nGroupUnlockFlags, boolean nForce);
  public ILockResult unock(IGroup[] oGroups, boolean nIncludeSubProjects, int nGroupUnlockFlags, boolean nForce);

  /**
   * Locked-item queries are scoped either by database or by group, with a flag for subgroups. The
   * two-argument group forms take no owner string.
   */
  public IModel[] getLockedModels( IDatabase oDB, String OwnerString);
  public IModel[] getLockedModels(IGroup oGroups, boolean nSubGroups, String OwnerString);
  public IModel[] getLockedModels(IGroup oGroups, boolean nSubGroups);

  public IObjDef[] getLockedObjects( IDatabase oDB, String OwnerString);
  public IObjDef[] getLockedObjects(IGroup oGroups, boolean nSubGroups, String OwnerString);
  public IObjDef[] getLockedObjects(IGroup oGroups, boolean nSubGroups);

  public String getLockOwner(IModel oModel);
  public String getLockOwner(IObjDef oObjObj);
  /**
   * Answers with an array of models for one object definition, rather than an owner string.
   */
  public IModel[] isLockedByModels(IObjDef oObjObj);


  public ILockInfo getLockInfo(IModel oModel);
  public ILockInfo getLockInfo(IObjDef oObjObj);
  /**
   * Array form maps an untyped Object array of items to an ILockInfo array.
   */
  public ILockInfo[] getLockInfo(Object[] oItems);

}

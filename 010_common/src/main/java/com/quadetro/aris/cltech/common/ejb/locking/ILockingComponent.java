package com.quadetro.aris.cltech.common.ejb.locking;

import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.cltech.common.ejb.aris.IArisComponent;
import com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.ejb.ariscommon.VSOID;

import java.rmi.RemoteException;

/**
 * This interface is the root of the <i>ILockingComponent</i> component deployed
 * on the application server.
 */
public interface ILockingComponent extends IArisComponent {

  /**
   * Retrieve locked models by user.
   * 
   * @param client
   *          The stub key.
   * @param query
   *          Query object.
   * @return Stub holder of a lock info iterator.
   */
  public StubHolder getLockedModelsByUser(String client, VQueryLock query)
      throws ServerException, RemoteException;

  /**
   * Retrieve locked models by user and group.
   * 
   * @param client
   *          The stub key.
   * @param query
   *          Query object.
   * @return Stub holder of a lock info iterator.
   */
  public StubHolder getLockedModelsByUserAndGroup(String client,
      VQueryLock query) throws ServerException, RemoteException;

  /**
   * Retrieve locked models by group.
   * 
   * @param client
   *          The stub key.
   * @param query
   *          Query object.
   * @return Stub holder of a lock info iterator.
   */
  public StubHolder getLockedModelsByGroup(String client, VQueryLock query)
      throws ServerException, RemoteException;

  /**
   * Retrieve locked object definitions by user.
   * 
   * @param client
   *          The stub key.
   * @param query
   *          Query object.
   * @return Stub holder of a lock info iterator.
   */
  public StubHolder getLockedObjDefsByUser(String client, VQueryLock query)
      throws ServerException, RemoteException;

  /**
   * Retrieve locked object definitions by user and group.
   * 
   * @param client
   *          The stub key.
   * @param query
   *          Query object.
   * @return Stub holder of a lock info iterator.
   */
  public StubHolder getLockedObjDefsByUserAndGroup(String client,
      VQueryLock query) throws ServerException, RemoteException;

  /**
   * Retrieve locked object definitions by group.
   * 
   * @param client
   *          The stub key.
   * @param query
   *          Query object.
   * @return Stub holder of a lock info iterator.
   */
  public StubHolder getLockedObjDefsByGroup(String client, VQueryLock query)
      throws ServerException, RemoteException;

  /**
   * Retrieve locks for given model identifiers.
   * 
   * @param client
   *          The stub key.
   * @param user
   * @param modelIds
   *          A list of model identifiers.
   */
  public StubHolder getModelLockInfo(String client, long user, VSOID[] modelIds)
      throws ServerException, RemoteException;

  /**
   * Retrieve locks for given object definition identifiers.
   * 
   * @param client
   *          The stub key.
   * @param user
   * @param objDefIds
   *          A list of object definition identifiers.
   */
  public StubHolder getObjDefLockInfo(String client, long user,
      VSOID[] objDefIds) throws ServerException, RemoteException;

  /**
   * Tests if the lock for an object definition is held by models.
   * 
   * @param client
   *          The stub key.
   * @param user
   * @param objDefId
   *          Object definition id.
   */
  public StubHolder isLockedByModels(String client, long user,
      VSOID objDefId) throws ServerException, RemoteException;

  /**
   * Lock models.
   * 
   * @param client
   *          The stub key.
   * @param data
   *          Models to lock.
   * @return Stub holder of a lock progress result.
   */
  public StubHolder lockModels(String client, VLockElements data)
      throws ServerException, RemoteException;

  /**
   * Lock object definitions.
   * 
   * @param client
   *          The stub key.
   * @param data
   *          Object definitions to lock.
   * @return Stub holder of a lock progress result.
   */
  public StubHolder lockObjDefs(String client, VLockElements data)
      throws ServerException, RemoteException;

  /**
   * Lock groups.
   * 
   * @param client
   *          The stub key.
   * @param data
   *          Groups to lock.
   * @return Stub holder of a lock progress result.
   */
  public StubHolder lockGroups(String client, VLockElements data)
      throws ServerException, RemoteException;

  /**
   * Unlock models.
   * 
   * @param client
   *          The stub key.
   * @param data
   *          The elements to remove the lock from.
   * @return Stub holder of a lock progress result.
   */
  public StubHolder unlockModels(String client, VUnlockElements data)
      throws ServerException, RemoteException;

  /**
   * Unlock object definitions.
   * 
   * @param client
   *          The stub key.
   * @param data
   *          The elements to remove the lock from.
   * @return Stub holder of a lock progress result.
   */
  public StubHolder unlockObjDefs(String client, VUnlockElements data)
      throws ServerException, RemoteException;

  /**
   * Unlock groups.
   * 
   * @param client
   *          The stub key.
   * @param data
   *          The elements to remove the lock from.
   * @return Stub holder of a lock progress result.
   */
  public StubHolder unlockGroups(String client, VUnlockElements data)
      throws ServerException, RemoteException;

  /**
   * Admin method for unlocking models.
   * 
   * @param client
   *          The stub key.
   * @param data
   *          The elements to remove the lock from.
   * @return Stub holder of a lock progress result.
   */
  public StubHolder adminUnlockModels(String client, VUnlockElements data)
      throws ServerException, RemoteException;

  /**
   * Admin method for unlocking object definitions.
   * 
   * @param client
   *          The stub key.
   * @param data
   *          The elements to remove the lock from.
   * @return Stub holder of a lock progress result.
   */
  public StubHolder adminUnlockObjDefs(String client, VUnlockElements data)
      throws ServerException, RemoteException;

  /**
   * Admin method for unlocking groups.
   * 
   * @param client
   *          The stub key.
   * @param data
   *          The elements to remove the lock from.
   * @return Stub holder of a lock progress result.
   */
  public StubHolder adminUnlockGroups(String client, VUnlockElements data)
      throws ServerException, RemoteException;

  /**
   * Gets all users for the specified user ID.
   * 
   * @param client
   *          The stub key.
   * @param user
   *          The user ID.
   * @return The required users.
   */
  public VUser[] getUsers(String client, long user) throws ServerException, RemoteException;

  /**
   * Returns the groups for the given leaves.
   * 
   * @param client
   *          The stub key.
   * @param user
   *          The user ID for which the groups are requested.
   * @param leaves
   *          The identifiers of the leaves of the groups.
   * @return The groups.
   */
  public VGroup[] getGroups(String client, long user, VSOID[] leaves)
      throws ServerException, RemoteException;

}

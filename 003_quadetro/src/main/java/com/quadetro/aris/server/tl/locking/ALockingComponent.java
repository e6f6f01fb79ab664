/*
 * Serves locking requests from remote clients over an adapter layer and forwards them to the
 * server-side ALockingService. Each query call builds a new service for the database session ID it
 * receives. It wraps the service's result in an ALockInfoIterator and passes it to
 * getLockInfoIterator, which makes a remote adapter and ties it to that session's cleanup. Lock
 * and unlock calls instead build action objects and hand them to startAction, which runs them
 * inline or on a background task and returns a progress adapter. Failures in the query paths are
 * turned into ServerException by throwServerException.
 */
package com.quadetro.aris.server.tl.locking;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.core.locking.ILockInfoIteratorBI;
import com.quadetro.aris.cltech.common.core.locking.ILockInfoIteratorFactory;
import com.quadetro.aris.cltech.common.core.locking.ILockProgressResultBI;
import com.quadetro.aris.cltech.common.core.locking.ILockProgressResultFactory;
import com.quadetro.aris.cltech.common.core.locking.ILockResultIteratorBI;
import com.quadetro.aris.cltech.common.core.locking.ILockResultIteratorFactory;
import com.quadetro.aris.cltech.common.core.locking.ILockingComponentBI;
import com.quadetro.aris.cltech.common.core.locking.VGroup;
import com.quadetro.aris.cltech.common.core.locking.VLockElements;
import com.quadetro.aris.cltech.common.core.locking.VQueryLock;
import com.quadetro.aris.cltech.common.core.locking.VUnlockElements;
import com.quadetro.aris.cltech.common.core.locking.VUser;
import com.quadetro.aris.common.cl.framework.IAdapter;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.aris.server.bl.logic.aris.AArisComponent;
import com.quadetro.aris.server.bl.logic.aris.ABLServerTask;
import com.quadetro.aris.server.bl.logic.locking.ALockingService;
import com.quadetro.aris.server.bl.logic.locking.ARegisterLockingUseCase;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.common.corba.AObjectDeactivator;
import com.quadetro.aris.server.common.corba.AValueTypeInfo;
import com.quadetro.report.execution.extensions.IHaveReportExtension;
import com.quadetro.report.execution.extensions.IReportExtension;

public final class ALockingComponent extends AArisComponent implements ILockingComponentBI, IHaveReportExtension
{

  /**
   * Calls ARegisterLockingUseCase.register() every time an instance is built, after the superclass
   * constructor has run.
   */
  public ALockingComponent(String interfaceName)
  {
    super(interfaceName);
    ARegisterLockingUseCase.register();
  }

  /**
   * Returns a fixed name whatever string was passed to the constructor; that argument only goes to
   * the superclass.
   */
  public String getInterfaceName()
  {
    return "com.quadetro.aris.cltech.common.core.locking.ILockingComponent";
  }
  
  public String getSymbolicName()
  {
    return "LOCKING";
  }

  @Override
  public void delete()
  {
    // no resources to delete
  }

  public AValueTypeInfo[] getValueTypes()
  {
    return new AValueTypeInfo[0];
  }

  public int getVersionNr()
  {
    return 1;
  }

  /**
   * Each query method follows the same steps: it creates a service bound to the request's session
   * ID, converts the client OIDs with the runtime OID factory, wraps the service's result and
   * registers it through getLockInfoIterator.
   */
  public ILockInfoIteratorBI getLockedModelsByUser(VQueryLock p_vQueryLock)
    throws ServerException
  {
    try
    {
      ALockingService lockingService = new ALockingService(p_vQueryLock.m_DbSessionID);
      ALockInfoIterator aLockedModelIterator = new ALockInfoIterator(
        lockingService.getLockedModelsByUser(toOID(p_vQueryLock.m_UserOID)));
      return getLockInfoIterator(lockingService, aLockedModelIterator);
    }
    catch (Exception p_ex)
    {
      // throwServerException always throws, so this return only satisfies the compiler and never
      // hands back a value.
      return throwServerException(p_ex);
    }
  }

  public ILockInfoIteratorBI getLockedModelsByUserAndGroup(VQueryLock p_vQueryLock)
    throws ServerException
  {
    try
    {
      // m_bRecursive is passed through unchanged, together with both the user OID and the group
      // OID taken from the query.
      ALockingService lockingService = new ALockingService(p_vQueryLock.m_DbSessionID);
      ALockInfoIterator aLockedModelIterator = new ALockInfoIterator(
        lockingService.getLockedModelsByUserAndGroup(toOID(p_vQueryLock.m_UserOID),
                                                     toOID(p_vQueryLock.m_GroupOID),
                                                     p_vQueryLock.m_bRecursive));
      return getLockInfoIterator(lockingService, aLockedModelIterator);
    }
    catch (Exception p_ex)
    {
      return throwServerException(p_ex);
    }
  }

  public ILockInfoIteratorBI getLockedModelsByGroup(VQueryLock p_vQueryLock)
    throws ServerException
  {
    try
    {
      ALockingService lockingService = new ALockingService(p_vQueryLock.m_DbSessionID);
      ALockInfoIterator aLockedModelIterator = new ALockInfoIterator(
        lockingService.getLockedModelsByGroup(toOID(p_vQueryLock.m_GroupOID),
                                              p_vQueryLock.m_bRecursive));
      return getLockInfoIterator(lockingService, aLockedModelIterator);
    }
    catch (Exception p_ex)
    {
      return throwServerException(p_ex);
    }
  }

  public ILockInfoIteratorBI getLockedObjDefsByUser(VQueryLock p_vQueryLock)
    throws ServerException
  {
    try
    {
      ALockingService lockingService = new ALockingService(p_vQueryLock.m_DbSessionID);
      ALockInfoIterator aLockedObjDefIterator = new ALockInfoIterator(
        lockingService.getLockedObjDefsByUser(toOID(p_vQueryLock.m_UserOID)));
      return getLockInfoIterator(lockingService, aLockedObjDefIterator);
    }
    catch (Exception p_ex)
    {
      return throwServerException(p_ex);
    }
  }

  public ILockInfoIteratorBI getLockedObjDefsByUserAndGroup(VQueryLock p_vQueryLock)
    throws ServerException
  {
    try
    {
      ALockingService lockingService = new ALockingService(p_vQueryLock.m_DbSessionID);
      ALockInfoIterator aLockedObjDefIterator = new ALockInfoIterator(
        lockingService.getLockedObjDefsByUserAndGroup(toOID(p_vQueryLock.m_UserOID),
                                                      toOID(p_vQueryLock.m_GroupOID),
                                                      p_vQueryLock.m_bRecursive));
      return getLockInfoIterator(lockingService, aLockedObjDefIterator);
    }
    catch (Exception p_ex)
    {
      return throwServerException(p_ex);
    }
  }

  public ILockInfoIteratorBI getLockedObjDefsByGroup(VQueryLock p_vQueryLock)
    throws ServerException
  {
    try
    {
      ALockingService lockingService = new ALockingService(p_vQueryLock.m_DbSessionID);
      ALockInfoIterator aLockedObjDefIterator = new ALockInfoIterator(
        lockingService.getLockedObjDefsByGroup(toOID(p_vQueryLock.m_GroupOID),
                                               p_vQueryLock.m_bRecursive));
      return getLockInfoIterator(lockingService, aLockedObjDefIterator);
    }
    catch (Exception p_ex)
    {
      return throwServerException(p_ex);
    }
  }

  /**
   * Unlike the query-object methods, this one takes the session ID and an array of model OIDs
   * directly, and converts the whole array in one call.
   */
  public ILockInfoIteratorBI getModelLockInfo(long DbSessionID, VSOID[] m_VModelOIDs)
    throws ServerException
  {
    try
    {
      ALockingService lockingService = new ALockingService(DbSessionID);
      ALockInfoIterator aLockedModelIterator = new ALockInfoIterator(
        lockingService.getModelLockInfo(toOIDs(m_VModelOIDs)));
      return getLockInfoIterator(lockingService, aLockedModelIterator);
    }
    catch (Exception p_ex)
    {
      return throwServerException(p_ex);
    }
  }

  public ILockInfoIteratorBI getObjDefLockInfo(long DbSessionID, VSOID[] m_VObjDefOIDs)
    throws ServerException
  {
    try
    {
      ALockingService lockingService = new ALockingService(DbSessionID);
      ALockInfoIterator aLockedObjDefIterator = new ALockInfoIterator(
        lockingService.getObjDefLockInfo(toOIDs(m_VObjDefOIDs)));
      return getLockInfoIterator(lockingService, aLockedObjDefIterator);
    }
    catch (Exception p_ex)
    {
      return throwServerException(p_ex);
    }
  }

  /**
   * Passes a single object-definition OID to the service's isLockedByModels and returns its result
   * as a lock-info iterator, like the other queries.
   */
  public ILockInfoIteratorBI isLockedByModels(long DbSessionID, VSOID p_ObjDefOID)
    throws ServerException
  {
    try
    {
      ALockingService lockingService = new ALockingService(DbSessionID);
      ALockInfoIterator aLockedModelIterator = new ALockInfoIterator(
        lockingService.isLockedByModels(toOID(p_ObjDefOID)));
      return getLockInfoIterator(lockingService, aLockedModelIterator);
    }
    catch (Exception p_ex)
    {
      return throwServerException(p_ex);
    }
  }

  /**
   * The request's m_macrocall flag becomes startAction's p_synchron argument. True runs the lock
   * on the calling thread before returning; false starts it on a task and returns the progress at
   * once.
   */
  public ILockProgressResultBI lockModels(VLockElements p_vModels) throws ServerException
  {
    ILockProgressResultBI retval = startAction(
      new AActionLockModels(
        p_vModels.m_DbSessionID,
        toOIDs(p_vModels.m_OIDs),
        p_vModels.m_bIncludeObjDefs),
      p_vModels.m_macrocall);
    return retval;
  }

  public ILockProgressResultBI lockObjDefs(VLockElements p_vObjDefs)
    throws ServerException
  {
    ILockProgressResultBI retval = startAction(
      new AActionLockObjDefs(
        p_vObjDefs.m_DbSessionID,
        toOIDs(p_vObjDefs.m_OIDs)),
      p_vObjDefs.m_macrocall);
    return retval;
  }

  /**
   * The action type is converted before the action exists. An unknown code therefore throws
   * IllegalArgumentException straight to the caller, outside any try block, so it is not turned
   * into a ServerException.
   */
  public ILockProgressResultBI lockGroups(VLockElements p_vGroups) throws ServerException
  {

    ILockProgressResultBI retval = startAction(
      new AActionLockGroup(
        p_vGroups.m_DbSessionID,
        toOIDs(p_vGroups.m_OIDs),
        p_vGroups.m_bRecursive,
        ALockTransportHelper.toLockActionType(p_vGroups.m_lockActionType),
        p_vGroups.m_bIncludeObjDefs),
      p_vGroups.m_macrocall);
    return retval;
  }

  /**
   * The plain unlock methods pass false as the last action argument. The admin variants below are
   * identical except that they pass true.
   */
  public ILockProgressResultBI unlockModels(VUnlockElements p_vModels) throws ServerException
  {
    ILockProgressResultBI retval = startAction(
      new AActionUnlockModels(
        p_vModels.m_DbSessionID,
        toOIDs(
          p_vModels.m_OIDs),
      false),
      p_vModels.m_macrocall);
    return retval;
  }

  public ILockProgressResultBI unlockObjDefs(VUnlockElements p_vObjDefs)
    throws ServerException
  {
    ILockProgressResultBI retval = startAction(
      new AActionUnlockObjDefs(
        p_vObjDefs.m_DbSessionID,
        toOIDs(
          p_vObjDefs.m_OIDs),
      false),
      p_vObjDefs.m_macrocall);
    return retval;
  }

  public ILockProgressResultBI unlockGroups(VUnlockElements p_vGroups)
    throws ServerException
  {
    ILockProgressResultBI retval = startAction(
      new AActionUnlockGroups(p_vGroups.m_DbSessionID,
                              toOIDs(p_vGroups.m_OIDs),
                              p_vGroups.m_bRecursive,
                              ALockTransportHelper.toLockActionType(p_vGroups.m_lockActionType),
                              false),
      p_vGroups.m_macrocall);
    return retval;
  }

  /**
   * Same as unlockModels except for the true flag given to AActionUnlockModels.
   */
  public ILockProgressResultBI adminUnlockModels(VUnlockElements p_vModels) throws ServerException
  {
    ILockProgressResultBI retval = startAction(
      new AActionUnlockModels(
        p_vModels.m_DbSessionID,
        toOIDs(
          p_vModels.m_OIDs),
      true),
      p_vModels.m_macrocall);
    return retval;
  }

  public ILockProgressResultBI adminUnlockObjDefs(VUnlockElements p_vObjDefs)
    throws ServerException
  {
    ILockProgressResultBI retval = startAction(
      new AActionUnlockObjDefs(
        p_vObjDefs.m_DbSessionID,
        toOIDs(
          p_vObjDefs.m_OIDs),
      true),
      p_vObjDefs.m_macrocall);
    return retval;
  }

  public ILockProgressResultBI adminUnlockGroups(VUnlockElements p_vGroups)
    throws ServerException
  {
    ILockProgressResultBI retval = startAction(
      new AActionUnlockGroups(p_vGroups.m_DbSessionID,
                              toOIDs(p_vGroups.m_OIDs),
                              p_vGroups.m_bRecursive,
                              ALockTransportHelper.toLockActionType(p_vGroups.m_lockActionType),
                              true),
      p_vGroups.m_macrocall);
    return retval;
  }

  /**
   * throwServerException always throws, so the empty array after the catch is never returned.
   */
  public VUser[] getUsers(long p_lDbSessionID) throws ServerException
  {
    try
    {
      return ALockTransportHelper.toVUsers(new ALockingService(p_lDbSessionID).getUsers());
    }
    catch (Exception p_ex)
    {
      throwServerException(p_ex);
    }
    return new VUser[0];
  }

  public VGroup[] getGroups(long p_lDbSessionID, VSOID[] p_userOIDs)
    throws ServerException
  {
    try
    {
      // The user OIDs are converted first. The service's group set is then turned into an array by
      // ALockTransportHelper.toVGroups.
      return ALockTransportHelper.toVGroups(new ALockingService(p_lDbSessionID).getGroups(toOIDs(p_userOIDs)));
    }
    catch (Exception p_ex)
    {
      throwServerException(p_ex);
    }
    return new VGroup[0];
  }

  /**
   * Both conversion helpers fetch the OID factory from the AServerRuntime singleton on every call.
   */
  private IOID toOID(VSOID p_VisibleOID)
  {
    return AConvertor.toAOID(p_VisibleOID, AServerRuntime.theInstance().getOIDFactory());
  }

  private IOID[] toOIDs(VSOID[] p_VisibleOIDs)
  {
    return AConvertor.toIOIDs(p_VisibleOIDs, AServerRuntime.theInstance().getOIDFactory());
  }

  /**
   * Always throws, passing on only the message of p_ex with a code of 0. The ILockInfoIteratorBI
   * return type exists only so that query methods can write return throwServerException(...).
   */
  private ILockInfoIteratorBI throwServerException(Exception p_ex)
    throws ServerException
  {
    throw new ServerException("",
                              p_ex.getMessage(),
                              0,
                              null);
  }

  /**
   * Both adapters are registered as object deactivators on the action's session. The result
   * iterator is handed to the progress through setCorbaIterator before the action runs or starts,
   * so it is in place in both branches. The progress adapter is returned while an asynchronous
   * action may still be running.
   */
  private ILockProgressResultBI startAction(AActionBase p_action, boolean p_synchron)
  {
    ABLServerTask task = new ABLServerTask(p_action.getSession(), false);
    ILockProgressResultBI adapterProgress = ILockProgressResultFactory.createAdapter(getProfile(),
                                                                                     p_action.getProgress());
    p_action.getSession().addObjectDeactivator(new AObjectDeactivator((IAdapter) adapterProgress));
    ILockResultIteratorBI resultIterator = ILockResultIteratorFactory.createAdapter(getProfile(),
                                                                                    p_action.getProgress().getIterator());
    p_action.getSession().addObjectDeactivator(new AObjectDeactivator((IAdapter) resultIterator));
    p_action.getProgress().setCorbaIterator(resultIterator);
    // True means the caller waits for the whole action. False hands it to the ABLServerTask made
    // above.
    if (p_synchron)
    {
      p_action.run();
    }
    else
    {
      task.start(p_action);
    }
    return adapterProgress;
  }

  /**
   * The adapter is registered as an object deactivator on the service's session. The underlying
   * iterator is also registered for terminate notification, so it hears when that session ends.
   */
  private ILockInfoIteratorBI getLockInfoIterator(ALockingService p_lockingService,
                                                  ALockInfoIterator p_aLockInfoIterator)
  {
    ILockInfoIteratorBI lockInfoIterator = ILockInfoIteratorFactory.createAdapter(getProfile(),
                                                                                  p_aLockInfoIterator);
    AObjectDeactivator lockInfoDeactivator = new AObjectDeactivator((IAdapter)lockInfoIterator);
    p_lockingService.getDbSession().getSession().addObjectDeactivator(lockInfoDeactivator);
    p_lockingService.getDbSession().getSession().addTerminateNotiy(p_aLockInfoIterator);
    return lockInfoIterator;
  }

  /**
   * Exposes locking to report scripts, creating a new ALockingScriptInterface on each call under
   * the root name "Locking".
   */
  @Override
  public IReportExtension getRootObject()
  {
    return new ALockingScriptInterface();
  }

  @Override
  public String getRootObjectName()
  {
    return "Locking";
  }
}

/*
 * Script callers pass report objects (models, object definitions, groups), which are turned into
 * OIDs through an ADatabaseAccessor and handed to ALockingService. Lock and unlock calls receive
 * their outcome through an AMyProgress callback object, which AReportLockResult then sorts into
 * successful and failed items and uses to refresh the touched objects in the report session. Query
 * methods map the returned ALockEntry OIDs back into report objects with FindOID, while lock-info
 * calls build AReportLockInfo values holding a slash-separated group path and the owner's name.
 * Single-item and comment-less overloads all funnel into the array forms, so batch behaviour is
 * decided in one place per item type.
 */
package com.quadetro.aris.server.tl.locking;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.AArisReportObjectException;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IArisObject;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IDatabase;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IGroup;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IItem;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IModel;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjDef;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IUser;
import com.quadetro.aris.server.bl.common.reportobjects.aris.logic.ADatabaseAccessor;
import com.quadetro.aris.server.bl.logic.locking.AGroupInfo;
import com.quadetro.aris.server.bl.logic.locking.ALockEntry;
import com.quadetro.aris.server.bl.logic.locking.ALockEntryResult;
import com.quadetro.aris.server.bl.logic.locking.ALockOperationInfo;
import com.quadetro.aris.server.bl.logic.locking.ALockingService;
import com.quadetro.aris.server.bl.logic.locking.AUserInfo;
import com.quadetro.aris.server.bl.logic.locking.ILockProgress;
import com.quadetro.aris.server.common.ADefaultServerProgress;
import com.quadetro.aris.server.tl.locking.scriptinterface.ILockInfo;
import com.quadetro.aris.server.tl.locking.scriptinterface.ILockItemResult;
import com.quadetro.aris.server.tl.locking.scriptinterface.ILockResult;
import com.quadetro.aris.server.tl.locking.scriptinterface.ILockingScriptInterface;
import com.quadetro.report.execution.extensions.IReportExtension;
import com.quadetro.utils.locale.ALocaleConverter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Script-facing locking API. Each call builds its own accessor and ALockingService on the database
 * session of the first given item. Errors from the service are logged to the
 * "com.quadetro.aris.server.Exceptions" logger and turned into empty results instead of being
 * thrown. Only the element-type checks of the Object[] methods throw to the caller.
 */
public class ALockingScriptInterface implements IReportExtension, ILockingScriptInterface {

    /**
     * @see ILockingScriptInterface#lock(IModel, boolean)
     */
    @Override
    public ILockResult lock(IModel model, boolean force) {
        // A null model becomes the one-element array [null], which the array overload's
        // first-element check turns into an empty, successful-looking result rather than an
        // exception.
        return lock(new IModel[] { model }, force);
    }

    /**
     * @see ILockingScriptInterface#lock(IModel, boolean, String)
     */
    @Override
    public ILockResult lock(IModel model, boolean force, String comment) {
        return lock(new IModel[] { model }, force, comment);
    }

    /**
     * @see ILockingScriptInterface#lock(IModel[], boolean)
     */
    @Override
    public ILockResult lock(IModel[] models, boolean force) {
        // Without a comment argument, null is passed to the service as the lock comment.
        return lock(models, force, null);
    }

    /**
     * @see ILockingScriptInterface#lock(IModel[], boolean, String)
     */
    @Override
    public ILockResult lock(IModel[] models, boolean force, String comment) {
        // Only the first element is checked, and its database supplies the session for the whole
        // batch, so every model in the array is expected to come from that same database.
        if (models != null && models.length > 0 && models[0] != null) {
            try {
                // Each call gets a fresh accessor and service; nothing is cached on this instance
                // between calls.
                ADatabaseAccessor dbAccessor = new ADatabaseAccessor(models[0].Database());
                ALockingService lockingService = new ALockingService(dbAccessor.getArisDbSession().getDbSessionId());
                AMyProgress progress = new AMyProgress();
                // The service reports its per-item results and overall operation info through the
                // progress setters, and they are read only after this call returns.
                lockingService.lockModels(progress, toIOID(models, dbAccessor), force, comment);
                // The accessor is passed on so the result can refresh the changed objects in this
                // report session.
                return new AReportLockResult(progress.getResultList(), progress.getInfo(), dbAccessor);
            } catch (Exception ex) {
                Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "lock failed!", ex); //$NON-NLS-1$ //$NON-NLS-2$
            }
        }
        // Reached on null or empty input, on a null first element, or after a logged failure. With
        // no results and no info, Success() is true, getErrorCode() is 42000 and getErrorMessage()
        // is empty, so callers cannot tell this case from a real success by those values.
        return new AReportLockResult(null, null, null);
    }

    /**
     * @see ILockingScriptInterface#lockWithRights(IModel[], boolean, String)
     */
    @Override
    public ILockResult lockWithRights(IModel[] models, boolean force, String comment) {
        if (models != null && models.length > 0 && models[0] != null) {
            try {
                ADatabaseAccessor dbAccessor = new ADatabaseAccessor(models[0].Database());
                ALockingService lockingService = new ALockingService(dbAccessor.getArisDbSession().getDbSessionId());
                AMyProgress progress = new AMyProgress();
                // The only difference from lock(IModel[], boolean, String) is that the service's
                // lockModelsWithRighs variant is called.
                lockingService.lockModelsWithRighs(progress, toIOID(models, dbAccessor), force, comment);
                return new AReportLockResult(progress.getResultList(), progress.getInfo(), dbAccessor);
            } catch (Exception ex) {
                Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "lock failed!", ex); //$NON-NLS-1$ //$NON-NLS-2$
            }
        }
        return new AReportLockResult(null, null, null);
    }

    /**
     * @see ILockingScriptInterface#lock(IObjDef)
     */
    @Override
    public ILockResult lock(IObjDef objDef) {
        // Object definitions take no force flag, unlike models and groups.
        return lock(new IObjDef[] { objDef });
    }

    /**
     * @see ILockingScriptInterface#lock(IObjDef, String)
     */
    @Override
    public ILockResult lock(IObjDef objDef, String comment) {
        return lock(new IObjDef[] { objDef }, comment);
    }

    /**
     * @see ILockingScriptInterface#lock(IObjDef[])
     */
    @Override
    public ILockResult lock(IObjDef[] objDefs) {
        // A missing comment is passed as null.
        return lock(objDefs, null);
    }

    /**
     * @see ILockingScriptInterface#lock(IObjDef[], String)
     */
    @Override
    public ILockResult lock(IObjDef[] objDefs, String comment) {
        // As with models, the first object definition decides the database and session for the
        // whole array.
        if (objDefs != null && objDefs.length > 0 && objDefs[0] != null) {
            try {
                ADatabaseAccessor dbAccessor = new ADatabaseAccessor(objDefs[0].Database());
                ALockingService lockingService = new ALockingService(dbAccessor.getArisDbSession().getDbSessionId());
                AMyProgress progress = new AMyProgress();
                lockingService.lockObjDefs(progress, toIOID(objDefs, dbAccessor), comment);
                return new AReportLockResult(progress.getResultList(), progress.getInfo(), dbAccessor);
            } catch (Exception ex) {
                Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "lock failed!", ex); //$NON-NLS-1$ //$NON-NLS-2$
            }
        }
        return new AReportLockResult(null, null, null);
    }

    /**
     * @see ILockingScriptInterface#lockWithRigths(IObjDef[], String)
     */
    @Override
    public ILockResult lockWithRigths(IObjDef[] objDefs, String comment) {
        if (objDefs != null && objDefs.length > 0 && objDefs[0] != null) {
            try {
                ADatabaseAccessor dbAccessor = new ADatabaseAccessor(objDefs[0].Database());
                ALockingService lockingService = new ALockingService(dbAccessor.getArisDbSession().getDbSessionId());
                AMyProgress progress = new AMyProgress();
                // This differs from lock(IObjDef[], String) only in calling lockObjDefsWithRights.
                lockingService.lockObjDefsWithRights(progress, toIOID(objDefs, dbAccessor), comment);
                return new AReportLockResult(progress.getResultList(), progress.getInfo(), dbAccessor);
            } catch (Exception ex) {
                Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "lock failed!", ex); //$NON-NLS-1$ //$NON-NLS-2$
            }
        }
        return new AReportLockResult(null, null, null);
    }

    /**
     * @see ILockingScriptInterface#lock(IGroup, boolean, int, boolean)
     */
    @Override
    public ILockResult lock(IGroup group, boolean force, int action, boolean recursively) {
        // The single group is wrapped, so a null group is handled by the first-element check of
        // the array form.
        return lock(new IGroup[] { group }, force, action, recursively);
    }

    /**
     * @see ILockingScriptInterface#lock(IGroup, boolean, int, boolean, String)
     */
    @Override
    public ILockResult lock(IGroup group, boolean force, int action, boolean recursively, String comment) {
        return lock(new IGroup[] { group }, force, action, recursively, comment);
    }

    /**
     * @see ILockingScriptInterface#lock(IGroup[], boolean, int, boolean)
     */
    @Override
    public ILockResult lock(IGroup[] groups, boolean force, int action, boolean recursively) {
        return lock(groups, force, action, recursively, null);
    }

    /**
     * @see ILockingScriptInterface#lock(IGroup[], boolean, int, boolean, String)
     */
    @Override
    public ILockResult lock(IGroup[] groups, boolean force, int action, boolean recursively, String comment) {
        if (groups != null && groups.length > 0 && groups[0] != null) {
            try {
                ADatabaseAccessor dbAccessor = new ADatabaseAccessor(groups[0].Database());
                ALockingService lockingService = new ALockingService(dbAccessor.getArisDbSession().getDbSessionId());
                AMyProgress progress = new AMyProgress();
                // The int action is converted before the call. An unknown value such as 3 throws
                // IllegalArgumentException inside the try, so it is logged and the empty result
                // below is returned instead of reaching the caller.
                lockingService.lockGroups(progress, toIOID(groups, dbAccessor), force, toLockActionType(action), recursively, comment);
                return new AReportLockResult(progress.getResultList(), progress.getInfo(), dbAccessor);
            } catch (Exception ex) {
                Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "lock failed!", ex); //$NON-NLS-1$ //$NON-NLS-2$
            }
        }
        return new AReportLockResult(null, null, null);
    }

    /**
     * @see ILockingScriptInterface#unlock(IObjDef, boolean)
     */
    @Override
    public ILockResult unlock(IObjDef objDef, boolean force) {
        // The force flag is handed on as the boolean parameter of the private array overload,
        // which passes it unchanged as the third argument of unlockObjDefs.
        return unlock(new IObjDef[] { objDef }, force);
    }

    /**
     * This overload is reached from unlock(IObjDef, boolean) and from unlock(Object[], boolean)
     * once the array holds only object definitions.
     */
    private ILockResult unlock(IObjDef[] objDefs, boolean recursively){
        if (objDefs != null && objDefs.length > 0 && objDefs[0] != null) {
              try {
                  ADatabaseAccessor dbAccessor = new ADatabaseAccessor(objDefs[0].Database());
                  ALockingService lockingService = new ALockingService(dbAccessor.getArisDbSession().getDbSessionId());
                  AMyProgress progress = new AMyProgress();
                  lockingService.unlockObjDefs(progress, toIOID(objDefs, dbAccessor), recursively);
                  return new AReportLockResult(progress.getResultList(), progress.getInfo(), dbAccessor);
              } catch (Exception ex) {
                  // Failures are logged as "unlock failed!" and return the same empty result as
                  // invalid input.
                  Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "unlock failed!", ex); //$NON-NLS-1$ //$NON-NLS-2$
              }
          }
          return new AReportLockResult(null, null, null);
    }

    /**
     * @see ILockingScriptInterface#unlock(IModel, boolean)
     */
    @Override
    public ILockResult unlock(IModel model, boolean force) {
        // A null model becomes [null] and ends in the empty result of the private overload.
        return unlock(new IModel[] { model }, force);
    }

    /**
     * Reached from unlock(IModel, boolean) and from unlock(Object[], boolean) when the array holds
     * only models. The boolean goes straight to unlockModels.
     */
    private ILockResult unlock(IModel[] models, boolean recursively){
        if (models != null && models.length > 0 && models[0] != null) {
              try {
                  ADatabaseAccessor dbAccessor = new ADatabaseAccessor(models[0].Database());
                  ALockingService lockingService = new ALockingService(dbAccessor.getArisDbSession().getDbSessionId());
                  AMyProgress progress = new AMyProgress();
                  lockingService.unlockModels(progress, toIOID(models, dbAccessor), recursively);
                  return new AReportLockResult(progress.getResultList(), progress.getInfo(), dbAccessor);
              } catch (Exception ex) {
                  Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "unlock failed!", ex); //$NON-NLS-1$ //$NON-NLS-2$
              }
          }
          return new AReportLockResult(null, null, null);
    }

    /**
     * @see ILockingScriptInterface#unlock(IGroup, boolean, int, boolean)
     */
    @Override
    public ILockResult unlock(IGroup group, boolean force, int action, boolean recursively) {
        // Unlike the other single-item overloads, this one checks the group itself and builds the
        // one-element OID array directly, without delegating to unock(IGroup[], ...).
        if (group != null) {
            try {
                ADatabaseAccessor dbAccessor = new ADatabaseAccessor(group.Database());
                ALockingService lockingService = new ALockingService(dbAccessor.getArisDbSession().getDbSessionId());
                AMyProgress progress = new AMyProgress();
                // toLockActionType runs inside the try, so an invalid action is logged and yields
                // the empty result.
                lockingService.unlockGroups(progress, new IOID[] { dbAccessor.getOID(group) }, force, toLockActionType(action), recursively);
                return new AReportLockResult(progress.getResultList(), progress.getInfo(), dbAccessor);
            } catch (Exception ex) {
                Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "unlock failed!", ex); //$NON-NLS-1$ //$NON-NLS-2$
            }
        }
        return new AReportLockResult(null, null, null);
    }

    /**
     * @see ILockingScriptInterface#unock(IGroup[], boolean, int, boolean)
     */
    @Override
    public ILockResult unock(IGroup[] groups, boolean force, int action, boolean recursively) {
        // The array form is named unock in the interface. It applies the same first-element rule
        // as the lock methods.
        if (groups != null && groups.length > 0 && groups[0] != null) {
            try {
                ADatabaseAccessor dbAccessor = new ADatabaseAccessor(groups[0].Database());
                ALockingService lockingService = new ALockingService(dbAccessor.getArisDbSession().getDbSessionId());
                AMyProgress progress = new AMyProgress();
                lockingService.unlockGroups(progress, toIOID(groups, dbAccessor), force, toLockActionType(action), recursively);
                return new AReportLockResult(progress.getResultList(), progress.getInfo(), dbAccessor);
            } catch (Exception ex) {
                Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "unlock failed!", ex); //$NON-NLS-1$ //$NON-NLS-2$
            }
        }
        return new AReportLockResult(null, null, null);
    }

    /**
     * @see ILockingScriptInterface#getLockedModels(IDatabase, String)
     */
    @Override
    public IModel[] getLockedModels(IDatabase database, String actualLockOwner) {
        if (database != null) {
            // The database variant is a recursive search from the root group, so it covers every
            // group that the recursive group query reaches.
            return getLockedModels(database.RootGroup(), true, actualLockOwner);
        }
        return new IModel[0];
    }

    /**
     * @see ILockingScriptInterface#getLockedModels(IGroup, boolean, String)
     */
    @Override
    public IModel[] getLockedModels(IGroup group, boolean recursively, String actualLockOwner) {
        List<IModel> models = new ArrayList<IModel>();
        if (group != null) {
            try {
                ADatabaseAccessor dbAccessor = new ADatabaseAccessor(group.Database());
                ALockingService lockingService = new ALockingService(dbAccessor.getArisDbSession().getDbSessionId());
                // The owner name is resolved to a user OID first. An unknown or null name gives
                // null, and an empty array is returned without querying any locks.
                IOID lockOwnerOID = getUserOID(actualLockOwner, group.Database());
                if (lockOwnerOID != null) {
                    List<ALockEntry> modelLocks = lockingService.getLockedModelsByUserAndGroup(lockOwnerOID, dbAccessor.getOID(group), recursively);
                    if (modelLocks != null) {
                        for (ALockEntry entry : modelLocks) {
                            // Each lock entry's OID is turned back into a report object through
                            // its string form and cast to IModel.
                            models.add((IModel) group.Database().FindOID(entry.getOID().toString()));
                        }
                    }
                }
            } catch (Exception ex) {
                // An exception stops the loop, and the models added before it are still returned.
                Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "method getLockedModes failed!", ex); //$NON-NLS-1$ //$NON-NLS-2$
            }
        }
        return models.toArray(new IModel[models.size()]);
    }

    /**
     * @see ILockingScriptInterface#getLockedModels(IGroup, boolean)
     */
    @Override
    public IModel[] getLockedModels(IGroup group, boolean recursively) {
        List<IModel> models = new ArrayList<IModel>();
        if (group != null) {
            try {
                ADatabaseAccessor dbAccessor = new ADatabaseAccessor(group.Database());
                ALockingService lockingService = new ALockingService(dbAccessor.getArisDbSession().getDbSessionId());
                // Without an owner filter, all model locks under the group are listed.
                List<ALockEntry> modelLocks = lockingService.getLockedModelsByGroup(dbAccessor.getOID(group), recursively);
                for (ALockEntry entry : modelLocks) {
                    models.add((IModel) group.Database().FindOID(entry.getOID().toString()));
                }
            } catch (Exception ex) {
                Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "method getLockedModes failed!", ex); //$NON-NLS-1$ //$NON-NLS-2$
            }
        }
        return models.toArray(new IModel[models.size()]);
    }

    /**
     * @see ILockingScriptInterface#getLockedObjects(IDatabase, String)
     */
    @Override
    public IObjDef[] getLockedObjects(IDatabase database, String actualLockOwner) {
        if (database != null) {
            // Mirrors getLockedModels(IDatabase, String): a recursive search from the root group
            // for the named owner.
            return getLockedObjects(database.RootGroup(), true, actualLockOwner);
        }
        return new IObjDef[0];
    }

    /**
     * @see ILockingScriptInterface#getLockedObjects(IGroup, boolean, String)
     */
    @Override
    public IObjDef[] getLockedObjects(IGroup group, boolean recursively, String actualLockOwner) {
        List<IObjDef> objDefs = new ArrayList<IObjDef>();
        if (group != null) {
            try {
                ADatabaseAccessor dbAccessor = new ADatabaseAccessor(group.Database());
                ALockingService lockingService = new ALockingService(dbAccessor.getArisDbSession().getDbSessionId());
                // A name that matches no user yields an empty array before the lock query runs.
                IOID lockOwnerOID = getUserOID(actualLockOwner, group.Database());
                if (lockOwnerOID != null) {
                    List<ALockEntry> objects = lockingService.getLockedObjDefsByUserAndGroup(lockOwnerOID, dbAccessor.getOID(group), recursively);
                    if (objects != null) {
                        for (ALockEntry entry : objects) {
                            // The entries' OIDs are resolved back to object definitions through
                            // FindOID on the group's database.
                            objDefs.add((IObjDef) group.Database().FindOID(entry.getOID().toString()));
                        }
                    }
                }
            } catch (Exception ex) {
                Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "method getLockedObjects failed!", ex); //$NON-NLS-1$ //$NON-NLS-2$
            }
        }
        return objDefs.toArray(new IObjDef[objDefs.size()]);
    }

    /**
     * @see ILockingScriptInterface#getLockedObjects(IGroup, boolean)
     */
    @Override
    public IObjDef[] getLockedObjects(IGroup group, boolean recursively) {
        List<IObjDef> objDefs = new ArrayList<IObjDef>();
        if (group != null) {
            try {
                ADatabaseAccessor dbAccessor = new ADatabaseAccessor(group.Database());
                ALockingService lockingService = new ALockingService(dbAccessor.getArisDbSession().getDbSessionId());
                // Lists every object-definition lock under the group, whoever holds it.
                List<ALockEntry> objects = lockingService.getLockedObjDefsByGroup(dbAccessor.getOID(group), recursively);
                for (ALockEntry entry : objects) {
                    objDefs.add((IObjDef) group.Database().FindOID(entry.getOID().toString()));
                }
            } catch (Exception ex) {
                Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "method getLockedObjects failed!", ex); //$NON-NLS-1$ //$NON-NLS-2$
            }
        }
        return objDefs.toArray(new IObjDef[objDefs.size()]);
    }

    /**
     * @see ILockingScriptInterface#getLockOwner(IModel)
     */
    @Override
    public String getLockOwner(IModel model) {
        // Returns an empty string when the model is null, not locked, or the lookup fails.
        return getLockOwnerInternal(model);
    }


    /**
     * Accepts a mix of models and object definitions and queries them in runs of consecutive
     * same-type items, keeping the results in the input's run order. A null or empty array gives
     * an empty array.
     */
    @Override
    public ILockInfo[] getLockInfo(Object[] items) {
        if (items != null && items.length > 0) {
            List<ILockInfo> result = new ArrayList<ILockInfo>();
            List<IModel> models = new ArrayList<IModel>();
            List<IObjDef> objDefs = new ArrayList<IObjDef>();
            for (Object object : items) {
                // The flag is 0 for an object definition and 1 for a model. Example [o1, o2, m1,
                // o3]: at m1 the pending [o1, o2] is queried, at o3 the pending [m1] is queried,
                // and after the loop [o3] is queried, giving the order o1, o2, m1, o3.
                int toArray = 0;
                if (object instanceof IObjDef) {
                    toArray = 0;
                    objDefs.add((IObjDef) object);
                } else if (object instanceof IModel) {
                    toArray = 1;
                    models.add((IModel) object);
                } else {
                    // Any other element, including null, aborts the whole call, and lock info
                    // already gathered for earlier runs is discarded.
                    throw new IllegalArgumentException("Illegal argument. Array must contain IObjDef or IModel objects."); //$NON-NLS-1$
                }
                // flush the pending items of the other type when the type changes
                if (toArray != 0 && !objDefs.isEmpty()){
                    IObjDef[] toArrayong = objDefs.toArray(new IObjDef[objDefs.size()]);
                    ILockInfo[] lockInfos = getLockInfo(toArrayong);
                    // The private array queries return null when their lookup failed, so that run
                    // simply contributes nothing.
                    if (lockInfos != null) {
                        result.addAll(Arrays.asList(lockInfos));
                    }
                    objDefs.clear();
                } else if (toArray == 0 && !models.isEmpty()){
                    IModel[] toArrayong = models.toArray(new IModel[models.size()]);
                    ILockInfo[] lockInfos = getLockInfo(toArrayong);
                    if (lockInfos != null) {
                        result.addAll(Arrays.asList(lockInfos));
                    }
                    models.clear();
                }
            }
            // After the loop only the list for the last element's type can still be non-empty,
            // because the other one was flushed when the type last changed.
            if (!objDefs.isEmpty()){
                IObjDef[] toArrayong = objDefs.toArray(new IObjDef[objDefs.size()]);
                ILockInfo[] lockInfos = getLockInfo(toArrayong);
                if (lockInfos != null) {
                    result.addAll(Arrays.asList(lockInfos));
                }
            }
            if (!models.isEmpty()){
                IModel[] toArrayong = models.toArray(new IModel[models.size()]);
                ILockInfo[] lockInfos = getLockInfo(toArrayong);
                if (lockInfos != null) {
                    result.addAll(Arrays.asList(lockInfos));
                }
            }
            return result.toArray(new ILockInfo[result.size()]);
        }
        return new ILockInfo[0];
    }
    /**
     * @see ILockingScriptInterface#unlock(Object[], boolean)
     */
    @Override
    public ILockResult unlock(Object[] items, boolean recursive) {
        // Unlike getLockInfo(Object[]), this method needs every element to be of one type, and all
        // elements are checked before anything is unlocked.
        if (items != null && items.length > 0) {
            List<IModel> models = new ArrayList<IModel>();
            List<IObjDef> objDefs = new ArrayList<IObjDef>();
            for (Object object : items) {
                if (object instanceof IObjDef) {
                    objDefs.add((IObjDef) object);
                } else if (object instanceof IModel) {
                    models.add((IModel) object);
                } else {
                    throw new IllegalArgumentException("Illegal argument. Array must contain IObjDef or IModel objects."); //$NON-NLS-1$
                }
            }
            // A mixed array is rejected only after the full scan, so the first invalid element
            // wins over this check.
            if (!models.isEmpty() && !objDefs.isEmpty()){
                throw new IllegalArgumentException("Illegal argument. Array must contain IObjDef or IModel objects not both types."); //$NON-NLS-1$
            }
            if (!models.isEmpty()){
                IModel[] toArrayong = models.toArray(new IModel[models.size()]);
                return unlock(toArrayong, recursive);
            } else if (!objDefs.isEmpty()){
              IObjDef[] toArrayong = objDefs.toArray(new IObjDef[objDefs.size()]);
              return unlock(toArrayong, recursive);
            }
        }
        // A null or empty array returns null here, not the empty AReportLockResult that the typed
        // overloads return.
        return null;
    }

    /**
     * @see ILockingScriptInterface#getLockOwner(IObjDef)
     */
    @Override
    public String getLockOwner(IObjDef objDef) {
        // Returns an empty string when the object definition is null, not locked, or the lookup
        // fails.
        return getLockOwnerInternal(objDef);
    }

    /**
     * @see ILockingScriptInterface#isLockedByModels(IObjDef)
     */
    @Override
    public IModel[] isLockedByModels(IObjDef objDef) {
        List<IModel> models = new ArrayList<IModel>();
        if (objDef != null) {
            try {
                ADatabaseAccessor dbAccessor = new ADatabaseAccessor(objDef.Database());
                ALockingService lockingService = new ALockingService(dbAccessor.getArisDbSession().getDbSessionId());
                // The service returns the model locks that cover this object definition, and each
                // is resolved back into an IModel.
                List<ALockEntry> lockedBy = lockingService.isLockedByModels(dbAccessor.getOID(objDef));
                for (ALockEntry modelLock : lockedBy) {
                    models.add((IModel) objDef.Database().FindOID(modelLock.getOID().toString()));
                 }
            } catch (Exception ex) {
                // A failure keeps the models collected so far.
                Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "method isLockedByModels failed", ex); //$NON-NLS-1$ //$NON-NLS-2$
            }
        }
        return models.toArray(new IModel[models.size()]);
    }
    /**
     * @see ILockingScriptInterface#getLockInfo(IModel)
     */
    @Override
    public  ILockInfo getLockInfo(IModel model){
        // true selects the model lock-info query in getLockInfoInternal.
        List<ILockInfo> lockInfoList = getLockInfoInternal(new IModel[]{model}, true);
        // A single item is expected to yield exactly one entry. Zero entries, several entries, or
        // a failed lookup (null) all give null.
        if (lockInfoList != null && lockInfoList.size() == 1){
            return lockInfoList.get(0);
        }
        return null;
    }

    /**
     * @see ILockingScriptInterface#getLockInfo(IObjDef)
     */
    @Override
    public  ILockInfo getLockInfo(IObjDef objDef){
        // false makes getLockInfoInternal query object-definition lock info.
        List<ILockInfo> lockInfoList = getLockInfoInternal(new IObjDef[]{objDef}, false);
        if (lockInfoList != null && lockInfoList.size() == 1){
            return lockInfoList.get(0);
        }
        return null;
    }

    /**
     * Used only by getLockInfo(Object[]). It passes on the null from a failed lookup so the caller
     * can skip that run.
     */
    private ILockInfo[] getLockInfo(IModel[] models){
        List<ILockInfo> lockInfoList = getLockInfoInternal(models, true);
        if (lockInfoList != null){
            return lockInfoList.toArray(new ILockInfo[lockInfoList.size()]);
        }
        return null;
    }

    private ILockInfo[] getLockInfo(IObjDef[] objDefs){
        List<ILockInfo> lockInfoList = getLockInfoInternal(objDefs, false);
        if (lockInfoList != null){
            return lockInfoList.toArray(new ILockInfo[lockInfoList.size()]);
        }
        return null;
    }

    /**
     * Null items or a null accessor give an empty OID array. Otherwise each item is converted
     * through the accessor in input order, one OID per element.
     */
    private IOID[] toIOID(IArisObject[] items, ADatabaseAccessor dbAccessor) {
        List<IOID> lst = new ArrayList<IOID>();
        if (items != null && dbAccessor != null) {
            for (IArisObject obj : items) {
                lst.add(dbAccessor.getOID(obj));
            }
        }
        return lst.toArray(new IOID[lst.size()]);
    }

    /**
     * This maps the script's action codes to the service enum: 0 is models only, 1 is objects
     * only, and 2 is models and their objects. Any other value throws, which the callers catch and
     * log.
     */
    private ALockingService.eLockActionType toLockActionType(int inputAction) {
       switch (inputAction) {
       case 2:
               return ALockingService.eLockActionType.MODEL_AND_OBJECTS;
       case 0:
               return ALockingService.eLockActionType.MODELS;
       case 1:
               return ALockingService.eLockActionType.OBJECTS;
       }
       throw new IllegalArgumentException();
    }

    /**
     * This maps the service lock state to the int returned by ILockInfo.getLockState(): UNLOCKED
     * is 0, LOCKED is 1, MODEL_WITH_OBJECTS_LOCKED is 2. A state not listed throws, so
     * getLockInfoInternal logs it and returns null.
     */
    private int toIntLockActionType(ALockEntry.eLockState lockState){
        switch (lockState) {
        case LOCKED:
            return 1;
        case UNLOCKED:
            return 0;
        case MODEL_WITH_OBJECTS_LOCKED:
            return 2;
        }
        throw new IllegalArgumentException();
    }

    private String getLockOwnerInternal(IItem item) {
        // The empty string is the result for a null item, no lock entry, no owner OID, or any
        // exception.
        String lockOwner = ""; //$NON-NLS-1$
        if (item != null) {
            try {
                ADatabaseAccessor dbAccessor = new ADatabaseAccessor(item.Database());
                ALockingService lockingService = new ALockingService(dbAccessor.getArisDbSession().getDbSessionId());
                // Any item that is not an IModel is queried as an object definition.
                List<ALockEntry> list = (item instanceof IModel)
                        ? lockingService.getModelLockInfo(new IOID[] { dbAccessor.getOID(item) })
                        : lockingService.getObjDefLockInfo(new IOID[] { dbAccessor.getOID(item) });
                if (list != null && list.size() > 0) {
                    // Only the first returned entry is used to find the owner.
                    IOID userOID = list.get(0).getLockOwnerOID();
                    if (userOID != null) {
                        IUser user = (IUser) item.Database().FindOID(userOID.toString());
                        // The owner's name is read in the client session's locale, converted to a
                        // locale id.
                        lockOwner = user.Name(ALocaleConverter.getLocaleId(dbAccessor.getClientSession().getLocale()));
                    }
                }
            } catch (Exception ex) {
                Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "lock failed!", ex); //$NON-NLS-1$ //$NON-NLS-2$
            }
        }
        return lockOwner;
    }

    /**
     * Finds a user OID by exact, case-sensitive name across all users returned by the service. The
     * first match wins, and null means no match, null input, or a failure.
     */
    private IOID getUserOID(String lockOwner, IDatabase database) {
        if (lockOwner != null && database != null) {
            try {
                ADatabaseAccessor dbAccessor = new ADatabaseAccessor(database);
                ALockingService lockingService = new ALockingService(dbAccessor.getArisDbSession().getDbSessionId());
                List<AUserInfo> users = lockingService.getUsers();
                if (users != null) {
                    for (AUserInfo userInfo : users) {
                        if (lockOwner.equals(userInfo.getName())) {
                            return userInfo.getUserOID();
                        }
                    }
                }
            } catch (Exception ex) {
                Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "method getUser failed", ex); //$NON-NLS-1$ //$NON-NLS-2$
            }
        }
        return null;
    }

    /**
     * This is the reverse of getUserOID, matching by OID with equals and returning the first
     * matching name, or null.
     */
    private String getUserName(IOID userOID, final IDatabase database) {
        if (userOID != null && database != null) {
            try {
                ADatabaseAccessor dbAccessor = new ADatabaseAccessor(database);
                ALockingService lockingService = new ALockingService(dbAccessor.getArisDbSession().getDbSessionId());
                List<AUserInfo> users = lockingService.getUsers();
                if (users != null) {
                    for (AUserInfo userInfo : users) {
                        if (userOID.equals(userInfo.getUserOID())) {
                            return userInfo.getName();
                        }
                    }
                }
            } catch (Exception ex) {
                Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "method getUser failed", ex); //$NON-NLS-1$ //$NON-NLS-2$
            }
        }
        return null;
    }

    /**
     * Each lock entry becomes one AReportLockInfo holding the entry's name, its group path, the
     * owner name, and the int lock state. Null input gives an empty list.
     */
    private List<ILockInfo> createLockInfo(List<ALockEntry> list, IDatabase database) {
        List<ILockInfo> lockInfos = new ArrayList<ILockInfo>();
        if (list != null && database != null) {
            // Group data for all entries is fetched once, up front, so building paths below does
            // not query the service per entry.
            final Map<IOID, AGroupInfo> groupMap = getGroupMap(database, createGroupIOIDList(list));
            for (ALockEntry lockEntry : list) {
                final String itemName = lockEntry.getName();
                // getUserName fetches the full user list again for every entry. An entry with no
                // owner OID gets a null owner.
                final String owner = getUserName(lockEntry.getLockOwnerOID(), database);
                // The path starts empty and is built from the innermost group outward.
                final String groupName = getGroupName(lockEntry.getGroupOID(), "", groupMap);
                int lockState = toIntLockActionType(lockEntry.getLockState());
                lockInfos.add(new AReportLockInfo(itemName, groupName, owner, lockState));
            }
        }
        return lockInfos;
    }

    /**
     * @param database - the current database
     * @param list - list of group OIDs
     * @return map from group OID to group info
     */
    public Map<IOID, AGroupInfo> getGroupMap(IDatabase database, List<IOID> list){
       // A failed lookup leaves the map empty, and group paths then come out as empty strings.
       Map<IOID, AGroupInfo> groupMap = new HashMap<IOID, AGroupInfo>();
       try {
           ADatabaseAccessor dbAccessor = new ADatabaseAccessor(database);
           ALockingService lockingService = new ALockingService(dbAccessor.getArisDbSession().getDbSessionId());
           // The map is keyed by each returned group's own OID, so it can hold more groups than
           // the passed list if the service returns them.
           Set<AGroupInfo> groups = lockingService.getGroups(list.toArray(new IOID[list.size()]));
           if (groups != null){
               for (AGroupInfo groupInfo : groups) {
                   groupMap.put(groupInfo.getGroupOID(), groupInfo);
            }
           }
       } catch (Exception ex) {
           Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "method getGroupMap failed", ex); //$NON-NLS-1$ //$NON-NLS-2$
       }
       return groupMap;
    }

    /**
     * Walks up the parent chain and prepends "/name" at each step. For group B whose parent A has
     * no parent, "" becomes "/B" and then "/A/B". The walk stops at the first group missing from
     * the map, returning the path built so far, so an unknown starting OID gives the passed-in
     * value.
     */
    private String getGroupName(IOID groupOID, String groupName, Map<IOID, AGroupInfo> groupMap){
        AGroupInfo group = groupMap.get(groupOID);
        if (group != null){
           String newGroupName = "/" + group.getName() + groupName;
           IOID parentGroupOID = group.getParentOID();
           if (parentGroupOID != null){
               return getGroupName(parentGroupOID, newGroupName, groupMap);
           } else {
               return newGroupName;
           }
        }
        return groupName;
    }

    /**
     * One OID is added per entry in entry order, and duplicates are kept.
     */
    private List<IOID> createGroupIOIDList(List<ALockEntry> list){
        List<IOID> groupIds = new ArrayList<IOID>();
        if (list != null){
            for (ALockEntry lockEntry : list) {
                groupIds.add(lockEntry.getGroupOID());
            }
        }
        return groupIds;
    }

    /**
     * The first item's database is used for the session and for resolving groups and users for all
     * items. isModel decides between model and object-definition lock info. Null is returned for
     * empty input or any failure.
     */
    private List<ILockInfo> getLockInfoInternal(IItem[] items, boolean isModel) {
        if (items != null && items.length > 0) {
            try {
                ADatabaseAccessor dbAccessor = new ADatabaseAccessor(items[0].Database());
                ALockingService lockingService = new ALockingService(dbAccessor.getArisDbSession().getDbSessionId());
                return createLockInfo(isModel ?
                                             lockingService.getModelLockInfo(toIOID(items, dbAccessor)) :
                                                 lockingService.getObjDefLockInfo(toIOID(items, dbAccessor)), items[0].Database());
            } catch (Exception ex) {
                Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "method getLockInfoInternal failed", ex); //$NON-NLS-1$ //$NON-NLS-2$
            }
        }
        return null;
    }

    /**
     * Callback passed to ALockingService that simply stores what the service reports. Each lock or
     * unlock call creates its own instance and reads it after the service call.
     */
    private class AMyProgress extends ADefaultServerProgress implements ILockProgress {

        /**
         * This stays null if the service never calls setResult, and AReportLockResult then treats
         * the outcome as having no item results.
         */
        private List<ALockEntryResult> m_resultList;
        /**
         * This stays null if setLockInfo is never called, and success is then judged from the item
         * results.
         */
        private ALockOperationInfo m_info;

        @Override
         public void setResult(List<ALockEntryResult> resultList) {
         m_resultList = resultList;
        }

        @Override
        public void setLockInfo(ALockOperationInfo info) {
         m_info = info;
        }

        public List<ALockEntryResult> getResultList(){
             return m_resultList;
        }

        public ALockOperationInfo getInfo(){
             return m_info;
        }
    }

    /**
     * Wraps one service entry result and judges it only by its error code.
     */
    private class AReportLockItemResult implements ILockItemResult {
        private ALockEntryResult m_result;

        private AReportLockItemResult(final ALockEntryResult lockResult){
             this.m_result = lockResult;
        }

        @Override
        public String getErrorMessage() {
          return m_result.getErrorMessage();
        }

        @Override
        public int getErrorCode() {
          return m_result.getErrorCode();
        }

        @Override
        public boolean Successful() {
             // An item counts as successful exactly when its error code is 42000.
             return m_result.getErrorCode() == 42000;
        }
    }

   /**
    * Immutable value built by createLockInfo. The lock state uses the ints defined by
    * toIntLockActionType.
    */
   private class AReportLockInfo implements ILockInfo{
        private String m_name;
        private String m_groupName;
        private String m_lockOwner;
        private int m_lockState;

        private AReportLockInfo(String name, String groupName, String lockOwner, int lockState){
             m_name = name;
             m_groupName = groupName;
             m_lockOwner = lockOwner;
             m_lockState = lockState;
        }


        @Override
        public String getLockOwner() {
          return m_lockOwner;
        }

        @Override
        public int getLockState() {
          return m_lockState;
        }

        @Override
        public String getGroupName() {
          return m_groupName;
        }

        @Override
        public String getName() {
          return m_name;
        }
    }

   /**
    * Splits the service's per-item results into overall success and failure lists plus lists by
    * item kind, and refreshes the affected objects in the report session while being built.
    */
   private class AReportLockResult implements ILockResult {
        private ALockOperationInfo m_info;
        /**
         * This holds every failed item, of any kind, while m_failedModels and m_failedObjDef hold
         * only the two known kinds.
         */
        private List<AReportLockItemResult> m_failed;
        private List<AReportLockItemResult> m_success;
        private List<AReportLockItemResult> m_failedModels;
        private List<AReportLockItemResult> m_succModels;
        private List<AReportLockItemResult> m_failedObjDef;
        private List<AReportLockItemResult> m_succObjDef;

        private AReportLockResult(List<ALockEntryResult> resultList, ALockOperationInfo info, ADatabaseAccessor dbAccessor) {
            this.m_info = info;
            this.m_failed = new ArrayList<AReportLockItemResult>();
            this.m_success = new ArrayList<AReportLockItemResult>();

            this.m_failedModels = new ArrayList<AReportLockItemResult>();
            this.m_failedObjDef = new ArrayList<AReportLockItemResult>();

            this.m_succModels = new ArrayList<AReportLockItemResult>();
            this.m_succObjDef = new ArrayList<AReportLockItemResult>();

            // A set, so an object reported more than once is looked up and refreshed once.
            final Collection<IOID> updatedOIDs = new HashSet<IOID>();

            if (resultList != null && resultList.size() > 0) {
                for (ALockEntryResult lockResult : resultList) {
                    if (lockResult != null) {
                        // Entries without an OID are still counted as results but are not
                        // refreshed.
                        if (lockResult.getOID() != null){
                            updatedOIDs.add(lockResult.getOID());
                        }
                        createItemResult(lockResult);
                    }
                }
                // The empty result built on invalid input or after an error passes a null
                // accessor, so nothing is refreshed there.
                if (dbAccessor != null) {
                    Collection<com.quadetro.aris.server.arisom.base.IArisObject> ooms = new ArrayList<>();
                    for (IOID oid : updatedOIDs) {
                        try {
                            // Each changed OID is looked up in the report context so that its
                            // cached object can be refreshed.
                            com.quadetro.aris.server.arisom.base.IArisObject obj = dbAccessor.getArisContext().lookupObject(oid);
                            if (obj != null) {
                                ooms.add(obj);
                            }
                        } catch (AArisReportObjectException e) {
                            // An object that cannot be looked up is logged at INFO and skipped, so
                            // the remaining objects are still refreshed.
                            Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.INFO, "could not update object in report session", e);
                        }
                    }
                    // All found objects are refreshed in one call, so later reads in the same
                    // script see their new lock state.
                    dbAccessor.getArisContext().refreshObjects(ooms.toArray(new com.quadetro.aris.server.arisom.base.IArisObject[ooms.size()]));
                }
            }
        }

        @Override
        public boolean Success() {
             // m_info is null only when the service sent no info and no item failed, since the
             // first failure fills it in. In that case both failed lists are empty and this
             // returns true.
             if (m_info == null){
               return m_failedModels.isEmpty() && m_failedObjDef.isEmpty();
             }
             // When the service supplied operation info, its code decides success even if
             // individual items failed.
             return m_info.getErrorCode() == 42000;
        }

        @Override
        public ILockItemResult[] getFailedItemsInfo() {
             // Also includes failed items whose kind is neither of the two known kinds.
             return m_failed.toArray(new ILockItemResult[m_failed.size()]);
        }

        @Override
        public ILockItemResult[] getFailedObjDefsInfo() {
          return m_failedObjDef.toArray(new ILockItemResult[m_failedObjDef.size()]);
        }

        @Override
        public ILockItemResult[] getFailedModelsInfo() {
          return m_failedModels.toArray(new ILockItemResult[m_failedModels.size()]);
        }

        @Override
        public String getErrorMessage() {
             if (m_info == null){
               return ""; //$NON-NLS-1$
             }
             return m_info.getErrorMessage();
        }

        @Override
        public int getErrorCode() {
             if (m_info == null){
               // Without operation info, the result reports the same code that counts as success
               // elsewhere.
               return 42000;
             }
             return m_info.getErrorCode();
        }

        // item kind 10005 is a model, 10009 an object definition
        private void createItemResult(ALockEntryResult lockResult){
              // Items whose kind is neither of the two listed land only in m_success or m_failed.
              AReportLockItemResult result = new AReportLockItemResult(lockResult);
              if (result.Successful()){
                  this.m_success.add(result);
                  if (lockResult.getAttrDefObject().getItemKind() == 10005){
                     this.m_succModels.add(result);
                  }
                  if (lockResult.getAttrDefObject().getItemKind() == 10009){
                      this.m_succObjDef.add(result);
                  }
              } else {
                  m_failed.add(result);
                  if (lockResult.getAttrDefObject().getItemKind() == 10005){
                    this.m_failedModels.add(result);
                  }
                  if (lockResult.getAttrDefObject().getItemKind() == 10009){
                    this.m_failedObjDef.add(result);
                  }
                  // Operation info from the service takes precedence. Otherwise the first failed
                  // item's code and message become the overall error, so Success() turns false.
                  if (this.m_info == null) {
                    m_info = new ALockOperationInfo(result.getErrorCode(), result.getErrorMessage());
                  }
              }
        }
    }

}

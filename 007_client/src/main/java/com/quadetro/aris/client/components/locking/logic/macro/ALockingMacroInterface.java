/*
 * Wraps the server locking proxy so that macro code can lock, unlock and query locks on models,
 * object definitions and groups. Each public method turns the macro objects into node ids and
 * takes the database context from the first node. It then checks that context, gets a locking
 * proxy for its server and fills a lock, unlock or query options object before calling the proxy.
 * Proxy results come back as macro result, lock-info or model and object-definition wrappers, and
 * proxy exceptions are rethrown as AMacroException. The class keeps no state between calls.
 */
package com.quadetro.aris.client.components.locking.logic.macro;

import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.basecomponents.macro.interfaces.ILockingMacroContstants;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IDatabase;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IGroup;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AObjectAccessor;
import com.quadetro.aris.client.components.locking.data.ALockOptions;
import com.quadetro.aris.client.components.locking.data.AUnlockOptions;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.explorerprovider.IExplorerProxy;
import com.quadetro.aris.client.serverproxy.explorerprovider.logic.AExplorerProxyException;
import com.quadetro.aris.client.serverproxy.locking.ILockingProxy;
import com.quadetro.aris.client.serverproxy.locking.data.ALockingException;
import com.quadetro.aris.client.serverproxy.locking.data.ALockingProxyDataHelper;
import com.quadetro.aris.client.serverproxy.locking.data.interfaces.IBaseLockingOptions;
import com.quadetro.aris.client.serverproxy.locking.data.interfaces.ILockActionResult;
import com.quadetro.aris.client.serverproxy.locking.data.interfaces.ILockItemIterator;
import com.quadetro.aris.client.serverproxy.locking.data.interfaces.ILockedItem;
import com.quadetro.aris.client.serverproxy.locking.data.interfaces.ILockingUser;
import com.quadetro.aris.cltech.common.core.locking.VQueryLock;

import java.util.ArrayList;
import java.util.List;

/**
 * Has no fields, so an instance can serve any number of calls; every proxy is fetched from the
 * factory through the target's server context each time it is needed.
 */
class ALockingMacroInterface implements ILockingMacroInterface, ILockingMacroContstants {

	/**
	 * Wraps the model in a one-element array so it takes the array path, where a null model is
	 * rejected by createNodeList.
	 */
	public ILockResult lock(IModel model, boolean bWithObjDefs) throws AMacroException {
		return lock(new IModel[] { model }, bWithObjDefs);
	}



	/**
	 * Locks the given models in one proxy call; bWithObjDefs is passed through as the
	 * models-with-objects option.
	 */
	public ILockResult lock(IModel[] models, boolean bWithObjDefs) throws AMacroException {
		ALockOptions lockOptions = new ALockOptions();
		lockOptions.setLockModelsWithObjects(bWithObjDefs);
		lockOptions.setSelectionType(IBaseLockingOptions.Selection.Models);
		lockOptions.setLockModels(true);

		// createNodeList throws AMacroException for a null or empty array or any null element, so
		// that error comes before any options reach the proxy.
		List<INodeId> list = createNodeList(models);
		if (list != null && list.size() > 0) {
			lockOptions.setSelectedNodes(list);
			// Only the first node's context is used for the version check and the proxy choice;
			// with models from databases A and B in that order, all are sent to the proxy for A.
			IDatabaseContext ctx = list.get(0).getDatabaseContext();
			// Runs before any server call, so null contexts and non-workspace version contexts are
			// refused without contacting the server.
			checkContext(ctx);
			ILockingProxy proxy = getProxy(ctx);

			try {
				// The second argument of every lock and unlock call in this class is null.
				ILockActionResult result = proxy.lock(lockOptions, null);
				return createLockResult(result);
			} catch (ALockingException e) {
				throw new AMacroException("error locking model", 0, e);
			}
		} else {
			throw new AMacroException("invalid parameter", 0);
		}
	}



	public ILockResult lock(IObjDef od) throws AMacroException {
		return lock(new IObjDef[] { od });
	}



	/**
	 * Object locking sets only the object flag and selection type; the models-with-objects option
	 * is not touched here.
	 */
	public ILockResult lock(IObjDef[] ods) throws AMacroException {
		ALockOptions lockOptions = new ALockOptions();
		lockOptions.setSelectionType(IBaseLockingOptions.Selection.Objects);
		lockOptions.setLockObjects(true);

		List<INodeId> list = createNodeList(ods);
		if (list != null && list.size() > 0) {
			lockOptions.setSelectedNodes(list);
			IDatabaseContext ctx = list.get(0).getDatabaseContext();
			checkContext(ctx);
			ILockingProxy proxy = getProxy(ctx);

			try {
				ILockActionResult result = proxy.lock(lockOptions, null);
				return createLockResult(result);
			} catch (ALockingException e) {
				throw new AMacroException("error locking model", 0, e);
			}
		} else {
			throw new AMacroException("invalid parameter", 0);
		}
	}



	/**
	 * Delegates to the array overload with a one-element array, so all group options are handled
	 * in one place.
	 */
	public ILockResult lock(IGroup group, boolean recursive, int items, boolean recursiveModels)
			throws AMacroException {
		return lock(new IGroup[] { group }, recursive, items, recursiveModels);
	}



	/**
	 * Selects groups and maps recursive to the include-subgroups option and recursiveModels to the
	 * models-with-objects option; items picks which kinds of item under the groups are locked.
	 */
	public ILockResult lock(IGroup[] groups, boolean recursive, int items, boolean recursiveModels)
			throws AMacroException {
		ALockOptions lockOptions = new ALockOptions();
		lockOptions.setLockModelsWithObjects(recursiveModels);
		lockOptions.setSelectionType(IBaseLockingOptions.Selection.Groups);
		lockOptions.setIncludeSubGroups(recursive);
		// With items 2, both the model and object lock flags are set; see setItemOptions for the
		// other values.
		setItemOptions(items, lockOptions);

		List<INodeId> list = createNodeList(groups);
		if (list != null && list.size() > 0) {
			lockOptions.setSelectedNodes(list);
			IDatabaseContext ctx = list.get(0).getDatabaseContext();
			checkContext(ctx);
			ILockingProxy proxy = getProxy(ctx);

			try {
				ILockActionResult result = proxy.lock(lockOptions, null);
				return createLockResult(result);
			} catch (ALockingException e) {
				throw new AMacroException("error locking model", 0, e);
			}
		} else {
			throw new AMacroException("invalid parameter", 0);
		}
	}



	public ILockResult unlock(IModel model, boolean bAdmin) throws AMacroException {
		return unlock(new IModel[] { model }, bAdmin);
	}



	/**
	 * Builds one unlock options object and sends it either as a normal or an admin unlock,
	 * depending on bAdmin.
	 */
	public ILockResult unlock(IModel[] models, boolean bAdmin) throws AMacroException {
		AUnlockOptions unlockOptions = new AUnlockOptions();
		unlockOptions.setSelectionType(IBaseLockingOptions.Selection.Models);
		unlockOptions.setUnlockModels(true);

		List<INodeId> list = createNodeList(models);
		if (list != null && list.size() > 0) {
			unlockOptions.setSelectedNodes(list);
			IDatabaseContext ctx = list.get(0).getDatabaseContext();
			checkContext(ctx);
			ILockingProxy proxy = getProxy(ctx);

			try {
				ILockActionResult result = null;
				// Both branches take the same options, so bAdmin only chooses the proxy method.
				if (bAdmin) {
					result = proxy.adminUnlock(unlockOptions, null);
				} else {
					result = proxy.unlock(unlockOptions, null);
				}
				return createLockResult(result);
			} catch (ALockingException e) {
				throw new AMacroException("error locking model", 0, e);
			}
		} else {
			throw new AMacroException("invalid parameter", 0);
		}
	}



	public ILockResult unlock(IObjDef objDef, boolean bAdmin) throws AMacroException {
		return unlock(new IObjDef[] { objDef }, bAdmin);
	}



	/**
	 * Same flow as the model unlock, with the object selection type and object unlock flag
	 * instead.
	 */
	public ILockResult unlock(IObjDef[] objDef, boolean bAdmin) throws AMacroException {
		AUnlockOptions unlockOptions = new AUnlockOptions();
		unlockOptions.setSelectionType(IBaseLockingOptions.Selection.Objects);
		unlockOptions.setUnlockObjects(true);

		List<INodeId> list = createNodeList(objDef);
		if (list != null && list.size() > 0) {
			unlockOptions.setSelectedNodes(list);
			IDatabaseContext ctx = list.get(0).getDatabaseContext();
			checkContext(ctx);
			ILockingProxy proxy = getProxy(ctx);

			try {
				ILockActionResult result = null;
				if (bAdmin) {
					result = proxy.adminUnlock(unlockOptions, null);
				} else {
					result = proxy.unlock(unlockOptions, null);
				}
				return createLockResult(result);
			} catch (ALockingException e) {
				throw new AMacroException("error locking model", 0, e);
			}
		} else {
			throw new AMacroException("invalid parameter", 0);
		}
	}



	/**
	 * Builds the node list straight from the single group rather than delegating to the array
	 * overload, but it sets the same options in the same way.
	 */
	public ILockResult unlock(IGroup group, boolean recursive, int items, boolean bAdmin)
			throws AMacroException {
		AUnlockOptions unlockOptions = new AUnlockOptions();
		unlockOptions.setSelectionType(IBaseLockingOptions.Selection.Groups);
		setItemOptions(items, unlockOptions);
		unlockOptions.setIncludeSubGroups(recursive);

		List<INodeId> list = createNodeList(group);
		if (list != null && list.size() > 0) {
			unlockOptions.setSelectedNodes(list);
			IDatabaseContext ctx = list.get(0).getDatabaseContext();
			checkContext(ctx);
			ILockingProxy proxy = getProxy(ctx);

			try {
				ILockActionResult result = null;
				if (bAdmin) {
					result = proxy.adminUnlock(unlockOptions, null);
				} else {
					result = proxy.unlock(unlockOptions, null);
				}
				return createLockResult(result);
			} catch (ALockingException e) {
				throw new AMacroException("error locking model", 0, e);
			}
		} else {
			throw new AMacroException("invalid parameter", 0);
		}
	}



	/**
	 * Forwards all four arguments unchanged to unlock for group arrays.
	 */
	public ILockResult unock(IGroup[] groups, boolean bRecursive, int items, boolean bAdmin)
			throws AMacroException {
		return unlock(groups, bRecursive, items, bAdmin);
	}



	/**
	 * Group unlock: items picks models, objects or both through the AUnlockOptions overload of
	 * setItemOptions, and bRecursive becomes the include-subgroups option.
	 */
	public ILockResult unlock(IGroup[] groups, boolean bRecursive, int items, boolean bAdmin)
			throws AMacroException {
		AUnlockOptions unlockOptions = new AUnlockOptions();
		unlockOptions.setSelectionType(IBaseLockingOptions.Selection.Groups);
		setItemOptions(items, unlockOptions);
		unlockOptions.setIncludeSubGroups(bRecursive);

		List<INodeId> list = createNodeList(groups);
		if (list != null && list.size() > 0) {
			unlockOptions.setSelectedNodes(list);
			IDatabaseContext ctx = list.get(0).getDatabaseContext();
			checkContext(ctx);
			ILockingProxy proxy = getProxy(ctx);

			try {
				ILockActionResult result = null;
				if (bAdmin) {
					result = proxy.adminUnlock(unlockOptions, null);
				} else {
					result = proxy.unlock(unlockOptions, null);
				}
				return createLockResult(result);
			} catch (ALockingException e) {
				throw new AMacroException("error locking model", 0, e);
			}
		} else {
			throw new AMacroException("invalid parameter", 0);
		}
	}



	/**
	 * Lists models locked by the named user across the whole database, by searching recursively
	 * from the database's main group.
	 */
	public IModel[] getLockedModels(IDatabase database, String userName) throws AMacroException {
		List<INodeId> list = createNodeList(database);
		if (list != null && list.size() == 1) {
			IDatabaseContext ctx = list.get(0).getDatabaseContext();
			checkContext(ctx);
			ILockingProxy proxy = getProxy(ctx);

			// The explorer proxy is needed only to find the main group, which serves as the root
			// of the query.
			IExplorerProxy expProxy = getExplorerServerProxy(ctx);
			try {
				INodeId mainGroup = expProxy.getMainGroup(ctx).getNodeId();

				VQueryLock query = new VQueryLock();
				// The user is resolved before the query is sent; an unknown or null name makes
				// getUserNodeId return null, and the AMacroException thrown then is not caught by
				// the catch clauses below, so it reaches the caller unwrapped.
				INodeId userNodeId = getUserNodeId(userName, ctx);
				if (userNodeId != null) {
					query.m_UserOID = ALockingProxyDataHelper.toVSOID(userNodeId);
				} else {
					throw new AMacroException("error user " + userName + " dont exists", 0);
				}
				query.m_GroupOID = ALockingProxyDataHelper.toVSOID(mainGroup);
				// Forced to true, so every subgroup below the main group is searched.
				query.m_bRecursive = true;

				ILockItemIterator iter = proxy.getLockedModels(ctx, query);
				return createModelArray(iter);
			} catch (ALockingException e) {
				throw new AMacroException("error locking model", 0, e);
			} catch (AExplorerProxyException e) {
				throw new AMacroException("error locking model", 0, e);
			}
		} else {
			return new IModel[0];
		}
	}



	/**
	 * Same query as the database variant, but rooted at the given group and with recursion chosen
	 * by the caller.
	 */
	public IModel[] getLockedModels(IGroup group, boolean bRecursive, String userName)
			throws AMacroException {
		List<INodeId> list = createNodeList(group);
		if (list != null && list.size() == 1) {
			IDatabaseContext ctx = list.get(0).getDatabaseContext();
			checkContext(ctx);
			ILockingProxy proxy = getProxy(ctx);

			try {
				VQueryLock query = new VQueryLock();
				query.m_GroupOID = ALockingProxyDataHelper.toVSOID(list.get(0));
				query.m_bRecursive = bRecursive;

				INodeId userNodeId = getUserNodeId(userName, ctx);
				if (userNodeId != null) {
					query.m_UserOID = ALockingProxyDataHelper.toVSOID(userNodeId);
				} else {
					throw new AMacroException("error user " + userName + " dont exists", 0);
				}

				ILockItemIterator iter = proxy.getLockedModels(ctx, query);
				return createModelArray(iter);
			} catch (ALockingException e) {
				throw new AMacroException("error locking model", 0, e);
			}
		} else {
			return new IModel[0];
		}
	}



	/**
	 * Leaves m_UserOID null, so unlike the overloads that take a name, the query names no user.
	 */
	public IModel[] getLockedModels(IGroup group, boolean bRecursive) throws AMacroException {
		List<INodeId> list = createNodeList(group);
		if (list != null && list.size() == 1) {
			IDatabaseContext ctx = list.get(0).getDatabaseContext();
			checkContext(ctx);
			ILockingProxy proxy = getProxy(ctx);

			try {
				VQueryLock query = new VQueryLock();
				query.m_GroupOID = ALockingProxyDataHelper.toVSOID(list.get(0));
				query.m_UserOID = null;
				query.m_bRecursive = bRecursive;

				ILockItemIterator iter = proxy.getLockedModels(ctx, query);
				return createModelArray(iter);
			} catch (ALockingException e) {
				throw new AMacroException("error locking model", 0, e);
			}
		} else {
			return new IModel[0];
		}
	}



	/**
	 * Counterpart of the database-wide model query that asks the proxy for locked object
	 * definitions; the user must exist or AMacroException is thrown.
	 */
	public IObjDef[] getLockedObjects(IDatabase database, String userName) throws AMacroException {
		List<INodeId> list = createNodeList(database);
		if (list != null && list.size() == 1) {
			IDatabaseContext ctx = list.get(0).getDatabaseContext();
			checkContext(ctx);
			ILockingProxy proxy = getProxy(ctx);
			IExplorerProxy expProxy = getExplorerServerProxy(ctx);
			try {
				INodeId mainGroup = expProxy.getMainGroup(ctx).getNodeId();
				VQueryLock query = new VQueryLock();
				query.m_GroupOID = ALockingProxyDataHelper.toVSOID(mainGroup);
				INodeId userNodeId = getUserNodeId(userName, ctx);
				if (userNodeId != null) {
					query.m_UserOID = ALockingProxyDataHelper.toVSOID(userNodeId);
				} else {
					throw new AMacroException("error user " + userName + " dont exists", 0);
				}
				query.m_bRecursive = true;
				ILockItemIterator iter = proxy.getLockedObjDefs(ctx, query);
				return createObjDefArray(iter);
			} catch (ALockingException e) {
				throw new AMacroException("error locking model", 0, e);
			} catch (AExplorerProxyException e) {
				throw new AMacroException("error locking model", 0, e);
			}

		} else {
			return new IObjDef[0];
		}
	}



	/**
	 * Group-rooted object-definition query for a named user, built like its model counterpart.
	 */
	public IObjDef[] getLockedObjects(IGroup group, boolean bRecursive, String userName)
			throws AMacroException {
		List<INodeId> list = createNodeList(group);
		if (list != null && list.size() == 1) {
			IDatabaseContext ctx = list.get(0).getDatabaseContext();
			checkContext(ctx);
			ILockingProxy proxy = getProxy(ctx);

			try {
				VQueryLock query = new VQueryLock();
				query.m_GroupOID = ALockingProxyDataHelper.toVSOID(list.get(0));
				query.m_bRecursive = bRecursive;

				INodeId userNodeId = getUserNodeId(userName, ctx);
				if (userNodeId != null) {
					query.m_UserOID = ALockingProxyDataHelper.toVSOID(userNodeId);
				} else {
					throw new AMacroException("error user " + userName + " dont exists", 0);
				}

				ILockItemIterator iter = proxy.getLockedObjDefs(ctx, query);
				return createObjDefArray(iter);
			} catch (ALockingException e) {
				throw new AMacroException("error locking model", 0, e);
			}
		} else {
			return new IObjDef[0];
		}
	}



	/**
	 * Object-definition query with no user set, built like its model counterpart.
	 */
	public IObjDef[] getLockedObjects(IGroup group, boolean bRecursive) throws AMacroException {
		List<INodeId> list = createNodeList(group);
		if (list != null && list.size() == 1) {
			IDatabaseContext ctx = list.get(0).getDatabaseContext();
			checkContext(ctx);
			ILockingProxy proxy = getProxy(ctx);

			try {
				VQueryLock query = new VQueryLock();
				query.m_GroupOID = ALockingProxyDataHelper.toVSOID(list.get(0));
				query.m_bRecursive = bRecursive;
				query.m_UserOID = null;

				ILockItemIterator iter = proxy.getLockedObjDefs(ctx, query);
				return createObjDefArray(iter);
			} catch (ALockingException e) {
				throw new AMacroException("error locking model", 0, e);
			}
		} else {
			return new IObjDef[0];
		}
	}



	/**
	 * Both getLockOwner overloads share getLockOwnerInternal, so null input and a missing owner
	 * both give an empty string.
	 */
	public String getLockOwner(IModel model) throws AMacroException {
		return getLockOwnerInternal(model);
	}



	public String getLockOwner(IObjDef od) throws AMacroException {
		return getLockOwnerInternal(od);
	}



	/**
	 * Returns the models the proxy reports through isLockedByModels for the object definition, in
	 * iterator order; null input gives an empty array rather than an exception.
	 */
	public IModel[] isLockedByModels(IObjDef objDef) throws AMacroException {
		if (objDef != null) {
			try {
				INodeId nodeId = AObjectAccessor.getNodeId(objDef);
				IDatabaseContext db = nodeId.getDatabaseContext();
				checkContext(db);
				ILockingProxy proxy = getProxy(db);

				ILockItemIterator iter = proxy.isLockedByModels(nodeId);
				List<INodeId> models = new ArrayList<INodeId>();
				// A null iterator is treated as no models, so the result is an empty array.
				if (iter != null) {
					while (iter.hasNext()) {
						ILockedItem item = iter.next();
						models.add(item.getNodeId());
					}
				}

				return createModelArray(models);
			} catch (AMacroException e) {
				throw e;
			} catch (Exception e) {
				throw new AMacroException("error in isLockedByModels", 0, e);
			}
		} else {
			return new IModel[0];
		}
	}



	/**
	 * Returns null both for a null model and when the proxy yields no item or a null first item;
	 * only the first item is used.
	 */
	public ILockInfo getLockInfo(IModel model) throws AMacroException {
		if (model != null) {
			try {
				INodeId nodeId = AObjectAccessor.getNodeId(model);
				IDatabaseContext db = nodeId.getDatabaseContext();
				checkContext(db);
				ILockingProxy proxy = getProxy(db);
				List<INodeId> list = new ArrayList<INodeId>();
				list.add(nodeId);

				// The third argument is true for models here and false in the object-definition
				// overloads.
				ILockItemIterator iter = proxy.getLockInfo(nodeId.getDatabaseContext(), list, true);
				if (iter != null && iter.hasNext()) {
					ILockedItem item = iter.next();
					if (item != null) {
						return new ALockInfo(item);
					}
				}
			} catch (AMacroException e) {
				throw e;
			} catch (Exception e) {
				throw new AMacroException("error in getLockInfo", 0, e);
			}
		}

		return null;
	}



	/**
	 * Same as the model variant, but passes false as the third argument to getLockInfo.
	 */
	public ILockInfo getLockInfo(IObjDef objDef) throws AMacroException {
		if (objDef != null) {
			try {
				INodeId nodeId = AObjectAccessor.getNodeId(objDef);
				IDatabaseContext db = nodeId.getDatabaseContext();
				checkContext(db);
				ILockingProxy proxy = getProxy(db);
				List<INodeId> list = new ArrayList<INodeId>();
				list.add(nodeId);

				ILockItemIterator iter = proxy.getLockInfo(nodeId.getDatabaseContext(), list, false);
				if (iter != null && iter.hasNext()) {
					ILockedItem item = iter.next();
					if (item != null) {
						return new ALockInfo(item);
					}
				}
			} catch (AMacroException e) {
				throw e;
			} catch (Exception e) {
				throw new AMacroException("error in getLockInfo", 0, e);
			}
		}
		return null;
	}



	/**
	 * Queries all models in one call; null items from the iterator are skipped, so the array can
	 * be shorter than the input, for example two entries for three models.
	 */
	public ILockInfo[] getLockInfo(IModel[] models) throws AMacroException {
		List<INodeId> list = createNodeList(models);
		if (list != null && list.size() > 0) {
			try {
				IDatabaseContext db = list.get(0).getDatabaseContext();
				checkContext(db);
				ILockingProxy proxy = getProxy(db);

				ILockItemIterator iter = proxy.getLockInfo(db, list, true);
				List<ALockInfo> lockInfos = new ArrayList<ALockInfo>();
				if (iter != null) {
					while (iter.hasNext()) {
						ILockedItem item = iter.next();
						if (item != null) {
							lockInfos.add(new ALockInfo(item));
						}
					}
				}
				// A null iterator yields an empty array, not null.
				return lockInfos.toArray(new ILockInfo[lockInfos.size()]);
			} catch (AMacroException e) {
				throw e;
			} catch (Exception e) {
				throw new AMacroException("error in getLockInfo", 0, e);
			}
		} else {
			return null;
		}
	}



	/**
	 * Object-definition counterpart of the array query, passing false and skipping null items the
	 * same way.
	 */
	public ILockInfo[] getLockInfo(IObjDef[] objDefs) throws AMacroException {
		List<INodeId> list = createNodeList(objDefs);
		if (list != null && list.size() > 0) {
			try {
				IDatabaseContext db = list.get(0).getDatabaseContext();
				checkContext(db);
				ILockingProxy proxy = getProxy(db);

				ILockItemIterator iter = proxy.getLockInfo(db, list, false);
				List<ALockInfo> lockInfos = new ArrayList<ALockInfo>();
				if (iter != null) {
					while (iter.hasNext()) {
						ILockedItem item = iter.next();
						if (item != null) {
							lockInfos.add(new ALockInfo(item));
						}
					}
				}
				return lockInfos.toArray(new ILockInfo[lockInfos.size()]);
			} catch (AMacroException e) {
				throw e;
			} catch (Exception e) {
				throw new AMacroException("error in getLockInfo", 0, e);
			}
		} else {
			return null;
		}
	}



	/**
	 * Wraps the single object in a one-element array, so a null object gives the null-element
	 * error rather than the empty-array error.
	 */
	private List<INodeId> createNodeList(IBaseObject object) throws AMacroException {
		return createNodeList(new IBaseObject[] { object });
	}



	/**
	 * Gives one node id per input object in input order, and never returns null or an empty list;
	 * a null or empty array, or any null element, throws instead.
	 */
	private List<INodeId> createNodeList(IBaseObject[] objects) throws AMacroException {
		ArrayList<INodeId> list = new ArrayList<INodeId>();
		if (objects != null && objects.length > 0) {
			for (IBaseObject obj : objects) {
				if (obj != null) {
					list.add(AObjectAccessor.getNodeId(obj));
				} else {
					throw new AMacroException("parameter null is not allowed", 0);
				}
			}
		} else {
			throw new AMacroException("parameter array is null or empty", 0);
		}

		return list;
	}



	/**
	 * Static because it uses nothing of the instance; getUserNodeId calls it through the class
	 * name.
	 */
	private static ILockingProxy getProxy(IDatabaseContext ctx) {
		return AServerProxyFactory.getLockingProxy(ctx.getServerContext());
	}



	private IExplorerProxy getExplorerServerProxy(IDatabaseContext ctx) {
		return AServerProxyFactory.getExplorerProxy(ctx.getServerContext());
	}



	/**
	 * Maps the items code for lock options: 0 models, 1 objects, 2 both.
	 */
	private void setItemOptions(int items, ALockOptions unlockOptions) {
		switch (items) {
		case 0: // models
			unlockOptions.setLockModels(true);
			break;
		case 1: // objects
			unlockOptions.setLockObjects(true);
			break;
		case 2: // models and objects
			unlockOptions.setLockObjects(true);
			unlockOptions.setLockModels(true);
			break;
		// Any other value, such as 3 or -1, sets no item flag, so the options keep whatever
		// ALockOptions holds by default.
		default:
			break;
		}
	}



	/**
	 * Same mapping of the items code as the lock variant, applied to unlock flags; other values
	 * set nothing.
	 */
	private void setItemOptions(int items, AUnlockOptions unlockOptions) {
		switch (items) {
		case 0: // models
			unlockOptions.setUnlockModels(true);
			break;
		case 1: // objects
			unlockOptions.setUnlockObjects(true);
			break;
		case 2: // models and objects
			unlockOptions.setUnlockModels(true);
			unlockOptions.setUnlockObjects(true);
			break;
		default:
			break;
		}
	}



	/**
	 * Reads the iterator to the end and wraps each item's node id in a new AMacroModel; the
	 * iterator must not be null.
	 */
	private IModel[] createModelArray(ILockItemIterator iter) {
		List<IModel> list = new ArrayList<IModel>();
		while (iter.hasNext()) {
			ILockedItem item = iter.next();
			list.add(new AMacroModel(item.getNodeId()));
		}
		return list.toArray(new IModel[list.size()]);
	}



	/**
	 * Used when node ids are already gathered into a list, as in isLockedByModels.
	 */
	private IModel[] createModelArray(List<INodeId> models) {
		List<IModel> list = new ArrayList<IModel>();
		for (INodeId nodeId : models) {
			list.add(new AMacroModel(nodeId));
		}
		return list.toArray(new IModel[list.size()]);
	}



	/**
	 * Same as createModelArray, but wraps each node id in a new AMacroObjDef.
	 */
	private IObjDef[] createObjDefArray(ILockItemIterator iter) {
		List<IObjDef> list = new ArrayList<IObjDef>();
		while (iter.hasNext()) {
			ILockedItem item = iter.next();
			list.add(new AMacroObjDef(item.getNodeId()));
		}
		return list.toArray(new IObjDef[list.size()]);
	}



	/**
	 * Finds a user's node id by a linear, case-sensitive scan of all users the proxy lists;
	 * returns null if the name or context is null or no user matches.
	 */
	private INodeId getUserNodeId(String userName, IDatabaseContext ctx) throws ALockingException {
		INodeId nodeId = null;
		if (userName != null && ctx != null) {
			ILockingProxy proxy = ALockingMacroInterface.getProxy(ctx);

			for (ILockingUser lockingUser : proxy.getUsers(ctx)) {
				if (userName.equals(lockingUser.getName())) {
					nodeId = lockingUser.getNodeId();
					// Stops at the first match, so if two users share a name the earlier one in
					// the proxy's list wins.
					break;
				}
			}
		}

		return nodeId;
	}



	/**
	 * Asks the proxy for the owner by node id and maps a null owner to an empty string, so callers
	 * never get null.
	 */
	private String getLockOwnerInternal(IBaseObject obj) throws AMacroException {
		if (obj != null) {
			INodeId nodeId = AObjectAccessor.getNodeId(obj);
			ILockingProxy proxy = ALockingMacroInterface.getProxy(nodeId.getDatabaseContext());

			try {
				String userName = proxy.getLockOwner(nodeId);
				return (userName != null) ? userName : "";
			} catch (ALockingException e) {
				throw new AMacroException("error locking model", 0, e);
			}
		} else {
			return "";
		}
	}



	/**
	 * Passes a null proxy result on as null; any other result is wrapped in AMacroLockResult.
	 */
	private ILockResult createLockResult(ILockActionResult result) {
		if (result != null) {
			return new AMacroLockResult(result);
		} else {
			return null;
		}
	}



	/**
	 * Refuses null contexts, and for databases that support versioning it allows only the
	 * workspace version context, so locking never acts on other version states.
	 */
	private void checkContext(IDatabaseContext ctx) throws AMacroException {
		if (ctx != null) {
			if (ctx.isVersioningSupported()) {
				if (!ctx.getVersionContext().isWorkspace()) {
					throw new AMacroException("operation not allowed for versionized data", 0);
				}
			}
		} else {
			throw new AMacroException("null as parameter not allowed", 0);
		}
	}

}

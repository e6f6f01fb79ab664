/*
 * Client-side proxy that forwards lock, unlock, admin-unlock and lock-query requests to a server
 * locking component obtained once in the constructor. Each request converts client values into
 * server values: the database context becomes a session id through the server access handler, and
 * node lists become VSOID arrays. Lock-changing calls pull server progress into the caller's
 * progress callback before building the result. Query calls wrap the server iterator together with
 * a user-id-to-name map fetched on each call. Failures inside the server calls go through
 * handleException, which always throws an ALockingException.
 */
package com.quadetro.aris.client.serverproxy.locking;

import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.common.logic.IHasDebugId;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.serveraccess.IServerProxy;
import com.quadetro.aris.client.serverproxy.common.handler.IServerAccessHandler;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.client.serverproxy.locking.data.ALockingException;
import com.quadetro.aris.client.serverproxy.locking.data.ALockingProxyDataHelper;
import com.quadetro.aris.client.serverproxy.locking.data.implemantation.AGroup;
import com.quadetro.aris.client.serverproxy.locking.data.implemantation.ALockedItemIterator;
import com.quadetro.aris.client.serverproxy.locking.data.interfaces.IBaseLockingOptions;
import com.quadetro.aris.client.serverproxy.locking.data.interfaces.IGroup;
import com.quadetro.aris.client.serverproxy.locking.data.interfaces.ILockActionResult;
import com.quadetro.aris.client.serverproxy.locking.data.interfaces.ILockItemIterator;
import com.quadetro.aris.client.serverproxy.locking.data.interfaces.ILockOptions;
import com.quadetro.aris.client.serverproxy.locking.data.interfaces.ILockedItem;
import com.quadetro.aris.client.serverproxy.locking.data.interfaces.ILockingUser;
import com.quadetro.aris.client.serverproxy.locking.data.interfaces.IUnlockOptions;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.locking.ILockInfoIteratorBI;
import com.quadetro.aris.cltech.common.core.locking.ILockProgressResultBI;
import com.quadetro.aris.cltech.common.core.locking.ILockingComponentBI;
import com.quadetro.aris.cltech.common.core.locking.VGroup;
import com.quadetro.aris.cltech.common.core.locking.VLockElements;
import com.quadetro.aris.cltech.common.core.locking.VQueryLock;
import com.quadetro.aris.cltech.common.core.locking.VUnlockElements;
import com.quadetro.aris.cltech.common.core.locking.VUser;
import com.quadetro.aris.cltech.common.core.progress.IProgressBI;
import com.quadetro.aris.common.IProgress;
import com.quadetro.aris.cscommon.progress.AProgressPuller;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ALockingProxy implements IServerProxy, ILockingProxy, IHasDebugId {

	/**
	 * Supplies both the locking component and, for each database context, the session id sent with
	 * every request.
	 */
	private IServerAccessHandler m_serverAccessHandler;
	
	/**
	 * Server locking component narrowed in the constructor; every request in this class goes
	 * through it.
	 */
	private ILockingComponentBI m_lockingBI;

	
	public ALockingProxy(IServerAccessHandler serverAccessHandler) {
		this.m_serverAccessHandler = serverAccessHandler;
		try {
			// narrow accepts only adapter objects and throws BadParamException for anything else.
			m_lockingBI = ALockingProxyHelper.narrow(m_serverAccessHandler.getBLComponent(AServerProxyType.LOCKING));
		} catch (ServerException e) {
			// A ServerException is only logged, so construction still completes.
			AClientDebug.println(this, "error initializing versioning proxy");
			AClientDebug.printStackTrace(e);
		}
	}

	public AServerProxyType getProxyType() {
		return AServerProxyType.LOCKING;
	}

	@Override
	public ILockActionResult lock(ILockOptions options, IProgress progress) throws ALockingException {
		ILockProgressResultBI progressBI = null;
		// An invalid option set skips the server entirely and ends in the ALockingException at the
		// end of the method.
		if ( options.isOptionSetValid() ) {
			try {

				// The final argument is false here and in both unlock variants; the boolean before
				// it carries the include-subgroups choice.
				VLockElements lockElements = new VLockElements(getDBSessionId(options.getDatabaseContext()), ALockingProxyDataHelper.toVSOIDs(options.getSelectedNodes()), options.isLockModelsWithObjects(), options.getLockAction(), options.isIncludeSubGroups(), false);

				// The selection type picks which server call runs; a type matching none of the
				// three branches leaves progressBI null.
				if ( options.getSelectionType() == IBaseLockingOptions.Selection.Models )
					progressBI = m_lockingBI.lockModels(lockElements);
				else if ( options.getSelectionType() == IBaseLockingOptions.Selection.Groups )
					progressBI = m_lockingBI.lockGroups(lockElements);
				else if ( options.getSelectionType() == IBaseLockingOptions.Selection.Objects )
					progressBI = m_lockingBI.lockObjDefs(lockElements);

			} catch (Exception e) {
				// handleException always throws, so progress pulling and result building below run
				// only after the server call returned normally.
				handleException(e);
			}

			// Progress is pulled into the caller's callback before the result is read from the
			// same server object.
			doProgress(progressBI, progress);

			return ALockingProxyDataHelper.createLockActionResult(progressBI, options.getDatabaseContext());

		}
		throw new ALockingException("invalid option set");
	}

	/**
	 * Copies server-side progress into the client callback through a new AProgressPuller created
	 * for each call.
	 */
	private void doProgress(IProgressBI iProgressBI, IProgress iProgress) {
		AProgressPuller puller = new AProgressPuller(iProgressBI, iProgress);
		puller.pullProgress();
	}

	@Override
	public ILockActionResult unlock(IUnlockOptions options, IProgress progress) throws ALockingException {
		// Same flow as lock, except that the unlock elements carry no lock-models-with-objects
		// flag and Groups is tested first; a type matches only one branch, so the order of tests
		// does not change the outcome.
		ILockProgressResultBI progressBI = null;
		if ( options.isOptionSetValid() ) {
			try {

				VUnlockElements lockElements = new VUnlockElements(getDBSessionId(options.getDatabaseContext()), ALockingProxyDataHelper.toVSOIDs(options.getSelectedNodes()),
						options.getLockAction(), options.isIncludeSubGroups(), false);

				if ( options.getSelectionType() == IBaseLockingOptions.Selection.Groups )
					progressBI = m_lockingBI.unlockGroups(lockElements);
				else if ( options.getSelectionType() == IBaseLockingOptions.Selection.Models )
					progressBI = m_lockingBI.unlockModels(lockElements);
				else if ( options.getSelectionType() == IBaseLockingOptions.Selection.Objects )
					progressBI = m_lockingBI.unlockObjDefs(lockElements);

			} catch (Exception e) {
				handleException(e);
			}
			doProgress(progressBI, progress);

			return ALockingProxyDataHelper.createLockActionResult(progressBI, options.getDatabaseContext());
		}
		throw new ALockingException("invalid option set");
	}

	
	@Override
	public ILockActionResult adminUnlock(IUnlockOptions options, IProgress progress) throws ALockingException {
		// Mirrors unlock step for step, differing only in calling the server's admin-unlock
		// methods.
		ILockProgressResultBI progressBI = null;
		if ( options.isOptionSetValid() ) {
			try {

				VUnlockElements lockElements = new VUnlockElements(getDBSessionId(options.getDatabaseContext()), ALockingProxyDataHelper.toVSOIDs(options.getSelectedNodes()),
						options.getLockAction(), options.isIncludeSubGroups(), false);

				if ( options.getSelectionType() == IBaseLockingOptions.Selection.Groups )
					progressBI = m_lockingBI.adminUnlockGroups(lockElements);
				else if ( options.getSelectionType() == IBaseLockingOptions.Selection.Models )
					progressBI = m_lockingBI.adminUnlockModels(lockElements);
				else if ( options.getSelectionType() == IBaseLockingOptions.Selection.Objects )
					progressBI = m_lockingBI.adminUnlockObjDefs(lockElements);

			} catch (Exception e) {
				handleException(e);
			}
			doProgress(progressBI, progress);

			return ALockingProxyDataHelper.createLockActionResult(progressBI, options.getDatabaseContext());
		}
		throw new ALockingException("invalid option set");
	}

	
	public ILockItemIterator getLockedModels(IDatabaseContext dbc, VQueryLock vQueryLock) throws ALockingException {
		// AToQueryLock writes the session id into the caller's VQueryLock and throws
		// IllegalArgumentException when neither user nor group is set; this runs before the try,
		// so that exception is not wrapped.
		AToQueryLock queryLock = new AToQueryLock(getDBSessionId(dbc), vQueryLock);
		ILockInfoIteratorBI result = null;
		Map<INodeId, String> userNames = null;

		try {
			// The name map is fetched before the query so it can be handed to the returned
			// iterator together with the result.
			userNames = getUserToName(dbc);

			// Exactly one of the three predicates is true, because AToQueryLock rejects a query
			// with neither id; the normalized copy replaces a missing id with the helper's null
			// VSOID.
			if ( queryLock.isByUserAndGroupQuery() )
				result = m_lockingBI.getLockedModelsByUserAndGroup(queryLock.getNormalizedQueryLock());
			else if ( queryLock.isByGroupQuery() )
				result = m_lockingBI.getLockedModelsByGroup(queryLock.getNormalizedQueryLock());
			else if ( queryLock.isByUserQuery() )
				result = m_lockingBI.getLockedModelsByUser(queryLock.getNormalizedQueryLock());

		} catch (Exception e) {
			handleException(e);
		}
		return new ALockedItemIterator(result, dbc, userNames);
	}

	@Override
	public ILockItemIterator getLockedObjDefs(IDatabaseContext dbc, VQueryLock vQueryLock) throws ALockingException {
		// Same query dispatch as getLockedModels, but against the server's object-definition lock
		// lists.
		AToQueryLock queryLock = new AToQueryLock(getDBSessionId(dbc), vQueryLock);
		ILockInfoIteratorBI result = null;
		Map<INodeId, String> userNames = null;
		try {
			userNames = getUserToName(dbc);

			if ( queryLock.isByUserAndGroupQuery() )
				result = m_lockingBI.getLockedObjDefsByUserAndGroup(queryLock.getNormalizedQueryLock());
			else if ( queryLock.isByGroupQuery() )
				result = m_lockingBI.getLockedObjDefsByGroup(queryLock.getNormalizedQueryLock());
			else if ( queryLock.isByUserQuery() )
				result = m_lockingBI.getLockedObjDefsByUser(queryLock.getNormalizedQueryLock());

		} catch (Exception e) {
			handleException(e);
		}
		return new ALockedItemIterator(result, dbc, userNames);

	}

	@Override
	public ILockItemIterator getLockInfo(IDatabaseContext dbc, List<INodeId> selectedNodes, boolean getModelLockInfo) throws ALockingException {
		try {
			Map<INodeId, String> userToName = getUserToName(dbc);

			// The flag selects the server call: false asks for object-definition lock info, true
			// for model lock info; both branches use the same name map and node conversion.
			if ( !getModelLockInfo ) {
				ILockInfoIteratorBI result = m_lockingBI.getObjDefLockInfo(getDBSessionId(dbc), ALockingProxyDataHelper.toVSOIDs(selectedNodes));
				return new ALockedItemIterator(result, dbc, userToName);
			} else {
				ILockInfoIteratorBI result = m_lockingBI.getModelLockInfo(getDBSessionId(dbc), ALockingProxyDataHelper.toVSOIDs(selectedNodes));
				return new ALockedItemIterator(result, dbc, userToName);
			}
		} catch (Exception e) {
			handleException(e);
		}
		return null;
	}

	
	@Override
	public ILockedItem getLockInfo(INodeId nodeID) throws ALockingException {
		ILockedItem result = null;

		// Only model and object-definition nodes are looked up; a null node or any other kind
		// returns null without a server call. Example: a MODEL node becomes a one-element list
		// queried with the model flag true, and the first item, if any, is returned.
		if ( nodeID != null && (nodeID.getKind() == ANodeKind.MODEL || nodeID.getKind() == ANodeKind.OBJDEF) ) {
			List<INodeId> nodeIDList = new ArrayList<INodeId>();
			nodeIDList.add(nodeID);
			ILockItemIterator iterator = getLockInfo(nodeID.getDatabaseContext(), nodeIDList, nodeID.getKind() == ANodeKind.MODEL ? true : false);

			if ( iterator != null && iterator.hasNext() )
				result = iterator.next();
		}
		return result;
	}

	
	@Override
	public ILockItemIterator isLockedByModels(INodeId nodeID) throws ALockingException {
		Map<INodeId, String> userToName = null;
		ILockInfoIteratorBI iterator = null;
		if ( nodeID != null ) {
			// Only object definitions can be asked which models lock them; any other kind throws
			// ALockingException, as does a null node.
			if ( nodeID.getKind() != ANodeKind.OBJDEF )
				throw new ALockingException("invalide node kind");

			try {
				userToName = getUserToName(nodeID.getDatabaseContext());
				iterator = m_lockingBI.isLockedByModels(getDBSessionId(nodeID.getDatabaseContext()), ALockingProxyDataHelper.toVSOID(nodeID));
			} catch (Exception e) {
				handleException(e);
			}

			return new ALockedItemIterator(iterator, nodeID.getDatabaseContext(), userToName);
		} else
			throw new ALockingException("Method isLockedByModels null as parameter not allowed");

	}

	@Override
	public String getLockOwner(INodeId nodeID) throws ALockingException {
		// A null node returns null; any kind other than MODEL is queried as an object definition,
		// and only the first lock item's owner is returned.
		if ( nodeID != null ) {
			ArrayList<INodeId> nodeIDList = new ArrayList<INodeId>();
			nodeIDList.add(nodeID);
			ILockItemIterator iterator = getLockInfo(nodeID.getDatabaseContext(), nodeIDList, nodeID.getKind() == ANodeKind.MODEL ? true : false);
			if ( iterator.hasNext() )
				return iterator.next().getLockOwner();
		}
		return null;

	}

	@Override
	public List<ILockingUser> getUsers(IDatabaseContext dbc) throws ALockingException {
		try {
			return ALockingProxyDataHelper.createUserList(m_lockingBI.getUsers(getDBSessionId(dbc)), dbc);
		} catch (Exception e) {
			handleException(e);
		}
		return null;
	}

	@Override
	public Map<INodeId, IGroup> getGroupMap(IDatabaseContext dbc, List<INodeId> groupIDList) throws ALockingException {
		Map<INodeId, IGroup> groups = new HashMap<>();
		try {
			// Each returned group becomes an AGroup keyed by its own node id, with its parent id
			// also built as a GROUP node; a null server array yields an empty map.
			VGroup[] vGroups = m_lockingBI.getGroups(getDBSessionId(dbc), ALockingProxyDataHelper.toVSOIDs(groupIDList));
			if ( vGroups != null ) {
				for (VGroup vGroup : vGroups) {
					AGroup group = new AGroup(ANodeIdFactory.createNodeId(vGroup.m_OID, ANodeKind.GROUP, dbc),
							ANodeIdFactory.createNodeId(vGroup.m_parentOID, ANodeKind.GROUP, dbc), vGroup.m_Name);
					groups.put(group.getNodeID(), group);
				}
			}

		} catch (Exception e) {
			handleException(e);
		}
		return groups;
	}

	
	@Override
	public String getGroupName(INodeId nodeID) throws ALockingException {
		// nodeID must not be null, since its database context is read directly; a single-element
		// list goes through getGroupMap and the data helper picks the name, receiving an empty
		// string as its second argument.
		List<INodeId> nodeIDList = new ArrayList<>();
		nodeIDList.add(nodeID);
		Map<INodeId, IGroup> groupMap = getGroupMap(nodeID.getDatabaseContext(), nodeIDList);
		String groupName = ALockingProxyDataHelper.getGroupName(nodeID, "", groupMap);
		return groupName;
	}

	/**
	 * Builds a map from USER node ids to user names from the server's user list, fetched anew on
	 * each call. Failures are wrapped by handleException, and because callers invoke this inside
	 * their own try, that ALockingException is wrapped once more there.
	 */
	private Map<INodeId, String> getUserToName(IDatabaseContext dbc) throws ALockingException {
		Map<INodeId, String> userToName = new HashMap<INodeId, String>();
		try {
			for (VUser usersForLocking : m_lockingBI.getUsers(getDBSessionId(dbc))) {
				userToName.put(ANodeIdFactory.createNodeId(usersForLocking.m_OID, ANodeKind.USER, dbc), usersForLocking.m_Name);
			}
		} catch (Exception e) {
			handleException(e);
		}
		return userToName;
	}

	/**
	 * Rethrows the given exception so it can be sorted by type; both branches wrap it in
	 * ALockingException, so this method never returns normally.
	 */
	private void handleException(Exception e) throws ALockingException {

		try {
			throw e;
		} catch (ServerException serverException) {
			throw new ALockingException(serverException);
		} catch (Exception exception) {
			throw new ALockingException(exception);
		}
	}

	/**
	 * Resolved through the handler on every call; the proxy caches no session id.
	 */
	private long getDBSessionId(IDatabaseContext dbc) {
		return m_serverAccessHandler.getDatabaseAccess(dbc).getDBSessionId();
	}

	@Override
	public String getDebugId() {
		return "locking proxy";
	}
}

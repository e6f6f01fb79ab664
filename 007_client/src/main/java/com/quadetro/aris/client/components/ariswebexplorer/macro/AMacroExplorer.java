package com.quadetro.aris.client.components.ariswebexplorer.macro;

import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.ariswebexplorer.AExplorerProviderComponent;
import com.quadetro.aris.client.components.ariswebexplorer.logic.AExplorerNetwork;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IDatabase;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IGroup;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModelShortcut;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDefShortcut;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroModelShortcut;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjDefShortcut;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AObjectAccessor;
import com.quadetro.aris.client.framework.controller.IServerAccessController;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.explorer.AExplorerHelper;
import com.quadetro.aris.client.framework.explorer.AExplorerProfileType;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.ADatabaseType;
import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.admin.common.AAccessRightsEnum;
import com.quadetro.aris.client.serverproxy.admin.common.AAdminException;
import com.quadetro.aris.client.serverproxy.admin.common.IAccessRightAccessHandler;
import com.quadetro.aris.client.serverproxy.admin.common.IAccessRightsOnObject;
import com.quadetro.aris.client.serverproxy.admin.common.IAdminProxyArchitect;
import com.quadetro.aris.client.serverproxy.admin.common.IUserAccessHandler;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.client.serverproxy.explorerprovider.AGroupPath;
import com.quadetro.aris.client.serverproxy.explorerprovider.IExplorerProxy;
import com.quadetro.aris.client.serverproxy.explorerprovider.cache.logic.AModelShortcut;
import com.quadetro.aris.client.serverproxy.explorerprovider.cache.logic.AObjDefShortcut;
import com.quadetro.aris.client.serverproxy.explorerprovider.logic.AExplorerProxyException;
import com.quadetro.aris.client.serverproxy.explorerprovider.objects.IExplorerObject;
import com.quadetro.utils.crypt.APasswordHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Macro-facing explorer operations. Each macro object is turned into its node id, the call goes to
 * the matching explorer proxy, and proxy errors are rethrown as AMacroException carrying message,
 * error code and cause.
 */
public class AMacroExplorer implements IMacroExplorer {

	private AExplorerProviderComponent m_explorerProvider;

	public AMacroExplorer(AExplorerProviderComponent p_explorerProvider) {
		this.m_explorerProvider = p_explorerProvider;
	}

	/**
	 * Creates a new group below the source group.
	 * 
	 * @param source
	 *            the source group
	 * @param p_name
	 *            the name
	 * @return the new group
	 * @throws AMacroException
	 */
	public IGroup createGroup(IGroup source, String p_name) throws AMacroException {
		IGroup returnValue = null;
		try {
			INodeId groupId = AObjectAccessor.getNodeId(source);

			// Unlike models and object definitions, groups are created through the network, not
			// through a proxy.
			returnValue = (IGroup) AMacroObjectFactory.createObject(getNetwork().createGroup(groupId, p_name, true));

		} catch (AExplorerProxyException e) {
			throw new AMacroException(e.getMessage(), (int) e.getErrorCode(), e);
		}
		return returnValue;
	}

	/**
	 * Creates a new model below the source group.
	 * 
	 * @param source
	 *            the source group
	 * @param p_name
	 *            the name
	 * @param p_typeNum
	 *            the type number
	 * @return the new model
	 * @throws AMacroException
	 */
	public IModel createModel(IGroup source, String p_name, int p_typeNum) throws AMacroException {
		IModel returnValue = null;
		try {

			INodeId groupId = getGroupId(source);
			IExplorerProxy proxy = AExplorerNetwork.getProxy(groupId);

			// The model is created through the proxy of the parent group, with the provider's
			// client container.
			returnValue = (IModel) AMacroObjectFactory.createObject(proxy.createModel(groupId, p_name, p_typeNum,
					m_explorerProvider.getContainer()));

		} catch (AExplorerProxyException e) {
			throw new AMacroException(e.getMessage(), (int) e.getErrorCode(), e);
		}
		return returnValue;
	}

	/**
	 * Creates a new object definition below the source group.
	 * 
	 * @param source
	 *            the source group
	 * @param p_name
	 *            the name
	 * @param p_typeNum
	 *            the type number
	 * @param p_symNum
	 *            the symbol number
	 * @return the new object definition object
	 * @throws AMacroException
	 */
	@SuppressWarnings("deprecation")
	public IObjDef createObjDef(IGroup source, String p_name, int p_typeNum, int p_symNum) throws AMacroException {
		IObjDef returnValue = null;
		try {

			INodeId groupId = getGroupId(source);
			IExplorerProxy proxy = AExplorerNetwork.getProxy(groupId);

			// createObjDefs takes an array of names. Exactly one name is passed, so the first
			// created entry is the new object definition.
			returnValue = (IObjDef) AMacroObjectFactory.createObject(proxy.createObjDefs(groupId, p_typeNum, p_symNum,
					new String[] { p_name }, true)[0]);

		} catch (AExplorerProxyException e) {
			throw new AMacroException(e.getMessage(), (int) e.getErrorCode(), e);
		}
		return returnValue;
	}

	/**
	 * Creates a new model shortcut.
	 * 
	 * @param source
	 *            the target model
	 * @param target
	 *            the target group
	 * @return the new model shortcut
	 * @throws AMacroException
	 */
	public IModelShortcut createModelShortcut(IModel source, IGroup target) throws AMacroException {
		IModelShortcut returnValue = null;
		try {

			INodeId groupId = getGroupId(target);
			INodeId modelId = AObjectAccessor.getNodeId(source);

			// The shortcut is created through the proxy of the target group, and the wrapper is
			// given the source model as its target.
			returnValue = new AMacroModelShortcut(AExplorerNetwork.getProxy(groupId).createShortcut(modelId,
					ANodeKind.MODEL, groupId), source);

		} catch (AExplorerProxyException e) {
			throw new AMacroException(e.getMessage(), (int) e.getErrorCode(), e);
		}
		return returnValue;
	}

	/**
	 * Creates a new object definition shortcut.
	 * 
	 * @param source
	 *            the target object definition
	 * @param target
	 *            the target group
	 * @return the new object definition shortcut
	 * @throws AMacroException
	 */
	public IObjDefShortcut createObjDefShortcut(IObjDef source, IGroup target) throws AMacroException {
		IObjDefShortcut returnValue = null;
		try {
			INodeId groupId = AObjectAccessor.getNodeId(target);
			INodeId objDefId = AObjectAccessor.getNodeId(source);

			// The shortcut is created through the proxy of the target group, and the wrapper is
			// given the source object definition as its target.
			returnValue = new AMacroObjDefShortcut(AExplorerNetwork.getProxy(groupId).createShortcut(objDefId,
					ANodeKind.OBJDEF, groupId), source);

		} catch (AExplorerProxyException e) {
			throw new AMacroException(e.getMessage(), (int) e.getErrorCode(), e);
		}
		return returnValue;
	}

	/**
	 * Removes the object definition shortcut.
	 * 
	 * @param shortcut
	 *            the object definition shortcut
	 * @throws AMacroException
	 */
	public void removeObjDefShortcut(IObjDefShortcut shortcut) throws AMacroException {
		try {
			INodeId nodeId = getObjDefShortcutId(shortcut);
			IExplorerProxy proxy = AExplorerNetwork.getProxy(nodeId);
			// The remove calls here all pass the same mode value 4. Only removeModel differs: it
			// calls removeModels with the caller's purge flag.
			proxy.remove(new INodeId[] { nodeId }, 4, null);

		} catch (AExplorerProxyException e) {
			throw new AMacroException(e.getMessage(), (int) e.getErrorCode(), e);
		}
	}

	/**
	 * Removes the model shortcut.
	 * 
	 * @param shortcut
	 *            the model shortcut
	 * @throws AMacroException
	 */
	public void removeModelShortcut(IModelShortcut shortcut) throws AMacroException {
		try {
			INodeId nodeId = getModelShortcutId(shortcut);
			IExplorerProxy proxy = AExplorerNetwork.getProxy(nodeId);
			proxy.remove(new INodeId[] { nodeId }, 4, null);

		} catch (AExplorerProxyException e) {
			throw new AMacroException(e.getMessage(), (int) e.getErrorCode(), e);
		}
	}

	/**
	 * Sets a new name to the group.
	 * 
	 * @param source
	 *            the source group
	 * @param name
	 *            the new name
	 * @throws AMacroException
	 */
	public void renameGroup(IGroup source, String name) throws AMacroException {
		try {
			INodeId proxyId = AObjectAccessor.getNodeId(source);
			IExplorerProxy proxy = AExplorerNetwork.getProxy(proxyId);

			INodeId groupId = getGroupId(source);
			// The proxy is looked up by the source's node id, and the rename is then applied to
			// that same id.
			proxy.rename(groupId, name, false);
		} catch (AExplorerProxyException e) {
			throw new AMacroException(e.getMessage(), (int) e.getErrorCode(), e);
		}
	}

	/**
	 * Sets a new name to the model.
	 * 
	 * @param source
	 *            the source model
	 * @param name
	 *            the new name
	 * @throws AMacroException
	 */
	public void renameModel(IModel source, String name) throws AMacroException {
		try {
			INodeId proxyId = AObjectAccessor.getNodeId(source);
			IExplorerProxy proxy = AExplorerNetwork.getProxy(proxyId);

			INodeId groupId = getModelId(source);
			proxy.rename(groupId, name, false);
		} catch (AExplorerProxyException e) {
			throw new AMacroException(e.getMessage(), (int) e.getErrorCode(), e);
		}
	}

	/**
	 * Sets a new name to the object definition.
	 * 
	 * @param source
	 *            the source object definition
	 * @param name
	 *            the new name
	 * @throws AMacroException
	 */
	public void renameObjDef(IObjDef source, String name) throws AMacroException {
		try {
			INodeId proxyId = AObjectAccessor.getNodeId(source);
			IExplorerProxy proxy = AExplorerNetwork.getProxy(proxyId);

			INodeId groupId = getObjDefId(source);
			proxy.rename(groupId, name, false);
		} catch (AExplorerProxyException e) {
			throw new AMacroException(e.getMessage(), (int) e.getErrorCode(), e);
		}
	}

	/**
	 * Sets a new name to the object definition shortcut.
	 * 
	 * @param shortcut
	 *            the object definition shortcut
	 * @param name
	 *            the new name
	 * @throws AMacroException
	 */
	public void renameObjDefShortCut(IObjDefShortcut shortcut, String name) throws AMacroException {
		try {
			INodeId nodeId = getObjDefShortcutId(shortcut);
			IExplorerProxy proxy = AExplorerNetwork.getProxy(nodeId);
			proxy.rename(nodeId, name, false);

		} catch (AExplorerProxyException e) {
			throw new AMacroException(e.getMessage(), (int) e.getErrorCode(), e);
		}
	}

	/**
	 * Sets a new name to the model shortcut.
	 * 
	 * @param shortcut
	 *            the model shortcut
	 * @param name
	 *            the new name
	 * @throws AMacroException
	 */
	public void renameModelShortCut(IModelShortcut shortcut, String name) throws AMacroException {
		try {
			INodeId nodeId = getModelShortcutId(shortcut);
			IExplorerProxy proxy = AExplorerNetwork.getProxy(nodeId);
			proxy.rename(nodeId, name, false);

		} catch (AExplorerProxyException e) {
			throw new AMacroException(e.getMessage(), (int) e.getErrorCode(), e);
		}
	}

	/**
	 * Renames an object definition.
	 * 
	 * @param source
	 *            the source object definition
	 * @param name
	 *            the new name
	 * @param newObjDef
	 *            flag passed on to the rename call of the proxy
	 * @throws AMacroException
	 */
	public void renameObjDef(IObjDef source, String name, boolean newObjDef) throws AMacroException {
		try {
			INodeId proxyId = AObjectAccessor.getNodeId(source);
			IExplorerProxy proxy = AExplorerNetwork.getProxy(proxyId);

			INodeId groupId = getObjDefId(source);
			// newObjDef is handed to the proxy as is. The two-argument renameObjDef always passes
			// false.
			proxy.rename(groupId, name, newObjDef);
		} catch (AExplorerProxyException e) {
			throw new AMacroException(e.getMessage(), (int) e.getErrorCode(), e);
		}
	}

	/**
	 * Removes the group from the repository.
	 * 
	 * @param source
	 *            the group
	 * @throws AMacroException
	 */
	public void removeGroup(IGroup source) throws AMacroException {
		try {
			IExplorerProxy proxy = AExplorerNetwork.getProxy(getGroupId(source));
			proxy.remove(new INodeId[] { getGroupId(source) }, 4, null);
		} catch (AExplorerProxyException e) {
			throw new AMacroException(e.getMessage(), (int) e.getErrorCode(), e);
		}
	}

	/**
	 * Removes the model.
	 * 
	 * @param source
	 *            the model
	 * @param purge
	 *            flag passed on to the removeModels call of the proxy
	 * @throws AMacroException
	 */
	public void removeModel(IModel source, boolean purge) throws AMacroException {
		try {
			IExplorerProxy proxy = AExplorerNetwork.getProxy(getModelId(source));
			// Models are removed through removeModels, which takes the purge flag instead of the
			// mode value used for the other kinds.
			proxy.removeModels(new INodeId[] { getModelId(source) }, purge, null);
		} catch (AExplorerProxyException e) {
			throw new AMacroException(e.getMessage(), (int) e.getErrorCode(), e);
		}
	}

	/**
	 * Removes the object definition.
	 * 
	 * @param source
	 *            the object definition object
	 * @throws AMacroException
	 */
	public void removeObjDef(IObjDef source) throws AMacroException {
		try {
			IExplorerProxy proxy = AExplorerNetwork.getProxy(getObjDefId(source));

			proxy.remove(new INodeId[] { getObjDefId(source) }, 4, null);
		} catch (AExplorerProxyException e) {
			throw new AMacroException(e.getMessage(), (int) e.getErrorCode(), e);
		}
	}

	/**
	 * Removes the object definitions.
	 * 
	 * @param source
	 *            the object definitions
	 * @throws AMacroException
	 */
	public void removeObjDefs(IObjDef[] source) throws AMacroException {
		try {
			// The empty case has to return before the proxy is picked, because the proxy lookup
			// reads nodeIds[0].
			if (source.length == 0) {
				return;
			}

			INodeId[] nodeIds = new INodeId[source.length];
			for (int i = 0; i < source.length; i++) {
				nodeIds[i] = getObjDefId(source[i]);
			}

			// The proxy of the first object definition serves the whole batch, so all of them
			// should come from the same database.
			IExplorerProxy proxy = AExplorerNetwork.getProxy(nodeIds[0]);
			proxy.remove(nodeIds, 4, null);
		} catch (AExplorerProxyException e) {
			throw new AMacroException(e.getMessage(), (int) e.getErrorCode(), e);
		}
	}

	/**
	 * Returns the parent object.
	 * 
	 * @param source
	 * A database object (model, object definition, group)
	 * @return the parent group, or null if the parent is not a group
	 * @throws AMacroException
	 */
	public IGroup getParent(IBaseObject source) throws AMacroException {
		// The instanceof test uses the explorer-provider group type, not the macro IGroup. Any
		// other kind of parent gives null.
		IExplorerObject returnValue = getExplorerObject(source).getParent();
		if (returnValue instanceof com.quadetro.aris.client.serverproxy.explorerprovider.objects.IGroup) {
			return (IGroup) AMacroObjectFactory.createObject(returnValue.getNodeId());
		} 
		return null;		
	}

	/**
	 * Returns the child groups or elements of a group.
	 * 
	 * @param parent
	 *            the group which contents we want to get
	 * @param itemTypeNum
	 *            the item kind of the children
	 * @throws AMacroException
	 */
	public IBaseObject[] getChildren(IGroup parent, int itemTypeNum) throws AMacroException {
		// Model and object visibility of the browser profile are switched on before listing. They
		// are left on after the call.
		getNetwork().setModelVisible(AExplorerProfileType.BROWSER, true);
		getNetwork().setObjectVisible(AExplorerProfileType.BROWSER, true);
		// This overload always resolves shortcuts, so shortcut kinds come back as their target
		// objects.
		return getChildrenOfOneKind(getGroupId(parent), itemTypeNum, true);
	}

	/**
	 * Returns the child groups or elements of a group.
	 * 
	 * @param parent
	 *            the group which contents we want to get
	 * @param itemTypeNum
	 *            the item kind of the children
	 * @param resolveShortcuts
	 *            set this flag to <code>true</code> if you want real objects to be returned. Otherwise you get shortcut
	 *            objects
	 * @throws AMacroException
	 */
	public IBaseObject[] getChildren(IGroup parent, int itemTypeNum, boolean resolveShortcuts) throws AMacroException {
		getNetwork().setModelVisible(AExplorerProfileType.BROWSER, true);
		getNetwork().setObjectVisible(AExplorerProfileType.BROWSER, true);
		return getChildrenOfOneKind(getGroupId(parent), itemTypeNum, resolveShortcuts);
	}

	/**
	 * Returns the path of a group from the root, each entry preceded by a backslash.
	 * 
	 * @param source
	 *            the group which path we want to get
	 * @return the group path
	 * @throws AMacroException
	 */
	public String getGroupPath(IGroup source) throws AMacroException {
		// The single-group variants wrap the group in a one-element array and return the first
		// path.
		return getGroupPaths(new IGroup[] { source })[0];
	}

	/**
	 * Returns the paths of groups from the root, each entry preceded by a backslash.
	 * 
	 * @param source
	 *            the groups which paths we want to get
	 * @return the group paths
	 * @throws AMacroException
	 */
	public String[] getGroupPaths(IGroup[] source) throws AMacroException {
		return getGroupPathsInternal(source, false);
	}

	/**
	 * Returns the path of a group from the root, using the language fallback for the names.
	 * 
	 * @param source
	 *            the group which path we want to get
	 * @return the group path
	 * @throws AMacroException
	 */
	public String getGroupPathWithLanguageFallback(IGroup source) throws AMacroException {
		return getGroupPathsWithLanguageFallback(new IGroup[] { source })[0];
	}

	/**
	 * Returns the paths of groups from the root, using the language fallback for the names.
	 * 
	 * @param source
	 *            the groups which paths we want to get
	 * @return the group paths
	 * @throws AMacroException
	 */
	public String[] getGroupPathsWithLanguageFallback(IGroup[] source) throws AMacroException {
		return getGroupPathsInternal(source, true);
	}

	private String[] getGroupPathsInternal(IGroup[] p_source, boolean p_languageFallback) throws AMacroException {
		try {
			String[] returnValue = null;
			// The proxy is chosen from the first group only, so p_source must not be empty and all
			// groups are resolved through that one proxy. For example, entries B, A, Root give the
			// string \Root\A\B.
			AGroupPath[] paths = AExplorerNetwork.getProxy(getGroupId(p_source[0])).getPathToRoot(
					getGroupIds(p_source), p_languageFallback);
			returnValue = new String[paths.length];
			for (int i = 0; i < paths.length; i++) {
				AGroupPath.AGroupPathEntry[] entries = paths[i].getPath();
				StringBuffer strBuf = new StringBuffer();
				// entries run from the group up to the root, so append them in reverse
				for (int j = entries.length - 1; j >= 0; j--) {
					strBuf.append("\\").append(entries[j].getName());
				}
				returnValue[i] = strBuf.toString();
			}
			return returnValue;
		} catch (AExplorerProxyException e) {
			throw new AMacroException(e.getMessage(), (int) e.getErrorCode(), e);
		}
	}

	/**
	 * Returns the main group of a database.
	 * 
	 * @param source
	 *            the database which main group we want to get
	 * @return the main group of the database
	 * @throws AMacroException
	 */
	public IGroup getMainGroup(IDatabase source) throws AMacroException {
		IGroup returnValue = null;

		// The main group is fetched through the proxy of the database node, using its database
		// context.
		returnValue = (IGroup) AMacroObjectFactory.createObject(getMainGroup(AObjectAccessor.getNodeId(source))
				.getNodeId());
		return returnValue;
	}

	/**
	 * Clears the cached contents of the group and refreshes its node.
	 * 
	 * @param group
	 *            the group
	 * @throws AMacroException
	 */
	public void refreshGroup(IGroup group) throws AMacroException {
		INodeId nodeId = getGroupId(group);
		IExplorerProxy proxy = AExplorerNetwork.getProxy(nodeId);
		try {
			IExplorerObject result = proxy.getExplorerObject(nodeId);
			// Order: the cached contents are dropped before the node refresh is triggered.
			result.clearCache();
			AExplorerHelper.refreshNodes(m_explorerProvider, new INodeId[] { nodeId });
		} catch (AExplorerProxyException e) {
			throw new AMacroException(e.getMessage(), (int) e.getErrorCode(), e);
		}
	}

	/**
	 * login to the indicated database, and returns an IDatabase object representing this database
	 * 
	 * @param serverName
	 *            name of the server
	 * @param databaseName
	 *            name of the database
	 * @param userName
	 *            name of the user
	 * @param password
	 *            password of the user
	 * @param language
	 *            the language
	 * @param timeZone
	 *            the time zone
	 * @throws AMacroException
	 * @return IDatabase the database logged in to
	 */
	public IDatabase login(String serverName, String databaseName, String userName, String password, String language,
			String timeZone) throws AMacroException {
		final IClientContainer clientContainer = m_explorerProvider.getContainer();
		IServerAccessController serverAccessController = clientContainer.getServerAccessController();

		try {
			IServerContext server = serverAccessController.getServerContext(serverName);
			// An open server connection is reused; connectServer runs only when none is open.
			if (!server.isConnected()) {
				serverAccessController.connectServer(server);
			}

			IDatabaseContext databaseContext = server.getDatabaseContext(ADatabaseType.ARIS, databaseName);
			// If the database is already connected, userName, password, language and timeZone are
			// not used and the existing session is returned.
			if (!databaseContext.isConnected()) {
				// The password reaches the login call only in the form returned by
				// APasswordHelper.encryptPassword.
				String encryptedPassword = APasswordHelper.encryptPassword(password);
				clientContainer.getDatabaseAccessController().login(databaseContext, userName, encryptedPassword, language,
						timeZone);
			}
			return (IDatabase) AMacroObjectFactory.createObject(ANodeIdFactory.createNodeId(ANodeKind.DATABASE,
					databaseContext));
		} catch (AServerAccessException e) {
			throw new AMacroException(e.getMessage(), (int) e.getErrorCode(), e);
		}
	}

	/**
	 * Logout from a database.
	 * 
	 * @param source
	 *            IDatabase
	 * @return true if it was logged out, otherwise false
	 * @throws AMacroException
	 */
	public boolean logout(IDatabase source) throws AMacroException {
		// A null source or a null node id gives false. A server or database that is already
		// disconnected counts as logged out and gives true. Otherwise the result of the
		// controller's logout is returned.
		boolean returnValue = false;

		if (source != null) {
			IClientContainer clientContainer = m_explorerProvider.getContainer();
			INodeId nodeId = AObjectAccessor.getNodeId(source);
			if (nodeId != null) {
				IServerContext serverContext = clientContainer.getServerAccessController().getServerContext(source.getServerName());
				// When the server is not connected, the database context is not checked at all.
				if (serverContext.isConnected()) {
					IDatabaseContext databaseContext = nodeId.getDatabaseContext();
					if (databaseContext.isConnected()) {
						returnValue = clientContainer.getDatabaseAccessController().logout(databaseContext);
					} else {
						returnValue = true;
					}
				} else {
					returnValue = true;
				}
			}
		}

		return returnValue;
	}

	/**
	 * Reads the access rights of the user logged in to the groups' database, one entry per group.
	 * Server, database and user are all taken from the first group only, so the array must not be
	 * empty and all groups must belong to the same database.
	 */
	public IAccessRightsOnObject[] getAccessRightsForGroups(IGroup[] p_groups) throws AMacroException {
		INodeId[] nodeIds = new INodeId[p_groups.length];
		for (int i = 0; i < p_groups.length; i++) {
			nodeIds[i] = AObjectAccessor.getNodeId(p_groups[i]);
		}

		IServerContext serverContext = nodeIds[0].getServerContext();
		IDatabaseContext databaseContext = nodeIds[0].getDatabaseContext();
		// The rights are looked up for the user of the database login, not for a user chosen by
		// the caller.
		String currentUser = databaseContext.getLoginInfo().getUserName();
		IAdminProxyArchitect proxyArchitect = AServerProxyFactory.getAdminProxyArchitect(serverContext);
		IAccessRightAccessHandler readHandler = proxyArchitect.getAccessRightAccessHandler();
		IUserAccessHandler userAccessHandler = proxyArchitect.getUserAccessHandler();
		IAccessRightsOnObject[] allAccessrights = new IAccessRightsOnObject[0];
		try {
			allAccessrights = readHandler.getAllAccessRightsOnObjects(userAccessHandler.getUserByName(databaseContext,
					currentUser), nodeIds);
		} catch (AAdminException e) {
			throw new AMacroException(e.getMessage(), (int) e.getErrorCode(), e);
		}
		return allAccessrights;
	}

	public Map<IGroup, Integer> getAccessPermissions(IGroup[] p_groups) throws AMacroException {
		Map<IGroup, Integer> map = new HashMap<IGroup, Integer>();
		// Only null is handled here. A non-null array must hold at least one group, because
		// getAccessRightsForGroups reads the first node id.
		if (p_groups == null) {
			return map;
		} else {
			IAccessRightsOnObject[] permissions = getAccessRightsForGroups(p_groups);
			for (int i = 0; i < p_groups.length; i++) {
				// Any right other than the six handled below leaves prem at 0, meaning no
				// permission bits are set.
				int prem = 0;
				// permissions is read with the same index as p_groups, so the result of
				// getAccessRightsForGroups has to be in the order of the groups passed in.
				AAccessRightsEnum absoluteAccessRight = permissions[i].getAbsoluteRights();

				// permission bit masks: 1 read, 2 write, 4 delete, 128 submit
				if (absoluteAccessRight.equals(AAccessRightsEnum.READ)) {
					prem = 1;
				} else if (absoluteAccessRight.equals(AAccessRightsEnum.READ_WRITE)) {
					prem = 3;
				} else if (absoluteAccessRight.equals(AAccessRightsEnum.READ_WRITE_DELETE)) {
					prem = 7;
				}

				// The submit variants are checked in a separate chain after the first one, and a
				// match here overwrites prem. With the masks above, READ_SUBMIT_WRITE gives 128 +
				// 2 + 1 = 131 and READ_SUBMIT_WRITE_DELETE gives 128 + 4 + 2 + 1 = 135.
				if (absoluteAccessRight.equals(AAccessRightsEnum.READ_SUBMIT)) {
					prem = 129;
				} else if (absoluteAccessRight.equals(AAccessRightsEnum.READ_SUBMIT_WRITE)) {
					prem = 131;
				} else if (absoluteAccessRight.equals(AAccessRightsEnum.READ_SUBMIT_WRITE_DELETE)) {
					prem = 135;
				}
				map.put(p_groups[i], new Integer(prem));
			}
		}
		return map;
	}

	private AExplorerNetwork getNetwork() {
		return m_explorerProvider.getNetwork();
	}

	private INodeId getGroupId(IGroup group) {
		return AObjectAccessor.getNodeId(group);
	}

	private INodeId[] getGroupIds(IGroup[] group) {
		INodeId[] nodeIds = new INodeId[group.length];
		for (int i = 0; i < group.length; i++) {
			nodeIds[i] = this.getGroupId(group[i]);
		}
		return nodeIds;
	}

	private INodeId getModelId(IModel model) {
		return AObjectAccessor.getNodeId(model);
	}

	private INodeId getObjDefId(IObjDef objDef) {
		return AObjectAccessor.getNodeId(objDef);
	}

	private INodeId getObjDefShortcutId(IObjDefShortcut objDefShortcut) {
		return AObjectAccessor.getNodeId(objDefShortcut);
	}

	private INodeId getModelShortcutId(IModelShortcut modelShortcut) {
		return AObjectAccessor.getNodeId(modelShortcut);
	}

	/**
	 * An object whose id is not permanent raises AMacroException with code 0 before any proxy
	 * call. getParent therefore fails for such objects.
	 */
	private IExplorerObject getExplorerObject(IBaseObject base) throws AMacroException {
		try {
			INodeId nodeId = AObjectAccessor.getNodeId(base);
			
			if (!nodeId.getObjectId().isPermanent()) {
				throw new AMacroException("object not persistent", 0);
			}

			IExplorerProxy proxy = AExplorerNetwork.getProxy(nodeId);
			IExplorerObject returnValue = proxy.getExplorerObject(nodeId);
			return returnValue;
		} catch (AExplorerProxyException e) {
			throw new AMacroException(e.getMessage(), (int) e.getErrorCode(), e);
		}
	}

	private IExplorerObject getMainGroup(INodeId p_databaseId) throws AMacroException {
		try {
			IExplorerProxy proxy = AExplorerNetwork.getProxy(p_databaseId);
			IExplorerObject returnValue = proxy.getMainGroup(p_databaseId.getDatabaseContext());
			return returnValue;
		} catch (AExplorerProxyException e) {
			throw new AMacroException(e.getMessage(), (int) e.getErrorCode(), e);
		}
	}

    /**
     * Lists the children of one item kind. For model and object definition shortcut kinds, each
     * child is resolved to its target. With p_shortcutTarget set, the target itself is returned;
     * otherwise a shortcut wrapper holding both the shortcut's node id and the target is returned.
     * Children of any other kind are skipped. When nothing matches, the result is an empty array,
     * never null.
     */
    private IBaseObject[] getChildrenOfOneKind(INodeId p_nodeId, int p_kind, boolean p_shortcutTarget) throws AMacroException {
        IExplorerObject explorerObject = null;
        try
        {
            explorerObject = AExplorerNetwork.getProxy(p_nodeId).getExplorerObject(p_nodeId);
        }
        catch (AExplorerProxyException e)
        {
            throw new AMacroException(e.getMessage(), (int) e.getErrorCode(), e);
        }
        explorerObject.ensureLoaded();
        IExplorerObject[] children = explorerObject.getChildren();

        List<IBaseObject> retValue = new ArrayList<IBaseObject>();
        if (ANodeKind.MODELSHORTCUT.getItemKind() == p_kind)
        {
            for (IExplorerObject child : children)
            {
                if (child.getItemKindNum() == p_kind)
                {
                    // The cast relies on the item-kind match above.
                    IModel model = (IModel) AMacroObjectFactory
                        .createObject(((AModelShortcut) child).getTargetID());
                    if (p_shortcutTarget)
                    {
                        retValue.add(model);
                    }
                    else
                    {
                        retValue.add(new AMacroModelShortcut(child.getNodeId(), model));
                    }
                }
            }
        }
        else if (ANodeKind.OBJDEFSHORTCUT.getItemKind() == p_kind)
        {
            for (IExplorerObject child : children)
            {
                if (child.getItemKindNum() == p_kind)
                {
                    // The cast relies on the item-kind match above.
                    IObjDef objDef = (IObjDef) AMacroObjectFactory
                        .createObject(((AObjDefShortcut) child).getTargetID());
                    if (p_shortcutTarget)
                    {
                        retValue.add(objDef);
                    }
                    else
                    {
                        retValue.add(new AMacroObjDefShortcut(child.getNodeId(), objDef));
                    }
                }
            }
        }
        else
        {
            for (IExplorerObject child : children)
            {
                if (child.getItemKindNum() == p_kind)
                {
                    retValue.add(AMacroObjectFactory.createObject(child.getNodeId()));
                }
            }
        }

        IBaseObject[] retArray = new IBaseObject[retValue.size()];
        retValue.toArray(retArray);
        return retArray;
    }

	public void move(IGroup target, IBaseObject[] source) throws AMacroException {
		INodeId targetId = getGroupId(target);
		if (target == null) {
			throw new AMacroException("", 0);
		}
		// Here the proxy comes from the explorer provider rather than from AExplorerNetwork. A
		// null result ends in an AMacroException with an empty message and code 0.
		IExplorerProxy proxy = m_explorerProvider.getExplorerProxy(targetId);
		if (proxy == null) {
			throw new AMacroException("", 0);
		}

		// All source nodes are moved to the target group in a single proxy call.
		INodeId[] nodeIds = AObjectAccessor.getNodeIds(source);
		try {
			proxy.move(nodeIds, targetId);
		} catch (AExplorerProxyException e) {
			throw new AMacroException(e.getMessage(), (int) e.getErrorCode(), e);
		}
	}

}

package com.quadetro.aris.client.components.semanticcheck.logic.handler;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.IDeleteHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.INodeHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.implementation.DefaultNodeHandler;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.common.logic.IIdentifier;
import com.quadetro.aris.client.components.basecomponents.reportbase.logic.AScriptLockHelper;
import com.quadetro.aris.client.components.semanticcheck.logic.AResourceProvider;
import com.quadetro.aris.client.framework.explorer.AExplorerHelper;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.serverproxy.report.AScriptAdminProxy;
import com.quadetro.aris.client.serverproxy.semanticcheck.ASemCheckProxyException;
import com.quadetro.aris.client.serverproxy.semanticcheck.ASemCheckProxyLockException;
import com.quadetro.aris.client.serverproxy.semanticcheck.ISemanticCheckAdmin;
import com.quadetro.aris.client.serverproxy.semanticcheck.ISemanticCheckProxy;
import com.quadetro.aris.client.serverproxy.semanticcheck.logic.AMinimalProfile;
import com.quadetro.aris.client.serverproxy.semanticcheck.logic.AMinimalRuleKind;
import com.quadetro.aris.client.serverproxy.semanticcheck.logic.AProfile;
import com.quadetro.aris.client.serverproxy.semanticcheck.logic.ARuleKind;
import com.quadetro.aris.cscommon.webreportbase.ADeveloperLanguage;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.utils.text.ATextHelper;

import java.util.Locale;

import javax.swing.Icon;
import javax.swing.JOptionPane;

/**
 * NodeHandler for the components SemanticCheck and Profile.
 */
public class ASemCheckNodeHandler extends DefaultNodeHandler implements IDeleteHandler {
	/**
	 * Holds either an ASemCheckNodeIdStatic (folder) or an ASemCheckNodeId (element). The
	 * instanceof checks below use this to decide expand, delete and tooltip behaviour.
	 */
	private ISemCheckNodeId m_nodeId;

	/**
	 * Null for folder nodes. setName casts m_nodeId to ASemCheckNodeId before using it, and delete
	 * checks the type first.
	 */
	private AResourceProvider m_resourceProvider;

	private AIconType m_iconType;

	private String m_folderTooltipText;
	
	/**
	 * Never null, because setDependedNodes replaces null with an empty array.
	 */
	private AExplorerNode[] m_aDependentNodes = new AExplorerNode[0];

	/**
	 * Type codes for the lock error handlers, used to pick the message key. With any other value
	 * no dialog is shown.
	 */
	private static final int m_nProfileType = 0;
	private static final int m_nRuleKindType = 1;

	/**
	 * nodeHandler for metanodes, like SemanticChecks and Profiles
	 * 
	 * This nodeHandler does not have a resource provider !
	 */
	ASemCheckNodeHandler(ASemCheckNodeIdStatic nodeId) {
		super.setName(nodeId.getNodeName());
		m_nodeId = nodeId;
		m_iconType = AIconType.SEMANTICCHECKS;
		// Folder nodes cannot be renamed.
		setEditable(false);
	}

	/** Folder node handler with the folder's tooltip text. */
	ASemCheckNodeHandler(ASemCheckNodeIdStatic nodeId, String tooltipText) {
		this(nodeId);
		m_folderTooltipText = tooltipText;
	}

	/**
	 * nodeHandler for normal nodes, like a SemanticCheck or Profile
	 * 
	 * This nodeHandler does have a resource provider !
	 * 
	 * @param nodeId
	 *            Id of the current node
	 * @param resourceProvider
	 *            the resourceProvider for this NodeHandler
	 */
	ASemCheckNodeHandler(ASemCheckNodeId nodeId, AResourceProvider resourceProvider) {
		super.setName(nodeId.getNodeName());
		m_nodeId = nodeId;
		m_resourceProvider = resourceProvider;
		// Every kind other than SEMANTICCHECK gets the profile icon.
		if (nodeId.getKind() == ANodeKind.SEMANTICCHECK)
			m_iconType = AIconType.SEMANTICCHECK;
		else
			m_iconType = AIconType.PROFILE;
		setEditable(true);
	}

	public IIdentifier getID() {
		return m_nodeId;
	}

	/**
	 * Method that returns the icon which should be displayed in the explorer
	 * tree.
	 * 
	 * @param bOpened
	 *            true if opened (currently expanded), false otherwise
	 */
	public Icon getIcon(boolean bOpened) {
		// the SemanticCheck folder shows a separate icon when opened
		if (m_iconType == AIconType.SEMANTICCHECKS) {
			if (bOpened)
				return AIconType.SEMANTICCHECKS_OPEN.getIcon();
			else 
				return m_iconType.getIcon();
		} else
			return m_iconType.getIcon();
	}

	/**
	 * returns true, if the node behind this nodehandler can expand ( = has
	 * children). Samples when it return true:
	 * <ul>
	 * <li>SemanticCheck-Folder, Profile-Folder: can expand, when SemCheck /
	 * Profiles exist
	 * <li>SemanticCheck, Profile: cannot expand
	 * </ul>
	 * 
	 * Only needed to separate ASemCheckNodeIdStatic (can expand possibility) and
	 * ASemCheckNodeId (no expand possibility)
	 */
	public boolean canExpand() {
		// Folders always report that they can expand, even when they are empty. Elements never do.
		if (m_nodeId instanceof ASemCheckNodeIdStatic)
			return true;
		return false;
	}

	/**
	 * Methods that returns the tooltiptext for this node.
	 */
	public String getTooltipText() {
		// Elements supply their own tooltip; folders fall back to the node name.
		if (m_nodeId instanceof ASemCheckNodeId)
			return ((ASemCheckNodeId) m_nodeId).getTooltipText();
		else
			return m_folderTooltipText != null ? m_folderTooltipText : getName();
	}

	/**
	 * Helpermethod that returns the admin of the proxy.
	 * 
	 * @return the ISemanticCheckAdmin
	 */
	private ISemanticCheckAdmin getServerProxy() {
		// The proxy is looked up on each call through the node's server context rather than the
		// resource provider.
		ISemanticCheckProxy proxy = (ISemanticCheckProxy) m_nodeId.getServerContext().getProxy(AServerProxyType.SEMANTICCHECK);
		return proxy.getAdmin();
	}
	
	/**
	 * Informs the user, that an exception occured.
	 * 
	 * @param ex  The thrown exception.
	 * @return  <code>true</code>.
	 */
	private boolean handleRenameError(ASemCheckProxyException ex)
	{
		AOptionPane.showMessageDialog(
				m_resourceProvider.getIContainer().getParentFrame(),
				ATextHelper.FormatString(
						m_resourceProvider.getBundle().getString(
								"ID_RENAME_ERROR_EX.ERR"),
						ex.getMessage()),
				m_resourceProvider.getBundle().getString(
							"ID_RENAME_ERROR_DIALOG_TITLE.DBT"),
				JOptionPane.ERROR_MESSAGE);		
		return true;
	}

	/**
	 * Informs the user, that another client locks the element 
	 * 
	 * @param ex  The thrown exception.
	 * @return  <code>false</code>.
	 */
	private boolean handleRenameLockError(ASemCheckProxyLockException ex, int type)
	{
		if(type == m_nProfileType)
			AOptionPane.showMessageDialog(
				m_resourceProvider.getIContainer().getParentFrame(),
				ATextHelper.FormatString(
						m_resourceProvider.getBundle().getString(
								"ID_RENAME_ERROR_PROFILE.ERR"),
								ex.getUser(),
								ex.getClientname()),
				m_resourceProvider.getBundle().getString(
							"ID_RENAME_ERROR_DIALOG_TITLE.DBT"),
								JOptionPane.ERROR_MESSAGE);
		else if(type == m_nRuleKindType)
			AOptionPane.showMessageDialog(
				m_resourceProvider.getIContainer().getParentFrame(),
				ATextHelper.FormatString(
						m_resourceProvider.getBundle().getString(
								"ID_RENAME_ERROR_RULEKIND.ERR"),
								ex.getUser(),
								ex.getClientname()),
				m_resourceProvider.getBundle().getString(
							"ID_RENAME_ERROR_DIALOG_TITLE.DBT"),
								JOptionPane.ERROR_MESSAGE);
		return false;
	}
	
	/**
	 * Informs the user, that another client locks the element 
	 * 
	 * @param ex  The thrown exception.
	 * @return  <code>false</code>.
	 */
	private boolean handleDeleteLockError(ASemCheckProxyLockException ex, int type)
	{
		if (type == m_nProfileType)
			AOptionPane.showMessageDialog(
				m_resourceProvider.getIContainer().getParentFrame(),
				ATextHelper.FormatString(
						m_resourceProvider.getBundle().getString(
								"ID_DELETE_ERROR_PROFILE.ERR"),
								ex.getUser(),
								ex.getClientname()),
				m_resourceProvider.getBundle().getString(
							"ID_DEL_QUEST_DIALOG.DBT"),
								JOptionPane.ERROR_MESSAGE);
		else if(type == m_nRuleKindType)
			AOptionPane.showMessageDialog(
				m_resourceProvider.getIContainer().getParentFrame(),
				ATextHelper.FormatString(
						m_resourceProvider.getBundle().getString(
								"ID_DELETE_ERROR_RULEKIND.ERR"),
								ex.getUser(),
								ex.getClientname()),
				m_resourceProvider.getBundle().getString(
							"ID_DEL_QUEST_DIALOG.DBT"),
								JOptionPane.ERROR_MESSAGE);
		return false;
	}
	
	/**
	 * Informs the user, that an exception occured.
	 * 
	 * @param ex  The thrown exception.
	 * @return  <code>false</code>.
	 */
	private boolean handleDeleteError(ASemCheckProxyException ex)
	{
		AOptionPane.showMessageDialog(
				m_resourceProvider.getIContainer().getParentFrame(),
				ATextHelper.FormatString(
						m_resourceProvider.getBundle().getString(
								"ID_DELETE_ERROR_EX.ERR"),
						ex.getMessage()),
				m_resourceProvider.getBundle().getString(
							"ID_DEL_QUEST_DIALOG.DBT"),
				JOptionPane.ERROR_MESSAGE);		
		return false;
	}	

	/**
	 * Method that tries to set a new name for this nodehandler.
	 * 
	 * @param sNewName
	 *            the proposed new name
	 * @return INodeHandler.RenameReturnValue.FAIL if the rename did not
	 *         succeed, otherwise INodeHandler.RenameReturnValue.SUCCESS .
	 */
	public INodeHandler.RenameReturnValue setName(String sNewName) {
		// This cast throws for a folder node. Only elements are editable, so only elements should
		// reach this point.
		ASemCheckNodeId nodeId = (ASemCheckNodeId) m_nodeId;
		Locale localeToSet;
		// if developer language is active, uses the development locale, else the
		// current interface language is used
		if (((AScriptAdminProxy) m_nodeId.getServerContext().getProxy(AServerProxyType.SCRIPTADMIN)).isDeveloperLanguageActive())
			localeToSet = ADeveloperLanguage.DEVELOPER_LOCALE;
		else
			localeToSet = m_resourceProvider.getInterfaceLocale();

		// An object that is neither a rule kind nor a profile falls through to SUCCESS without any
		// server call.
		if (nodeId.getObject() instanceof AMinimalRuleKind) // rule kind has been renamed
		{
			AMinimalRuleKind minRuleKind = (AMinimalRuleKind) nodeId.getObject();
			// shortcut if the name has not changed, return successval.
			if (minRuleKind.getName().compareTo(sNewName) == 0)
				return RenameReturnValue.SUCCESS;

			RenameReturnValue retValue = null;
			try {
				// load the fully loaded rule kind from server and set a new one
				ARuleKind ruleKind = getServerProxy().getRuleKind(minRuleKind.getGUID(), true);
				ruleKind.setName(localeToSet, sNewName);
				// save the new rule kind there.
				getServerProxy().setRuleKind(ruleKind, true);
				retValue = super.setName(sNewName);
				// Sent only after both the server save and the local rename.
				AExplorerHelper.notifyNodesChanged(m_resourceProvider.getIClientComponent(), new INodeId[]{nodeId});
			} catch (ASemCheckProxyException e) {
				if (handleRenameError(e))
					retValue = RenameReturnValue.SUCCESS;
				else
					retValue = RenameReturnValue.FAIL;
			} catch (ASemCheckProxyLockException ex) {
				// another client locked this element
				if (handleRenameLockError(ex, m_nRuleKindType))
					retValue = RenameReturnValue.SUCCESS;
				else
					retValue = RenameReturnValue.FAIL;
			} finally {
				// release unneeded script locks
				com.quadetro.aris.client.components.basecomponents.reportbase.logic.AScriptLockHelper.unlockAllUnneeded(
						m_resourceProvider.getIClientComponent(), 3,
						nodeId.getServerContext().getServerName(), nodeId);
			}
			// The finally block above has already released script locks on the success, error and
			// lock paths.
			return retValue;
		} else if (nodeId.getObject() instanceof AMinimalProfile) // profile has been renamed
		{
			AMinimalProfile minProfile = (AMinimalProfile) nodeId.getObject();
			// shortcut if the name has not changed, return successval.
			if (minProfile.getName().compareTo(sNewName) == 0)
				return RenameReturnValue.SUCCESS;

			RenameReturnValue retValue = null;
			try {
				// load the fully loaded profile from server and set a new one
				AProfile profile = getServerProxy().getProfile(minProfile.getGUID(), true);
				profile.setName(localeToSet, sNewName);
				// save the new profile there.
				getServerProxy().setProfile(profile, true);
				retValue = super.setName(sNewName);
				AExplorerHelper.notifyNodesChanged(m_resourceProvider.getIClientComponent(), new INodeId[]{nodeId});
			} catch (ASemCheckProxyException e) {
				if (handleRenameError(e))
					retValue = RenameReturnValue.SUCCESS;
				else
					retValue = RenameReturnValue.FAIL;
			} catch (ASemCheckProxyLockException ex) {
				// another client locked this element
				if (handleRenameLockError(ex, m_nProfileType))
					retValue = RenameReturnValue.SUCCESS;
				else
					retValue = RenameReturnValue.FAIL;
			} finally {
				// release unneeded script locks
				com.quadetro.aris.client.components.basecomponents.reportbase.logic.AScriptLockHelper.unlockAllUnneeded(
						m_resourceProvider.getIClientComponent(), 3,
						nodeId.getServerContext().getServerName(), nodeId);
			}
			return retValue;
		}
		return RenameReturnValue.SUCCESS;
	}

	/**
	 * @see com.quadetro.aris.client.basecomponents.baseexplorer.handler.IDeleteHandler#canDelete()
	 */
	public boolean canDelete() {
		// Must match delete, which does nothing for folder nodes.
		return (m_nodeId instanceof ASemCheckNodeId);
	}

	/**
	 * Method that deletes the given node.
	 * 
	 * @see com.quadetro.aris.client.basecomponents.baseexplorer.handler.IDeleteHandler#delete()
	 */
	public boolean delete() {
		// Stays false unless the server confirms the deletion. Folder nodes always return false.
		boolean bDeleted = false;
		if (m_nodeId instanceof ASemCheckNodeId) {
			ASemCheckNodeId nodeId = (ASemCheckNodeId) m_nodeId;
			if (nodeId.getObject() instanceof AMinimalRuleKind) // rule kind has
																// been deleted
			{
				AMinimalRuleKind minRuleKind = (AMinimalRuleKind) nodeId.getObject();
				try {
					// The dependent nodes are cleared only for rule kinds, and even when
					// deleteRuleKind returns false.
					bDeleted = getServerProxy().deleteRuleKind(minRuleKind.getGUID());
					// reset the dependent nodes
					m_aDependentNodes = new AExplorerNode[0];
				} catch (ASemCheckProxyException e) {
					// Returning from inside catch still runs the finally block, so locks are
					// released before the dialog result is returned.
					return handleDeleteError(e);
				} catch (ASemCheckProxyLockException ex) {
					// another client locked this element
					return handleDeleteLockError(ex, m_nRuleKindType);
				} finally {
					// release unneeded script locks
					com.quadetro.aris.client.components.basecomponents.reportbase.logic.AScriptLockHelper.unlockAllUnneeded(
							m_resourceProvider.getIClientComponent(), 3,
							nodeId.getServerContext().getServerName(), nodeId);
				}
			} else if (nodeId.getObject() instanceof AMinimalProfile) // profile
																		// has
																		// been
																		// deleted
			{
				AMinimalProfile minProfile = (AMinimalProfile) nodeId.getObject();
				try {
					// Profile deletion leaves m_aDependentNodes unchanged.
					bDeleted = getServerProxy().deleteProfile(minProfile.getGUID());				
				} catch (ASemCheckProxyException e) {
					return handleDeleteError(e);
				} catch (ASemCheckProxyLockException ex) {
					// another client locked this element
					return handleDeleteLockError(ex, m_nProfileType);
				} finally {
					// release unneeded script locks
					com.quadetro.aris.client.components.basecomponents.reportbase.logic.AScriptLockHelper.unlockAllUnneeded(
							m_resourceProvider.getIClientComponent(), 3,
							nodeId.getServerContext().getServerName(), nodeId);
				}
			}
			// notify the explorer about the removed node
			if (bDeleted)
				AExplorerHelper.notifyNodesRemoved(m_resourceProvider.getIClientComponent(), new INodeId[] { m_nodeId });
		}

		// The explorer is told about the removal only when the server actually deleted the
		// element.
		return bDeleted;
	}
	
	/**
	 * The array is stored as given, not copied. Null becomes an empty array so getDependedNodes
	 * never returns null.
	 */
	public void setDependedNodes(AExplorerNode[] aExplorerNodes) {
		if (aExplorerNodes == null)
			m_aDependentNodes = new AExplorerNode[0];
		else
			m_aDependentNodes = aExplorerNodes;

	}

	public AExplorerNode[] getDependedNodes() {
		return m_aDependentNodes;
	}

}

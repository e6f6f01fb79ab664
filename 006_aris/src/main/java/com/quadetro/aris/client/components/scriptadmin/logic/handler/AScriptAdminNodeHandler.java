/*
 * Drives one node of the script administration explorer tree. The node wraps a plain name, an
 * AMinimalScriptInfo (a script or file) or an AScriptCategory, and the constructor used decides
 * which one goes into m_object. The runtime type of m_object then picks the branch taken by
 * canDelete, delete, canExpand, setName and getTooltipText. Deletes and renames go through the
 * AScriptAdminProxy from the node id's server context: failures show an error dialog, and
 * successes update the local name and notify the explorer. Categories with component ID 10 and
 * nodes under a parent named "defaultLayout" follow their own expand and delete rules.
 */
package com.quadetro.aris.client.components.scriptadmin.logic.handler;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.IDeleteHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.INodeHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.INodeHandlerWithLanguage;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.implementation.DefaultNodeHandler;
import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.common.logic.IIdentifier;
import com.quadetro.aris.client.components.basecomponents.reportbase.logic.AScriptLockHelper;
import com.quadetro.aris.client.components.plugins.IGetLanguage;
import com.quadetro.aris.client.components.scriptadmin.logic.IResourceProvider;
import com.quadetro.aris.client.components.scripteditor.properties.AScriptEditorBundle;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.explorer.AExplorerHelper;
import com.quadetro.aris.client.framework.identification.ANodeIdHelper;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.explorerprovider.AExplorerProxy;
import com.quadetro.aris.client.serverproxy.report.AMinimalScriptInfo;
import com.quadetro.aris.client.serverproxy.report.AReportProxyException;
import com.quadetro.aris.client.serverproxy.report.AReportProxyLockException;
import com.quadetro.aris.client.serverproxy.report.AScriptAdminProxy;
import com.quadetro.aris.cscommon.webreportbase.ADeveloperLanguage;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.AScriptCategory;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.AScriptInfo;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.framework.gui.ATooltipHelper;
import com.quadetro.utils.text.ATextHelper;

import java.util.Locale;

import javax.swing.Icon;
import javax.swing.JOptionPane;

public class AScriptAdminNodeHandler extends DefaultNodeHandler implements IDeleteHandler, INodeHandlerWithLanguage {

	/**
	 * Returned by canExpand only when m_object is neither script info nor a category with a
	 * component ID other than 10. The category constructor clears it for nested component-10
	 * categories.
	 */
	private boolean					m_bExpandable				= true;
	/**
	 * Source of the server context, kind, node type and parent handler used by every proxy call
	 * and every delete rule.
	 */
	private IScriptAdminNodeId		m_id;
	/**
	 * Holds the node name string, an AMinimalScriptInfo or an AScriptCategory. For a plain string,
	 * canDelete and delete return false, and setName returns SUCCESS without renaming.
	 */
	private Object					m_object;
	/**
	 * Never null, because setDependedNodes swaps null for an empty array. It is emptied again
	 * after a successful category delete.
	 */
	private AExplorerNode[]			m_aDependentNodes			= new AExplorerNode[0];
	/**
	 * Set only by the script-info and category constructors. getLocaleForEditing,
	 * getNameForRename, delete and the category branch of canExpand all read it, so they need a
	 * handler built with a provider.
	 */
	private IResourceProvider		m_resourceProvider;
	private Icon					m_icon;
	/**
	 * When null, getIcon returns m_icon for the open state too.
	 */
	private Icon					m_iconOpen					= null;
	/**
	 * Cleared by the category constructor and by canDelete, and only the category constructor sets
	 * it back to true. Once canDelete clears it, later calls keep returning false for non-layout
	 * nodes.
	 */
	private boolean					m_canBeDeleted				= true;
	private boolean					m_isWP						= false;
	private String					m_wbZipname					= null;

	/**
	 * Name-only node: m_object is the node name, so delete and setName change nothing on the
	 * server.
	 */
	AScriptAdminNodeHandler(IScriptAdminNodeId id, Icon icon) {
		super.setName(id.getNodeName());
		m_icon = icon;
		m_id = id;
		m_object = id.getNodeName();
		setEditable(false);
	}

	/**
	 * Same as the two-argument constructor, with a separate icon for the expanded state.
	 */
	AScriptAdminNodeHandler(IScriptAdminNodeId id, Icon icon, Icon iconopen) {
		super.setName(id.getNodeName());
		m_icon = icon;
		m_iconOpen = iconopen;
		m_id = id;
		m_object = id.getNodeName();
		setEditable(false);
	}

	/**
	 * Name-only node that also records the web publisher flag and zip name.
	 */
	AScriptAdminNodeHandler(IScriptAdminNodeId id, Icon icon, Icon iconopen, boolean isWP, String wbZipname) {
		super.setName(id.getNodeName());
		m_icon = icon;
		m_iconOpen = iconopen;
		m_id = id;
		m_object = id.getNodeName();
		setEditable(false);
		m_isWP = isWP;
		m_wbZipname = wbZipname;
	}

	/**
	 * Script or file node; m_object is the script info, so delete and setName work through the
	 * proxy.
	 */
	protected AScriptAdminNodeHandler(IScriptAdminNodeId id, Icon icon, IResourceProvider resourceProvider, AMinimalScriptInfo info) {
		String name = id.getNodeName();
		// A blank or whitespace-only name is shown as the localized untitled label, and
		// getNameForRename maps that label back to "" so the rename field starts empty.
		if (name.trim().length() == 0) {
			name = AScriptEditorBundle.getBundle(resourceProvider.getInterfaceLocale()).getString("ID_ASCRIPTCANVAS.SCRIPT.UNTITLED.DBI");
		}
		super.setName(name);

		m_resourceProvider = resourceProvider;
		m_icon = icon;
		m_id = id;
		m_object = info;

		// Only these five kinds can be renamed in the tree; every other kind of script node is
		// read-only.
		if (id.getKind() == ANodeKind.REPORT || id.getKind() == ANodeKind.COMMONFILE || id.getKind() == ANodeKind.REPORT_USEDFILE
				|| id.getKind() == ANodeKind.TRANSFORMATION || id.getKind() == ANodeKind.CLIENT_SCRIPT) {
			setEditable(true);
		} else {
			setEditable(false);
		}
	}

	/**
	 * Category node. Whenever the name is non-empty, isWebPublisherCategory casts the id to
	 * AScriptAdminNodeId, so the id must be of that class.
	 */
	public AScriptAdminNodeHandler(IScriptAdminNodeId id, IResourceProvider resourceProvider, AScriptCategory category) {
		// An empty name marks the standard category, shown under its localized name and not
		// renamable. setName also rejects that name, ignoring case.
		if (id.getNodeName().length() == 0) {
			super.setName(resourceProvider.getBundle().getString("ID_STANDARDCATEGORY_NAME.TRI"));
			setEditable(false);
		} else if (isWebPublisherCategory(id, category.getComponentID())) {
			super.setName(id.getNodeName());
			setEditable(false);
		} else if (id.getNodeName().equals("defaultLayout")) {
			super.setName(id.getNodeName());
			setEditable(false);
		} else {
			super.setName(id.getNodeName());
			setEditable(true);
		}
		m_canBeDeleted = true;
		// Icons follow the component ID: 1 and 6 share the reports icons, and IDs not listed leave
		// m_icon null.
		switch (category.getComponentID()) {
			case 1:
			case 6:
				m_icon = AIconType.REPORTS.getIcon();
				m_iconOpen = AIconType.REPORTS_OPEN.getIcon();
				break;
			case 7:
				m_icon = AIconType.MACROS.getIcon();
				m_iconOpen = AIconType.MACROS_OPEN.getIcon();
				// The open icon is cleared again right after being set, so macro categories show
				// the closed icon when expanded.
				m_iconOpen = null;
				break;
			case 8:
				m_icon = AIconType.TRAFOCOMPS.getIcon();
				m_iconOpen = AIconType.TRAFOCOMPS_OPEN.getIcon();
				break;
			case 10:
				m_icon = AIconType.WEBPUBLISHER_SCRIPTS.getIcon();
				m_iconOpen = AIconType.WEBPUBLISHER_SCRIPTS_OPEN.getIcon();
				// A top-level component-10 category can expand. A nested one cannot, and one whose
				// parent is "defaultLayout" also cannot be deleted.
				if (((AScriptAdminNodeId) id).getParentNodeHandler() == null) {
					m_bExpandable = true;
				} else {
					m_bExpandable = false;
					if (((AScriptAdminNodeId) id).getParentNodeHandler().getName().equals("defaultLayout")) {
						m_canBeDeleted = false;
					}
				}
				break;
		}
		m_resourceProvider = resourceProvider;
		m_id = id;
		m_object = category;
	}

	public Object getObject() {
		return m_object;
	}

	public IIdentifier getID() {
		return (IIdentifier) m_id;
	}

	/**
	 * An open icon is used only if one exists. For example, getIcon(true) on a macro category
	 * returns the closed macro icon.
	 */
	public Icon getIcon(boolean bOpen) {
		if (m_iconOpen != null && bOpen) {
			return m_iconOpen;
		}
		return m_icon;
	}

	/**
	 * While the developer language is active on the server, editing always uses the developer
	 * locale instead of the bundle locale.
	 */
	public Locale getLocaleForEditing() {
		AScriptAdminProxy proxy = (AScriptAdminProxy) (m_id.getServerContext().getProxy(AServerProxyType.SCRIPTADMIN));
		if (proxy.isDeveloperLanguageActive()) {
			return ADeveloperLanguage.DEVELOPER_LOCALE;
		} else {
			return m_resourceProvider.getBundle().getLocale();
		}
	}

	/**
	 * Returns "" when the shown name is the untitled label the script constructor substitutes, so
	 * the user does not edit the placeholder text.
	 */
	public String getNameForRename() {
		String strName = getName();
		if (strName.equals(AScriptEditorBundle.getBundle(m_resourceProvider.getInterfaceLocale()).getString("ID_ASCRIPTCANVAS.SCRIPT.UNTITLED.DBI"))) {
			return "";
		} else {
			return strName;
		}
	}

	/**
	 * Checks run in a fixed order, and the early returns matter. First, for a script node id: a
	 * parent named "defaultLayout" blocks deletion. Under a WEBPUBLISHER_LAYOUT parent, a REPORT
	 * whose name ends in ".js" may be deleted at once, but any other child is blocked. A
	 * grandparent named "defaultLayout" also blocks deletion. Each block is stored in
	 * m_canBeDeleted.
	 */
	public boolean canDelete() {
		if (m_id instanceof AScriptAdminScriptNodeId) {
			INodeHandler parentHandler = ((AScriptAdminScriptNodeId) m_id).getParentNodeHandler();
			if (parentHandler != null) {
				if (parentHandler.getName().equals("defaultLayout")) {
					m_canBeDeleted = false;
				} else if (parentHandler.getID() instanceof AScriptAdminNodeId && ((AScriptAdminNodeId) parentHandler.getID()).getKind().equals(ANodeKind.WEBPUBLISHER_LAYOUT)) {
					if (((AScriptAdminNodeId) parentHandler.getID()).getKind().equals(ANodeKind.WEBPUBLISHER_LAYOUT)) {
						if (m_id.getKind().equals(ANodeKind.REPORT) && m_id.getNodeHandler().getName().endsWith(".js")) {
							return true;
						}
						m_canBeDeleted = false;
					}
				} else if (parentHandler.getID() instanceof AScriptAdminNodeId) {
					INodeHandler parent = ((AScriptAdminNodeId) parentHandler.getID()).getParentNodeHandler();
					if (parent != null) {
						if (parent.getName().equals("defaultLayout")) {
							m_canBeDeleted = false;
						}

					}
				}
			}
		}
		// Children of web publisher HTML, images or script folders can never be deleted, whatever
		// their own state.
		INodeHandler parentHandler = m_id.getParentNodeHandler();
		if (parentHandler != null && parentHandler.getID() instanceof AScriptAdminScriptNodeId) {
			if (((AScriptAdminScriptNodeId) parentHandler.getID()).getKind().equals(ANodeKind.WEBPUBLISHER_HTML)
					|| ((AScriptAdminScriptNodeId) parentHandler.getID()).getKind().equals(ANodeKind.WEBPUBLISHER_IMAGES)
					|| ((AScriptAdminScriptNodeId) parentHandler.getID()).getKind().equals(ANodeKind.WEBPUBLISHER_SCRIPT)) {
				return false;
			}
		}
		// A layout can be deleted unless it is "defaultLayout". This answer comes before the
		// m_canBeDeleted check, so a layout ignores that flag.
		if (m_id.getKind().equals(ANodeKind.WEBPUBLISHER_LAYOUT)) {
			if (!m_id.getNodeHandler().getName().equals("defaultLayout")) {
				return true;
			} else {
				return false;
			}
		} else {
			if (!m_canBeDeleted) {
				return false;
			}
		}

		// A script with component ID 11 can be deleted only if its parent handler has more than
		// one dependent node. With 2 dependents it returns true, with 1 it returns false, so the
		// last one stays. A category follows its own isDeleteAllowed, and a plain name cannot be
		// deleted.
		if (m_object instanceof AMinimalScriptInfo) {
			if (((AMinimalScriptInfo) m_object).getComponentID() == 11 && parentHandler instanceof AScriptAdminNodeHandler) {
				return ((AScriptAdminNodeHandler) parentHandler).getDependedNodes().length > 1;
			}
			return true;
		} else if (m_object instanceof AScriptCategory) {
			return ((AScriptCategory) m_object).isDeleteAllowed();
		} else
			return false;
	}

	/**
	 * Fetched from the node's server context on every call instead of being kept in a field.
	 */
	private AScriptAdminProxy getProxy() {
		return (AScriptAdminProxy) m_id.getServerContext().getProxy(AServerProxyType.SCRIPTADMIN);
	}

	/**
	 * Both branches first send vetoable event 6003 with this node id. If a listener vetoes, false
	 * is returned before any server call and no dialog is shown.
	 */
	public boolean delete() {
		if (m_object instanceof AMinimalScriptInfo) {
			if (!m_resourceProvider.getIContainer().getEventController().sendEvent(AClientEventFactory.createVetoableEvent(6003, m_resourceProvider.getClientComponent(),
					new INodeId[] { m_id }))) {
				return false;
			}
			String strError = "";
			boolean success = false;
			try {
				if (m_id.getKind() == ANodeKind.COMMONFILE) {
					// deleteCommonFiles returns a count, and success requires exactly one removed
					// file.
					success = 1 == getProxy().deleteCommonFiles(new String[] { ((AMinimalScriptInfo) m_object).getName() }, m_id);
				} else {
					success = getProxy().deleteScript(m_id.getNodeType(), m_resourceProvider.getInterfaceLocale(), ((AMinimalScriptInfo) m_object).getScriptID(), m_id);
				}
				// A false result from the server gets a generic message, chosen by whether the
				// node is a common file or a script.
				if (!success) {
					if (m_id.getKind() == ANodeKind.COMMONFILE) {
						strError = m_resourceProvider.getBundle().getString("ID_DEL_ERROR_DIALOG_FILE.STR");
					} else {
						strError = m_resourceProvider.getBundle().getString("ID_DEL_ERROR_DIALOG_SCRIPT.STR");
					}
				}
			} catch (AReportProxyException e) {
				// A lock exception names the user and client holding the lock, and the dialog
				// shows them.
				strError = ATextHelper.FormatString(m_resourceProvider.getBundle().getString("ID_DEL_ERROR_DIALOG_SCRIPT_EX.STR"), e.getMessage(m_resourceProvider.getBundle()));
			} catch (AReportProxyLockException e) {
				strError = ATextHelper.FormatString(m_resourceProvider.getBundle().getString("ID_ERROR_DELETE_LOCK_SCRIPTFILE.ERR"), e.getUser(), e.getClientname());
			}

			// One error dialog covers server refusal and both exceptions. On success the parent is
			// marked changed before the explorer is told the node was removed.
			if (!success) {
				AOptionPane.showMessageDialog(m_resourceProvider.getIContainer().getParentFrame(), strError, m_resourceProvider.getBundle().getString("ID_DEL_ERROR_DIALOG_TITLE.DBT"),
						JOptionPane.ERROR_MESSAGE);
			} else {
				m_id.setParentChanged(m_resourceProvider);
				AExplorerHelper.notifyNodesRemoved(m_resourceProvider.getClientComponent(), new INodeId[] { m_id });

			}
			return success;

		} else if (m_object instanceof AScriptCategory) {
			if (!m_resourceProvider.getIContainer().getEventController().sendEvent(AClientEventFactory.createVetoableEvent(6003, m_resourceProvider.getClientComponent(),
					new INodeId[] { m_id }))) {
				return false;
			}
			String strError = "";
			boolean success = false;
			try {
				String[] path = new String[] { ((AScriptCategory) m_object).getName() };
				// For node type 10, a nested category is deleted by the path {parent name, own
				// name}. A top-level one first deletes each category from getCategories(10, …)
				// under itself, then itself by the one-element path. The reported success comes
				// from that last call.
				if (m_id.getNodeType() == 10) {

					if (m_id.getParentNodeHandler() != null) {
						String[] path1 = new String[] { m_id.getParentNodeHandler().getName(), ((AScriptCategory) m_object).getName() };
						success = getProxy().deleteCategory(m_id.getNodeType(), m_resourceProvider.getInterfaceLocale(), path1, m_id);
					} else {
						String parent = path[0];
						AScriptCategory[] depCats = getProxy().getCategories(10, m_resourceProvider.getInterfaceLocale(), m_id);
						if (depCats != null) {
							for (int i = 0; i < depCats.length; i++) {
								String[] path1 = new String[] { parent, depCats[i].getName() };
								success = getProxy().deleteCategory(m_id.getNodeType(), m_resourceProvider.getInterfaceLocale(), path1, m_id);
							}
						}
						String[] path1 = new String[] { ((AScriptCategory) m_object).getName() };
						success = getProxy().deleteCategory(m_id.getNodeType(), m_resourceProvider.getInterfaceLocale(), path1, m_id);
					}
				} else {
					// Every other node type deletes the category by its one-element name path.
					success = getProxy().deleteCategory(m_id.getNodeType(), m_resourceProvider.getInterfaceLocale(), path, m_id);
				}
				if (!success) {
					strError = m_resourceProvider.getBundle().getString("ID_DEL_ERROR_DIALOG_CATEGORY.STR");
				}
			} catch (AReportProxyException e) {
				strError = ATextHelper.FormatString(m_resourceProvider.getBundle().getString("ID_DEL_ERROR_DIALOG_CATEGORY_EX.STR"), e.getMessage(m_resourceProvider.getBundle()));
			} catch (AReportProxyLockException e) {
				strError = ATextHelper.FormatString(m_resourceProvider.getBundle().getString("ID_ERROR_DELETE_LOCK_CATEGORY.ERR"), e.getUser(), e.getClientname());
			}

			if (!success) {
				AOptionPane.showMessageDialog(m_resourceProvider.getIContainer().getParentFrame(), strError, m_resourceProvider.getBundle().getString("ID_DEL_ERROR_DIALOG_TITLE.DBT"),
						JOptionPane.ERROR_MESSAGE);
			} else {
				m_id.setParentChanged(m_resourceProvider);
				// Dependent nodes are reported removed before the category itself. The array is
				// then reset, so a later delete does not report them again.
				if (m_aDependentNodes.length > 0) {
					INodeId[] deletedNodes = new INodeId[m_aDependentNodes.length];
					for (int i = 0; i < m_aDependentNodes.length; i++) {
						deletedNodes[i] = (INodeId) m_aDependentNodes[i].getNodeHandler().getID();
					}
					m_aDependentNodes = new AExplorerNode[0];
					AExplorerHelper.notifyNodesRemoved(m_resourceProvider.getClientComponent(), deletedNodes);

				}
				AExplorerHelper.notifyNodesRemoved(m_resourceProvider.getClientComponent(), new INodeId[] { m_id });
			}
			return success;
		}
		return false;
	}

	/**
	 * Scripts never expand. A category whose component ID is not 10 expands only while the script
	 * editor module is selected. Everything else uses m_bExpandable.
	 */
	public boolean canExpand() {
		if (m_object instanceof AMinimalScriptInfo) {
			return false;
		}
		if (m_object instanceof AScriptCategory && ((AScriptCategory) m_object).getComponentID() != 10) {
			return this.m_resourceProvider.getIContainer().getModuleController().isModuleSelected(AModuleType.SCRIPTEDITOR);
		}
		return m_bExpandable;
	}

	/**
	 * Stores the caller's array itself, not a copy, and replaces null with an empty array so
	 * length checks in delete and canDelete need no null test.
	 */
	public void setDependedNodes(AExplorerNode[] aNodes) {
		if (aNodes == null) {
			m_aDependentNodes = new AExplorerNode[0];
		} else {
			m_aDependentNodes = aNodes;
		}
	}

	public AExplorerNode[] getDependedNodes() {
		return m_aDependentNodes;
	}

	/**
	 * Renames on the server first and updates the local state only after the server confirms. On
	 * success the order is super.setName, then the model object, then the explorer rename event.
	 */
	public RenameReturnValue setName(String strName) {
		AExplorerProxy explorerProxy = (AExplorerProxy) (AServerProxyFactory.getExplorerProxy(m_id.getServerContext()));
		if (m_object instanceof AMinimalScriptInfo) {

			// The rename locale comes from the IGetLanguage plugin unless the server has the
			// developer language active.
			IGetLanguage langPlugin = AClientRuntime.theInstance().getPluginManager().getPlugin(IGetLanguage.class);
			Locale locale;
			AScriptAdminProxy proxy = (AScriptAdminProxy) (m_id.getServerContext().getProxy(AServerProxyType.SCRIPTADMIN));
			if (proxy.isDeveloperLanguageActive()) {
				locale = ADeveloperLanguage.DEVELOPER_LOCALE;
			} else {
				locale = langPlugin.getLocaleForScriptRename(m_resourceProvider, (AMinimalScriptInfo) m_object);
			}

			String strOldScriptName = ((AMinimalScriptInfo) m_object).getName();
			// An unchanged name returns SUCCESS without any server call.
			if (strOldScriptName.compareTo(strName) == 0) {
				return RenameReturnValue.SUCCESS;
			}
			// Common files, and used files with node type 0, are renamed by file name. Other
			// scripts are renamed by reading, changing and writing back their script info.
			if (m_id.getKind() == ANodeKind.COMMONFILE || (m_id.getKind() == ANodeKind.REPORT_USEDFILE && m_id.getNodeType() == 0)) {
				try {
					if (getProxy().renameCommonFile(strOldScriptName, strName, m_id)) {
						RenameReturnValue retValue = super.setName(strName);
						((AMinimalScriptInfo) m_object).setName(strName);
						explorerProxy.fireNodeRenamed(m_id, strName, null);
						return retValue;
					} else {
						AOptionPane.showMessageDialog(m_resourceProvider.getIContainer().getParentFrame(), m_resourceProvider.getBundle().getString("ID_RENAME_ERROR_DIALOG_SCRIPT_LABEL.STR"),
								m_resourceProvider.getBundle().getString("ID_RENAME_ERROR_DIALOG_TITLE.DBT"), JOptionPane.ERROR_MESSAGE);
						return RenameReturnValue.FAIL;
					}
				} catch (AReportProxyException e) {
					AOptionPane.showMessageDialog(m_resourceProvider.getIContainer().getParentFrame(),
							ATextHelper.FormatString(m_resourceProvider.getBundle().getString("ID_RENAME_ERROR_DIALOG_SCRIPT_LABEL_EX.STR"), e.getMessage(m_resourceProvider.getBundle())),
							m_resourceProvider.getBundle().getString("ID_RENAME_ERROR_DIALOG_TITLE.DBT"), JOptionPane.ERROR_MESSAGE);
					return RenameReturnValue.FAIL;
				} catch (AReportProxyLockException e) {
					AOptionPane.showMessageDialog(m_resourceProvider.getIContainer().getParentFrame(),
							ATextHelper.FormatString(m_resourceProvider.getBundle().getString("ID_ERROR_RENAME_LOCK_SCRIPTFILE.ERR"), e.getUser(), e.getClientname()),
							m_resourceProvider.getBundle().getString("ID_RENAME_ERROR_DIALOG_TITLE.DBT"), JOptionPane.ERROR_MESSAGE);
					return RenameReturnValue.FAIL;
				}
			} else {
				// From reading the script info through writing it back, every exit path calls
				// AScriptLockHelper.unlock, including a null result and both exception types.
				AScriptInfo scriptInfo = null;
				boolean success;
				try {
					scriptInfo = getProxy().getScriptInfo(m_id.getNodeType(), locale, ((AMinimalScriptInfo) m_object).getScriptID(), true);
				} catch (AReportProxyException e) {
					AOptionPane.showMessageDialog(m_resourceProvider.getIContainer().getParentFrame(),
							ATextHelper.FormatString(m_resourceProvider.getBundle().getString("ID_RENAME_ERROR_DIALOG_SCRIPT_LABEL_EX.STR"), e.getMessage(m_resourceProvider.getBundle())),
							m_resourceProvider.getBundle().getString("ID_RENAME_ERROR_DIALOG_TITLE.DBT"), JOptionPane.ERROR_MESSAGE);
					// Release the script lock before failing
					AScriptLockHelper.unlock(m_resourceProvider.getClientComponent(), (m_id.getNodeType()), ((AMinimalScriptInfo) m_object).getScriptID(),
							((AMinimalScriptInfo) m_object).getServer());
					return RenameReturnValue.FAIL;
				} catch (AReportProxyLockException e) {
					AOptionPane.showMessageDialog(m_resourceProvider.getIContainer().getParentFrame(),
							ATextHelper.FormatString(m_resourceProvider.getBundle().getString("ID_ERROR_RENAME_LOCK_SCRIPTFILE.ERR"), e.getUser(), e.getClientname()),
							m_resourceProvider.getBundle().getString("ID_RENAME_ERROR_DIALOG_TITLE.DBT"), JOptionPane.ERROR_MESSAGE);
					// Release the script lock before failing
					AScriptLockHelper.unlock(m_resourceProvider.getClientComponent(), (m_id.getNodeType()), ((AMinimalScriptInfo) m_object).getScriptID(),
							((AMinimalScriptInfo) m_object).getServer());
					return RenameReturnValue.FAIL;
				}
				if (scriptInfo == null) {
					AOptionPane.showMessageDialog(m_resourceProvider.getIContainer().getParentFrame(), m_resourceProvider.getBundle().getString("ID_RENAME_ERROR_DIALOG_SCRIPT_LABEL_READ.STR"),
							m_resourceProvider.getBundle().getString("ID_RENAME_ERROR_DIALOG_TITLE.DBT"), JOptionPane.ERROR_MESSAGE);
					// Release the script lock before failing
					AScriptLockHelper.unlock(m_resourceProvider.getClientComponent(), (m_id.getNodeType()), ((AMinimalScriptInfo) m_object).getScriptID(),
							((AMinimalScriptInfo) m_object).getServer());
					return RenameReturnValue.FAIL;
				}
				// Only the name for the chosen locale is changed; names in other locales stay as
				// read from the server.
				scriptInfo.setName(locale, strName);
				try {
					success = getProxy().setScriptInfo(m_id.getNodeType(), locale, ((AMinimalScriptInfo) m_object).getScriptID(), scriptInfo);
				} catch (AReportProxyException e) {
					AOptionPane.showMessageDialog(m_resourceProvider.getIContainer().getParentFrame(),
							ATextHelper.FormatString(m_resourceProvider.getBundle().getString("ID_RENAME_ERROR_DIALOG_SCRIPT_LABEL_EX.STR"), e.getMessage(m_resourceProvider.getBundle())),
							m_resourceProvider.getBundle().getString("ID_RENAME_ERROR_DIALOG_TITLE.DBT"), JOptionPane.ERROR_MESSAGE);
					// Release the script lock before failing
					AScriptLockHelper.unlock(m_resourceProvider.getClientComponent(), (m_id.getNodeType()), ((AMinimalScriptInfo) m_object).getScriptID(),
							((AMinimalScriptInfo) m_object).getServer());
					return RenameReturnValue.FAIL;
				} catch (AReportProxyLockException e) {
					AOptionPane.showMessageDialog(m_resourceProvider.getIContainer().getParentFrame(),
							ATextHelper.FormatString(m_resourceProvider.getBundle().getString("ID_ERROR_RENAME_LOCK_SCRIPTFILE.ERR"), e.getUser(), e.getClientname()),
							m_resourceProvider.getBundle().getString("ID_RENAME_ERROR_DIALOG_TITLE.DBT"), JOptionPane.ERROR_MESSAGE);
					// Release the script lock before failing
					AScriptLockHelper.unlock(m_resourceProvider.getClientComponent(), (m_id.getNodeType()), ((AMinimalScriptInfo) m_object).getScriptID(),
							((AMinimalScriptInfo) m_object).getServer());
					return RenameReturnValue.FAIL;
				}
				// Release the script lock
				AScriptLockHelper.unlock(m_resourceProvider.getClientComponent(), (m_id.getNodeType()), ((AMinimalScriptInfo) m_object).getScriptID(),
						((AMinimalScriptInfo) m_object).getServer());

				// The unlock above has already run, so a failed write only shows the dialog here.
				if (success) {
					RenameReturnValue retValue = super.setName(strName);
					((AMinimalScriptInfo) m_object).setName(strName);
					explorerProxy.fireNodeRenamed(m_id, strName, null);
					return retValue;
				} else {
					AOptionPane.showMessageDialog(m_resourceProvider.getIContainer().getParentFrame(), m_resourceProvider.getBundle().getString("ID_RENAME_ERROR_DIALOG_SCRIPT_LABEL.STR"),
							m_resourceProvider.getBundle().getString("ID_RENAME_ERROR_DIALOG_TITLE.DBT"), JOptionPane.ERROR_MESSAGE);
					return RenameReturnValue.FAIL;
				}
			}
		} else if (m_object instanceof AScriptCategory) {
			// Category rename compares the stored category name, not the shown name. For the
			// standard category those two differ.
			String strOldCategoryName = ((AScriptCategory) m_object).getName();
			if (strOldCategoryName.compareTo(strName) == 0) {
				return RenameReturnValue.SUCCESS;
			}
			boolean success = false;
			try {
				// The localized standard-category name is reserved, and any match ignoring case is
				// refused before the server is asked.
				if (strName.equalsIgnoreCase(m_resourceProvider.getBundle().getString("ID_STANDARDCATEGORY_NAME.TRI"))) {
					AOptionPane.showMessageDialog(m_resourceProvider.getIContainer().getParentFrame(), m_resourceProvider.getBundle().getString("ID_CATEGORY_EXISTS.ERR"),
							m_resourceProvider.getBundle().getString("ID_RENAME_ERROR_DIALOG_TITLE.DBT"), JOptionPane.ERROR_MESSAGE);
					return RenameReturnValue.FAIL;
				}
				// renameCategory gets the same arguments on every branch: a one-element path
				// holding the old name.
				if (m_id.getParentNodeHandler() != null) {
					m_id.getParentNodeHandler().getName();
					if (ANodeIdHelper.getNodeName(m_id).equals("images") || ANodeIdHelper.getNodeName(m_id).equals("html") || ANodeIdHelper.getNodeName(m_id).equals("treeview")) {
						success = getProxy().renameCategory(m_id.getNodeType(), m_resourceProvider.getInterfaceLocale(), new String[] { strOldCategoryName }, strName, m_id);
					} else {
						success = getProxy().renameCategory(m_id.getNodeType(), m_resourceProvider.getInterfaceLocale(), new String[] { strOldCategoryName }, strName, m_id);
					}
				} else {
					success = getProxy().renameCategory(m_id.getNodeType(), m_resourceProvider.getInterfaceLocale(), new String[] { strOldCategoryName }, strName, m_id);
				}

			} catch (AReportProxyException e) {
				AOptionPane.showMessageDialog(m_resourceProvider.getIContainer().getParentFrame(),
						ATextHelper.FormatString(m_resourceProvider.getBundle().getString("ID_RENAME_ERROR_DIALOG_CATEGORY_LABEL_EX.STR"), e.getMessage(m_resourceProvider.getBundle())),
						m_resourceProvider.getBundle().getString("ID_RENAME_ERROR_DIALOG_TITLE.DBT"), JOptionPane.ERROR_MESSAGE);
				return RenameReturnValue.FAIL;
			}

			// setNewName runs before super.setName, so the model already carries the new name when
			// the explorer is notified.
			if (success) {
				((AScriptCategory) m_object).setNewName(strName);
				RenameReturnValue retValue = super.setName(strName);
				explorerProxy.fireNodeRenamed(m_id, strName, null);
				return retValue;
			} else {
				AOptionPane.showMessageDialog(m_resourceProvider.getIContainer().getParentFrame(), m_resourceProvider.getBundle().getString("ID_RENAME_ERROR_DIALOG_CATEGORY_LABEL.STR"),
						m_resourceProvider.getBundle().getString("ID_RENAME_ERROR_DIALOG_TITLE.DBT"), JOptionPane.ERROR_MESSAGE);
				return RenameReturnValue.FAIL;
			}
		}

		// Reached only for plain-name nodes, which report success without renaming anything.
		return RenameReturnValue.SUCCESS;

	}

	/**
	 * Scripts show their description as a formatted tooltip; every other node shows its name.
	 */
	public String getTooltipText() {
		if (m_object instanceof AMinimalScriptInfo) {
			return ATooltipHelper.createTooltip(((AMinimalScriptInfo) m_object).getDescription());
		}
		return getName();
	}

	/**
	 * True only for component ID 10 with a parent handler and one of the four fixed folder names.
	 * For example, "html" under a parent gives true, but "html" with no parent, or component ID 8,
	 * gives false.
	 */
	private boolean isWebPublisherCategory(IScriptAdminNodeId id, int componentID) {
		boolean isSub = false;
		if (((AScriptAdminNodeId) id).getParentNodeHandler() != null
				&& (ANodeIdHelper.getNodeName(id).equals("images") || ANodeIdHelper.getNodeName(id).equals("html") || ANodeIdHelper.getNodeName(id).equals("script") || ANodeIdHelper
						.getNodeName(id).equals("treeview"))) {
			isSub = true;
		}
		return ((componentID == 10) && isSub);
	}
}

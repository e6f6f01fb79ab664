/*
 * Wizard page for a debugged report: it shows a browser control for choosing the nodes the report
 * will run on, and decides whether the current selection lets the wizard continue. The inner
 * handler copies every browser selection into the shared report options and signals a state
 * change. isInValidState reads that selection back from the options. It checks the selection
 * against the allowed context item kinds, the node types the script accepts and, for groups, the
 * logged-in user's access rights.
 */
package com.quadetro.aris.client.components.basecomponents.reportbase.dialogs;

import com.quadetro.aris.client.common.gui.controls.aris.explorer.IBrowserControl;
import com.quadetro.aris.client.common.gui.dialogs.dyndialog.ABrowserControlHandler;
import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.components.basecomponents.reportbase.IBaseResourceProvider;
import com.quadetro.aris.client.components.basecomponents.reportbase.properties.AReportBundle;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.core.ARuntimeMode;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.IHasNodeType;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.admin.common.AAccessRightsEnum;
import com.quadetro.aris.client.serverproxy.admin.common.IAdminProxyArchitect;
import com.quadetro.aris.client.serverproxy.admin.common.IUser;
import com.quadetro.aris.cltech.common.core.webreportbase.CoScriptInfo;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.pages.ADefaultWizardPage;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;

/**
 * Selects the model or object on which the report will operate.
 * 
 */
public class ADebugReportWizardPageChooseData extends ADefaultWizardPage
		implements ABrowserControlHandler.IGetItemTypes {

	/** returns the width and height of the dialog */
	protected ADialogPageSize m_PageSize = ADialogPageSize.NORM;

	/** the browser control handler */
	protected ABrowserControlHandler m_handler;

	/* properties */
	protected IReportOptions m_options;
	protected IServerContext m_serverContext;
	protected IBaseResourceProvider m_iResource;
	/**
	 * Item kinds that count as a valid selection target; an empty array makes isInValidState
	 * accept any selection, including an empty one.
	 */
	protected int[] m_aContexts;// table of possible context levels

	/** component */
	private IClientComponent m_iClientComponent = null;
	
	/**
	 * Architect admin proxy, fetched lazily from the server context of the first group checked and
	 * then kept for all later validity checks on this page.
	 */
	private IAdminProxyArchitect m_apa = null;

	/**
	 * Constructor.
	 */
	public ADebugReportWizardPageChooseData(IReportOptions options,
			IClientComponent clientComponent, int[] contexts,
			IServerContext serverContext) {
		// Delegates with the normal page size, which getPreferredSize later reports.
		this(options, ADialogPageSize.NORM, clientComponent, contexts,
				serverContext);
	}

	/**
	 * Constructor.
	 */
	private ADebugReportWizardPageChooseData(IReportOptions options,
			ADialogPageSize pageSize, IClientComponent clientComponent,
			int[] contexts, IServerContext serverContext) {
		m_PageSize = pageSize;

		// set title
		setTitle(AReportBundle.getBundle(clientComponent
				.getContainer().getLocaleController().getInterfaceLocale())
				.getString(getResourceID_Title()));

		m_options = options;
		m_serverContext = serverContext;
		m_iClientComponent = clientComponent;
		m_aContexts = contexts;

		// layout
		ALayoutablePanel panel = (ALayoutablePanel) getGuiPanel();

		// browser control
		m_handler = new ADebugBrowserControlHandler(contexts, this);
		// The handler gets the context kinds and this page as its item-type source, and the
		// command controller creates the browser control around it; the control then fills the
		// panel in both directions.
		IBrowserControl usedBrowserControl = clientComponent
				.getContainer()
				.getCommandController()
				.createBrowserControl(clientComponent,
						m_handler);

		// add browser to the panel
		panel.add(new ARow(usedBrowserControl.getComponent(),
				AResizing.BOTH));

	}

	// get the valid node and context types allowed for scripts in this category
	// interface IGetItemTypes ---------------------------------------------

	/**
	 * Returns the item types which nodes of the specified item kind may have
	 * 
	 * @param iItemKind
	 *            the item kind
	 * @return table with item types
	 */

	public int[] getItemTypes(int iItemKind) {
		// Answers the handler's IGetItemTypes query by passing the item kind to the script info in
		// the options, so the browser's type filter follows the chosen script.
		return m_options.getScriptInfo().getItemTypes(iItemKind);
	}

	/**
	 * @see com.quadetro.framework.gui.dialog.pages.IWizardPage#isInValidState()
	 */
	public boolean isInValidState() {
		// without context levels any selection is valid
		int nLength = m_aContexts.length;
		// Example: contexts {} accepts even an empty selection, while with non-empty contexts an
		// empty selection skips the loop and returns false.
		if (nLength==0) {
			return true;
		}
		INodeId[] ids = m_options.getSelection();
		// get the node kind(s) of the model or object ids
		boolean isEmbeddedMode = m_iClientComponent
				.getContainer().getEnvironmentController()
				.getRuntimeMode() == ARuntimeMode.EMBEDDED;

		// Entries are checked in order, and the first one that produces a result decides for the
		// whole selection: a group with a fitting node type, or another entry whose item kind is
		// in m_aContexts. Entries matching neither are passed over; if none decides, the result is
		// false.
		for (int i = 0; i < ids.length; i++) {
			INodeId id = ids[i];

			ANodeKind kind = id.getKind();
			int iItemKind = kind.getItemKind();

			if (kind == ANodeKind.DATABASE) {
				// muss connected sein ...
				if (!id.getDatabaseContext().isConnected()) {
					// A disconnected database rejects the selection immediately.
					return false;
				}

				// nur eine zulassen ----------------------------
				int nCountDB = 0;
				// Scans the whole selection, not only the remaining entries, so two databases
				// anywhere reject it; a single database still has to match a context kind below.
				for (INodeId iNodeId : ids) {
					ANodeKind kindTemp = iNodeId.getKind();
					if (kindTemp == ANodeKind.DATABASE) {
						nCountDB++;
						if (nCountDB > 1) {
							return false;
						}
					}
				}

			} else if (kind == ANodeKind.GROUP) {
				// A group whose node type the script does not accept is skipped rather than
				// rejecting the selection.
				if (isNodeTypeValidInContext(id, iItemKind)) {
					// check the access rights of the logged in user on the selection
					int nFilter = 0;
					if (m_apa == null) {
						IServerContext serverContext = ids[i]
								.getServerContext();
						m_apa = (IAdminProxyArchitect) serverContext
								.getProxy(AServerProxyType.ARCHITECT_WEBADMIN);
					}

					if (m_apa != null) {
						try {
							String sUserName = ids[i]
									.getDatabaseContext().getLoginInfo()
									.getUserName();

							// Looks up the user logged into this group's database and asks for
							// that user's rights on every selected id, not just on the group.
							IUser iUser = m_apa
									.getUserAccessHandler()
									.getUserByName(
											ids[i].getDatabaseContext(),
											sUserName);
							AAccessRightsEnum[] arrRights = m_apa
									.getAccessRightAccessHandler()
									.getAccessRightsOnObjects(iUser, ids);
							for (int j = 0; j < arrRights.length; j++) {
								if (arrRights[j]
										.hasOtherLowerRights(AAccessRightsEnum.NONE)) {
									// Example: rights on three ids where one satisfies
									// hasOtherLowerRights(NONE) give nFilter 1, so the selection
									// is valid; if none does, nFilter is 0 and the result is
									// false.
									nFilter++;
								}
							}
						} catch (Throwable e) {
							// Any failure while resolving the user or the rights, runtime errors
							// included, logs the trace and rejects the selection.
							AClientDebug.printStackTrace(e);
							return false;
						}
						return nFilter > 0;
					} else {
						// Without an architect proxy the rights cannot be checked, so the group is
						// rejected.
						return false;
					}
				} else {
					continue;
				}
			}

			// Linear search of the allowed item kinds; only in embedded runtime mode is the node
			// type also checked against the script.
			for (int iIndex = 0; iIndex < m_aContexts.length; iIndex++) {
				if (iItemKind == m_aContexts[iIndex]) {
					// in embedded mode the node type must also fit the context
					if (isEmbeddedMode) {
						return isNodeTypeValidInContext(id, iItemKind);
					}
					return true;
				}
			}

		}

		return false;
	}

	/**
	 * Checks a node's type against the item types the script lists for the given item kind; nodes
	 * that carry no node type pass.
	 */
	private boolean isNodeTypeValidInContext(INodeId id, int iItemKind) {
		// nodes without a node type are always valid
		if (id instanceof IHasNodeType) {
			IHasNodeType iThing = (IHasNodeType) id;
			int nNodeType = iThing.getNodeType();
			int[] itemTypes = null;
			CoScriptInfo coScriptInfo = m_options.getScriptInfo().toCO();
			// The loop does not stop at a match, so if several context entries share the item
			// kind, the last one's types are used.
			for (int i = 0; i < coScriptInfo.m_contextInfo.m_context.length; i++) {
				if (coScriptInfo.m_contextInfo.m_context[i].m_nItemKind == iItemKind) {
					itemTypes = coScriptInfo.m_contextInfo.m_context[i].m_aItemTypes;
				}
			}
			// No context entry for this item kind means the script does not accept the kind at
			// all.
			if (itemTypes == null) {
				return false;
			}

			if (itemTypes.length == 0) {
				// empty => all types
				return true;
			}
			boolean bOk = false;// default
			// Example: types {5, 7} accept node type 7 but reject 9, while {5, -1} accept any node
			// type.
			for (int j = 0; j < itemTypes.length; j++) {
				int nType = itemTypes[j];
				// -1 matches every node type
				if (nType == -1) {
					bOk = true;
				} else {
					if (nType == nNodeType) {
						bOk = true;
					}
				}
			}
			return bOk;
		}
		return true;
	}

	/**
	 * returns width and height of the dialog
	 * 
	 * @see com.quadetro.framework.gui.dialog.pages.IPage#getPreferredSize()
	 */
	public ADialogPageSize getPreferredSize() {
		return m_PageSize;
	}

	/**
	 * Browser handler that writes selections into the shared options and limits visible server
	 * nodes to the page's own server.
	 */
	private class ADebugBrowserControlHandler extends ABrowserControlHandler {

		/**
		 * @param arrKinds
		 *            interessante ANodeKind-Kinds
		 */
		ADebugBrowserControlHandler(int[] arrKinds, IGetItemTypes iGetTypes) {
			super(arrKinds, iGetTypes);
		}

		// IBrowserListener -----------------------------------

		public void selectionChanged(INodeId[] selection) {
			// Storing the selection before firing lets listeners that react to the state change
			// read it from the options.
			m_options.setSelection(selection);
			fireStateHasChanged();
		}

		// IBrowserFilter interface ---------------------

		@Override
		public boolean isVisible(INodeId node) {
			// Server nodes are visible only when their name equals the page's server name,
			// ignoring case; all other nodes use the base filter, which received the context kinds
			// in the constructor.
			if (node.getKind() == ANodeKind.SERVER) {
				return node.getServerContext()
						.getServerName()
						.equalsIgnoreCase(m_serverContext.getServerName());
			}
			return super.isVisible(node);
		}

	}

	/**
	 * Resource keys are protected methods so subclasses can supply different texts; the title key
	 * is read during construction.
	 */
	protected String getResourceID_Title() {
		return "ID_REPORTWIZARD_CHOOSE_REPORT_DATA.DBI";
	}

	protected String getResourceID_Database() {
		return "ID_REPORTWIZARD_DATABASE.DBI";
	}

	protected String getResourceID_Group() {
		return "ID_REPORTWIZARD_GROUP.DBI";
	}

	protected String getResourceID_Model() {
		return "ID_REPORTWIZARD_MODEL.DBI";
	}

	protected String getResourceID_ObjDef() {
		return "ID_REPORTWIZARD_OBJDEF.DBI";
	}

	protected String getResourceID_Filter() {
		return "ID_REPORTWIZARD_FILTER.DBI";
	}
	
	public String getHelpId() {
		// The help id is read from the report bundle in the current interface locale on each call.
		return AReportBundle
				.getBundle(m_iClientComponent.getContainer().getLocaleController().getInterfaceLocale()).getString("HID_DEBUGREPORTWIZARD_CHOOSEDATA.HLP");
	}
}

/*
 * Tree node for one site in the site administration tree, whose children, icon, popup entries and
 * panels all depend on the site's connection state, with state 0 treated as connected. update()
 * rebuilds the host child nodes from the site's current hosts. connectToSite() and connect() open
 * the connection, either directly with the stored login factory or through a connect dialog, and
 * then expand the node. Around each blocking site call the parent frame shows the wait cursor, and
 * a finally block restores the default cursor.
 */
package com.quadetro.aris.client.components.siteadmin.gui;

import com.quadetro.aris.client.components.siteadmin.common.ASiteAdminComponent;
import com.quadetro.aris.client.components.siteadmin.logic.AAdminLoginFactory;
import com.quadetro.aris.client.components.siteadmin.logic.AAdminToolConfig;
import com.quadetro.aris.client.components.siteadmin.logic.AAdminToolException;
import com.quadetro.aris.client.components.siteadmin.logic.AHost;
import com.quadetro.aris.client.components.siteadmin.logic.ASite;
import com.quadetro.aris.client.components.siteadmin.logic.services.ABlManager;
import com.quadetro.aris.client.components.siteadmin.logic.services.AService;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

import javax.swing.Icon;
import javax.swing.tree.TreePath;

public final class ASiteNode extends ANode {
	/**
	 * Icons are loaded once when the class is initialised and are shared by all site nodes;
	 * getIcon() picks one per connection state.
	 */
	private static Icon ICON_SITE = AGuiHelper.getInstance().loadIcon("site.gif");
	private static Icon ICON_SITE_CONNECTED = AGuiHelper.getInstance().loadIcon("site_connected.gif");
	private static Icon ICON_SITE_NOT_AVAILABLE = AGuiHelper.getInstance().loadIcon("site_not_available.gif");

	private ASite m_site;
	private AAdminLoginFactory m_loginFactory;
	private ASiteAdminComponent m_component;
	/**
	 * Operation ids for the popup menu, cleared and rebuilt on each getMenuEntries() call.
	 */
	private Set m_OpIds;

	public ASiteNode(ASite site, ASiteAdminComponent component,
			AAdminLoginFactory loginFactory) {

		super(component);

		m_OpIds = new HashSet();

		// Both site and loginFactory are required; component is passed on without a check.
		if (site == null) {
			throw new IllegalArgumentException("The argument 'site' must not be null!");
		}

		if (loginFactory == null) {
			throw new IllegalArgumentException("The argument 'loginFactory' must not be null!");
		}

		// save state
		m_site = site;
		m_loginFactory = loginFactory;
		m_component = component;

		// attach to site
		m_site.attach(this);
	}

	/**
	 * Synchronises the child nodes with the site. When connected, existing children are keyed by
	 * HostKey, a node is added for each host missing from that map, and each node whose key the
	 * site no longer returns is removed, so unchanged host nodes are kept as they are. In any
	 * other state all children are dropped. Example: children {A, B} and site hosts {B, C} give a
	 * new node for C and remove A.
	 */
	public void update() {
		// connection state 0: connected
		if (m_site.getConnectionState() == 0) {
			// put current nodes in a TreeMap, a host-key and node mapping
			TreeMap currentNodeMap = new TreeMap();
			// Every child must be an AHostNode, otherwise the update ends with
			// IllegalStateException; HostKey values are ordered by TreeMap and TreeSet, so they
			// must be mutually comparable.
			for (Iterator iter = this.getChildNodes(); iter.hasNext();) {
				ANode node = (ANode) iter.next();
				if (node instanceof AHostNode) {
					currentNodeMap.put(((AHostNode) node).getHost().getHostKey(), node);
				} else {
					// this should never happen
					throw new IllegalStateException("Unexpected child node type!");
				}
			}

			// put hosts in a set
			Set hostSet = new TreeSet();
			for (Iterator iter = m_site.getHosts(); iter.hasNext();) {
				AHost host = (AHost) iter.next();
				AHost.HostKey hostKey = host.getHostKey();
				hostSet.add(hostKey);

				// is the host already in the node list
				if (!currentNodeMap.containsKey(hostKey)) {
					// create new node and add it
					ANode hostNode = new AHostNode(m_site, host, host.getName(), m_component);
					add(hostNode);
				}
			}

			// remove hosts no longer in the site
			for (Iterator iter = currentNodeMap.entrySet().iterator(); iter.hasNext();) {
				Map.Entry currentNodeEntry = (Map.Entry) iter.next();
				if (!hostSet.contains(currentNodeEntry.getKey())) {
					// remove the node form the tree
					ANode node = (ANode) currentNodeEntry.getValue();
					node.remove();
				}
			}
		} else {
			removeAllChildren();
		}
		// The tree model is notified in both branches so views re-render this node's label and
		// icon after a state change.
		getTreeModel().nodeChanged(this);
	}

	public String toString() {
		return m_site.getSiteDescriptor().getServer();
	}

	/**
	 * When connected, returns a session panel built only from the services that are ABlManager
	 * instances, followed by a database panel for the site's database servers, both given the
	 * component's parent frame; otherwise returns only the root panel.
	 */
	public Iterator getPanels() {
		ArrayList panels = new ArrayList(1);
		if (m_site.getConnectionState() == 0) {
			ArrayList blManagerList = new ArrayList();
			for (Iterator blManagers = m_site.getServices(); blManagers.hasNext();) {
				AService service = (AService) blManagers.next();
				if (service instanceof ABlManager) {
					blManagerList.add(service);
				}
			}
			APanel sessionPanel = ASessionPanel.getInstance(blManagerList.iterator(), m_component);
			sessionPanel.setFrame(m_component.getContainer().getParentFrame());
			panels.add(sessionPanel);
			APanel databasePanel = ADatabasePanel.getInstance(m_site.getDatabaseServers(),
					m_component);
			databasePanel.setFrame(m_component.getContainer().getParentFrame());
			panels.add(databasePanel);
		} else {
			panels.add(ARootPanel.getInstance());
		}
		return panels.iterator();
	}

	/**
	 * Maps connection state 0, 1 and 2 to the connected, plain and not-available icons; any other
	 * state throws IllegalStateException instead of returning null.
	 */
	Icon getIcon() {
		Icon icon = null;
		switch (m_site.getConnectionState()) {
		case 0:
			icon = ICON_SITE_CONNECTED;
			break;
		case 1:
			icon = ICON_SITE;
			break;
		case 2:
			icon = ICON_SITE_NOT_AVAILABLE;
			break;
		default:
			throw new IllegalStateException("Unknown site connection-state!");
		}
		return icon;
	}

	public boolean hasPopupMenu() {
		return true;
	}

	/**
	 * Not connected yields ids {2, 4}; connected yields {3, 5, 9, 4}. Because the ids are
	 * collected in a HashSet, the array passed to setOpIds follows the set's iteration order, not
	 * the order of the add calls.
	 */
	public void getMenuEntries() {
		m_OpIds.clear();
		if (m_site.getConnectionState() != 0) {
			m_OpIds.add(new Integer(2));
		} else {
			m_OpIds.add(new Integer(3));
			m_OpIds.add(new Integer(5));
			m_OpIds.add(new Integer(9));
		}
		// Id 4 is added in every state.
		m_OpIds.add(new Integer(4));

		Integer[] opIds = new Integer[m_OpIds.size()];

		m_OpIds.toArray(opIds);

		setOpIds(opIds);
	}

	/**
	 * An AAdminToolException from the refresh is shown in an error dialog; the finally block
	 * restores the default cursor on every path, including the early return, and other exceptions
	 * propagate after it runs.
	 */
	public void refreshNode() {
		try {
			m_component.getContainer().getParentFrame().setCursor(
					AGuiHelper.getInstance().getWaitCursor());
			m_site.refresh();
		} catch (AAdminToolException adtExc) {
			AGuiHelper.getInstance().showErrorDialog(m_component.getContainer().getParentFrame(),
					adtExc);
			return;
		} finally {
			m_component.getContainer().getParentFrame().setCursor(
					AGuiHelper.getInstance().getDefaultCursor());
		}
	}

	/**
	 * Connects only when the site is not yet connected, so a double click on a connected site does
	 * nothing.
	 */
	public void doubleClickAction() {
		// connect to site for site administration
		if (m_site.getConnectionState() != 0) {
			connectToSite();
		}
	}

	public ASite getSite() {
		return m_site;
	}

	/**
	 * Expands, and fires the expansion event for, only the path to the first child; with no
	 * children nothing happens.
	 */
	public void expand() {
		// expand node first child to show that we are connected
		TreePath treePath = new TreePath(getTreeModel().getPathToRoot(this));
		if (this.getChildCount() > 0) {
			TreePath childTreePath = new TreePath(getTreeModel().getPathToRoot(getChildAt(0)));
			getTree().expandPath(childTreePath);
			getTree().fireTreeExpanded(childTreePath);
		}
	}

	/**
	 * Precondition: the site must not be connected, otherwise IllegalStateException. If the
	 * previous connect attempt failed, a connect dialog prefilled from the site descriptor is
	 * shown, and connect() runs only if the page reports a connection request. Otherwise the site
	 * is connected directly with the stored login factory, and any exception is shown in an error
	 * dialog.
	 */
	public void connectToSite() {
		if (m_site.getConnectionState() == 0) {
			throw new IllegalStateException("This node is yet connected to it's site!");
		}

		AActionDialog connectDlg = null;
		if (!m_site.wasLastConnectSuccessful()) {
			// open dialog showing site-descriptor values
			AConnectPage connectPage = new AConnectPage();
			ADefaultActionDialogHandler connectDlgHandler = new ADefaultActionDialogHandler(
					m_component.getBundle().getString("CONNECT_DIALOG.TITLE.DBT"), "id",
					connectPage);
			connectDlg = new AActionDialog(m_component.getParentFrame(), connectDlgHandler);
			connectPage.setDescriptorValues(m_site.getSiteDescriptor());
			connectDlg.startDialog();

			if (connectPage.isConnectionRequested()) {
				connect(connectPage, connectDlg);
			}
		} else {
			try {
				m_component.getContainer().getParentFrame().setCursor(
						AGuiHelper.getInstance().getWaitCursor());
				// connect site
				m_site.connect(m_loginFactory);
				// expand node showing that we are connected
				expand();
			} catch (Exception e) {
				AGuiHelper.getInstance().showErrorDialog(
						m_component.getContainer().getParentFrame(), e);
				if (connectDlg != null) {
					connectDlg.getDialogWindow().setVisible(true);
				}
			} finally {
				m_component.getContainer().getParentFrame().setCursor(
						AGuiHelper.getInstance().getDefaultCursor());
			}
		}
	}

	/**
	 * Connects with the descriptor edited on the page. On success the page is deactivated so the
	 * dialog can exit. On any failure the error is shown, the descriptor named in the page's name
	 * field is removed from the admin tool configuration (which rewrites the file), and the dialog
	 * window is made visible again for another attempt.
	 */
	private void connect(AConnectPage connectPage, AActionDialog connectDlg) {
		try {
			m_component.getContainer().getParentFrame().setCursor(
					AGuiHelper.getInstance().getWaitCursor());
			// connect site
			m_site.connect(m_loginFactory, connectPage.getSiteDescriptor());
			// expand node showing that we are connect
			expand();
			// deactivate page setting the flag to exit the connet-dialog
			connectPage.deactivate();
		} catch (Exception e) {
			AGuiHelper.getInstance().showErrorDialog(m_component.getContainer().getParentFrame(), e);
			AAdminToolConfig.getInstance().removeSiteDescriptor(
					connectPage.getNameInTextField());
			connectDlg.getDialogWindow().setVisible(true);
		} finally {
			m_component.getContainer().getParentFrame().setCursor(
					AGuiHelper.getInstance().getDefaultCursor());
		}
	}

	public AAdminLoginFactory getLoginFactory() {
		return m_loginFactory;
	}
}

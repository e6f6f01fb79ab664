/*
 * Root of the site-admin tree, whose children are site nodes. newSite asks for connection details
 * in a dialog, connects an ASite through the login factory, inserts it as a child and stores its
 * descriptor in the configuration. shutdown and getConnectedSite walk the children and treat a
 * connection state of 0 as connected. The node always offers a popup menu whose operation ids
 * getMenuEntries sets.
 */
package com.quadetro.aris.client.components.siteadmin.gui;

import com.quadetro.aris.client.components.siteadmin.common.ASiteAdminComponent;
import com.quadetro.aris.client.components.siteadmin.logic.AAdminLoginFactory;
import com.quadetro.aris.client.components.siteadmin.logic.AAdminToolConfig;
import com.quadetro.aris.client.components.siteadmin.logic.ASite;
import com.quadetro.aris.client.components.siteadmin.logic.ASiteDescriptor;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import javax.swing.Icon;
import javax.swing.tree.TreePath;

public final class ARootNode extends ANode{

	
	
	private AAdminLoginFactory m_loginFactory;
	ASiteAdminComponent m_component;
	
	private Set<Integer> m_OpIds = new HashSet<Integer>(); // saves active OPID´s for context menu.

	/**
	 * Root node.
	 * @param siteAdminComponent base component which creates the tree.
	 * @param loginFactory 
	 */
	public ARootNode(ASiteAdminComponent siteAdminComponent, AAdminLoginFactory loginFactory) {
		super(siteAdminComponent);
		// A null factory is rejected at once, since newSite passes it to ASite.connect and to each
		// new ASiteNode.
		if (loginFactory == null) {
			throw new IllegalArgumentException("The argument 'loginFactory' must not be null!");
		}
		m_loginFactory = loginFactory;
		m_component = siteAdminComponent;
	}
	
	/*
	 * @see com.quadetro.aris.client.components.siteadmin.gui.ANode#toString()
	 */
	public String toString() {
		return "root node";
	}
	
	/*
	 * @see com.quadetro.aris.client.components.siteadmin.gui.ANode#update()
	 */
	public void update() {}
	
	public AAdminLoginFactory getLoginFactory() {
		return m_loginFactory;
	}

	/*
	 * @see com.quadetro.aris.client.components.siteadmin.gui.ANode#getPanels()
	 */
	public Iterator getPanels() {
		ArrayList list = new ArrayList(1);
		list.add(ARootPanel.getInstance());
		return list.iterator();
	}

	/*
	 * @see com.quadetro.aris.client.components.siteadmin.gui.ANode#getIcon()
	 */
	Icon getIcon() {
		return null;
	}
	
	/**
	 * The root node always has a context menu.
	 */
	public boolean hasPopupMenu() {
		return true;
	}
	
	/**
	 * Generate menu entries and set op id´s.
	 */
	public void getMenuEntries() {
		// Clearing first means the array handed to setOpIds holds only the ids added in this call,
		// here a single one.
		m_OpIds.clear();
		m_OpIds.add(new Integer(19));
		Integer[] array = new Integer[m_OpIds.size()];
		m_OpIds.toArray(array);
		setOpIds(array);
	}
	
	/**
	 * Disconnects all connected sites. Call this method before UI is closed.
	 */
	public void shutdown() {
		Exception failure = null;
		Iterator iter = getChildNodes();
		while(iter.hasNext()) {
			Object obj = iter.next();
			if(obj instanceof ASiteNode) {
				try {
					ASite site = ((ASiteNode)obj).getSite();
					// Only sites in state 0, the state getConnectedSite also counts as connected,
					// are disconnected; others are skipped.
					if(site.getConnectionState() == 0) {
						site.disconnect();
					}	
				}catch(Exception e) {
					// A failing site does not stop the remaining sites from being disconnected.
					if(failure == null) {
						failure = e;
					}
				}
			}
		}	
		// Only the first failure is reported, wrapped in IllegalStateException once all site
		// children have been visited; later failures are dropped.
		if(failure != null) {
			throw new IllegalStateException("Not all sites could be disconnected.", failure);
		}
	}
	
	protected ASite getConnectedSite(ANode child) {
		if(child==null) {
			return null;
		}
		
		boolean isConnected = false;
		Iterator nodes = getChildNodes();
		ASite site = null;
		if(nodes != null) {
			while(nodes.hasNext()) {
				Object node = nodes.next();
				// A matching child that is not an ASiteNode, or whose site is not in state 0, lets
				// the loop run on and ends in a null result.
				if(node.equals(child) && (node instanceof ASiteNode)) {
					site = ((ASiteNode)node).getSite();
					if(site.getConnectionState() == 0) {
						isConnected = true;
						break; // we have our connected sitenode.
					}		
				}
			}
		}	
		if(isConnected) {
			return site;
		}else {
			return null;
		}
	}
	
	public void refreshNode() {}
	
	/**
	 * Opens new dialog to get the connection information.
	 */
	public void newSite() {
			AConnectPage connectPage = new AConnectPage();
			ADefaultActionDialogHandler dh = new ADefaultActionDialogHandler(
					m_component.getBundle().getString(
							"CONNECT_DIALOG.TITLE.DBT"), "id", connectPage);
			AActionDialog dialog = new AActionDialog(m_component
					.getParentFrame(), dh);
			Iterator iter = AAdminToolConfig.getInstance().getSiteDescriptors();
			// Only the first stored descriptor pre-fills the page; with none stored, the page
			// keeps its own defaults.
			if(iter.hasNext()) {
				connectPage.setInitialDescriptorValues((ASiteDescriptor)iter.next());
		}
			dialog.startDialog();
			// Nothing happens if the dialog ends without a connection request.
			if (connectPage.isConnectionRequested()) {
				ASite site = new ASite(connectPage.getSiteDescriptor());
				ASiteNode siteNode = null;
				try {
					// set "busy" cursor
					m_component.getContainer().getParentFrame().setCursor(AGuiHelper.getInstance().getWaitCursor());
					site.connect(m_loginFactory);
					connectPage.deactivate();
					siteNode = new ASiteNode(site, m_component, m_loginFactory);
					// The node is inserted only after connect succeeds, so a failed login never
					// leaves a child behind.
					insert(siteNode);
				} catch (Exception e) {
					// The recursive newSite reopens the dialog and handles the retry completely.
					// In this frame siteNode stays null, so the steps after the try are skipped,
					// and the finally block resets the cursor only after the retry returns.
					AGuiHelper.getInstance().showErrorDialog(m_component.getContainer().getParentFrame(), e.getMessage());
					// show again the login dialog.
					newSite();
				} 
				finally {
					// set default cursor
					m_component.getContainer().getParentFrame().setCursor(
							AGuiHelper.getInstance().getDefaultCursor());
				}
				// A successful connection is saved to the configuration, and the new node is
				// selected and expanded.
				if (siteNode != null) {
					AAdminToolConfig.getInstance().addSiteDescriptor(site.getSiteDescriptor());
					getTree().setSelectionPath(new TreePath(siteNode.getPath()));
					getTree().fireTreeExpanded(new TreePath(siteNode.getPath()));
				}
		}
	}
	

}

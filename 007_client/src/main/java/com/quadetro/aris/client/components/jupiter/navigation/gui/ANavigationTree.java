/*
 * Shows the navigation data as a Swing tree whose model is picked from the given user's group,
 * under a root labelled from the locale's resource bundle. The constructor registers the tree with
 * the shared data manager singleton. Both listener methods first store the current selection path
 * there, then send an event through the navigation component's container event controller with
 * that component as source. A selection change sends id 8412 and a double click on a selected leaf
 * key node sends 8411, so receivers can read the path back from the data manager.
 */
package com.quadetro.aris.client.components.jupiter.navigation.gui;

import com.quadetro.aris.client.components.jupiter.common.AJupiterDataManager;
import com.quadetro.aris.client.components.jupiter.jupiterom.IUser;
import com.quadetro.aris.client.components.jupiter.navigation.logic.AJupiterNavigationComponent;
import com.quadetro.aris.client.components.jupiter.navigation.properties.ANavigationBundle;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.framework.gui.ATree;
import com.quadetro.framework.resource.ALocale;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.EventObject;

import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.TreePath;

/**
 * This class represents the TreeGUI for the navigation. The data
 * the tree displays depend on the usergroup.
 */
public class ANavigationTree extends ATree implements MouseListener, TreeSelectionListener {
	
	/**
	 * Read by setDefaultData, so it must be assigned before that call in the constructor.
	 */
	protected IUser user;
	private ARootNode root;
	private ANavigationTreeModel m_data;
	private AJupiterNavigationComponent m_navigationComponent;
	private AJupiterDataManager dataManager;

	/**
	 * Initialises a new Tree representation.
	 * <p>
	 * <h1>PRECONDITIONS:</h1>
	 * <ol>
	 * <li>user is current user with fully loaded data</li>
	 * </ol>
	 * <p>
	 * <h1>POSTCONDITIONS:</h1>
	 * <ol>
	 * <li>Tree is initialised and setup</li>
	 * </ol>
	 */
	public ANavigationTree(IUser user, AJupiterNavigationComponent jnc) {
		
		// The root's label is read from the navigation bundle for this component's interface
		// locale.
		IResourceBundle resourceBundle = ANavigationBundle
				.getBundle(ALocale.getInterfaceLocale(this));
		
		this.user = user;
		this.m_navigationComponent = jnc;
		
		root = new ARootNode(resourceBundle.getString("NAVIGATION_PANEL_TREENODE_ROOT.DBI"));
		// Runs before the listeners are added, so installing the model cannot deliver selection or
		// mouse events to this tree.
		setDefaultData();
		setCellRenderer(new ANavigationTreeRenderer());
		addTreeSelectionListener(this);
		addMouseListener(this);
		dataManager = AJupiterDataManager.getInstance();
		// Registers this tree with the singleton; the listener methods below use the same instance
		// to publish the selected path.
		dataManager.setTree(this);
		setVisible(true);
	}
	
	/**
	 * Should set the initial overview of the tree depending on the user
	 */
	private void setDefaultData() {
		switch (user.getUsergroup()) {
			case DEVELOPER:
				m_data = new ANavigationDeveloperTreeModel(root);
				break;
			case DOCUMENTATION:
				m_data = new ANavigationDocumentationTreeModel(root);
				break;
			case LOCALIZATION:
				m_data = new ANavigationLocalizationTreeModel(root);
				break;

			default:
				break;
		}
		setModel(m_data);
	}

	public void mouseClicked(MouseEvent e) {
		// Needs a selection as well as two clicks; the first click of the pair has usually already
		// selected the node and fired valueChanged.
		if (getSelectionCount() != 0 && e.getClickCount() == 2) {
			Object node = getSelectionPath().getLastPathComponent();
			// only a double click on a key leaf opens it
			if (node instanceof AKeyNode && ((AKeyNode) node).isLeaf()) {
				TreePath path = this.getSelectionPath();
				dataManager.setTreePath(path);
				IClientEvent navigationEvent = AClientEventFactory.createEvent(new EventObject(m_navigationComponent), 8411, m_navigationComponent.getComponentId());
				m_navigationComponent.getContainer().getEventController().sendEvent(navigationEvent);
			}
		}
	}

	public void mousePressed(MouseEvent e) {
	}

	public void mouseReleased(MouseEvent e) {
	}

	public void mouseEntered(MouseEvent e) {
	}

	public void mouseExited(MouseEvent e) {
	}

	public void valueChanged(TreeSelectionEvent t) {
		// The path may be null when the selection is cleared; it is stored as is, and the 8412
		// event is still sent.
		TreePath path = this.getSelectionPath();
		dataManager.setTreePath(path);
		IClientEvent navigationEvent = AClientEventFactory.createEvent(new EventObject(m_navigationComponent), 8412, m_navigationComponent.getComponentId());
		m_navigationComponent.getContainer().getEventController().sendEvent(navigationEvent);
	}

}

package com.quadetro.aris.client.components.jupiter.content.common;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.components.jupiter.common.AJupiterDataManager;
import com.quadetro.aris.client.components.jupiter.content.logic.AJupiterContentComponent;
import com.quadetro.aris.client.components.jupiter.logic.baseobjects.AJupiterEnvironment;
import com.quadetro.aris.client.components.jupiter.logic.baseobjects.APropertyKeyStreamDB;
import com.quadetro.aris.client.components.jupiter.navigation.gui.AFeatureNode;
import com.quadetro.aris.client.components.jupiter.navigation.gui.AJupiterTreeNode;
import com.quadetro.aris.client.components.jupiter.navigation.gui.ANavigationTree;
import com.quadetro.aris.client.components.jupiter.navigation.gui.ANavigationTreeModel;
import com.quadetro.aris.client.components.jupiter.navigation.gui.AToDoNode;
import com.quadetro.aris.client.framework.events.IClientEvent;

import javax.swing.tree.TreePath;

/**
 * The class handles context menu item "New property".
 */
public class ANewPropertyHandler implements IOperationHandler {

	//the manager to manage the data
	private AJupiterDataManager m_dataManager;
	
	//the tree from the left-hand panel of the Jupiter plugin
	private ANavigationTree m_tree;
	
	//the model of the tree
	private ANavigationTreeModel m_model;
	
	//the path, which is selected in the tree
	private TreePath m_path;
	
	//the content panel containing properties
	private AJupiterContentComponent m_contentComponent;

	//the name of the tab with properties of a specific type
	private String m_tabName;
	
	/**
	 * constructor
	 * 
	 * @param contentComponent the content panel containing properties 
	 */
	public ANewPropertyHandler(AJupiterContentComponent contentComponent) {
		m_contentComponent = contentComponent;
		m_dataManager = AJupiterDataManager.getInstance();
	}
	
	/**
	 * returns the state of the context menu item
	 * 
	 * @param event the event to get the node selected in the navigation tree
	 * @return the state of the context menu item
	 */
	public AGuiActionState getState(IClientEvent event) {
		//show the context menu item only if the Jupiter plugin is selected
		if (event.getID() == 6218){
			// For event 6218 only visibility is decided, and the tree selection is not read.
			if (m_contentComponent.getContainer().getModuleController()
					.isModuleSelected(AModuleType.JUPITER)){
				return AGuiActionState.ACTIVE;
			} else {
				return AGuiActionState.INVISIBLE;
			}
		//activate the context menu item only if a feature node, which is not below the to-do node, is selected
		} else {
			// execute reads the current path itself, so it does not rely on this cached value.
			m_path = m_dataManager.getTreePath();
			if ((m_path != null) && (m_path.getLastPathComponent() instanceof AFeatureNode)){
				// Index 1 is the child of the root, so a feature anywhere under the to-do subtree
				// stays inactive.
				if (m_path.getPathComponent(1) instanceof AToDoNode){
					return AGuiActionState.INACTIVE;
				}
				return AGuiActionState.ACTIVE;
			} else {
				return AGuiActionState.INACTIVE;
			}
		}
	}
	
	/**
	 * shows the new empty tab if it is absent, adds new item to the tree
	 */
	public void execute() {
		m_path = m_dataManager.getTreePath();
		if (m_path == null){
			return;
		}
		// The returned name is kept as the name of the tab that was shown or created.
		m_tabName = m_contentComponent.refreshContentPanel(2);
		
		m_tree = m_dataManager.getTree();
		// The cast requires the tree's model to be an ANavigationTreeModel; any other model throws
		// ClassCastException.
		m_model = (ANavigationTreeModel)m_tree.getModel();

		AJupiterTreeNode node = (AJupiterTreeNode)m_path.getLastPathComponent();
		
		AJupiterEnvironment.getEnvironment().getUser();
		
		// Only a feature node gets the new child; any other node leaves the tree unchanged.
		if (node instanceof AFeatureNode){
			//add node
			((AFeatureNode)node).addNode(APropertyKeyStreamDB.create());
		}
	}

	@Override
	public int[] getEventsForUpdate() {
		// 6218 drives visibility, while 8412 and 8410 make the selection-dependent active or
		// inactive state be evaluated again.
		return new int[] {
				6218,
				// state active/inactive
				8412, 
				8410 
		};
	}
}

/*
 * Builds the developer's navigation tree. The constructor creates a to-do node with four status
 * nodes (cancellation, clarify, validate, reusage), registers it with the root, then calls
 * setToDoData and setTreeData. The overridden addToDoDataInTree sorts the to-do data and files
 * each to-do object under its status node as a branch, component, feature and key chain, reusing
 * nodes that already match.
 */
package com.quadetro.aris.client.components.jupiter.navigation.gui;

import com.quadetro.aris.client.components.jupiter.navigation.properties.ANavigationBundle;
import com.quadetro.framework.resource.ALocale;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.List;
import java.util.Locale;

/**
 * Navigation der Arbeitsumgebung des Entwicklers
 *
 */
public class ANavigationDeveloperTreeModel extends ANavigationTreeModel {

	/** Rootknoten */
	private ARootNode root;
	/** Knoten Cancellation */
	private ACancellationNode cancellation;
	/** Knoten Clarify */
	private AClarifyNode clarify;
	/** Knoten Validate */
	private AValidateNode validate;
	/** Knoten Reusage */
	private AReusageNode reusage;

	/**
	 * Initialisierung des Models
	 * @param root - Rootknoten {@link com.quadetro.aris.client.components.jupiter.navigation.gui.ARootNode}
	 */
	public ANavigationDeveloperTreeModel(ARootNode root) {
		super(root);
		Locale locale;
		locale = ALocale.getInterfaceLocale(null);
		IResourceBundle navigationBundle = ANavigationBundle.getBundle(locale);
		this.root = root;
		AToDoNode m_todoNode = new AToDoNode(navigationBundle.getString("NAVIGATION_PANEL_TREENODE_ROOT_TO_DO.DBI"));
		cancellation = new ACancellationNode(navigationBundle.getString("NAVIGATION_PANEL_TREENODE_DEVELOPER_CANCELLATION.DBI"));
		clarify = new AClarifyNode(navigationBundle.getString("NAVIGATION_PANEL_TREENODE_DEVELOPER_CLARIFY.DBI"));
		validate = new AValidateNode(navigationBundle.getString("NAVIGATION_PANEL_TREENODE_DEVELOPER_VALIDATE.DBI"));
		reusage = new AReusageNode(navigationBundle.getString("NAVIGATION_PANEL_TREENODE_DEVELOPER_REUSAGE.DBI"));
		this.root.setTodoNode(m_todoNode);
		// Status nodes are attached in this order. addToDoDataInTree adds into these fields, so
		// they must be assigned before setToDoData and setTreeData run below.
		m_todoNode.addStatusNode(cancellation);
		m_todoNode.addStatusNode(clarify);
		m_todoNode.addStatusNode(validate);
		m_todoNode.addStatusNode(reusage);

		/* Laden der ToDos aus der Datenbank */
		setToDoData();

		/* Aufbau der Navigation */
		setTreeData();
	}

	/**
	 * Baut die Todoliste auf
	 * @param todoData Liste von ToDos {@link com.quadetro.aris.client.components.jupiter.navigation.gui.AToDoData}
	 * @see com.quadetro.aris.client.components.jupiter.navigation.gui.ANavigationTreeModel#addToDoDataInTree(com.quadetro.aris.client.components.jupiter.navigation.gui.AToDoData)
	 */
	@Override
	protected void addToDoDataInTree(AToDoData todoData) {
		/* Sortieren aller ToDos */
		todoData.sortAll();

		/* Daten des Developers */
		List<AToDoObject> cancellationList = todoData.getCancellationList();
		// The developer's clarify node is filled from the clarify-with-development list. The lists
		// were sorted just above, and addNode appends new children in iteration order, so that
		// sort fixes the order of siblings.
		List<AToDoObject> clarifyList = todoData.getClarifyWithDevList();
		List<AToDoObject> validateList = todoData.getValidateList();
		List<AToDoObject> reusageList = todoData.getReusageList();

		// Each addNode call descends one level and returns an existing child whose stored object
		// equals the given one before creating a new node. Example: two cancellations sharing
		// branch, component and properties set but with different keys yield one branch, one
		// component and one feature node holding two key nodes. The same key twice yields one key
		// node.
		for(AToDoObject object : cancellationList){
			ABranchNode branch = cancellation.addNode(object.getBranch());
			AComponentNode component = branch.addNode(object.getComponent());
			AFeatureNode feature = component.addNode(object.getPropertiesSet());
			feature.addNode(object.getKey());
		}
		for(AToDoObject object : clarifyList){
			ABranchNode branch = clarify.addNode(object.getBranch());
			AComponentNode component = branch.addNode(object.getComponent());
			AFeatureNode feature = component.addNode(object.getPropertiesSet());
			feature.addNode(object.getKey());
		}
		for(AToDoObject object : validateList){
			ABranchNode branch = validate.addNode(object.getBranch());
			AComponentNode component = branch.addNode(object.getComponent());
			AFeatureNode feature = component.addNode(object.getPropertiesSet());
			feature.addNode(object.getKey());
		}
		// Reusage uses the same four-level chain as the loops above, rooted at the reusage status
		// node.
		for(AToDoObject object : reusageList){
			ABranchNode branch = reusage.addNode(object.getBranch());
			AComponentNode component = branch.addNode(object.getComponent());
			AFeatureNode feature = component.addNode(object.getPropertiesSet());
			feature.addNode(object.getKey());
		}
	}
}

/*
 * Builds the documentation navigation tree. A to-do node with a ready-for-documentation and a
 * clarify-with-documentation status node is registered with the root and added as its child, then
 * to-dos are loaded and the tree is built. addToDoDataInTree files each sorted to-do under its
 * status node as a branch, component, feature and key chain, reusing matching nodes.
 */
package com.quadetro.aris.client.components.jupiter.navigation.gui;

import com.quadetro.aris.client.components.jupiter.navigation.properties.ANavigationBundle;
import com.quadetro.framework.resource.ALocale;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.List;
import java.util.Locale;

/**
 * Navigation der Arbeitsumgebung des Documentations
 *
 */
public class ANavigationDocumentationTreeModel extends
		ANavigationTreeModel {

	/** Rootknoten */
	private ARootNode root;
	/** Knoten Clarify with Doc */
	private AClarifyWithDocNode m_clarifyWithDoc;
	/** Knoten Ready for Doc */
	private AReadyForDocNode m_readyForDoc;

	/**
	 * Initialisierung des Models
	 * @param root - Rootknoten {@link com.quadetro.aris.client.components.jupiter.navigation.gui.ARootNode}
	 */
	public ANavigationDocumentationTreeModel(ARootNode root) {
		super(root);
		Locale locale;
		locale = ALocale.getInterfaceLocale(null);
		IResourceBundle navigationBundle = ANavigationBundle.getBundle(locale);
		this.root = root;
		AToDoNode m_todoNode = new AToDoNode(navigationBundle.getString("NAVIGATION_PANEL_TREENODE_ROOT_TO_DO.DBI"));
		this.root.setTodoNode(m_todoNode);
		m_clarifyWithDoc = new AClarifyWithDocNode(navigationBundle.getString("NAVIGATION_PANEL_TREENODE_DOCUMENTATION_TO_CLARIFY_WITH_DOCUMENTATION.DBI"));
		m_readyForDoc = new AReadyForDocNode(navigationBundle.getString("NAVIGATION_PANEL_TREENODE_DOCUMENTATION_READY_FOR_DOCUMENTATION.DBI"));
		// Ready-for-documentation is attached before clarify. Both fields are set before the
		// loading calls below because addToDoDataInTree adds into them.
		m_todoNode.addStatusNode(m_readyForDoc);
		m_todoNode.addStatusNode(m_clarifyWithDoc);
		root.add(m_todoNode);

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

		/* Daten der Dokumentation */
		List<AToDoObject> clarifyList = todoData.getClarifyWithDocList();
		// The ready-for-documentation node is filled from the for-documentation list, and the
		// clarify list feeds the clarify-with-documentation node.
		List<AToDoObject> readyList = todoData.getForDocumentationList();

		// At each level the lookup compares stored objects with equals, so branches, components,
		// properties sets or keys repeated across to-dos share one node. New children are appended
		// in sorted list order.
		for(AToDoObject object : readyList){
			ABranchNode branch = m_readyForDoc.addNode(object.getBranch());
			AComponentNode component = branch.addNode(object.getComponent());
			AFeatureNode feature = component.addNode(object.getPropertiesSet());
			feature.addNode(object.getKey());
		}
		for(AToDoObject object : clarifyList){
			ABranchNode branch = m_clarifyWithDoc.addNode(object.getBranch());
			AComponentNode component = branch.addNode(object.getComponent());
			AFeatureNode feature = component.addNode(object.getPropertiesSet());
			feature.addNode(object.getKey());
		}
	}
}

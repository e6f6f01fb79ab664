package com.quadetro.aris.client.components.jupiter.navigation.gui;

import com.quadetro.aris.client.components.jupiter.logic.baseobjects.APropertyKey;
import com.quadetro.aris.client.components.jupiter.navigation.properties.ANavigationBundle;
import com.quadetro.framework.resource.ALocale;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.List;
import java.util.Locale;

/**
 * Navigation der Arbeitsumgebung des Lokalisierers
 *
 */
public class ANavigationLocalizationTreeModel extends ANavigationTreeModel {

	/** Liste mit allen Keys */
	private List<APropertyKey> keys;
	/** Rootknoten */
	private ARootNode root;
	/** Knoten Clarify with Loc */
	private AClarifyWithLocNode m_clarifyNode;

	/**
	 * Initialisierung des Models
	 * @param root - Rootknoten {@link com.quadetro.aris.client.components.jupiter.navigation.gui.ARootNode}
	 */
	public ANavigationLocalizationTreeModel(ARootNode root) {
		super(root);
		Locale locale;
		locale = ALocale.getInterfaceLocale(null);
		IResourceBundle navigationBundle = ANavigationBundle.getBundle(locale);
		this.root = root;
		AToDoNode m_todoNode = new AToDoNode(navigationBundle.getString("NAVIGATION_PANEL_TREENODE_ROOT_TO_DO.DBI"));
		this.root.setTodoNode(m_todoNode);
		// Only one status node exists in this model, for clarify-with-localization.
		m_clarifyNode = new AClarifyWithLocNode(navigationBundle.getString("NAVIGATION_PANEL_TREENODE_LOCALIZATION_TO_CLARIFY_WITH_LOCALIZATION.DBI"));
		root.add(m_todoNode);
		m_todoNode.addStatusNode(m_clarifyNode);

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

		/* Daten des Localization */
		List<AToDoObject> clarifyList = todoData.getClarifyWithLocList();

		/* Im Endeffekt nur das Hinzufügen des Clarify-Nodes */
		for(AToDoObject object : clarifyList){
			ABranchNode branch = m_clarifyNode.addNode(object.getBranch());
			AComponentNode component = branch.addNode(object.getComponent());
			AFeatureNode feature = component.addNode(object.getPropertiesSet());
			feature.addNode(object.getKey());
		}
	}
}

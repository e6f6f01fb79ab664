/*
 * Gives the package tree an access view of a diagram descriptor. The name, the runtime environment
 * and a new diagram node come from the descriptor, while the namespace and root status come from
 * the designer's diagram editor. Visibility follows the tree setting for root diagrams.
 */
package com.quadetro.aris.client.components.umldesigner.gui.packagetree;

import com.quadetro.aris.client.components.umldesigner.IUmlDiagramEditor;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerException;
import com.quadetro.aris.common.uml.metamodel.UmlRuntimeEnvironment;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlNamespace;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlDiagramDescriptor;

public class DiagramAccess extends AbstractNamespaceElementAccess {

	private final UmlDiagramDescriptor m_diagram;

	public DiagramAccess(UmlDiagramDescriptor diagram, UmlPackageTreeModel treeModel) {
		super(treeModel);
		m_diagram = diagram;
	}

	public UmlRuntimeEnvironment getRuntimeEnvironment() {
		return m_diagram.getUmlRuntimeEnvironment();
	}

	public UmlPackageTreeNode getTreeNode() {
		// A new node is built on each call, so repeated calls return distinct node objects for the
		// same diagram.
		return new UmlDiagramNode(getTreeModel(), m_diagram);
	}

	public String getName() {
		return m_diagram.getName();
	}

	public IUmlNamespace getNamespace() {
		IUmlDiagramEditor editor = getTreeModel().getDesignerContainer().getDiagramEditor();
		// Without a diagram editor the namespace is null and the diagram is not reported as root;
		// markAsRootElement then does nothing.
		return editor != null ? editor.getDiagramNamespace(m_diagram) : null;
	}

	public boolean isRootElement() {
		IUmlDiagramEditor editor = getTreeModel().getDesignerContainer().getDiagramEditor();
		return editor != null ? editor.isDiagramInNamespaceRoot(m_diagram) : false;
	}

	public void markAsRootElement() throws UmlDesignerException {
		IUmlDiagramEditor editor = getTreeModel().getDesignerContainer().getDiagramEditor();
		// Marking as root is done by clearing the diagram's namespace.
		if (editor != null)
			editor.setNamespace(m_diagram, null);
	}

	public boolean isVisible(UmlPackageTreeSettingsBase settingsBase) {
		return settingsBase.areRootDiagramVisible();
	}

	/**
	 * This only switches root diagrams on, never off.
	 */
	public void setVisible(UmlPackageTreeSettingsBase settingsBase) {
		settingsBase.setRootDiagramsVisibility(true);
	}

}

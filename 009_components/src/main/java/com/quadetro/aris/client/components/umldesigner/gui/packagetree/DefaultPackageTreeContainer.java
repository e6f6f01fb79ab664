/*
 * Supplies a minimal package tree container: the root is a namespace root node, creation passes
 * only the name through, and marking root elements is refused. Context menus and the parent window
 * are delegated to the designer context given at construction.
 */
package com.quadetro.aris.client.components.umldesigner.gui.packagetree;

import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.dataaccess.UmlDesignerWorkingSet;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.uml.metamodel.UmlRuntimeEnvironment;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;

import java.awt.Container;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

public class DefaultPackageTreeContainer implements UmlPackageTreeContainer {
	private final UmlDesignerContext m_context;
	
	public DefaultPackageTreeContainer(UmlDesignerContext context) {
		// The context must be non-null because root creation, context menus and the parent window
		// all read from it.
		ADebug.Assert(context != null, "Parameter darf nicht null sein!");
		m_context = context;
	}

	public UmlPackageTreeNode createRootNode(UmlPackageTreeModel namespaceTreeModel) {
		return new UmlNamespaceRootNode(namespaceTreeModel, m_context.getRuntimeEnvironment());
	}

	/**
	 * Returns a one-entry path holding just the namespace root, built with the given runtime
	 * environment rather than the context's.
	 */
	public List getPathToNamespaceRoot(UmlPackageTreeModel namespaceTreeModel, UmlRuntimeEnvironment runtimeEnv) {
		ArrayList result = new ArrayList();
		result.add(new UmlNamespaceRootNode(namespaceTreeModel, runtimeEnv));
		return result;
	}
	
	public void activateTree() {
		//dummy
	}

	/**
	 * The proposed node and the lazy flag are ignored; the returned info carries only the name.
	 */
	public CreateNewElementInfo prepareCreateNewElement(
			final UmlPackageTreeNode proposedNamespaceNode, String name, boolean lazy) {
		return new DefaultCreateNewElementInfo(name);
	}

	public void finishCreateNewElement(final CreateNewElementInfo info) {
		//dummy
	}

	/**
	 * An element is a namespace root exactly when it has no enclosing namespace.
	 */
	public boolean isNamespaceRootElement(IUmlModelElement element) {
		return element.getNamespace() == null;
	}

	/**
	 * Returns false, as unmarkAsNamespaceRootElement also does, so callers see no element marked
	 * or unmarked here.
	 */
	public boolean markAsNamespaceRootElement(IUmlModelElement element) {
		return false;
	}

	public boolean unmarkAsNamespaceRootElement(IUmlModelElement element) {
		return false;
	}

	public void runGarbageCollection() {
		//dummy
	}

	public void showContextMenu(MouseEvent me, UmlDesignerWorkingSet ws) {
		m_context.getContainer().showContextMenu(me, ws);
	}

	public Container getParentContainer(){
		return m_context.getParentFrame();
	}

}

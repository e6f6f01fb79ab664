/*
 * Provides a minimal package tree container bound to a designer context and an AWT container. Root
 * nodes are namespace root nodes built on a runtime environment. Creating new elements is
 * delegated to UmlArisCreateNewElementInfo, and root marking to UmlArisPackageTreeUtilities.
 * Activating the tree, garbage collection and context menus do nothing, and the parent container
 * is simply the one passed in.
 */
package com.quadetro.aris.client.components.umlaris.packagetree;

import com.quadetro.aris.client.components.umlaris.designerx.UmlArisDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.dataaccess.UmlDesignerWorkingSet;
import com.quadetro.aris.client.components.umldesigner.gui.packagetree.CreateNewElementInfo;
import com.quadetro.aris.client.components.umldesigner.gui.packagetree.UmlNamespaceRootNode;
import com.quadetro.aris.client.components.umldesigner.gui.packagetree.UmlPackageTreeContainer;
import com.quadetro.aris.client.components.umldesigner.gui.packagetree.UmlPackageTreeModel;
import com.quadetro.aris.client.components.umldesigner.gui.packagetree.UmlPackageTreeNode;
import com.quadetro.aris.common.uml.metamodel.UmlRuntimeEnvironment;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.umlaris.UmlArisNamespaceHierarchy;
import com.quadetro.aris.common.umlaris.baseobjects.UmlAttrDefObject;

import java.awt.Container;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

public class TempPackageTreeContainer implements UmlPackageTreeContainer
{
	private final UmlDesignerContext context;

	private final Container container;

	public TempPackageTreeContainer(UmlDesignerContext context, Container container)
	{
		this.context = context;
		this.container = container;
	}

	public UmlPackageTreeNode createRootNode(UmlPackageTreeModel treeModel)
	{
		// Uses the context's runtime environment, so the tree shows that environment's namespace
		// root.
		return new UmlNamespaceRootNode(treeModel, context.getRuntimeEnvironment());
	}

	/**
	 * Builds a fresh root node for the given environment instead of reusing the one from
	 * createRootNode. The path therefore always holds exactly one entry.
	 */
	public List getPathToNamespaceRoot(UmlPackageTreeModel treeModel, UmlRuntimeEnvironment runtimeEnv)
	{
		ArrayList list = new ArrayList();
		list.add(new UmlNamespaceRootNode(treeModel, runtimeEnv));
		return list;
	}

	public void activateTree()
	{
	}

	public CreateNewElementInfo prepareCreateNewElement(UmlPackageTreeNode parentModelElementNode, String newName, boolean createPackage)
	{
		// The context's container must be a UmlArisDesignerComponent, or this cast fails.
		return UmlArisCreateNewElementInfo.prepareCreateNewElement(((UmlArisDesignerComponent)context.getContainer()), parentModelElementNode, newName, createPackage);
	}

	public boolean isNamespaceRootElement(IUmlModelElement modelElement)
	{
		// Only an element base of type UmlAttrDefObject can count as a namespace root, decided by
		// its root element attribute. Every other element gives false.
		UmlElementBase element = modelElement.getElementBase();
		if (element instanceof UmlAttrDefObject)
		{
			return UmlArisNamespaceHierarchy.hasRootElementAttribute((UmlAttrDefObject) element);
		}
		return false;
	}

	public boolean markAsNamespaceRootElement(IUmlModelElement modelElement)
	{
		return UmlArisPackageTreeUtilities.markAsNamespaceRootElement(modelElement);
	}

	public boolean unmarkAsNamespaceRootElement(IUmlModelElement modelElement)
	{
		return UmlArisPackageTreeUtilities.unmarkAsNamespaceRootElement(modelElement);
	}

	public void finishCreateNewElement(CreateNewElementInfo info)
	{
		UmlArisCreateNewElementInfo.finishCreateNewElement(info);
	}

	public void runGarbageCollection()
	{
	}

	public void showContextMenu(MouseEvent mouseEvent, UmlDesignerWorkingSet wset)
	{
	}

	public Container getParentContainer()
	{
		return container;
	}
}

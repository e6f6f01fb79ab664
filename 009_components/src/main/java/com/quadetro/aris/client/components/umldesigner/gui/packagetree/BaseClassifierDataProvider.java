/*
 * Supplies package tree nodes for the base classifiers of a generalizable element and keeps them
 * in step with model notifications. Below a namespace element node whose model element is
 * generalizable, it adds one BaseElementsNode. Below that node, it adds one UmlBaseClassifierNode
 * per generalization of the element. handleUmlNotify first removes a base classifier node whose
 * base element is no longer among the element's parents. It then adds a node when the element
 * reports an added generalization, or when a changed generalization has the element as its child.
 * No create-new items are offered.
 */
package com.quadetro.aris.client.components.umldesigner.gui.packagetree;

import com.quadetro.aris.common.uml.metamodel.Observable;
import com.quadetro.aris.common.uml.metamodel.UpdateHint;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlGeneralizableElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlGeneralization;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class BaseClassifierDataProvider extends TreeDataProvider
{

	public BaseClassifierDataProvider(UmlPackageTreeModel treeModel)
	{
		super(treeModel);
	}

	public List getChildNodes(UmlPackageTreeNode parent)
	{
		// Any other node type gets an empty list, so this provider adds nothing there.
		if (parent instanceof UmlNamespaceElementNode)
		{
			return getBaseElementsNode((UmlNamespaceElementNode)parent);
		}
		else if (parent instanceof BaseElementsNode)
		{
			return getBaseClassifierNodes((BaseElementsNode)parent);
		}
		else
		{
			return new ArrayList();
		}
	}

	private List getBaseElementsNode(UmlNamespaceElementNode parent)
	{
		List children = new ArrayList();
		// A model element that is not generalizable gets no BaseElementsNode at all.
		IUmlGeneralizableElement gelem = getSpecializedGeneralizableElement(parent);

		if (gelem != null)
		{
			children.add(new BaseElementsNode(getTreeModel(), gelem));
		}

		return children;
	}

	private List getBaseClassifierNodes(BaseElementsNode parent)
	{
		List baseClassifierNodes = new ArrayList();
		IUmlGeneralizableElement gelem = parent.getGeneralizableElement();
		UmlPackageTreeModel treeModel = getTreeModel();

		// Nodes follow the order of the generalization list, one per generalization, with no
		// merging of identical base elements.
		for (Iterator iter = gelem.getGeneralizations().iterator(); iter.hasNext();)
		{
			IUmlGeneralization generalization = (IUmlGeneralization)iter.next();
			UmlBaseClassifierNode baseClassifierNode = new UmlBaseClassifierNode(treeModel, generalization);

			baseClassifierNodes.add(baseClassifierNode);
		}

		return baseClassifierNodes;
	}

	public void handleUmlNotify(UmlPackageTreeNode source, UpdateHint hint)
	{
		// Each of the two steps returns early for node types it does not handle, so a base
		// classifier node can only be removed and a BaseElementsNode can only gain children.
		removeBaseElement(source);
		addBaseElement(source, hint);
	}

	private void removeBaseElement(UmlPackageTreeNode source)
	{
		if (!(source instanceof UmlBaseClassifierNode))
		{
			return;
		}

		// Wurde keine Beziehung zu einem zuvor bestimmten BaseElement geloescht, ...
		UmlPackageTreeNode parentNode = source.getParentNode();
		if (!(parentNode instanceof BaseElementsNode))
		{
			return;
		}

		IUmlGeneralizableElement gelem = ((BaseElementsNode)parentNode).getGeneralizableElement();
		IUmlGeneralizableElement baseElem = ((UmlBaseClassifierNode)source).getGeneralizableElement();

		// A node stays as long as the element still lists its base element among its parents. For
		// example, once the generalization from A to base B is gone, B leaves A's parents and B's
		// node is removed.
		if (!gelem.getParents().contains(baseElem))
		{
			// ... wurde die BaseClassifierNode geloescht.
			parentNode.removeChildNode(source);
		}
	}

	private void addBaseElement(UmlPackageTreeNode source, UpdateHint hint)
	{
		// Deletion hints never add nodes, even when the source is a BaseElementsNode.
		if (hint instanceof IUmlElement.ElementWillBeDeletedHint || hint instanceof IUmlElement.ElementDeletedHint)
		{
			// Es wurde gerade ein Element geloescht.
			return;
		}

		if (!(source instanceof BaseElementsNode))
		{
			return;
		}

		// Expandierte BaseElementsNode reagiert auf Aenderung, wenn sie selbst oder die 
		// Beziehung der (Generalizable) element geloescht bzw. erzeugt wird. 
		IUmlGeneralizableElement gelem = ((BaseElementsNode)source).getGeneralizableElement();
		UmlPackageTreeModel treeModel = getTreeModel();
		Observable changedSource = hint.getOriginator();

		// Nodes are added for two originators: the element itself reporting a
		// GeneralizationAddedHint, or a generalization whose child is this element.
		if (changedSource == gelem)
		{
			if (hint instanceof IUmlGeneralizableElement.GeneralizationAddedHint)
			{
				IUmlGeneralization generalization = ((IUmlGeneralizableElement.GeneralizationAddedHint)hint).getGeneralization();
				// A generalization that is missing or has no parent gets no node.
				if (generalization == null || generalization.getParent() == null)
				{
					return;
				}

				UmlBaseClassifierNode classifierNode = new UmlBaseClassifierNode(treeModel, generalization);
				source.addChildNode(classifierNode);
			}
		}
		else if (changedSource instanceof IUmlGeneralization)
		{
			IUmlGeneralization generalization = (IUmlGeneralization)changedSource;
			if (generalization == null || generalization.getParent() == null || generalization.getChild() != gelem)
			{
				return;
			}

			UmlBaseClassifierNode classifierNode = new UmlBaseClassifierNode(treeModel, generalization);

			source.addChildNode(classifierNode);
		}
	}

	public List getCreateNewItemInfos(UmlPackageTreeNode currentNode)
	{
		// This provider returns null rather than an empty list: it offers no create-new items.
		return null;
	}

	private IUmlGeneralizableElement getSpecializedGeneralizableElement(UmlNamespaceElementNode parent)
	{
		IUmlModelElement parentElement = parent.getUmlModelElement();
		if (parentElement instanceof IUmlGeneralizableElement)
		{
			return (IUmlGeneralizableElement)parentElement;
		}

		return null;
	}
}

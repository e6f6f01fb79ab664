/*
 * Supplies the nested model elements of UML namespaces as package tree nodes and keeps them in
 * step with model change notifications. getChildNodes builds one element node per owned element of
 * a namespace node. canAddChildNode then filters those nodes by predefined-stereotype status, the
 * type visibility setting and NamespaceHierarchyInfo's nesting rules. On each notification,
 * handleUmlNotify first detaches a node whose element has left its parent's namespace, then adds
 * child nodes for elements newly owned by the node's own namespace. Drops onto namespace nodes are
 * checked by canInsertData and carried out by insertData through NamespaceHierarchyHelper.
 */
package com.quadetro.aris.client.components.umldesigner.gui.packagetree;

import com.quadetro.aris.client.components.umldesigner.dataaccess.DataAccessUtilities;
import com.quadetro.aris.client.components.umldesigner.dataaccess.IUmlDesignerItem;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerException;
import com.quadetro.aris.common.uml.metamodel.Observable;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.UpdateHint;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElementOwnership;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlNamespace;
import com.quadetro.aris.common.uml.metamodel.foundation.extensionmechanisms.IUmlStereotype;
import com.quadetro.aris.common.uml.model.core.NamespaceHierarchyInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class NestedElementsDataProvider extends TreeDataProvider {

	public NestedElementsDataProvider(UmlPackageTreeModel treeModel) {
		super(treeModel);
	}

	@Override
	public List getChildNodes(UmlPackageTreeNode parentNode) {
		ArrayList result = new ArrayList();
		IUmlNamespace parentNamespace = getNamespaceFromNode(parentNode);

		// Only namespace element nodes get children here. Every other node, including element
		// nodes whose element is not a namespace, gets an empty list.
		if (parentNamespace == null)
			// leaf cannot have children
			return result;

		UmlPackageTreeModel treeModel = getTreeModel();
		// Children follow the order of the namespace's owned elements, unfiltered; filtering
		// happens later in canAddChildNode.
		List ownedElements = parentNamespace.getOwnedElements();

		// iterate over nested elements
		for (Iterator iterator = ownedElements.iterator(); iterator.hasNext();) {
			IUmlModelElement modelElement = (IUmlModelElement) iterator.next();
			result.add(new UmlNamespaceElementNode(treeModel, modelElement));
		}

		return result;
	}

	@Override
	public boolean canAddChildNode(UmlPackageTreeNode parentNode,
			UmlPackageTreeNode childNode) {
		// Parents and children that are not element nodes are both let through, so other providers
		// decide on them.
		if (!(parentNode instanceof UmlNamespaceElementNode))
			// should not happen
			return true;

		if (!(childNode instanceof UmlNamespaceElementNode))
			// leave it up to other providers
			return true;

		IUmlModelElement modelElement = ((UmlNamespaceElementNode) childNode)
				.getUmlModelElement();

		// A predefined stereotype is hidden whatever the type settings say.
		if (modelElement instanceof IUmlStereotype)
			// do not display predefined stereotypes
			if (((IUmlStereotype) modelElement).isPredefined())
				return false;

		if (!getTreeModel().getSettings().isTypeVisible(
				modelElement.getMetaclass()))
			// displaying of element type is switched off
			return false;

		UmlNamespaceElementNode parentElementNode = (UmlNamespaceElementNode) parentNode;

		// Even a visible type is refused if NamespaceHierarchyInfo does not allow its metaclass to
		// nest in the parent element's metaclass.
		if (!NamespaceHierarchyInfo.isNestableIn(modelElement.getMetaclass(),
				parentElementNode.getUmlModelElement().getMetaclass()))
			return false;

		return true;
	}

	@Override
	public void handleUmlNotify(UmlPackageTreeNode packageTreeNode,
			UpdateHint updateHint) {
		if (!(packageTreeNode instanceof UmlNamespaceElementNode))
			// only these nodes are interesting
			return;

		UmlNamespaceElementNode namespaceElementNode = (UmlNamespaceElementNode) packageTreeNode;

		// Removal runs before addition, so a node whose element moved away is detached from its
		// old parent before any children are added beneath the node itself.
		removeFromNamespace(namespaceElementNode);
		addNestedElement(namespaceElementNode, updateHint);
	}

	private void removeFromNamespace(
			UmlNamespaceElementNode namespaceElementNode) {
		// check whether namespace element node is no longer present in
		// namespace
		UmlPackageTreeNode parentNode = namespaceElementNode.getParentNode();
		IUmlNamespace parentNamespace = getNamespaceFromNode(parentNode);

		if (parentNamespace == null)
			// orphan without means to remove it
			return;

		IUmlModelElement modelElement = namespaceElementNode
				.getUmlModelElement();

		// The namespaces are compared by reference. An element now owned by another namespace, or
		// by none, no longer belongs under this parent node.
		if (modelElement.getNamespace() != parentNamespace) {
			// parent node is no longer the namespace into with this element was
			// put
			parentNode.removeChildNode(namespaceElementNode);
		}
	}

	private void addNestedElement(
			UmlNamespaceElementNode namespaceElementNode, UpdateHint updateHint) {
		// ignore deletions
		if (updateHint instanceof IUmlElement.ElementWillBeDeletedHint)
			return;
		
		// Both the pending-deletion hint and the completed-deletion hint stop here, so a deletion
		// never adds nodes; detaching is left to removeFromNamespace.
		if (updateHint instanceof IUmlElement.ElementDeletedHint)
			return;
		
		// check whether namespace element node already present in namespace
		IUmlNamespace parentNamespace = getNamespaceFromNode(namespaceElementNode);

		// The node itself must hold a namespace, because new children are added beneath it, not
		// beneath its parent.
		if (parentNamespace == null)
			// new node cannot be added
			return;

		UmlPackageTreeModel treeModel = getTreeModel();
		Observable originator = updateHint.getOriginator();

		// Three originators are handled: the namespace itself announcing an added ownership, an
		// ownership whose namespace is this one, and a model element whose namespace is this one.
		// Any other originator adds nothing. For example, an OwnedElementAddedHint from this
		// namespace adds the ownership's owned element, while other hints from the namespace are
		// ignored.
		if (originator == parentNamespace) {
			// namespace sent update hint
			if (updateHint instanceof IUmlNamespace.OwnedElementAddedHint) {
				IUmlElementOwnership elementOwnership = ((IUmlNamespace.OwnedElementAddedHint) updateHint)
						.getElementOwnership();
				IUmlModelElement modelElement = elementOwnership
						.getOwnedElement();

				if (modelElement != null) {
					namespaceElementNode
							.addChildNode(new UmlNamespaceElementNode(
									treeModel, modelElement));
				}
			}
		} else if (originator instanceof IUmlElementOwnership) {
			// element ownership sent update hint
			IUmlElementOwnership elementOwnership = (IUmlElementOwnership) originator;

			// Compared by reference, as in removeFromNamespace.
			if (elementOwnership.getNamespace() == parentNamespace) {
				// model element is contained in namespace which must be shown
				IUmlModelElement modelElement = elementOwnership
						.getOwnedElement();

				if (modelElement != null) {
					namespaceElementNode
							.addChildNode(new UmlNamespaceElementNode(
									treeModel, modelElement));
				}
			}
		} else if (originator instanceof IUmlModelElement) {
			// model element sent update hint
			IUmlModelElement modelElement = (IUmlModelElement) originator;

			if (modelElement != null) {
				// check if namespace contains model element
				if (modelElement.getNamespace() == parentNamespace) {
					// model element is contained in namespace which must be
					// shown
					namespaceElementNode
							.addChildNode(new UmlNamespaceElementNode(
									treeModel, modelElement));
				}
			}
		}
	}

	private IUmlNamespace getNamespaceFromNode(UmlPackageTreeNode packageTreeNode) {
		if (!(packageTreeNode instanceof UmlNamespaceElementNode))
			return null;

		IUmlModelElement modelElement = ((UmlNamespaceElementNode) packageTreeNode)
				.getUmlModelElement();

		if (!(modelElement instanceof IUmlNamespace))
			return null;

		return (IUmlNamespace) modelElement;
	}

	@Override
	public InsertDataOperation canInsertData(UmlPackageTreeNode parentNode,
			List designerItems, InsertDataOperation defaultOperation) {
		IUmlNamespace parentNamespace = getNamespaceFromNode(parentNode);

		if (parentNamespace == null)
			// no namespace node
			return InsertDataOperation.None;

		// Move and Copy both rely on NamespaceHierarchyHelper's nesting check, which receives
		// false for a move and true for a copy. A copy additionally needs the repository editor.
		if (defaultOperation == InsertDataOperation.Move) {
			return NamespaceHierarchyHelper.canMoveNestableElementsToNamespace(
					getTreeModel(), parentNamespace, designerItems, false)
					? InsertDataOperation.Move : InsertDataOperation.None;
		}

		if (defaultOperation == InsertDataOperation.Copy) {
			if (getTreeModel().getDesignerContainer().getRepositoryEditor() == null) {
				// repository editor required for copying elements
				return InsertDataOperation.None;
			}

			return NamespaceHierarchyHelper.canMoveNestableElementsToNamespace(
					getTreeModel(), parentNamespace, designerItems, true)
					? InsertDataOperation.Copy : InsertDataOperation.None;
		}

		return InsertDataOperation.None;
	}

	@Override
	public void insertData(UmlPackageTreeNode parentNode, List designerItems,
			InsertDataOperation operation) throws UmlDesignerException {
		// No checks are repeated here, and an operation other than Move or Copy does nothing.
		IUmlNamespace parentNamespace = getNamespaceFromNode(parentNode);

		if (operation == InsertDataOperation.Move) {
			NamespaceHierarchyHelper.moveNestedElements(parentNamespace,
					designerItems, parentNode);
		} else if (operation == InsertDataOperation.Copy) {
			NamespaceHierarchyHelper.copyNestedElements(parentNamespace,
					designerItems, parentNode);
		}
	}

	@Override
	public List getCreateNewItemInfos(UmlPackageTreeNode parentNode) {
		// Unlike NestedDiagramDataProvider, which returns an empty list, non-element nodes get
		// null here. Element nodes get creators for every metaclass that NamespaceHierarchyInfo
		// allows inside the parent's metaclass.
		if (!(parentNode instanceof UmlNamespaceElementNode)) {
			// parent node must contain a model element
			return null;
		}

		UmlMetaclass parentMetaclass = ((UmlNamespaceElementNode) parentNode)
				.getUmlModelElement().getMetaclass();
		UmlMetaclass[] nestables = NamespaceHierarchyInfo
				.getNestablesArray(parentMetaclass);

		return NamespaceHierarchyHelper.getCreators(getTreeModel(), nestables);
	}

	@Override
	public boolean canSelectItem(IUmlDesignerItem designerItem) {
		// Element nodes already in the tree are not selectable here. Any other item is selectable
		// when at least one of its types is nestable; for example, an item with types A and B,
		// where only B is nestable, is selectable.
		if (designerItem instanceof IUmlDesignerPackageTreeNodeItem) {
			UmlPackageTreeNode packageTreeNode = ((IUmlDesignerPackageTreeNodeItem) designerItem)
					.getPackageTreeNode();
			
			if (packageTreeNode instanceof UmlNamespaceElementNode)
				return false;
		}

		UmlMetaclass[] types = DataAccessUtilities.getTypes(designerItem).toArray(new UmlMetaclass[0]);

		for (int i = 0; i < types.length; i++) {
			if (NamespaceHierarchyInfo.isNestable(types[i]))
				return true;
		}

		// not nestable
		return false;
	}

	@Override
	public AbstractNamespaceElementAccess[] getPath(
			IUmlDesignerItem designerItem) {
		ArrayList items = new ArrayList();
		items.add(designerItem);

		UmlPackageTreeModel treeModel = getTreeModel();
		// The single item is resolved to model elements through DataAccessUtilities. Anything
		// other than exactly one resolved element, or a non-nestable one, gives null.
		IUmlModelElement[] modelElements = DataAccessUtilities
				.getModelElements(treeModel.getDesignerContainer(), items,
						true, false);

		if ((modelElements == null) || (modelElements.length != 1))
			// only one element must be in the list
			return null;

		IUmlModelElement modelElement = modelElements[0];

		if (!NamespaceHierarchyInfo.isNestable(modelElement.getMetaclass()))
			// element is not allowed as child of a namespace
			return null;

		return UmlPackageTreeUtilities.getNamespacePath(
				new ModellElementAccess(modelElement, treeModel), treeModel);
	}
}

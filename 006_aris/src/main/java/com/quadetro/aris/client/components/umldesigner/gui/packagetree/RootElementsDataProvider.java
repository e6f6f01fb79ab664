package com.quadetro.aris.client.components.umldesigner.gui.packagetree;

import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerException;
import com.quadetro.aris.common.uml.metamodel.UmlElementPool;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.UmlRuntimeEnvironment;
import com.quadetro.aris.common.uml.metamodel.UpdateHint;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElementOwnership;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.extensionmechanisms.IUmlStereotype;
import com.quadetro.aris.common.uml.model.core.NamespaceHierarchyInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Supplies the root model elements of a runtime environment as children of a UmlNamespaceRootNode.
 * Every other node gets no children from this provider.
 */
public class RootElementsDataProvider extends TreeDataProvider {
	
	public RootElementsDataProvider(UmlPackageTreeModel model) {
		super(model);
	}
	
	/**
	 * Returns the root uml model elements if the specified node is a UmlNamespaceRootNode.
	 */
	public List getChildNodes(UmlPackageTreeNode node) {
		
		UmlPackageTreeModel treeModel = getTreeModel();
		
		List childNodes;
		if (node instanceof UmlNamespaceRootNode) {
			UmlNamespaceRootNode rootNode = (UmlNamespaceRootNode) node;
			childNodes = new ArrayList();
			UmlRuntimeEnvironment runtimeEnv = rootNode.getUmlRuntimeEnvironment();
			// Without a runtime environment there is nothing to query, so the root shows no
			// children.
			if (runtimeEnv == null) {
				return childNodes;
			}
			
			List allowedTypes = getTypesForRootElements();
			List rootElements = treeModel.getDesignerContainer().getPackageTreeDataProvider(runtimeEnv).getRootModelElements(allowedTypes,treeModel.getPackageTreeContainer());
			Iterator elementIter = rootElements.iterator();
			while (elementIter.hasNext()) {
				IUmlModelElement currElement = (IUmlModelElement)elementIter.next();
				childNodes.add(new UmlNamespaceElementNode(treeModel, currElement));
			}
		}
		else {
			childNodes = new ArrayList();
		}
		return childNodes;
	}
	
	/**
	 * Checks if UmlNamespaceElementNode childNode may be added. Checks if childNode
	 * represents an UmlModelElement that is a root element in the tree model, has
	 * a visible metaclass, is not a predefined stereotype and has no owner.
	 */
	public boolean canAddChildNode(UmlPackageTreeNode node,
			UmlPackageTreeNode childNode) {
		// This provider only vetoes children of a namespace root node. For any other parent, or
		// any child that is not an element node, it raises no objection.
		if (!(node instanceof UmlNamespaceRootNode)) {
			return true;
		}
		
		if (!(childNode instanceof UmlNamespaceElementNode)) {
			return true;
		}
		
		IUmlModelElement umlModelElement = ((UmlNamespaceElementNode)childNode).getUmlModelElement();
		if (!getTreeModel().getPackageTreeContainer().isNamespaceRootElement(umlModelElement)) {
			return false;
		}
		if (!getTreeModel().getSettings().isTypeVisible(umlModelElement.getMetaclass())) {
			return false;
		}
		if (umlModelElement instanceof IUmlStereotype) {
			if (((IUmlStereotype)umlModelElement).isPredefined()) {
				return false;
			}
		}
		// An element that has an owner is rejected even when it passes every earlier check.
		if (umlModelElement.getElementOwner() != null) {
			return false;
		}
		return true;
	}
	
	/**
	 * If an instance of UmlNamespaceRootNode has been specified as node, one of the
	 * following actions is caused:
	 * - the notify is caused by a pool event that a new element has been added, which
	 * is a root element: The new element is added as a child node
	 * - the notify is caused by the deletion of an element ownership, in which case
	 * the owned element is added to the tree if it is a root element.
	 * - the notify is a hint of an element: if the element is a root element
	 * of the tree, the element is added as a child node.
	 * If an instance of UmlNamespaceElementNode has been specified, it is removed
	 * from its root parent if it is no longer a root element.
	 */
	public void handleUmlNotify(UmlPackageTreeNode node, UpdateHint hint) {
		if (node instanceof UmlNamespaceRootNode) {
			handleNamespaceRootNodeHint((UmlNamespaceRootNode)node, hint);
		}
		else if (node instanceof UmlNamespaceElementNode) {
			handleNamespaceElementNodeHint((UmlNamespaceElementNode)node);
		}
	}
	
	/**
	 * Only element nodes sitting directly under a root node are checked. A node is dropped once
	 * its element has an owner or no longer counts as a namespace root element.
	 */
	private void handleNamespaceElementNodeHint(UmlNamespaceElementNode node) {
		UmlPackageTreeNode parentNode = node.getParentNode();
		if (parentNode instanceof UmlNamespaceRootNode) {
			IUmlModelElement umlModelElement = node.getUmlModelElement();
			if (umlModelElement.getElementOwner() != null || !getTreeModel().getPackageTreeContainer().isNamespaceRootElement(umlModelElement)) {
				parentNode.removeChildNode(node);
			}
		}
	}
	
	private void handleNamespaceRootNodeHint(UmlNamespaceRootNode node, UpdateHint hint) {
		if (hint instanceof UmlElementPool.NewElementAddedHint) {
			IUmlElement  element = ((UmlElementPool.NewElementAddedHint)hint).getElement();
			addRootElement(node, element);
		}
		else if (hint instanceof IUmlElement.ElementDeletedHint) {
			// Deleting an ownership can turn the formerly owned element into a root element, so it
			// is offered for adding again.
			if (hint.getOriginator() instanceof IUmlElementOwnership) {
				IUmlElement element = ((IUmlElementOwnership)hint.getOriginator()).getOwnedElement();
				addRootElement(node, element);
			}
		}
		else if (hint.getLastSender() instanceof IUmlElement) {
			IUmlElement element = (IUmlElement) hint.getLastSender();
			addRootElement(node, element);
		}
	}

	/**
	 * Only nestable model elements with no ownership to a namespace are added. Visibility,
	 * predefined stereotypes and existing duplicates are not checked here.
	 */
	private void addRootElement(UmlNamespaceRootNode node, IUmlElement element) {
    if (!(element instanceof IUmlModelElement)) {
      return;
    }

    IUmlModelElement currElement = (IUmlModelElement)element;
		if (!NamespaceHierarchyInfo.isNestable(currElement.getMetaclass())) {
			return;
		}
			
		IUmlElementOwnership elementOwnershipToNamespace = currElement.getElementOwnershipToNamespace();
		if (elementOwnershipToNamespace == null) {
			node.addChildNode(new UmlNamespaceElementNode(getTreeModel(), currElement));
		}
	}
	
	/**
	 * Returns a list of all nestable types that are visible according to the settings.
	 */
	private List getTypesForRootElements() {
		// The result keeps the order of getAllNestablesArray. It is empty when settings hide every
		// nestable type.
		UmlMetaclass[] nestableMetaclasses = NamespaceHierarchyInfo.getAllNestablesArray();
		List allowedTypes = new ArrayList();
		
		UmlPackageTreeSettingsBase settings = getTreeModel().getSettings();
		
		for (int i=0; i<nestableMetaclasses.length; i=i+1) {
			if (!settings.isTypeVisible(nestableMetaclasses[i])) {
				continue;
			}
			
			allowedTypes.add(nestableMetaclasses[i]);
		}
		
		return allowedTypes;
	}
  
  public InsertDataOperation canInsertData(UmlPackageTreeNode node, List droppedItems, InsertDataOperation move) {
    if (!(node instanceof UmlNamespaceRootNode)) {
      return InsertDataOperation.None;
    }
    
    UmlRuntimeEnvironment nodeEnv = ((UmlNamespaceRootNode) node).getUmlRuntimeEnvironment();
    if (nodeEnv == null) {
      return InsertDataOperation.None;
    }
    
    UmlRuntimeEnvironment droppedEnv = NamespaceHierarchyHelper.getRuntimeEnvironment(droppedItems);
    // The environments are compared by identity. nodeEnv is non-null here, so a null environment
    // for the dropped items always refuses the drop.
    if (nodeEnv != droppedEnv) {
      return InsertDataOperation.None;
    }
    
    boolean nestables = NamespaceHierarchyHelper.containsNestableElementsToMove(droppedItems);
    // The caller's requested operation is passed through unchanged rather than chosen here.
    return nestables ? move : InsertDataOperation.None;
  }
  
  public void insertData(UmlPackageTreeNode node, List droppedItems, InsertDataOperation operation) throws UmlDesignerException {
    
    // Only Move and Copy act; any other operation, including None, does nothing.
    if (operation == InsertDataOperation.Move) {
      NamespaceHierarchyHelper.moveNestedElements(null, droppedItems, node);
    }
    else if (operation == InsertDataOperation.Copy) {
      NamespaceHierarchyHelper.copyNestedElements(null, droppedItems, node);
    }
  }
  
  public List getCreateNewItemInfos(UmlPackageTreeNode node) {
    // Returns null, not an empty list, for nodes other than the root, so callers must handle null.
    if (!(node instanceof UmlNamespaceRootNode)) {
      return null;
    }
    
    // Unlike getTypesForRootElements, the creators cover all nestable types, whether visible or
    // not.
    UmlMetaclass[] types = NamespaceHierarchyInfo.getAllNestablesArray();
    return NamespaceHierarchyHelper.getCreators(getTreeModel(), types);
  }
  
}

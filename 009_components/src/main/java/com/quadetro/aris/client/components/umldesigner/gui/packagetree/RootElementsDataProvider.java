/*
 * Supplies and maintains the top level of the package tree, where a namespace root node's children
 * are model elements of visible nestable metaclasses that the package tree container reports as
 * root elements. getChildNodes builds the first list, and canAddChildNode screens any node later
 * offered to the root. handleUmlNotify reacts to model hints: it drops element nodes that gained
 * an owner or stopped being roots, and it adds nodes for elements that may have become roots. For
 * drag and drop, canInsertData accepts a list only when it comes from the root node's own runtime
 * environment, and insertData then moves or copies it.
 */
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

public class RootElementsDataProvider extends TreeDataProvider {

  public RootElementsDataProvider(UmlPackageTreeModel treeModel) {
    super(treeModel);
  }

  /**
   * Any node other than a UmlNamespaceRootNode gets an empty list from this provider, and so does
   * a root node with no runtime environment.
   */
  public List getChildNodes(UmlPackageTreeNode pNode) {
    UmlPackageTreeModel model = getTreeModel();

    if (pNode instanceof UmlNamespaceRootNode) {
      UmlNamespaceRootNode rootNode = (UmlNamespaceRootNode) pNode;

      ArrayList children = new ArrayList();
      
      UmlRuntimeEnvironment env = rootNode.getUmlRuntimeEnvironment();
      if (env == null) {
        return children;
      }

      // Passing only the visible nestable metaclasses means element types hidden by the tree
      // settings never reach the top level.
      List types = getTypesForRootElements();
      // Each element the container returns is wrapped in a new UmlNamespaceElementNode; an object
      // that is not an IUmlModelElement would fail the cast below.
      for (Iterator iter = model.getDesignerContainer().getPackageTreeDataProvider(env).getRootModelElements(
          types, model.getPackageTreeContainer()).iterator(); iter.hasNext();) {
        IUmlModelElement nestable = (IUmlModelElement) iter.next();
        children.add(new UmlNamespaceElementNode(model, nestable));
      }

      return children;
    }
    
    return new ArrayList();
  }

  /**
   * Only a root-node parent with an element-node child is checked; every other parent or child
   * type passes unchecked. The element must be a container root element, be of a visible type, not
   * be a predefined stereotype and have no owner, checked in that order.
   */
  public boolean canAddChildNode(UmlPackageTreeNode pParent, UmlPackageTreeNode pChild) {
    if (!(pParent instanceof UmlNamespaceRootNode)) {
      return true;
    }

    if (!(pChild instanceof UmlNamespaceElementNode)) {
      return true;
    }

    IUmlModelElement addedNode = ((UmlNamespaceElementNode) pChild).getUmlModelElement();

    if (!getTreeModel().getPackageTreeContainer().isNamespaceRootElement(addedNode)) {
      return false;
    }

    UmlMetaclass cls = addedNode.getMetaclass();
    if (!getTreeModel().getSettings().isTypeVisible(cls)) {
      return false;
    }

    if (addedNode instanceof IUmlStereotype) {
      IUmlStereotype stereotype = (IUmlStereotype) addedNode;
      if (stereotype.isPredefined()) {
        // disable child if its something like <<primitive>>
        return false;
      }
    }
    // An owned element is refused even when the container reports it as a namespace root element.
    if (addedNode.getElementOwner() != null) {
      return false;
    }

    return true;
  }

  /**
   * Root nodes may gain children from the hint, while element nodes may only be removed from their
   * parent; other node types are ignored.
   */
  public void handleUmlNotify(UmlPackageTreeNode pNode, UpdateHint pHint) {
    if (pNode instanceof UmlNamespaceRootNode) {
      UmlNamespaceRootNode rootNode = (UmlNamespaceRootNode) pNode;
      handleNamespaceRootNodeHint(rootNode, pHint);
    } else if (pNode instanceof UmlNamespaceElementNode) {
      UmlNamespaceElementNode node = (UmlNamespaceElementNode) pNode;
      handleNamespaceElementNodeHint(node);
    }
  }

  /**
   * Removal only: nothing here re-adds a node, so a later root-node hint has to bring the element
   * back.
   */
  private void handleNamespaceElementNodeHint(UmlNamespaceElementNode pNode) {

    UmlPackageTreeNode parent = pNode.getParentNode();
    if (!(parent instanceof UmlNamespaceRootNode)) {
      // only direct children of the root node are handled here
      return;
    }

    IUmlModelElement rootElement = pNode.getUmlModelElement();
    // Checked before asking the container, so an owned element is removed without the container
    // lookup.
    if (rootElement.getElementOwner() != null) {
      // element got an owner -> remove the node
      parent.removeChildNode(pNode);
      return;
    }

    if (!getTreeModel().getPackageTreeContainer().isNamespaceRootElement(rootElement)) {
      parent.removeChildNode(pNode);
      return;
    }
  }

  /**
   * Each branch only picks a candidate element, the new element, the formerly owned element, or
   * the hint's last sender, and leaves the nestable and ownership checks to addRootElement.
   */
  private void handleNamespaceRootNodeHint(UmlNamespaceRootNode pNode, UpdateHint pHint) {
    if (pHint instanceof UmlElementPool.NewElementAddedHint) {
      // a new element might be a new root element
      UmlElementPool.NewElementAddedHint hint = (UmlElementPool.NewElementAddedHint) pHint;
      IUmlElement newElement = hint.getElement();
      addRootElement(pNode, newElement);
    } else if (pHint instanceof IUmlElement.ElementDeletedHint) {

      if (pHint.getOriginator() instanceof IUmlElementOwnership) {
        // an element with owner was removed -> if the owned element was a root element maybe it's
        // visible again now
        IUmlElementOwnership ownership = (IUmlElementOwnership) pHint.getOriginator();
        addRootElement(pNode, ownership.getOwnedElement());
      }

    } else if (pHint.getLastSender() instanceof IUmlElement) {
      addRootElement(pNode, (IUmlElement) pHint.getLastSender());
    }
  }

  /**
   * Adds a node only for a model element whose metaclass is nestable and that has no ownership to
   * a namespace; any other element, or a non-model element, is ignored.
   */
  private void addRootElement(UmlNamespaceRootNode pRootNode, IUmlElement pElement) {

    if (!(pElement instanceof IUmlModelElement)) {
      return;
    }

    IUmlModelElement element = (IUmlModelElement) pElement;
    if (NamespaceHierarchyInfo.isNestable(element.getMetaclass())) {

      if (element.getElementOwnershipToNamespace() == null) {
        pRootNode.addChildNode(new UmlNamespaceElementNode(getTreeModel(), element));
      }
    }
  }

  /**
   * Keeps the order of the nestables array; if it held A, B and C and the settings hide B, the
   * result is [A, C].
   */
  private List getTypesForRootElements() {
    UmlMetaclass[] allNestables = NamespaceHierarchyInfo.getAllNestablesArray();

    ArrayList typeList = new ArrayList();
    UmlPackageTreeSettingsBase settings = getTreeModel().getSettings();
    for (int i = 0; i < allNestables.length; i++) {
      if (settings.isTypeVisible(allNestables[i])) {
        typeList.add(allNestables[i]);
      }
    }

    return typeList;
  }

  /**
   * Returns the requested operation unchanged or None; there is no fallback, so a wanted Copy is
   * never turned into a Move or the other way round.
   */
  public InsertDataOperation canInsertData(UmlPackageTreeNode pNode, List pList, InsertDataOperation pOperation) {

    InsertDataOperation wantedOperation = pOperation;

    if (!(pNode instanceof UmlNamespaceRootNode)) {
      return InsertDataOperation.None;
    }

    UmlRuntimeEnvironment env = ((UmlNamespaceRootNode) pNode).getUmlRuntimeEnvironment();
    if (env == null) {
      return InsertDataOperation.None;
    }

    // Reference comparison: a list whose elements come from another environment, or whose
    // environment the helper cannot resolve, is refused.
    if (env != NamespaceHierarchyHelper.getRuntimeEnvironment(pList)) {
      return InsertDataOperation.None;
    }

    // Even with a matching environment, a list that contains no nestable elements to move yields
    // None.
    if (NamespaceHierarchyHelper.containsNestableElementsToMove(pList)) {
      return wantedOperation;
    }

    return InsertDataOperation.None;
  }

  /**
   * Move and Copy pass null as the first helper argument; any other operation, including None,
   * does nothing.
   */
  public void insertData(UmlPackageTreeNode pNode, List pList, InsertDataOperation pOperation)
      throws UmlDesignerException {

    if (pOperation == InsertDataOperation.Move) {
      NamespaceHierarchyHelper.moveNestedElements(
          null, pList, pNode);
    } else if (pOperation == InsertDataOperation.Copy) {
      NamespaceHierarchyHelper.copyNestedElements(
          null, pList, pNode);
    }
  }

  /**
   * Returns null, not an empty list, for non-root nodes; for root nodes it offers a creator for
   * every nestable metaclass, without filtering by the visibility settings.
   */
  public List getCreateNewItemInfos(UmlPackageTreeNode pNode) {

    if (!(pNode instanceof UmlNamespaceRootNode)) {
      return null;
    }

    UmlMetaclass[] elements = NamespaceHierarchyInfo.getAllNestablesArray();
    return NamespaceHierarchyHelper.getCreators(getTreeModel(), elements);
  }
}

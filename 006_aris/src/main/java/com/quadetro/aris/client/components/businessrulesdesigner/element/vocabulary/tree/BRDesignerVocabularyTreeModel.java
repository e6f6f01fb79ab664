package com.quadetro.aris.client.components.businessrulesdesigner.element.vocabulary.tree;

import com.corticon.eclipse.studio.vocabulary.core.IAssociationEnd;
import com.corticon.eclipse.studio.vocabulary.core.IDomain;
import com.corticon.eclipse.studio.vocabulary.core.IElement;
import com.corticon.eclipse.studio.vocabulary.core.IEntity;
import com.corticon.eclipse.studio.vocabulary.core.IVocabularyModelAPI;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.ABRDesignerElementComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.ABRDesignerElementWithAssignedVocabulary;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.IBRDElementHasVocabulary;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.view.tree.ABRDesignerTreeModel;
import com.quadetro.aris.client.components.businessrulesdesigner.element.vocabulary.BRDesignerVocabulary;
import com.quadetro.aris.common.ADebug;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.event.TreeModelEvent;
import javax.swing.tree.TreePath;

import org.eclipse.emf.ecore.resource.Resource;

/**
 * Tree model presenting the elements of a vocabulary.
 */
public class BRDesignerVocabularyTreeModel extends ABRDesignerTreeModel {

  /**
   * Passed to the vocabulary API when listing children. It controls whether association ends are
   * expanded.
   */
  private boolean mExpandAssociations;
  private boolean mShowInherited;

  /**
   * Creates the tree model.
   *
   * @param pTreeModelOwner the component owning this tree model.
   * @param pExpandAssociations whether association ends are expanded.
   * @param pShowInherited whether inherited nodes are shown.
   */
  public BRDesignerVocabularyTreeModel(
      ABRDesignerElementComponent pTreeModelOwner,
      boolean pExpandAssociations,
      boolean pShowInherited) {
    super(pTreeModelOwner);
    ADebug.Assert(null != pTreeModelOwner, "The table model owner should not be null!");
    mExpandAssociations = pExpandAssociations;
    mShowInherited = pShowInherited;
  }
  
  /**
   * Sets if the tree model should show the inherited nodes or not.
   * 
   * @param pShowInherited {@code true} for showing the inherited nodes and {@code false} otherwise.
   */
  public void setShowInherited(boolean pShowInherited) {
    mShowInherited = pShowInherited;
  }

  /**
   * Gets the Business Rules Logic API.
   *
   * @return the business rules API.
   */
  public IVocabularyModelAPI getBusinessRulesLogic() {
    // The parent element must implement IBRDElementHasVocabulary. The result may be null, and
    // callers check for that.
    return ((IBRDElementHasVocabulary) super.getParentElement()).getVocabularyModelAPI();
  }

  /**
   * The root without problems shows the root text. Any other element, or a root with errors or
   * warnings, gets the API tooltip. Any exception yields "".
   */
  public String getToolTip(IElement pElement, boolean pIsRoot, boolean pHasProblems) {
    try {
      return pIsRoot && !pHasProblems ? getRootText() : getBusinessRulesLogic().getToolTip(pElement);
    } catch (Exception e) {
      return "";
    }
  }

  /**
   * Gets the tooltip of a specified vocabulary element.
   * 
   * @param pElement the element for which we construct the tooltip.
   * 
   * @param pIsRoot flag that shows if the element is root or not.
   * 
   * @return the tooltip of a specified vocabulary element.
   */
  public String getToolTip(IElement pElement, boolean pIsRoot) {
    // Same rule as the three-argument overload, but errors and warnings are queried here.
    try {
      IVocabularyModelAPI businessRulesLogic = getBusinessRulesLogic();
      return pIsRoot && (!businessRulesLogic.hasErrors(pElement, true) && !businessRulesLogic.hasWarnings(pElement, true)) ? getRootText() : businessRulesLogic.getToolTip(pElement);
    } catch (Exception e) {
      return "";
    }
  }

  @Override
  public Object getRoot() {
    // Without an API, the root is a String from the resource bundle. The renderer relies on this
    // String to tell the placeholder apart.
    if (null == getBusinessRulesLogic()) {
      return mTreeModelOwner.getResourceBundle().getString("BRDESIGNER.VocabularyTree.EmptyRootNode.Name.DBI");
    }
    return getBusinessRulesLogic().findRoot();
  }

  public String getRootText() {
    if (null == getBusinessRulesLogic()) {
      return mTreeModelOwner.getResourceBundle().getString("BRDESIGNER.VocabularyTree.EmptyRootNode.Name.DBI") + "  ";
    }
    try {
      // For elements with an assigned vocabulary, the name comes from that vocabulary. If no
      // vocabulary is assigned, the name is "".
      if (super.getParentElement() instanceof ABRDesignerElementWithAssignedVocabulary) {
        BRDesignerVocabulary vocabulary = ((ABRDesignerElementWithAssignedVocabulary) super.getParentElement()).getVocabulary();
        return null != vocabulary ? vocabulary.getOperations().getDisplayableElementName() : "";
      }
      return super.getParentElement().getOperations().getDisplayableElementName();
    } catch (RuntimeException run) {
      ADebug.printStackTrace(run);
      return "";
    }
  }

  @Override
  public int getChildCount(Object pParent) {
    // Zero children for a missing API, a null or invisible parent, or the empty placeholder root.
    if (null == getBusinessRulesLogic() || null == pParent 
        || mTreeModelOwner.getResourceBundle().getString("BRDESIGNER.VocabularyTree.EmptyRootNode.Name").equals(pParent.toString()) 
        || !BRDesignerVocabularyTreeUtils.isVisible(pParent)) {
      return 0;
    } else {
      // Only IElement or EMF Resource parents are asked for children.
      if (!(pParent instanceof IElement || pParent instanceof Resource)) {
        return 0;
      }
      IVocabularyModelAPI businessRulesLogic = getBusinessRulesLogic();
      // Children are fetched again on every call and filtered by visibility. getChild and
      // getIndexOfChild apply the same flags and filtering, so counts and indices agree.
      List children = businessRulesLogic.getVocabularyElementChildren(pParent, mExpandAssociations, mShowInherited, true);
      children = BRDesignerVocabularyTreeUtils.removeInvisibleElements(children);
      return children.size();
    }
  }

  @Override
  public Object getChild(Object pParent, int pINdex) {
    if (null == getBusinessRulesLogic() || null == pParent 
        || mTreeModelOwner.getResourceBundle().getString("BRDESIGNER.VocabularyTree.EmptyRootNode.Name").equals(pParent.toString())
        || !BRDesignerVocabularyTreeUtils.isVisible(pParent)) {
      return null;
    } else {
      IVocabularyModelAPI businessRulesLogic = getBusinessRulesLogic();
      List children = businessRulesLogic.getVocabularyElementChildren(pParent, mExpandAssociations, mShowInherited, true);
      children = BRDesignerVocabularyTreeUtils.removeInvisibleElements(children);
      // An index outside the filtered list makes List.get throw.
      return children.get(pINdex);
    }
  }

  @Override
  public boolean isLeaf(Object pNode) {
    // Leaf state is derived from the child count, so each call queries the vocabulary API.
    return 0 == getChildCount(pNode);
  }

  @Override
  public int getIndexOfChild(Object pParent, Object pChild) {
    if (null == pParent || null == pChild || !BRDesignerVocabularyTreeUtils.isVisible(pParent) || !BRDesignerVocabularyTreeUtils.isVisible(pChild)) {
      return -1;
    } else {
      int index = 0;
      IVocabularyModelAPI businessRulesLogic = getBusinessRulesLogic();
      List children = businessRulesLogic.getVocabularyElementChildren(pParent, mExpandAssociations, mShowInherited, true);
      children = BRDesignerVocabularyTreeUtils.removeInvisibleElements(children);
      for (Object o : children) {
        // Elements are matched by reference, not by equals.
        if (o == pChild) {
          // Identity must be compared.
          return index;
        }
        index++;
      }
      return -1; // Index has not been found!
    }
  }

  /**
   * Rises a node removed event because the related to the specified entity
   * association ends have been removed.
   * 
   * @param pEntity the removed entity.
   */
  public void fireEntityRelatedAssociationsRemoved(IEntity pEntity) {
    // The walk starts at the root. A String placeholder root is neither an entity nor a domain, so
    // nothing is fired.
    this.fireEntityRelatedAssociationsRemovedRecursive(new TreePath(getRoot()), pEntity);
  }

  /**
   * Recursively fires a node removed event because the related association
   * ends of the specified entity have been removed.
   * 
   * @param pParent the parent tree path of the entity.
   * 
   * @param pEntity the entity that was removed.
   */
  private void fireEntityRelatedAssociationsRemovedRecursive(TreePath pParent, IEntity pEntity) {
    Object element = pParent.getLastPathComponent();
    if (element instanceof IEntity) {
      IEntity entity = (IEntity) element;
      // Child indices are the positions of the matching association ends among the entity's
      // children, listed with the same flags and filtering as getChild.
      List children = BRDesignerVocabularyTreeUtils.removeInvisibleElements(
          getBusinessRulesLogic().getVocabularyElementChildren(entity, mExpandAssociations, mShowInherited, true));
      int arraySize = children.size();
      int[] indices = new int[arraySize];
      Object[] removedAssociationEnds = new Object[arraySize];
      int currentArrayIndex = 0;
      for (int i = 0; i < arraySize; i++) {
        Object child = children.get(i);
        if (child instanceof IAssociationEnd && ((IAssociationEnd) child).getTargetEntity() == pEntity) {
          indices[currentArrayIndex] = i;
          removedAssociationEnds[currentArrayIndex] = child;
          currentArrayIndex++;
        }
      }
      if (currentArrayIndex > 0) {
        // The arrays are cut to the number of matches. The event's index and child arrays must
        // contain exactly the removed children.
        int[] arrayWithoutTrailingZeroes = new int[currentArrayIndex];
        System.arraycopy(indices, 0, arrayWithoutTrailingZeroes, 0, currentArrayIndex);
        Object[] removedChildrenArrayWithoutTrailingZeroes = new Object[currentArrayIndex];
        System.arraycopy(removedAssociationEnds, 0, removedChildrenArrayWithoutTrailingZeroes, 0, currentArrayIndex);
        TreeModelEvent event = new TreeModelEvent(this, pParent, arrayWithoutTrailingZeroes, removedChildrenArrayWithoutTrailingZeroes);
        super.fireTreeNodesRemoved(event);
      }
    } else if (element instanceof IDomain) {
      // The child count is re-evaluated on each iteration. Only non-leaf children are descended
      // into.
      for (int i = 0; i < getChildCount(element); i++) {
        Object child = getChild(element, i);
        if (!isLeaf(child)) {
          TreePath childTreePath = pParent.pathByAddingChild(child);
          this.fireEntityRelatedAssociationsRemovedRecursive(childTreePath, pEntity);
        }
      }
    }
  }

  protected TreePath getTreePath(IElement pElement) {
    // A null or invisible element maps to the path holding only the root.
    if (null == pElement || !BRDesignerVocabularyTreeUtils.isVisible(pElement)) {
      return new TreePath(getRoot());
    }
    List<Object> elements = new ArrayList<Object>();
    elements.add(pElement);
    IElement currentElement = pElement;
    // The walk climbs parents until it reaches null or an invisible ancestor. The path then starts
    // at the topmost visible ancestor found.
    while (null != (currentElement = currentElement.getParent()) && BRDesignerVocabularyTreeUtils.isVisible(currentElement)) {
      elements.add(currentElement);
    }
    // Reversed so the topmost ancestor comes first, as TreePath expects.
    Collections.reverse(elements);
    return new TreePath(elements.toArray());
  }
}

package com.quadetro.aris.client.components.businessrulesdesigner.element.common;

import com.quadetro.aris.client.components.businessrulesdesigner.element.EBRDesignerElementType;

import java.util.ArrayList;
import java.util.List;

/**
 * This class holds a list of cooperating element references.
 *
 */
public final class BRDesignerCooperatingElements {
  /**
   * List of cooperating elements.
   */
  private List<ABRDesignerElement> mCooperatingElements = new ArrayList<ABRDesignerElement>();

  /**
   * Returns the complete list.
   *
   * @return Returns the internal list.
   */
  public List<ABRDesignerElement> getElements() {
    // The internal list itself is returned, so changes made by callers alter this holder.
    return this.mCooperatingElements;
  }

  /**
   * Returns TRUE, if the list is empty.
   *
   * @return Returns TRUE or FALSE.
   */
  public boolean isEmpty() {
    return this.mCooperatingElements.isEmpty();
  }

  /**
   * Adds a new element to the internal list. The element is always added to the end of the list.
   *
   * @param pBRDElement
   *          Element to store.
   */
  public void addElement(ABRDesignerElement pBRDElement) {
    this.mCooperatingElements.add(pBRDElement);
  }

  /**
   * Adds/overrides the <i>CooperatingElementAtIndex</i> to/in the internal list.
   *
   * @param pCooperatingElementAtIndex
   *          Index of the internal cooperating elements list, which is used to add or access the cooperating element.
   * @param pBRDElement
   *          Element to add at the index.
   */
  public void addElement(int pCooperatingElementAtIndex, ABRDesignerElement pBRDElement) {
    // if an element is stored at the index, remove it before adding the new one
    if (pCooperatingElementAtIndex < this.mCooperatingElements.size()) {
      // An existing entry at the index is replaced. The index must lie between 0 and the size,
      // e.g. [a,b] with index 2 appends the element.
      this.mCooperatingElements.remove(pCooperatingElementAtIndex);
    }

    this.mCooperatingElements.add(pCooperatingElementAtIndex, pBRDElement);
  }

  /**
   * Returns a cooperating element, which was stored at the given index.
   *
   * @param pIndexOfCooperatingElement
   *          Index of the cooperating element, which was saved at this location of the internal list.
   *
   * @return Returns the element at the certain place or <b>null</b>, if nothing is stored at this place.
   */
  public ABRDesignerElement getElementAt(int pIndexOfCooperatingElement) {
    if (true == this.mCooperatingElements.isEmpty()) {
      return null;
    }

    // Indices past the end return null. A negative index still reaches get() and throws
    // IndexOutOfBoundsException.
    if (pIndexOfCooperatingElement <= this.mCooperatingElements.size() - 1) {
      return this.mCooperatingElements.get(pIndexOfCooperatingElement);
    }

    return null;
  }

  /**
   * Returns all cooperating elements, which are of the given selected elementType.
   *
   * @param pSelectedType
   *          Type of element, which have to be returned.
   *
   * @return Returns the list of cooperating elements, which are of the given elementType.
   */
  public List<ABRDesignerElement> getElementsByElementType(EBRDesignerElementType pSelectedType) {
    List<ABRDesignerElement> result = new ArrayList<ABRDesignerElement>();

    for (ABRDesignerElement cooperating_element : this.mCooperatingElements) {
      // Entries must not be null here. Element types are enum constants compared by identity.
      if (cooperating_element.getElementType() == pSelectedType) {
        result.add(cooperating_element);
      }
    }

    return result;
  }

  /**
   * Removes all references of cooperating elements from the list.
   */
  public void removeAll() {
    // Only the references are dropped; the elements themselves are not closed here.
    this.mCooperatingElements.clear();
  }
}

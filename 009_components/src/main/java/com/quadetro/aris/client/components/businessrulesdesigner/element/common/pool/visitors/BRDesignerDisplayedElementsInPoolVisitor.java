/*
 * Sorts visited pool elements into two lists by the displayed flag of each element's state
 * manager. Each visit appends the element to exactly one list, and both lists keep growing over
 * all visits made with the same visitor.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.element.common.pool.visitors;

import com.quadetro.aris.client.components.businessrulesdesigner.element.common.ABRDesignerElement;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.visitor.ABRDesignerVisitor;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * This class is visitor used to find all displayed elements in the pool i.e. elements containing information into the tab lists and grids.
 */

public final class BRDesignerDisplayedElementsInPoolVisitor extends ABRDesignerVisitor {
  
  private List<ABRDesignerElement> mDisplayedElements;
  private List<ABRDesignerElement> mNotDisplayedElements;

  
  public BRDesignerDisplayedElementsInPoolVisitor() {
    mDisplayedElements = new ArrayList<ABRDesignerElement>();
    mNotDisplayedElements = new ArrayList<ABRDesignerElement>();
  }
  

  /**
   * Returns the internal list itself, so the caller sees elements added by later visits, and
   * changes made through it affect the visitor.
   */
  public List<ABRDesignerElement> getDisplayedElements() {
    return mDisplayedElements;
  }
  
  
  public List<ABRDesignerElement> getNotDisplayedElements() {
    return mNotDisplayedElements;
  }
  

  public void visit(ABRDesignerElement element) {
    if (element.getStateManager().isDisplayed()) {
      mDisplayedElements.add(element);
    }
    else {
      mNotDisplayedElements.add(element);
    }
  }
}

/*
 * Orders designer presentations by z-order within their parent, telling the base comparator how to
 * find a child's parent and which items group children. An attribute occurrence's parent is the
 * occurrence it belongs to; other items are treated as union members, where an embedding union
 * passes the question on to AUnionDrawer and only non-embedding unions count as groups. Parent
 * lookups are memoized per child for the comparator's lifetime, so parents changed after the first
 * lookup are not seen.
 */
package com.quadetro.aris.common.arisdesignerbase.drawing;

import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerArisPresentation;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerAttrOcc;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerHasUnion;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerUnion;
import com.quadetro.aris.common.basedesigner.drawing.AbstractZOrderComparator;

import java.util.HashMap;
import java.util.Map;

public class ADesignerZOrderComparator extends AbstractZOrderComparator<IDesignerArisPresentation> {
  
  /**
   * Values wrap the parent so that a null parent can be cached too; a missing map entry means the
   * parent is not yet computed.
   */
  private Map<IDesignerArisPresentation, AParentContainer> m_childToParent = new HashMap<IDesignerArisPresentation, AParentContainer>();

  public ADesignerZOrderComparator() {
    super(false);
  }
  
  @Override
  protected IDesignerHasUnion getParent(IDesignerArisPresentation child) {
    AParentContainer parentContainer = m_childToParent.get(child);
    if(parentContainer == null) {
      parentContainer = new AParentContainer(getParentInternal(child));
      m_childToParent.put(child, parentContainer);
    }
    return parentContainer.m_parent;
  }

  private IDesignerHasUnion getParentInternal(IDesignerArisPresentation child) {
    if (child instanceof IDesignerAttrOcc) {
      return ((IDesignerAttrOcc)child).getDesignerOcc();
    }

    // Any child that is not an attribute occurrence must implement IDesignerHasUnion, or this cast
    // throws ClassCastException.
    IDesignerHasUnion cxn = (IDesignerHasUnion)child;
    IDesignerUnion parent = cxn.getDesignerUnion();
    // An embedding union is not used as the parent itself; AUnionDrawer chooses the parent for the
    // member instead.
    if (parent != null && AUnionDrawer.isEmbedding(parent)) {
      return AUnionDrawer.getParent(cxn);
    }
    return parent;
  }

  @Override
  protected int getZOrder(IDesignerArisPresentation child) {
    return child.getZOrder();
  }

  @Override
  protected boolean isGrouping(IDesignerArisPresentation child) {
    return child instanceof IDesignerUnion && !AUnionDrawer.isEmbedding((IDesignerUnion)child);
  }
  
  private static class AParentContainer {
    private IDesignerHasUnion m_parent;

    private AParentContainer(IDesignerHasUnion parent) {
      m_parent = parent;
    }
  }
}

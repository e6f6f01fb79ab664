/*
 * Wraps a UmlInlineSubItem as a designer item. The UML element is the sub-item's model element,
 * fetched again on each call, and the runtime environment comes from that element.
 */
package com.quadetro.aris.client.components.umldesigner.designerx;

import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.UmlInlineSubItem;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.uml.metamodel.UmlRuntimeEnvironment;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;

final class UmlDesignerInlineSubItem implements IUmlDesignerInlineSubItem {

  private final UmlInlineSubItem m_subItem;

  /**
   * Creates an <code>IUmlDesignerInlineSubItem</code> based on a 
   * <code>UmlInlineSubItem</code>.
   *
   * @param subItem a <code>UmlInlineSubItem</code>
   */
  UmlDesignerInlineSubItem(UmlInlineSubItem subItem) {
    ADebug.Assert(subItem != null, "Parameter darf nicht null sein!");
    m_subItem = subItem;
  }

  public final UmlInlineSubItem getUmlInlineSubItem() {
    return m_subItem;
  }

  /**
   * Nothing is cached here; each call asks the sub-item again.
   */
  public final IUmlElement getUmlElement() {
    return m_subItem.getModelElement();
  }

  public final UmlRuntimeEnvironment getRuntimeEnvironment() {
    IUmlElement elm = getUmlElement();
    // A sub-item without a model element yields a null runtime environment instead of throwing.
    if (elm == null) {
      return null;
    }
    return elm.getRuntimeEnvironment();
  }

}

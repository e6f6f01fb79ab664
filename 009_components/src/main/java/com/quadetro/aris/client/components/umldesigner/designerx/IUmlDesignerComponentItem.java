/*
 * Item type for the designer component itself, combining the UML-element and diagram item views;
 * UmlDesignerComponentItem implements it by forwarding each query to the component it wraps.
 */
package com.quadetro.aris.client.components.umldesigner.designerx;

import com.quadetro.aris.client.components.umldesigner.dataaccess.IUmlDesignerDiagramItem;
import com.quadetro.aris.client.components.umldesigner.dataaccess.IUmlDesignerUmlElementItem;

public interface IUmlDesignerComponentItem extends IUmlDesignerUmlElementItem,
                                                   IUmlDesignerDiagramItem {

  /**
   * Liefert die Designer Komponente
   * <p>
   *
   * @return die Designer Komponente
   */
  public UmlDesignerComponent getUmlDesignerComponent();

}

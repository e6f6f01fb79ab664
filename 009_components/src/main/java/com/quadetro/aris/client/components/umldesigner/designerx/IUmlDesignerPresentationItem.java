/*
 * Item view of a diagram symbol; UmlDesignerPresentationItem implements it and resolves the
 * symbol's UML element once, at construction.
 */
package com.quadetro.aris.client.components.umldesigner.designerx;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.umldesigner.dataaccess.IUmlDesignerUmlElementItem;

public interface IUmlDesignerPresentationItem extends IUmlDesignerUmlElementItem {

  /**
   * Liefert das Symbol
   * <p>
   *
   * @return das Symbol
   */
  public Presentation getPresentation();

}

/*
 * Adapts a diagram symbol to a designer item. Its UML element is resolved once in the constructor
 * through UmlDesignerUtilities, and all later queries are answered from that stored element.
 */
package com.quadetro.aris.client.components.umldesigner.designerx;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.uml.metamodel.UmlRuntimeEnvironment;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;

final class UmlDesignerPresentationItem implements IUmlDesignerPresentationItem {

  private final Presentation m_presentation;
  private final IUmlElement m_umlElement;

  /**
   * Diese Klasse liefert dem <code>UmlDesignerComponent</code> und dem <code>Container</code>
   * alle nötigen Informationen zu einem Symbol.
   * @param pres das Symbol
   */
  UmlDesignerPresentationItem(Presentation pres) {
    ADebug.Assert(pres != null, "Parameter darf nicht null sein!");
    m_presentation = pres;
    // Resolved only here, so the item keeps this element for its whole life; the value may be
    // null, which getRuntimeEnvironment handles.
    m_umlElement = UmlDesignerUtilities.getDiagramElement(m_presentation);
  }

  public final Presentation getPresentation() {
    return m_presentation;
  }

  public final IUmlElement getUmlElement() {
    return m_umlElement;
  }

  public final UmlRuntimeEnvironment getRuntimeEnvironment() {
    // If no element was resolved for the symbol, the runtime environment is null.
    if (m_umlElement == null) {
      return null;
    }
    return m_umlElement.getRuntimeEnvironment();
  }

}

/*
 * Adapts a UmlDesignerComponent to the item interfaces by forwarding every query to it: the UML
 * element is the component's diagram, and the runtime environment and diagram descriptor come from
 * that same component.
 */
package com.quadetro.aris.client.components.umldesigner.designerx;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.uml.metamodel.UmlRuntimeEnvironment;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlDiagramDescriptor;

final class UmlDesignerComponentItem implements IUmlDesignerComponentItem{

  private final UmlDesignerComponent m_umlDesignerComponent;

  /**
   * Erzeugt ein <code>IUmlDesignerComponentItem</code> auf Basis einer Designer Komponente.
   *
   * @param designerComponent Der beinhaltende Designer
   */
  UmlDesignerComponentItem(UmlDesignerComponent designerComponent) {
    ADebug.Assert(designerComponent != null, "Parameter darf nicht null sein!");
    m_umlDesignerComponent = designerComponent;
  }

  public final UmlDesignerComponent getUmlDesignerComponent() {
    return m_umlDesignerComponent;
  }

  public UmlRuntimeEnvironment getRuntimeEnvironment() {
    return m_umlDesignerComponent.getRuntimeEnvironment();
  }

  /**
   * Liefert das Diagramm des Designers.
   * <p>
   * @return das Diagramm als IUmlElement
   */
  public final IUmlElement getUmlElement() {
    // The diagram is read from the component on each call, so the item follows the component's
    // current diagram instead of keeping a snapshot.
    return m_umlDesignerComponent.getDiagram();
  }

  public final UmlDiagramDescriptor getDiagramDescriptor() {
    // getDiagram() is dereferenced without a null check, so this requires the component to have a
    // diagram.
    return m_umlDesignerComponent.getDiagram().getDiagramDescriptor();
  }
}

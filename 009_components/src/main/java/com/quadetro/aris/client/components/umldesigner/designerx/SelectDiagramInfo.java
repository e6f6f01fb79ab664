/*
 * Table row for one diagram in the linked-diagrams selection list: column 0 holds the diagram name
 * and column 1 its type name.
 */
package com.quadetro.aris.client.components.umldesigner.designerx;

import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlDiagramDescriptor;
import com.quadetro.framework.gui.table.IRow;

final class SelectDiagramInfo implements IRow {

  private final UmlDiagramDescriptor m_diagram;

  public SelectDiagramInfo (UmlDiagramDescriptor diagram) {
    m_diagram = diagram;
  }

  public final UmlDiagramDescriptor getDiagram () {
    return m_diagram;
  }

  public final Object getElementAt (int index) {
    switch (index) {
      case 0:
        return m_diagram.getName();

      case 1:
        return m_diagram.getDiagramTypeName();

      default:
        // Any other column index yields this literal placeholder rather than an exception.
        return "???";
    }
  }

}

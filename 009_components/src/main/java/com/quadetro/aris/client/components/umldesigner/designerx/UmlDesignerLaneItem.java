/*
 * Adapts a swimlane to a designer item. The UML element is resolved through UmlDesignerUtilities
 * on each call rather than stored, and the runtime environment comes from that element.
 */
package com.quadetro.aris.client.components.umldesigner.designerx;

import com.quadetro.aris.client.basecomponents.basedesigner.lanes.ILane;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.uml.metamodel.UmlRuntimeEnvironment;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;

final class UmlDesignerLaneItem implements IUmlDesignerLaneItem {

  private final ILane m_lane;

  /**
   * Diese Klasse liefert dem <code>UmlDesignerComponent</code> und dem <code>Container</code>
   * alle nötigen Informationen zu einer Swimlane.
   * @param lane die Swimlane
   */
  UmlDesignerLaneItem(ILane lane) {
    ADebug.Assert(lane != null, "Parameter darf nicht null sein!");
    m_lane = lane;
  }

  public final ILane getLane() {
    return m_lane;
  }

  /**
   * Because the element is recomputed on each call, getRuntimeEnvironment resolves it again as
   * well.
   */
  public final IUmlElement getUmlElement() {
    return UmlDesignerUtilities.getLanePresentationElement(m_lane);
  }

  public final UmlRuntimeEnvironment getRuntimeEnvironment() {
    IUmlElement elm = getUmlElement();
    // A lane with no resolvable element gives a null runtime environment.
    if (elm == null) {
      return null;
    }
    return elm.getRuntimeEnvironment();
  }

}

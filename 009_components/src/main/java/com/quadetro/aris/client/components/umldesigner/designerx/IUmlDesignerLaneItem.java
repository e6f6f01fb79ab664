/*
 * Item view of a swimlane; UmlDesignerLaneItem implements it, and UmlDesignerLaneHeaderComponent
 * returns one for each selected vertical lane.
 */
package com.quadetro.aris.client.components.umldesigner.designerx;

import com.quadetro.aris.client.basecomponents.basedesigner.lanes.ILane;
import com.quadetro.aris.client.components.umldesigner.dataaccess.IUmlDesignerUmlElementItem;

public interface IUmlDesignerLaneItem extends IUmlDesignerUmlElementItem {

  /**
   * Liefert die Swimlane.
   * <p>
   *
   * @return die Swimlane
   */
  public ILane getLane();

}

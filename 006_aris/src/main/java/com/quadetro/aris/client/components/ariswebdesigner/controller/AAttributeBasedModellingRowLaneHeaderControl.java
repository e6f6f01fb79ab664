/*
 * Row lane header for attribute-based modelling: the constructor installs attribute-modeller lane
 * property data and the matching lane drawer. Each property update runs the base update first and
 * then the same shared lane header routine on the designer pane that the column header uses.
 */
package com.quadetro.aris.client.components.ariswebdesigner.controller;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.ILanePropertyHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.implementation.RowLaneHeaderControl;
import com.quadetro.aris.common.arisdesignerbase.drawing.AAttributeBasedModelingLaneDrawer;
import com.quadetro.aris.common.basedesigner.lanes.ILanePropertiesData;
import com.quadetro.aris.common.designerbase.attributemodeler.ALanePropertiesData;

public class AAttributeBasedModellingRowLaneHeaderControl extends RowLaneHeaderControl
{

  public AAttributeBasedModellingRowLaneHeaderControl(DesignerDocument document)
  {
    super(document);
    setLanePropertyData(new ALanePropertiesData());
    setLaneDrawer(new AAttributeBasedModelingLaneDrawer());
  }

  @Override
  public void updateLanePropertyData(ILanePropertiesData lanePropertiesData,
                                     ILanePropertyHandler lanePropertyHandler)
  {
    // The base update runs first, and the shared routine then works on the same data object with
    // the pane and handler.
    super.updateLanePropertyData(lanePropertiesData, lanePropertyHandler);
    ALaneHeaderController.updateLanePropertyDataImpl(getDesignerPane(), lanePropertyHandler,
                                                     lanePropertiesData);
  }

}

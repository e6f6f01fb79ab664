/*
 * Opens the properties dialog on the edge options page. Instead of the working set items, it
 * collects the items of the current designer component through
 * UmlDesignerUtilities.getComponentItems, so the base class's empty check applies to that list.
 */
package com.quadetro.aris.client.components.umldesigner.actions;

import com.quadetro.aris.client.common.gui.actions.AMenuActionConfig;
import com.quadetro.aris.client.common.gui.actions.APopupActionConfig;
import com.quadetro.aris.client.components.designerbase.propertydialogs.PageId;
import com.quadetro.aris.client.components.umldesigner.IUmlDesignerContainer;
import com.quadetro.aris.client.components.umldesigner.dataaccess.UmlDesignerWorkingSet;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerUtilities;

import java.util.List;

public class EdgeDisplayOptionsAction extends DisplayOptionsBaseAction
{
  public EdgeDisplayOptionsAction(IUmlDesignerContainer commandsBridge,
                                  UmlDesignerWorkingSet workingSet)
  {
    super(commandsBridge, "ModelEdgeProperties", 
          new ActionConfig(APopupActionConfig.FORMAT_CXNS, AMenuActionConfig.FORMAT_CXNS),
          workingSet);
  }

  protected List getItemsForPropertiesDialog()
  {
    return UmlDesignerUtilities.getComponentItems(getUmlDesignerComponent());
  }
  
  /**
   * The page never depends on the items; the list parameter is ignored.
   */
  protected String getPageId(List nodesAndItems)
  {
    return PageId.EdgeOptionsPage.getId();
  }

}

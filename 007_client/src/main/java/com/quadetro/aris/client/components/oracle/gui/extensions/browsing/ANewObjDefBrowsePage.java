/*
 * Supplies a browse page whose panel is an ANewObjDefBrowsePanel. The constructor passes every
 * argument on to ABrowsePage, and createPanel builds the panel from the same values except the
 * title and help ID.
 */
package com.quadetro.aris.client.components.oracle.gui.extensions.browsing;

import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.framework.identification.INodeId;

class ANewObjDefBrowsePage extends ABrowsePage
{
  public ANewObjDefBrowsePage(IActionInput context, int method, INodeId nidFolder, IObjDef[] objectsToBeExcluded, String title, String helpID, boolean writeOutput)
  {
    super(context, method, nidFolder, objectsToBeExcluded, title, helpID, writeOutput);
  }

  /**
   * Overrides the ABrowsePage panel factory. The title and helpID stay with the page; the panel
   * receives only the browsing arguments.
   */
  protected ABrowsePanel createPanel(IActionInput context, int method, INodeId nidFolder, IObjDef[] objectsToBeExcluded, boolean writeOutput)
  {
    return new ANewObjDefBrowsePanel(context, method, nidFolder, objectsToBeExcluded, writeOutput);
  }
}

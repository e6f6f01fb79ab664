/*
 * Turns ABrowsePanel's add action into creating a new object definition. It supplies the icon and
 * the label resource key for the add action, and createNewObject hands the panel's input, object
 * type and default group to ACreateNewObjDef.
 */
package com.quadetro.aris.client.components.oracle.gui.extensions.browsing;

import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.oracle.gui.extensions.IExtensionDialogInput;
import com.quadetro.aris.client.components.oracle.gui.extensions.IObjDefInfo;
import com.quadetro.aris.client.framework.identification.INodeId;

class ANewObjDefBrowsePanel extends ABrowsePanel
{
  public ANewObjDefBrowsePanel(IActionInput context, int method, INodeId nidFolder, IObjDef[] objectsToBeExcluded, boolean writeOutput)
  {
    super(context, method, nidFolder, objectsToBeExcluded, writeOutput);
  }

  protected AIconType getAddIcon()
  {
    return AIconType.ADD_NEW_OBJDEF;
  }

  protected String getAddLabelID()
  {
    return "BROWSE_DIALOG.ADD_OBJECT.DBI";
  }
  
  /**
   * Casts getInput() to IExtensionDialogInput, so the panel's context must implement that
   * interface or a ClassCastException is thrown. The returned info is exactly what
   * createObjDefFromType produces.
   */
  protected IObjDefInfo createNewObject()
  {
    return ACreateNewObjDef.createObjDefFromType((IExtensionDialogInput)getInput(), getObjectType(), getDefaultGroup());
  }
}

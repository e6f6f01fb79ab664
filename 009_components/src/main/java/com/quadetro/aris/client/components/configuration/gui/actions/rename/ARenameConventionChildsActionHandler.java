/*
 * Renames the selected convention child element by its GUID through the GUID-based rename access
 * handler. It returns false without calling that handler when the selection has no convention
 * child handler, or when its GUID is null or the NULL GUID.
 */
package com.quadetro.aris.client.components.configuration.gui.actions.rename;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.components.configuration.gui.actions.ANodeActionHelper;
import com.quadetro.aris.client.components.configuration.logic.handler.ANodeHelper;
import com.quadetro.aris.client.serverproxy.configuration.IRenameAccessHandler;
import com.quadetro.aris.common.datatypes.IGUID;

/**
 * Renames convention child elements by their GUID.
 */
public class ARenameConventionChildsActionHandler extends ARenameActionHandlerBase {

  public ARenameConventionChildsActionHandler(ANodeActionHelper p_actionHelper) {
    super(p_actionHelper);
  }
  
  private IRenameAccessHandler getRenameHandler() {
    return getActionHelper().getConfigProxy().getRenameElementsWithGUIDAccessHandler();
  }

  @Override
  public boolean execute(String p_name) {
    if (null == ANodeHelper.getConventionChildsNodeHandlerFromNodeId(getActionHelper().getSelectedNode())) {
      return false;
    }
    
    IGUID realGuid = getActionHelper().getSelectedGuid();
    // The NULL GUID is compared by identity (==), so only the factory's own instance is rejected
    // here.
    if (null == realGuid || AClientRuntime.theInstance().getGUIDFactory().getNULLGUID() == realGuid) {
      return false;
    }
    // Any exception from the rename becomes an error message, and the value returned by
    // handleError becomes the rename result.
    try {
      //Is anything renamed?
      return getRenameHandler().rename(realGuid, getActionHelper().getActionInput().getInterfaceLocale(), p_name);
    } catch (Exception ex1) {
      return getActionHelper().handleError("ID_RENAME_FAILED.ERR");
    }    
  }
}

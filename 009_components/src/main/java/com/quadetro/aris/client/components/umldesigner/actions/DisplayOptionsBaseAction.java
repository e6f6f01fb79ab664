/*
 * Base for actions that open the designer's properties dialog on one specific page. Subclasses
 * choose the items through getItemsForPropertiesDialog, which defaults to the working set items.
 * They choose the page through getPageId and may refuse through canShowPropertiesDialog.
 * isActiveImpl and actionPerformed are final, so every subclass follows the same empty check and
 * dialog call.
 */
package com.quadetro.aris.client.components.umldesigner.actions;

import com.quadetro.aris.client.common.gui.actions.AGlobalStatePattern;
import com.quadetro.aris.client.components.umldesigner.IUmlDesignerContainer;
import com.quadetro.aris.client.components.umldesigner.dataaccess.UmlDesignerWorkingSet;

import java.util.List;

public abstract class DisplayOptionsBaseAction extends UmlDesignerComponentAction
{

  protected DisplayOptionsBaseAction(IUmlDesignerContainer commandsBridge,
                                     String actionConfName, ActionConfig config,
                                     UmlDesignerWorkingSet workingSet)
  {
    super(commandsBridge, actionConfName, config, workingSet);
  }

  /**
   * An empty item list disables the action before the subclass hook is consulted.
   */
  protected final boolean isActiveImpl() {
    final List itemsForPropertiesDialog = getItemsForPropertiesDialog();
    if (itemsForPropertiesDialog.isEmpty()) return false;
    return canShowPropertiesDialog(itemsForPropertiesDialog);
  }
  
  protected boolean canShowPropertiesDialog(List nodesAndItems)
  {
    return true;
  }


  /**
   * The page ID is derived from the same freshly read list that is then passed to the dialog.
   */
  protected final void actionPerformed()
  {
    final List itemsForPropertiesDialog = getItemsForPropertiesDialog();
    String pageId = getPageId(itemsForPropertiesDialog);
    getDesignerContainer().showPropertiesDialog(itemsForPropertiesDialog,
                                                                   null,
                                                                   false,
                                                                   pageId);
  }


  protected List getItemsForPropertiesDialog()
  {
    return getItems();
  }
  
  public AGlobalStatePattern getGlobalStatePattern()
  {
    return AGlobalStatePattern.ALWAYS_ALLOWED;
  }
  
  protected abstract String getPageId(List itemsForPropertiesDialog);


}

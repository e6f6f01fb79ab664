/*
 * Tree cut action that takes item collection and clipboard handling from
 * CutCopyTreeNodeBaseGuiAction and only fixes the action type and the popup and menu
 * configuration.
 */
package com.quadetro.aris.client.components.umldesigner.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiActionType;
import com.quadetro.aris.client.common.gui.actions.AMenuActionConfig;
import com.quadetro.aris.client.common.gui.actions.APopupActionConfig;
import com.quadetro.aris.client.components.umldesigner.IUmlDesignerContainer;
import com.quadetro.aris.client.components.umldesigner.dataaccess.UmlDesignerWorkingSet;

public class CutTreeNodeGuiAction extends CutCopyTreeNodeBaseGuiAction
{

  public CutTreeNodeGuiAction(IUmlDesignerContainer umlDesignerContainer,
                                         UmlDesignerWorkingSet workingSet)
  {
    super(umlDesignerContainer, AGuiActionType.CUT, 
        new ActionConfig(APopupActionConfig.CUT, AMenuActionConfig.EDIT_CUT, 3), workingSet);
  }

  /**
   * false makes the base class place the items on the clipboard with PasteEffect.MOVE.
   */
  protected boolean isCopyAction()
  {
    return false;
  }

}

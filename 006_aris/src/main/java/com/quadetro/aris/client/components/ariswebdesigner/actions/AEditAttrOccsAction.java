/*
 * Opens the global property dialog on an attribute placement page for the selected occurrences. It
 * picks the connection page when every selected object is a connection occurrence, and the object
 * page otherwise. The action is enabled only while no direct edit is active and
 * AAttrOccEditor.canEdit accepts the selection.
 */
package com.quadetro.aris.client.components.ariswebdesigner.actions;

import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ActionState;
import com.quadetro.aris.client.components.ariswebdesigner.AWebDesignerTabItem;
import com.quadetro.aris.client.components.ariswebdesigner.attroccediting.AAttrOccEditor;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AArisObject;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ACxnOccBase;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.gui.propertydialogs.APropertyDialogHelper;
import com.quadetro.aris.client.components.designerbase.propertydialogs.PageId;

import java.awt.event.ActionEvent;

public class AEditAttrOccsAction
  extends AActionBase
{
  /**
   * Attribute type number handed to the dialog as the one to select; it is null when the
   * one-argument constructor is used.
   */
  private final Integer m_atnToSelect;
  
  public AEditAttrOccsAction(AWebDesignerTabItem item)
  {
    super(item);
    m_atnToSelect = null;
  }
  
  public AEditAttrOccsAction(AWebDesignerTabItem item, Integer atn)
  {
    super(item);
    m_atnToSelect = atn;
  }
  
  public ActionState getState()
  {
    return booleanToState(!getTabItem().getDesignerComponent().getDesignerPane().getDirectEditController().isDirectEditActive() && 
      (AAttrOccEditor.canEdit(getSelectionAsOccs())));
  }
  
  public void actionPerformed(ActionEvent e)
  {
    // The state is re-checked here, so invoking the action while it is disabled does nothing.
    if (getState().equals(ActionState.ENABLED)) {
      startAttributePlacement(getSelectionAsOccs(), e);
    }
  }
  
  public void startAttributePlacement(AArisObject[] aobjects, ActionEvent e)
  {
    // Starts as true, so an empty array also selects the connection placement page.
    boolean isCxnOccOnly = true;
    int count = aobjects.length;
    for (int i = 0; i < count; i++)
    {
      AArisObject obj = aobjects[i];
      if (!(obj instanceof ACxnOccBase)) {
        isCxnOccOnly = false;
      }
    }
    PageId pageId = isCxnOccOnly ? PageId.ConnectionAttributePlacementOptionsPage : PageId.ObjectAttributePlacementOptionsPage;
    APropertyDialogHelper.startGlobalPropertyDialog(aobjects, getADesignerComponent(), e, pageId.getId(), m_atnToSelect);
    // The toolbar is refreshed once the dialog has been started, so its action states reflect the
    // current situation.
    getTabItem().getDesignerComponent().getDesignerFrame().refreshToolBar();
  }
}

/*
 * Asks the designer pane to show the selected presentations, and is enabled whenever anything is
 * selected. Unlike the editing actions here, getState does not check whether the document is
 * read-only.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.common;

import com.quadetro.aris.client.basecomponents.basedesigner.core.IDesignerComponentAccess;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ActionState;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.IBaseDesignerStandardAction;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.StandardActionBase;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;

import javax.swing.KeyStroke;

public class ShowPresentationsAction extends StandardActionBase implements  IBaseDesignerStandardAction
{
  public ShowPresentationsAction(IDesignerComponentAccess dComponentAccess, IResourceBundle resourceBundle)
  {
    super(dComponentAccess, resourceBundle, 
          "SYMBOL.SHOWPRESENTATIONS");
  }

  public ShowPresentationsAction(IDesignerComponentAccess dComponentAccess, IResourceBundle resourceBundle,
                                 String resourceKey, String name, String mnemonic, String tooltip,
                                 KeyStroke accelerator)
  {
    super(dComponentAccess, resourceBundle, resourceKey, 
          name, mnemonic, tooltip, accelerator);
  }

  public ActionState getState() 
  {
    return (getSelectedPresentationCount() == 0) ? ActionState.DISABLED: ActionState.ENABLED;
  }

  public final void actionPerformed(ActionEvent e)
  {
    if( isEnabled() )
    {
      // The pane is reached through the component access's designer component rather than
      // getDesignerPane(). The selection is read again at run time and passed with the flag true.
      getDesignerComponentAccess().getDesignerComponent().getDesignerPane().
                           showPresentations(getSelectedPresentations(), true);
    }
  }
}

/*
 * Asks the current designer pane's zoom controller to pick a zoom factor on its own through
 * setOptimalZoomFactor. The action is always enabled and does no checks of its own, so how the
 * factor is chosen is left entirely to the controller.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.zooming;

import com.quadetro.aris.client.basecomponents.basedesigner.core.IDesignerComponentAccess;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ActionState;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.IBaseDesignerStandardAction;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.StandardActionBase;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;

import javax.swing.KeyStroke;

public class ZoomFactorFitAction extends StandardActionBase implements IBaseDesignerStandardAction
{
  public ZoomFactorFitAction(IDesignerComponentAccess designerCompAccess,
                             IResourceBundle resourceBundle)
  {
    // Passes the resource key together with the window-size icon type. The long constructor takes
    // explicit strings instead.
    super(designerCompAccess, resourceBundle, "SYMBOL.ZOOMFACTORFIT",
        AIconType.ZOOM_WINDOWSIZE);
  }

  public ZoomFactorFitAction(IDesignerComponentAccess designerCompAccess,
                             IResourceBundle resourceBundle, String name, String mnemonic,
                             String tooltip, String icon, KeyStroke accelerator)
  {
    super(designerCompAccess, resourceBundle, name, mnemonic, tooltip, icon, accelerator);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public ActionState getState()
  {
    // Always enabled, regardless of the current zoom or the pane's contents.
    return ActionState.ENABLED;
  }

  public final void actionPerformed(ActionEvent actionEvent)
  {
    // Runs without an isEnabled check, which fits a state that is always ENABLED.
    getDesignerPane().getZoomController().setOptimalZoomFactor();
  }
}

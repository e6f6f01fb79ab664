/*
 * Zooms the current designer pane in by one step. The pane's zoom handler decides whether a larger
 * zoom factor is still possible, and its zoom controller performs the change. The query and the
 * change go through two separate objects, which must agree on the upper limit.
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

public class IncrementZoomFactorAction extends StandardActionBase implements IBaseDesignerStandardAction
{
  public IncrementZoomFactorAction(IDesignerComponentAccess designerCompAccess,
                                   IResourceBundle resourceBundle)
  {
    // Passes the resource key together with the zoom-in icon type. The long constructor takes
    // explicit strings instead.
    super(designerCompAccess, resourceBundle, "SYMBOL.INCZOOMFACTOR", AIconType.ZOOM_IN);
  }

  public IncrementZoomFactorAction(IDesignerComponentAccess designerCompAccess,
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
    // Asks the handler every time, so the action turns disabled once the highest step is reached.
    return getDesignerPane().getZoomHandler().canIncrementZoomFactor() ? ActionState.ENABLED : ActionState.DISABLED;
  }

  public final void actionPerformed(ActionEvent actionEvent)
  {
    // Checks the enabled flag again, so a call at the limit does not reach the controller.
    if(isEnabled())
      getDesignerPane().getZoomController().incrementZoomFactor();
  }
}

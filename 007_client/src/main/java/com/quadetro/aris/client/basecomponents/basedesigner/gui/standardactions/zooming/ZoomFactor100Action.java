/*
 * Sets the current designer pane's zoom to the value held in DefaultValues.ZOOMFACTOR, through the
 * pane's zoom controller. The action is always enabled, so it needs no limit check.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.zooming;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DefaultValues;
import com.quadetro.aris.client.basecomponents.basedesigner.core.IDesignerComponentAccess;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ActionState;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.IBaseDesignerStandardAction;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.StandardActionBase;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;

import javax.swing.KeyStroke;

public class ZoomFactor100Action extends StandardActionBase implements IBaseDesignerStandardAction
{
  public ZoomFactor100Action(IDesignerComponentAccess designerCompAccess,
                             IResourceBundle resourceBundle)
  {
    // Passes the resource key together with the original-size icon type. The long constructor
    // takes explicit strings instead.
    super(designerCompAccess, resourceBundle, "SYMBOL.ZOOMFACTOR100",
        AIconType.ZOOM_ORIGINALSIZE);
  }

  public ZoomFactor100Action(IDesignerComponentAccess designerCompAccess,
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
    // Always enabled, even when the pane is already at the default zoom; in that case, running the
    // action just sets the same value again.
    return ActionState.ENABLED;
  }

  public final void actionPerformed(ActionEvent actionEvent)
  {
    // Runs without an isEnabled check, which fits a state that is always ENABLED. The target value
    // comes from the shared default rather than from the pane.
    getDesignerPane().getZoomController().setZoomFactor(DefaultValues
        .ZOOMFACTOR);
  }
}

/*
 * Turns the display of tooltips in the lane headers on and off and relabels the action so that it
 * always offers the opposite of the current setting. The current flag is read from, and written
 * to, the lane header controller of the designer document. After each toggle, updateState reads
 * the flag again and picks either the OFF or the ON resource key. The action always reports itself
 * as enabled.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.tooltips;

import com.quadetro.aris.client.basecomponents.basedesigner.controller.ILaneHeaderController;
import com.quadetro.aris.client.basecomponents.basedesigner.core.IDesignerComponentAccess;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ActionState;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.IBaseDesignerStandardAction;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.StandardLaneActionBase;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;

import javax.swing.KeyStroke;

/**
 * Toggled nur die Anzeige von Tooltips in den Lanes, nicht den Tooltip
 * für das gesamte Diagramm!
 */
public class ToggleLaneToolTipsAction extends StandardLaneActionBase implements IBaseDesignerStandardAction
{
  public ToggleLaneToolTipsAction(IDesignerComponentAccess designerCompAccess,
                                  IResourceBundle resourceBundle)
  {
    // The ON key is only a starting label; updateState replaces it at once to match the
    // controller's real state. The long constructor does not call updateState, so its labels stay
    // as passed until the first toggle.
    super(designerCompAccess, resourceBundle, null, "SYMBOL.LANE_SWITCHTOOLTIPS_ON");
    updateState();
  }

  public ToggleLaneToolTipsAction(IDesignerComponentAccess designerCompAccess,
                                  IResourceBundle resourceBundle, String name,
                                  String mnemonic, String tooltip, String icon, KeyStroke accelerator)
  {
    super(designerCompAccess, resourceBundle, null, name, mnemonic, tooltip,
          icon, accelerator);
  }


  /**
   * {@inheritDoc}
   */
  @Override
  public ActionState getState()
  {
    return ActionState.ENABLED;
  }

  public final void actionPerformed(ActionEvent actionEvent)
  {
    // Writes the negation of the flag it has just read, then relabels. The relabel has to come
    // after the write, or the label would describe the old state.
    getLaneHeaderController().enableToolTips(!areToolTipsEnabled());
    updateState();
  }
  
  /**
   * {@inheritDoc}
   */
  protected void updateState()
  {
    // Example: with lane tooltips enabled, the OFF key is chosen, so the menu entry offers to
    // switch them off.
    setProperties(areToolTipsEnabled() ? "SYMBOL.LANE_SWITCHTOOLTIPS_OFF" : "SYMBOL.LANE_SWITCHTOOLTIPS_ON");
  }

  private ILaneHeaderController getLaneHeaderController()
  {
    return getDesignerDocument().getLaneHeaderController();
  }

  private boolean areToolTipsEnabled()
  {
    return getLaneHeaderController().areToolTipsEnabled();
  }
  
  private void setProperties(String tr)
  {
    // Each property is the resource key plus a suffix. The icon uses the literal ".ICON.ZZZ"
    // suffix instead of one of the inherited suffix constants.
    this.setName(tr + MENU_SUFFIX);
    this.setMnemonic(tr + MNEMONIC_SUFFIX);
    this.setToolTip(tr + TOOLTIP_SUFFIX);
    this.setIcon(tr + ".ICON.ZZZ");
  }

}

/*
 * Switches tooltips for nodes in the current designer pane on and off and relabels the action to
 * offer the opposite setting. The current state is read from the pane's property handler, but the
 * change is written through the pane's tooltip controller. After each toggle the action relabels
 * itself and notifies the designer document. It always reports itself as enabled.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.tooltips;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerPane;
import com.quadetro.aris.client.basecomponents.basedesigner.core.IDesignerComponentAccess;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ActionState;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.IBaseDesignerStandardAction;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.StandardActionBase;
import com.quadetro.aris.common.basedesigner.enumerations.TooltipKind;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;

import javax.swing.KeyStroke;

public class TogglePresentationToolTipsAction extends StandardActionBase implements IBaseDesignerStandardAction
{
  
  public TogglePresentationToolTipsAction(IDesignerComponentAccess designerCompAccess,
                                          IResourceBundle resourceBundle)
  {
    // The OFF key is only a starting label; updateState replaces it at once to match the pane's
    // real state. The long constructor skips this step.
    super(designerCompAccess, resourceBundle, "SYMBOL.PRES_SWITCHTOOLTIPS_OFF");
    updateState();
  }

  public TogglePresentationToolTipsAction(IDesignerComponentAccess designerCompAccess,
                                          IResourceBundle resourceBundle, String name,
                                          String mnemonic, String toolTip, String icon, 
                                          KeyStroke accelerator)
  {
    super(designerCompAccess, resourceBundle, name, mnemonic, toolTip, icon, 
          accelerator);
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
    DesignerPane designerPane = getDesignerPane();
    // Reads the flag for TooltipKind.NODES only; other tooltip kinds are left untouched. The
    // negated value goes to the tooltip controller.
    designerPane.getToolTipController().enableToolTips(TooltipKind.NODES, !designerPane.getPanePropertyHandler().areToolTipsEnabled(TooltipKind.NODES));
    // Rereads the property handler, so the new label is correct only if the controller's change is
    // already visible there.
    updateState();
    // Unlike the lane toggle, this action also tells the document it changed, passing false. This
    // happens after the relabel.
    getDesignerDocument().notifyDocumentChanged(false);
  }
  
  /**
   * {@inheritDoc}
   */
  protected void updateState()
  {
    // Example: with node tooltips enabled, the OFF key is chosen, so the menu entry offers to
    // switch them off.
    setProperties( getDesignerPane().getPanePropertyHandler().areToolTipsEnabled(TooltipKind.NODES) ? "SYMBOL.PRES_SWITCHTOOLTIPS_OFF" : "SYMBOL.PRES_SWITCHTOOLTIPS_ON" );
  }

  private void setProperties(String tr)
  {
    // Builds the labels the same way as the lane toggle: the key plus the inherited suffixes, and
    // the literal ".ICON.ZZZ" for the icon.
    this.setName(tr + MENU_SUFFIX);
    this.setMnemonic(tr + MNEMONIC_SUFFIX);
    this.setToolTip(tr + TOOLTIP_SUFFIX);
    this.setIcon(tr + ".ICON.ZZZ");
  }

}

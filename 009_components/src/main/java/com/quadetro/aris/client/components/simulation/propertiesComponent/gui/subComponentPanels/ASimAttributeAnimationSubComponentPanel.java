/*
 * Puts an ASimAttributeAnimationPanel into a scroll pane together with the shared Apply/Set/Reset
 * row and turns those buttons into calls on the simulation options control. Applying copies each
 * entry of the panel's getData into the local options. Setting as default applies first and then
 * promotes every key to global. Resetting lets the panel restore global or local values and then
 * refreshes it.
 */
package com.quadetro.aris.client.components.simulation.propertiesComponent.gui.subComponentPanels;

import com.quadetro.aris.client.components.simulation.control.logic.ASimulationState;
import com.quadetro.aris.client.components.simulation.control.logic.ISimulationOptionsControl;
import com.quadetro.aris.client.components.simulation.control.logic.ISimulationOptionsInfo;
import com.quadetro.aris.client.components.simulation.dialogs.panels.ASimAttributeAnimationPanel;
import com.quadetro.aris.client.components.simulation.propertiesComponent.gui.ASimLocalOptionsButtons;
import com.quadetro.aris.client.components.simulation.propertiesComponent.gui.ISimLocalOptionsButtons;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.framework.gui.layout.AAnchor;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Hashtable;

import javax.swing.JScrollPane;

public class ASimAttributeAnimationSubComponentPanel extends ALayoutablePanel
  implements ISimSubComponentPanel
{
  private IResourceBundle mBundle;
  private ISimulationOptionsControl mOptionsControl;
  private ISimulationOptionsInfo mOptionsInfo;
  private ASimAttributeAnimationPanel mPanel;
  private ISimLocalOptionsButtons mLocalOptionsButtons;
  private JScrollPane mScrollPane = new JScrollPane();

  public ASimAttributeAnimationSubComponentPanel(IResourceBundle pBundle, IClientComponent aComponent)
  {
    this.mBundle = pBundle;
    this.mOptionsControl = ASimulationState.getSimOptionsControl();
    this.mOptionsInfo = ASimulationState.getSimOptionsInfo();

    // Shared singleton, so initGUI, which both builds the inner panel and asks for this panel's
    // button row, must run after this assignment.
    this.mLocalOptionsButtons = ASimLocalOptionsButtons.getASimLocalOptionsButtons(pBundle, aComponent);

    initGUI();
  }

  private void initGUI() {
    this.mPanel = new ASimAttributeAnimationPanel(this.mBundle, this.mLocalOptionsButtons, this);

    ARow row = new ARow();
    // getButtons also registers this panel's Apply button, which is what lets enableApplyButtons
    // find it later.
    row.add(this.mLocalOptionsButtons.getButtons(this), AResizing.NONE, AAnchor.NORTHEAST);
    this.mPanel.add(row);

    this.mPanel.fillGap();

    // The inner panel, not this one, is the scroll view, so the button row scrolls together with
    // the options.
    this.mScrollPane.getViewport().add(this.mPanel, null);
    add(this.mScrollPane);
  }

  public ASimAttributeAnimationPanel getPanel()
  {
    return this.mPanel;
  }

  public void refreshOptions()
  {
    this.mPanel.refreshOptions();
  }

  public void applyLocalOptions() {
    Hashtable data = this.mPanel.getData();
    // Keys are copied to an array before iterating; an empty table writes nothing but still
    // refreshes.
    for (Object o : data.keySet().toArray()) {
      this.mOptionsControl.setLocalValue(o, data.get(o));
    }
    refreshOptions();
  }

  public void setLocalToGlobal() {
    // Applying first makes the local values hold the panel's edits; otherwise the old local values
    // would be promoted to global.
    applyLocalOptions();
    for (Object o : this.mPanel.getData().keySet().toArray()) {
      this.mOptionsControl.setLocalAsGlobal(o);
    }
    this.mPanel.refreshOptions();
  }

  public void resetLocalToGlobal()
  {
    this.mPanel.resetToGlobal();
    this.mPanel.refreshOptions();
  }

  public void resetToLocal()
  {
    this.mPanel.resetToLocal();
    this.mPanel.refreshOptions();
  }

  public void enableChanges(boolean enable) {
    this.mPanel.enableChanges(enable);
  }
}

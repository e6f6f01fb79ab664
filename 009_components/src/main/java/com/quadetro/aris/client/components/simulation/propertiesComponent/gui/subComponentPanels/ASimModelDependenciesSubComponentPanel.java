/*
 * Hosts the model dependencies options panel in a scroll pane with the shared button row and maps
 * the buttons onto the simulation options control. Before applying, isResetNecessary compares the
 * panel's edits with the stored local values of three flag-and-level pairs: shared control flow
 * objects, shared resources and the assigned model. When it finds a relevant change it marks local
 * options as not active after reset. Values are then written key by key and the panel is
 * refreshed.
 */
package com.quadetro.aris.client.components.simulation.propertiesComponent.gui.subComponentPanels;

import com.quadetro.aris.client.components.simulation.control.logic.ASimOptions;
import com.quadetro.aris.client.components.simulation.control.logic.ASimulationState;
import com.quadetro.aris.client.components.simulation.control.logic.ISimulationOptionsControl;
import com.quadetro.aris.client.components.simulation.control.logic.ISimulationOptionsInfo;
import com.quadetro.aris.client.components.simulation.dialogs.panels.ASimModelDependenciesPanel;
import com.quadetro.aris.client.components.simulation.dialogs.panels.ISimSubComponentAndDialogPanel;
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

public class ASimModelDependenciesSubComponentPanel extends ALayoutablePanel
  implements ISimSubComponentPanel
{
  private ISimulationOptionsControl mOptionsControl;
  private ISimulationOptionsInfo mOptionsInfo;
  private ASimModelDependenciesPanel mPanel;
  private IResourceBundle mBundle;
  private JScrollPane mScrollPane = new JScrollPane();
  private ISimLocalOptionsButtons mLocalOptionsButtons;
  
  public ASimModelDependenciesSubComponentPanel(IResourceBundle pBundle, IClientComponent aComponent)
  {
    this.mBundle = pBundle;
    this.mOptionsControl = ASimulationState.getSimOptionsControl();
    this.mOptionsInfo = ASimulationState.getSimOptionsInfo();
    
    this.mLocalOptionsButtons = ASimLocalOptionsButtons.getASimLocalOptionsButtons(pBundle, aComponent);
    
    initGUI();
  }
  
  private void initGUI() {
    this.mPanel = new ASimModelDependenciesPanel(this.mBundle, this.mLocalOptionsButtons, this);
    
    ARow row = new ARow();
    row.add(this.mLocalOptionsButtons.getButtons(this), AResizing.NONE, AAnchor.NORTHEAST);
    this.mPanel.add(row);
    
    this.mPanel.fillGap();
    
    this.mScrollPane.getViewport().add(this.mPanel, null);
    add(this.mScrollPane);
  }
  
  public void refreshOptions()
  {
    this.mPanel.refreshOptions();
  }
  
  public void applyLocalOptions() {
    Hashtable data = this.mPanel.getData();

    // Must run before the write loop; once values are stored the comparison would see no change.
    if (isResetNecessary(data)) {
      this.mOptionsControl.setLocalOptionsActiveAfterReset(false);
    }

    for (Object o : data.keySet().toArray())
    {
      this.mOptionsControl.setLocalValue(o, data.get(o));
    }

    refreshOptions();
  }

  private boolean isResetNecessary(Hashtable hashtable) {
    // All six keys must be present with Boolean or Integer values, or unboxing and casts fail. For
    // each sharing pair, a changed flag always needs a reset, while a changed level counts only
    // when the new flag is on.
    if (((Boolean)hashtable.get(ASimOptions.MOD_DEP_MODELS_SHARING_CONTROL_FLOW_OBJECTS_BOOL)).booleanValue() != this.mOptionsInfo.getOptionLocalValue(ASimOptions.MOD_DEP_MODELS_SHARING_CONTROL_FLOW_OBJECTS_BOOL))
      return true;
    if ((((Boolean)hashtable.get(ASimOptions.MOD_DEP_MODELS_SHARING_CONTROL_FLOW_OBJECTS_BOOL)).booleanValue()) && (((Integer)hashtable.get(ASimOptions.MOD_DEP_SHARING_CONTROL_FLOW_OBJECTS_MODELS_LEVEL_INT)).intValue() != this.mOptionsInfo.getOptionLocalValue(ASimOptions.MOD_DEP_SHARING_CONTROL_FLOW_OBJECTS_MODELS_LEVEL_INT)))
    {
      return true;
    }

    // E.g. resources sharing stays off and its level goes from 2 to 3: no reset from this pair.
    if (((Boolean)hashtable.get(ASimOptions.MOD_DEP_MODELS_SHARING_RESOURCES_BOOL)).booleanValue() != this.mOptionsInfo.getOptionLocalValue(ASimOptions.MOD_DEP_MODELS_SHARING_RESOURCES_BOOL))
      return true;
    if ((((Boolean)hashtable.get(ASimOptions.MOD_DEP_MODELS_SHARING_RESOURCES_BOOL)).booleanValue()) && (((Integer)hashtable.get(ASimOptions.MOD_DEP_SHARING_RESOURCES_MODELS_LEVEL_INT)).intValue() != this.mOptionsInfo.getOptionLocalValue(ASimOptions.MOD_DEP_SHARING_RESOURCES_MODELS_LEVEL_INT)))
    {
      return true;
    }

    // The assigned-model pair is checked last, so any earlier true wins regardless of its outcome.
    boolean boolTemp = ((Boolean)hashtable.get(ASimOptions.MOD_DEP_ASSIGNED_MODEL_BOOL)).booleanValue();
    boolean tmpState = this.mOptionsInfo.getOptionLocalValue(ASimOptions.MOD_DEP_ASSIGNED_MODEL_BOOL);

    int intTemp = ((Integer)hashtable.get(ASimOptions.MOD_DEP_ASSIGNED_MODELS_LEVEL_INT)).intValue();
    int tmpLvl = this.mOptionsInfo.getOptionLocalValue(ASimOptions.MOD_DEP_ASSIGNED_MODELS_LEVEL_INT);

    // toggling the assigned-model option needs no reset while the level of the enabled side is 0
    if (tmpState != boolTemp) {
      // E.g. switching on with new level 0 returns false, while switching on with level 2 returns
      // true; switching off needs no reset only if the stored level was 0.
      if ((tmpState == false) && (intTemp == 0)) return false;
      if ((boolTemp == false) && (tmpLvl == 0)) return false;
      return true;
    }
    // With the flag unchanged, a level change matters only while the flag is on.
    if ((intTemp != tmpLvl) && (boolTemp == true)) {
      return true;
    }

    return false;
  }

  public void setLocalToGlobal()
  {
    // Applying first, including its reset check, makes local values hold the edits before each key
    // is promoted to global.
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

  public ISimSubComponentAndDialogPanel getPanel()
  {
    return this.mPanel;
  }
}

/*
 * Shows six model-dependency simulation options, as three checkboxes each paired with a level
 * field, and keeps them in step with the option values held by ISimulationOptionsInfo. Both
 * constructors call createPanel, which fills the controls from the global option values, wires the
 * listeners and lays out the rows. After that, callers use isInputChanged to compare the controls
 * with the local values, refreshOptions, resetToGlobal and resetToLocal to reload them, and
 * getData to read them back as a table keyed by ASimOptions constants. The six "Value" fields
 * remember what was last pushed into each control, and createPanel and refreshOptions share them.
 */
package com.quadetro.aris.client.components.simulation.dialogs.panels;

import com.quadetro.aris.client.components.simulation.common.gui.ASimIntField;
import com.quadetro.aris.client.components.simulation.control.logic.ASimOptions;
import com.quadetro.aris.client.components.simulation.control.logic.ASimulationState;
import com.quadetro.aris.client.components.simulation.control.logic.ISimulationOptionsInfo;
import com.quadetro.aris.client.components.simulation.propertiesComponent.gui.ISimLocalOptionsButtons;
import com.quadetro.aris.client.components.simulation.propertiesComponent.gui.subComponentPanels.ISimSubComponentPanel;
import com.quadetro.aris.client.components.simulation.propertiesComponent.logic.ASimPanelComponentsStateListener;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.layout.AAnchor;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Hashtable;

public class ASimModelDependenciesPanel extends ALayoutablePanel implements ISimSubComponentAndDialogPanel
{
  
  private ALabel m_ModelDependenciesLabel;
  private ACheckBox m_SharContrFlowCheckBox;
  private ASimIntField m_SharContrFlowRelationsLevelIntField;
  private ACheckBox m_SharResorcCheckBox;
  private ASimIntField m_SharResorcRelationsLevelIntField;
  private ACheckBox m_AssignRelationLevCheckBox;
  private ASimIntField m_AssignRelationsLevelIntField;

  private IResourceBundle mBundle;
  /**
   * Set when the field is declared, so it is already available when a constructor calls
   * createPanel.
   */
  protected ISimulationOptionsInfo optionsInfo = ASimulationState.getSimOptionsInfo();
  /**
   * Stays null when the one-argument constructor is used, so both createPanel and refreshOptions
   * must check for it before use.
   */
  private ASimPanelComponentsStateListener mActionListenerForApplyButtonActivation;
  private ISimLocalOptionsButtons mlocalOptionsButtons;
  
  

  /**
   * Remembers the value last written into the matching control. The first value comes from the
   * global option in createPanel; after that, refreshOptions replaces it with the local option.
   * refreshOptions compares it with the control to tell whether the user has edited that control.
   */
  private int m_SharContrFlowRelationsLevelIntFieldValue;
  private boolean m_SharContrFlowCheckBoxValue;
  private int m_SharResorcRelationsLevelIntFieldValue;
  private boolean m_SharResorcCheckBoxValue;
  private int m_AssignRelationsLevelIntFieldValue;
  private boolean m_AssignRelationLevCheckBoxValue;

  /**
   * Builds the panel without Apply-button tracking, because no listener is created and the
   * listener registration in createPanel is skipped.
   */
  public ASimModelDependenciesPanel(IResourceBundle bundle)
  {
    mBundle = bundle;
    createPanel();
  }
  
  /**
   * The listener must be created before createPanel runs, because createPanel registers it on all
   * six controls when localOptionsButtons is not null.
   */
  public ASimModelDependenciesPanel(IResourceBundle bundle, ISimLocalOptionsButtons localOptionsButtons, ISimSubComponentPanel simObject)
  {
    mBundle = bundle;
    mlocalOptionsButtons = localOptionsButtons;
    mActionListenerForApplyButtonActivation = new ASimPanelComponentsStateListener(mlocalOptionsButtons, this, simObject);
    createPanel();
  }
  
  /**
   * Only the constructors should call this, because every call creates and adds a new set of rows
   * and listeners to the panel.
   */
  public void createPanel()
  {
    // The initial state comes from the global values, not the local ones. The first refreshOptions
    // call therefore measures user edits against these global values.
    m_SharContrFlowCheckBoxValue = ((Boolean)optionsInfo.getOptionGlobalValue(ASimOptions.MOD_DEP_MODELS_SHARING_CONTROL_FLOW_OBJECTS_BOOL)).booleanValue();
    m_SharContrFlowRelationsLevelIntFieldValue = ((Integer)optionsInfo.getOptionGlobalValue(ASimOptions.MOD_DEP_SHARING_CONTROL_FLOW_OBJECTS_MODELS_LEVEL_INT)).intValue();
    m_SharResorcCheckBoxValue = ((Boolean)optionsInfo.getOptionGlobalValue(ASimOptions.MOD_DEP_MODELS_SHARING_RESOURCES_BOOL)).booleanValue();
    m_SharResorcRelationsLevelIntFieldValue = ((Integer)optionsInfo.getOptionGlobalValue(ASimOptions.MOD_DEP_SHARING_RESOURCES_MODELS_LEVEL_INT)).intValue();
    m_AssignRelationsLevelIntFieldValue = ((Integer)optionsInfo.getOptionGlobalValue(ASimOptions.MOD_DEP_ASSIGNED_MODELS_LEVEL_INT)).intValue();
    m_AssignRelationLevCheckBoxValue = ((Boolean)optionsInfo.getOptionGlobalValue(ASimOptions.MOD_DEP_ASSIGNED_MODEL_BOOL)).booleanValue();

    
    ALabel outputFilesLabel = new ALabel(mBundle.getString("OPTION_DIALOG.SIMULATION_STATISTIC.OptionGroup.HINT.LabelPanelText.DBI"));
    m_ModelDependenciesLabel = new ALabel(mBundle.getString("OPTION_DIALOG.MODEL_DEPENDENCIES.ModelDependenciesLabel.DBI"));
    
    // Each level field is given its remembered start value, 0 and Integer.MAX_VALUE, and a message
    // text. All three fields use the same setup with different option values and messages.
    m_SharContrFlowRelationsLevelIntField = new ASimIntField(m_SharContrFlowRelationsLevelIntFieldValue,0,2147483647,mBundle.getString("OPTION_DIALOG.MODEL_DEPENDENCIES.ScharObjectsLevelOutOfRange.DBI"));
    // Each level field is told to accept its new value when it loses focus. The same call is made
    // for all three fields.
    m_SharContrFlowRelationsLevelIntField.setAcceptNewValueOnFocusLost(true);
    m_SharContrFlowCheckBox = new ACheckBox(mBundle.getString("OPTION_DIALOG.MODEL_DEPENDENCIES.ScharContrFlowCheckBox.DBI"));
    
    m_SharResorcRelationsLevelIntField = new ASimIntField(m_SharResorcRelationsLevelIntFieldValue,0,2147483647,mBundle.getString("OPTION_DIALOG.MODEL_DEPENDENCIES.ScharObjectsLevelOutOfRange.DBI"));
    m_SharResorcRelationsLevelIntField.setAcceptNewValueOnFocusLost(true);
    m_SharResorcCheckBox = new ACheckBox(mBundle.getString("OPTION_DIALOG.MODEL_DEPENDENCIES.ScharResorcCheckBox.DBI"));
    
    m_AssignRelationsLevelIntField = new ASimIntField(m_AssignRelationsLevelIntFieldValue,0,2147483647,mBundle.getString("OPTION_DIALOG.MODEL_DEPENDENCIES.AssignRelationLevelOutOfRange.DBI"));
    m_AssignRelationsLevelIntField.setAcceptNewValueOnFocusLost(true);
    m_AssignRelationLevCheckBox = new ACheckBox(mBundle.getString("OPTION_DIALOG.MODEL_DEPENDENCIES.AssignRelationLevCheckBox.DBI"));
    
    // Each level field starts enabled only when its paired checkbox is selected. The same rule
    // holds after every later update.
    m_SharContrFlowCheckBox.setSelected(m_SharContrFlowCheckBoxValue);
    m_SharContrFlowRelationsLevelIntField.setValueSilently(m_SharContrFlowRelationsLevelIntFieldValue);
    m_SharContrFlowRelationsLevelIntField.setEnabled(m_SharContrFlowCheckBoxValue);
    
    m_SharResorcCheckBox.setSelected(m_SharResorcCheckBoxValue);
    m_SharResorcRelationsLevelIntField.setValueSilently(m_SharResorcRelationsLevelIntFieldValue);
    m_SharResorcRelationsLevelIntField.setEnabled(m_SharResorcCheckBoxValue);
    
    m_AssignRelationsLevelIntField.setValueSilently(m_AssignRelationsLevelIntFieldValue);
    m_AssignRelationLevCheckBox.setSelected(m_AssignRelationLevCheckBoxValue);
    m_AssignRelationsLevelIntField.setEnabled(m_AssignRelationLevCheckBox.isSelected());

    // These three listeners keep each level field enabled only while its checkbox is selected. The
    // reset and refresh methods still set the enabled state explicitly after changing a checkbox,
    // so they do not depend on these listeners.
    m_AssignRelationLevCheckBox.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        if(m_AssignRelationLevCheckBox.isSelected())
        {
          m_AssignRelationsLevelIntField.setEnabled(true);
        }else
        {
          m_AssignRelationsLevelIntField.setEnabled(false);
        }
      }
    });
    
    m_SharContrFlowCheckBox.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
          m_SharContrFlowRelationsLevelIntField.setEnabled(m_SharContrFlowCheckBox.isSelected());
      }
    });
    
    m_SharResorcCheckBox.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        m_SharResorcRelationsLevelIntField.setEnabled(m_SharResorcCheckBox.isSelected());
      }
    });

    // The shared Apply listener watches item changes on the three checkboxes and value changes on
    // the three level fields. It is attached only when local option buttons were supplied.
    if(mlocalOptionsButtons!=null)
    {
      m_SharContrFlowCheckBox.addItemListener(mActionListenerForApplyButtonActivation);
      m_AssignRelationsLevelIntField.addValueChangedListener(mActionListenerForApplyButtonActivation);
      m_SharResorcRelationsLevelIntField.addValueChangedListener(mActionListenerForApplyButtonActivation);
      m_SharResorcCheckBox.addItemListener(mActionListenerForApplyButtonActivation);
      m_SharContrFlowRelationsLevelIntField.addValueChangedListener(mActionListenerForApplyButtonActivation);
      m_AssignRelationLevCheckBox.addItemListener(mActionListenerForApplyButtonActivation);
    }
    
    // The rows stack in the order they are added: the heading, the three checkbox-and-field pairs,
    // and the hint label last. Only the two labels stretch horizontally.
    ARow row0 = new ARow();
    row0.add(m_ModelDependenciesLabel,AResizing.HORIZONTAL,AAnchor.NORTHWEST);
    add(row0);
    
    ARow row01 = new ARow();
    row01.add(m_SharContrFlowCheckBox,AResizing.NONE,AAnchor.NORTHWEST);
    row01.add(m_SharContrFlowRelationsLevelIntField,AResizing.NONE,AAnchor.NORTHWEST);
    add(row01);
    
    ARow row001 = new ARow();
    row001.add(m_SharResorcCheckBox,AResizing.NONE,AAnchor.NORTHWEST);
    row001.add(m_SharResorcRelationsLevelIntField,AResizing.NONE,AAnchor.NORTHWEST);
    add(row001);
    
    ARow row02 = new ARow();
    row02.add(m_AssignRelationLevCheckBox,AResizing.NONE,AAnchor.NORTHWEST);
    row02.add(m_AssignRelationsLevelIntField,AResizing.NONE,AAnchor.NORTHWEST);
    add(row02);
    
    ARow row2 = new ARow();
    row2.add(outputFilesLabel,AResizing.HORIZONTAL,AAnchor.NORTHWEST);
    add(row2);
  }
  
  public void enableAllComponents(boolean enable)
  {
  }
  
  /**
   * Compares each of the six controls with its local option value. It returns true as soon as any
   * single pair differs. The non-short-circuit & means all six lookups and casts run every time.
   * For example, if only the assign checkbox differs from its local value, checkAssBool is false,
   * the whole conjunction is false, and the method returns true.
   */
  public boolean isInputChanged()
  {
    boolean checkContrIntField = (m_SharContrFlowRelationsLevelIntField.getValue() == ((Integer)optionsInfo.getOptionLocalValue(ASimOptions.MOD_DEP_SHARING_CONTROL_FLOW_OBJECTS_MODELS_LEVEL_INT)).intValue());
    boolean checkContrBool = (m_SharContrFlowCheckBox.isSelected() == ((Boolean)optionsInfo.getOptionLocalValue(ASimOptions.MOD_DEP_MODELS_SHARING_CONTROL_FLOW_OBJECTS_BOOL)).booleanValue());
    boolean checkResIntField = (m_SharResorcRelationsLevelIntField.getValue() == ((Integer)optionsInfo.getOptionLocalValue(ASimOptions.MOD_DEP_SHARING_RESOURCES_MODELS_LEVEL_INT)).intValue());
    boolean checkResBool = (m_SharResorcCheckBox.isSelected() == ((Boolean)optionsInfo.getOptionLocalValue(ASimOptions.MOD_DEP_MODELS_SHARING_RESOURCES_BOOL)).booleanValue());
    boolean checkAssIntField = (m_AssignRelationsLevelIntField.getValue() == ((Integer)optionsInfo.getOptionLocalValue(ASimOptions.MOD_DEP_ASSIGNED_MODELS_LEVEL_INT)).intValue());
    boolean checkAssBool = (m_AssignRelationLevCheckBox.isSelected() == ((Boolean)optionsInfo.getOptionLocalValue(ASimOptions.MOD_DEP_ASSIGNED_MODEL_BOOL)).booleanValue());
    
    return !(checkContrIntField & checkContrBool & checkResIntField & checkResBool &checkAssIntField & checkAssBool);
    
  }
  
  /**
   * The remembered value is updated in both branches, so the next refresh always compares against
   * the most recent local value. Example: the remembered level is 3 and the new local level is 5.
   * If the field still shows 3, it is set to 5 and 5 is remembered. If the user had typed 7, the
   * field keeps 7 and 5 is remembered, so the field still counts as edited later.
   */
  public void refreshOptions()
  {
    //A control only takes the new local value if the user hasn't changed it
    //since the last refresh; otherwise just the remembered value is updated.
    if(m_SharContrFlowCheckBox.isSelected()== m_SharContrFlowCheckBoxValue)
    {
      // The level field's enabled state follows the checkbox only in this branch. When the user
      // has changed the checkbox, its current selection and the field's state are left as they
      // are.
      m_SharContrFlowCheckBoxValue = ((Boolean)optionsInfo.getOptionLocalValue(ASimOptions.MOD_DEP_MODELS_SHARING_CONTROL_FLOW_OBJECTS_BOOL)).booleanValue();
      m_SharContrFlowCheckBox.setSelected(m_SharContrFlowCheckBoxValue);
      m_SharContrFlowRelationsLevelIntField.setEnabled(m_SharContrFlowCheckBoxValue);
    }else
    {
      m_SharContrFlowCheckBoxValue = ((Boolean)optionsInfo.getOptionLocalValue(ASimOptions.MOD_DEP_MODELS_SHARING_CONTROL_FLOW_OBJECTS_BOOL)).booleanValue();
    }
    
    if(m_SharContrFlowRelationsLevelIntField.getValue()== m_SharContrFlowRelationsLevelIntFieldValue)
    {
      m_SharContrFlowRelationsLevelIntFieldValue = ((Integer)optionsInfo.getOptionLocalValue(ASimOptions.MOD_DEP_SHARING_CONTROL_FLOW_OBJECTS_MODELS_LEVEL_INT)).intValue();
      m_SharContrFlowRelationsLevelIntField.setValue(m_SharContrFlowRelationsLevelIntFieldValue);
    }else
    {
      m_SharContrFlowRelationsLevelIntFieldValue = ((Integer)optionsInfo.getOptionLocalValue(ASimOptions.MOD_DEP_SHARING_CONTROL_FLOW_OBJECTS_MODELS_LEVEL_INT)).intValue();
    }
    
    if(m_SharResorcCheckBox.isSelected()== m_SharResorcCheckBoxValue)
    {
      m_SharResorcCheckBoxValue = ((Boolean)optionsInfo.getOptionLocalValue(ASimOptions.MOD_DEP_MODELS_SHARING_RESOURCES_BOOL)).booleanValue();
      m_SharResorcCheckBox.setSelected(m_SharResorcCheckBoxValue);
      m_SharResorcRelationsLevelIntField.setEnabled(m_SharResorcCheckBoxValue);
    }else
    {
      m_SharResorcCheckBoxValue = ((Boolean)optionsInfo.getOptionLocalValue(ASimOptions.MOD_DEP_MODELS_SHARING_RESOURCES_BOOL)).booleanValue();
    }
    
    if(m_SharResorcRelationsLevelIntField.getValue()== m_SharResorcRelationsLevelIntFieldValue)
    {
      m_SharResorcRelationsLevelIntFieldValue = ((Integer)optionsInfo.getOptionLocalValue(ASimOptions.MOD_DEP_SHARING_RESOURCES_MODELS_LEVEL_INT)).intValue();
      m_SharResorcRelationsLevelIntField.setValue(m_SharResorcRelationsLevelIntFieldValue);
    }else
    {
      m_SharResorcRelationsLevelIntFieldValue = ((Integer)optionsInfo.getOptionLocalValue(ASimOptions.MOD_DEP_SHARING_RESOURCES_MODELS_LEVEL_INT)).intValue();
    }
    
    if(m_AssignRelationsLevelIntField.getValue()== m_AssignRelationsLevelIntFieldValue)
    {
      m_AssignRelationsLevelIntFieldValue = ((Integer)optionsInfo.getOptionLocalValue(ASimOptions.MOD_DEP_ASSIGNED_MODELS_LEVEL_INT)).intValue();
      m_AssignRelationsLevelIntField.setValue(m_AssignRelationsLevelIntFieldValue);
    }else
    {
      m_AssignRelationsLevelIntFieldValue = ((Integer)optionsInfo.getOptionLocalValue(ASimOptions.MOD_DEP_ASSIGNED_MODELS_LEVEL_INT)).intValue();
    }
    
    if(m_AssignRelationLevCheckBox.isSelected()== m_AssignRelationLevCheckBoxValue)
    {
      m_AssignRelationLevCheckBoxValue = ((Boolean)optionsInfo.getOptionLocalValue(ASimOptions.MOD_DEP_ASSIGNED_MODEL_BOOL)).booleanValue();
      m_AssignRelationLevCheckBox.setSelected(m_AssignRelationLevCheckBoxValue);
      m_AssignRelationsLevelIntField.setEnabled(m_AssignRelationLevCheckBoxValue);
    }else
    {
      m_AssignRelationLevCheckBoxValue = ((Boolean)optionsInfo.getOptionLocalValue(ASimOptions.MOD_DEP_ASSIGNED_MODEL_BOOL)).booleanValue();
    }
    // This lets the Apply-button listener re-evaluate after controls were changed in code. It runs
    // whenever the listener exists, even if no local buttons were supplied and the listener was
    // never registered.
    if(mActionListenerForApplyButtonActivation!=null)
    {
      mActionListenerForApplyButtonActivation.refreshStateManualy();
    }
  }
  
  /**
   * Overwrites all six controls with the global values, whatever the user has edited. The
   * remembered values are left unchanged, so a later refreshOptions compares the controls against
   * what was last refreshed, not against these globals.
   */
  public void resetToGlobal()
  {
    m_SharContrFlowCheckBox.setSelected(((Boolean)optionsInfo.getOptionGlobalValue(ASimOptions.MOD_DEP_MODELS_SHARING_CONTROL_FLOW_OBJECTS_BOOL)).booleanValue());
    m_SharContrFlowRelationsLevelIntField.setValue(((Integer)optionsInfo.getOptionGlobalValue(ASimOptions.MOD_DEP_SHARING_CONTROL_FLOW_OBJECTS_MODELS_LEVEL_INT)).intValue());
    // The enabled state is read back from the checkbox after setSelected has run, so it matches
    // the new selection.
    m_SharContrFlowRelationsLevelIntField.setEnabled(m_SharContrFlowCheckBox.isSelected());
    m_SharResorcCheckBox.setSelected(((Boolean)optionsInfo.getOptionGlobalValue(ASimOptions.MOD_DEP_MODELS_SHARING_RESOURCES_BOOL)).booleanValue());
    m_SharResorcRelationsLevelIntField.setValue(((Integer)optionsInfo.getOptionGlobalValue(ASimOptions.MOD_DEP_SHARING_RESOURCES_MODELS_LEVEL_INT)).intValue());
    m_SharResorcRelationsLevelIntField.setEnabled(m_SharResorcCheckBox.isSelected());
    m_AssignRelationLevCheckBox.setSelected(((Boolean)optionsInfo.getOptionGlobalValue(ASimOptions.MOD_DEP_ASSIGNED_MODEL_BOOL)).booleanValue());
    m_AssignRelationsLevelIntField.setValue(((Integer)optionsInfo.getOptionGlobalValue(ASimOptions.MOD_DEP_ASSIGNED_MODELS_LEVEL_INT)).intValue());
    m_AssignRelationsLevelIntField.setEnabled(m_AssignRelationLevCheckBox.isSelected());
  }
  
  /**
   * Works the same way as resetToGlobal but reads the local values. Right after this call,
   * isInputChanged returns false as long as each control holds the value it was given.
   */
  public void resetToLocal()
  {
    m_SharContrFlowCheckBox.setSelected(((Boolean)optionsInfo.getOptionLocalValue(ASimOptions.MOD_DEP_MODELS_SHARING_CONTROL_FLOW_OBJECTS_BOOL)).booleanValue());
    m_SharContrFlowRelationsLevelIntField.setValue(((Integer)optionsInfo.getOptionLocalValue(ASimOptions.MOD_DEP_SHARING_CONTROL_FLOW_OBJECTS_MODELS_LEVEL_INT)).intValue());
    m_SharContrFlowRelationsLevelIntField.setEnabled(m_SharContrFlowCheckBox.isSelected());
    m_SharResorcCheckBox.setSelected(((Boolean)optionsInfo.getOptionLocalValue(ASimOptions.MOD_DEP_MODELS_SHARING_RESOURCES_BOOL)).booleanValue());
    m_SharResorcRelationsLevelIntField.setValue(((Integer)optionsInfo.getOptionLocalValue(ASimOptions.MOD_DEP_SHARING_RESOURCES_MODELS_LEVEL_INT)).intValue());
    m_SharResorcRelationsLevelIntField.setEnabled(m_SharResorcCheckBox.isSelected());
    m_AssignRelationLevCheckBox.setSelected(((Boolean)optionsInfo.getOptionLocalValue(ASimOptions.MOD_DEP_ASSIGNED_MODEL_BOOL)).booleanValue());
    m_AssignRelationsLevelIntField.setValue(((Integer)optionsInfo.getOptionLocalValue(ASimOptions.MOD_DEP_ASSIGNED_MODELS_LEVEL_INT)).intValue());
    m_AssignRelationsLevelIntField.setEnabled(m_AssignRelationLevCheckBox.isSelected());
  }
  
  /**
   * Builds a new table on each call with six entries, keyed by the same ASimOptions constants used
   * to read the options. The values are the boxed current state of the controls. A level is
   * included even when its checkbox is cleared and the field is disabled.
   */
  public Hashtable getData()
  {
    Hashtable returnData = new Hashtable(6);
    returnData.put(ASimOptions.MOD_DEP_SHARING_CONTROL_FLOW_OBJECTS_MODELS_LEVEL_INT, new Integer(m_SharContrFlowRelationsLevelIntField.getValue()));
    returnData.put(ASimOptions.MOD_DEP_MODELS_SHARING_CONTROL_FLOW_OBJECTS_BOOL, new Boolean(m_SharContrFlowCheckBox.isSelected()));
    returnData.put(ASimOptions.MOD_DEP_SHARING_RESOURCES_MODELS_LEVEL_INT, new Integer(m_SharResorcRelationsLevelIntField.getValue()));
    returnData.put(ASimOptions.MOD_DEP_MODELS_SHARING_RESOURCES_BOOL, new Boolean(m_SharResorcCheckBox.isSelected()));
    returnData.put(ASimOptions.MOD_DEP_ASSIGNED_MODELS_LEVEL_INT, new Integer(m_AssignRelationsLevelIntField.getValue()));
    returnData.put(ASimOptions.MOD_DEP_ASSIGNED_MODEL_BOOL, new Boolean(m_AssignRelationLevCheckBox.isSelected()));
    
    return returnData;
  }
}

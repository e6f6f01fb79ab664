/*
 * Builds a panel of simulation animation options: an enable checkbox, a speed slider with spinbox
 * ranging from 1 to 100, and two mutually exclusive radio buttons choosing which models to
 * animate. The controls start from the global option values, can later be loaded from local or
 * global values, and are read back by isInputChanged and getData. Speed is kept in slider units on
 * screen and converted to and from option units through ASimStatsDefinition. When local options
 * buttons are supplied, a shared state listener watches every control and is refreshed at the end
 * of refreshOptions.
 */
package com.quadetro.aris.client.components.simulation.dialogs.panels;

import com.quadetro.aris.client.components.simulation.common.gui.ASimSliderWithSpinbox;
import com.quadetro.aris.client.components.simulation.control.logic.ASimOptions;
import com.quadetro.aris.client.components.simulation.control.logic.ASimulationState;
import com.quadetro.aris.client.components.simulation.control.logic.ISimulationOptionsInfo;
import com.quadetro.aris.client.components.simulation.propertiesComponent.gui.ISimLocalOptionsButtons;
import com.quadetro.aris.client.components.simulation.propertiesComponent.gui.subComponentPanels.ISimSubComponentPanel;
import com.quadetro.aris.client.components.simulation.propertiesComponent.logic.ASimPanelComponentsStateListener;
import com.quadetro.aris.client.serverproxy.simulation.common.ASimStatsDefinition;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.ARadioButton;
import com.quadetro.framework.gui.layout.AAnchor;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ItemListener;
import java.util.Hashtable;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * A supporting panel for general simulation animation options, including enabling/disabling
 * animation, animation speed and the selection of models to animate.
 */
public class ASimGeneralAnimationPanel extends ALayoutablePanel implements ISimSubComponentAndDialogPanel {

    private IResourceBundle mBundle;
    
    private ACheckBox enableAnimation;
    
    private ButtonGroup radioButtonGroup;
    private ARadioButton openAndAnimate;
    private ARadioButton animateOnly;
    
    private ASimSliderWithSpinbox animationSpeed;
    
    /**
     * Fetched from ASimulationState when the panel is constructed; every read of global and local
     * option values in this panel goes through it.
     */
    protected ISimulationOptionsInfo optionsInfo = ASimulationState.getSimOptionsInfo();
    
    private ISimLocalOptionsButtons mlocalOptionsButtons;
    private ASimPanelComponentsStateListener mActionListenerForApplyButtonActivation;
    
    /**
     * Snapshot of the option value last loaded into each control; refreshOptions compares a
     * control with its snapshot to tell whether the user has edited it. animationSpeedValue is
     * held in slider units, not option units.
     */
    private boolean enableAnimationValue;
    private int animationSpeedValue;
    private boolean openAndAnimateValue;
    
    /**
     * Without local options buttons no state listener is created, so createPanel registers none on
     * the controls.
     */
    public ASimGeneralAnimationPanel(IResourceBundle bundle) {
        super();
        
        mBundle = bundle;
        createPanel();
    }
    /**
     * The listener must exist before createPanel runs, because createPanel registers it on the
     * controls whenever mlocalOptionsButtons is non-null.
     */
    public ASimGeneralAnimationPanel(IResourceBundle bundle, ISimLocalOptionsButtons localOptionsButtons, ISimSubComponentPanel subComponentPanelID) {
        super();
        
        mBundle = bundle;
        mlocalOptionsButtons = localOptionsButtons;
        mActionListenerForApplyButtonActivation = new ASimPanelComponentsStateListener(mlocalOptionsButtons, this, subComponentPanelID);
        createPanel();
    }
    
    /**
     * The checkbox is created in createPanel, which both constructors call, so listeners can be
     * added any time after construction.
     */
    public void addAnimationEnableListeners(ItemListener listener) {
        enableAnimation.addItemListener(listener);
    }
    
    private void createPanel() {        
        enableAnimationValue = optionsInfo.getOptionGlobalValue(ASimOptions.ANIM_ANIMATION_ENABLE_BOOL);
        openAndAnimateValue = optionsInfo.getOptionGlobalValue(ASimOptions.ANIM_ANIMATE_ALL_MODELS_BOOL);
        // The stored speed option is converted into the slider's scale before being shown.
        animationSpeedValue = ASimStatsDefinition.countValueFromSpeed(optionsInfo.getOptionGlobalValue(ASimOptions.ANIM_SIMULATION_SPEED_INT));
        
        enableAnimation = new ACheckBox(mBundle.getString("OPTION_DIALOG.SIMULATION_GENERAL_ANIMATION.EnableAnimation.Checkbox.OBTN"));
        enableAnimation.setSelected(enableAnimationValue);
        
        ALabelPanel animationSpeedPanel = new ALabelPanel(mBundle);
        animationSpeedPanel.setBorder(BorderFactory.createTitledBorder(mBundle.getString("OPTION_DIALOG.SIMULATION_GENERAL_ANIMATION.AnimationSpeed.LabelPanelText.DBI")));
        
        ALabelPanel defaultModelsPanel = new ALabelPanel(mBundle);
        defaultModelsPanel.setBorder(BorderFactory.createTitledBorder(mBundle.getString("OPTION_DIALOG.SIMULATION_GENERAL_ANIMATION.ModelSelection.LabelPanelText.DBI")));
        
        radioButtonGroup = new ButtonGroup();
        openAndAnimate = new ARadioButton();
        openAndAnimate.setText(mBundle.getString("OPTION_DIALOG.SIMULATION_GENERAL_ANIMATION.OPEN_AND_ANIMATE.RadioButton.OBTN"));
        animateOnly = new ARadioButton();
        animateOnly.setText(mBundle.getString("OPTION_DIALOG.SIMULATION_GENERAL_ANIMATION.ANIMATE_ONLY.RadioButton.OBTN"));
        
        // Both buttons are set so that exactly one is selected from the start, whichever way the
        // boolean goes.
        openAndAnimate.setSelected(openAndAnimateValue);
        animateOnly.setSelected(!openAndAnimateValue);
        
        animationSpeed = new ASimSliderWithSpinbox(1, 100, mBundle.getLocale());
        animationSpeed.setValue(animationSpeedValue);
        // The speed control and the model choice only apply while animation is enabled, so they
        // start disabled when it is off.
        animationSpeed.setEnabled(enableAnimationValue);
        openAndAnimate.setEnabled(enableAnimationValue);
        animateOnly.setEnabled(enableAnimationValue);
        
        // Keeps the dependent controls in step with the checkbox for every later change, including
        // changes made by setSelected in the refresh and reset methods.
        enableAnimation.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent e) {
                animationSpeed.setEnabled(enableAnimation.isSelected());
                openAndAnimate.setEnabled(enableAnimation.isSelected());
                animateOnly.setEnabled(enableAnimation.isSelected());
            }
        });
        
        // Only panels built with local options buttons report control changes to the state
        // listener.
        if (mlocalOptionsButtons != null) {
            enableAnimation.addItemListener(mActionListenerForApplyButtonActivation);
            openAndAnimate.addItemListener(mActionListenerForApplyButtonActivation);
            animateOnly.addItemListener(mActionListenerForApplyButtonActivation);
            animationSpeed.addChangeListener(mActionListenerForApplyButtonActivation);
        }
        
        ARow enableAnimationRow = new ARow();
        enableAnimationRow.add(enableAnimation, AResizing.NONE, AAnchor.NORTHWEST);
        add(enableAnimationRow);
        
        animationSpeedPanel.add(animationSpeed);
        
        // Adding both buttons to the group makes selecting one deselect the other.
        radioButtonGroup.add(openAndAnimate);
        radioButtonGroup.add(animateOnly);
        
        ARow openAndAnimateRow = new ARow();
        openAndAnimateRow.add(openAndAnimate, AResizing.NONE, AAnchor.NORTHWEST);
        defaultModelsPanel.add(openAndAnimateRow);
        
        ARow animateOnlyRow = new ARow();
        animateOnlyRow.add(animateOnly, AResizing.NONE, AAnchor.NORTHWEST);
        defaultModelsPanel.add(animateOnlyRow);
        
        defaultModelsPanel.fillGap();
        
        ARow animationSpeedRow = new ARow();
        animationSpeedRow.add(animationSpeedPanel, AResizing.HORIZONTAL);
        add(animationSpeedRow);
        
        ARow defaultModelsPanelRow = new ARow();
        defaultModelsPanelRow.add(defaultModelsPanel, AResizing.HORIZONTAL);
        add(defaultModelsPanelRow);        
    }
    
    public void enableAllComponents(boolean enable) {//this panel needs not to be enabled      
    }
    
    /**
     * Compares the controls against the local values, not the snapshots; the slider value is
     * converted back to option units first so both sides of the speed comparison use the same
     * scale.
     */
    public boolean isInputChanged() {
        return (optionsInfo.getOptionLocalValue(ASimOptions.ANIM_ANIMATION_ENABLE_BOOL) != enableAnimation.isSelected()) ||
            (optionsInfo.getOptionLocalValue(ASimOptions.ANIM_SIMULATION_SPEED_INT) != ASimStatsDefinition.countSpeedFromValue(animationSpeed.getValue())) ||
            (openAndAnimate.isSelected() != optionsInfo.getOptionLocalValue(ASimOptions.ANIM_ANIMATE_ALL_MODELS_BOOL));
    }

    /**
     * For each control, if it still shows its snapshot the new local value is loaded into it;
     * otherwise the user's input is kept and only the snapshot moves. Example: snapshot true,
     * checkbox true, local now false gives an unticked box; had the user already unticked it, the
     * box stays as is and the snapshot becomes false.
     */
    public void refreshOptions() {
        if (enableAnimationValue == enableAnimation.isSelected()){
            enableAnimationValue = optionsInfo.getOptionLocalValue(ASimOptions.ANIM_ANIMATION_ENABLE_BOOL);
            enableAnimation.setSelected(enableAnimationValue);
            // Only the speed control is enabled here; the radio buttons follow through the
            // checkbox change listener when the selection actually changes.
            animationSpeed.setEnabled(enableAnimation.isSelected());
        }
        else{//keeps inputs unchanged
            enableAnimationValue = optionsInfo.getOptionLocalValue(ASimOptions.ANIM_ANIMATION_ENABLE_BOOL);
        }
        if (openAndAnimateValue == openAndAnimate.isSelected()){
            openAndAnimateValue = optionsInfo.getOptionLocalValue(ASimOptions.ANIM_ANIMATE_ALL_MODELS_BOOL);
            openAndAnimate.setSelected(openAndAnimateValue);
            animateOnly.setSelected(!openAndAnimateValue);
        }
        else{//keeps inputs unchanged
            openAndAnimateValue = optionsInfo.getOptionLocalValue(ASimOptions.ANIM_ANIMATE_ALL_MODELS_BOOL);
        }
        // Both sides are in slider units, since the snapshot was stored after countValueFromSpeed.
        if(animationSpeedValue == animationSpeed.getValue()){
            animationSpeedValue = ASimStatsDefinition.countValueFromSpeed(optionsInfo.getOptionLocalValue(ASimOptions.ANIM_SIMULATION_SPEED_INT));
            animationSpeed.setValue(animationSpeedValue);
        }
        else{//keeps inputs unchanged
            animationSpeedValue = ASimStatsDefinition.countValueFromSpeed(optionsInfo.getOptionLocalValue(ASimOptions.ANIM_SIMULATION_SPEED_INT));
        }
        mActionListenerForApplyButtonActivation.refreshStateManualy();
    }
    
    /**
     * Overwrites every control with the global values, discarding any user edits, without updating
     * the snapshots used by refreshOptions.
     */
    public void resetToGlobal() {
        enableAnimation.setSelected(optionsInfo.getOptionGlobalValue(ASimOptions.ANIM_ANIMATION_ENABLE_BOOL));
        openAndAnimate.setSelected(optionsInfo.getOptionGlobalValue(ASimOptions.ANIM_ANIMATE_ALL_MODELS_BOOL));
        animateOnly.setSelected(!optionsInfo.getOptionGlobalValue(ASimOptions.ANIM_ANIMATE_ALL_MODELS_BOOL));
        animationSpeed.setValue(ASimStatsDefinition.countValueFromSpeed(optionsInfo.getOptionGlobalValue(ASimOptions.ANIM_SIMULATION_SPEED_INT)));
        animationSpeed.setEnabled(enableAnimation.isSelected());
    }

    /**
     * Same as resetToGlobal but loads the local values.
     */
    public void resetToLocal() {
        enableAnimation.setSelected(optionsInfo.getOptionLocalValue(ASimOptions.ANIM_ANIMATION_ENABLE_BOOL));
        openAndAnimate.setSelected(optionsInfo.getOptionLocalValue(ASimOptions.ANIM_ANIMATE_ALL_MODELS_BOOL));
        animateOnly.setSelected(!optionsInfo.getOptionLocalValue(ASimOptions.ANIM_ANIMATE_ALL_MODELS_BOOL));
        animationSpeed.setValue(ASimStatsDefinition.countValueFromSpeed(optionsInfo.getOptionLocalValue(ASimOptions.ANIM_SIMULATION_SPEED_INT)));
        animationSpeed.setEnabled(enableAnimation.isSelected());
    }

    /**
     * Returns three entries keyed by the option constants: the booleans are autoboxed and the
     * speed is converted back to option units, matching what isInputChanged compares.
     */
    public Hashtable getData() {
        Hashtable data = new Hashtable(5);
        data.put(ASimOptions.ANIM_ANIMATION_ENABLE_BOOL, enableAnimation.isSelected());
        data.put(ASimOptions.ANIM_SIMULATION_SPEED_INT, ASimStatsDefinition.countSpeedFromValue(animationSpeed.getValue()));
        data.put(ASimOptions.ANIM_ANIMATE_ALL_MODELS_BOOL, openAndAnimate.isSelected());
        return data;
    }
}

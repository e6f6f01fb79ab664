/*
 * Hosts the general animation options panel in a scroll pane with the shared button row and maps
 * the buttons onto the simulation options control, as the other sub-panels do. It also keeps the
 * animation toolbar in step with the speed option. Applying or promoting the speed sets the
 * control component's speed multiplier, and refreshing or resetting writes the local speed back
 * into ASimControlGuiAccessHandler.percentageIntField. A change to whether all models are animated
 * first marks local options as not active after reset.
 */
package com.quadetro.aris.client.components.simulation.propertiesComponent.gui.subComponentPanels;

import com.quadetro.aris.client.components.simulation.control.ASimControlComponent;
import com.quadetro.aris.client.components.simulation.control.logic.ASimOptions;
import com.quadetro.aris.client.components.simulation.control.logic.ASimulationState;
import com.quadetro.aris.client.components.simulation.control.logic.ISimulationOptionsControl;
import com.quadetro.aris.client.components.simulation.control.logic.ISimulationOptionsInfo;
import com.quadetro.aris.client.components.simulation.control.logic.handlers.ASimControlGuiAccessHandler;
import com.quadetro.aris.client.components.simulation.dialogs.panels.ASimGeneralAnimationPanel;
import com.quadetro.aris.client.components.simulation.propertiesComponent.gui.ASimLocalOptionsButtons;
import com.quadetro.aris.client.components.simulation.propertiesComponent.gui.ISimLocalOptionsButtons;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.serverproxy.simulation.common.ASimStatsDefinition;
import com.quadetro.framework.gui.layout.AAnchor;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ItemListener;
import java.util.Hashtable;

import javax.swing.JScrollPane;

public class ASimGeneralAnimationSubComponentPanel extends ALayoutablePanel
  implements ISimSubComponentPanel {

    private ASimGeneralAnimationPanel mPanel;
    private ISimLocalOptionsButtons mLocalOptionsButtons;
    private ISimulationOptionsControl mOptionsControl;
    private ISimulationOptionsInfo mOptionsInfo;
    private IResourceBundle mBundle;
    private JScrollPane mScrollPane = new JScrollPane();

    public ASimGeneralAnimationSubComponentPanel(IResourceBundle pBundle, IClientComponent aComponent) {
        mBundle = pBundle;
        mOptionsControl = ASimulationState.getSimOptionsControl();
        mOptionsInfo = ASimulationState.getSimOptionsInfo();

        mLocalOptionsButtons = ASimLocalOptionsButtons.getASimLocalOptionsButtons(pBundle, aComponent);

        initGui();
    }

    public ISimLocalOptionsButtons getLocalOptionsButtons() {
        return this.mLocalOptionsButtons;
    }

    public void addAnimationEnableListeners(ItemListener listener) {
        this.mPanel.addAnimationEnableListeners(listener);
    }

    private void initGui() {
        mPanel = new ASimGeneralAnimationPanel(mBundle, mLocalOptionsButtons, this);

        ARow row = new ARow();
        row.add(mLocalOptionsButtons.getButtons(this), AResizing.NONE, AAnchor.NORTHEAST);
        mPanel.add(row);

        mPanel.fillGap();

        this.mScrollPane.getViewport().add(this.mPanel, null);
        add(this.mScrollPane);
    }

    public ASimGeneralAnimationPanel getPanel() {
        return mPanel;
    }

    public void refreshOptions() {
        mPanel.refreshOptions();
        // Unlike the other sub-panels, a refresh also pushes the stored local speed into the
        // toolbar field; this is the same statement as setSpeedIntField.
        ASimControlGuiAccessHandler.percentageIntField.setValueSilently(
                ASimStatsDefinition.countValueFromSpeed(ASimulationState.getSimOptionsInfo().getOptionLocalValue(ASimOptions.ANIM_SIMULATION_SPEED_INT)));
    }

    public void applyLocalOptions() {
        Hashtable data = mPanel.getData();

        // The check must run before the loop below, since it compares the panel's value with the
        // local value still stored; afterwards both would match.
        if (isResetNecessary(data)) {
            this.mOptionsControl.setLocalOptionsActiveAfterReset(false);
        }

        for (Object o : data.keySet().toArray()) {
            mOptionsControl.setLocalValue(o, data.get(o));
            // Called for every key but acts only on the speed key, after setLocalValue has stored
            // it.
            setAnimationToolbarComponents(o, data);
        }

        this.mPanel.refreshOptions();
    }

    private boolean isResetNecessary(Hashtable hashtable) {
        // Requires a Boolean under this key; a missing entry fails on unboxing. E.g. panel true
        // and stored local false gives true.
        if (((Boolean) hashtable.get(ASimOptions.ANIM_ANIMATE_ALL_MODELS_BOOL)).booleanValue() != this.mOptionsInfo.getOptionLocalValue(ASimOptions.ANIM_ANIMATE_ALL_MODELS_BOOL)) {
            return true;
        }

        return false;
    }

    public void setLocalToGlobal() {
        applyLocalOptions();
        Hashtable data = mPanel.getData();
        for (Object o : data.keySet().toArray()) {
            this.mOptionsControl.setLocalAsGlobal(o);
            // Reapplies the speed multiplier after promotion; for other keys this call does
            // nothing.
            setAnimationToolbarComponents(o, data);
        }
        mPanel.refreshOptions();
    }

    public void resetLocalToGlobal() {
        // Only the speed field is resynced from the local speed; mPanel.refreshOptions is not
        // called on this path.
        mPanel.resetToGlobal();
        setSpeedIntField();
    }

    public void resetToLocal() {
        mPanel.resetToLocal();
        mPanel.refreshOptions();
    }

    private static void setAnimationToolbarComponents(Object o, Hashtable hashtable) {
        if (o.equals(ASimOptions.ANIM_SIMULATION_SPEED_INT)) {
            // The value must be an Integer; e.g. a speed entry v sets the multiplier to
            // countSpeedMultiplierFromValue(v), then the field is refilled from the local value,
            // which applyLocalOptions has already set to v.
            ASimControlComponent.setSimulationSpeedMultiplier(
                    ASimStatsDefinition.countSpeedMultiplierFromValue((Integer) hashtable.get(ASimOptions.ANIM_SIMULATION_SPEED_INT)));
            setSpeedIntField();
        }
    }

    private static void setSpeedIntField() {
        ASimControlGuiAccessHandler.percentageIntField.setValueSilently(
                ASimStatsDefinition.countValueFromSpeed(ASimulationState.getSimOptionsInfo().getOptionLocalValue(ASimOptions.ANIM_SIMULATION_SPEED_INT)));
    }
}

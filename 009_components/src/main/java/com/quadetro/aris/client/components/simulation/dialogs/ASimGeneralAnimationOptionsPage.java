/*
 * Option page for general animation settings, backed by an ASimGeneralAnimationPanel. The four
 * constructors differ only in what they pass to the superclass. Each one stores the control
 * component, takes the options control from ASimulationState, takes the bundle from the component
 * and then builds the panel. apply copies every panel entry into the global options, first
 * updating the static simulation speed multiplier when the speed entry is present. It then sends
 * events 7624, 7621 and 7629 through the component's container.
 */
package com.quadetro.aris.client.components.simulation.dialogs;

import com.quadetro.aris.client.components.simulation.control.ASimControlComponent;
import com.quadetro.aris.client.components.simulation.control.ISimControlComponent;
import com.quadetro.aris.client.components.simulation.control.logic.ASimOptions;
import com.quadetro.aris.client.components.simulation.control.logic.ASimulationState;
import com.quadetro.aris.client.components.simulation.control.logic.ISimulationOptionsControl;
import com.quadetro.aris.client.components.simulation.dialogs.panels.ASimGeneralAnimationPanel;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.serverproxy.simulation.common.ASimStatsDefinition;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.pages.ADefaultPropertyAndOptionPage;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ItemListener;
import java.util.Hashtable;

public class ASimGeneralAnimationOptionsPage extends ADefaultPropertyAndOptionPage
{

    private IResourceBundle mBundle;
    /**
     * This must be non-null, because every constructor reads its bundle and apply sends events
     * through its container.
     */
    private ISimControlComponent component;
    private ISimulationOptionsControl optionsControl;
    private ASimGeneralAnimationPanel mPanel;

    public String getHelpId() {
        return this.mBundle.getString("HID_OPTION_DIALOG.SIMULATION_GENERAL_ANIMATION.HLP");
    }

    public ASimGeneralAnimationOptionsPage(final ISimControlComponent component) {
        this.component = component;
        this.optionsControl = ASimulationState.getSimOptionsControl();
        this.mBundle = component.getBundle();
        this.createGUI();
    }

    public ASimGeneralAnimationOptionsPage(final String nameKey, final ISimControlComponent component) {
        super(nameKey);
        this.component = component;
        this.optionsControl = ASimulationState.getSimOptionsControl();
        this.mBundle = component.getBundle();
        this.createGUI();
    }

    public ASimGeneralAnimationOptionsPage(final ALayoutablePanel aLayoutablePanel, final ISimControlComponent control)
    {
        super(aLayoutablePanel);
        this.component = control;
        this.optionsControl = ASimulationState.getSimOptionsControl();
        this.mBundle = control.getBundle();
        this.createGUI();
    }

    public ASimGeneralAnimationOptionsPage(final String nameKey, final ALayoutablePanel aLayoutablePanel, final ISimControlComponent control)
    {
        super(nameKey, aLayoutablePanel);
        this.component = control;
        this.optionsControl = ASimulationState.getSimOptionsControl();
        this.mBundle = control.getBundle();
        this.createGUI();
    }

    /**
     * The listener is forwarded to the panel. The panel exists from the end of construction, so
     * this can be called at any point afterwards.
     */
    public void addAnimationEnableListeners(final ItemListener listener)
    {
        this.mPanel.addAnimationEnableListeners(listener);
    }

    /**
     * This runs after the superclass constructor and replaces whatever m_Panel held at that point
     * with the new animation panel. mPanel keeps the typed reference that apply needs for getData.
     */
    private void createGUI() {
        this.mPanel = new ASimGeneralAnimationPanel(this.mBundle);
        this.m_Panel = this.mPanel;
        this.m_Panel.fillGap();
    }

    /**
     * This changes only the bundle used by later lookups such as getTitle and getHelpId. The panel
     * keeps the bundle it was built with.
     */
    public void setBundle(final IResourceBundle mBundle) {
        this.mBundle = mBundle;
    }

    @Override
    public String getTitle() {
        return this.mBundle.getString("OPTION_DIALOG.SIMULATION_GENERAL_ANIMATION.Title.TAB");
    }

    public ADialogPageSize getPreferredSize() {
        return ADialogPageSize.LARGE;
    }

    public String getPageId() {
        return "SIMULATION_ANIMATION_OPTION_PAGE";
    }

    public IResourceBundle getBundle() {
        return this.mBundle;
    }

    @Override
    public boolean apply() {
        final Hashtable data = this.mPanel.getData();
        // The loop iterates over an array copy of the keys and reads each value by key from the
        // table.
        for (final Object key : data.keySet().toArray()) {
            // The speed value must be an Integer, because it is unboxed to int. It is converted by
            // countSpeedMultiplierFromValue and pushed to ASimControlComponent's static setter.
            // After that it is still stored as a global value like every other key.
            if (key.equals(ASimOptions.ANIM_SIMULATION_SPEED_INT)) {
                ASimControlComponent.setSimulationSpeedMultiplier(ASimStatsDefinition
                        .countSpeedMultiplierFromValue((int) data.get(ASimOptions.ANIM_SIMULATION_SPEED_INT)));
            }
            this.optionsControl.setGlobalValue(key, data.get(key));
        }
        // All three events follow the writes, in the order 7624, 7621, 7629. The component must be
        // non-null here.
        this.component.getContainer().getEventController()
                .sendEvent(AClientEventFactory.createEvent(7624, this.component));
        this.component.getContainer().getEventController()
                .sendEvent(AClientEventFactory.createEvent(7621, this.component));
        this.component.getContainer().getEventController()
                .sendEvent(AClientEventFactory.createEvent(7629, this.component));
        // No validation happens, so apply always returns true.
        return true;
    }

}

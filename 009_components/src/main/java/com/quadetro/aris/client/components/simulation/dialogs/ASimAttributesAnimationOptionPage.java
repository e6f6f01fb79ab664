/*
 * Option page for attribute animation backed by an ASimAttributeAnimationPanel. On apply it copies
 * every key and value from the panel's data table into the global simulation options. Then, if a
 * control component was supplied, it sends events 7624 and 7629 through that component's container
 * event controller. The options control is taken from ASimulationState when the page is built. The
 * static helpers map numeric type codes to resource-bundle keys for placement, animation mode and
 * object type labels, and return an empty string for any unknown code.
 */
package com.quadetro.aris.client.components.simulation.dialogs;

import com.quadetro.aris.client.components.simulation.control.ISimControlComponent;
import com.quadetro.aris.client.components.simulation.control.logic.ASimulationState;
import com.quadetro.aris.client.components.simulation.control.logic.ISimulationOptionsControl;
import com.quadetro.aris.client.components.simulation.dialogs.panels.ASimAttributeAnimationPanel;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.pages.ADefaultPropertyAndOptionPage;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ItemListener;
import java.util.Hashtable;

public class ASimAttributesAnimationOptionPage extends ADefaultPropertyAndOptionPage
{
    /**
     * This is fetched once per page from ASimulationState, so apply writes to whichever options
     * control was current when the page was constructed.
     */
    private ISimulationOptionsControl optionsControl;
    protected ASimAttributeAnimationPanel panel;
    protected IResourceBundle bundle;
    /**
     * This stays null under the bundle-only constructor, and apply then skips sending events.
     */
    ISimControlComponent component;

    public ItemListener getAnimationEnableListener()
    {
        return this.panel.getAnimationEnableListener();
    }

    @Override
    public APanel getGuiPanel() {
        return this.panel;
    }

    @Override
    public String getTitle() {
        return this.bundle.getString("OPTION_DIALOG.SIMULATION_ATTRIBUTES_ANIMATION.Title.TAB");
    }

    public ADialogPageSize getPreferredSize() {
        return ADialogPageSize.LARGE;
    }

    public String getPageId() {
        return "SIMULATION_ATTRIBUTES_ANIMATION_OPTION_PAGE";
    }

    public IResourceBundle getBundle() {
        return this.bundle;
    }

    public String getHelpId() {
        return this.getBundle().getString("HID_OPTION_DIALOG.SIMULATION_ATTRIBUTES_ANIMATION.HLP");
    }

    /**
     * This constructor uses the superclass's no-argument constructor and leaves component null.
     * ASimAttributesAnimationDialogOptionPage calls it and then replaces panel with one built from
     * its own option data.
     */
    public ASimAttributesAnimationOptionPage(IResourceBundle bundle) {
        this.bundle = bundle;
        this.optionsControl = ASimulationState.getSimOptionsControl();
        this.panel = new ASimAttributeAnimationPanel(bundle);
    }

    /**
     * The bundle is taken from the component, so component must be non-null here.
     */
    public ASimAttributesAnimationOptionPage(final String text, final ISimControlComponent component)
    {
        super(text);
        this.optionsControl = ASimulationState.getSimOptionsControl();
        this.bundle = component.getBundle();
        this.panel = new ASimAttributeAnimationPanel(this.bundle);
        this.component = component;
    }

    @Override
    public boolean apply() {
        // Hashtable cannot hold null keys or values, so every pair passed to setGlobalValue is
        // non-null.
        final Hashtable data = this.panel.getData();
        for (final Object key : data.keySet()) {
            this.optionsControl.setGlobalValue(key, data.get(key));
        }
        // Events go out only after every value has been stored, in the order 7624 then 7629.
        if (this.component != null) {
            this.component.getContainer().getEventController().sendEvent(AClientEventFactory.createEvent(7624, this.component));
            this.component.getContainer().getEventController().sendEvent(AClientEventFactory.createEvent(7629, this.component));
        }
        // No validation happens here, so apply always reports success.
        return true;
    }

    /**
     * The result is a bundle key, not display text. For example, 201 gives the system-defined
     * radio-button key, 202 gives the user-defined one, and any other code gives an empty string.
     */
    public static String getAttributePlacementName(final int type)
    {
        switch (type) {
            case 201:
                return "OPTION_DIALOG.SIMULATION_ATTRIBUTES_ANIMATION.AttrPlacement.systemDefined.RadioButtonText.OBTN";
            case 202:
                return "OPTION_DIALOG.SIMULATION_ATTRIBUTES_ANIMATION.AttrPlacement.userDefined.RadioButtonText.OBTN";
        }
        return "";
    }

    /**
     * Codes 101 to 103 select the combo-box item keys for animate, do-not-animate and hide. Any
     * other code yields an empty string.
     */
    public static String getAttributesAnimationNames(final int type)
    {
        switch (type) {
            case 101:
                return "OPTION_DIALOG.SIMULATION_ATTRIBUTES_ANIMATION.AttrAnimationType.animateAttributes.ComboBoxItemText.DBI";
            case 102:
                return "OPTION_DIALOG.SIMULATION_ATTRIBUTES_ANIMATION.AttrAnimationType.doNotAnimateAttributes.ComboBoxItemText.DBI";
            case 103:
                return "OPTION_DIALOG.SIMULATION_ATTRIBUTES_ANIMATION.AttrAnimationType.hideAttributes.ComboBoxItemText.DBI";
        }
        return "";
    }

    /**
     * Codes 1 through 6 each map to one object-type label key. Callers must still resolve the
     * returned key through the bundle.
     */
    public static String getObjectTypeNames(final int type)
    {
        switch (type) {
            case 1:
                return "OPTION_DIALOG.SIMULATION_ATTRIBUTES_ANIMATION.EventObjectType.LabelText.DBI";
            case 2:
                return "OPTION_DIALOG.SIMULATION_ATTRIBUTES_ANIMATION.FunctionObjectType.LabelText.DBI";
            case 3:
                return "OPTION_DIALOG.SIMULATION_ATTRIBUTES_ANIMATION.RuleObjectType.LabelText.DBI";
            case 4:
                return "OPTION_DIALOG.SIMULATION_ATTRIBUTES_ANIMATION.HumanResourceObjectType.LabelText.DBI";
            case 5:
                return "OPTION_DIALOG.SIMULATION_ATTRIBUTES_ANIMATION.TechnicalResourceObjectType.LabelText.DBI";
            case 6:
                return "OPTION_DIALOG.SIMULATION_ATTRIBUTES_ANIMATION.CapacityResourceObjectType.LabelText.DBI";
        }
        return "";
    }
}

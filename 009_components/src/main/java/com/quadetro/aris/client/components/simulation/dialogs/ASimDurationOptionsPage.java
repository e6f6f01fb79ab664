/*
 * Option page for simulation duration settings, built on an ASimStartEndPanel. apply reads the
 * panel's data table and rejects a start number above the end number unless the
 * until-all-processes flag is set; in that case it shows a warning dialog and returns false.
 * Otherwise it writes the durations, the start and end numbers, the mode flags, the step interval
 * and the statistics update setting into the global options. It then sends events 7624 and 7629
 * through the component's container.
 */
package com.quadetro.aris.client.components.simulation.dialogs;

import com.quadetro.aris.client.components.simulation.common.ISimComponent;
import com.quadetro.aris.client.components.simulation.control.logic.ASimOptions;
import com.quadetro.aris.client.components.simulation.control.logic.ASimulationState;
import com.quadetro.aris.client.components.simulation.control.logic.ISimulationOptionsControl;
import com.quadetro.aris.client.components.simulation.dialogs.panels.ASimStartEndPanel;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.pages.ADefaultPropertyAndOptionPage;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Hashtable;

import javax.swing.JOptionPane;

public class ASimDurationOptionsPage extends ADefaultPropertyAndOptionPage
{

    private IResourceBundle mBundle;
    /**
     * The component supplies the bundle, the parent frame for the warning dialog and the event
     * controller, so it must be non-null.
     */
    private ISimComponent component;
    private ISimulationOptionsControl optionsControl;
    private ASimStartEndPanel mPanel;

    public ASimDurationOptionsPage(final String title, final ISimComponent component)
    {
        super(title);
        this.component = component;
        this.optionsControl = ASimulationState.getSimOptionsControl();
        this.mBundle = component.getBundle();
        this.initGui();
    }

    /**
     * This sets both the typed field mPanel, which apply reads with getData, and the inherited
     * m_Panel, which the superclass lays out. It runs from the constructor, so an override
     * executes before any subclass fields are initialised.
     */
    protected void initGui() {
        this.mPanel = new ASimStartEndPanel(this.mBundle);
        this.m_Panel = this.mPanel;
        this.m_Panel.fillGap();
    }

    @Override
    public boolean apply() {
        // Start, end and duration must be decimal strings, and the flags must be Boolean. A
        // non-numeric or missing string makes Long.parseLong throw NumberFormatException. A
        // missing flag makes the boolean cast throw NullPointerException.
        final Hashtable data = this.mPanel.getData();
        // Example: start "100", end "50", until-all false shows the warning and returns false. The
        // same numbers with until-all true pass the check. Start "50", end "100" passes either
        // way.
        if (Long.parseLong((String) data.get(ASimOptions.START_END_SIMULATION_START_NUMBER_STRING)) > Long
                .parseLong((String) data.get(ASimOptions.START_END_SIMULATION_END_NUMBER_STRING))
                && !(boolean) data.get(ASimOptions.START_END_UNTIL_ALL_PROCESS_BOOL))
        {
            // Returning before any setGlobalValue call means a rejected apply leaves every option
            // unchanged.
            this.showWrongAbsoluteStartEndTimeWarningMessage();
            return false;
        }
        this.optionsControl.setGlobalValue(ASimOptions.START_END_DURATION_STRING,
                data.get(ASimOptions.START_END_DURATION_STRING));
        this.optionsControl.setGlobalValue(ASimOptions.WARM_UP_DURATION_STRING,
                data.get(ASimOptions.WARM_UP_DURATION_STRING));
        this.optionsControl.setGlobalValue(ASimOptions.START_END_SIMULATION_START_NUMBER_STRING,
                data.get(ASimOptions.START_END_SIMULATION_START_NUMBER_STRING));
        this.optionsControl.setGlobalValue(ASimOptions.START_END_SIMULATION_END_NUMBER_STRING,
                data.get(ASimOptions.START_END_SIMULATION_END_NUMBER_STRING));
        if (Long.parseLong(
                (String) data.get(ASimOptions.START_END_DURATION_STRING)) > 0) {
            this.optionsControl.setGlobalValue(ASimOptions.START_END_DURATION_STRING,
                    data.get(ASimOptions.START_END_DURATION_STRING));
        }
        // The absolute and relative flags are always stored as opposites. Absolute wins if both
        // are true, and relative is chosen when neither is set. For example, false and false
        // become relative true and absolute false.
        if ((boolean) data.get(ASimOptions.START_END_ABSOLUTE_BOOL)) {
            this.optionsControl.setGlobalValue(ASimOptions.START_END_RELATIVE_BOOL, false);
            this.optionsControl.setGlobalValue(ASimOptions.START_END_ABSOLUTE_BOOL, true);
        } else if ((boolean) data.get(ASimOptions.START_END_RELATIVE_BOOL)) {
            this.optionsControl.setGlobalValue(ASimOptions.START_END_RELATIVE_BOOL, true);
            this.optionsControl.setGlobalValue(ASimOptions.START_END_ABSOLUTE_BOOL, false);
        } else {
            this.optionsControl.setGlobalValue(ASimOptions.START_END_ABSOLUTE_BOOL, false);
            this.optionsControl.setGlobalValue(ASimOptions.START_END_RELATIVE_BOOL, true);
        }
        // This stores the plain boolean read from the panel, so a missing entry throws instead of
        // defaulting.
        if ((boolean) data.get(ASimOptions.START_END_UNTIL_ALL_PROCESS_BOOL)) {
            this.optionsControl.setGlobalValue(ASimOptions.START_END_UNTIL_ALL_PROCESS_BOOL, true);
        } else {
            this.optionsControl.setGlobalValue(ASimOptions.START_END_UNTIL_ALL_PROCESS_BOOL, false);
        }
        this.optionsControl.setGlobalValue(ASimOptions.START_END_SIMULATION_STEP_INTERVAL_STRING,
                data.get(ASimOptions.START_END_SIMULATION_STEP_INTERVAL_STRING));
        this.optionsControl.setGlobalValue(ASimOptions.STAT_DETAILED_STAT_UPDATE_STRING,
                data.get(ASimOptions.STAT_DETAILED_STAT_UPDATE_STRING));
        // Both events are sent only after all values are stored, in the order 7624 then 7629.
        this.component.getContainer().getEventController()
                .sendEvent(AClientEventFactory.createEvent(7624, this.component));
        this.component.getContainer().getEventController()
                .sendEvent(AClientEventFactory.createEvent(7629, this.component));
        return true;
    }

    private void showWrongAbsoluteStartEndTimeWarningMessage() {
        // The final 2 is JOptionPane.WARNING_MESSAGE. The component's parent frame owns the
        // dialog.
        JOptionPane.showMessageDialog(this.component.getParentFrame(), this.mBundle
                .getString("SIM_START_END_WRONG_START_END_TIME_ERROR.DBI"), this.mBundle
                .getString("SIM_START_END_WRONG_START_END_TIME_ERROR_TITLE.DBT"), 2);
    }

    /**
     * Nothing needs rolling back on cancel, because options are written only during a successful
     * apply.
     */
    @Override
    public boolean cancel() {
        return true;
    }

    @Override
    public String getTitle() {
        return this.mBundle.getString("OPTION_DIALOG.SIMULATION_DURATION.PageTitle.DBI");
    }

    public ADialogPageSize getPreferredSize() {
        return ADialogPageSize.LARGE;
    }

    public String getPageId() {
        return "SIMULATION_DURATION_OPTION_PAGE";
    }

    public IResourceBundle getBundle() {
        return this.mBundle;
    }

    public String getHelpId() {
        return this.mBundle.getString("HID_OPTION_DIALOG.SIMULATION_DURATION.HLP");
    }

}

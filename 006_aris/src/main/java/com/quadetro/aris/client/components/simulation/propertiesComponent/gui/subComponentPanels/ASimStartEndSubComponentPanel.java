package com.quadetro.aris.client.components.simulation.propertiesComponent.gui.subComponentPanels;

import com.quadetro.aris.client.components.simulation.control.logic.ASimOptions;
import com.quadetro.aris.client.components.simulation.control.logic.ASimulationState;
import com.quadetro.aris.client.components.simulation.control.logic.ISimulationOptionsControl;
import com.quadetro.aris.client.components.simulation.control.logic.ISimulationOptionsInfo;
import com.quadetro.aris.client.components.simulation.dialogs.panels.ASimStartEndPanel;
import com.quadetro.aris.client.components.simulation.propertiesComponent.gui.ASimLocalOptionsButtons;
import com.quadetro.aris.client.components.simulation.propertiesComponent.gui.ISimLocalOptionsButtons;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.framework.gui.layout.AAnchor;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Hashtable;

import javax.swing.JOptionPane;
import javax.swing.JScrollPane;

/**
 * This panel contains the options of the simulation tab "Start/End" in the properties components.
 */
public class ASimStartEndSubComponentPanel extends ALayoutablePanel implements ISimSubComponentPanel {

    // The <code>mPanel</code> is a panel, which retains every option property panel (the buttons for resetting and
    // applying local options are not part of the panel).
    //
    private ASimStartEndPanel mPanel;

    // The <code>mLocalOptionsButtons</code> is a references to the buttons for resetting and applying local options.
    //
    private static ISimLocalOptionsButtons mLocalOptionsButtons;

    // The <code>mScrollpane</code> is a scroll pane containing the panel <code>mPanel</code>.
    //
    private JScrollPane mScrollPane = new JScrollPane();

    // The <code>mOptionsControl</code> is a references to the option control interface.
    //
    private ISimulationOptionsControl mOptionsControl;

    // The <code>mOptionsInfo</code> is a reference to the option info interface.
    //
    private ISimulationOptionsInfo mOptionsInfo;

    // The <code>mBundle</code> is a reference to the resource bundle.
    //
    private IResourceBundle mBundle;

    // The <code>mComponent</code> is a reference to the client component associated to the properties component holding this panel.
    //
    private IClientComponent mComponent;

    /**
     * Starts false, so nothing is applied until a call has seen both numbers with start not after
     * end, or with the until-all flag set.
     */
    private boolean mAbsoluteTimeStartEndOk = false;

// =====================================================================================================================
// Konstruktoren
// =====================================================================================================================

    /**
     * This constructor creates an instance of this GUI component.
     * @param aBundle the IResourceBundle for this GUI.
     */
    public ASimStartEndSubComponentPanel(final IResourceBundle aBundle, IClientComponent component) {
        // set bundle
        mBundle = aBundle;

        // set reference to option control interface
        mOptionsControl = ASimulationState.getSimOptionsControl();
        mOptionsInfo = ASimulationState.getSimOptionsInfo();
        // instantiate buttons for local and global options
        mLocalOptionsButtons = ASimLocalOptionsButtons.getASimLocalOptionsButtons(aBundle, component);

        // initialize GUI
        initGUI();

        // Assigned after initGUI, so getComponent returns null for anything reached from within
        // initGUI.
        mComponent = component;
    }

// =====================================================================================================================
// Methoden
// =====================================================================================================================

    /**
     * returns a reference to the option panel associated to this properties sub component.
     * @return the option panel
     */
    public ASimStartEndPanel getPanel() {
        return mPanel;
    }

    public IClientComponent getComponent() {
        return mComponent;
    }

    /**
     * This methods initializes the GUI.
     */
    private void initGUI() {
        // instantiation of panel with 'local option' property panels
        mPanel = new ASimStartEndPanel(mBundle, mLocalOptionsButtons, this);

        // add buttons for local options to panel
        final ARow lLocalOptionsButtonPanel = new ARow();
        lLocalOptionsButtonPanel.add(mLocalOptionsButtons.getButtons(this), AResizing.NONE, AAnchor.NORTHEAST);
        mPanel.add(lLocalOptionsButtonPanel);

        // add glue to the bottom of panel
        mPanel.fillGap();

        // add panel to scroll pane
        mScrollPane.getViewport().add(mPanel, null);

        // add scroll pane to component
        this.add(mScrollPane);
    }

    // This method refreshes displayed option data by passing it to the GUI components.
    //
    public void refreshOptions() {
        mPanel.refreshOptions();
    }

    // This method fetches entered data in order to set the values in the option control. During this process only the
    // 'local values' are updated.
    //
    public void applyLocalOptions() {
        final Hashtable lData = mPanel.getData();
        final Object[] lKeys = lData.keySet().toArray();

        if (lData.containsKey(ASimOptions.START_END_SIMULATION_START_NUMBER_STRING)
                && lData.containsKey(ASimOptions.START_END_SIMULATION_END_NUMBER_STRING)) {
            // Both strings must be plain decimal longs. Anything else makes parseLong throw before
            // any value is stored.
            final long lStartNumber = Long.parseLong((String) lData.get(ASimOptions.START_END_SIMULATION_START_NUMBER_STRING));
            final long lEndNumber = Long.parseLong((String) lData.get(ASimOptions.START_END_SIMULATION_END_NUMBER_STRING));

            // Equal start and end numbers pass. The until-all-processes flag must be in the data
            // whenever both numbers are, because unboxing a missing Boolean throws. Example: start
            // 2000 and end 1000 with the flag off shows the warning and writes nothing.
            if ((lStartNumber > lEndNumber) && !(Boolean) lData.get(ASimOptions.START_END_UNTIL_ALL_PROCESS_BOOL)) {
                showWrongAbsoluteStartEndTimeWarningMessage();

                // On a failed check the panel is refreshed here and again at the end of the
                // method.
                refreshOptions();

                mAbsoluteTimeStartEndOk = false;
            }
            else {
                mAbsoluteTimeStartEndOk = true;
            }
        }

        // If the data lacks either number string, the check above is skipped. The outcome of the
        // previous call, or the initial false, then decides whether anything is written.
        if (mAbsoluteTimeStartEndOk) {
            // check if reset of status of local start/end options is necessary
            if (isResetNecessary(lData)) {
                // Resetting the local start/end options is necessary for a new simulation
                mOptionsControl.setLocalOptionsActiveAfterReset(false);
            }

            // set all local values to the values entered
            for (final Object lKey : lKeys) {
                // The values are written only after isResetNecessary has run. That method compares
                // the entered data with the stored local values, so writing first would make every
                // comparison equal and the reset would never be requested.
                if (lKey.equals(ASimOptions.START_END_ABSOLUTE_BOOL)
                        || lKey.equals(ASimOptions.START_END_RELATIVE_BOOL)) {
                    mOptionsControl.setLocalValue(lKey, lData.get(lKey));
                }
                else {
                    mOptionsControl.setLocalValue(lKey, lData.get(lKey));
                }
            }
        }

        // update checked status of local panels
        refreshOptions();
    }

    /**
     * Returns true if any of the three mode flags changed. For the mode now chosen it also returns
     * true if a relevant time string differs from the stored one. Strings are compared as text, so
     * "0100" against "100" counts as a change. All three flags must be present in the values.
     */
    private boolean isResetNecessary(final Hashtable aValues) {
        final boolean lAbsoluteTime = mOptionsInfo.getOptionLocalValue(ASimOptions.START_END_ABSOLUTE_BOOL);
        final boolean lAbsoluteTimeNewValue = (Boolean) aValues.get(ASimOptions.START_END_ABSOLUTE_BOOL);
        final boolean lRelativeTime = mOptionsInfo.getOptionLocalValue(ASimOptions.START_END_RELATIVE_BOOL);
        final boolean lRelativeTimeNewValue = (Boolean) aValues.get(ASimOptions.START_END_RELATIVE_BOOL);
        final boolean lUntilAllProcessesStopped = (Boolean) aValues.get(ASimOptions.START_END_UNTIL_ALL_PROCESS_BOOL);
        final boolean lLocalUntilAllProcessesStopped = mOptionsInfo.getOptionLocalValue(ASimOptions.START_END_UNTIL_ALL_PROCESS_BOOL);

        if (lAbsoluteTime != lAbsoluteTimeNewValue) {
            return true;
        }
        if (lRelativeTime != lRelativeTimeNewValue) {
            return true;
        }
        if (lLocalUntilAllProcessesStopped != lUntilAllProcessesStopped) {
            return true;
        }

        // Absolute is tested before relative, so if both flags are set only start and end are
        // compared and the duration is ignored.
        if (lAbsoluteTimeNewValue) {
            if (!mOptionsInfo.getOptionLocalValue(ASimOptions.START_END_SIMULATION_START_NUMBER_STRING)
                                .equals((String) aValues.get(ASimOptions.START_END_SIMULATION_START_NUMBER_STRING))) {
                return true;
            }
            if (!mOptionsInfo.getOptionLocalValue(ASimOptions.START_END_SIMULATION_END_NUMBER_STRING)
                                .equals((String) aValues.get(ASimOptions.START_END_SIMULATION_END_NUMBER_STRING))) {
                return true;
            }
        }
        else {
            if (lRelativeTimeNewValue) {
                if (!mOptionsInfo.getOptionLocalValue(ASimOptions.START_END_DURATION_STRING)
                                .equals((String) aValues.get(ASimOptions.START_END_DURATION_STRING))) {
                    return true;
                }
            }
        }

        return false;
    }

    // User specific interaction: He wants to promote the current local option values to be both, the local and the
    // active values. Before that the same happens as described above with the apply option button.
    //
    public void setLocalToGlobal() {
        // This call sets mAbsoluteTimeStartEndOk. The promotion to global below happens only when
        // its check passed.
        applyLocalOptions();

        if (mAbsoluteTimeStartEndOk) {
            // propagate the local values to be the global values
            for (final Object lName : mPanel.getData().keySet().toArray()) {
                // Every key the panel currently reports is promoted, not only the changed ones.
                mOptionsControl.setLocalAsGlobal(lName);
            }
        }

        mPanel.refreshOptions();
    }

    // User specific interaction: He wants to reset the local option values to the active values (formerly known as
    // global values).
    //
    public void resetLocalToGlobal() {
        // propagate the global values to be the local values
        mPanel.resetToGlobal();
    }

    // The <code>resetToLocal()</code> user initiated action. The panel is reset to the local option values and then
    // the GUI elements for displaying the options are updated.
    //
    public void resetToLocal() {
        mPanel.resetToLocal();

        // update checked status of local panels
        mPanel.refreshOptions();
    }

    /**
     * Method shows a warning message if the start and end time of the simulation are selected by their calendar date,
     * but the start time is later than the end time.
     */
    private void showWrongAbsoluteStartEndTimeWarningMessage() {
        // display warning message
        JOptionPane.showMessageDialog(this,
                                      mBundle.getString("SIM_START_END_WRONG_START_END_TIME_ERROR.DBI"),
                                      mBundle.getString("SIM_START_END_WRONG_START_END_TIME_ERROR_TITLE.DBT"),
                                      JOptionPane.WARNING_MESSAGE);
    }
}

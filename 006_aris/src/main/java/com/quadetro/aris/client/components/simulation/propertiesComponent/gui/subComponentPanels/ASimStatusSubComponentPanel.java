package com.quadetro.aris.client.components.simulation.propertiesComponent.gui.subComponentPanels;

import com.quadetro.aris.client.components.simulation.common.AAbsoluteTimeFormatHelper;
import com.quadetro.aris.client.components.simulation.common.ASimSystemLocaleAndFormatHelper;
import com.quadetro.aris.client.components.simulation.control.logic.ASimOptions;
import com.quadetro.aris.client.components.simulation.control.logic.ASimulationState;
import com.quadetro.aris.client.components.simulation.control.logic.ISimulationOptionsInfo;
import com.quadetro.aris.client.components.simulation.properties.AResourceFactory;
import com.quadetro.aris.client.components.simulation.propertiesComponent.ASimStatusSubComponent;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.AProgressBar;
import com.quadetro.framework.gui.layout.AAnchor;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Timer;

/**
 * This class is the panel for the <b>Status</b> tab in the Status Subcomponent.
 */
public class ASimStatusSubComponentPanel extends ALayoutablePanel {
    // =================================================================================================================
    // Attribute (1)
    // =================================================================================================================

    // *****************************************************************************************************************
    // Sonstige Komponenten

    // The <code>statusSubComponent</code> is a reference to status sub component, for access to its member variables and methods.
    //
    private ASimStatusSubComponent statusSubComponent;
    private ALabel                 mStatusNumber = new ALabel();
    private ALabel                 currentTimeNumber = new ALabel();
    private AProgressBar           progBar = new AProgressBar();

    // The <code>initialDetermination</code> is a boolean value to take care of the determination status of progress bar.
    //
    private boolean initialDetermination;

    // The <code>maximumValue</code> contains the time until which the simulaton will last,
    // depending on option selected of the start-end tab
    //
    private double maximumValue;

    // The <code>optionsInfo</code> is a reference to the option info interface.
    //
    private ISimulationOptionsInfo optionsInfo;

    // The <code>mCurrentTime</code> is the current simulaton time set to the progress bar
    //
    private int mCurrentTime = 0;

    private StatusChangeTimer statusChangeTimer;

    /**
     * Cached at construction and in resetOldTime, so the layout and time format keep the mode read
     * then. The until-all-processes flag, by contrast, is read fresh on each rebuild.
     */
    private boolean isStartEndAbsolute;

    private double mOldTime = 0; // last absolute current time that was set

    // The <code>mSimulationStatusText</code> contains the text shown as simulation status.
    //
    private String mSimulationStatusText;

    // The <code>mFormatHelper</code> formats absolute times and dates.
    //
    private AAbsoluteTimeFormatHelper mFormatHelper;

    // =================================================================================================================
    // Konstruktoren
    // =================================================================================================================

    // Creates a new instance of ASimStatusSubComponentPanel.
    //
    public ASimStatusSubComponentPanel(final ASimStatusSubComponent aStatusSubComponent) {
        statusSubComponent = aStatusSubComponent;
        mFormatHelper = AAbsoluteTimeFormatHelper.getTimeFormatHelper(ASimSystemLocaleAndFormatHelper.getDefaultSystemLocale());
        optionsInfo = ASimulationState.getSimOptionsInfo();
        // The timer holds the same progBar instance, so it keeps updating that bar across
        // rebuilds.
        statusChangeTimer = new StatusChangeTimer(progBar, statusSubComponent);

        // Checks whether the start-end option of the simulation is "absolute"
        //
        isStartEndAbsolute = optionsInfo.getOptionLocalValue(ASimOptions.START_END_ABSOLUTE_BOOL);

        // Initially set a message which defines the state of simulation
        //
        mStatusNumber.setText(getBundle().getString("SIMULATION_NOT_STARTED.DBI"));

        // Resetting the time format helper depending on the simulation state
        //
        refreshStartTime();

        // Creating a new status tab panel
        //
        createStatusSubComponentPanel();

        // Making the status tab focusable
        //
        setFocusable(true);
        setRequestFocusEnabled(true);
    }

    // =================================================================================================================
    // Methoden (1)
    // =================================================================================================================

    // The <code>getProgBar()</code> returns the progress bar.
    //
    public AProgressBar getProgBar() {
        return progBar;
    }

    // The <code>getBundle()</code> returns the bundle for the interface locale of <code>statusSubComponent</code>.
    //
    public IResourceBundle getBundle() {
        // Looked up on every call with the current interface locale, so labels built on a rebuild
        // follow a locale change.
        final IResourceBundle lBundle = AResourceFactory.getBundle(statusSubComponent.getContainer().getLocaleController().getInterfaceLocale());
        return lBundle;
    }

    /**
     * Keeps only the whole part, e.g. 12.9 becomes 12. createStatusSubComponentPanel replaces this
     * value with one derived from the options on every rebuild.
     */
    public void setWholeTime(final double aTime, final IResourceBundle aBundle) {
        // set the maximum value to the whole part of "aTime"
        maximumValue = (int) aTime;
    }

    // This method recreates this panel and resets the progress bar.
    //
    public void recreateStatusSubComponentPanel(final IResourceBundle aBundle) {
        // Runs first, so the test below sees the maximum just recomputed from the options. A value
        // from setWholeTime is already overwritten at this point.
        createStatusSubComponentPanel();

        // set the initial labels for tab and progress bar
        if (maximumValue <= 0) {
            progBar.setValue(0);
        }
        else {
            progBar.setMaximum((int) getMaximumValue());
        }
    }

    // This getter method returns the value of the value <code>initialDetermination</code>.
    //
    public boolean getInitialDeterminationValue() {
        return initialDetermination;
    }

    // Each time a new simulation is started the old current time must be reset to 0, so that the status tab
    // does not show the previous time by mistake.
    //
    public void resetOldTime() {
        // Both times go back to 0 and the label is cleared, so a new run does not show the
        // previous run's time.
        mOldTime = 0; // set old time to 0 after simulation finishing
        mCurrentTime = 0;
        currentTimeNumber.setText("");

        // before starting the simulation it should be checked if the simulation begin-end
        // time are absolute or relative
        isStartEndAbsolute = optionsInfo.getOptionLocalValue(ASimOptions.START_END_ABSOLUTE_BOOL);
    }

    // The <code>setCurrentTime(double aCurrentTime)</code> displays the simulation time, sets the value of
    // <code>mCurrentTime</code> and starts the <code>statusChangeTimer</code> while simulating
    //
    public void setCurrentTime(final double aCurrentTime) {
        // set different string representing of the current time in the status tab
        // depending on simulation start-end option defined on "start-end" tab
        if (isStartEndAbsolute) {
            // string representing of absolute time

            if (aCurrentTime >= 0) {
                // A negative time leaves the previous text on display.
                currentTimeNumber.setText(mFormatHelper.getCurrentTimeDate(aCurrentTime));
            }

            // Recorded even when the time is negative and the label is left unchanged.
            mOldTime = aCurrentTime;
        }
        else {
            // string representing of relative time
            currentTimeNumber.setText(AAbsoluteTimeFormatHelper.formatRelativeTime(aCurrentTime));
        }

        // setting the current progress bar time if the initial determination is true
        if (initialDetermination) {
            // Truncated toward zero, e.g. 59.7 becomes 59. Values beyond the int range clamp to
            // Integer.MAX_VALUE or Integer.MIN_VALUE.
            mCurrentTime = (int) aCurrentTime;
            // Only in state 2 is the bar fed by the one-second timer, which reads mCurrentTime. In
            // any other state the bar is set here directly. The timer is started once and keeps
            // running until a tick sees another state.
            if (statusSubComponent.getStateInfo().getActualState() == 2) {
                if (!statusChangeTimer.isTimerTicking()) {
                    statusChangeTimer.startTimer();
                }
            }
            else {
                progBar.setValue((int) aCurrentTime);
            }
        }
    }

    // This "inner" class is used to set the current time to the progress bar every second
    // while simulating
    //
    private class StatusChangeTimer implements ActionListener {
        // *************************************************************************************************************
        // Attribute (1)
        // *************************************************************************************************************

        // The <code>mTimer</code> is a <code>Timer</code> object which is assigned to this objct for scheduling repeated tasks every 1000 ms.
        //
        Timer mTimer;

        // The <code>mProgressBar</code> is a reference to simulation progress bar, which is set on status tab.
        //
        AProgressBar mProgressBar;

        // The <code>mStatusSubComponent</code> is a reference to status subcomponent, needed in order to check if
        // the simulation is running.
        //
        ASimStatusSubComponent mStatusSubComponent;

        // *************************************************************************************************************
        // Konstruktoren
        // *************************************************************************************************************

        // Creating a timer object assigned to this object
        //
        public StatusChangeTimer(final AProgressBar aProgressBar, final ASimStatusSubComponent aStatusSubComponent) {
            mProgressBar = aProgressBar;
            mStatusSubComponent = aStatusSubComponent;
            // Fires every 1000 ms while running.
            mTimer = new Timer(1000, this);
            // No initial delay, so the first tick comes right after start rather than a second
            // later.
            mTimer.setInitialDelay(0);
        }

        // *************************************************************************************************************
        // Methoden
        // *************************************************************************************************************

        // Starting the <code>mTimer</code>
        //
        public void startTimer() {
            mTimer.start();
        }

        // Indicates if the <code>mTimer</code> is running or not.
        //
        public boolean isTimerTicking() {
            return mTimer.isRunning();
        }

        // This method is executed every second while the timer is running.
        //
        public void actionPerformed(final ActionEvent aActEv) {
            // If the current time is not 0 and differs from the progress bar value - the progressbar
            // will be set to the current time.
            //
            if ((mCurrentTime != 0) && (mProgressBar.getValue() != mCurrentTime)) {
                mProgressBar.setValue(mCurrentTime);
            }

            // If the simulation is no longer running - the <code>mTImer</code> should be stopped.
            //
            if (mStatusSubComponent.getStateInfo().getActualState() != 2) {
                // Stopping here lets a later setCurrentTime in state 2 start the timer again,
                // because isTimerTicking then returns false.
                mTimer.stop();
            }
        }
    } // end of ActionListener StatusChangeTimer

    // This setter method sets the content for the status label <code>mStatusNumber</code>.
    //
    public void setStatusLabel(final String aContent) {
        mStatusNumber.setText(aContent);
        // Stored so that createStatusSubComponentPanel can put the same text back after a rebuild.
        mSimulationStatusText = aContent;
    }

    // This method sets the determinate mode of the progress bar.
    //
    public void setProgresBarDeterminate(final boolean aDetermination) {
        progBar.setDeterminate(aDetermination);
    }

    // This method fills the status tab with the appropriate labels, progress bar and allignes them.
    //
    // Attention: This method for correct functioning depends also on "Start-End" tab layout
    // (absolute, relative time and "according to the model" variant can be set)
    //
    public void createStatusSubComponentPanel() {
        // Labels for the duration of the simulation
        //
        ALabel lActualDurationTimeNumber = new ALabel();
        ALabel lActualStartTimeNumber = new ALabel();
        ALabel lActualEndTimeNumber = new ALabel();

        // Labels for all other duration names
        //
        ALabel lActualDurationTimeName = new ALabel(getBundle().getString("WHOLE_TIME.DBI") + ": ");
        ALabel lActualStartTimeName = new ALabel(getBundle().getString("WHOLE_TIME_START.DBI") + ": ");
        ALabel lActualEndTimeName = new ALabel(getBundle().getString("WHOLE_TIME_END.DBI") + ": ");

        setBoldFontToLabel(lActualDurationTimeName);
        setBoldFontToLabel(lActualStartTimeName);
        setBoldFontToLabel(lActualEndTimeName);

        // label for the current time name
        //
        ALabel lCurrentTimeName = new ALabel(getBundle().getString("CURRENT_TIME.DBI") + ": ");
        setBoldFontToLabel(lCurrentTimeName);

        ALabel lSimulationStatus = new ALabel(getBundle().getString("SIMULATION_STATE.DBI") + ": ");
        setBoldFontToLabel(lSimulationStatus);

        // The value of the maxiumm value of sim time progress bar
        //
        maximumValue = getMaximumValue();

        // Setting the initial labels for tab and progress bar
        //
        mStatusNumber.setText(mSimulationStatusText);
        progBar.setMinimum(0);
        // The double maximum is truncated to int for the bar.
        progBar.setMaximum((int) maximumValue);

        //setting the current progress bar time value
        //
        setCurrentTime(0);

        // The following code should decide, in which format should the current, start and end time be shown in the status
        // tab depending on the choices made in the start-end tab
        //
        progBar.setVisible(true);

        // if the maximum progress bar value is less or equal to zero the simulation time is not set
        //
        if (maximumValue <= 0) {
            lActualDurationTimeNumber.setText(getBundle().getString("SIMULATION_TIME_NOT_SET.DBI"));
            lActualStartTimeNumber.setText(getBundle().getString("SIMULATION_TIME_NOT_SET.DBI"));
            lActualEndTimeNumber.setText(getBundle().getString("SIMULATION_TIME_NOT_SET.DBI"));
            // Decided after the setCurrentTime(0) call above, which therefore still acts on the
            // previous value of this flag.
            initialDetermination = false;
        }
        else {
            initialDetermination = true;
        }

        //removing all items from the component
        //
        removeAll();
        // removeAll drops every child. currentTimeNumber, mStatusNumber and progBar are fields, so
        // they are added again with their text and value intact; only the name and duration labels
        // are new.
        final ARow lRow = new ARow();

        // creating layout dependently on "start-end" values
        //

        // Simulation until all processes are finished: only the duration label is shown
        //
        if (optionsInfo.getOptionLocalValue(ASimOptions.START_END_UNTIL_ALL_PROCESS_BOOL)) {
            lActualDurationTimeNumber.setText(getBundle().getString("SIMULATION_UNTIL_PROCESS_FINISHED.DBI"));
            // Forces the indeterminate path even when a maximum exists, so setCurrentTime never
            // moves the bar in this mode.
            initialDetermination = false;
            lRow.add(lActualDurationTimeName, AResizing.NONE);
            lRow.add(lActualDurationTimeNumber, AResizing.HORIZONTAL, AAnchor.WEST);
            add(lRow);
        }
        else {
            // using start and end times in date notation if "absolute" option is set on Start-End tab
            //
            if (isStartEndAbsolute) {
                // Start and end strings must parse as longs. Otherwise the rebuild throws part way
                // through, after removeAll has already emptied the panel.
                lActualStartTimeNumber.setText(mFormatHelper.formatTimeDate(Long.parseLong(optionsInfo.getOptionLocalValue(ASimOptions.START_END_SIMULATION_START_NUMBER_STRING))));
                lActualEndTimeNumber.setText(mFormatHelper.formatTimeDate(Long.parseLong(optionsInfo.getOptionLocalValue(ASimOptions.START_END_SIMULATION_END_NUMBER_STRING))));

                lRow.add(lActualStartTimeName, AResizing.NONE);
                lRow.add(lActualStartTimeNumber, AResizing.HORIZONTAL, AAnchor.WEST);
                add(lRow);

                final ARow lRow1 = new ARow();
                lRow1.add(lActualEndTimeName, AResizing.NONE);
                lRow1.add(lActualEndTimeNumber, AResizing.HORIZONTAL, AAnchor.WEST);
                add(lRow1);
            }
            // using only duration if this option is set
            else {
                lActualDurationTimeNumber.setText(AAbsoluteTimeFormatHelper.formatRelativeTime(Long.parseLong(optionsInfo.getOptionLocalValue(ASimOptions.START_END_DURATION_STRING))));

                // similarly for "relative" option
                lRow.add(lActualDurationTimeName, AResizing.NONE);
                lRow.add(lActualDurationTimeNumber, AResizing.HORIZONTAL, AAnchor.WEST);
                add(lRow);
            }
        }

        // adding the significant panels them to this
        //
        final ARow lRow1 = new ARow();
        lRow1.add(lCurrentTimeName, AResizing.NONE);
        lRow1.add(currentTimeNumber, AResizing.HORIZONTAL, AAnchor.WEST);
        add(lRow1);

        final ARow lRow2 = new ARow();
        lRow2.add(lSimulationStatus, AResizing.NONE);
        lRow2.add(mStatusNumber, AResizing.HORIZONTAL, AAnchor.WEST);
        add(lRow2);

        final ARow lRow3 = new ARow();
        lRow3.add(progBar, AResizing.HORIZONTAL, AAnchor.WEST);

        add(lRow3);
        // repainting with the removal of the old components
        //
        repaint();
    }

    // Method which sets bold font to the labels on status subcomponent panel
    //
    private static void setBoldFontToLabel(final ALabel aLabel) {
        // Keeps the label's font name and size and changes only the style.
        aLabel.setFont(new Font(aLabel.getFont().getFontName(), Font.BOLD, aLabel.getFont().getSize()));
    }

    // This method resets the time format helper if the simulation is in one of the given states.
    //
    public void refreshStartTime() {
        // In any other state the existing format helper is kept, so the one from the constructor,
        // or from the last reset in one of these states, stays in use.
        if ((ASimulationState.getSimStateInfo().getActualState() == 8)
                        || (ASimulationState.getSimStateInfo().getActualState() == 1)
                        || (ASimulationState.getSimStateInfo().getActualState() == 4)
                        || (ASimulationState.getSimStateInfo().getActualState() == 6)
                        || (ASimulationState.getSimStateInfo().getActualState() == 7)) {
            // the content in the formatter should only be renewed on these states
            mFormatHelper = AAbsoluteTimeFormatHelper.resetTimeFormatHelper(ASimSystemLocaleAndFormatHelper.getDefaultSystemLocale());
        }
    }

    // A little helper method to check if the start date is before the end date. If that is not the case - the method returnes false
    //
    private boolean isStartDateCorrect() {
        // Strict comparison, so equal start and end count as not correct.
        return Long.parseLong(optionsInfo.getOptionLocalValue(ASimOptions.START_END_SIMULATION_START_NUMBER_STRING)) < Long.parseLong(optionsInfo.getOptionLocalValue(ASimOptions.START_END_SIMULATION_END_NUMBER_STRING));
    }

    // Helper method which defines the maximum value of the progress bar based on the choice made on start-end tab
    //
    private double getMaximumValue() {
        // maximum is the duration in seconds, which means that only the whole part of duration in milliseconds must be taken
        if (isStartEndAbsolute) {
            // Start and end come from the stored strings and their difference is divided by 1000,
            // so a span of 90000 gives a maximum of 90.
            return ASimStatusSubComponent.countDurationFromDate(optionsInfo.getOptionLocalValue(ASimOptions.START_END_SIMULATION_START_NUMBER_STRING), optionsInfo.getOptionLocalValue(ASimOptions.START_END_SIMULATION_END_NUMBER_STRING)) / 1000L;
        }
        else {
            // The duration string is used as it is, without division, e.g. "3600" gives 3600. A
            // non-numeric string makes parseLong throw during construction or rebuild.
            return Long.parseLong(optionsInfo.getOptionLocalValue(ASimOptions.START_END_DURATION_STRING));
        }
    }
}

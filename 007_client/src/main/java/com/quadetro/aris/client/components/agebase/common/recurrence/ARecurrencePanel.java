/*
 * Builds a Swing form for editing a recurrence: a start date and time, an end rule (a fixed end
 * date, a number of occurrences, or no end), and a period type (hourly, daily, weekly or monthly)
 * with its details. The constructor creates the widgets, then `init` wires the listeners and loads
 * either the given recurrence or defaults, and `fillPanel` lays the widgets out. Selecting a
 * period radio rebuilds the right-hand detail panel through `ConfigurationChangeListener`.
 * `getRecurrence` reads the current widget state through the inner `Convertor` into a new
 * `ARecurrence`. The validation and date checks all work on that freshly built object. Every edit
 * is forwarded to `statusChanged`, whose body here is empty.
 */
package com.quadetro.aris.client.components.agebase.common.recurrence;

import com.quadetro.aris.client.common.age.common.ADayOfWeekFilter;
import com.quadetro.aris.client.common.age.recurrence.ARecurrence;
import com.quadetro.aris.client.common.age.recurrence.ARecurrence.Duration;
import com.quadetro.aris.client.common.age.recurrence.ARecurrence.DurationType;
import com.quadetro.aris.client.common.age.recurrence.ARecurrence.End;
import com.quadetro.aris.client.common.age.recurrence.ARecurrence.EndType;
import com.quadetro.aris.client.common.age.recurrence.ARecurrence.WeekOfMonth;
import com.quadetro.aris.client.common.age.recurrence.ARecurrenceFormatter;
import com.quadetro.aris.client.common.age.recurrence.IRecurrencePanel;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.components.agebase.common.testid.APADialogElementsID;
import com.quadetro.aris.client.components.agebase.common.utils.ACheckObject;
import com.quadetro.aris.client.components.agebase.common.utils.ACheckObjectListBox;
import com.quadetro.aris.client.components.agebase.common.utils.AGEUIUtils;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.server.bl.logic.age.common.collections.ACollections;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.framework.gui.ARadioButton;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.ASpinner;
import com.quadetro.framework.gui.controls.ADateTextField;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.SpinnerNumberModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import org.apache.commons.lang.ArrayUtils;

/**
 *
 * This {@link javax.swing.JPanel} derived class encapsulates GUI functionality
 * related to personalizing Recurrence attribute.
 *
 */
public class ARecurrencePanel extends ALayoutablePanel implements IRecurrencePanel {

    /**
     * Shared by all three end radios. It reads the current selection instead of the event, so it
     * gives the same result whichever button fired. The end-date field is enabled only for "end
     * date", and the count spinner only for "end after". With "never end" both are disabled.
     */
    private final ChangeListener m_endChangeListener = new ChangeListener() {
        public void stateChanged(ChangeEvent e) {
            m_endDate.setEnabled(m_endDateRadio.isSelected());
            m_recurrenceSpinner.setEnabled(m_endAfterRadio.isSelected());
        }
    };
    /**
     * Shared by the date and each radios. "Date" enables only the day-of-month spinner. "Each"
     * enables the week-of-month and monthly day-of-week lists together, because a monthly "each"
     * rule needs both.
     */
    private final ChangeListener m_dateEachChangeListener = new ChangeListener() {
        public void stateChanged(ChangeEvent e) {
            m_dayOfMonthSpinner.setEnabled(m_dateRadio.isSelected());
            m_dayOfWeek_MONTHLY_Box.setEnabled(m_eachRadio.isSelected());
            m_weekOfMonthBox.setEnabled(m_eachRadio.isSelected());
        }
    };
    /**
     * Forwards radio and spinner changes to `statusChanged`.
     */
    private final ChangeListener m_panelStatusChanged = new ChangeListener() {
        public void stateChanged(ChangeEvent e) {
            statusChanged();
        }
    };
    /**
     * Forwards typing in the start and end date fields to `statusChanged`.
     */
    private final DocumentListener m_panelStatusDocumentListener = new DocumentListener() {

        // Attribute changes carry no text edit, so they are ignored; insertions and removals cover
        // all typing.
        public void changedUpdate(DocumentEvent e) {
        }

        public void insertUpdate(DocumentEvent e) {
            statusChanged();
        }

        public void removeUpdate(DocumentEvent e) {
            statusChanged();
        }
    };
    /**
     * Used for the start-time combo box and the three check lists, which report changes as action
     * events.
     */
    private final ActionListener m_panelStatusActionListener = new ActionListener() {
        public void actionPerformed(ActionEvent e) {
            statusChanged();
        }
    };

    // dependencies
    private final IResourceBundle m_commonBundle;
    private final IClientContainer m_container;
    // GUI fields
    private final ADateTextField m_startDate;
    private final AComboBox m_startTime;
    private final ADateTextField m_endDate;
    private final ARadioButton m_endDateRadio, m_endAfterRadio, m_neverEndRadio;
    private final ARadioButton m_hourlyRadio, m_dailyRadio, m_weeklyRadio, m_monthlyRadio;
    private final ARadioButton m_dateRadio, m_eachRadio;
    private final ACheckObjectListBox<ADayOfWeekFilter> m_dayOfWeek_WEEKLY_Box;
    private final ACheckObjectListBox<ADayOfWeekFilter> m_dayOfWeek_MONTHLY_Box;
    private final ACheckObjectListBox<ARecurrence.WeekOfMonth> m_weekOfMonthBox;
    private final ASpinner m_hourlySpinner = new ASpinner();
    private final ASpinner m_dailySpinner = new ASpinner();
    private final ASpinner m_weeklySpinner = new ASpinner();
    private final ASpinner m_monthlySpinner = new ASpinner();
    private final ASpinner m_dayOfMonthSpinner = new ASpinner();
    private final ASpinner m_recurrenceSpinner = new ASpinner();
    /**
     * Detail column on the right. It is created once and added to the layout in
     * `getConfigurationPanel`, but `fillRightPanel` replaces its contents each time a period radio
     * becomes selected.
     */
    private final ALayoutablePanel m_right = new ALayoutablePanel();
    // Machinery
    private final Convertor m_convertor = new Convertor();

    /**
     * Sole constructor.
     *
     * @param commonBundle required by the panel for I18N.
     * @param recurrence {@link ARecurrence} instance to instantiate particular GUI fields. It can be null.
     */
    public ARecurrencePanel(IClientContainer container, IResourceBundle commonBundle, ARecurrence recurrence) {
        // Both fields are assigned first, because `getString`, `setTestIDs`, `init` and
        // `fillPanel` below all read them.
        m_container = container;
        m_commonBundle = commonBundle;
        m_startDate = AGEUIUtils.createDateTextField(container.getParentFrame(), m_commonBundle);
        m_startTime = AGEUIUtils.createTimeComboBox();
        m_endDate = AGEUIUtils.createDateTextField(container.getParentFrame(), m_commonBundle);
        m_endDateRadio = new ARadioButton(getString("RECURRENCE.EndDate.OBTN"));
        m_endAfterRadio = new ARadioButton(getString("RECURRENCE.EndAfter.OBTN"));
        m_neverEndRadio = new ARadioButton(getString("RECURRENCE.NeverEnd.OBTN"));
        m_hourlyRadio = new ARadioButton(getString("RECURRENCE.DURATION_TYPE.Hourly.OBTN"));
        m_dailyRadio = new ARadioButton(getString("RECURRENCE.DURATION_TYPE.Daily.OBTN"));
        m_weeklyRadio = new ARadioButton(getString("RECURRENCE.DURATION_TYPE.Weekly.OBTN"));
        m_monthlyRadio = new ARadioButton(getString("RECURRENCE.DURATION_TYPE.Monthly.OBTN"));
        // Lists every `WeekOfMonth` value, labelled by the recurrence formatter.
        m_weekOfMonthBox = getWeekOfMonthListBox(m_commonBundle);
        // The weekly and monthly day lists are separate instances, so checking days for one period
        // type leaves the other's selection untouched.
        m_dayOfWeek_WEEKLY_Box = AGEUIUtils.getDayOfWeekListBox(m_commonBundle.getLocale(), false);
        m_dayOfWeek_MONTHLY_Box = AGEUIUtils.getDayOfWeekListBox(m_commonBundle.getLocale(), true);
        m_dateRadio = new ARadioButton(getString("RECURRENCE.MONTHLY.Date.OBTN"));
        m_eachRadio = new ARadioButton(getString("RECURRENCE.MONTHLY.Each.OBTN"));

        // `init` runs before `fillPanel`. Its `setSelected` calls fire
        // `ConfigurationChangeListener`, which fills `m_right` before `m_right` is placed in the
        // layout.
        setTestIDs();
        init(recurrence);
        fillPanel();
    }
    
    /**
     * Gives each interactive widget a fixed component name from `APADialogElementsID`, so UI tests
     * can find it by name.
     */
    private void setTestIDs(){
        m_hourlySpinner.setName(APADialogElementsID.RECURRENCE_HOURLY_SPINNER.getTestID());
        m_dailySpinner.setName(APADialogElementsID.RECURRENCE_DAILY_SPINNER.getTestID());
        m_weeklySpinner.setName(APADialogElementsID.RECURRENCE_WEEKLY_SPINNER.getTestID());
        m_monthlySpinner.setName(APADialogElementsID.RECURRENCE_MONTHLY_SPINNER.getTestID());
        m_dayOfMonthSpinner.setName(APADialogElementsID.RECURRENCE_DAY_OF_MONTH_SPINNER.getTestID());
        m_recurrenceSpinner.setName(APADialogElementsID.RECURRENCE_RECURRENCE_SPINNER.getTestID());
        m_startDate.setName(APADialogElementsID.RECURRENCE_START_DATE_CHOOSER.getTestID());
        m_startTime.setName(APADialogElementsID.RECURRENCE_START_TIME_COMBO.getTestID());
        m_endDate.setName(APADialogElementsID.RECURRENCE_END_DATE_CHOOSER.getTestID());
        m_endDateRadio.setName(APADialogElementsID.RECURRENCE_END_DATE_RADIO.getTestID());
        m_endAfterRadio.setName(APADialogElementsID.RECURRENCE_END_AFTER_RADIO.getTestID());
        m_neverEndRadio.setName(APADialogElementsID.RECURRENCE_NEVER_END_RADIO.getTestID());
        m_hourlyRadio.setName(APADialogElementsID.RECURRENCE_HOURLY_RADIO.getTestID());
        m_dailyRadio.setName(APADialogElementsID.RECURRENCE_DAILY_RADIO.getTestID());
        m_weeklyRadio.setName(APADialogElementsID.RECURRENCE_WEEKLY_RADIO.getTestID());
        m_monthlyRadio.setName(APADialogElementsID.RECURRENCE_MONTHLY_RADIO.getTestID());
        m_weekOfMonthBox.setName(APADialogElementsID.RECURRENCE_WEEK_OF_MONTH_BOX.getTestID());
        m_dayOfWeek_WEEKLY_Box.setName(APADialogElementsID.RECURRENCE_DAY_OF_WEEK_WEEKLY_BOX.getTestID());
        m_dayOfWeek_MONTHLY_Box.setName(APADialogElementsID.RECURRENCE_DAY_OF_WEEK_MONTHLY_BOX.getTestID());
        m_dateRadio.setName(APADialogElementsID.RECURRENCE_MONTHLY_DATE_RADIO.getTestID());
        m_eachRadio.setName(APADialogElementsID.RECURRENCE_MONTHLY_EACH_RADIO.getTestID());
    }

    /**
     * Sets labels and mnemonics, spinner ranges and button groups. It then registers the enable
     * listeners before loading a recurrence (or defaults), so the selections made here also set
     * the enabled state. The status listeners are registered last, so loading does not call
     * `statusChanged`.
     */
    private void init(ARecurrence recurrence) {
        m_right.setBorder(BorderFactory.createTitledBorder(getString("RECURRENCE.Details.DBI")));
        m_endDateRadio.setMnemonic(getMnemonic("RECURRENCE.EndDate.OBTN"));
        m_endAfterRadio.setMnemonic(getMnemonic("RECURRENCE.EndAfter.OBTN"));
        m_neverEndRadio.setMnemonic(getMnemonic("RECURRENCE.NeverEnd.OBTN"));

        m_hourlyRadio.setMnemonic(getMnemonic("RECURRENCE.DURATION_TYPE.Hourly.OBTN"));
        m_dailyRadio.setMnemonic(getMnemonic("RECURRENCE.DURATION_TYPE.Daily.OBTN"));
        m_weeklyRadio.setMnemonic(getMnemonic("RECURRENCE.DURATION_TYPE.Weekly.OBTN"));
        m_monthlyRadio.setMnemonic(getMnemonic("RECURRENCE.DURATION_TYPE.Monthly.OBTN"));

        m_dateRadio.setMnemonic(getMnemonic("RECURRENCE.MONTHLY.Date.OBTN"));
        m_eachRadio.setMnemonic(getMnemonic("RECURRENCE.MONTHLY.Each.OBTN"));

        // Initialize spinners
        m_hourlySpinner.setSpinnerModel(new SpinnerNumberModel(1, 1, 9999, 1));
        // Every period spinner and the occurrence-count spinner start at 1 and allow 1 to 9999 in
        // steps of 1.
        m_dailySpinner.setSpinnerModel(new SpinnerNumberModel(1, 1, 9999, 1));
        m_weeklySpinner.setSpinnerModel(new SpinnerNumberModel(1, 1, 9999, 1));
        m_monthlySpinner.setSpinnerModel(new SpinnerNumberModel(1, 1, 9999, 1));
        // Day of month runs from 1 to 31, the same bounds that are checked when a stored day is
        // loaded further down.
        m_dayOfMonthSpinner.setSpinnerModel(new SpinnerNumberModel(1, 1, 31, 1));
        m_recurrenceSpinner.setSpinnerModel(new SpinnerNumberModel(1, 1, 9999, 1));

        // Group radio buttons
        final ButtonGroup endGroup = new ButtonGroup();
        // Each group makes its radios mutually exclusive: selecting one clears the others and
        // fires change events on both buttons.
        endGroup.add(m_endDateRadio);
        endGroup.add(m_endAfterRadio);
        endGroup.add(m_neverEndRadio);

        final ButtonGroup configurationGroup = new ButtonGroup();
        configurationGroup.add(m_hourlyRadio);
        configurationGroup.add(m_dailyRadio);
        configurationGroup.add(m_weeklyRadio);
        configurationGroup.add(m_monthlyRadio);

        final ButtonGroup dateEachGroup = new ButtonGroup();
        dateEachGroup.add(m_dateRadio);
        dateEachGroup.add(m_eachRadio);

        // configurationGroup changes the right panel
        m_hourlyRadio.addChangeListener(new ConfigurationChangeListener(ARecurrence.DurationType.HOURLY));
        // Registered before any radio is selected, so the selection made while loading already
        // builds the matching detail panel.
        m_dailyRadio.addChangeListener(new ConfigurationChangeListener(ARecurrence.DurationType.DAILY));
        m_weeklyRadio.addChangeListener(new ConfigurationChangeListener(ARecurrence.DurationType.WEEKLY));
        m_monthlyRadio.addChangeListener(new ConfigurationChangeListener(ARecurrence.DurationType.MONTHLY));

        // endGroup changes the enable status of controls
        m_endDateRadio.addChangeListener(m_endChangeListener);
        // For example, the default path selects the end-date radio, which enables the date field
        // and disables the count spinner.
        m_endAfterRadio.addChangeListener(m_endChangeListener);
        m_neverEndRadio.addChangeListener(m_endChangeListener);

        // dateEachGroup changes the enable status of controls
        m_dateRadio.addChangeListener(m_dateEachChangeListener);
        m_eachRadio.addChangeListener(m_dateEachChangeListener);

        // A null or invalid recurrence falls through to the defaults in the else branch.
        if (recurrence != null &&
                recurrence.isValid()) {
            // Update panel by recurrence

            java.util.Date startDate = recurrence.getStartDate();
            ARecurrence.End end = recurrence.getEnd();
            ARecurrence.Duration duration = recurrence.getDuration();

            // The combo box gets its time from the same `Date` as the date field, so the date and
            // time parts of the start are split across two widgets here and joined again in
            // `Convertor.getRecurrence`.
            m_startDate.setDate(startDate);
            AGEUIUtils.initTimeComboBox(m_startTime, startDate);

            // If there is no end or no end type, no end radio gets selected. `Convertor.getEnd`
            // then reports `NEVER_END`, and the end controls keep their initial enabled state
            // because no listener fires.
            if(end != null && end.getType() != null) {
                switch (end.getType()) {
                    case END_AFTER:
                        m_endAfterRadio.setSelected(true);
                        m_recurrenceSpinner.setValue(end.getRecurrence());
                        break;
                    case END_DATE:
                        m_endDateRadio.setSelected(true);
                        java.util.Date endDate = end.getEndDate();
                        if(endDate != null) {
                            // A missing end date leaves the field at the value it was created
                            // with.
                            m_endDate.setDate(endDate);
                        }
                        break;
                    case NEVER_END:
                        m_neverEndRadio.setSelected(true);
                        break;
                }
            }

            // The unit is cast to `Weekly` or `Monthly` below according to this type, so the type
            // and the unit class must agree.
            ARecurrence.DurationType type = duration.getType();
            ARecurrence.DurationUnit unit = duration.getUnit();
            switch (type) {
                case HOURLY:
                    m_hourlyRadio.setSelected(true);
                    m_hourlySpinner.setValue(unit.getPeriod());
                    break;
                case DAILY:
                    m_dailyRadio.setSelected(true);
                    m_dailySpinner.setValue(unit.getPeriod());
                    break;
                case WEEKLY:
                    m_weeklyRadio.setSelected(true);
                    m_weeklySpinner.setValue(unit.getPeriod());
                    Duration.Weekly weeklyUnit = (Duration.Weekly) unit;
                    // Maps the stored days to the locale-specific check objects that the list box
                    // holds, then checks them.
                    m_dayOfWeek_WEEKLY_Box.checkItems(AGEUIUtils.convertDayOfWeek(weeklyUnit.getDayOfWeekList(), m_commonBundle.getLocale()));

                    break;
                case MONTHLY:
                    m_monthlyRadio.setSelected(true);
                    m_monthlySpinner.setValue(unit.getPeriod());
                    Duration.Monthly monthly = (Duration.Monthly) unit;
                    m_dayOfWeek_MONTHLY_Box.checkItems(AGEUIUtils.convertDayOfWeek(monthly.getDayOfWeekList(), m_commonBundle.getLocale()));
                    int dayOfMonth = monthly.getDayOfMonth();
                    // Out-of-range days, for example 0, leave the spinner at its initial 1.
                    if(dayOfMonth > 0 && dayOfMonth <= 31) {
                        m_dayOfMonthSpinner.setValue(dayOfMonth);
                    }
                    List<ARecurrence.WeekOfMonth> weekOfMonthList = monthly.getWeekOfMonthList();
                    if(weekOfMonthList != null && !weekOfMonthList.isEmpty()) {
                        // Builds check objects with the same labels and values as those in
                        // `m_weekOfMonthBox`, so `checkItems` can mark the stored weeks.
                        ACheckObject[] checkObjects = convertWeekOfMonth(
                            weekOfMonthList.toArray(new ARecurrence.WeekOfMonth[weekOfMonthList.size()]), m_commonBundle);
                        m_weekOfMonthBox.checkItems(checkObjects);
                    }
                    // A null monthly type selects neither radio; the check after the switch then
                    // falls back to "date".
                    Duration.MonthlyType monthlyType = monthly.getMonthlyType();
                    if(monthlyType != null) {
                        switch(monthlyType) {
                            case DATE:
                                m_dateRadio.setSelected(true);
                                break;
                            case EACH:
                                m_eachRadio.setSelected(true);
                                break;
                        }
                    }
                    break;
            }
            // This runs for every period type. Even an hourly recurrence leaves "date" selected,
            // so the hidden monthly controls have a defined enabled state if the user later
            // switches to monthly.
            if(!m_dateRadio.isSelected() && !m_eachRadio.isSelected()) {
                m_dateRadio.setSelected(true);
            }
        } else {
            // Defaults: end by date, daily period, monthly "date" mode. Each selection fires its
            // listener, which sets enabled states and builds the daily detail panel.
            m_endDateRadio.setSelected(true);
            m_dailyRadio.setSelected(true);
            m_dateRadio.setSelected(true);
        }

        // Setup panel state change events
        m_hourlyRadio.addChangeListener(m_panelStatusChanged);
        // These are added only after loading, so the initial selections and values above do not
        // reach `statusChanged`.
        m_dailyRadio.addChangeListener(m_panelStatusChanged);
        m_weeklyRadio.addChangeListener(m_panelStatusChanged);
        m_monthlyRadio.addChangeListener(m_panelStatusChanged);

        m_endDateRadio.addChangeListener(m_panelStatusChanged);
        m_endAfterRadio.addChangeListener(m_panelStatusChanged);
        m_neverEndRadio.addChangeListener(m_panelStatusChanged);

        m_dateRadio.addChangeListener(m_panelStatusChanged);
        m_eachRadio.addChangeListener(m_panelStatusChanged);

        m_hourlySpinner.addChangeListener(m_panelStatusChanged);
        m_dailySpinner.addChangeListener(m_panelStatusChanged);
        m_dayOfMonthSpinner.addChangeListener(m_panelStatusChanged);
        m_weeklySpinner.addChangeListener(m_panelStatusChanged);
        m_monthlySpinner.addChangeListener(m_panelStatusChanged);
        m_recurrenceSpinner.addChangeListener(m_panelStatusChanged);

        // Listens on the documents, so each typed or deleted character counts as a change.
        m_startDate.getDocument().addDocumentListener(m_panelStatusDocumentListener);
        m_endDate.getDocument().addDocumentListener(m_panelStatusDocumentListener);
        m_startTime.addActionListener(m_panelStatusActionListener);

        // Checking or unchecking an item in any list counts as a change.
        m_dayOfWeek_MONTHLY_Box.addActionListener(m_panelStatusActionListener);
        m_dayOfWeek_WEEKLY_Box.addActionListener(m_panelStatusActionListener);
        m_weekOfMonthBox.addActionListener(m_panelStatusActionListener);
    }

    /**
     * Stacks three rows. The start/end section stretches horizontally only, the configuration
     * section stretches both ways, and a final empty row takes any leftover height.
     */
    private void fillPanel() {
        // add content to current panel
        ARow contentRow = new ARow();
        contentRow.add(getStartEndPanel(), AResizing.HORIZONTAL);
        ARow configurationRow = new ARow();
        configurationRow.add(getConfigurationPanel(), AResizing.BOTH);
        this.add(contentRow);
        this.add(configurationRow);
        fillGap(this);
    }

    /**
     * Adds an empty panel that stretches both ways, pushing the earlier rows to the top.
     */
    private void fillGap(ALayoutablePanel panel) {
        ARow row = new ARow();
        row.add(new ALayoutablePanel(), AResizing.BOTH);
        panel.add(row);
    }

    /**
     * Clears the panel and adds the rows for one period type. The spinners and lists are the same
     * instances every time, so values entered for one type are still there after switching away
     * and back.
     */
    private void fillRightPanel(ALayoutablePanel panel, ARecurrence.DurationType type) {
        panel.removeAll();

        switch (type) {
            case HOURLY:
                // add every ___ hours
                ARow hourRow = AGEUIUtils.createAttachedLabelRow(m_commonBundle, "RECURRENCE.HOURLY.Every.DBI", m_hourlySpinner);
                hourRow.add(new ALabel(getString("RECURRENCE.HOURLY.Hours.DBI")), AResizing.NONE);
                panel.add(hourRow);
                break;
            case DAILY:
                // add every ___ days
                ARow dayRow = AGEUIUtils.createAttachedLabelRow(m_commonBundle, "RECURRENCE.DAILY.Every.DBI", m_dailySpinner);
                dayRow.add(new ALabel(getString("RECURRENCE.DAILY.Days.DBI")), AResizing.NONE);
                panel.add(dayRow);
                break;
            case WEEKLY:
                // add every ___ weeks on (a list of checkboxes)
                ARow weekRow = AGEUIUtils.createAttachedLabelRow(m_commonBundle, "RECURRENCE.WEEKLY.Every.DBI", m_weeklySpinner);
                weekRow.add(new ALabel(getString("RECURRENCE.WEEKLY.Weeks.DBI")), AResizing.NONE);
                weekRow.add(new AScrollPane(m_dayOfWeek_WEEKLY_Box), AResizing.HORIZONTAL);
                panel.add(weekRow);
                break;
            case MONTHLY:
                // add every ___ months (detailed list)
                ARow monthRow = AGEUIUtils.createAttachedLabelRow(m_commonBundle, "RECURRENCE.MONTHLY.Every.DBI", m_monthlySpinner);
                monthRow.add(new ALabel(getString("RECURRENCE.MONTHLY.Months.DBI")), AResizing.NONE);
                ARow dateRow = new ARow();
                // An empty label takes the first cell, so the radio comes after it rather than at
                // the row's start.
                dateRow.add(new ALabel(), AResizing.NONE);
                dateRow.add(m_dateRadio, AResizing.NONE);
                dateRow.add(m_dayOfMonthSpinner, AResizing.NONE);

                ARow eachRow = new ARow();
                eachRow.add(new ALabel(), AResizing.NONE);
                eachRow.add(m_eachRadio, AResizing.NONE);
                // The "each" row offers the week-of-month list, then the day-of-week list, each in
                // its own scroll pane.
                eachRow.add(new AScrollPane(m_weekOfMonthBox), AResizing.HORIZONTAL);
                eachRow.add(new AScrollPane(m_dayOfWeek_MONTHLY_Box), AResizing.HORIZONTAL);

                panel.add(monthRow);
                panel.add(dateRow);
                panel.add(eachRow);
                break;
        }

        // fill panel
        panel.fillGap();
        // The panel's children were replaced, so layout and painting must be redone for the change
        // to show.
        panel.validate();
        panel.repaint();
    }

    /**
     * One listener per period radio, each fixed to its type. A button's change event also fires
     * for deselection and for other model changes, which is why `stateChanged` first checks that
     * the button is selected.
     */
    private class ConfigurationChangeListener implements ChangeListener {

        private final DurationType m_type;

        private ConfigurationChangeListener(DurationType type) {
            m_type = type;
        }

        public void stateChanged(ChangeEvent e) {
            // The deselected radio in the group fires too; returning here stops it from rebuilding
            // the panel for the type being left. Any change event from a selected radio, not only
            // the selection itself, rebuilds the panel with the same content.
            if (!((AbstractButton) e.getSource()).isSelected()) {
                return;
            }
            fillRightPanel(m_right, m_type);
            // The detail panel's size may differ between types, so the outer panel is laid out
            // again as well.
            revalidate();
        }
    }

    /**
     * The left column holds the four period radios and stretches only vertically. The right column
     * is the shared `m_right`, which takes the remaining space both ways.
     */
    private ALayoutablePanel getConfigurationPanel() {
        ALayoutablePanel result = new ALayoutablePanel();
        result.setBorder(BorderFactory.createTitledBorder(getString("RECURRENCE.Configuration.DBI")));
        // 1 : left Column
        ALayoutablePanel left = new ALayoutablePanel();
        ARow hourlyRow = new ARow();
        hourlyRow.add(m_hourlyRadio, AResizing.NONE);
        ARow dailyRow = new ARow();
        dailyRow.add(m_dailyRadio, AResizing.NONE);
        ARow weeklyRow = new ARow();
        weeklyRow.add(m_weeklyRadio, AResizing.NONE);
        ARow monthlyRow = new ARow();
        monthlyRow.add(m_monthlyRadio, AResizing.NONE);
        left.add(hourlyRow);
        left.add(dailyRow);
        left.add(weeklyRow);
        left.add(monthlyRow);
        left.fillGap();

        // 2 : right updateable Column
        // 3 : Add left, right
        ARow row = new ARow();
        row.add(left, AResizing.VERTICAL);
        row.add(m_right, AResizing.BOTH);
        result.add(row);
        result.fillGap();
        return result;
    }

    /**
     * Creates and returns a panel that describes start/end structure.
     *
     * @return panel that describes start/end structure.
     */
    private ALayoutablePanel getStartEndPanel() {
        // The left column holds the start date and time on one row. The right column has one row
        // per end radio, and the date field and count spinner each sit beside their own radio.
        ALayoutablePanel container = new ALayoutablePanel();
        container.setBorder(BorderFactory.createTitledBorder(getString("RECURRENCE.StartEnd.DBI")));
        // 1: Left Column
        ALayoutablePanel left = new ALayoutablePanel();
        ARow startDateRow = AGEUIUtils.createAttachedLabelRow(m_commonBundle, "RECURRENCE.StartDate.DBI", m_startDate);
        AGEUIUtils.addAttachedLabelRow(startDateRow, m_commonBundle, "RECURRENCE.StartTime.DBI", m_startTime);
        left.add(startDateRow);
        left.fillGap();
        // 2: Right Column
        // 2.1: endDate Row
        ARow endDateRow = new ARow();
        endDateRow.add(m_endDateRadio, AResizing.NONE);
        endDateRow.add(m_endDate, 0);
        // 2.2: endAfter Row
        ARow endAfterRow = new ARow();
        endAfterRow.add(m_endAfterRadio, AResizing.NONE);
        endAfterRow.add(m_recurrenceSpinner, AResizing.NONE);
        endAfterRow.add(new ALabel(getString("RECURRENCE.Recurrence.DBI")), AResizing.NONE);
        // 2.3: neverEnd Row
        ARow neverEndRow = new ARow();
        neverEndRow.add(m_neverEndRadio, AResizing.NONE);
        ALayoutablePanel right = new ALayoutablePanel();
        right.add(endDateRow);
        right.add(endAfterRow);
        right.add(neverEndRow);
        right.fillGap();
        // *Add left+right to container's row (Horizontal stretch).
        ARow mergeRow = new ARow();
        mergeRow.add(left, AResizing.BOTH);
        mergeRow.add(right, AResizing.BOTH);
        container.add(mergeRow);
        container.fillGap();
        return container;
    }

    /**
     * Creates and returns a Recurrence object specified by user.
     *
     * @return Recurrence object specified by user.
     */
    public ARecurrence getRecurrence() {
        // Builds a new object from the widgets on each call; nothing is cached, so every caller
        // sees the current input.
        return m_convertor.getRecurrence();
    }

    /**
     * Every change listener in this class calls this method. Its body is empty, so those
     * notifications have no effect unless the method is overridden.
     */
    public void statusChanged() {
    }

    /**
     * Only two cases can fail. A monthly "each" rule needs at least one week and at least one day
     * checked, and a weekly rule needs at least one day. For example, monthly "each" with the
     * first week checked but no day returns false. Hourly, daily and monthly "date" always pass,
     * and dates are not checked here.
     */
    public boolean isInValidState() {
        if (m_monthlyRadio.isSelected()) {
            if (m_eachRadio.isSelected()) {
                ACheckObject[] dow = m_dayOfWeek_MONTHLY_Box.getCheckedItems();
                ACheckObject[] wom = m_weekOfMonthBox.getCheckedItems();
                // `ArrayUtils.isEmpty` is true for both null and a zero-length array.
                if (ArrayUtils.isEmpty(dow) || ArrayUtils.isEmpty(wom)) {
                    return false;
                }
            }
        }
        if (m_weeklyRadio.isSelected()) {
            ACheckObject[] dow = m_dayOfWeek_WEEKLY_Box.getCheckedItems();
            if (ArrayUtils.isEmpty(dow)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Items appear in the enum's declaration order.
     */
    private static ACheckObjectListBox<WeekOfMonth> getWeekOfMonthListBox(IResourceBundle bundle) {
        ACheckObjectListBox<WeekOfMonth> result = new ACheckObjectListBox<WeekOfMonth>(bundle.getLocale());
        result.setItems(convertWeekOfMonth(WeekOfMonth.values(), bundle));
        return result;
    }

    /**
     * Wraps each value in a check object labelled by a formatter built on the given bundle. The
     * list box and `init` both build their objects this way, so they share labels and values.
     */
    private static ACheckObject<WeekOfMonth>[] convertWeekOfMonth(WeekOfMonth[] values, IResourceBundle bundle) {
        ARecurrenceFormatter f = new ARecurrenceFormatter(bundle);
        List<ACheckObject<WeekOfMonth>> list = ACollections.newList();
        for (WeekOfMonth wom : values) {
            ACheckObject<WeekOfMonth> item = new ACheckObject<WeekOfMonth>(f.asString(wom), wom);
            list.add(item);
        }
        return list.toArray(new ACheckObject[list.size()]);
    }

    private String getString(String key) {
        return m_commonBundle.getString(key);
    }

    private char getMnemonic(String key) {
        return m_commonBundle.getMnemonic(key);
    }

    /**
     * The end date has already been moved to 23:59:59 by `Convertor.getEndDate`. For example, a
     * start on 10 March at 14:00 with the end date also 10 March gives an end of 23:59:59 that
     * day, which is not before the start, so the result is false. Only `END_DATE` rules are
     * compared.
     */
    public boolean isEndDateLessThanStartDate() {
        final ARecurrence recurrence = getRecurrence();
        return recurrence != null &&
            recurrence.getEnd() != null &&
            recurrence.getEnd().getType() == ARecurrence.EndType.END_DATE &&
            recurrence.getEnd().getEndDate().before(recurrence.getStartDate());
    }

    /**
     * Compares the full start date and time from the widgets with the current clock. A start
     * earlier today therefore counts as past.
     */
    public boolean isStartDateInPast() {
        final ARecurrence recurrence = getRecurrence();
        final Date now = new Date();
        return recurrence.getStartDate().before(now);
    }

    /**
     * `Convertor.getEnd` gives one of three end types, so `getEnd()` is not null here. Only
     * `END_DATE` is compared; because that date is set to the end of the day, today's date is not
     * yet in the past.
     */
    public boolean isEndDateInPast() {
        final ARecurrence recurrence = getRecurrence();
        if(recurrence.getEnd().getType() == ARecurrence.EndType.END_DATE) {
            final Date now = new Date();
            return recurrence.getEnd().getEndDate().before(now);
        }
        return false;
    }

    /**
     * After the warning, the end field is set to the start field's date, so for "end date" the end
     * is no longer before the start, since the end becomes 23:59:59 of the start day.
     */
    public void showEndDateLessStartDateWarning() {
        AMessageDialog.showWarningDialog(m_container.getParentFrame(), m_commonBundle.getString("END_DATE_LESS_START_DATE.WRG"));
        m_endDate.setDate(m_startDate.getDate());
    }

    /**
     * Returns the user's answer to the yes/no question; it does not change any field.
     */
    public boolean showStartDateIsInPast() {
        final String title = m_commonBundle.getString("START_DATE_IS_IN_PAST.DBT");
        final String message = m_commonBundle.getString("START_DATE_IS_IN_PAST.WRG");
        return (AOptionPane.showYesNoDialog(m_container.getParentFrame(), message, title, 2, false));
    }

    /**
     * Same dialog as for the start date, with the end-date title and message.
     */
    public boolean showEndDateIsInPast() {
        final String title = m_commonBundle.getString("END_DATE_IS_IN_PAST.DBT");
        final String message = m_commonBundle.getString("END_DATE_IS_IN_PAST.WRG");
        return (AOptionPane.showYesNoDialog(m_container.getParentFrame(), message, title, 2, false));
    }

    /**
     * Reads the widgets at call time. Its methods decide the end and period types by testing
     * radios in a fixed order.
     */
    private class Convertor {

        public ARecurrence getRecurrence() {
            // Joins the date field and the time combo into one instant in milliseconds.
            Date startDate = new Date(AGEUIUtils.getDateInMiliseconds(m_startDate, m_startTime));
            return new ARecurrence(startDate, getEnd(), getDuration());
        }

        private End getEnd() {
            EndType endType;
            // Tested in this order, with "never end" as the fallback, so when no end radio is
            // selected the result is `NEVER_END`.
            if (m_endAfterRadio.isSelected()) {
                endType = EndType.END_AFTER;
            } else if (m_endDateRadio.isSelected()) {
                endType = EndType.END_DATE;
            } else {
                endType = EndType.NEVER_END;
            }

            switch (endType) {
                case END_AFTER:
                    // Only `END_AFTER` carries the spinner's occurrence count; the other types
                    // pass a null date and a count of 0 as appropriate.
                    return new End(endType, null, AGEUIUtils.intValue(m_recurrenceSpinner));
                case END_DATE:
                    Date endDate = getEndDate();
                    return new End(endType, endDate, 0);
                case NEVER_END:
                    return new End(endType, null, 0);
                default:
                    return null;
            }
        }

        /**
         * Requires the end field to hold a date. It keeps the day, and `getMaximum` sets hour 23,
         * minute 59 and second 59, so the end covers the whole chosen day. Milliseconds are left
         * as `getDate` returned them.
         */
        private Date getEndDate() {
            final Calendar c = Calendar.getInstance();
            c.setTime(m_endDate.getDate());
            c.set(
                c.get(Calendar.YEAR),
                c.get(Calendar.MONTH),
                c.get(Calendar.DAY_OF_MONTH),
                c.getMaximum(Calendar.HOUR_OF_DAY),
                c.getMaximum(Calendar.MINUTE),
                c.getMaximum(Calendar.SECOND)
            );
            return c.getTime();
        }

        private Duration.Hourly getHourlyUnit() {
            return new Duration.Hourly(AGEUIUtils.intValue(m_hourlySpinner));
        }

        private Duration.Daily getDailyUnit() {
            return new Duration.Daily(AGEUIUtils.intValue(m_dailySpinner));
        }

        private Duration.Weekly getWeeklyUnit() {
            // The period comes from the weekly spinner, and the days are the user objects checked
            // in the weekly list.
            return new Duration.Weekly(AGEUIUtils.intValue(m_weeklySpinner), m_dayOfWeek_WEEKLY_Box.getCheckedUserObjects());
        }

        /**
         * The day-of-month spinner value is passed for both modes. The "date" mode passes two new
         * empty lists instead of the checked days and weeks, so "each" selections do not leak into
         * a "date" rule.
         */
        private Duration.Monthly getMonthlyUnit() {
            Duration.MonthlyType monthlyType;
            // Anything other than "date" counts as "each", including when neither radio is
            // selected.
            if (m_dateRadio.isSelected()) {
                monthlyType = Duration.MonthlyType.DATE;
            } else {
                monthlyType = Duration.MonthlyType.EACH;
            }

            int period = AGEUIUtils.intValue(m_monthlySpinner);
            int day = AGEUIUtils.intValue(m_dayOfMonthSpinner);

            switch (monthlyType) {
                case DATE:
                    return new Duration.Monthly(period, Duration.MonthlyType.DATE, day, ACollections.newList(), ACollections.newList());
                case EACH:
                    return new Duration.Monthly(period, Duration.MonthlyType.EACH, day, m_dayOfWeek_MONTHLY_Box.getCheckedUserObjects(), m_weekOfMonthBox.getCheckedUserObjects());
            }

            ADebug.println("ERROR - ARecurrencePanel.Convertor.getMonthlyUnit(): Should never happen.");
            return null;

        }

        /**
         * The radios are tested from hourly to monthly, and the first selected one decides the
         * type. Each type's unit is built from its own spinner and lists only.
         */
        private ARecurrence.Duration getDuration() {
            ARecurrence.DurationType type;
            if (m_hourlyRadio.isSelected()) {
                type = ARecurrence.DurationType.HOURLY;
            } else if (m_dailyRadio.isSelected()) {
                type = ARecurrence.DurationType.DAILY;
            } else if (m_weeklyRadio.isSelected()) {
                type = ARecurrence.DurationType.WEEKLY;
            } else if (m_monthlyRadio.isSelected()) {
                type = ARecurrence.DurationType.MONTHLY;
            } else {
                ADebug.println("ERROR - ARecurrencePanel.getDuration(): Should never happen.");
                // With no period radio selected the duration is null, and that null is passed into
                // the `ARecurrence` constructor by `getRecurrence`.
                return null;
            }

            switch (type) {
                case HOURLY:
                    return new ARecurrence.Duration(type, getHourlyUnit());
                case DAILY:
                    return new ARecurrence.Duration(type, getDailyUnit());
                case WEEKLY:
                    return new ARecurrence.Duration(type, getWeeklyUnit());
                case MONTHLY:
                    return new ARecurrence.Duration(type, getMonthlyUnit());
            }
            ADebug.println("ERROR - ARecurrencePanel.getDuration(): Should never happen.");
            return null;
        }
    }
}

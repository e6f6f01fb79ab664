package com.quadetro.aris.client.components.simulation.dialogs.schedules;

import com.quadetro.aris.client.components.simulation.common.ASimSystemLocaleAndFormatHelper;
import com.quadetro.aris.client.components.simulation.control.ISimControlComponent;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.AIntField;
import com.quadetro.framework.guiframework.AGuiFramework;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IComboBox;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IGuiFrameworkRow;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.util.Calendar;
import java.util.Date;

/**
 * Dialog Page specialized for dialogs that are opened by process instantiator.
 *
 */
public class AProcessInstantiatorDialogPage extends AAbstractScheduleDialogsPageParent
{

    private ACalendarComboBox mStartDateComboBox;
    private ATimeTextField mStartTimeTextField;
    private ACalendarComboBox mEndDateComboBox;
    private ATimeTextField mEndTimeTextField;
    private ADurationTextField mDurationTimeTextField;

    private ACheckBox mRecurring;
    private IComboBox mForUntilComboBox;
    private IComboBox mFrequencyCombo;
    private AIntField mIntervalIntField;
    private AIntField mInstantiationQuantity;

    public AProcessInstantiatorDialogPage(IResourceBundle aBundle, ISimControlComponent aSimControl)
    {
        super(aBundle, aSimControl);
        // The three steps must run in this order: the listeners and createGUI use the fields that
        // initializeGUIComponents creates.
        initializeGUIComponents();
        addListenersToGUIComponents();
        createGUI();
    }

    protected void initializeGUIComponents()
    {
        //decide whether duration or end date has to be shown
        boolean isDuration = isDurationSelected();

        //create combo box for "for" or "until" selection
        mForUntilComboBox = AGuiFramework.createComboBox(new String[] { mBundle.getString("SCHEDULES_PROCESS_INSTANTIATOR_FOR.DBI"), mBundle.getString("SCHEDULES_PROCESS_INSTANTIATOR_UNTIL.DBI") });
        // Index 0 ("for") means the duration is shown and saved. Index 1 ("until") means the end
        // date and time are shown, and the end is saved as a duration from the start. createGUI,
        // apply, saveDuration and checkEndTimeOrDuration all rely on this mapping.
        if (isDuration)
        {
            mForUntilComboBox.setSelectedIndex(0);
        }
        else
        {
            mForUntilComboBox.setSelectedIndex(1);
        }

        //creates start time ui elements
        Date initializeStartTimeDate = initializeStartTimeDate();

        //creates end time ui elements
        initializeEndTimeDate(initializeStartTimeDate);

        //creates the recurrence ui elements
        initializeRecurrence();
    }

    /**
     * Builds the recurrence controls from the stored attribute values. Frequency and interval are
     * editable only while the recurring checkbox is selected.
     */
    private void initializeRecurrence()
    {
        mRecurring = new ACheckBox();
        mRecurring.setText(mBundle.getString("SCHEDULES_PROCESS_INSTANTIATOR_RECURRING.DBI"));

        mRecurring.setText(mBundle.getString("SCHEDULES_CALENDAR_EVENT_DIALOG_RECURRING_EVENT.DBI"));

        // if at least one recurrence value is set, select the checkbox
        if (getAttrValue(3566) != null
            || getAttrValue(3567) != null
            || getAttrValue(3568) != null
            || getAttrValue(3569) != null
            || getAttrValue(3572) != null
            || getAttrValue(3571) != null
            || getAttrValue(3570) != null)
        {
            mRecurring.setSelected(true);
        }

        mFrequencyCombo = AGuiFramework.createComboBox(new String[] { mBundle.getString("SCHEDULES_PROCESS_INSTANTIATOR_DAILY.DBI"), mBundle.getString("SCHEDULES_PROCESS_INSTANTIATOR_WEEKLY.DBI"), mBundle.getString("SCHEDULES_PROCESS_INSTANTIATOR_MONTHLY.DBI"), mBundle.getString("SCHEDULES_PROCESS_INSTANTIATOR_YEARLY.DBI") });
        // Must run after the checkbox state is decided above, so stored recurrence values start
        // out editable.
        mFrequencyCombo.setEnabled(mRecurring.isSelected());
        Object attrValue = getAttrValue(3566);
        if (attrValue instanceof Integer)
        {
            int rec = getFrequencyNumberForComboBox((Integer) attrValue);
            // The combo has exactly four entries, so only indices 0 to 3 are applied. Any other
            // result keeps the combo's default selection.
            if (rec >= 0 && rec < 4)
                mFrequencyCombo.setSelectedIndex(rec);
        }

        // Accepts 1 to 1000. A stored interval that is missing, not an Integer, or zero or
        // negative is ignored, and the field keeps its default.
        mIntervalIntField = new AIntField(1, 1000, mBundle.getString("SCHEDULES_PROCESS_INSTANTIATOR_INTERVAL_ERROR.DBI"));
        Object rec_interval = getAttrValue(3567);
        if (rec_interval != null && rec_interval instanceof Integer && ((Integer) rec_interval) > 0)
        {
            mIntervalIntField.setValue((Integer) rec_interval);
        }
        mIntervalIntField.setEnabled(mRecurring.isSelected());

        // Accepts 1 to Integer.MAX_VALUE. Stored quantities that are not positive Integers are
        // ignored in the same way.
        mInstantiationQuantity = new AIntField(1, Integer.MAX_VALUE, mBundle.getString("SCHEDULES_PROCESS_INSTANTIATOR_INSTANTIATION_QUANTITY_ERROR.DBI"));
        Object instan_qunat = getAttrValue(1142);
        if (instan_qunat != null && instan_qunat instanceof Integer && ((Integer) instan_qunat) > 0)
        {
            mInstantiationQuantity.setValue((Integer) instan_qunat);
        }
    }

    /**
     * The initial end is the start plus the stored duration, so switching to "until" shows the
     * same moment the duration describes.
     */
    private void initializeEndTimeDate(Date aStartTimeDate)
    {
        //get the duration
        String duration = getDurationFromObject(getAttrValue(3565), true);

        //get duration in milliseconds to add it to the start date
        long durationInMillis = getDurationInMillisFromString(duration);

        //add the duration to the start date to get the initial end date
        Date durationDate = new Date(aStartTimeDate.getTime() + durationInMillis);

        //the duration will be 0:0:0:0 if not set
        if (duration == null || duration.length() == 0)
        {
            // The default has the same four colon-separated groups that saveDuration accepts when
            // storing.
            duration = "0000:00:00:00";
        }

        mEndDateComboBox = new ACalendarComboBox(mBundle);
        mEndDateComboBox.setSelectedItem(durationDate);

        mEndTimeTextField = new ATimeTextField(mBundle, durationDate);

        //duration values to include in the duration textfield
        mDurationTimeTextField = new ADurationTextField(duration, 10, mBundle);
        //initialize with the duration value
        mDurationTimeTextField.setText(duration);
    }

    /**
     * Uses the stored start if there is one. Otherwise the current local wall-clock fields are
     * copied into a GMT0 calendar, so the digits stay unchanged: 14:30 local in a UTC+2 zone
     * becomes 14:30 GMT, not 12:30.
     */
    private Date initializeStartTimeDate()
    {
        //check if a value stored yet as start date, then use this or current date as start date
        Object startDate = getAttrValue(3563);

        Date startTimeDate = null;

        if (startDate == null)
        {
            java.util.Calendar cal = ASimSystemLocaleAndFormatHelper.getSystemLocaleCalendar();
            //copy the current local date and time into a GMT0 calendar
            Calendar calZero = ASimSystemLocaleAndFormatHelper.getGMT0SystemLocaleCalendar();
            calZero.set(Calendar.YEAR, cal.get(java.util.Calendar.YEAR));
            calZero.set(Calendar.MONTH, cal.get(java.util.Calendar.MONTH));
            calZero.set(Calendar.DAY_OF_MONTH, cal.get(java.util.Calendar.DAY_OF_MONTH));

            calZero.set(Calendar.HOUR_OF_DAY, cal.get(java.util.Calendar.HOUR_OF_DAY));
            calZero.set(Calendar.MINUTE, cal.get(java.util.Calendar.MINUTE));
            calZero.set(Calendar.SECOND, cal.get(java.util.Calendar.SECOND));
            calZero.set(Calendar.MILLISECOND, cal.get(java.util.Calendar.MILLISECOND));

            startTimeDate = calZero.getTime();
        }
        else
        {
            startTimeDate = (Date) startDate;
        }

        mStartDateComboBox = new ACalendarComboBox(mBundle);
        mStartDateComboBox.setSelectedItem(startTimeDate);
        // When the editor loses focus, the date from getSelectedDate is selected again, so the
        // typed text and the combo selection agree.
        mStartDateComboBox.getEditor().getEditorComponent().addFocusListener(new FocusAdapter()
        {
            @Override
            public void focusLost(FocusEvent event)
            {
                mStartDateComboBox.setSelectedItem(mStartDateComboBox.getSelectedDate());
                super.focusLost(event);
            }
        });

        mStartTimeTextField = new ATimeTextField(mBundle, startTimeDate);
        return startTimeDate;
    }

    protected void addListenersToGUIComponents()
    {
        // Changing between for and until rebuilds the page, swapping the duration field for the
        // end date and time fields.
        mForUntilComboBox.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                createGUI();
            }
        });

        // Only frequency and interval follow the checkbox. The instantiation quantity stays
        // enabled either way.
        mRecurring.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                mFrequencyCombo.setEnabled(mRecurring.isSelected());
                mIntervalIntField.setEnabled(mRecurring.isSelected());
            }
        });
    }

    protected void createGUI()
    {
        // Clearing first is required because createGUI runs again on every for/until change;
        // without it the rows would pile up.
        getContentPane().removeAll();

        IGuiFrameworkRow row = AGuiFramework.createRow();

        //START DATE/TIME
        row.add(AGuiFramework.createLabel(mBundle.getString("SCHEDULES_PROCESS_INSTANTIATOR_TIME.DBI"), '#', null), 2, 17);
        row.add(mStartDateComboBox, 2, 17);
        row.add(mStartTimeTextField, 2, 17);

        //FOR/UNTIL DATE/TIME
        row.add(mForUntilComboBox, 2, 17);

        if (mForUntilComboBox.getSelectedIndex() == 0)// add the next duration
        {
            row.add(mDurationTimeTextField, 2, 17);
        }
        else
        {
            row.add(mEndDateComboBox, 2, 17);
            row.add(mEndTimeTextField, 2, 17);
        }
        getContentPane().add(row);

        //recurring
        row = AGuiFramework.createRow();
        row.add(mRecurring, 0, 17);
        getContentPane().add(row);

        //frequency
        row = AGuiFramework.createRow();
        row.add(AGuiFramework.createLabel(mBundle.getString("SCHEDULES_PROCESS_INSTANTIATOR_FREQUENCY.DBI"), '#', null), 2, 13);
        row.add(mFrequencyCombo, 0, 17);
        getContentPane().add(row);

        //interval
        row = AGuiFramework.createRow();
        row.add(AGuiFramework.createLabel(mBundle.getString("SCHEDULES_PROCESS_INSTANTIATOR_INTERVAL.DBI"), '#', null), 2, 13);
        row.add(mIntervalIntField, 0, 17);
        getContentPane().add(row);

        //Instantiation Quantity
        row = AGuiFramework.createRow();
        row.add(AGuiFramework.createLabel(mBundle.getString("SCHEDULES_PROCESS_INSTANTIATOR_INSTANTIATION_QUANTITY.DBI"), '#', null), 2, 17);
        row.add(mInstantiationQuantity, 0, 17);
        getContentPane().add(row);

        // Refreshes the panel so components swapped in or out become visible.
        getContentPane().updateUI();
        getContentPane().repaint();
    }

    public boolean apply()
    {
        // Attributes are written only when validation passes. Otherwise a warning is shown on the
        // field for the current mode, and nothing is saved.
        if (checkEndTimeOrDuration())
        {
            saveAttributes();
            return true;
        }
        else
        {
            if (mForUntilComboBox.getSelectedIndex() == 0)
            {
                warningMsg(mDurationTimeTextField, mBundle.getString("SCHEDULES_DURATION_ERROR_TITLE.DBI"), mBundle.getString("SCHEDULES_DURATION_ERROR.DBI"));
            }
            else
            {
                warningMsg(mEndDateComboBox, mBundle.getString("SCHEDULES_ENDING_TIME_ERROR_TITLE.DBI"), mBundle.getString("SCHEDULES_ENDING_TIME_ERROR.DBI"));
            }

            return false;
        }
    }

    /**
     * Stores the starting and ending duration and it's attributes.
     */
    private void saveAttributes()
    {
        //save the start time and date combi
        java.util.Calendar startTime = ASimSystemLocaleAndFormatHelper.getGMT0Calendar();
        // The date comes from the date combo, and hour, minute and second come from the time
        // field. Milliseconds stay as the date combo's value has them.
        startTime.setTime(mStartDateComboBox.getSelectedDate());

        Calendar aTimeCal = ASimSystemLocaleAndFormatHelper.getGMT0Calendar();
        aTimeCal.setTime(mStartTimeTextField.getTimeValue());

        //combine date and time by copying the time fields
        startTime.set(java.util.Calendar.HOUR_OF_DAY, aTimeCal.get(java.util.Calendar.HOUR_OF_DAY));
        startTime.set(java.util.Calendar.MINUTE, aTimeCal.get(java.util.Calendar.MINUTE));
        startTime.set(java.util.Calendar.SECOND, aTimeCal.get(java.util.Calendar.SECOND));

        setAttrValue(3563, startTime.getTime());

        // Passing the combined start lets an "until" end be converted into a duration measured
        // from this exact moment.
        saveDuration(startTime.getTime());

        // Both branches clear every other recurrence attribute. With recurrence on, only frequency
        // and interval are written, so no earlier value survives alongside them.
        if (!mRecurring.isSelected())
        {
            deleteAttribute(3566);
            deleteAttribute(3567);
            deleteAttribute(3568);
            deleteAttribute(3569);
            deleteAttribute(3571);
            deleteAttribute(3572);
            deleteAttribute(3570);
            deleteAttribute(3558);
        }
        else
        {
            setAttrValue(3566, getFrequencyNumberForAttrSave(mFrequencyCombo.getSelectedIndex()));
            setAttrValue(3567, mIntervalIntField.getCurrentValue());
            deleteAttribute(3568);
            deleteAttribute(3569);
            deleteAttribute(3571);
            deleteAttribute(3572);
            deleteAttribute(3570);
            deleteAttribute(3558);
        }

        // The quantity is saved whether or not recurrence is selected.
        setAttrValue(1142, mInstantiationQuantity.getCurrentValue());

    }

    /**
     * Decides whether the duration or the ending time has to be stored and performs this.
     * 
     * @param aStartTime
     *            the start time date
     */
    private void saveDuration(Date aStartTime)
    {
        // Mode DURATION is stored even when the text fails the pattern. In that case the
        // previously stored duration is left unchanged.
        if (mForUntilComboBox.getSelectedIndex() == 0)
        {
            //duration
            setAttrValue(3564, DURATION);
            String durationString = mDurationTimeTextField.getText();

            // Accepts one to four digits, then three groups of one or two digits, for example
            // "0000:00:00:00" or "1:2:3:4".
            if (durationString.matches("[0-9]{1,4}:[0-9]{1,2}:[0-9]{1,2}:[0-9]{1,2}"))
            {
                setAttrValue(3565, getDurationFromString(durationString, true));
            }
        }
        else
        {
            //end date
            setAttrValue(3564, END_DATE);

            //get the selected end date and add the end time to it and store it
            Calendar endTime = ASimSystemLocaleAndFormatHelper.getGMT0Calendar();
            endTime.setTime(mEndDateComboBox.getSelectedDate());

            Calendar endTimeCal = ASimSystemLocaleAndFormatHelper.getGMT0Calendar();
            endTimeCal.setTime(mEndTimeTextField.getTimeValue());

            //combine date and time by copying the time fields
            endTime.set(java.util.Calendar.HOUR_OF_DAY, endTimeCal.get(java.util.Calendar.HOUR_OF_DAY));
            endTime.set(java.util.Calendar.MINUTE, endTimeCal.get(java.util.Calendar.MINUTE));
            endTime.set(java.util.Calendar.SECOND, endTimeCal.get(java.util.Calendar.SECOND));

            String durationFromMillis = getDurationFromMillis(aStartTime, endTime.getTime());

            setAttrValue(3565, durationFromMillis);
        }
    }

    /**
     * Determines whether the entered end time is below the start time. This is not allowed.
     * 
     * @return true if both the values are valid
     */
    private boolean checkEndTimeOrDuration()
    {
        // In "for" mode only a negative number of seconds is rejected. Zero passes.
        if (mForUntilComboBox.getSelectedIndex() == 0)
        {
            if (mDurationTimeTextField.getValueInSeconds() < 0)
            {
                return false;
            }
        }
        else
        {
            // Check that duration/end date is not set before start date/time
            int dif = -1;

            // Date.compareTo returns 0 only for identical milliseconds, so the time comparison
            // applies only when both selected dates carry the same time part. An end exactly equal
            // to the start passes.
            if (mStartDateComboBox.getSelectedDate().compareTo(mEndDateComboBox.getSelectedDate()) == 0)
            {
                // If end and start are on the same day, compare their time
                if (mStartTimeTextField.getTimeValue().compareTo(mEndTimeTextField.getTimeValue()) > 0)
                {
                    dif = 1;
                }
            }
            else
            {
                // If end and start are not on the same day, compare their days
                if (mStartDateComboBox.getSelectedDate().compareTo(mEndDateComboBox.getSelectedDate()) > 0)
                {
                    dif = 1;
                }
            }

            // If end time/date is BEFORE start time/date
            if (dif > 0)
            {
                return false;
            }
        }
        return true;
    }

    public String getHelpId()
    {
        return mBundle.getString("SCHEDULES_HELP_ID_PROCESS_INSTANTIATOR.HLP");
    }

}

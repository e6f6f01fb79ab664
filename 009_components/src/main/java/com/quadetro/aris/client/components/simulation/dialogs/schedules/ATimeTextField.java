package com.quadetro.aris.client.components.simulation.dialogs.schedules;

import com.quadetro.aris.client.components.simulation.common.ASimSystemLocaleAndFormatHelper;
import com.quadetro.framework.gui.ARadioButton;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.Calendar;
import java.util.Date;

import javax.swing.JOptionPane;

/**
 * This component represents a textfield for the time in the default system
 * locale format. Access the entered value via {@link #getTimeValue()}.
 * <p>
 * This component selects a possible {@link ARadioButton}
 * if the textfield gains focus.
 * <p>
 * An invalid entry is reported when the textfield loses focus and the
 * last correct time is restored.
 */
public class ATimeTextField extends ATextField implements FocusListener
{

    private ARadioButton mRadioButton;
    private Date mLastCorrectTime;
    private ADateTimeFormatter mFormatHelper;
    private IResourceBundle mBundle;

    /**
     * Creates an {@link ATimeTextField ATimeTextField}
     * 
     * @param bundle
     * @param aInitialTime
     *            the initial time, or null for the current time
     */
    public ATimeTextField(IResourceBundle bundle, Date aInitialTime)
    {
        super();

        addFocusListener(this);

        mBundle = bundle;

        mFormatHelper = ADateTimeFormatter.getTimeFormatFormatter(ASimSystemLocaleAndFormatHelper.getDefaultSystemLocale());

        // This calendar is used only when no initial time is given.
        Calendar cal = ASimSystemLocaleAndFormatHelper.getSystemLocaleCalendar();

        if (aInitialTime != null)
        {
            setTimeValue(aInitialTime);
        }
        else
        {
            setTimeValue(cal.getTime());
        }

        this.addFocusListener(this);
    }

    /**
     * Insert a radio button that should be selected if the timetextfield gets focus.
     * Makes setting the scheduled time easier.
     */
    public void setIncludingRadioButton(ARadioButton aRadioButton)
    {
        mRadioButton = aRadioButton;
    }

    /**
     * The warning shows the expected localized pattern and the last valid time, which focusLost
     * puts back right after.
     */
    private void warningMsg()
    {
        JOptionPane.showMessageDialog(this, ATextHelper.FormatString(mBundle.getString("SIM_START_END_TIME_TEXT_FIELD_ERR.DBI"),//
                mFormatHelper.getLocalizedTimePattern(), mFormatHelper.formatTime(mLastCorrectTime)), //
                mBundle.getString("SIM_START_END_TIME_TEXT_FIELD_ERR_Title.DBT"), JOptionPane.WARNING_MESSAGE);
    }

    /**
     * 
     * @return null, if the current Text is not a valid time format
     */
    public Date getTimeValue()
    {
        // Invalid text returns null instead of throwing, so every caller must handle null.
        String dateString = this.getText();
        try
        {
            Date parsedDate = mFormatHelper.getTime(dateString);
            return parsedDate;
        }
        catch (IllegalArgumentException e)
        {
            return null;
        }
    }

    public void setTimeValue(Date aTime)
    {
        // A null time is ignored, and the text and last correct time stay as they were.
        if (aTime != null)
        {
            String timeString = mFormatHelper.formatTime(aTime);
            setText(timeString);
            mLastCorrectTime = aTime;
        }
    }

    /**
     * Programmatic text is checked by parsing before it is shown; an invalid time throws
     * IllegalArgumentException to the caller. Text typed by the user does not pass through here,
     * which is why getTimeValue still catches.
     */
    @Override
    public void setText(String text) throws IllegalArgumentException
    {
        // parsing throws if the text is not a valid time
        mFormatHelper.getTime(text);
        super.setText(text);
    }

    /**
     * Implementation of focus-gained event
     * 
     * @param aFocusEvent
     */
    public void focusGained(FocusEvent aFocusEvent)
    {
        // Selecting everything lets a typed entry replace the whole time.
        this.selectAll();
        if (mRadioButton != null)
        {
            mRadioButton.setSelected(true);
        }
    }

    /**
     * Implementation of focus-lost event
     * 
     * @param aFocusEvent
     */
    public void focusLost(FocusEvent aFocusEvent)
    {
        // A valid entry is rewritten in the canonical pattern and becomes the new last correct
        // time. An invalid entry triggers a warning and is replaced by the last correct time.
        Date timeValue = getTimeValue();
        if (timeValue != null)
        {
            setTimeValue(timeValue);
        }
        else
        {
            warningMsg();
            setTimeValue(mLastCorrectTime);
        }
    }

}

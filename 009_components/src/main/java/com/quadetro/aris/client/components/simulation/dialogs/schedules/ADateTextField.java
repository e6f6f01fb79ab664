/*
 * Keeps a text field showing a date formatted for the default system locale, and remembers the
 * last date it accepted. Each time focus is gained or lost, the text is parsed. A parsable value
 * is re-formatted and becomes the remembered date. An unparsable one raises a warning dialog and
 * the text is reset to the remembered date. A null date at construction falls back to the current
 * system-locale time.
 */
package com.quadetro.aris.client.components.simulation.dialogs.schedules;

import com.quadetro.aris.client.components.simulation.common.ASimSystemLocaleAndFormatHelper;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.Calendar;
import java.util.Date;

import javax.swing.JOptionPane;

public class ADateTextField extends ATextField 
{
    private IResourceBundle mBundle;
	private ADateTimeFormatter mFormatHelper;
    /**
     * Last date written by setDateValue; the warning message shows it and setToPreviousValue
     * restores it.
     */
    private Date 		mPreviousValue;
	
	private class ACalendarEventDateFiledFocusListener implements FocusListener 
	{

		@Override
		public void focusGained(FocusEvent e) 
		{
			checkFieldContent();
		}

		@Override
		public void focusLost(FocusEvent e) 
		{
			checkFieldContent();
		}
		
	}
	
	public ADateTextField(IResourceBundle bundle, Date dateValue)
	{
		super();
		mBundle=bundle;
		mFormatHelper=ADateTimeFormatter.getTimeFormatFormatter(ASimSystemLocaleAndFormatHelper.getDefaultSystemLocale());
		Calendar systemLocaleCalendar = ASimSystemLocaleAndFormatHelper.getSystemLocaleCalendar();
		
		if (dateValue != null) 
			setDateValue(dateValue);
		else
			setDateValue(systemLocaleCalendar.getTime());

		addFocusListener(new ACalendarEventDateFiledFocusListener());
	}
	
	/**
	 * Reformats a valid date, otherwise warns and restores the previous correct date
	 */
	private void checkFieldContent()
	{
		Date dateValue=getDateValue();
		if (dateValue!=null)
			setDateValue(dateValue);
		else
		{
			warningMsg();
			setToPreviousValue();
		}
	}
	
	/**
	 * A null date is ignored, so the text and the remembered date stay unchanged.
	 */
	public void setDateValue(Date date)
	{
		if (date != null)
		{
			//Write date time value to text field
			setText(mFormatHelper.formatDate(date));
			mPreviousValue = date;
		}
	}
	
	/**
	 * Returns null instead of throwing when the formatter rejects the text, which
	 * checkFieldContent treats as invalid input.
	 */
	public Date getDateValue()
	{
		String strDate = getText();
		try
		{
			return mFormatHelper.getDate(strDate);
		} catch (IllegalArgumentException e)
		{
			return null;
		}
	}
	
	/**
	 * Sets the field value to previous correct date
	 */
	private void setToPreviousValue()
	{
		setText(mFormatHelper.formatDate(mPreviousValue));
	}
	
	private void warningMsg(){
		// The message is filled with the localized date pattern and the last accepted date.
		JOptionPane.showMessageDialog(this,ATextHelper.FormatString(mBundle.getString("SIM_START_END_DATE_TEXT_FIELD_ERR.DBI"),new Object[]{mFormatHelper.getLocalizedDatePattern(), mFormatHelper.formatDate(mPreviousValue)}),mBundle.getString("SIM_START_END_DATE_TEXT_FIELD_ERR_Title.DBT"), JOptionPane.WARNING_MESSAGE);
	
	}
}

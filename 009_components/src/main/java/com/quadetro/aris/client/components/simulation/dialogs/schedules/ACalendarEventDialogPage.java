package com.quadetro.aris.client.components.simulation.dialogs.schedules;

import com.quadetro.aris.client.components.simulation.common.ASimSystemLocaleAndFormatHelper;
import com.quadetro.aris.client.components.simulation.control.ISimControlComponent;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.layout.ARow;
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
 * Page for a calendar event: a start date and time, plus either a duration ("for", combo index 0)
 * or an end date and time ("until", index 1), with all-day and recurring options.
 */
public class ACalendarEventDialogPage extends AAbstractScheduleDialogsPageParent 
{
	private ACalendarComboBox 	mStartDateComboBox;
	private ATimeTextField 		mStartTimeTextField;
	private ACalendarComboBox 	mEndDateComboBox;
	private ATimeTextField 		mEndTimeTextField;
	private ADurationTextField	mDurationTimeTextField;

	private ACheckBox			mAllDayEvent = new ACheckBox();
	private ACheckBox			mRecurringEvent = new ACheckBox();
	private AButton				mManageRecurrence;
	private IComboBox 			mForUntilComboBox;
	
	public ACalendarEventDialogPage(IResourceBundle bundle, ISimControlComponent component)
	{
		// The order matters: listeners use components created by initializeGUIComponents
		// (mManageRecurrence is only created there), and createGUI lays out those components.
		super(bundle, component);
		
		initializeGUIComponents();
		addListenersToGUIComponents();
		createGUI();
	}
	
	/**
	 * @return true if the start time is set and has no time part and the duration is either not set
	 * or a non-zero value not given in the full duration format, otherwise false
	 */
	private boolean isAllDayEvent() 
	{
		// A missing start time gives false. The duration part is only checked when the start has
		// no time of day.
		Date startTime =(Date)getAttrValue(3563);
		if (startTime == null || !isZeroTimeInDate(startTime))
			return false;
		else
		{
			String duration =getDurationFromObject(getAttrValue(3565));
			long durationInMillis = getDurationInMillisFromString(duration);
			if (duration != null && (duration.matches("[0-9]{1,4}:[0-9]{1,2}:[0-9]{1,2}:[0-9]{1,2}") || durationInMillis == 0))
				return false;
			else
				return true;
		}
	}
	
	/**
	 * @return true if the passed date has zero the time parts, otherwise false
	 */
	private boolean isZeroTimeInDate(Date date)
	{
		// A null date counts as having no time part. Milliseconds are not checked.
		boolean result=true;
		Calendar systemLocaleCalendar = ASimSystemLocaleAndFormatHelper.getGMT0SystemLocaleCalendar();
		if (date != null)
		{
			systemLocaleCalendar.setTime(date);
			if (systemLocaleCalendar.get(Calendar.HOUR_OF_DAY)>0 || systemLocaleCalendar.get(Calendar.MINUTE)>0 || systemLocaleCalendar.get(Calendar.SECOND)>0)
				result=false;
		}
		return result;
	}
	
	protected void initializeGUIComponents() 
	{
		boolean isForDuration = isDurationSelected();
		
		//Initialize check box fields all day event and recurring event
		mAllDayEvent.setText(mBundle.getString("SCHEDULES_CALENDAR_EVENT_DIALOG_ALL_DAY_EVENT.DBI"));
		//Set the all day event check box to consistent one
		mAllDayEvent.setSelected(isAllDayEvent());

		//Initialize Combo box
		mForUntilComboBox = AGuiFramework.createComboBox(new String[] {
				mBundle.getString("SCHEDULES_CALENDAR_EVENT_DIALOG_FOR.DBI"),
				mBundle.getString("SCHEDULES_CALENDAR_EVENT_DIALOG_UNTIL.DBI") });

		if(isForDuration)
			mForUntilComboBox.setSelectedIndex(0);
		else
			mForUntilComboBox.setSelectedIndex(1);
		
		//Initialize start & end date and time
		initializeEndTimeDate(initializeStartTimeDate(), !mAllDayEvent.isSelected());
		
		//Initialize recurring event check box and set manage recurrence button
		initializeRecurrence();
		
		mManageRecurrence = new AButton(mBundle.getString("SCHEDULES_CALENDAR_EVENT_DIALOG_MANAGE_RECURRENCE.BTN"));
		// This depends on mRecurringEvent, which initializeRecurrence has just set.
		mManageRecurrence.setEnabled(mRecurringEvent.isSelected());
		
	}

	private void initializeRecurrence() 
	{
		mRecurringEvent.setText(mBundle.getString("SCHEDULES_CALENDAR_EVENT_DIALOG_RECURRING_EVENT.DBI"));
		
		//Set recurring event check box to consistent one
		Object recurrenceMax = getAttrValue(3566);
		Object recurrenceCount = getAttrValue(3567);
		// The check box starts selected only when both values are present. Otherwise it keeps its
		// default state.
		if(recurrenceMax != null && recurrenceCount != null) { 
			mRecurringEvent.setSelected(true);
		}
	}

	private Date initializeStartTimeDate() 
	{
		Date dateToReturn;
		Object startTime = getAttrValue(3563);
		
		if(startTime == null)
		{
			// Copies the local wall-clock fields into a GMT0 calendar, so the date keeps the local
			// reading. For example, 14:30 local becomes 14:30 GMT0, matching how saved dates are
			// read back.
			Calendar systemLocaleCalendar = ASimSystemLocaleAndFormatHelper.getSystemLocaleCalendar();
			Calendar calendarGMT0Time = ASimSystemLocaleAndFormatHelper.getGMT0SystemLocaleCalendar();
			calendarGMT0Time.set(Calendar.YEAR,systemLocaleCalendar.get(Calendar.YEAR));
			calendarGMT0Time.set(Calendar.MONTH,systemLocaleCalendar.get(Calendar.MONTH));
			calendarGMT0Time.set(Calendar.DAY_OF_MONTH,systemLocaleCalendar.get(Calendar.DAY_OF_MONTH));
			calendarGMT0Time.set(Calendar.HOUR_OF_DAY,systemLocaleCalendar.get(Calendar.HOUR_OF_DAY));
			calendarGMT0Time.set(Calendar.MINUTE,systemLocaleCalendar.get(Calendar.MINUTE));
			calendarGMT0Time.set(Calendar.SECOND,systemLocaleCalendar.get(Calendar.SECOND));
			calendarGMT0Time.set(Calendar.MILLISECOND,systemLocaleCalendar.get(Calendar.MILLISECOND));
			dateToReturn=calendarGMT0Time.getTime();
		}
		else
		{
			dateToReturn=(Date)startTime;
		}
		
		if(mAllDayEvent.isSelected())
			dateToReturn=makeZeroTimeInDate(dateToReturn);
		
		mStartDateComboBox = new ACalendarComboBox(mBundle);
		mStartDateComboBox.setSelectedItem(dateToReturn);
		mStartDateComboBox.getEditor().getEditorComponent().addFocusListener(new FocusAdapter(){
			public void focusLost(FocusEvent e)
			{					
				// Re-selects the parsed date when the editor loses focus, so typed text is
				// normalized to the combo's own date.
				mStartDateComboBox.setSelectedItem(mStartDateComboBox.getSelectedDate());
				super.focusLost(e);
			}
		});
		
		
		mStartTimeTextField = new ATimeTextField(mBundle,dateToReturn);
		mStartTimeTextField.setEnabled(!mAllDayEvent.isSelected());
		
		return dateToReturn;
	}

	
	/**
	 * Resets the time part of the given date to zero 
	 */
	private Date makeZeroTimeInDate(Date date)
	{
		// Milliseconds are not cleared, so a start with milliseconds keeps them.
		Calendar dateTime=ASimSystemLocaleAndFormatHelper.getGMT0SystemLocaleCalendar();
		dateTime.setTime(date);
		dateTime.set(Calendar.HOUR_OF_DAY, 0);
		dateTime.set(Calendar.MINUTE, 0);
		dateTime.set(Calendar.SECOND, 0);
		return dateTime.getTime();
	}
	
	private Calendar makeZeroTimeInDate(Calendar date){
		// Changes the passed calendar in place and returns the same instance.
		date.set(Calendar.HOUR_OF_DAY, 0);
		date.set(Calendar.MINUTE, 0);
		date.set(Calendar.SECOND, 0);
		return date;
	}
	
	private void initializeEndTimeDate(Date startDateTime, boolean useTime) 
	{
		Object durationObject = getAttrValue(3565);
		String durationString=getDurationFromObject(durationObject,useTime);
		long durationInMillis = getDurationInMillisFromString(durationString);
		// The end is the start plus the stored duration. For example, a start at 00:00 with a
		// two-day duration (172800000 ms) ends at 00:00 two days later.
		Date endDateTime = new Date(startDateTime.getTime() + durationInMillis);
				
		mEndDateComboBox = new ACalendarComboBox(mBundle);
		//If all day event the time field is deactivated and no time in end date is needed
		if (!useTime)
		{
			//Steps back from the exclusive end so that the last day of the event is shown
			if (durationInMillis>0)
				endDateTime = new Date(endDateTime.getTime()-86400);
			// In all-day mode the end time field only shows a disabled placeholder at time zero.
			mEndTimeTextField = new ATimeTextField(mBundle, new Date(0));
			
		} else 
		{
			mEndTimeTextField = new ATimeTextField(mBundle, endDateTime);
		}
		mEndDateComboBox.setSelectedItem(endDateTime);
		
		mEndTimeTextField.setEnabled(!mAllDayEvent.isSelected());
		
		mDurationTimeTextField = new ADurationTextField(durationString, 10, mBundle);
		mDurationTimeTextField.setText(durationString);
	}

	protected void addListenersToGUIComponents() 
	{
		mForUntilComboBox.addActionListener(new ActionListener()
		{
			
			@Override
			public void actionPerformed(ActionEvent e) 
			{
				// Switching between "for" and "until" rebuilds the layout, because each mode shows
				// different fields.
				createGUI();
			}
		});
		
		mManageRecurrence.addActionListener(new ActionListener()
		{
			
			@Override
			public void actionPerformed(ActionEvent e) 
			{
				ARecurrenceDialogPage dialogsPage = new ARecurrenceDialogPage(mBundle, mComponent);
				
				ARecurrenceActionHandler actionHandler = new ARecurrenceActionHandler(
						mBundle.getString("SCHEDULES_RECURRENCE_DIALOG_TITLE.DBT"), dialogsPage);
				
				ARecurrenceDialog dialog = new ARecurrenceDialog(
						m_Panel,
				        actionHandler );
				dialog.startDialog();
				
			}
		});
		
		mAllDayEvent.addActionListener(new ActionListener()
		{
			
			@Override
			public void actionPerformed(ActionEvent e) 
			{
				mStartTimeTextField.setEnabled(!mAllDayEvent.isSelected());
				mEndTimeTextField.setEnabled(!mAllDayEvent.isSelected());
				
				if (mAllDayEvent.isSelected())
					mDurationTimeTextField.setValueToShortTimeFormat();
				else
					mDurationTimeTextField.setValueToLongTimeFormat(); 
			}
		});
		
		mRecurringEvent.addActionListener(new ActionListener()
		{
			
			@Override
			public void actionPerformed(ActionEvent e) 
			{
				boolean isRecurring = mRecurringEvent.isSelected();
				mManageRecurrence.setEnabled(isRecurring);
				
			}
		});
	}

	protected void createGUI() 
	{
		// Clears the pane first, because this runs again on every for/until change and would
		// otherwise add duplicate rows.
		getContentPane().removeAll();
		
		//Add first row with label Time and the start, end and duration components
		IGuiFrameworkRow rowTimeDate = AGuiFramework.createRow();
		rowTimeDate.add(AGuiFramework.createLabel(
				mBundle.getString("SCHEDULES_CALENDAR_EVENT_DIALOG_TIME.DBI"), '#', null), 2, 17);
		rowTimeDate.add(mStartDateComboBox, 2, 17);
		rowTimeDate.add(mStartTimeTextField, 2, 17);
		
		rowTimeDate.add(mForUntilComboBox, 2, 17);
		if (mForUntilComboBox.getSelectedIndex() == 0) 
		{
			rowTimeDate.add(mDurationTimeTextField, 2, 17);
		} else 
		{
			rowTimeDate.add(mEndDateComboBox, 2, 17);
			rowTimeDate.add(mEndTimeTextField, 2, 17);
		}

		getContentPane().add(rowTimeDate);
		
		//Add second row containing check box all day event
		IGuiFrameworkRow rowAllDayEvent = new ARow();
		rowAllDayEvent.add(mAllDayEvent, 0, 17);
		getContentPane().add(rowAllDayEvent);
		
		//Add third row containing check box recurring event and button Manage recurrence
		IGuiFrameworkRow rowRecurringEvent = new ARow();
		rowRecurringEvent.add(mRecurringEvent, 0, 17);
		rowRecurringEvent.add(mManageRecurrence, 0, 17);
		getContentPane().add(rowRecurringEvent);
		
		// update the component
		getContentPane().updateUI();
		getContentPane().repaint();
	}

	public boolean apply() 
	{
		// If the check fails, nothing is saved. A warning is shown on the field that belongs to
		// the active mode, and false is returned.
		if(checkEndTimeOrDuration())
		{
			saveAttributes();
			saveDefaultValuesToRecurrenceAttributesIfNoValuesWasSetByRecurrenceDialog();
			return true;
		}
		else
		{
			if(mForUntilComboBox.getSelectedIndex() == 0) {
				
				warningMsg(mDurationTimeTextField,
						mBundle.getString("SCHEDULES_DURATION_ERROR_TITLE.DBI"),
						mBundle.getString("SCHEDULES_DURATION_ERROR.DBI"));
				
			} else {
				
				warningMsg(mEndDateComboBox,
						mBundle.getString("SCHEDULES_ENDING_TIME_ERROR_TITLE.DBI"),
						mBundle.getString("SCHEDULES_ENDING_TIME_ERROR.DBI"));
			}
			return false;
		}
	}
	
	private void saveDefaultValuesToRecurrenceAttributesIfNoValuesWasSetByRecurrenceDialog()
	{	
		// Only non-Integer values are replaced, so values entered in the recurrence dialog are
		// kept.
		if (mRecurringEvent.isSelected())
		{
			Object recurrenceAttr = getAttrValue(3566);
			Object recurrenceCountAttr = getAttrValue(3567);
			
			if(!(recurrenceAttr instanceof Integer))
				setAttrValue(3566,377);
			
			if(!(recurrenceCountAttr instanceof Integer))
				setAttrValue(3567,1);
		}
	}
	
	private void saveAttributes()
	{
		Calendar startTimeDate = ASimSystemLocaleAndFormatHelper.getGMT0SystemLocaleCalendar();
		// Combines the date from the combo box with the time of day from the text field, both read
		// in GMT0.
		startTimeDate.setTime(mStartDateComboBox.getSelectedDate());
		
		//If all day event the time field is deactivated and no time in startTimeDate is needed
		if (!mAllDayEvent.isSelected())
		{
			Calendar selectedTime =ASimSystemLocaleAndFormatHelper.getGMT0SystemLocaleCalendar();
			selectedTime.setTime(mStartTimeTextField.getTimeValue());
			startTimeDate.set(Calendar.HOUR_OF_DAY,selectedTime.get(Calendar.HOUR_OF_DAY));
			startTimeDate.set(Calendar.MINUTE,selectedTime.get(Calendar.MINUTE));
			startTimeDate.set(Calendar.SECOND,selectedTime.get(Calendar.SECOND));
		}
		else
		{
			startTimeDate = makeZeroTimeInDate(startTimeDate);
		}
		
		// The start is written first because saveDuration computes the end-date duration from this
		// start.
		setAttrValue(3563, startTimeDate.getTime());
		saveDuration(startTimeDate.getTime());
				
		if (!mRecurringEvent.isSelected()) 
		{
			// A non-recurring event drops every recurrence-related attribute, so older recurrence
			// data is not kept.
			deleteAttribute(3566);
			deleteAttribute(3567);
			deleteAttribute(3568);
			deleteAttribute(3569);
			deleteAttribute(3571);
			deleteAttribute(3572);
			deleteAttribute(3570);
			deleteAttribute(3558);
		}
		
		// This attribute is removed on every save, whatever the mode.
		deleteAttribute(1142);
	}

	private void saveDuration(Date startTime) 
	{
		if (mForUntilComboBox.getSelectedIndex() == 0)
		{
			// Both modes store a duration in 3565. 3564 only records which mode was used.
			setAttrValue(3564, DURATION);
			
			String durationString = mDurationTimeTextField.getText();
			
			//Only a duration in short or full format is stored, otherwise the previous value is kept
			if(durationString.matches("[0-9]{1,4}") || durationString.matches("[0-9]{1,4}:[0-9]{1,2}:[0-9]{1,2}:[0-9]{1,2}"))
			{
				setAttrValue(3565, getDurationFromString(durationString, !mAllDayEvent.isSelected()));
			}
			
		} 
		else
		{
			setAttrValue(3564, END_DATE);
			Calendar endTimeDate= ASimSystemLocaleAndFormatHelper.getGMT0SystemLocaleCalendar();
			endTimeDate.setTime(mEndDateComboBox.getSelectedDate());
			
			//If all day event the time field is deactivated and no time in endTimeDate is needed
			if (!mAllDayEvent.isSelected())
			{
				Calendar selectedTime =ASimSystemLocaleAndFormatHelper.getGMT0SystemLocaleCalendar();
				selectedTime.setTime(mEndTimeTextField.getTimeValue());
				endTimeDate.set(Calendar.HOUR_OF_DAY,selectedTime.get(Calendar.HOUR_OF_DAY));
				endTimeDate.set(Calendar.MINUTE,selectedTime.get(Calendar.MINUTE));
				endTimeDate.set(Calendar.SECOND,selectedTime.get(Calendar.SECOND));
				
			}
			//In case of all day event the event ends at the start of the next day
			if (mAllDayEvent.isSelected())
				endTimeDate.add(Calendar.SECOND,86400);
							
			// For example, an all-day event with the same start and end date has one added day, so
			// the stored duration is one day.
			setAttrValue(3565, getDurationFromMillis(startTime, endTimeDate.getTime()));
		}
	}

	/**
	 * @return true if end time or duration is equal greater than start time
	 */
	private boolean checkEndTimeOrDuration() 
	{
		if(mForUntilComboBox.getSelectedIndex() == 0)
		{
			//Entered duration
			if(mDurationTimeTextField.getValueInSeconds() < 0L)
				return false;
		}
		else
		{
			if(mStartDateComboBox.getSelectedDate().compareTo(mEndDateComboBox.getSelectedDate()) == 0)
			{
				//If all day event the time field is deactivated so there is no time in endDate...
				if(!mAllDayEvent.isSelected())
					if(mStartTimeTextField.getTimeValue().compareTo(mEndTimeTextField.getTimeValue())>0)
						return false;
			}
			else
			{
				if(mStartDateComboBox.getSelectedDate().compareTo(mEndDateComboBox.getSelectedDate())>0)
					return false;
			}
		}
		return true;
	}

	public String getHelpId() {
		
		return mBundle.getString("SCHEDULES_HELP_ID_CALENDAR_EVENT.HLP");
	}
}

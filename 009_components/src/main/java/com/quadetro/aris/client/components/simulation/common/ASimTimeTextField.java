package com.quadetro.aris.client.components.simulation.common;

import com.quadetro.aris.client.common.logic.IHasDebugId;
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
 * This class represents a text field for the input of simulation absolute time events.
 * Input and output is done in the system locale via the format helper.
 *
 */
public class ASimTimeTextField extends ATextField implements FocusListener,IHasDebugId {
	
	private AAbsoluteTimeFormatHelper mFormatHelper;
	/**
	 * Fallback value that is restored and shown in the warning when input is invalid.
	 */
	private Date mLastCorrectTime;
	private ARadioButton mRadioButton;
	private IResourceBundle mBundle;
	
	public ASimTimeTextField(Date pDate,IResourceBundle pBundle) {		
		super();
		addFocusListener(this);
				
		mBundle = pBundle;
		// initalize the format helpers
		mFormatHelper = AAbsoluteTimeFormatHelper.getTimeFormatHelper(ASimSystemLocaleAndFormatHelper.getDefaultSystemLocale());

		// Without a date, the field starts with the current time.
		Calendar calendar = ASimSystemLocaleAndFormatHelper.getSystemLocaleCalendar();
		if(pDate != null){
			// Setting the value here also initialises mLastCorrectTime, which focusLost and
			// warningMsg rely on.
			setTimeValue(pDate);
		} else {
			setTimeValue(calendar.getTime());
		}
		addFocusListener(this);
	}
	
	/**
	 * Means if the radio button including the Time text field is selected!
	 * 
	 * @param pRadioButton
	 */
	public void setIncludingRadioButton(ARadioButton pRadioButton) {
		mRadioButton = pRadioButton;
	}
	
	private void warningMsg(){
		String mTimeFormatDescriptionString = mFormatHelper.getLocalizedTimePattern(); //e.g. hh:mm:ss
		//combine error text and current correct time value
		String mWarningMsg = ATextHelper.FormatString(mBundle.getString("SIM_START_END_TIME_TEXT_FIELD_ERR.DBI"),mTimeFormatDescriptionString,mFormatHelper.formatTime(mLastCorrectTime)); //$NON-NLS-1$
		//get the warning dialog title
		String mWarningTitle = mBundle.getString("SIM_START_END_TIME_TEXT_FIELD_ERR_Title.DBT"); //$NON-NLS-1$
		//show the message
		JOptionPane.showMessageDialog(this,mWarningMsg,mWarningTitle,JOptionPane.WARNING_MESSAGE);
	}
	
	
	/**
	 * @return java.util.Date representation of the internal String in local format. 
	 */
	public Date getTimeValue() {
		//simply get the string and try to convert it to a java date value
		//if it is not parseable, a null time is returned.
		String stringInput = this.getText();
		// Null stands for unparsable input. Exceptions other than IllegalArgumentException still
		// propagate.
		Date pTime = null;
		try {
			pTime = mFormatHelper.getTime(stringInput);
		} catch (IllegalArgumentException iaex) {
			//nothing to do, we have no valid time value input this time.
		}
		return pTime;
	}
	
	/**
	 * Sets time value to a specified local non-null date value.
	 * 
	 * @param pTime
	 */
	public void setTimeValue(Date pTime) {
		//catch null values from the model:
		if(pTime != null){
			// setText parses the formatted text again and throws if that fails. mLastCorrectTime
			// is updated only after this succeeds.
			this.setText(mFormatHelper.formatTime(pTime));
			mLastCorrectTime = pTime;
		}
	}
	
	/**
	 * Overrides the text field method to make it a hard input field, that means only valid time values are accepted.
	 * @see com.quadetro.framework.gui.ATextField#setText(java.lang.String)
	 */
	public void setText(String pText) throws IllegalArgumentException {
		// Parsed only as a validity check. Invalid text throws before the field content changes.
		mFormatHelper.getTime(pText);
		super.setText(pText);
	}

	/**
	 * Handles text field focus gained events.
	 * Automatically selects all text. Sets correspondent radio button to selected.
	 */
	public void focusGained(FocusEvent e) {
		this.selectAll();
		// The radio button is optional.
		if(mRadioButton != null){
			mRadioButton.setSelected(true);
		}
	}

	/**
	 * Handles text field focus lost events.
	 * Validates the input and restores the last correct time value if it is invalid.
	 */
	public void focusLost(FocusEvent e) {
		// Valid input is rewritten in its formatted form. Invalid input triggers a warning and is
		// reverted.
		Date timeValue = getTimeValue();
		if(timeValue != null){
			setTimeValue(timeValue);
		} else {
			//show error message that this input was not possible
			warningMsg();
			// Reverts after the dialog closes, to the same value the warning displayed.
			setTimeValue(mLastCorrectTime);
		}
	}

	
	/**
	 * @see com.quadetro.aris.client.common.logic.IHasDebugId#getDebugId()
	 */
	public String getDebugId() {
		
		return "(Simulation Absolute Time Input Field)"; //$NON-NLS-1$
	}
}

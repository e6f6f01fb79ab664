/*
 * Provides a Swing panel for editing when a simulation starts and ends. There are three choices:
 * absolute start and end moments, each split into a time field and a date combo; a relative
 * duration; or running until all processes are finished. createPanel loads the global option
 * values from optionsInfo, builds and wires the fields, and lays them out in rows. resetToGlobal,
 * resetToLocal and refreshOptions push option values back into the fields, getData reads the
 * fields out as option strings, and isInputChanged compares the fields with the local values.
 * Start and end moments travel as decimal millisecond strings read through a GMT0 calendar. Every
 * reload calls enableUntillAllProcessAreFinished before enableDisableInputTextFields, so the
 * second call has the final say on which fields are enabled.
 */
package com.quadetro.aris.client.components.simulation.dialogs.panels;

import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.common.logic.IHasDebugId;
import com.quadetro.aris.client.components.simulation.common.AAbsoluteTimeFormatHelper;
import com.quadetro.aris.client.components.simulation.common.ASimExceptionHandler;
import com.quadetro.aris.client.components.simulation.common.ASimSystemLocaleAndFormatHelper;
import com.quadetro.aris.client.components.simulation.common.ASimTimeTextField;
import com.quadetro.aris.client.components.simulation.common.gui.ASimTextField;
import com.quadetro.aris.client.components.simulation.control.logic.ASimOptions;
import com.quadetro.aris.client.components.simulation.control.logic.ASimulationState;
import com.quadetro.aris.client.components.simulation.control.logic.ISimulationOptionsInfo;
import com.quadetro.aris.client.components.simulation.dialogs.schedules.ACalendarComboBox;
import com.quadetro.aris.client.components.simulation.propertiesComponent.gui.ISimLocalOptionsButtons;
import com.quadetro.aris.client.components.simulation.propertiesComponent.gui.subComponentPanels.ISimSubComponentPanel;
import com.quadetro.aris.client.components.simulation.propertiesComponent.logic.ASimPanelComponentsStateListener;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.ARadioButton;
import com.quadetro.framework.gui.layout.AAnchor;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Hashtable;

import javax.swing.ButtonGroup;

public class ASimStartEndPanel extends ALayoutablePanel implements
		ISimSubComponentAndDialogPanel, IHasDebugId {
	private IResourceBundle mBundle;

	private ARadioButton mAbsolute = new ARadioButton();

	private ARadioButton mRelative = new ARadioButton();

	private ACheckBox mProcessFinished = new ACheckBox();

	private ASimTextField mInputDuration;

	private ASimTimeTextField mStartTimeField;

	private ASimTimeTextField mEndTimeField;

	private ACalendarComboBox mStartDateField;

	private ACalendarComboBox mEndDateField;

	protected ISimulationOptionsInfo optionsInfo = ASimulationState
			.getSimOptionsInfo();

	/**
	 * Only the three-argument constructor creates this; the one-argument constructor leaves it
	 * null and createPanel then registers it nowhere.
	 */
	private ASimPanelComponentsStateListener mActionListenerForApplyButtonActivation;

	private ISimLocalOptionsButtons mlocalOptionsButtons;

	/**
	 * Shared by getDate and getTime, which set its millis and read a Date back;
	 * getTimeDateInMillis builds its own calendars instead.
	 */
	private Calendar calendar;

	/**
	 * Value of simulEndTypeValue when the stored absolute flag is set.
	 */
	private static final int ABSOLUTE_START_END_TIME = 0;

	/**
	 * Value of simulEndTypeValue when the absolute flag is not set.
	 */
	private static final int RELATIVE_DURATION = 1;

	/**
	 * The mode as of the last load; refreshOptions compares it with the radios to tell whether the
	 * user has switched modes since then.
	 */
	private int simulEndTypeValue;

	/**
	 * Duration last loaded into mInputDuration; refreshOptions only overwrites the field while the
	 * field still equals this value.
	 */
	private long relativeDurationValue;

	/**
	 * Start moment as a millisecond string last loaded into the start fields; it serves as the
	 * same kind of baseline in refreshOptions.
	 */
	private String absoluteStartValue;

	private String absoluteEndValue;

	/**
	 * Builds the panel without apply-button tracking, since mlocalOptionsButtons stays null and
	 * createPanel skips the key, change and item listeners.
	 */
	public ASimStartEndPanel(IResourceBundle bundle) {
		mBundle = bundle;
		calendar = ASimSystemLocaleAndFormatHelper.getGMT0Calendar();
		createPanel();
	}

	public ASimStartEndPanel(IResourceBundle bundle,
			ISimLocalOptionsButtons localOptionsButtons,
			ISimSubComponentPanel mainGUIPanel) {

		mBundle = bundle;

		// The calendar must exist before createPanel, because createPanel converts the stored
		// milliseconds with getTime and getDate.
		calendar = ASimSystemLocaleAndFormatHelper.getGMT0Calendar();

		mlocalOptionsButtons = localOptionsButtons;

		// The listener is created before createPanel so that createPanel can register it on every
		// input.
		mActionListenerForApplyButtonActivation = new ASimPanelComponentsStateListener(
				mlocalOptionsButtons, this, mainGUIPanel);

		createPanel();
	}
	
	/**
	 * Focusing a start or end field selects the absolute radio, and focusing the duration field
	 * selects the relative radio. It is called from createPanel once all five fields exist.
	 */
	private void setFocusListenerToTextFields(){
		FocusAdapter buttonAbsoluteCheckedListener = new FocusAdapter(){
			public void focusGained(FocusEvent e) {
				mAbsolute.setSelected(true); 
	 		}
		};
		
		mStartTimeField.addFocusListener(buttonAbsoluteCheckedListener);
		mEndTimeField.addFocusListener(buttonAbsoluteCheckedListener);
		mStartDateField.addFocusListener(buttonAbsoluteCheckedListener);
		mEndDateField.addFocusListener(buttonAbsoluteCheckedListener);

		mInputDuration.addFocusListener(new FocusAdapter(){
			public void focusGained(FocusEvent e) {
				mRelative.setSelected(true); 
	 		}
		});
		
	
		// Shared by both radios so that switching mode immediately recomputes which inputs are
		// enabled.
		ActionListener listener = new ActionListener(){
			public void actionPerformed(ActionEvent e){
				enableDisableInputTextFields();
			}
		};

		mAbsolute.addActionListener(listener);
		mRelative.addActionListener(listener);
		
		// The branch sets the start and duration fields first, but the closing
		// enableDisableInputTextFields call recomputes every field from the radios. For example,
		// when checked the absolute radio is forced on, the start fields are enabled, and the end
		// and duration fields are disabled.
		mProcessFinished.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				enableUntillAllProcessAreFinished(mProcessFinished
						.isSelected());
				if (mProcessFinished.isSelected()) {
					mAbsolute.setSelected(true);
					mStartDateField.setEnabled(true);
					mStartTimeField.setEnabled(true);
					mEndDateField.setEnabled(false);
					mEndTimeField.setEnabled(false);
					mInputDuration.setEnabled(false);
				} else {
					if (mAbsolute.isSelected()) {
						mStartDateField.setEnabled(true);
						mStartTimeField.setEnabled(true);
						mInputDuration.setEnabled(false);
					} else if (mRelative.isSelected()) {
						mStartDateField.setEnabled(false);
						mStartTimeField.setEnabled(false);
						mInputDuration.setEnabled(true);
					}
				}
				enableDisableInputTextFields();
			}
		});
	}

	/**
	 * A true flag forces the absolute radio and disables the relative radio and the end and
	 * duration fields. False passes the same value to the absolute radio and re-enables the
	 * relative radio; this is the only place the relative radio is re-enabled.
	 */
	private void enableUntillAllProcessAreFinished(boolean enable) {
		mAbsolute.setSelected(enable);
		mRelative.setEnabled(!enable);
		mEndDateField.setEnabled(!enable);
		mEndTimeField.setEnabled(!enable);
		mInputDuration.setEnabled(!enable);
	}

	/**
	 * The duration field follows the relative radio and the start fields follow the absolute
	 * radio. The end fields are enabled only when absolute is selected and the process-finished
	 * box is clear, so absolute with the box checked leaves the end fields disabled.
	 */
	private void enableDisableInputTextFields() {
		mInputDuration.setEnabled(mRelative.isSelected());
		mStartDateField.setEnabled(mAbsolute.isSelected());
		mStartTimeField.setEnabled(mAbsolute.isSelected());
		if (!mProcessFinished.isSelected() && mAbsolute.isSelected()) {
			mEndDateField.setEnabled(true);
			mEndTimeField.setEnabled(true);
		} else {
			mEndDateField.setEnabled(false);
			mEndTimeField.setEnabled(false);
		}
	}

	private void createPanel() {

		// The stored duration must be a decimal long; otherwise parseLong throws and construction
		// fails.
		relativeDurationValue = Long
				.parseLong(optionsInfo
						.getOptionGlobalValue(ASimOptions.START_END_DURATION_STRING));
		absoluteStartValue = optionsInfo
				.getOptionGlobalValue(ASimOptions.START_END_SIMULATION_START_NUMBER_STRING);
		absoluteEndValue = optionsInfo
				.getOptionGlobalValue(ASimOptions.START_END_SIMULATION_END_NUMBER_STRING);

		// This is computed before the widgets so that the switch below and refreshOptions can
		// compare against it.
		simulEndTypeValue = determinateSimEndType();

		boolean untillAllProcessFinished = optionsInfo
				.getOptionGlobalValue(ASimOptions.START_END_UNTIL_ALL_PROCESS_BOOL);

		ALabelPanel panel = new ALabelPanel(mBundle);

		ALabel labelHint = new ALabel(mBundle
				.getString("OPTION_DIALOG.SIMULATION_STATISTIC.OptionGroup.HINT.LabelPanelText.DBI")); //$NON-NLS-1$
		ALabel labelTimeInterval = new ALabel(
				mBundle.getString("OPTION_DIALOG_STEP_UPDATE_INTERVAL.DBI")); //$NON-NLS-1$
		ALabel labelStatisticInterval = new ALabel(
				mBundle.getString("OPTION_DIALOG_DETAIL_STATISTIC_UPDATE_INTERVAL.DBI")); //$NON-NLS-1$

		ALabel labelStart = new ALabel(
				mBundle.getString("SIM_START_END_SIMULATION_START.DBI")); //$NON-NLS-1$
		ALabel labelEnd = new ALabel(
				mBundle.getString("SIM_START_END_SIMULATION_END.DBI")); //$NON-NLS-1$
		ALabel labelDuration = new ALabel(
				mBundle.getString("OPTION_DIALOG_DURATION.DBI")); //$NON-NLS-1$

		mInputDuration = new ASimTextField(AAbsoluteTimeFormatHelper
				.formatRelativeTime(relativeDurationValue), 10, mBundle);

		// The same millisecond string feeds both the time field and the date combo, and each
		// receives a Date for the full moment. A non-numeric value gives them null.
		mStartTimeField = new ASimTimeTextField(getTime(absoluteStartValue),
				mBundle);
		mStartTimeField.setColumns(10);

		mEndTimeField = new ASimTimeTextField(getTime(absoluteEndValue), mBundle);
		mEndTimeField.setColumns(10);

		mStartDateField = new ACalendarComboBox(mBundle);
		mStartDateField.setSelectedItem(getDate(absoluteStartValue));

		mEndDateField = new ACalendarComboBox(mBundle);
		mEndDateField.setSelectedItem(getDate(absoluteEndValue));
		
		// This must run after the fields are created, because the listeners reference all of them.
		setFocusListenerToTextFields();

		ButtonGroup buttonGroupAbsoluteRelative = new ButtonGroup();
		buttonGroupAbsoluteRelative.add(mAbsolute);
		buttonGroupAbsoluteRelative.add(mRelative);
		
		mAbsolute.setText(mBundle
				.getString("SIM_START_END_ABSOLUTE.OBTN"));
		mRelative.setText(mBundle
				.getString("SIM_START_END_RELATIVE.OBTN"));
		mProcessFinished.setText(mBundle
				.getString("OPTION_DIALOG_PROCESS_FINISHED.OBTN"));
		mProcessFinished.setSelected(untillAllProcessFinished);
		
		// This runs before the switch, so the switch's choice from the absolute flag decides the
		// final radio selection.
		enableUntillAllProcessAreFinished(untillAllProcessFinished);		

		switch (simulEndTypeValue) {
		case ABSOLUTE_START_END_TIME:
			mAbsolute.setSelected(true);
			break;
		case RELATIVE_DURATION:
			mRelative.setSelected(true);
			break;
		}

		// The apply-button state is tracked only when local option buttons were supplied.
		if (mlocalOptionsButtons != null) {
			mInputDuration
					.addKeyListener(mActionListenerForApplyButtonActivation);

			mStartTimeField
					.addKeyListener(mActionListenerForApplyButtonActivation);
			mEndTimeField
					.addKeyListener(mActionListenerForApplyButtonActivation);

			mStartDateField.getEditor().getEditorComponent().addKeyListener(
					mActionListenerForApplyButtonActivation);
			mStartDateField
					.addChangeListener(mActionListenerForApplyButtonActivation);
			// On focus loss the combo's selection is re-set from getSelectedDate. This keeps the
			// editor text, which isInputChanged parses, in step with the selected date that
			// getData reads.
			mStartDateField.getEditor().getEditorComponent().addFocusListener(
					new FocusAdapter() {

						public void focusLost(FocusEvent e) {
							mStartDateField.setSelectedItem(mStartDateField
									.getSelectedDate());
							super.focusLost(e);
						}
					});

			mEndDateField.getEditor().getEditorComponent().addKeyListener(
					mActionListenerForApplyButtonActivation);
			mEndDateField
					.addChangeListener(mActionListenerForApplyButtonActivation);
			mEndDateField.getEditor().getEditorComponent().addFocusListener(
					new FocusAdapter() {

						public void focusLost(FocusEvent e) {
							mEndDateField.setSelectedItem(mEndDateField
									.getSelectedDate());
							super.focusLost(e);
						}

					});

			// Item listeners catch radio and checkbox changes made either by the user or by code.
			mAbsolute.addItemListener(mActionListenerForApplyButtonActivation);
			mRelative.addItemListener(mActionListenerForApplyButtonActivation);
			mProcessFinished
					.addItemListener(mActionListenerForApplyButtonActivation);
		}

		// Rows follow the form top to bottom: absolute radio, start, end, relative radio,
		// duration, process-finished box, two empty spacer rows, then the hint.
		ARow row1 = new ARow();
		row1.add(mAbsolute, AResizing.NONE, AAnchor.NORTHWEST);
		panel.add(row1);

		row1 = new ARow();
		row1.add(labelStart, AResizing.NONE, AAnchor.NORTHWEST);
		row1.add(mStartTimeField, AResizing.NONE, AAnchor.NORTHWEST);
		row1.add(mStartDateField, AResizing.NONE, AAnchor.NORTHWEST);
		panel.add(row1);

		row1 = new ARow();
		row1.add(labelEnd, AResizing.NONE, AAnchor.NORTHWEST);
		row1.add(mEndTimeField, AResizing.NONE, AAnchor.NORTHWEST);
		row1.add(mEndDateField, AResizing.NONE, AAnchor.NORTHWEST);
		panel.add(row1);

		row1 = new ARow();
		row1.add(mRelative, AResizing.NONE, AAnchor.NORTHWEST);
		panel.add(row1);

		row1 = new ARow();
		row1.add(labelDuration, AResizing.NONE, AAnchor.NORTHWEST);
		row1.add(mInputDuration, AResizing.NONE, AAnchor.NORTHWEST);
		panel.add(row1);

		row1 = new ARow();
		row1.add(mProcessFinished, AResizing.NONE, AAnchor.NORTHWEST);
		panel.add(row1);

		panel.add(new ARow());
		panel.add(new ARow());
		
		panel.add(labelHint);

		panel.fillGap();

		add(panel);

		fillGap();
		
		// A final recompute is needed because the radios were selected after the earlier enable
		// calls.
		enableDisableInputTextFields();
	}

	/**
	 * This reads only the global absolute flag, and refreshOptions also relies on it. A false or
	 * unset flag means relative.
	 */
	private int determinateSimEndType() {
		if (optionsInfo.getOptionGlobalValue(ASimOptions.START_END_ABSOLUTE_BOOL))
			return ABSOLUTE_START_END_TIME;
		else
			return RELATIVE_DURATION;
	}

	/**
	 * has no effect
	 * 
	 * @param enable
	 */
	public void enableAllComponents(boolean enable) {
		// do nothing...
	}

	/**
	 * The non-short-circuit & evaluates every comparison against the local values. Dates come from
	 * the editor text, so text that fails to parse yields "", which differs from any stored number
	 * and counts as a change.
	 */
	public boolean isInputChanged() {
		return ! ( (mProcessFinished.isSelected() == optionsInfo.getOptionLocalValue(ASimOptions.START_END_UNTIL_ALL_PROCESS_BOOL)) &
				(mAbsolute.isSelected()== optionsInfo.getOptionLocalValue(ASimOptions.START_END_ABSOLUTE_BOOL) ) &
				(mRelative.isSelected()== optionsInfo.getOptionLocalValue(ASimOptions.START_END_RELATIVE_BOOL)) &
				Long.toString(mInputDuration.getSimIntTextFieldValue()).equals(
						optionsInfo
								.getOptionLocalValue(ASimOptions.START_END_DURATION_STRING)) &
				getSimulationTimeDateFromEditor(mStartDateField, mStartTimeField)
						.equals(
								optionsInfo
										.getOptionLocalValue(ASimOptions.START_END_SIMULATION_START_NUMBER_STRING)) &
				getSimulationTimeDateFromEditor(mEndDateField, mEndTimeField)
						.equals(
								optionsInfo
										.getOptionLocalValue(ASimOptions.START_END_SIMULATION_END_NUMBER_STRING))
			);
	}

	/**
	 * Each value follows the same rule: if the field still shows the last loaded value, it is
	 * overwritten with the new local value; otherwise the user's edit stays and only the baseline
	 * moves. For example, with a baseline of 3600000 and an untouched field, a local value of
	 * 7200000 is written into the field.
	 */
	public void refreshOptions() {
		boolean buttonSelected;

		if ( relativeDurationValue == mInputDuration.getSimIntTextFieldValue()) 
		// the relative time wasn't changed (so the old one was used and so we can overwrite the
		// gui with a new value.
		{
			relativeDurationValue = Long.parseLong(optionsInfo
				.getOptionLocalValue(ASimOptions.START_END_DURATION_STRING));
			mInputDuration.setText(AAbsoluteTimeFormatHelper
					.formatRelativeTime(relativeDurationValue));
		} else {
			relativeDurationValue = Long.parseLong(optionsInfo
					.getOptionLocalValue(ASimOptions.START_END_DURATION_STRING));
		}

		// The start and end checks compare getSimulationStartEnd, which uses the combo's selected
		// date, against the stored millisecond string.
		if (absoluteStartValue.equals(getSimulationStartEnd(mStartDateField,
				mStartTimeField))) {
			absoluteStartValue = optionsInfo
					.getOptionLocalValue(ASimOptions.START_END_SIMULATION_START_NUMBER_STRING);
			mStartTimeField.setTimeValue(getTime(absoluteStartValue));
			mStartDateField.setSelectedItem(getDate(absoluteStartValue));
		} else {
			absoluteStartValue = optionsInfo
					.getOptionLocalValue(ASimOptions.START_END_SIMULATION_START_NUMBER_STRING);
		}
		if (absoluteEndValue.equals(getSimulationStartEnd(mEndDateField,
				mEndTimeField))) {
			absoluteEndValue = optionsInfo
					.getOptionLocalValue(ASimOptions.START_END_SIMULATION_END_NUMBER_STRING);
			mEndTimeField.setTimeValue(getTime(absoluteEndValue));
			mEndDateField.setSelectedItem(getDate(absoluteEndValue));
		} else {
			absoluteEndValue = optionsInfo
					.getOptionLocalValue(ASimOptions.START_END_SIMULATION_END_NUMBER_STRING);
		}

		// buttonSelected becomes true only when the radio for the previous mode is still selected,
		// meaning the user has not switched modes.
		buttonSelected = false;

		switch (simulEndTypeValue) {
		case ABSOLUTE_START_END_TIME:
			buttonSelected = mAbsolute.isSelected();
			break;
		case RELATIVE_DURATION:
			buttonSelected = mRelative.isSelected();
			break;
		}

		// The new mode is applied to the radios only if the user kept the old one, so a manual
		// switch survives the refresh.
		simulEndTypeValue = determinateSimEndType();

		if (buttonSelected) {
			switch (simulEndTypeValue) {
			case ABSOLUTE_START_END_TIME:
				mAbsolute.setSelected(true);
				break;
			case RELATIVE_DURATION:
				mRelative.setSelected(true);
				break;
			}
		}

		mActionListenerForApplyButtonActivation.refreshStateManualy();
		
		// Unlike the other values, the process-finished flag is always overwritten from the local
		// options.
		boolean untillAllProcessFinished = optionsInfo
		.getOptionLocalValue(ASimOptions.START_END_UNTIL_ALL_PROCESS_BOOL);
		
		mProcessFinished.setSelected(untillAllProcessFinished);
		
		enableUntillAllProcessAreFinished(untillAllProcessFinished);	
		enableDisableInputTextFields();
	}

	/**
	 * Copies the global options values to the gui.
	 */
	public void resetToGlobal() {
		mInputDuration.setText(AAbsoluteTimeFormatHelper
				.formatRelativeTime(Long
						.parseLong(optionsInfo
								.getOptionGlobalValue(ASimOptions.START_END_DURATION_STRING))));
		mStartTimeField
				.setTimeValue(getTime(optionsInfo
						.getOptionGlobalValue(ASimOptions.START_END_SIMULATION_START_NUMBER_STRING)));
		mEndTimeField
				.setTimeValue(getTime(optionsInfo
						.getOptionGlobalValue(ASimOptions.START_END_SIMULATION_END_NUMBER_STRING)));

		mStartDateField
				.setSelectedItem(getDate(optionsInfo
						.getOptionGlobalValue(ASimOptions.START_END_SIMULATION_START_NUMBER_STRING)));
		mEndDateField
				.setSelectedItem(getDate(optionsInfo
						.getOptionGlobalValue(ASimOptions.START_END_SIMULATION_END_NUMBER_STRING)));

		// If neither the absolute nor the relative global flag is set, the radios keep their
		// current state.
		if (optionsInfo
				.getOptionGlobalValue(ASimOptions.START_END_ABSOLUTE_BOOL)) {
			mRelative.setSelected(false);
			mAbsolute.setSelected(true);
		} else if (optionsInfo
				.getOptionGlobalValue(ASimOptions.START_END_RELATIVE_BOOL)) {
			mAbsolute.setSelected(false);
			mRelative.setSelected(true);
		}

		boolean untillAllProcessFinished = optionsInfo
				.getOptionGlobalValue(ASimOptions.START_END_UNTIL_ALL_PROCESS_BOOL);
		mProcessFinished.setSelected(untillAllProcessFinished);

		enableUntillAllProcessAreFinished(untillAllProcessFinished);
		enableDisableInputTextFields();
	}

	/**
	 * Copies the local options values to the gui.
	 */
	public void resetToLocal() {
		mInputDuration.setText(AAbsoluteTimeFormatHelper
				.formatRelativeTime(Long.parseLong(optionsInfo
						.getOptionLocalValue(ASimOptions.START_END_DURATION_STRING))));
		mStartTimeField
				.setTimeValue(getTime(optionsInfo
						.getOptionLocalValue(ASimOptions.START_END_SIMULATION_START_NUMBER_STRING)));
		mEndTimeField
				.setTimeValue(getTime(optionsInfo
						.getOptionLocalValue(ASimOptions.START_END_SIMULATION_END_NUMBER_STRING)));

		mStartDateField
				.setSelectedItem(getDate(optionsInfo
						.getOptionLocalValue(ASimOptions.START_END_SIMULATION_START_NUMBER_STRING)));
		mEndDateField
				.setSelectedItem(getDate(optionsInfo
						.getOptionLocalValue(ASimOptions.START_END_SIMULATION_END_NUMBER_STRING)));

		// Same as resetToGlobal: when neither local flag is set, the radio selection is left
		// unchanged.
		if (optionsInfo.getOptionLocalValue(ASimOptions.START_END_ABSOLUTE_BOOL)) {
			mRelative.setSelected(false);
			mAbsolute.setSelected(true);
		} else if (optionsInfo
				.getOptionLocalValue(ASimOptions.START_END_RELATIVE_BOOL)) {
			mAbsolute.setSelected(false);
			mRelative.setSelected(true);
		}

		boolean untillAllProcessFinished = optionsInfo
				.getOptionLocalValue(ASimOptions.START_END_UNTIL_ALL_PROCESS_BOOL);

		mProcessFinished.setSelected(untillAllProcessFinished);
		enableUntillAllProcessAreFinished(untillAllProcessFinished);
		enableDisableInputTextFields();
	}

	/**
	 * converts Sim Milliseconds to Date.
	 * 
	 * @param milliseconds
	 *            the milliseconds as a decimal string.
	 * @return a date, or null if the string is no number
	 */
	private Date getDate(String milliseconds) {
		try {
			// A non-numeric string, such as the "" that getSimulationStartEnd can produce, lands
			// in the catch block and yields null after logging.
			long milli = Long.parseLong(milliseconds);
			// This mutates the shared calendar; getTime returns a separate Date, so callers do not
			// see later changes.
			calendar.setTimeInMillis(milli);
			return calendar.getTime();
		} catch (NumberFormatException ex) {
			AClientDebug
					.println(this, ASimExceptionHandler.formatExceptionMessage(ex));
		}
		return null;
	}

	/**
	 * Identical to getDate; the time field receives the full moment and uses only what it
	 * displays.
	 */
	private Date getTime(String milliseconds) {
		try {
			long milli = Long.parseLong(milliseconds);
			calendar.setTimeInMillis(milli);
			return calendar.getTime();
		} catch (NumberFormatException ex) {
			AClientDebug
					.println(this, ASimExceptionHandler.formatExceptionMessage(ex));
		}
		return null;
	}

	/**
	 * Stores from all panel parts the data in a Hashtable
	 */
	public Hashtable getData() {
		// Booleans are stored autoboxed and numbers as decimal strings. The start or end entry is
		// "" when its date or time is missing.
		Hashtable data = new Hashtable(10);

		data.put(ASimOptions.START_END_UNTIL_ALL_PROCESS_BOOL, mProcessFinished
				.isSelected());

		data
				.put(ASimOptions.START_END_ABSOLUTE_BOOL, mAbsolute
						.isSelected());
		data.put(ASimOptions.START_END_RELATIVE_BOOL, mRelative
				.isSelected());
		data.put(ASimOptions.START_END_DURATION_STRING,
				Long.toString(mInputDuration.getSimIntTextFieldValue()));
		data.put(ASimOptions.START_END_SIMULATION_START_NUMBER_STRING,
				getSimulationStartEnd(mStartDateField, mStartTimeField));
		data
				.put(
						ASimOptions.START_END_SIMULATION_END_NUMBER_STRING,
						getSimulationStartEnd(mEndDateField, mEndTimeField));

		return data;
	}

	private String getSimulationTimeDateFromEditor(
			ACalendarComboBox calendarComboBox,
			ASimTimeTextField timeTextField) {
		// This parses the raw editor text rather than the selected item, so unsaved typing is
		// included.
		String date = (String) calendarComboBox.getEditor().getItem();

		SimpleDateFormat df = ASimSystemLocaleAndFormatHelper
				.getDefaultDateFormat();

		Date d;
		try {
			d = df.parse(date);
		} catch (ParseException ex) {
			return "";
		}

		Date t = timeTextField.getTimeValue();

		if (d == null || t == null) {
			return "";
		}

		return getTimeDateInMillis(d, t);

	}

	/**
	 * Combines two moments by adding the hours, minutes, seconds and milliseconds of _time onto
	 * _date in GMT0. Any time of day already in _date is kept, and the clock time is added on top.
	 * For example, a date at 00:00 GMT with a time of 08:30 adds 30600000 ms.
	 */
	private String getTimeDateInMillis(Date _date, Date _time) {
		Calendar calendarDate = ASimSystemLocaleAndFormatHelper
				.getGMT0Calendar();
		Calendar calendarTime = ASimSystemLocaleAndFormatHelper
				.getGMT0Calendar();
		calendarDate.setTime(_date);
		calendarTime.setTime(_time);

		calendarDate.add(Calendar.HOUR_OF_DAY, calendarTime
				.get(Calendar.HOUR_OF_DAY));
		calendarDate.add(Calendar.MINUTE, calendarTime.get(Calendar.MINUTE));
		calendarDate.add(Calendar.SECOND, calendarTime.get(Calendar.SECOND));
		calendarDate.add(Calendar.MILLISECOND, calendarTime
				.get(Calendar.MILLISECOND));

		return String.valueOf(calendarDate.getTimeInMillis());
	}

	private String getSimulationStartEnd(ACalendarComboBox calendarComboBox,
			ASimTimeTextField timeTextField) {

		// Unlike getSimulationTimeDateFromEditor, this uses the combo's selected date, so text
		// typed into the editor that is not yet committed is ignored.
		Date date = calendarComboBox.getSelectedDate();

		Date time = timeTextField.getTimeValue();

		if (date == null || time == null) {
			return "";
		}
		return getTimeDateInMillis(date, time);
	}

	/**
	 * A fixed label that identifies this panel in AClientDebug output.
	 */
	public String getDebugId() {
		return "(Simulation Start-End Panel)";
	}
}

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
import com.quadetro.aris.client.components.simulation.testid.ASimDialogElementID;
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

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;

/** Panel for the simulation start/end and warm-up options.
 * 
 * It can be used both in the options dialog and in a local options dialog.
 */
public class ASimStartEndPanel extends ALayoutablePanel implements ISimSubComponentAndDialogPanel, IHasDebugId
{
	private IResourceBundle mBundle;

	// radio buttons to choose between simulation termination criterias -- absolute and relative
	private ARadioButton mAbsolute = new ARadioButton();
	private ARadioButton mRelative = new ARadioButton();

	private ACheckBox mProcessFinished = new ACheckBox();
	private ASimTextField mInputDuration, mWarmUpDuration;
	private ASimTimeTextField mStartTimeField, mEndTimeField;
	private ACalendarComboBox mStartDateField, mEndDateField;
	//stores the option values and triggers the operations related to these
	protected ISimulationOptionsInfo optionsInfo = ASimulationState.getSimOptionsInfo();
	//listens to the changes made in the gui and activates the appropriate buttons in the dialog
	private ASimPanelComponentsStateListener mActionListenerForApplyButtonActivation;
	//the other buttons of the dialog are needed only to add the info listener
	private ISimLocalOptionsButtons mlocalOptionsButtons;

	//GMT0 calendar used to convert milliseconds into dates
	private Calendar calendar;

	//the options values -- taken during the creation of the panel
	// AAbsoluteTimeFormatHelper is used to convert the durations into time strings
	private long relativeDurationValue;
	private long warmUpDurationValue;
	private String absoluteStartValue;
	private String absoluteEndValue;

	//the selected simulation termination type, Absolute or Relative
	private int simulEndTypeValue;
	//numeric value 0 or 1: when 0 Absolute is checked and when 1 Relative is checked 
	private static final int ABSOLUTE_START_END_TIME = 0, RELATIVE_DURATION = 1;

	/**
	 * Without local option buttons no apply-button listener is created, so this panel is only for
	 * the global options dialog.
	 */
	public ASimStartEndPanel(IResourceBundle mBundle)
	{
		this.mBundle = mBundle;
		this.calendar = ASimSystemLocaleAndFormatHelper.getGMT0Calendar();
		createPanel();
	}

	public ASimStartEndPanel(IResourceBundle mBundle, ISimLocalOptionsButtons localOptionsButtons, ISimSubComponentPanel selectedComponentPanel)
	{
		this.mBundle = mBundle;
		this.calendar = ASimSystemLocaleAndFormatHelper.getGMT0Calendar();
		//associate the buttons with the panel
		this.mlocalOptionsButtons = localOptionsButtons;
		// The listener must exist before createPanel, which attaches it to the fields.
		mActionListenerForApplyButtonActivation = new ASimPanelComponentsStateListener(mlocalOptionsButtons, this, selectedComponentPanel);
		createPanel();
	}

	// focusing a field selects the option (radiobutton) associated with it
	private void setFocusListenerToTextFields()
	{
		FocusAdapter fa = new FocusAdapter()
		{
			public void focusGained(FocusEvent e)
			{
				// setSelected fires item events but not action events. The local apply-button
				// listener sees the switch, but enableDisableInputTextFields is not rerun by it.
				mAbsolute.setSelected(true);
			}
		};

		mStartTimeField.addFocusListener(fa);
		mEndTimeField.addFocusListener(fa);
		mStartDateField.addFocusListener(fa);
		mEndDateField.addFocusListener(fa);

		mInputDuration.addFocusListener(new FocusAdapter()
		{
			public void focusGained(FocusEvent e)
			{
				mRelative.setSelected(true);
			}
		});

		ActionListener sharedActionListener = new ActionListener()
		{
			public void actionPerformed(ActionEvent actionEvent)
			{
				enableDisableInputTextFields();
			}
		};

		mAbsolute.addActionListener(sharedActionListener);
		mRelative.addActionListener(sharedActionListener);

		// Reacts only to user clicks on the checkbox. Programmatic setSelected calls are followed
		// by explicit enable calls instead.
		mProcessFinished.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				if (mProcessFinished.isSelected())
				{
					if (mAbsolute.isSelected())
					{
						mStartDateField.setEnabled(true);
						mStartTimeField.setEnabled(true);
						mEndDateField.setEnabled(false);
						mEndTimeField.setEnabled(false);
					}
					else
					{
						mInputDuration.setEnabled(false);
					}
				}
				else
				{
					if (mAbsolute.isSelected())
					{
						mStartDateField.setEnabled(true);
						mStartTimeField.setEnabled(true);
						mEndDateField.setEnabled(true);
						mEndTimeField.setEnabled(true);
					}
					else if (mRelative.isSelected())
					{
						mStartDateField.setEnabled(false);
						mStartTimeField.setEnabled(false);
						mInputDuration.setEnabled(true);
					}
				}
			}
		});
	}
	
	/**
	 * run until all processes are finished?
	 * @param processesFinished - if true then the End Time and Duration must be read only
	 */
	private void enableUntillAllProcessAreFinished(boolean processesFinished)
	{	
			mEndDateField.setEnabled(!processesFinished);
			mEndTimeField.setEnabled(!processesFinished);
			mInputDuration.setEnabled(!processesFinished);
	}

	/**
	 * Start fields follow Absolute. End fields need Absolute with the checkbox cleared, and
	 * Duration needs Relative with the checkbox cleared.
	 */
	private void enableDisableInputTextFields()
	{
		if (mRelative.isSelected())
		{
			if (!mProcessFinished.isSelected())
			{
				//the Duration is editable unless the simulation runs until all processes are finished
				mInputDuration.setEnabled(true);
			}
			else
			{
				mInputDuration.setEnabled(false);
			}
		}
		else
		{
			//deactivate the duration because relative is not selected
			mInputDuration.setEnabled(false);
		}

		mStartDateField.setEnabled(mAbsolute.isSelected());
		mStartTimeField.setEnabled(mAbsolute.isSelected());
		if (!mProcessFinished.isSelected() && mAbsolute.isSelected())
		{
			//the End is editable unless the simulation runs until all processes are finished
			mEndDateField.setEnabled(true);
			mEndTimeField.setEnabled(true);
		}
		else
		{
			mEndDateField.setEnabled(false);
			mEndTimeField.setEnabled(false);
		}

	}

	/**
	 * Creates the panel
	 */
	private void createPanel()
	{
		ALabelPanel mainPanel = new ALabelPanel(mBundle);

		ALabelPanel leftPanel = new ALabelPanel(mBundle);
		//panel for the simulation period related options
		createSimulationPanel(leftPanel);

		ALabelPanel rightPanel = new ALabelPanel(mBundle);
		//panel for the warm-up duration
		createWarmupPanel(rightPanel);

		ARow leftRow = new ARow();
		leftRow.add(leftPanel, AResizing.HORIZONTAL);
		mainPanel.add(leftRow);

		ARow rightRow = new ARow();
		rightRow.add(rightPanel, AResizing.HORIZONTAL);
		mainPanel.add(rightRow);

		//hint text below the option groups
		createBottomPanel(mainPanel);
		mainPanel.fillGap();

		ARow mainRow = new ARow();
		mainRow.add(mainPanel, AResizing.BOTH);
		add(mainRow);
	}

	/**
	 * A label panel with all block simulation period related options
	 */
	private void createSimulationPanel(ALabelPanel panelSP)
	{
		// The duration options must hold decimal long strings. Otherwise parseLong throws and the
		// panel cannot be built.
		relativeDurationValue = Long.parseLong(optionsInfo.getOptionGlobalValue(ASimOptions.START_END_DURATION_STRING));
		warmUpDurationValue = Long.parseLong(optionsInfo.getOptionGlobalValue(ASimOptions.WARM_UP_DURATION_STRING));
		absoluteStartValue = optionsInfo.getOptionGlobalValue(ASimOptions.START_END_SIMULATION_START_NUMBER_STRING);
		absoluteEndValue = optionsInfo.getOptionGlobalValue(ASimOptions.START_END_SIMULATION_END_NUMBER_STRING);
		// Needs optionsInfo, which is set at field initialisation before any constructor body
		// runs.
		simulEndTypeValue = determinateSimEndType();
		boolean processFinished = optionsInfo.getOptionGlobalValue(ASimOptions.START_END_UNTIL_ALL_PROCESS_BOOL);

		// The Border
		panelSP.setBorder(BorderFactory.createTitledBorder(mBundle.getString("SIM_START_END.SimulPeriod.LabelPanel.DBI")));
		ALabel labelSTART = new ALabel(mBundle.getString("SIM_START_END_SIMULATION_START.DBI"));
		ALabel labelEND = new ALabel(mBundle.getString("SIM_START_END_SIMULATION_END.DBI"));
		ALabel labelDURATION = new ALabel(mBundle.getString("OPTION_DIALOG_DURATION.DBI"));
		//The textfields
		mInputDuration = new ASimTextField(AAbsoluteTimeFormatHelper.formatRelativeTime(relativeDurationValue), 10, mBundle);
		mInputDuration.setName(ASimDialogElementID.TEXTFIELD_INPUT_DURATION.toString());
		
		mWarmUpDuration = new ASimTextField(AAbsoluteTimeFormatHelper.formatRelativeTime(warmUpDurationValue), 10, mBundle);
		mWarmUpDuration.setName(ASimDialogElementID.TEXTFIELD_WARM_UP_DURATION.toString());
		//time fields initialized from the absolute start and end values
		mStartTimeField = new ASimTimeTextField(getTime(absoluteStartValue), mBundle);
		mStartTimeField.setColumns(10);
		mStartTimeField.setName(ASimDialogElementID.TEXTFIELD_START_TIME.toString());
		mEndTimeField = new ASimTimeTextField(getTime(absoluteEndValue), mBundle);
		mEndTimeField.setColumns(10);
		mEndTimeField.setName(ASimDialogElementID.TEXTFIELD_END_TIME.toString());
		// the date combo boxes
		mStartDateField = new ACalendarComboBox(mBundle);
		// init the comboBoxes from milliseconds, @see getDate
		mStartDateField.setSelectedItem(getDate(absoluteStartValue));
		mStartDateField.setName(ASimDialogElementID.COMBO_START_DATE.toString());
		// when the editor of the date field loses focus, the selected date is set again
		// so that the editor text is recalculated to the parsed value
		mStartDateField.getEditor().getEditorComponent().addFocusListener(new FocusAdapter()
		{
			public void focusLost(FocusEvent e)
			{
				// Setting the selected date again makes the editor show the parsed value instead
				// of the raw typed text.
				mStartDateField.setSelectedItem(mStartDateField.getSelectedDate());
				super.focusLost(e);
			}
		});
		mEndDateField = new ACalendarComboBox(mBundle);
		mEndDateField.setSelectedItem(getDate(absoluteEndValue));
		mEndDateField.setName(ASimDialogElementID.COMBO_END_DATE.toString());
		mEndDateField.getEditor().getEditorComponent().addFocusListener(new FocusAdapter()
		{
			public void focusLost(FocusEvent e)
			{
				mEndDateField.setSelectedItem(mEndDateField.getSelectedDate());
				super.focusLost(e);
			}
		});

		//set focus listener for the textfields
		setFocusListenerToTextFields();

		// The option radio buttons
		ButtonGroup bg = new ButtonGroup();
		bg.add(mAbsolute);
		bg.add(mRelative);
		mAbsolute.setText(mBundle.getString("SIM_START_END_ABSOLUTE.OBTN"));
		mRelative.setText(mBundle.getString("SIM_START_END_RELATIVE.OBTN"));
		mAbsolute.setName(ASimDialogElementID.RADIO_ABSOLUTE.toString());
		mRelative.setName(ASimDialogElementID.RADIO_RELATIVE.toString());

		mProcessFinished.setText(mBundle.getString("OPTION_DIALOG_PROCESS_FINISHED.OBTN"));
		mProcessFinished.setName(ASimDialogElementID.CHECKBOX_EXIT_SIM_WHEN_COMPLETE.toString());
		
		//set the selection of the checkbox and the radiobuttons
		mProcessFinished.setSelected(processFinished);
		enableUntillAllProcessAreFinished(processFinished);
		
		// The checkbox and radio selections are made before the dialog listeners are attached
		// below, so this initial state is not reported as user input. simulEndTypeValue is only
		// ever 0 or 1, so no default branch is needed.
		switch (simulEndTypeValue)
		{
			case ABSOLUTE_START_END_TIME:
				mAbsolute.setSelected(true);
				break;
			case RELATIVE_DURATION:
				mRelative.setSelected(true);
				break;
		}

		//add the listener of the dialog to the components of this simulation period panel
		//if we are in a local options dialog
		if (mlocalOptionsButtons != null)
		{
			mInputDuration.addKeyListener(mActionListenerForApplyButtonActivation);
			mStartTimeField.addKeyListener(mActionListenerForApplyButtonActivation);
			mEndTimeField.addKeyListener(mActionListenerForApplyButtonActivation);
			mWarmUpDuration.addKeyListener(mActionListenerForApplyButtonActivation);
			//add the combo boxes of the dates
			mStartDateField.getEditor().getEditorComponent().addKeyListener(mActionListenerForApplyButtonActivation);
			mStartDateField.addChangeListener(mActionListenerForApplyButtonActivation);
			mEndDateField.getEditor().getEditorComponent().addKeyListener(mActionListenerForApplyButtonActivation);
			mEndDateField.addChangeListener(mActionListenerForApplyButtonActivation);
			//add to radios and checkbox
			mAbsolute.addItemListener(mActionListenerForApplyButtonActivation);
			mRelative.addItemListener(mActionListenerForApplyButtonActivation);
			mProcessFinished.addItemListener(mActionListenerForApplyButtonActivation);
		}

		//absolute radio
		ARow row = new ARow();
		row.add(mAbsolute, AResizing.NONE, AAnchor.NORTHWEST);
		panelSP.add(row);
		//the absolute start with its time field and date combo box
		row = new ARow();
		row.add(labelSTART, AResizing.NONE, AAnchor.NORTHWEST);
		row.add(mStartTimeField, AResizing.NONE, AAnchor.NORTHWEST);
		row.add(mStartDateField, AResizing.NONE, AAnchor.NORTHWEST);
		panelSP.add(row);
		//the absolute end with its time field and date combo box
		row = new ARow();
		row.add(labelEND, AResizing.NONE, AAnchor.NORTHWEST);
		row.add(mEndTimeField, AResizing.NONE, AAnchor.NORTHWEST);
		row.add(mEndDateField, AResizing.NONE, AAnchor.NORTHWEST);
		panelSP.add(row);
		//the relative duration with its radio button
		row = new ARow();
		row.add(mRelative, AResizing.NONE, AAnchor.NORTHWEST);
		panelSP.add(row);
		//the duration box with its description label
		row = new ARow();
		row.add(labelDURATION, AResizing.NONE, AAnchor.NORTHWEST);
		row.add(mInputDuration, AResizing.NONE, AAnchor.NORTHWEST);
		panelSP.add(row);
		//line for spacing
		row = new ARow();
		panelSP.add(row);
		//the checkBox
		row = new ARow();
		row.add(mProcessFinished, AResizing.NONE, AAnchor.NORTHWEST);
		panelSP.add(row);
		//lines for spacing
		row = new ARow();
		panelSP.add(row);
		row = new ARow();
		panelSP.add(row);
		panelSP.fillGap();

		// Needed because setSelected on the radios fires no action event, so the shared action
		// listener has not applied the enable rules yet.
		enableDisableInputTextFields();
	}

	private void createWarmupPanel(ALabelPanel panelWP)
	{
		warmUpDurationValue = Long.parseLong(optionsInfo.getOptionGlobalValue(ASimOptions.WARM_UP_DURATION_STRING));

		panelWP.setBorder(BorderFactory.createTitledBorder(mBundle.getString("SIM_START_END.WarmUpPeriod.LabelPanel.DBI"))); // The Border

		ALabel labelWARM_UP = new ALabel(mBundle.getString("OPTION_DIALOG_WARMUP_DURATION.DBI"));

		// Replaces the warm-up field made in createSimulationPanel, because createPanel calls this
		// method afterwards. Only this instance is placed in a row and read by getData and
		// isInputChanged.
		mWarmUpDuration = new ASimTextField(AAbsoluteTimeFormatHelper.formatRelativeTime(warmUpDurationValue), 10, mBundle);
		mWarmUpDuration.setName(ASimDialogElementID.TEXTFIELD_WARM_UP_DURATION.toString());

		//add listener for the dialog actions
		mWarmUpDuration.addKeyListener(mActionListenerForApplyButtonActivation);

		ARow row = new ARow(); // spacer sort of
		panelWP.add(row);
		panelWP.add(row);

		row = new ARow();
		row.add(labelWARM_UP, AResizing.NONE, AAnchor.NORTHWEST);
		row.add(mWarmUpDuration, AResizing.NONE, AAnchor.NORTHWEST);
		panelWP.add(row);

		panelWP.fillGap();
	}

	private void createBottomPanel(ALabelPanel bottomPanel)
	{
		bottomPanel.add(new ALabel(mBundle.getString("OPTION_DIALOG.SIMULATION_STATISTIC.OptionGroup.HINT.LabelPanelText.DBI")));
	}

	private int determinateSimEndType()
	{
		if (optionsInfo.getOptionGlobalValue(ASimOptions.START_END_ABSOLUTE_BOOL))
		{
			return ABSOLUTE_START_END_TIME;
		}
		else
		{
			return RELATIVE_DURATION;
		}
	}

	public void enableAllComponents(boolean enable)
	{
	}


	/**
	 * Called by the local options dialog to see if the components in this panel have any input made,
	 * comparing with the stored local option values.
	 * @return true if at least one of the values is different from the stored one
	 */
	public boolean isInputChanged()
	{
		// The non-short-circuit & evaluates every comparison, including both editor parses, on
		// each call. Durations are compared as Long.toString text, so a stored value counts as
		// unchanged only if it is in that plain decimal form. Any single mismatch makes the result
		// true.
		return !((mProcessFinished.isSelected() == (optionsInfo.getOptionLocalValue(ASimOptions.START_END_UNTIL_ALL_PROCESS_BOOL))) & (mAbsolute.isSelected() == (optionsInfo.getOptionLocalValue(ASimOptions.START_END_ABSOLUTE_BOOL)))
								& (mRelative.isSelected() == (optionsInfo.getOptionLocalValue(ASimOptions.START_END_RELATIVE_BOOL)))
								& (Long.toString(mInputDuration.getSimIntTextFieldValue()).equals(optionsInfo.getOptionLocalValue(ASimOptions.START_END_DURATION_STRING)))
								& (Long.toString(mWarmUpDuration.getSimIntTextFieldValue()).equals(optionsInfo.getOptionLocalValue(ASimOptions.WARM_UP_DURATION_STRING)))
								& (getSimulationTimeDateFromEditor(mStartDateField, mStartTimeField).equals(optionsInfo.getOptionLocalValue(ASimOptions.START_END_SIMULATION_START_NUMBER_STRING)))
								& (getSimulationTimeDateFromEditor(mEndDateField, mEndTimeField).equals(optionsInfo.getOptionLocalValue(ASimOptions.START_END_SIMULATION_END_NUMBER_STRING))));
	}

	/**
	 * Each value is overwritten in the GUI only while the field still shows the previous baseline.
	 * If the user edited it, the edit is kept, and only the baseline moves to the new local value,
	 * so a later refresh compares against the new one.
	 */
	public void refreshOptions()
	{
		//the GUI is only updated if the displayed value was not changed by the user
		if (relativeDurationValue == mInputDuration.getSimIntTextFieldValue())
		{
			//update the original values and set information in the GUI
			relativeDurationValue = Long.parseLong(optionsInfo.getOptionLocalValue(ASimOptions.START_END_DURATION_STRING) );
			mInputDuration.setText(AAbsoluteTimeFormatHelper.formatRelativeTime(relativeDurationValue));
		}
		else
		{
			relativeDurationValue = Long.parseLong(optionsInfo.getOptionLocalValue(ASimOptions.START_END_DURATION_STRING));
		}
		
		if (warmUpDurationValue == mWarmUpDuration.getSimIntTextFieldValue())
		{
			warmUpDurationValue = Long.parseLong(optionsInfo.getOptionLocalValue(ASimOptions.WARM_UP_DURATION_STRING));
			mWarmUpDuration.setText(AAbsoluteTimeFormatHelper.formatRelativeTime(warmUpDurationValue )); 
		}
		else
		{
			warmUpDurationValue = Long.parseLong(optionsInfo.getOptionLocalValue(ASimOptions.WARM_UP_DURATION_STRING) );		}  
		
		if ((absoluteStartValue).equals(getSimulationStartEnd(mStartDateField, mStartTimeField)))
		{
			absoluteStartValue = optionsInfo.getOptionLocalValue(ASimOptions.START_END_SIMULATION_START_NUMBER_STRING);
			mStartTimeField.setTimeValue(getTime(absoluteStartValue));
			mStartDateField.setSelectedItem(getDate(absoluteStartValue));
		}
		else
		{
			absoluteStartValue = optionsInfo.getOptionLocalValue(ASimOptions.START_END_SIMULATION_START_NUMBER_STRING);
		}
		if ((absoluteEndValue).equals(getSimulationStartEnd(mEndDateField, mEndTimeField)))
		{
			absoluteEndValue = optionsInfo.getOptionLocalValue(ASimOptions.START_END_SIMULATION_END_NUMBER_STRING);
			mEndTimeField.setTimeValue(getTime(absoluteEndValue));
			mEndDateField.setSelectedItem(getDate(absoluteEndValue));
		}
		else
		{
			absoluteEndValue = optionsInfo.getOptionLocalValue(ASimOptions.START_END_SIMULATION_END_NUMBER_STRING);
		}

		//the radio selection is only updated if the user did not change it
		boolean fixSelection = false;
		// fixSelection must be computed from the old end type before the new local end type
		// replaces it. Otherwise a radio the user switched would be forced back.
		switch (simulEndTypeValue)
		{
			case ABSOLUTE_START_END_TIME:
				fixSelection = mAbsolute.isSelected();
				break;
			case RELATIVE_DURATION:
				fixSelection = mRelative.isSelected();
				break;
		}
		// The end type is read from the local absolute flag, like the other values here.
		simulEndTypeValue = optionsInfo.getOptionLocalValue(ASimOptions.START_END_ABSOLUTE_BOOL) ? ABSOLUTE_START_END_TIME : RELATIVE_DURATION;
		if (fixSelection)
		{
			switch (simulEndTypeValue)
			{
				case ABSOLUTE_START_END_TIME:
					mAbsolute.setSelected(true);
					break;
				case RELATIVE_DURATION:
					mRelative.setSelected(true);
					break;
			}
		}

		// Only the three-argument constructor creates this listener, so refreshOptions relies on
		// the panel having been built that way.
		mActionListenerForApplyButtonActivation.refreshStateManualy();

		boolean processFin =  optionsInfo.getOptionLocalValue(ASimOptions.START_END_UNTIL_ALL_PROCESS_BOOL);
		mProcessFinished.setSelected(processFin);
		//set also the availability of the option components
		enableUntillAllProcessAreFinished(processFin);

		// Runs last because it sets all five input fields from both radios and the checkbox. It
		// replaces whatever enableUntillAllProcessAreFinished decided just before.
		enableDisableInputTextFields();
	}

	public void resetToGlobal()
	{
		mInputDuration.setText(AAbsoluteTimeFormatHelper.formatRelativeTime(Long.parseLong(optionsInfo.getOptionGlobalValue(ASimOptions.START_END_DURATION_STRING))));

		mWarmUpDuration.setText(AAbsoluteTimeFormatHelper.formatRelativeTime(Long.parseLong(optionsInfo.getOptionGlobalValue(ASimOptions.WARM_UP_DURATION_STRING) )));
		mStartTimeField.setTimeValue(getTime(optionsInfo.getOptionGlobalValue(ASimOptions.START_END_SIMULATION_START_NUMBER_STRING)));
		mEndTimeField.setTimeValue(getTime(optionsInfo.getOptionGlobalValue(ASimOptions.START_END_SIMULATION_END_NUMBER_STRING)));
		mStartDateField.setSelectedItem(getDate(optionsInfo.getOptionGlobalValue(ASimOptions.START_END_SIMULATION_START_NUMBER_STRING)));
		mEndDateField.setSelectedItem(getDate(optionsInfo.getOptionGlobalValue(ASimOptions.START_END_SIMULATION_END_NUMBER_STRING)));

		// if the absolute option is set
		if((optionsInfo.getOptionGlobalValue(ASimOptions.START_END_ABSOLUTE_BOOL) ) == true )
		{
			mRelative.setSelected(false);
			mAbsolute.setSelected(true);
		}
		else // if the relative option is set
		{
			if((optionsInfo.getOptionGlobalValue(ASimOptions.START_END_RELATIVE_BOOL) ) == true )
			{
				mAbsolute.setSelected(false);
				mRelative.setSelected(true);
			}
		}

		boolean processFit =  optionsInfo.getOptionGlobalValue(ASimOptions.START_END_UNTIL_ALL_PROCESS_BOOL);
		mProcessFinished.setSelected(processFit);
		
		//set also the availability of the option components
		enableUntillAllProcessAreFinished(processFit);

		enableDisableInputTextFields();
	}

	public void resetToLocal()
	{
		mInputDuration.setText(AAbsoluteTimeFormatHelper.formatRelativeTime(Long.parseLong(
						optionsInfo.getOptionLocalValue(ASimOptions.START_END_DURATION_STRING) )));

		mWarmUpDuration.setText(AAbsoluteTimeFormatHelper.formatRelativeTime(Long.parseLong(
						optionsInfo.getOptionLocalValue(ASimOptions.WARM_UP_DURATION_STRING) )));
		mStartTimeField.setTimeValue(getTime(optionsInfo.getOptionLocalValue(ASimOptions.START_END_SIMULATION_START_NUMBER_STRING)));
		mEndTimeField.setTimeValue(getTime(optionsInfo.getOptionLocalValue(ASimOptions.START_END_SIMULATION_END_NUMBER_STRING)));
		mStartDateField.setSelectedItem(getDate(optionsInfo.getOptionLocalValue(ASimOptions.START_END_SIMULATION_START_NUMBER_STRING)));
		mEndDateField.setSelectedItem(getDate(optionsInfo.getOptionLocalValue(ASimOptions.START_END_SIMULATION_END_NUMBER_STRING)));

		// if the absolute option is set
		if((optionsInfo.getOptionLocalValue(ASimOptions.START_END_ABSOLUTE_BOOL)) == true )
		{
			mRelative.setSelected(false);
			mAbsolute.setSelected(true);
		}
		else // if the relative option is set
		{
			if((optionsInfo.getOptionLocalValue(ASimOptions.START_END_RELATIVE_BOOL) ) == true )
			{
				mAbsolute.setSelected(false);
				mRelative.setSelected(true);
			}
		}

		boolean processFit =  optionsInfo.getOptionLocalValue(ASimOptions.START_END_UNTIL_ALL_PROCESS_BOOL);
	    mProcessFinished.setSelected( processFit );
	    
		//set also the availability of the option components
		enableUntillAllProcessAreFinished(processFit);
		
		enableDisableInputTextFields();
	}

	//convert a millisecond string into a Date, null if it is not a number
	private Date getDate(String millis)
	{
		try
		{
			final long mils = Long.parseLong(millis);
			calendar.setTimeInMillis(mils);
			return calendar.getTime();
		}
		catch (NumberFormatException nfe)
		{
			AClientDebug.println(this, ASimExceptionHandler.formatExceptionMessage(nfe));
			return null;
		}
	}


	//convert a millisecond string into a Date used as time value, null if it is not a number
	private Date getTime(String millis)
	{
		try
		{
			final long mils = Long.parseLong(millis);
			calendar.setTimeInMillis(mils);
			return calendar.getTime();
		}
		catch (NumberFormatException nfe)
		{
			AClientDebug.println(this, ASimExceptionHandler.formatExceptionMessage(nfe));
			return null;
		}
	}

	/**
	 * Retrieve the information stored in this panel and put them into a hashtable.
	 */
	public Hashtable getData()
	{
		// Holds seven entries: three booleans and four millisecond or duration strings.
		Hashtable saveTable = new Hashtable(11);

		//store the data 
		saveTable.put(ASimOptions.START_END_UNTIL_ALL_PROCESS_BOOL, Boolean.valueOf(mProcessFinished.isSelected()));
		saveTable.put(ASimOptions.START_END_ABSOLUTE_BOOL, Boolean.valueOf(mAbsolute.isSelected()));
		saveTable.put(ASimOptions.START_END_RELATIVE_BOOL, Boolean.valueOf(mRelative.isSelected()));
		//prepare the displayed values for store 
		saveTable.put(ASimOptions.START_END_DURATION_STRING, Long.toString(mInputDuration.getSimIntTextFieldValue()));
		saveTable.put(ASimOptions.WARM_UP_DURATION_STRING, Long.toString(mWarmUpDuration.getSimIntTextFieldValue()));
		// Uses the combo's selected date, unlike isInputChanged, which parses the editor text.
		// Either field empty stores "".
		saveTable.put(ASimOptions.START_END_SIMULATION_START_NUMBER_STRING, getSimulationStartEnd(mStartDateField, mStartTimeField));
		saveTable.put(ASimOptions.START_END_SIMULATION_END_NUMBER_STRING, getSimulationStartEnd(mEndDateField, mEndTimeField)); 

		return saveTable; 
	}

	//get the AbsoluteTime (long) string value of the simulation start or end time from the editor text
	private String getSimulationTimeDateFromEditor(ACalendarComboBox mCalendae, ASimTimeTextField mTime)
	{
		// Reads the editor text rather than the selected item, so a typed date that the combo has
		// not yet taken over is already seen by isInputChanged. A parse failure or a missing time
		// gives "" instead of an exception.
		String text =(String) mCalendae.getEditor().getItem(); 
		SimpleDateFormat sd = ASimSystemLocaleAndFormatHelper.getDefaultDateFormat();
		Date futureDate = null;
		try
		{
			futureDate = sd.parse(text);
		}
		catch (ParseException pe)
		{
			return "";
		}

		Date futureTime = mTime.getTimeValue();

		if (( futureDate != null) && ( futureTime != null ))
		{
			return this.getTimeDateInMillis(futureDate, futureTime);
		}
		else
		{
			return "";
		}
	}

	//combines the date and the time of day into milliseconds
	private String getTimeDateInMillis(Date mDate, Date mTime)
	{
		//build the time values
		Calendar dateC = ASimSystemLocaleAndFormatHelper.getGMT0Calendar();
		// Both calendars are GMT0 like the field calendar, so getDate/getTime and this method map
		// a stored value to the same date and time of day in both directions, whatever the
		// machine's zone.
		Calendar timeC = ASimSystemLocaleAndFormatHelper.getGMT0Calendar();

		dateC.setTime(mDate);
		timeC.setTime(mTime);

		//adds Hour, Minute, Second and Millisecond to the Date
		dateC.add(Calendar.HOUR_OF_DAY, timeC.get(Calendar.HOUR_OF_DAY));
		dateC.add(Calendar.MINUTE, timeC.get(Calendar.MINUTE));
		dateC.add(Calendar.SECOND, timeC.get(Calendar.SECOND));
		dateC.add(Calendar.MILLISECOND, timeC.get(Calendar.MILLISECOND));

		return String.valueOf(dateC.getTimeInMillis());
	}

	//get the AbsoluteTime (long) string value of the simulation start or end time from the selected date
	private String getSimulationStartEnd(ACalendarComboBox mCalendae, ASimTimeTextField mTime)
	{
		// Returns "" when either the date or the time is missing, so callers comparing against a
		// stored number treat that as different.
		Date DateField = mCalendae.getSelectedDate();
		Date TimeField = mTime.getTimeValue();
		if (( DateField != null) && ( TimeField !=  null )) 

			return this.getTimeDateInMillis( DateField, TimeField);
		else
		{
			return "";
		}
	}

	public String getDebugId()
	{
		return "(Simulation Start-End Panel)";
	}
}

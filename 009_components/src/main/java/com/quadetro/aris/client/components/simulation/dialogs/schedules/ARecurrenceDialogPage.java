/*
 * Edits a schedule's recurrence on one dialog page: the frequency, the interval, chosen months,
 * days of the month, a list of day-of-week rules and how the recurrence ends. The constructor
 * loads stored attributes through getAttrValue into the widgets and the pressed-button lists, then
 * attaches listeners, then lays out the panels. apply later reads the widgets back and writes them
 * with setAttrValue and deleteAttribute. Day-of-week rules travel as (sequence, weekday) index
 * pairs through AiCalendarFormatterAndParser and sit in the list as AListBoxItemWithData entries.
 * A frequency listener keeps ordinal rules out of daily and weekly recurrences.
 */
package com.quadetro.aris.client.components.simulation.dialogs.schedules;

import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.controls.listbox.AListBoxItem;
import com.quadetro.aris.client.common.gui.controls.listbox.ASelectListBox;
import com.quadetro.aris.client.components.simulation.common.ASimSystemLocaleAndFormatHelper;
import com.quadetro.aris.client.components.simulation.control.ISimControlComponent;
import com.quadetro.framework.gui.AIntField;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.ARadioButton;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.AToggleButton;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.guiframework.AGuiFramework;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IButton;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IComboBox;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IGuiFrameworkRow;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.ILabel;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IRadioButton;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.ITitledPanel;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import javax.swing.ButtonGroup;

/**
 * mBundle, mComponent, the attribute accessors, the frequency mappings and the content pane used
 * here are all inherited from the parent page class.
 */
public class ARecurrenceDialogPage extends AAbstractScheduleDialogsPageParent{
	private IComboBox mFrequencyCombo; 
	/**
	 * Index the combo returns to when the user refuses to delete ordinal rules. It is set from the
	 * stored frequency at load and updated only when monthly or yearly is chosen.
	 */
	private int mPreviousSelectedFrequency;
	private AIntField mIntervalIntField;
	private IComboBox mRepeatingCombo;
	private IButton mAddButton;
	private IComboBox mRepeatingDayCombo;
	private IButton mDeleteButton;
	private ASelectListBox mDaysOfWeekListbox;
	private IRadioButton mNeverEndRadioButton;
	private IRadioButton mUntilDateRadioButton;
	private IRadioButton mNumberOfOccurencesRadioButton;
	private AIntField mNumberOfOccurences;
	private ACalendarComboBox mUntilComboBox;
	/**
	 * Holds one toggle per month in calendar order, so index 0 is the first month and the stored
	 * month number is the index + 1.
	 */
	private ArrayList<AToggleButton> mMonthsButtonsList = new ArrayList<AToggleButton>(12);
	/**
	 * Holds the toggles for days 1 to 31, so a button's index is its day minus 1.
	 */
	private ArrayList<AToggleButton> mDaysButtonsList = new ArrayList<AToggleButton>(31);
	/**
	 * Days of the month read from storage, kept 1-based as stored; createDaysButtons compares them
	 * with the button labels 1 to 31.
	 */
	private ArrayList<Integer> mPressedDayButtons = new ArrayList<Integer>(5);
	/**
	 * Months read from storage, already shifted to 0-based button indices.
	 */
	private ArrayList<Integer> mPressedMonthButtons = new ArrayList<Integer>(5);
	
	/**
	 * Sequence labels indexed by the sequence number each list item stores: 0 is the blank "every"
	 * entry, 1 to 53 are ordinals, and 54 to 57 count back to the last occurrence. As a field
	 * initializer this runs after the superclass constructor returns, so mBundle has to be set by
	 * then.
	 */
	private String[] mByDayStringArray = {
				" ", /*every*/
				mBundle.getString("SCHEDULES_CALENDAR_RECURRENCE_DIALOG_1ST.DBI"), /*First*/
				mBundle.getString("SCHEDULES_CALENDAR_RECURRENCE_DIALOG_2ND.DBI"), /*Second*/
				mBundle.getString("SCHEDULES_CALENDAR_RECURRENCE_DIALOG_3RD.DBI"), /*Third*/
				mBundle.getString("SCHEDULES_CALENDAR_RECURRENCE_DIALOG_4TH.DBI"), /*Fourth*/
				mBundle.getString("SCHEDULES_CALENDAR_RECURRENCE_DIALOG_5TH.DBI"), /*Fifth*/
				mBundle.getString("SCHEDULES_CALENDAR_RECURRENCE_DIALOG_6TH.DBI"), /*Sixth*/
				mBundle.getString("SCHEDULES_CALENDAR_RECURRENCE_DIALOG_7TH.DBI"), /*Seventh*/
				mBundle.getString("SCHEDULES_CALENDAR_RECURRENCE_DIALOG_8TH.DBI"), /*Eighth*/
				mBundle.getString("SCHEDULES_CALENDAR_RECURRENCE_DIALOG_9TH.DBI"), /*Ninth*/
				mBundle.getString("SCHEDULES_CALENDAR_RECURRENCE_DIALOG_10TH.DBI"), /*Tenth*/
				mBundle.getString("SCHEDULES_CALENDAR_RECURRENCE_DIALOG_11TH.DBI"), /*Eleventh*/
				mBundle.getString("SCHEDULES_CALENDAR_RECURRENCE_DIALOG_12TH.DBI"), /*Twelfth*/
				mBundle.getString("SCHEDULES_CALENDAR_RECURRENCE_DIALOG_13TH.DBI"), /*Thirteenth*/
				mBundle.getString("SCHEDULES_CALENDAR_RECURRENCE_DIALOG_14TH.DBI"), /*Fourteenth*/
				mBundle.getString("SCHEDULES_CALENDAR_RECURRENCE_DIALOG_15TH.DBI"), /*Fifteenth*/
				mBundle.getString("SCHEDULES_CALENDAR_RECURRENCE_DIALOG_16TH.DBI"), /*Sixteenth*/
				mBundle.getString("SCHEDULES_CALENDAR_RECURRENCE_DIALOG_17TH.DBI"), /*Seventeenth*/
				mBundle.getString("SCHEDULES_CALENDAR_RECURRENCE_DIALOG_18TH.DBI"), /*Eighteenth*/
				mBundle.getString("SCHEDULES_CALENDAR_RECURRENCE_DIALOG_19TH.DBI"), /*Nineteenth*/
				mBundle.getString("SCHEDULES_CALENDAR_RECURRENCE_DIALOG_20TH.DBI"), /*Twentieth*/
				mBundle.getString("SCHEDULES_CALENDAR_RECURRENCE_DIALOG_21ST.DBI"), /*Twenty first*/
				mBundle.getString("SCHEDULES_CALENDAR_RECURRENCE_DIALOG_22ND.DBI"), /*Twenty second*/
				mBundle.getString("SCHEDULES_CALENDAR_RECURRENCE_DIALOG_23RD.DBI"), /*Twenty third*/
				mBundle.getString("SCHEDULES_CALENDAR_RECURRENCE_DIALOG_24TH.DBI"), /*Twenty fourth*/
				mBundle.getString("SCHEDULES_CALENDAR_RECURRENCE_DIALOG_25TH.DBI"), /*Twenty fifth*/
				mBundle.getString("SCHEDULES_CALENDAR_RECURRENCE_DIALOG_26TH.DBI"), /*Twenty sixth*/
				mBundle.getString("SCHEDULES_CALENDAR_RECURRENCE_DIALOG_27TH.DBI"), /*Twenty seventh*/
				mBundle.getString("SCHEDULES_CALENDAR_RECURRENCE_DIALOG_28TH.DBI"), /*Twenty eighth*/
				mBundle.getString("SCHEDULES_CALENDAR_RECURRENCE_DIALOG_29TH.DBI"), /*Twenty ninth*/
				mBundle.getString("SCHEDULES_CALENDAR_RECURRENCE_DIALOG_30TH.DBI"), /*Thirtieth*/
				mBundle.getString("SCHEDULES_CALENDAR_RECURRENCE_DIALOG_31ST.DBI"), /*Thirty first*/
				mBundle.getString("SCHEDULES_CALENDAR_RECURRENCE_DIALOG_32ND.DBI"), /*Thirty second*/
				mBundle.getString("SCHEDULES_CALENDAR_RECURRENCE_DIALOG_33RD.DBI"), /*Thirty third*/
				mBundle.getString("SCHEDULES_CALENDAR_RECURRENCE_DIALOG_34TH.DBI"), /*Thirty fourth*/
				mBundle.getString("SCHEDULES_CALENDAR_RECURRENCE_DIALOG_35TH.DBI"), /*Thirty fifth*/
				mBundle.getString("SCHEDULES_CALENDAR_RECURRENCE_DIALOG_36TH.DBI"), /*Thirty sixth*/
				mBundle.getString("SCHEDULES_CALENDAR_RECURRENCE_DIALOG_37TH.DBI"), /*Thirty seventh*/
				mBundle.getString("SCHEDULES_CALENDAR_RECURRENCE_DIALOG_38TH.DBI"), /*Thirty eighth*/
				mBundle.getString("SCHEDULES_CALENDAR_RECURRENCE_DIALOG_39TH.DBI"), /*Thirty ninth*/
				mBundle.getString("SCHEDULES_CALENDAR_RECURRENCE_DIALOG_40TH.DBI"), /*Fortieth*/
				mBundle.getString("SCHEDULES_CALENDAR_RECURRENCE_DIALOG_41ST.DBI"), /*Forty first*/
				mBundle.getString("SCHEDULES_CALENDAR_RECURRENCE_DIALOG_42ND.DBI"), /*Forty second*/
				mBundle.getString("SCHEDULES_CALENDAR_RECURRENCE_DIALOG_43RD.DBI"), /*Forty third*/
				mBundle.getString("SCHEDULES_CALENDAR_RECURRENCE_DIALOG_44TH.DBI"), /*Forty fourth*/
				mBundle.getString("SCHEDULES_CALENDAR_RECURRENCE_DIALOG_45TH.DBI"), /*Forty fifth*/
				mBundle.getString("SCHEDULES_CALENDAR_RECURRENCE_DIALOG_46TH.DBI"), /*Forty sixth*/
				mBundle.getString("SCHEDULES_CALENDAR_RECURRENCE_DIALOG_47TH.DBI"), /*Forty seventh*/
				mBundle.getString("SCHEDULES_CALENDAR_RECURRENCE_DIALOG_48TH.DBI"), /*Forty eighth*/
				mBundle.getString("SCHEDULES_CALENDAR_RECURRENCE_DIALOG_49TH.DBI"), /*Forty ninth*/
				mBundle.getString("SCHEDULES_CALENDAR_RECURRENCE_DIALOG_50TH.DBI"), /*Fiftieth*/
				mBundle.getString("SCHEDULES_CALENDAR_RECURRENCE_DIALOG_51ST.DBI"), /*Fifty first*/
				mBundle.getString("SCHEDULES_CALENDAR_RECURRENCE_DIALOG_52ND.DBI"), /*Fifty second*/
				mBundle.getString("SCHEDULES_CALENDAR_RECURRENCE_DIALOG_53RD.DBI"), /*Fifty third*/

				mBundle.getString("SCHEDULES_CALENDAR_RECURRENCE_DIALOG_4TH_TO_LAST.DBI"), /*Fourth to last*/
				mBundle.getString("SCHEDULES_CALENDAR_RECURRENCE_DIALOG_3RD_TO_LAST.DBI"), /*Third to last*/
				mBundle.getString("SCHEDULES_CALENDAR_RECURRENCE_DIALOG_2ND_TO_LAST.DBI"), /*Second to last*/
				mBundle.getString("SCHEDULES_CALENDAR_RECURRENCE_DIALOG_LAST.DBI")}; /*Last*/
			
	/**
	 * Weekday names indexed 0 for Monday through 6 for Sunday; list items store this index as
	 * their day in the week.
	 */
	private String[] mDaysArray = {
		mBundle.getString("SCHEDULES_CALENDAR_RECURRENCE_DIALOG_MONDAY.DBI"), /*Monday*/
		mBundle.getString("SCHEDULES_CALENDAR_RECURRENCE_DIALOG_TUESDAY.DBI"), /*Tuesday*/
		mBundle.getString("SCHEDULES_CALENDAR_RECURRENCE_DIALOG_WEDNESDAY.DBI"), /*Wednesday*/
		mBundle.getString("SCHEDULES_CALENDAR_RECURRENCE_DIALOG_THURSDAY.DBI"), /*Thursday*/
		mBundle.getString("SCHEDULES_CALENDAR_RECURRENCE_DIALOG_FRIDAY.DBI"), /*Friday*/
		mBundle.getString("SCHEDULES_CALENDAR_RECURRENCE_DIALOG_SATURDAY.DBI"), /*Saturday*/
		mBundle.getString("SCHEDULES_CALENDAR_RECURRENCE_DIALOG_SUNDAY.DBI")}; /*Sunday*/

	/**
	 * Order matters: the listeners attach to widgets that initializeGUIComponents creates, and
	 * createGUI reads the pressed-button lists that the initialization fills.
	 */
	public ARecurrenceDialogPage (IResourceBundle _bundle, ISimControlComponent component) {
		super(_bundle, component);
		initializeGUIComponents();
		addListenersToGUIComponents();
		createGUI();
	}

	/**
	 * initializeFrequency runs last because it calls enableByDayComponents, which needs
	 * mRepeatingCombo from initializeDayOfWeek.
	 */
	protected void initializeGUIComponents() {
		initializeInterval();
		initializeDayAndMonthButtons();
		initializeDayOfWeek();
		initializeRecurrenceEnd();
		initializeFrequency();
	}
	
	private void initializeDayAndMonthButtons() {
		// Both attributes are parsed as comma-separated integers. For example, months "1,12"
		// become button indices 0 and 11, while days "5,20" are kept as 5 and 20.
		Object byMonthObject = getAttrValue(3568);
		Object byDayObject = getAttrValue(3569);
		if(byDayObject != null && byDayObject instanceof String && ((String)byDayObject).length() > 0) {
			String[] byDayValuesSplitted = ((String)byDayObject).split(",");
			for(String byDayIt : byDayValuesSplitted) {
				try {
					mPressedDayButtons.add(Integer.parseInt(byDayIt));
				} catch (NumberFormatException e) {
					// A malformed entry fails only when assertions are enabled; otherwise it is
					// skipped and the remaining entries still parse.
					assert false;
				}
			}
		}
		if(byMonthObject != null && byMonthObject instanceof String && ((String)byMonthObject).length() > 0) {
			String[] byMonthValuesSplitted = ((String)byMonthObject).split(",");
			for(String byMonthIt : byMonthValuesSplitted) {
				try {
					// buttons array starts at 0, calendar starts with january at 1
					int parsedByMonthIntValue = Integer.parseInt(byMonthIt);
					int arrayFieldId = parsedByMonthIntValue - 1;
					mPressedMonthButtons.add(arrayFieldId);
				} catch (NumberFormatException e) {
					assert false;
				}
			}
		}
	}

	private void initializeInterval() {
		mIntervalIntField = new AIntField(1, 1000, mBundle.getString("SCHEDULES_CALENDAR_RECURRENCE_DIALOG_INTERVAL_ERROR.DBI"));
		Object intervalObject = getAttrValue(3567);
		// Only a positive Integer replaces the field's initial value; null, a non-Integer or zero
		// leaves it unchanged.
		if(intervalObject != null && intervalObject instanceof Integer && ((Integer)intervalObject).intValue() > 0) {
			mIntervalIntField.setValue((Integer)intervalObject);	
		}
	}

	private void initializeRecurrenceEnd() {
		mNeverEndRadioButton = AGuiFramework.createRadioButton(mBundle.getString("SCHEDULES_CALENDAR_RECURRENCE_DIALOG_NEVER_END.OBTN"), '#', false);
		mNumberOfOccurencesRadioButton = AGuiFramework.createRadioButton(mBundle.getString("SCHEDULES_CALENDAR_RECURRENCE_DIALOG_NUMBER_OF_OCCURENCES.OBTN"), '#', false);
		mUntilDateRadioButton = AGuiFramework.createRadioButton(mBundle.getString("SCHEDULES_CALENDAR_RECURRENCE_DIALOG_UNTIL_DATE.OBTN"), '#', false);
		mUntilComboBox = new ACalendarComboBox(mBundle);
		mNumberOfOccurences = new AIntField(1, 1000, mBundle.getString("SCHEDULES_CALENDAR_RECURRENCE_DIALOG_NUMBER_OF_OCCURENCES_ERROR.DBI"));
		mNeverEndRadioButton.setSelected(true); // the default value
		Object untilDateObject = getAttrValue(3572);
		Object occurencesObject = getAttrValue(3571);
		// A stored until date wins over an occurrence count, and with neither the never-end option
		// stays selected. For example, a stored date plus a count of 5 selects the until-date
		// button and ignores the count.
		try {
			if(untilDateObject != null) {
				mUntilDateRadioButton.setSelected(true);
				mNeverEndRadioButton.setSelected(false);
				mNumberOfOccurencesRadioButton.setSelected(false);
				mUntilComboBox.setSelectedItem((Date)untilDateObject);
			}
			else if(occurencesObject != null) {
				mNumberOfOccurencesRadioButton.setSelected(true);
				mUntilDateRadioButton.setSelected(false);
				mNeverEndRadioButton.setSelected(false);
				mNumberOfOccurences.setValue((Integer)occurencesObject);	
			}
			else {
				mNeverEndRadioButton.setSelected(true);
				mUntilDateRadioButton.setSelected(false);
				mNumberOfOccurencesRadioButton.setSelected(false);
			}
		} catch(ClassCastException e) {
			// A stored value of the wrong type trips the assertion. Without assertions, whatever
			// radio selection was made before the failed cast stays in place.
			assert false;
		}
	}

	private void initializeDayOfWeek() {
		mAddButton = AGuiFramework.createButton(mBundle.getString("SCHEDULES_CALENDAR_RECURRENCE_DIALOG_ADD.DBI"), '#');
		mDeleteButton = AGuiFramework.createButton(mBundle.getString("SCHEDULES_CALENDAR_RECURRENCE_DIALOG_DELETE.DBI"), '#');
		// The indices of the weekday combo and the sequence combo line up with mDaysArray and
		// mByDayStringArray, which the Add listener relies on when it reads the selected indices.
		mRepeatingDayCombo = AGuiFramework.createComboBox(mDaysArray);
		mRepeatingCombo = AGuiFramework.createComboBox(mByDayStringArray);
		mDaysOfWeekListbox = new ASelectListBox(mBundle.getLocale());
		mDaysOfWeekListbox.setSelectionMode(0);
		
		// The stored rule is handed to the parser, and items are built only when the parser
		// accepts it. Each parsed pair is [sequence, weekday], and both must be valid indices into
		// mByDayStringArray (0 to 57) and mDaysArray (0 to 6).
		Object byDayRuleObject = getAttrValue(3570);
		AiCalendarFormatterAndParser parser = new AiCalendarFormatterAndParser(ASimSystemLocaleAndFormatHelper.getDefaultSystemLocale());
		if(byDayRuleObject != null && parser.setByDayRule((String)byDayRuleObject)) {
			ArrayList<Integer[]> enListedDayOfTheWeekRecurrence = parser.getEnListedDayOfTheWeekRecurrence();
			AListBoxItem[] itemsToBeAdded = new AListBoxItem[enListedDayOfTheWeekRecurrence.size()];
			for(int i=0; i< enListedDayOfTheWeekRecurrence.size(); i++ ) {
				Integer[] recurrenceDays = enListedDayOfTheWeekRecurrence.get(i);
				int sequenceNumber = recurrenceDays[0];
				int dayOfWeekNumber = recurrenceDays[1];
				String itemString = getItemString(mByDayStringArray[sequenceNumber], mDaysArray[dayOfWeekNumber]);
				// Keeping the indices on the item lets apply and the duplicate check work without
				// parsing the display text.
				itemsToBeAdded[i] = new AListBoxItemWithData(itemString, sequenceNumber, dayOfWeekNumber );
			}
			mDaysOfWeekListbox.removeAll(); // shouldn't be any at this point
			mDaysOfWeekListbox.addListItems(itemsToBeAdded, false);
			
		}		
	}
	
	private void initializeFrequency() {
		mFrequencyCombo = AGuiFramework.createComboBox(new String[] {mBundle.getString("SCHEDULES_CALENDAR_RECURRENCE_DIALOG_DAILY.DBI"), 
				mBundle.getString("SCHEDULES_CALENDAR_RECURRENCE_DIALOG_WEEKLY.DBI"), 
				mBundle.getString("SCHEDULES_CALENDAR_RECURRENCE_DIALOG_MONTHLY.DBI"), 
				mBundle.getString("SCHEDULES_CALENDAR_RECURRENCE_DIALOG_YEARLY.DBI")});
		// getFrequencyNumberForComboBox maps the stored frequency to a combo index. A result
		// outside 0 to 3 leaves the combo and mPreviousSelectedFrequency at their defaults.
		Object frequencyObject = getAttrValue(3566);
		if(frequencyObject instanceof Integer) {
			int selectedItemIndex = getFrequencyNumberForComboBox((Integer)frequencyObject);
			if(selectedItemIndex >= 0 && selectedItemIndex <4){
				mFrequencyCombo.setSelectedIndex(selectedItemIndex);
				mPreviousSelectedFrequency = selectedItemIndex;
			}
		}
		// By the item order above, indices 0 and 1 are daily and weekly; for these the sequence
		// combo is forced to "every" and disabled.
		if(mFrequencyCombo.getSelectedIndex() < 2 /*daily or weekly*/) {
			enableByDayComponents(false);
		}
	}	

	protected void addListenersToGUIComponents() {
		// Focusing an end-value field selects its matching radio button, so apply writes the value
		// the user edited.
		mNumberOfOccurences.addFocusListener(new FocusListener() {
			public void focusGained(FocusEvent fe) {
				mNumberOfOccurencesRadioButton.setSelected(true);
			}
			public void focusLost(FocusEvent fe) {}
		});
		// Listens on the combo's editor component, the part that receives typing, rather than on
		// the combo itself.
		mUntilComboBox.getEditor().getEditorComponent().addFocusListener(new FocusAdapter(){
			public void focusGained(FocusEvent fe) {
				mUntilDateRadioButton.setSelected(true);
			}
			public void focusLost(FocusEvent fe) {
				// Feeds getSelectedDate back in as the selected item, so the shown value matches
				// the date that apply stores.
				mUntilComboBox.setSelectedItem(mUntilComboBox.getSelectedDate());
				super.focusLost(fe);
			}
		});
		mAddButton.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e) {
				AListBoxItem[] itemsToBeAdded = new AListBoxItem[1];
				// The item is built from the two current combo indices. While the sequence combo
				// is disabled it sits at 0, so under daily or weekly only "every" items can be
				// added.
				String itemString = getItemString(mByDayStringArray[mRepeatingCombo.getSelectedIndex()], mDaysArray[mRepeatingDayCombo.getSelectedIndex()]);
				int sequenceNumber = mRepeatingCombo.getSelectedIndex();
				int dayOfWeekNumber = mRepeatingDayCombo.getSelectedIndex();
				itemsToBeAdded[0] = new AListBoxItemWithData(itemString,sequenceNumber,dayOfWeekNumber);
				// A duplicate needs both sequence and weekday to match. Adding "every Monday"
				// (0,0) twice keeps a single entry, but "First Monday" (1,0) may sit beside it.
				if(!isItemAllreadyInListBox(dayOfWeekNumber, sequenceNumber))
					mDaysOfWeekListbox.addListItems(itemsToBeAdded, false);
			}			
		});
		mDeleteButton.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e) {
				AListBoxItem[] itemsToBeRemoved = mDaysOfWeekListbox.getSelectedItems();
				mDaysOfWeekListbox.removeListItems(itemsToBeRemoved, false);
			}
		});
		// Enforces that daily and weekly frequencies allow only "every" items, using
		// getWrongItemsFromListbox to find the rest.
		mFrequencyCombo.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e) {
				AListBoxItem[] items = getWrongItemsFromListbox(mDaysOfWeekListbox);
				int currentSelectedFrequencyIndex = mFrequencyCombo.getSelectedIndex();
				// When daily or weekly is chosen and there are no ordinal items, the sequence
				// combo is just disabled. Otherwise the user must confirm deleting those items,
				// and refusing restores mPreviousSelectedFrequency. For example, at monthly (2)
				// with "First Monday", choosing weekly and refusing puts the combo back to 2 and
				// re-enables the sequence combo.
				if((currentSelectedFrequencyIndex == 0 /*Daily*/ || currentSelectedFrequencyIndex == 1/*Weekly*/)) {
					if(items.length == 0) {
						enableByDayComponents(false);
					}
					else if(items.length != 0 && showDeleteListboxEntriesConfirmation()) {
						// Removes only the ordinal items; "every" items survive the switch.
						mDaysOfWeekListbox.removeListItems(items, true);
						enableByDayComponents(false);
					}
					else {
						mFrequencyCombo.setSelectedIndex(mPreviousSelectedFrequency);
						enableByDayComponents(true);
					}
				}
				else {
					// Monthly and yearly are the only choices recorded as the revert target.
					mPreviousSelectedFrequency = currentSelectedFrequencyIndex;
					enableByDayComponents(true);
				}
			}
		});
	}

	/**
	 * With sequence " " (index 0) the ordinal is left out, giving the every-prefix, a space, the
	 * day and a trailing space. Any other sequence puts its ordinal text between the prefix and
	 * the day.
	 */
	private String getItemString(String firstElement, String dayString) {
		String itemString = ""; //initialization to suppress warning
		if(firstElement.equals(" "))
			itemString = mBundle.getString("SCHEDULES_CALENDAR_RECURRENCE_DIALOG_EVERY_IN_LISTBOX.DBI") + ' ' + dayString + ' ';
		else itemString = mBundle.getString("SCHEDULES_CALENDAR_RECURRENCE_DIALOG_EVERY_IN_LISTBOX.DBI") + ' ' + firstElement + ' ' + dayString + ' ';
		return itemString;
	}

	private void enableByDayComponents(boolean enableComponents) {
		// The sequence is always reset to index 0 ("every") before the enabled state changes, so
		// disabling can never leave an ordinal selected.
		mRepeatingCombo.setSelectedIndex(0);
		mRepeatingCombo.setEnabled(enableComponents);
	}
	
	private boolean showDeleteListboxEntriesConfirmation() {
		int buttonPressed = AMessageDialog.showConfirmDialog(mComponent.getParentFrame(), 
				mBundle.getString("DELETE_LISTBOX_ENTRIES_CONFIRMATION.DBI"));
		// Only a return value of 0 counts as confirmation; any other value keeps the items.
		return (buttonPressed == 0);
	}
	
	private boolean isItemsInListbox(ASelectListBox listbox) {
		AListBoxItem[] listBoxItems = listbox.getItems();
		// True only for a non-null, non-empty item array.
		if(listBoxItems != null && listBoxItems.length > 0)
			return true;
		else return false;
	}

	// items with a sequence other than "every" are not valid for daily or weekly frequency
	private AListBoxItem[] getWrongItemsFromListbox(ASelectListBox listbox) {
		// Items that are not AListBoxItemWithData are never returned. When nothing matches, the
		// result is an empty array rather than null, so callers can test its length.
		AListBoxItem[] listBoxItems = listbox.getItems();
		ArrayList<AListBoxItemWithData> itemsToReturn = new ArrayList<AListBoxItemWithData>(1);
		for(AListBoxItem item : listBoxItems) {
			if(item instanceof AListBoxItemWithData) {
				AListBoxItemWithData dataItem = (AListBoxItemWithData)item;
				if(dataItem.getSequence() != 0)
					itemsToReturn.add(dataItem);
			}
		}
		if(itemsToReturn.isEmpty())
			return new AListBoxItem[0];
		else return itemsToReturn.toArray(new AListBoxItem[itemsToReturn.size()]);
	}
	

	private boolean isItemAllreadyInListBox(int dayOfWeekNumber, int sequenceNumber) {
		// Scans the current items one by one and compares only the AListBoxItemWithData entries.
		AListBoxItem[] listBoxItems = mDaysOfWeekListbox.getItems();
		for(AListBoxItem item : listBoxItems) {
			if(item instanceof AListBoxItemWithData) {
				AListBoxItemWithData dataItem = (AListBoxItemWithData)item;
				if(dataItem.getDayInWeek() == dayOfWeekNumber && dataItem.getSequence() == sequenceNumber)
					return true;
			}
		}
		return false;
	}
	
	protected void createGUI() {
		ITitledPanel patternPanel = AGuiFramework.createTitledPanel(mBundle.getString("SCHEDULES_CALENDAR_RECURRENCE_DIALOG_RECURRENCE_PATTERN.DBI"));
		ITitledPanel endPanel = AGuiFramework.createTitledPanel(mBundle.getString("SCHEDULES_CALENDAR_RECURRENCE_DIALOG_RECURRENCE_END.DBI"));
		
		final ILabel frequencyLabel = AGuiFramework.createLabel(mBundle.getString("SCHEDULES_CALENDAR_RECURRENCE_DIALOG_FREQUENCY.DBI"), '#', null);
		final ILabel intervalLabel = AGuiFramework.createLabel(mBundle.getString("SCHEDULES_CALENDAR_RECURRENCE_DIALOG_INTERVAL.DBI"), '#', null);
		final ILabel monthsLabel = AGuiFramework.createLabel(mBundle.getString("SCHEDULES_CALENDAR_RECURRENCE_DIALOG_SPEC_MONTHS.DBI"), '#', null);
		final ILabel dayLabel = AGuiFramework.createLabel(mBundle.getString("SCHEDULES_CALENDAR_RECURRENCE_DIALOG_SPEC_DAY.DBI"), '#', null);
		final ILabel dayOfWeekLabel = AGuiFramework.createLabel(mBundle.getString("SCHEDULES_CALENDAR_RECURRENCE_DIALOG_SPEC_DAY_OF_WEEK.DBI"), '#', null);
		final ILabel everyLabel = AGuiFramework.createLabel(mBundle.getString("SCHEDULES_CALENDAR_RECURRENCE_DIALOG_EVERY.DBI"), '#', null);
		
		// The group makes the three end options mutually exclusive. The casts require the
		// framework to return ARadioButton instances.
		ButtonGroup radioButtonGroup = new ButtonGroup();
		radioButtonGroup.add((ARadioButton)mNeverEndRadioButton);
		radioButtonGroup.add((ARadioButton)mNumberOfOccurencesRadioButton);
		radioButtonGroup.add((ARadioButton)mUntilDateRadioButton);
		
		// Rows are added top to bottom: frequency, interval, the month label and toggles, the day
		// label and toggles, the weekday-rule controls, then the rule list.
		IGuiFrameworkRow row = AGuiFramework.createRow();
		row.add(frequencyLabel, 0, 17);
		row.add(mFrequencyCombo, 0, 17);				
		patternPanel.add(row);

		IGuiFrameworkRow row2 = new ARow();
		row2.add(intervalLabel, 0, 17);
		row2.add(mIntervalIntField, 0, 17);
		patternPanel.add(row2);
		
		IGuiFrameworkRow row3 = new ARow();
		row3.add(monthsLabel, 0, 17);
		patternPanel.add(row3);
		
		IGuiFrameworkRow row6 = new ARow();
        row6.add(createMonthsButtons(mBundle.getLocale()), 0, 17);
		patternPanel.add(row6);
		
		IGuiFrameworkRow row4 = new ARow();
		row4.add(dayLabel, 0, 17);
		patternPanel.add(row4);
		
		IGuiFrameworkRow row5 = new ARow();
        row5.add(createDaysButtons(), 1, 17);
		patternPanel.add(row5);
		
		IGuiFrameworkRow row7 = new ARow();
		row7.add(dayOfWeekLabel, 2, 17);
		patternPanel.add(row7);
		
		IGuiFrameworkRow row8 = new ARow();
		row8.add(everyLabel, 2, 17);
		row8.add(mRepeatingCombo, 2, 17);
		row8.add(mRepeatingDayCombo, 2, 17);
		row8.add(mAddButton, 2, 17);
		row8.add(mDeleteButton, 2, 17);
		patternPanel.add(row8);
		
		IGuiFrameworkRow row9 = new ARow();
		row9.add(new AScrollPane(mDaysOfWeekListbox), 1, 17);
		patternPanel.add(row9);
		
		ALabel placeHolderLabel = new ALabel();

		IGuiFrameworkRow row10 = new ARow();
		row10.add(mNeverEndRadioButton, 0, 17);
		row10.add(placeHolderLabel, 2, 17);
		endPanel.add(row10);

		IGuiFrameworkRow row11 = new ARow();
		row11.add(mNumberOfOccurencesRadioButton, 0, 17);
		row11.add(mNumberOfOccurences, 0, 17);
		row11.add(placeHolderLabel, 2, 17);
		endPanel.add(row11);
		
		IGuiFrameworkRow row12 = new ARow();
		row12.add(mUntilDateRadioButton, 0, 17);
		row12.add(mUntilComboBox, 0, 17);
		row12.add(placeHolderLabel, 2, 17);
		endPanel.add(row12);

		
		// The pattern panel is placed above the end panel in the content pane.
		IGuiFrameworkRow row14 = new ARow();
		row14.add(patternPanel, 1);
		getContentPane().add(row14);
		IGuiFrameworkRow row15 = new ARow();
		row15.add(endPanel, 2);
		getContentPane().add(row15);
    }

    private APanel createMonthsButtons(Locale systemLocale) {

        Calendar calendar = Calendar.getInstance(systemLocale);
        // The day is set to 1 first so that setting each month cannot overflow. On the 31st,
        // setting February would roll into March and repeat that month's label.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        SimpleDateFormat dateFormat = new SimpleDateFormat("MMM", systemLocale);

        FlowLayout flowLayout = new FlowLayout(FlowLayout.LEFT);
        flowLayout.setHgap(0);
        flowLayout.setVgap(0);
        APanel monthsButtonsPanel = new APanel(flowLayout);
        
        // Runs from 0 to the calendar's maximum month, which is 11 for Gregorian, giving 12
        // buttons. Index i matches the 0-based values in mPressedMonthButtons.
        for (int i =0; i <= calendar.getMaximum(Calendar.MONTH); i++){
            calendar.set(Calendar.MONTH,i);
            String monthName = dateFormat.format(calendar.getTime());
            // Shows only the first character of the locale's short month name; for example, "Jan"
            // gives "J".
            AToggleButton button = new AToggleButton(monthName.substring(0,1));
            button.setPreferredSize(new Dimension(33,21));
            button.setOpaque(false);
            if(mPressedMonthButtons.contains(i))
            	button.setSelected(true);
            mMonthsButtonsList.add(button);
            monthsButtonsPanel.add(button);
        }
        
        
        // Selects the pressed months a second time, limited to indices that have a button, so
        // out-of-range stored months are ignored.
        for(Integer pressedMonth : mPressedMonthButtons) {
        	if(pressedMonth.intValue() >= 0 && pressedMonth.intValue() < mMonthsButtonsList.size())
        		mMonthsButtonsList.get(pressedMonth).setSelected(true);
        }
        
        return monthsButtonsPanel;
    }
    
    private APanel createDaysButtons() {
        GridLayout daysButtonsPanelLayout = new GridLayout(3, 1);
        daysButtonsPanelLayout.setHgap(0);
        daysButtonsPanelLayout.setVgap(0);

        FlowLayout flowLayout = new FlowLayout(FlowLayout.LEFT);
        flowLayout.setHgap(0);
        flowLayout.setVgap(0);
        APanel daysButtonsPanel = new APanel(flowLayout);
        
        // Day buttons are labelled 1 to 31, and mPressedDayButtons holds the same 1-based numbers,
        // so contains(i) matches them directly.
        for (int i =1; i <= 31; i++) {
            AToggleButton button = new AToggleButton(String.valueOf(i));
            button.setPreferredSize(new Dimension(33, 20));
            if(mPressedDayButtons.contains(i)) 
            	button.setSelected(true);
            mDaysButtonsList.add(button);
            daysButtonsPanel.add(button);
        }
        
        return daysButtonsPanel;
    }
       
    /**
     * Returns the 1-based positions of the selected toggles, matching what
     * initializeDayAndMonthButtons reads back. January and March selected in mMonthsButtonsList
     * give [1, 3]; day buttons 5 and 20 give [5, 20].
     */
    private int[] getRecurrenceFromButtonList(ArrayList <AToggleButton> buttons) {
        ArrayList <Integer> tempList = new ArrayList<Integer>(5);
        for(int i=0; i<buttons.size();i++){
            if(buttons.get(i).isSelected()) {
                tempList.add(i);	
            }
        }
        int[] intArray = new int[tempList.size()];
        for (int i=0; i<tempList.size(); i++){
            intArray[i]= tempList.get(i).intValue() + 1;
        }
        return intArray;
    } 

    /**
     * Writes every widget back and always returns true. Each list item's sequence and weekday go
     * to the parser in list order, and the parser's rule string is written last under 3570 whether
     * or not any items exist.
     */
    public boolean apply(){		
    	AListBoxItem[] listBoxItems = mDaysOfWeekListbox.getItems();
		AiCalendarFormatterAndParser parser = new AiCalendarFormatterAndParser(ASimSystemLocaleAndFormatHelper.getDefaultSystemLocale());
    	if(listBoxItems.length > 0) {    		
    		for(AListBoxItem item : listBoxItems) {
    			if(item instanceof AListBoxItemWithData) {
    				parser.setByDayRule(((AListBoxItemWithData)item).getSequence(), ((AListBoxItemWithData)item).getDayInWeek());
    			}
    		}
    	}
    	// The combo index is converted back to its stored form by getFrequencyNumberForAttrSave.
    	setAttrValue(3566,getFrequencyNumberForAttrSave(mFrequencyCombo.getSelectedIndex()));
    	setAttrValue(3567, mIntervalIntField.getCurrentValue());
    	// Months and days are stored as comma-joined 1-based numbers, or as an empty string when
    	// nothing is selected.
    	setAttrValue(3568, getStringFromArray(getRecurrenceFromButtonList(mMonthsButtonsList),','));
    	setAttrValue(3569,getStringFromArray(getRecurrenceFromButtonList(mDaysButtonsList), ','));
    	// Exactly one end setting is kept: a count removes the until date, a date removes the
    	// count, and never-end removes both.
    	if(mNumberOfOccurencesRadioButton.isSelected()){
    		setAttrValue(3571, mNumberOfOccurences.getCurrentValue());
    		deleteAttribute(3572);
    	}
    	else if(mUntilDateRadioButton.isSelected()){
    		deleteAttribute(3571);
    		setAttrValue(3572, mUntilComboBox.getSelectedDate());
    	}
    	else {
    		//if this button is selected both Until and Iterations have to be deleted
    		deleteAttribute(3571);
    		deleteAttribute(3572);
    	}

    	setAttrValue(3570, parser.getByDayRuleString());

    	return true;
    }

    /**
     * Appends each value followed by the delimiter, then cuts at the last delimiter. For example,
     * [1, 3] gives "1,3," and then "1,3"; an empty array gives an empty string.
     */
    private String getStringFromArray(int[] arrayToBeConverted, char delimeter) {
    	String stringToReturn = "";
    	for(int i : arrayToBeConverted){
    		stringToReturn += String.valueOf(i) + delimeter;
    	}
    	if(stringToReturn.contains(String.valueOf(delimeter)))
    		return stringToReturn.substring(0, stringToReturn.lastIndexOf(delimeter));
    	else return stringToReturn;
    }
	
	/**
	 * The help id comes from the resource bundle rather than a constant.
	 */
	public String getHelpId(){
		return mBundle.getString("SCHEDULES_HELP_ID_RECURRENCE.HLP");
	}

    /**
     * List entry that keeps its sequence index into mByDayStringArray and its weekday index into
     * mDaysArray next to the display text.
     */
    private class AListBoxItemWithData extends AListBoxItem {
    	private int mSequence;
    	private int mDayInWeek;

    	public AListBoxItemWithData(String text, int sequence, int dayInWeek) {
			super(text);
			mSequence = sequence;
			mDayInWeek = dayInWeek;
		}
    	
    	public int getDayInWeek() {
    		return mDayInWeek;
    	}
    	
    	public int getSequence() {
    		return mSequence;
    	}
    }

}

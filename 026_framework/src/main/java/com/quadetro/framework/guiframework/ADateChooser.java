/*
 * Builds a date and time chooser around a customised calendar panel. It adds four selection-mode
 * radio buttons, month navigation (arrows plus month and year combo boxes), hour, minute and
 * second spinners, and Today, None, OK and Cancel buttons, laid out in five shared rows.
 * createDatePanel wraps those rows into one panel, which both the popup and the DateButton dialog
 * reuse. Every change in the calendar's selection model goes through CalendarListener to
 * performSelection. Outside DAY mode, performSelection widens added or removed dates to work
 * weeks, weeks or months, then notifies the registered IDateSelectionListeners. Three boolean
 * flags keep the chooser's own programmatic updates from being handled as user input or widened
 * twice.
 */
package com.quadetro.framework.guiframework;

import com.quadetro.annotations.Internal;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.ADialog;
import com.quadetro.framework.gui.APopupMenu;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.plaf.ALookAndFeel;
import com.quadetro.kernel.enumerations.guiframework.ESelectionMode;
import com.quadetro.kernel.interfaces.modules.framework.events.IDateSelectionEvent;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IArrowButton;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IButton;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IButtonGroup;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IComboBox;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IDateButton;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IDateChooser;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IDatePanel;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IDatePopup;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IGuiFrameworkRow;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.ILabel;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.ILayoutablePanel;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IRadioButton;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.ISpinner;
import com.quadetro.kernel.interfaces.modules.framework.listeners.IDateSelectionListener;
import com.quadetro.utils.resource.IResourceBundle;
import com.jidesoft.combobox.DateChooserPanel;
import com.jidesoft.combobox.DateSelectionListener;
import com.jidesoft.swing.JideButton;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.LayoutManager;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.InputEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.SpinnerNumberModel;
import javax.swing.SwingConstants;
import javax.swing.border.Border;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

@Internal
final class ADateChooser implements IDateChooser
{
  /**
   * Null until setResourceBundle is called; while null, updateResources does nothing and the
   * widgets keep the bracketed placeholder texts set in initializeComponents.
   */
  private IResourceBundle  m_resourceBundle;
  private ESelectionMode   m_selectionMode;

  /**
   * Only mirrors the last value passed to setEditable; the real effect is applied to the widgets
   * there.
   */
  private boolean m_bEditable = true;
  /**
   * Defaults to false, so the navigation, button and time listeners ignore events until
   * setYearRange first sets it true during initializeComponents. Code clears it while it changes
   * combo boxes or spinners itself, so those changes are not handled as user input.
   */
  private boolean m_bProcessInternalEvents;

  /**
   * When false, performSelection neither notifies listeners nor takes a new snapshot. processDates
   * clears it around its own selection-model changes so the nested callbacks stay silent.
   */
  private boolean m_bInformListeners;
  /**
   * When false, performSelection skips widening. It is cleared by processDates, resetSelection and
   * setSelectedDates, and set again only by performSelection's notification branch or by
   * selectDate.
   */
  private boolean m_bProcessSelectionMode;

  /**
   * A set, so registering the same listener twice still notifies it only once per change.
   */
  private HashSet<IDateSelectionListener> m_dateSelectionListeners;
  /**
   * Snapshot of the selection after the last notified change; performSelection compares the
   * current selection against it to find added and removed dates.
   */
  private Collection<Date> m_previouslySelectedDates;

  /**
   * Created lazily on the first createDatePanel call and returned by every later call.
   */
  private IDatePanel m_datePanel;

  /**
   * Both are created lazily and at most once per chooser, by createDatePopup and createDateButton.
   */
  private IDatePopup m_datePopup;
  private IDateButton m_dateButton;

  /**
   * Created once in initializeComponents; createDatePanel places them, and the row-visibility
   * setters toggle them directly.
   */
  private IGuiFrameworkRow m_selectionModeRow;
  private IGuiFrameworkRow m_navigationRow;
  private IGuiFrameworkRow m_calendarRow;
  private IGuiFrameworkRow m_timeRow;
  private IGuiFrameworkRow m_buttonRow;

  private IRadioButton     m_dayRadioButton;
  private IRadioButton     m_workWeekRadioButton;
  private IRadioButton     m_weekRadioButton;
  private IRadioButton     m_monthRadioButton;

  private IArrowButton     m_navigateBackwardButton;
  private IComboBox        m_monthComboBox;
  private IComboBox        m_yearComboBox;
  private IArrowButton     m_navigateForwardButton;

  /**
   * The one calendar widget; its selection model is the only store of selected dates, and its
   * displayed month is what getDisplayedDate reads.
   */
  private ADateChooserPanel m_calendar;

  private ISpinner         m_hourSpinner;
  private ISpinner         m_minuteSpinner;
  private ISpinner         m_secondSpinner;

  private IButton          m_todayButton;
  private IButton          m_noneButton;

  private IButton          m_okButton;
  private IButton          m_cancelButton;

  /**
   * Creates every widget, listener and row, so it must run before any other method, because all of
   * them dereference these fields. The bracketed strings are placeholder texts that
   * updateResources replaces once a bundle is set.
   */
  private void initializeComponents()
  {
    // A single group makes the four mode buttons mutually exclusive.
    IButtonGroup buttonGroup = AGuiFramework.createButtonGroup();
    SelectionModeListener selectionModeListener = new SelectionModeListener();

    m_dayRadioButton = AGuiFramework.createRadioButton("[DAY]", 'D', false);
    m_dayRadioButton.addActionListener(selectionModeListener);
    buttonGroup.add(m_dayRadioButton.getAbstractButton());

    m_workWeekRadioButton = AGuiFramework.createRadioButton("[WORK WEEK]", 'O', false);
    m_workWeekRadioButton.addActionListener(selectionModeListener);
    buttonGroup.add(m_workWeekRadioButton.getAbstractButton());

    m_weekRadioButton = AGuiFramework.createRadioButton("[WEEK]", 'W', false);
    m_weekRadioButton.addActionListener(selectionModeListener);
    buttonGroup.add(m_weekRadioButton.getAbstractButton());

    m_monthRadioButton = AGuiFramework.createRadioButton("[MONTH]", 'M', false);
    m_monthRadioButton.addActionListener(selectionModeListener);
    buttonGroup.add(m_monthRadioButton.getAbstractButton());

    // One instance serves both arrows, as an ActionListener, and both combo boxes, as an
    // ItemListener; it tells them apart by event source.
    NavigationListener navigationListener = new NavigationListener();

    m_navigateBackwardButton = AGuiFramework.createArrowButton();
    m_navigateBackwardButton.setDirection(SwingConstants.WEST);
    m_navigateBackwardButton.addActionListener(navigationListener);

    // The items are in Calendar.MONTH order, so a selected index doubles as the month number (0 =
    // January … 11 = December) in navigation and setDisplayedDate.
    m_monthComboBox = AGuiFramework.createComboBox("[JANUARY]",
                                                 "[FEBRUARY]",
                                                 "[MARCH]",
                                                 "[APRIL]",
                                                 "[MAY]",
                                                 "[JUNE]",
                                                 "[JULY]",
                                                 "[AUGUST]",
                                                 "[SEPTEMBER]",
                                                 "[OCTOBER]",
                                                 "[NOVEMBER]",
                                                 "[DECEMBER]");

    m_monthComboBox.addItemListener(navigationListener);

    // Starts empty; setYearRange below fills it with Integer items, which NavigationListener and
    // setYearRange cast back to Integer.
    m_yearComboBox = AGuiFramework.createComboBox();
    m_yearComboBox.addItemListener(navigationListener);

    m_navigateForwardButton = AGuiFramework.createArrowButton();
    m_navigateForwardButton.setDirection(SwingConstants.EAST);
    m_navigateForwardButton.addActionListener(navigationListener);

    m_calendar = new ADateChooserPanel();
    // 2: multiple interval selection
    m_calendar.getSelectionModel().setSelectionMode(2);
    // Routes every selection-model change, whether from a user click or from code, into
    // performSelection.
    m_calendar.getSelectionModel().addDateSelectionListener(new CalendarListener());
    // The panel's own title and today/none buttons are hidden, because the navigation row and
    // button row provide those controls.
    m_calendar.getTitlePanel().setVisible(false);
    m_calendar.setShowTodayButton(false);
    m_calendar.setShowNoneButton(false);

    // The range is centred on the current year: in year Y the combo lists Y-10 to Y+10, which is
    // 21 entries.
    int currentYear = Calendar.getInstance().get(Calendar.YEAR);

    // Besides filling the year combo and limiting the calendar, this also sets
    // m_bProcessInternalEvents true, which enables the listeners created below. It displays the
    // first year of the range; the constructor later moves the display to today.
    setYearRange(currentYear - 10, currentYear + 10);

    TimeListener timeListener = new TimeListener();

    m_hourSpinner = AGuiFramework.createSpinner();
    // 0 to 23 matches Calendar.HOUR_OF_DAY, which getSelectedTime and setSelectedTime use.
    m_hourSpinner.setSpinnerModel(new SpinnerNumberModel(0, 0, 23, 1));
    m_hourSpinner.addChangeListener(timeListener);

    ILabel hSpinnerLabel = AGuiFramework.createLabel("[HOUR]:", 'H', null);
    m_hourSpinner.setLabel(hSpinnerLabel);

    m_minuteSpinner = AGuiFramework.createSpinner();
    m_minuteSpinner.setSpinnerModel(new SpinnerNumberModel(0, 0, 59, 1));
    m_minuteSpinner.addChangeListener(timeListener);

    ILabel msSpinnerLabel = AGuiFramework.createLabel("[MINUTE]:", 'I', null);
    m_minuteSpinner.setLabel(msSpinnerLabel);

    m_secondSpinner = AGuiFramework.createSpinner();
    m_secondSpinner.setSpinnerModel(new SpinnerNumberModel(0, 0, 59, 1));

    ILabel sSpinnerLabel = AGuiFramework.createLabel("[SECOND]:", 'S', null);
    m_secondSpinner.setLabel(sSpinnerLabel);
    m_secondSpinner.addChangeListener(timeListener);

    // Only Today and None get this listener; OK and Cancel receive their handler from DateButton.
    ButtonListener buttonListener = new ButtonListener();

    m_todayButton = AGuiFramework.createButton("[TODAY]", 'T');
    m_todayButton.addActionListener(buttonListener);

    m_noneButton = AGuiFramework.createButton("[NONE]", 'N');
    m_noneButton.addActionListener(buttonListener);

    m_okButton = AGuiFramework.createButton("[OK]", 'O');

    m_cancelButton = AGuiFramework.createButton("[CANCEL]", 'C');

    m_selectionModeRow = AGuiFramework.createRow();
    m_navigationRow = AGuiFramework.createRow();
    m_calendarRow = AGuiFramework.createRow();
    m_timeRow = AGuiFramework.createRow();
    m_buttonRow = AGuiFramework.createRow();

    // resizing: 0 = none, 2 = horizontal
    m_selectionModeRow.add(m_dayRadioButton, 0);
    m_selectionModeRow.add(m_workWeekRadioButton, 0);
    m_selectionModeRow.add(m_weekRadioButton, 0);
    m_selectionModeRow.add(m_monthRadioButton, 0);

    m_navigationRow.add(m_navigateBackwardButton, 0);
    m_navigationRow.add(m_monthComboBox, 2);
    m_navigationRow.add(m_yearComboBox, 2);
    m_navigationRow.add(m_navigateForwardButton, 0);

    ((ARow)m_calendarRow).add(m_calendar, AResizing.NONE);

    m_timeRow.add(m_hourSpinner.getLabel(), 0);
    m_timeRow.add(m_hourSpinner, 2);
    m_timeRow.add(m_minuteSpinner.getLabel(), 0);
    m_timeRow.add(m_minuteSpinner, 2);
    m_timeRow.add(m_secondSpinner.getLabel(), 0);
    m_timeRow.add(m_secondSpinner, 2);

    // An empty, horizontally resizing panel at each end takes up the spare width, which keeps the
    // four buttons centred.
    m_buttonRow.add(AGuiFramework.createPanel(), 2);
    m_buttonRow.add(m_todayButton, 0);
    m_buttonRow.add(m_noneButton, 0);
    m_buttonRow.add(m_okButton, 0);
    m_buttonRow.add(m_cancelButton, 0);
    m_buttonRow.add(AGuiFramework.createPanel(), 2);
  }

  /**
   * Applies localised texts and mnemonics and rebuilds the month names in the bundle's locale;
   * with no bundle it leaves everything unchanged.
   */
  private void updateResources()
  {
    if (m_resourceBundle != null)
    {
      m_dayRadioButton.setText(m_resourceBundle.getString("DATECHOOSER.DAY.OBTN"));
      m_dayRadioButton.setMnemonic(m_resourceBundle.getMnemonic("DATECHOOSER.DAY.OBTN"));

      m_workWeekRadioButton.setText(m_resourceBundle.getString("DATECHOOSER.WORK_WEEK.OBTN"));
      m_workWeekRadioButton.setMnemonic(m_resourceBundle.getMnemonic("DATECHOOSER.WORK_WEEK.OBTN"));

      m_weekRadioButton.setText(m_resourceBundle.getString("DATECHOOSER.WEEK.OBTN"));
      m_weekRadioButton.setMnemonic(m_resourceBundle.getMnemonic("DATECHOOSER.WEEK.OBTN"));
 
      m_monthRadioButton.setText(m_resourceBundle.getString("DATECHOOSER.MONTH.OBTN"));
      m_monthRadioButton.setMnemonic(m_resourceBundle.getMnemonic("DATECHOOSER.MONTH.OBTN"));

      // Replacing the month items fires item events, which NavigationListener would otherwise turn
      // into a change of the displayed month.
      m_bProcessInternalEvents = false;

      // Remembered so that the same month stays selected after the items are replaced.
      int selectedMonth = m_monthComboBox.getSelectedIndex();
      Calendar calendar = Calendar.getInstance();
      // Pinning the day to 1 keeps the lenient calendar from rolling over. On the 31st, for
      // example, setting the month to February would otherwise show March, and that month name
      // would appear twice.
      calendar.set(Calendar.DAY_OF_MONTH, 1);

      // "MMMM" yields the full month name in the bundle's locale.
      DateFormat monthFormatter = new SimpleDateFormat("MMMM", m_resourceBundle.getLocale());
      ArrayList<String> months = new ArrayList<String>();

      for (int i = 0; i < 12; i++)
      {
        calendar.set(Calendar.MONTH, i);
        months.add(monthFormatter.format(calendar.getTime()));
      }

      m_monthComboBox.setItems(months);
      m_monthComboBox.setSelectedIndex(selectedMonth);

      m_bProcessInternalEvents = true;

      m_hourSpinner.getLabel().setText(m_resourceBundle.getString("DATECHOOSER.HOUR.DBI"));
      m_hourSpinner.getLabel().setMnemonic(m_resourceBundle.getMnemonic("DATECHOOSER.HOUR.DBI"));

      m_minuteSpinner.getLabel().setText(m_resourceBundle.getString("DATECHOOSER.MINUTE.DBI"));
      m_minuteSpinner.getLabel().setMnemonic(m_resourceBundle.getMnemonic("DATECHOOSER.MINUTE.DBI"));

      m_secondSpinner.getLabel().setText(m_resourceBundle.getString("DATECHOOSER.SECOND.DBI"));
      m_secondSpinner.getLabel().setMnemonic(m_resourceBundle.getMnemonic("DATECHOOSER.SECOND.DBI"));

      m_todayButton.setText(m_resourceBundle.getString("DATECHOOSER.TODAY.BTN"));
      m_todayButton.setMnemonic(m_resourceBundle.getMnemonic("DATECHOOSER.TODAY.BTN"));

      m_noneButton.setText(m_resourceBundle.getString("DATECHOOSER.NONE.BTN"));
      m_noneButton.setMnemonic(m_resourceBundle.getMnemonic("DATECHOOSER.NONE.BTN"));

      m_okButton.setText(m_resourceBundle.getString("DATECHOOSER.OK.BTN"));
      m_okButton.setMnemonic(m_resourceBundle.getMnemonic("DATECHOOSER.OK.BTN"));

      m_cancelButton.setText(m_resourceBundle.getString("DATECHOOSER.CANCEL.BTN"));
      m_cancelButton.setMnemonic(m_resourceBundle.getMnemonic("DATECHOOSER.CANCEL.BTN"));

      m_calendar.setLocale(m_resourceBundle.getLocale());
    }
  }

  /**
   * Builds one event and passes it to each registered listener. performSelection calls it with
   * (true, false); setSelectedTime and TimeListener call it with (false, true).
   */
  private void fireDateSelectionChanged(boolean bDateChanged, boolean bTimeChanged)
  {
    DateSelectionEvent event = new DateSelectionEvent(this, bDateChanged, bTimeChanged);

    for (IDateSelectionListener listener : m_dateSelectionListeners)
      listener.selectionChanged(event);
  }

  /**
   * For each date not already covered, widens it to the range of the current selection mode and
   * adds or removes that whole interval in the selection model. processedDates keeps the other
   * days of a range just handled from being processed again; when a whole week is newly selected,
   * for example, it is handled once, not seven times.
   */
  private void processDates(Collection<Date> dates, boolean bSelect)
  {
    HashSet<Date> processedDates = new HashSet<Date>();

    for (Date date : dates)
    {
      if (!processedDates.contains(date))
      {
        Calendar startCalendar = Calendar.getInstance();
        startCalendar.setTime(date);

        Calendar endCalendar = Calendar.getInstance();
        endCalendar.setTime(date);

        // widen the single date to the range covered by the selection mode
        switch (m_selectionMode)
        {
          // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so day - 2 is the offset from
          // Monday. Wednesday (4) gives 2: start moves back 2 to Monday and end moves forward 2 to
          // Friday. Saturday (7) gives 5: Monday to Friday of the same week. Sunday (1) gives -1,
          // so start moves forward to the following Monday and the range is the following Monday
          // to Friday.
          case WORK_WEEK:
            int day = startCalendar.get(Calendar.DAY_OF_WEEK);
            day -= 2;

            startCalendar.add(Calendar.DATE, -day);
            endCalendar.add(Calendar.DATE, 4 - day);
            break;

          // Same Monday offset as above, but Sunday's -1 wraps to 6. Sunday therefore maps back to
          // the Monday six days earlier, and the range ends on the Sunday itself, giving Monday to
          // Sunday in every case.
          case WEEK:
            day = startCalendar.get(Calendar.DAY_OF_WEEK);
            day -= 2;

            if (day < 0)
              day += 7;

            startCalendar.add(Calendar.DATE, -day);
            endCalendar.add(Calendar.DATE, 6 - day);
            break;

          // getActualMaximum gives the real last day of that month, for example 28 or 29 for
          // February and 30 for April.
          case MONTH:
            startCalendar.set(Calendar.DATE, 1);
            endCalendar.set(Calendar.DATE, endCalendar.getActualMaximum(Calendar.DATE));
            break;
        }

        // Walks day by day from start up to, but not including, end. Both calendars come from the
        // same instant and differ only by whole days, so the walk reaches end.
        Calendar calendar = (Calendar)startCalendar.clone();

        while (!calendar.equals(endCalendar))
        {
          processedDates.add(calendar.getTime());
          calendar.add(Calendar.DATE, 1);
        }

        // Adds start explicitly, because in DAY mode start equals end and the loop records
        // nothing.
        processedDates.add(startCalendar.getTime());

        // Clearing both flags makes the nested valueChanged call that the selection-model change
        // triggers return without widening again or notifying. m_bInformListeners is set back
        // right after; m_bProcessSelectionMode stays false until the outer performSelection
        // finishes.
        m_bProcessSelectionMode = false;
        m_bInformListeners = false;

        if (bSelect)
          m_calendar.getSelectionModel().addSelectionInterval(startCalendar.getTime(), endCalendar.getTime());
        else
          m_calendar.getSelectionModel().removeSelectionInterval(startCalendar.getTime(), endCalendar.getTime());

        m_bInformListeners = true;
      }
    }
  }

  /**
   * Runs on every selection-model change. It first widens the change if widening is enabled, then,
   * if notification is enabled, fires one event and records the new selection. When processDates
   * calls back into this method, both flags are false, so the nested call does nothing.
   */
  private void performSelection()
  {
    if (m_bProcessSelectionMode)
    {
      Collection<Date> selectedDates = getSelectedDates();

      // In DAY mode the selection is kept exactly as the calendar reports it.
      if (m_selectionMode != ESelectionMode.DAY)
      {
        // Compares the current selection with the last snapshot. In WEEK mode, for example,
        // clicking a Wednesday adds that Wednesday; it lands in addDates and is widened to its
        // Monday to Sunday range.
        HashSet<Date> addDates = new HashSet<Date>();

        for (Date date : selectedDates)
        {
          if (!m_previouslySelectedDates.contains(date))
            addDates.add(date);
        }

        HashSet<Date> removeDates = new HashSet<Date>();

        for (Date date : m_previouslySelectedDates)
        {
          if (!selectedDates.contains(date))
            removeDates.add(date);
        }

        // Additions are processed before removals, each against its own processedDates set.
        processDates(addDates, true);
        processDates(removeDates, false);

      }
    }

    // Fires once per outer change, switches widening back on, takes the new snapshot, and
    // reapplies the displayed month so the combo boxes follow any month change the calendar made
    // by itself.
    if (m_bInformListeners)
    {
      fireDateSelectionChanged(true, false);
      m_bProcessSelectionMode = true;
      m_previouslySelectedDates = getSelectedDates();

      setDisplayedDate(getDisplayedDate());
    }
  }

  /**
   * The order matters: widgets first, then the listener set, the snapshot and the flags that
   * performSelection reads, then the default mode, display, and hidden OK and Cancel buttons.
   */
  ADateChooser()
  {
    initializeComponents();

    m_dateSelectionListeners = new HashSet<IDateSelectionListener>();
    m_previouslySelectedDates = new ArrayList<Date>();
    m_bProcessSelectionMode = true;
    m_bInformListeners = true;

    setSelectionMode(ESelectionMode.DAY);
    setDisplayedDate(Calendar.getInstance().getTime());
    setOkButtonVisible(false);
    setCancelButtonVisible(false);
  }

  /**
   * Returns the same button on every call. Creating it changes the shared chooser state: single
   * selection, DAY mode, OK and Cancel shown, and today selected.
   */
  @Override
  public IDateButton createDateButton()
  {
    if (m_dateButton == null)
      m_dateButton = new DateButton();

    return m_dateButton;
  }

  /**
   * Reduces the shared panel to the calendar and the month and year combos, and formats the button
   * text as a date only.
   */
  @Override
  public IDateButton createSimpleDateButton()
  {
    IDateButton dateButton = createDateButton();
    dateButton.setDateFormat(DateFormat.getDateInstance());
    setSelectionModeRowVisible(false);
    setNavigationButtonsVisible(false);
    setTimeRowVisible(false);
    setTodayButtonVisible(false);
    setNoneButtonVisible(false);

    return dateButton;
  }

  /**
   * Reduces the shared panel to the time spinners and the OK and Cancel buttons, and formats the
   * button text as a time only.
   */
  @Override
  public IDateButton createSimpleTimeButton()
  {
    IDateButton dateButton = createDateButton();
    dateButton.setDateFormat(DateFormat.getTimeInstance());
    setSelectionModeRowVisible(false);
    setNavigationRowVisible(false);
    setCalendarRowVisible(false);
    setTodayButtonVisible(false);
    setNoneButtonVisible(false);

    return dateButton;
  }

  /**
   * Stacks the five shared rows, each wrapped in its own layoutable panel inside a horizontally
   * resizing row. Because the rows are single component instances, the panel is built only once
   * and reused.
   */
  @Override
  public IDatePanel createDatePanel()
  {
    if (m_datePanel == null)
    {
      m_datePanel = new DatePanel();

      ILayoutablePanel selectionModePanel = AGuiFramework.createLayoutablePanel();
      IGuiFrameworkRow selectionModeRow = AGuiFramework.createRow();

      selectionModePanel.add(m_selectionModeRow);
      selectionModeRow.add(selectionModePanel, 2);

      m_datePanel.add(selectionModeRow, 0, 0, 0, 0);

      ILayoutablePanel navigationPanel = AGuiFramework.createLayoutablePanel();
      IGuiFrameworkRow navigationPanelRow = AGuiFramework.createRow();

      navigationPanel.add(m_navigationRow);
      navigationPanelRow.add(navigationPanel, 2);

      m_datePanel.add(navigationPanelRow, 0, 0, 0, 0);

      ILayoutablePanel calendarPanel = AGuiFramework.createLayoutablePanel();
      IGuiFrameworkRow calendarPanelRow = AGuiFramework.createRow();

      calendarPanel.add(m_calendarRow, 0, 0, 0, 0);
      calendarPanelRow.add(calendarPanel, 2);

      m_datePanel.add(calendarPanelRow, 0, 0, 0, 0);

      ILayoutablePanel timePanel = AGuiFramework.createLayoutablePanel();
      IGuiFrameworkRow timePanelRow = AGuiFramework.createRow();

      timePanel.add(m_timeRow);
      timePanelRow.add(timePanel, 2);

      m_datePanel.add(timePanelRow, 0, 0, 0, 0);

      ILayoutablePanel buttonPanel = AGuiFramework.createLayoutablePanel();
      IGuiFrameworkRow buttonPanelRow = AGuiFramework.createRow();

      buttonPanel.add(m_buttonRow);
      buttonPanelRow.add(buttonPanel, 2);

      m_datePanel.add(buttonPanelRow, 0, 0, 0, 0);
    }

    return m_datePanel;
  }

  /**
   * The popup holds the same panel instance that createDatePanel returns and that DateButton
   * places in its dialog.
   */
  @Override
  public IDatePopup createDatePopup()
  {
    if (m_datePopup == null)
    {
      m_datePopup = new DatePopup();
      m_datePopup.addComponent(createDatePanel());
    }

    return m_datePopup;
  }

  @Override
  public boolean getButtonRowVisible()
  {
    return m_buttonRow.isVisible();
  }

  @Override
  public boolean getCalendarRowVisible()
  {
    return m_calendarRow.isVisible();
  }

  @Override
  public boolean getCancelButtonVisible()
  {
    return m_cancelButton.isVisible();
  }

  @Override
  public Date getDisplayedDate()
  {
    return m_calendar.getDisplayedCalendar().getTime();
  }

  @Override
  public boolean getEditable()
  {
    return m_bEditable;
  }

  @Override
  public boolean getHourSpinnerVisible()
  {
    return m_hourSpinner.isVisible();
  }

  @Override
  public boolean getMinuteSpinnerVisible()
  {
    return m_minuteSpinner.isVisible();
  }

  @Override
  public boolean getMonthComboBoxVisible()
  {
    return m_monthComboBox.isVisible();
  }

  @Override
  public boolean getMultiSelectionEnabled()
  {
    // 2 is the multiple-interval selection mode set in initializeComponents and
    // setMultiSelectionEnabled.
    return (m_calendar.getSelectionModel().getSelectionMode() == 2);
  }

  @Override
  public boolean getNavigationButtonsVisible()
  {
    // Reports true only when both arrows are visible.
    return m_navigateBackwardButton.isVisible() &&  m_navigateForwardButton.isVisible();
  }

  @Override
  public boolean getNavigationRowVisible()
  {
    return m_navigationRow.isVisible();
  }

  @Override
  public boolean getNoneButtonVisible()
  {
    return m_noneButton.isVisible();
  }

  @Override
  public boolean getOkButtonVisible()
  {
    return m_okButton.isVisible();
  }

  @Override
  public boolean getSecondSpinnerVisible()
  {
    return m_secondSpinner.isVisible();
  }

  /**
   * Merges the first selected day with the time in the spinners and returns null when nothing is
   * selected. If the first entry is null, the displayed month's date stands in for it. For
   * example, a selected day with spinners at 14, 30 and 0 yields that day at 14:30:00;
   * milliseconds come from the selected date.
   */
  @Override
  public Date getSelectedDate()
  {
    Date selectedDate = null;
    Date[] dates = m_calendar.getSelectionModel().getSelectedDates();
    
    if (dates != null && dates.length > 0)
    {
      Date date = dates[0];

      if (date == null)
        date = getDisplayedDate();

      Calendar dateCalendar = Calendar.getInstance();
      dateCalendar.setTime(date);
      
      Calendar timeCalendar = Calendar.getInstance();
      timeCalendar.setTime(getSelectedTime());

      dateCalendar.set(Calendar.HOUR_OF_DAY, timeCalendar.get(Calendar.HOUR_OF_DAY));
      dateCalendar.set(Calendar.MINUTE, timeCalendar.get(Calendar.MINUTE));
      dateCalendar.set(Calendar.SECOND, timeCalendar.get(Calendar.SECOND));

      selectedDate = dateCalendar.getTime();
    }

    return selectedDate;
  }

  @Override
  public Collection<Date> getSelectedDates()
  {
    // Returns a new list without null entries on each call, so changing it does not touch the
    // selection.
    ArrayList<Date> selectedDates = new ArrayList<Date>();

    for (Date date : m_calendar.getSelectionModel().getSelectedDates())
    {
      if (date != null)
        selectedDates.add(date);
    }

    return selectedDates;
  }

  /**
   * Only hour, minute and second carry meaning. The year, month and day fields are set to 0, which
   * the lenient calendar normalises, and milliseconds stay those of the current time. The Integer
   * casts rely on the SpinnerNumberModels set in initializeComponents.
   */
  @Override
  public Date getSelectedTime()
  {
    Calendar calendar = Calendar.getInstance();

    calendar.set(Calendar.YEAR, 0);
    calendar.set(Calendar.MONTH, 0);
    calendar.set(Calendar.DAY_OF_MONTH, 0);
    calendar.set(Calendar.HOUR_OF_DAY, (Integer)m_hourSpinner.getValue());
    calendar.set(Calendar.MINUTE, (Integer)m_minuteSpinner.getValue());
    calendar.set(Calendar.SECOND, (Integer)m_secondSpinner.getValue());

    return calendar.getTime();
  }

  @Override
  public ESelectionMode getSelectionMode()
  {
    return this.m_selectionMode;
  }

  @Override
  public boolean getSelectionModeRowVisible()
  {
    return m_selectionModeRow.isVisible();
  }

  @Override
  public boolean getTimeRowVisible()
  {
    return m_timeRow.isVisible();
  }

  @Override
  public boolean getTodayButtonVisible()
  {
    return m_todayButton.isVisible();
  }
  
  @Override
  public boolean getYearComboBoxVisible()
  {
    return m_yearComboBox.isVisible();
  }

  @Override
  public void resetSelection()
  {
    // Widening is off so that clearing is not processed as removals, while notification stays on.
    // The calendar listener therefore fires one event, which also switches widening back on.
    m_bProcessSelectionMode = false;
    m_bInformListeners = true;

    m_calendar.getSelectionModel().clearSelection();
    // Replaces the snapshot that performSelection just took with the now-empty selection.
    m_previouslySelectedDates = Arrays.asList(m_calendar.getSelectionModel().getSelectedDates());
  }

  @Override
  public void selectDate(Date date, boolean bSelect, boolean bReset)
  {
    // Unlike setSelectedDates, widening stays on. In a non-DAY mode, a single date passed here
    // grows to its full week or month through performSelection.
    m_bProcessSelectionMode = true;
    m_bInformListeners = true;

    if (bSelect)
    {
      // bReset replaces the whole selection with this date; otherwise the date is added to the
      // existing selection.
      if (bReset)
        m_calendar.getSelectionModel().setSelectedDate(date);
      else
        m_calendar.getSelectionModel().addSelectionInterval(date, date);
    }
    else
    {
      m_calendar.getSelectionModel().removeSelectionInterval(date, date);
    }
  }

  @Override
  public void setButtonRowVisible(boolean bVisible)
  {
    m_buttonRow.setVisible(bVisible);
  }

  @Override
  public void setCancelButtonVisible(boolean bVisible)
  {
    m_cancelButton.setVisible(bVisible);
  }

  /**
   * Makes the calendar view-only and disables the spinners and the None button; navigation and
   * Today stay usable, so the user can still browse months.
   */
  @Override
  public void setEditable(boolean bEditable)
  {
    m_calendar.setViewOnly(!bEditable);
    m_hourSpinner.setEnabled(bEditable);
    m_minuteSpinner.setEnabled(bEditable);
    m_secondSpinner.setEnabled(bEditable);
    m_noneButton.setEnabled(bEditable);

    this.m_bEditable = bEditable;
  }

  @Override
  public void setCalendarRowVisible(boolean bVisible)
  {
    m_calendarRow.setVisible(bVisible);
  }

  /**
   * Only the month and year of the date are used. Internal events are off while the calendar and
   * both combo boxes are updated, so the combo changes do not re-enter NavigationListener.
   */
  @Override
  public void setDisplayedDate(Date date)
  {
    m_bProcessInternalEvents = false;

    Calendar calendar = Calendar.getInstance();
    calendar.setTime(date);

    int month = calendar.get(Calendar.MONTH);
    int year = calendar.get(Calendar.YEAR);

    m_calendar.setDisplayedMonth(year, month);
    m_monthComboBox.setSelectedIndex(month);
    m_yearComboBox.setSelectedItem(year);

    m_bProcessInternalEvents = true;
  }

  @Override
  public void setHourSpinnerVisible(boolean bVisible)
  {
    m_hourSpinner.setVisible(bVisible);
    m_hourSpinner.getLabel().setVisible(bVisible);
  }

  @Override
  public void setMinuteSpinnerVisible(boolean bVisible)
  {
    m_minuteSpinner.setVisible(bVisible);
    m_minuteSpinner.getLabel().setVisible(bVisible);
  }

  @Override
  public void setMonthComboBoxVisible(boolean bVisible)
  {
    m_monthComboBox.setVisible(bVisible);
  }

  @Override
  public void setMultiSelectionEnabled(boolean bEnable)
  {
    // 2: multiple interval selection, 0: single selection
    if (bEnable)
      m_calendar.getSelectionModel().setSelectionMode(2);
    else
      m_calendar.getSelectionModel().setSelectionMode(0);
  }

  @Override
  public void setNavigationButtonsVisible(boolean bVisible)
  {
    m_navigateBackwardButton.setVisible(bVisible);
    m_navigateForwardButton.setVisible(bVisible);
  }

  @Override
  public void setNavigationRowVisible(boolean bVisible)
  {
    m_navigationRow.setVisible(bVisible);
  }

  @Override
  public void setNoneButtonVisible(boolean bVisible)
  {
    m_noneButton.setVisible(bVisible);
  }

  @Override
  public void setOkButtonVisible(boolean bVisible)
  {
    m_okButton.setVisible(bVisible);
  }

  @Override
  public void setSecondSpinnerVisible(boolean bVisible)
  {
    m_secondSpinner.setVisible(bVisible);
    m_secondSpinner.getLabel().setVisible(bVisible);
  }

  /**
   * Programmatic selection: widening is off so the given dates are taken as they are, and
   * listeners are still notified through performSelection. The snapshot is then taken from the
   * calendar's own result.
   */
  @Override
  public void setSelectedDates(Date... dates)
  {
    m_bProcessSelectionMode = false;
    m_bInformListeners = true;

    m_calendar.getSelectionModel().setSelectedDates(dates);
    m_previouslySelectedDates = Arrays.asList(m_calendar.getSelectionModel().getSelectedDates());
  }

  /**
   * Events are suppressed while the three spinners change, so one time-changed event fires instead
   * of up to three. Only hour, minute and second of the given Date are used.
   */
  @Override
  public void setSelectedTime(Date time)
  {
    m_bProcessInternalEvents = false;

    Calendar calendar = Calendar.getInstance();
    calendar.setTime(time);

    m_hourSpinner.setValue(calendar.get(Calendar.HOUR_OF_DAY));
    m_minuteSpinner.setValue(calendar.get(Calendar.MINUTE));
    m_secondSpinner.setValue(calendar.get(Calendar.SECOND));

    m_bProcessInternalEvents = true;
    
    fireDateSelectionChanged(false, true);
  }

  /**
   * Updates the radio button and the field. It does not change the existing selection; only later
   * selection changes are widened with the new mode.
   */
  @Override
  public void setSelectionMode(ESelectionMode selectionMode)
  {
    switch (selectionMode)
    {
      case DAY:
        m_dayRadioButton.setSelected(true);
        break;

      case WORK_WEEK:
        m_workWeekRadioButton.setSelected(true);
        break;

      case WEEK:
        m_weekRadioButton.setSelected(true);
        break;

      case MONTH:
        m_monthRadioButton.setSelected(true);
        break;
    }

    this.m_selectionMode = selectionMode;
  }

  @Override
  public void setSelectionModeRowVisible(boolean bVisible)
  {
    m_selectionModeRow.setVisible(bVisible);
  }

  @Override
  public void setTimeRowVisible(boolean bVisible)
  {
    m_timeRow.setVisible(bVisible);
  }

  @Override
  public void setTodayButtonVisible(boolean bVisible)
  {
    m_todayButton.setVisible(bVisible);
  }
  
  @Override
  public void setYearComboBoxVisible(boolean bVisible)
  {
    m_yearComboBox.setVisible(bVisible);
  }

  /**
   * Does nothing unless endYear is strictly greater than startYear, so a single-year range is
   * ignored. For example, 2 and 4 as arguments give yearCount 3 and items 2, 3 and 4.
   */
  @Override
  public void setYearRange(int startYear, int endYear)
  {
    if (endYear > startYear)
    {
      int yearCount = 1 + (endYear - startYear);
      ArrayList<Integer> years = new ArrayList<Integer>(yearCount);

      for (int i = 0; i < yearCount; i++)
        years.add(Integer.valueOf(i + startYear));

      // Suppression covers only the item replacement. The following setSelectedIndex(0) runs with
      // listeners active, so NavigationListener moves the display to the first year of the range.
      m_bProcessInternalEvents = false;

      m_yearComboBox.setItems(years);

      m_bProcessInternalEvents = true;

      m_yearComboBox.setSelectedIndex(0);

      Calendar calendar = Calendar.getInstance();
      calendar.set(Calendar.YEAR, startYear);
      // The minimum becomes 1 January of startYear; the time of day stays that of the current
      // moment.
      calendar.set(Calendar.DAY_OF_YEAR, calendar.getActualMinimum(Calendar.DAY_OF_YEAR));

      m_calendar.getDateModel().setMinDate(calendar);

      // The same calendar is reused: switching the year and then taking the last day of the year
      // gives 31 December of endYear as the maximum.
      calendar.set(Calendar.YEAR, endYear);
      calendar.set(Calendar.DAY_OF_YEAR, calendar.getActualMaximum(Calendar.DAY_OF_YEAR));

      m_calendar.getDateModel().setMaxDate(calendar);
      // The cast works because setYearRange filled the combo with Integer items.
      m_calendar.setDisplayedMonth((Integer)m_yearComboBox.getSelectedItem(), m_monthComboBox.getSelectedIndex());
    }
  }

  @Override
  public void addDateSelectionListener(IDateSelectionListener dateSelectionListener)
  {
    m_dateSelectionListeners.add(dateSelectionListener);
  }

  @Override
  public Collection<IDateSelectionListener> getDateSelectionListeners()
  {
    // Returns the live set, so additions or removals through it change which listeners are
    // notified.
    return m_dateSelectionListeners;
  }
  
  @Override
  public void removeDateSelectionListener(IDateSelectionListener dateSelectionListener)
  {
    m_dateSelectionListeners.remove(dateSelectionListener);
  }

  @Override
  public IResourceBundle getResourceBundle()
  {
    return m_resourceBundle;
  }
  
  /**
   * Stores the bundle and applies it at once; a null bundle leaves all current texts unchanged.
   */
  @Override
  public void setResourceBundle(IResourceBundle resourceBundle)
  {
    m_resourceBundle = resourceBundle;
    updateResources();
  }

  /**
   * Adjusts the calendar panel's look and keyboard handling: selection borders and colours for the
   * day labels, a hover border, and Tab navigation out of the panel.
   */
  private static class ADateChooserPanel extends DateChooserPanel
  {
    private Border m_focussedBorder;
    private Border m_selectedBorder;
    private Border m_unSelectedBorder;
    private Color m_selectedColor;
    private Color m_notSelectedColor;

    public ADateChooserPanel()
    {
      super();
    }

    /**
     * Whenever an inner panel gains focus, focus is passed to the calendar panel itself, so its
     * key listener receives the key events.
     */
    @Override
    protected JPanel createPanel(LayoutManager layoutManager)
    {
      JPanel panel = super.createPanel(layoutManager);
      panel.addFocusListener(new FocusAdapter()
      {
        @Override
        public void focusGained(FocusEvent e)
        {
          requestFocusInWindow();
        }
      });
      return panel;
    }

    /**
     * The borders and colours are assigned before delegating, so they are already set for any day
     * labels created during the superclass setup.
     */
    @Override
    protected void initComponents()
    {
      m_focussedBorder = BorderFactory.createLineBorder(ALookAndFeel.getFocusColor());
      m_selectedBorder = BorderFactory.createLineBorder(ALookAndFeel.getAControlInfoColor());
      m_unSelectedBorder = BorderFactory.createEmptyBorder(1, 1, 1, 1);

      // new Color(int) ignores the alpha bits of getRGB, so the selection colour is always fully
      // opaque.
      m_selectedColor = new Color(ALookAndFeel.getControlSelectionColor().getRGB());
      m_notSelectedColor = Color.WHITE;

      super.initComponents();
      // With focus traversal keys disabled, Tab reaches CalendarKeyListener instead of being
      // consumed by the focus manager; the listener then moves focus itself.
      this.setFocusTraversalKeysEnabled(false);

      addKeyListener(new CalendarKeyListener());
      // As a non-root panel, transferFocus moves to the next component outside the calendar
      // instead of cycling through its own children.
      setFocusCycleRoot(false);
    }

    @Override
    protected JComponent createDateLabel(int index)
    {
      // The cast relies on the superclass creating day labels as JideButtons. Each label is given
      // the selected colour for states 3 and 1 and white for state 2.
      final JideButton label = (JideButton)super.createDateLabel(index);

      label.setBackgroundOfState(3, m_selectedColor);
      label.setBackgroundOfState(1, m_selectedColor);
      label.setBackgroundOfState(2, m_notSelectedColor);

      label.addMouseListener(new MouseAdapter()
      {
        // Each label remembers the border it had when the mouse entered.
        private Border m_oldBorder = null;

        @Override
        public void mouseEntered(MouseEvent e)
        {
          m_oldBorder = label.getBorder();
          label.setBorder(m_focussedBorder);
        }

        @Override
        public void mouseExited(MouseEvent e)
        {
          // Restores the old border only while the hover border is still set; if updateDateLabel
          // replaced it in the meantime, for example after a click, that newer border is kept.
          if (label.getBorder() == m_focussedBorder)
            label.setBorder(m_oldBorder);
        }

      });

      return label;
    }

    /**
     * Runs the default update, then sets the border from the selection state: a 1-pixel line
     * border when selected, and an empty 1-pixel border otherwise, so a label keeps the same size
     * either way.
     */
    @Override
    protected void updateDateLabel(JComponent component, Calendar calendar, boolean selected, boolean focus, boolean rollover)
    {
      super.updateDateLabel(component, calendar, selected, focus, rollover);
      JideButton label = (JideButton)component;

      if (selected)
        label.setBorder(m_selectedBorder);
      else
        label.setBorder(m_unSelectedBorder);
    }
  }

  /**
   * Today only moves the display to the current month and selects nothing. Any other source, which
   * here can only be None, clears the selection.
   */
  private class ButtonListener implements ActionListener
  {
    @Override
    public void actionPerformed(ActionEvent actionEvent)
    {
      if (m_bProcessInternalEvents)
      {
        if (actionEvent.getSource() == m_todayButton)
          setDisplayedDate(Calendar.getInstance().getTime());
        else
          resetSelection();
      }
    }
  }

  /**
   * Tab moves focus forward and Shift+Tab moves it backward. This is needed because the panel
   * disables its focus traversal keys in initComponents.
   */
  private static class CalendarKeyListener extends KeyAdapter
  {
    @Override
    public void keyPressed(KeyEvent keyEvent)
    {
      switch (keyEvent.getKeyCode())
      {
        case KeyEvent.VK_TAB:
          int modifierEx = keyEvent.getModifiers();

          if ((modifierEx & InputEvent.SHIFT_MASK) != 0)
            keyEvent.getComponent().transferFocusBackward();
          else
            keyEvent.getComponent().transferFocus();
          break;
      }
    }
  }

  private class CalendarListener implements DateSelectionListener
  {
    @Override
    public void valueChanged(com.jidesoft.combobox.DateSelectionEvent dateSelectionEvent)
    {
      performSelection();
    }
  }
  
  /**
   * A button that shows the selected date and time in m_dateFormat. Clicking it opens a modal,
   * undecorated dialog holding the shared date panel, placed just below the button; OK keeps the
   * new choice and Cancel restores the value from when the dialog opened.
   */
  private class DateButton extends AButton
    implements IDateButton
  {
    private DateFormat m_dateFormat;
    private JDialog    m_dialog;

    private Date       m_previousDate;
    
    private void updateText()
    {
      Date selectedDate = getSelectedDate();
      // Shows empty text when nothing is selected.
      setText(selectedDate == null ? "" : m_dateFormat.format(selectedDate));
    }

    /**
     * The dialog is modal, so setVisible(true) in the click handler blocks until OK or Cancel
     * hides it again.
     */
    private void createDialog()
    {
      m_dialog = new ADialog();
      m_dialog.setUndecorated(true);
      m_dialog.setModal(true);
      m_dialog.setLayout(new BorderLayout());

      JComponent panel = createDatePanel().getJComponent();
      panel.setBorder(BorderFactory.createLineBorder(ALookAndFeel.getControlShadow()));

      m_dialog.add(panel, BorderLayout.CENTER);
    }

    /**
     * Packs first so the dialog size is known, then places the dialog below the button and moves
     * it when it would leave the screen. For example, on a 1920-wide screen, a 100-wide button at
     * x 1800 and a 300-wide dialog give 1800 + 300 > 1920, so x becomes 1800 + (100 - 300) = 1600,
     * and the right edges line up.
     */
    private Point calculateDialogLocation() 
    {
      m_dialog.pack();

      Point location = getLocationOnScreen();
      Dimension size = Toolkit.getDefaultToolkit().getScreenSize();

      int width = getWidth();
      int height = getHeight();

      int newWidth = m_dialog.getWidth();
      int newHeight = m_dialog.getHeight();

      location.y += (getHeight());

      if (location.x + newWidth > size.width)
        location.x += (width - newWidth);

      // If the dialog would run past the bottom, it moves above the button. For example, on a
      // 1080-high screen, a 30-high button at y 1000 gives 1030; a 200-high dialog ends at 1230,
      // so y becomes 1030 - 230 = 800 and the dialog ends at the button's top.
      if (location.y + newHeight > size.height)
        location.y -= (height + newHeight);

      return location;
    }

    /**
     * Sets the shared chooser to single selection, DAY mode, visible OK and Cancel, and today
     * selected. Because the spinners start at 0, the initial text shows today at 00:00:00.
     * DateFormat.getInstance() formats both date and time until setDateFormat replaces it.
     */
    public DateButton()
    {
      m_previousDate = null;
      m_dateFormat = DateFormat.getInstance();

      setMultiSelectionEnabled(false);
      setSelectionMode(ESelectionMode.DAY);
      setOkButtonVisible(true);
      setCancelButtonVisible(true);
      setSelectedDates(Calendar.getInstance().getTime());

      createDialog();

      addActionListener(new ActionListener()
      {
        @Override
        public void actionPerformed(ActionEvent actionEvent)
        {
          m_dialog.setLocation(calculateDialogLocation());
          // Stores the merged date and time before showing the dialog so Cancel can restore them.
          m_previousDate = getSelectedDate();

          m_dialog.setVisible(true);
        }
      });

      // Shared by OK and Cancel. Both refresh the text and close the dialog; Cancel first restores
      // the stored date and time, or clears the selection if none was stored.
      ActionListener okCancelListener = new ActionListener()
      {
        @Override
        public void actionPerformed(ActionEvent actionEvent)
        {
          if (actionEvent.getSource() == m_cancelButton)
          {
            if (m_previousDate != null)
            {
              // m_previousDate already holds the spinner time merged by getSelectedDate, so the
              // same value restores both the selected day and the spinners.
              setSelectedDates(m_previousDate);
              setSelectedTime(m_previousDate);
            }
            else
            {
              resetSelection();
            }
          }

          updateText();
          m_dialog.setVisible(false);
        }
      };

      // These are the chooser's shared OK and Cancel buttons; this listener is the only handler
      // attached to them.
      m_okButton.addActionListener(okCancelListener);
      m_cancelButton.addActionListener(okCancelListener);

      updateText();
    }

    @Override
    public DateFormat getDateFormat()
    {
      return m_dateFormat;
    }
    
    /**
     * Refreshes the button text at once with the new format.
     */
    @Override
    public void setDateFormat(DateFormat dateFormat)
    {
      m_dateFormat = dateFormat;
      updateText();
    }

    @Override
    public IDateChooser getDateChooser()
    {
      return ADateChooser.this;
    }
  }

  private class DatePanel extends ALayoutablePanel
    implements IDatePanel
  {
    /**
     * Gives panel users access to the chooser that owns the shared rows.
     */
    @Override
    public IDateChooser getDateChooser()
    {
      return ADateChooser.this;
    }
  }

  private class DatePopup extends APopupMenu
    implements IDatePopup
  {
    @Override
    public IDateChooser getDateChooser()
    {
      return ADateChooser.this;
    }
  }
  
  /**
   * Carries the event's source and whether the date part, the time part, or both changed; the
   * values are fixed when the event is created.
   */
  private static class DateSelectionEvent 
    implements IDateSelectionEvent
  {
    private IDateChooser m_dateChooser;
    private boolean      m_bDateChanged;
    private boolean      m_bTimeChanged;

    public DateSelectionEvent(IDateChooser dateChooser, boolean bDateChanged, boolean bTimeChanged)
    {
      this.m_dateChooser = dateChooser;
      this.m_bDateChanged = bDateChanged;
      this.m_bTimeChanged = bTimeChanged;
    }

    @Override
    public IDateChooser getSource()
    {
      return m_dateChooser;
    }

    @Override
    public boolean isDateChanged()
    {
      return m_bDateChanged;
    }

    @Override
    public boolean isTimeChanged()
    {
      return m_bTimeChanged;
    }
    
  }

  /**
   * The arrows move the displayed month by one, and the combos set the month or year directly.
   * Every path ends in setDisplayedDate, which keeps the calendar and both combos in step. Moving
   * back from January, for example, shows December of the previous year and the year combo
   * follows.
   */
  private class NavigationListener implements ActionListener, ItemListener
  {
    @Override
    public void actionPerformed(ActionEvent actionEvent)
    {
      if (m_bProcessInternalEvents)
      {
        Calendar calendar = m_calendar.getDisplayedCalendar();

        if (actionEvent.getSource() == m_navigateBackwardButton)
          calendar.add(Calendar.MONTH, -1);
        else
          calendar.add(Calendar.MONTH, 1);

        setDisplayedDate(calendar.getTime());
      }
    }

    @Override
    public void itemStateChanged(ItemEvent itemEvent)
    {
      if (m_bProcessInternalEvents)
      {
        // Only one field changes; the displayed month supplies the other, so picking a new year
        // keeps the month shown.
        Calendar calendar = m_calendar.getDisplayedCalendar();
        if (itemEvent.getSource() == m_monthComboBox)
          calendar.set(Calendar.MONTH, m_monthComboBox.getSelectedIndex());
        else
          calendar.set(Calendar.YEAR, (Integer)m_yearComboBox.getSelectedItem());

        setDisplayedDate(calendar.getTime());
      }
    }
  }

  /**
   * Only records the new mode. The current selection is left as it is; the mode takes effect on
   * the next selection change that performSelection widens.
   */
  private class SelectionModeListener implements ActionListener
  {
    @Override
    public void actionPerformed(ActionEvent actionEvent)
    {
      if (actionEvent.getSource() == m_dayRadioButton)
        m_selectionMode = ESelectionMode.DAY;
      else if (actionEvent.getSource() == m_workWeekRadioButton)
        m_selectionMode = ESelectionMode.WORK_WEEK;
      else if (actionEvent.getSource() == m_weekRadioButton)
        m_selectionMode = ESelectionMode.WEEK;
      else if (actionEvent.getSource() == m_monthRadioButton)
        m_selectionMode = ESelectionMode.MONTH;
    }
  }

  /**
   * Any spinner change fires a time-only event unless setSelectedTime or another internal update
   * has suppressed events.
   */
  private class TimeListener implements ChangeListener
  {
    @Override
    public void stateChanged(ChangeEvent changeEvent)
    {
      if (m_bProcessInternalEvents)
        fireDateSelectionChanged(false, true);
    }
  }
}

/*
 * A date picker built on an editable combo box that holds a single date string and opens a month
 * grid instead of a drop-down list. A custom UI installs a DatePopup, which keeps a calendar for
 * the month on show, rebuilds its weekday and day labels on each show or navigation, and writes a
 * picked day back as formatted text. Typed text is checked when the editor loses focus; invalid
 * text is replaced by the value held when focus was gained, and a warning is shown. Registered
 * change listeners are told whenever a different value is selected.
 */
package com.quadetro.aris.client.components.simulation.dialogs.schedules;

import com.quadetro.aris.client.components.simulation.common.ASimSystemLocaleAndFormatHelper;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.AList;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.APopupMenu;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.plaf.AComboBoxUI;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IComboBox;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridLayout;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;
import javax.swing.plaf.basic.BasicComboBoxEditor;
import javax.swing.plaf.basic.ComboPopup;

public class ACalendarComboBox extends JComboBox implements IComboBox {

  /**
   * Must be set before updateUI runs the popup set-up, because the popup reads its tooltip texts
   * from this bundle.
   */
  private IResourceBundle mBundle;
  /**
   * Assigned by CalendarComboBoxUI.createPopup while the UI is installed, so it is only usable
   * after updateUI has run.
   */
  private DatePopup mDatePopUp;
  /**
   * Value captured when the editor gains focus; restored and shown in the warning when the typed
   * text fails validation.
   */
  private Object mPreviousSelectedItem;
  /**
   * Used for validation and for the pattern shown in the warning; it is not the format that
   * getSelectedDate parses with.
   */
  private SimpleDateFormat mDateFormat;
  private ArrayList<ChangeListener> mChangeListener = new ArrayList<ChangeListener>(1);


  /**
   * The JComboBox constructor calls updateUI before mBundle is assigned, and that call installs
   * nothing; the explicit call here installs the calendar UI, which creates mDatePopUp and lets
   * the next line seed the first item.
   */
  public ACalendarComboBox(IResourceBundle aBundle) {
    mBundle = aBundle;
    mDateFormat = ASimSystemLocaleAndFormatHelper.getDefaultDateFormat();
    updateUI();

    mDatePopUp.setStartingValues(mBundle.getLocale());
    // The editor is replaced before the focus listener is added, so the listener lands on the
    // ATextField and not on the default editor.
    setEditor(new AComboBoxEditor());
    addOwnFocusListener();
  }

  /**
   * Plain text editor whose only difference is a 5-pixel left inset.
   */
  private static class AComboBoxEditor extends BasicComboBoxEditor {

    public AComboBoxEditor() {
      editor = new ATextField();
      editor.setBorder(BorderFactory.createEmptyBorder(0, 5, 0, 0));
    }
  }

  /**
   * Listeners are kept in registration order and notified by triggerChangeEvent.
   */
  public void addChangeListener(ChangeListener aChangeListener) {
    mChangeListener.add(aChangeListener);
  }

  public void addSelectedItemToHistory() {

  }

  public boolean getEnableAutoCompletion() {
    return false;
  }

  public boolean getEnableHistory() {
    return false;
  }

  public Collection<Object> getItems() {
    return null;
  }

  public void setEnableAutoCompletion(boolean b) {

  }

  public void setEnableHistory(boolean b, int i) {

  }

  public void setItems(Collection<?> collection) {

  }

  /**
   * Each of the three component views asked for by IComboBox is this combo itself.
   */
  public JComponent getJComponent() {
    return this;
  }

  public Container getAWTContainer() {
    return this;
  }

  public Component getAWTComponent() {
    return this;
  }


  /**
   * Parses the selected text with the SHORT style of the system locale in GMT, so the result is
   * midnight GMT of that day; text that does not parse gives null.
   */
  public Date getSelectedDate() {
    SimpleDateFormat dateFormat = (SimpleDateFormat) SimpleDateFormat.getDateInstance(
        DateFormat.SHORT,
        ASimSystemLocaleAndFormatHelper.getDefaultSystemLocale());
    dateFormat.setTimeZone(TimeZone.getTimeZone("GMT-00:00"));
    try {
      return dateFormat.parse(getSelectedItem().toString());
    } catch (ParseException e) {
      return null;
    }
  }

  /**
   * Inside the anonymous focus adapter, this would mean the adapter, so this helper gives access
   * to the combo.
   */
  private ACalendarComboBox getThis() {
    return this;
  }

  private void setPreviousSelectedItem(Object aPreviousSelectedItem) {
    mPreviousSelectedItem = aPreviousSelectedItem;
  }

  private void addOwnFocusListener() {
    getEditor().getEditorComponent().addFocusListener(new FocusAdapter() {
      @Override
      public void focusGained(FocusEvent aFocusEvent) {
        // Remembered so that focusLost can roll back to it.
        setPreviousSelectedItem(getThis().getSelectedItem());
      }

      @Override
      public void focusLost(FocusEvent aFocusEvent) {
        if (!checkSelectedValue()) {
          // Restored before the dialog opens, so the field already shows the old value while the
          // warning is up.
          setSelectedItem(mPreviousSelectedItem);
          warningMsg();
        }
      }
    });
  }

  private void warningMsg() {
    // The message is filled with the expected localized pattern and the value that was restored.
    JOptionPane.showMessageDialog(this,
        ATextHelper.FormatString(
            mBundle.getString("CALENDAR_COMBO_BOX_ERROR.DBI"),
            mDateFormat.toLocalizedPattern(),
            (String) mPreviousSelectedItem),
        mBundle.getString("CALENDAR_COMBO_BOX_ERROR.DBT"),
        JOptionPane.WARNING_MESSAGE);
  }

  /**
   * Validates the typed text in two stages: any ASCII letter rejects it at once, then a strict
   * parse must succeed.
   */
  private boolean checkSelectedValue() {
    Calendar tempCalendar = ASimSystemLocaleAndFormatHelper.getGMT0Calendar();
    // Non-lenient parsing rejects out-of-range fields, for example day 31 in a 30-day month,
    // instead of rolling them into the next month.
    mDateFormat.setLenient(false);
    String selectedItemsText = getSelectedItem().toString();
    if (selectedItemsText.matches(".*[a-zA-Z].*")) {
      return false;
    }
    // parse the selected string to a Date object
    try {
      tempCalendar.setTime(mDateFormat.parse(selectedItemsText));
    } catch (ParseException e) {
      return false;
    }
    return true;
  }

  @Override
  public void setSelectedItem(Object aObject) {
    // The comparison runs before the list is cleared, because removeAllItems changes the current
    // selection.
    boolean fireEvent = false;
    if (!getSelectedItem().equals(aObject)) {
      fireEvent = true;
    }
    // The model holds exactly one item, the current value, so the selection is also the whole
    // list.
    removeAllItems();
    addItem(aObject);
    super.setSelectedItem(aObject);
    if (fireEvent) {
      triggerChangeEvent();
    }
  }

  /**
   * Overload chosen when the argument's static type is Date; the date is formatted first so the
   * comparison and the stored item are both strings.
   */
  public void setSelectedItem(Date aDate) {
    boolean fireEvent = false;
    if (!getSelectedItem().equals(ASimSystemLocaleAndFormatHelper.getDefaultDateFormat().format(aDate))) {
      fireEvent = true;
    }
    removeAllItems();
    String dateString = ASimSystemLocaleAndFormatHelper.getDefaultDateFormat().format(aDate);
    addItem(dateString);
    super.setSelectedItem(dateString);
    if (fireEvent) {
      triggerChangeEvent();
    }
  }

  private void triggerChangeEvent() {
    for (ChangeListener changeListener : mChangeListener) {
      // Each listener receives its own event object whose source is this combo.
      changeListener.stateChanged(new ChangeEvent(this));
    }
  }

  @Override
  public void updateUI() {
    // Skips the call made from the superclass constructor, when mBundle is still null and the
    // popup could not build its tooltips.
    if (mBundle != null) {
      setUI(new CalendarComboBoxUI());
    }
  }

  class CalendarComboBoxUI extends AComboBoxUI {

    /**
     * Called by the base combo UI while it is installed; the popup is stored in the outer field as
     * well as returned, so the combo can reach it directly.
     */
    protected ComboPopup createPopup() {
      mDatePopUp = new DatePopup(comboBox);
      return mDatePopUp;
    }
  }

  class DatePopup implements ComboPopup, MouseMotionListener, MouseListener, KeyListener, PopupMenuListener {

    protected JComboBox comboBox;
    /**
     * The month shown in the grid; navigation labels change it and show resets it from the
     * selected text.
     */
    protected Calendar calendar;
    protected APopupMenu popup;
    protected ALabel monthLabel;
    protected APanel days = null;
    /**
     * A separate reference from the outer mDateFormat, obtained the same way; it formats both the
     * header label and picked days.
     */
    protected SimpleDateFormat mDateFormat = ASimSystemLocaleAndFormatHelper.getDefaultDateFormat();
    protected SimpleDateFormat mDaysFormat = new SimpleDateFormat("EEE");
    protected Color selectedBackground;
    protected Color selectedForeground;
    protected Color background;
    protected Color foreground;

    public DatePopup(JComboBox comboBox) {
      this.comboBox = comboBox;
      calendar = ASimSystemLocaleAndFormatHelper.getGMT0Calendar();
      background = UIManager.getColor("ComboBox.background");
      foreground = UIManager.getColor("ComboBox.foreground");
      selectedBackground = UIManager.getColor("ComboBox.selectionBackground");
      selectedForeground = UIManager.getColor("ComboBox.selectionForeground");
      // Editable, so that typed dates go through the ATextField editor and its focus validation.
      this.comboBox.setEditable(true);
      initializePopup();
    }

    /**
     * Adds the given text as an item instead of a formatted date.
     */
    public void setStartingValues(String aCalendarType, Locale aLocale) {
      comboBox.addItem(aCalendarType);
      mDaysFormat = new SimpleDateFormat("EEE", aLocale);
    }

    public void setStartingValues(Locale aLocale) {
      calendar = ASimSystemLocaleAndFormatHelper.getGMT0Calendar();
      comboBox.addItem(mDateFormat.format(calendar.getTime()));
      mDaysFormat = new SimpleDateFormat("EEE", aLocale);
      // Weekday names are formatted in the calendar's own time zone so that each header name
      // matches the date it was computed from.
      mDaysFormat.setTimeZone(calendar.getTimeZone());
    }

    public void show() {
      try {
        // Text that cannot be parsed is ignored, so the grid then reopens on the month last shown.
        calendar.setTime(mDateFormat.parse(comboBox.getSelectedItem().toString()));
      } catch (Exception e) {
      }
      updatePopup();
      // Placed directly below the combo, left edges aligned.
      popup.show(comboBox, 0, comboBox.getHeight());
    }

    public void hide() {
      popup.setVisible(false);
    }

    /**
     * Handed to the combo UI to meet the ComboPopup contract; the date grid does not put anything
     * in it.
     */
    protected AList list = new AList();

    public AList getList() {
      return list;
    }

    public MouseListener getMouseListener() {
      return this;
    }

    public MouseMotionListener getMouseMotionListener() {
      return this;
    }

    public KeyListener getKeyListener() {
      return this;
    }

    public boolean isVisible() {
      return popup.isVisible();
    }

    public void uninstallingUI() {
      popup.removePopupMenuListener(this);
    }

    public void mousePressed(MouseEvent e) {
    }

    public void mouseReleased(MouseEvent e) {
    }

    public void mouseClicked(MouseEvent e) {
      // Only a left click on an enabled combo toggles the popup.
      if (!SwingUtilities.isLeftMouseButton(e)) {
        return;
      }

      if (!comboBox.isEnabled()) {
        return;
      }

      // Focus goes to the text field when editable so that the focus listener records the current
      // value before a day is picked.
      if (comboBox.isEditable()) {
        comboBox.getEditor().getEditorComponent().requestFocus();
      } else {
        comboBox.requestFocus();
      }
      togglePopup();
    }

    /**
     * Tracks whether the pointer is over the component this listener is attached to; read when the
     * popup closes.
     */
    protected boolean mouseInside = false;

    public void mouseEntered(MouseEvent e) {
      mouseInside = true;
    }

    public void mouseExited(MouseEvent e) {
      mouseInside = false;
    }

    public void mouseDragged(MouseEvent e) {
    }

    public void mouseMoved(MouseEvent e) {
    }

    public void keyPressed(KeyEvent e) {
    }

    public void keyTyped(KeyEvent e) {
    }

    public void keyReleased(KeyEvent e) {
      // Space and Enter both open a closed popup and close an open one.
      if (e.getKeyCode() == KeyEvent.VK_SPACE) {
        togglePopup();
      } else if (e.getKeyCode() == KeyEvent.VK_ENTER) {
        togglePopup();
      }
    }

    @Override
    public void popupMenuCanceled(PopupMenuEvent popupMenuEvent) {
    }


    /**
     * Set when the popup closed while the pointer was inside, and consumed by the next
     * togglePopup.
     */
    protected boolean hideNext = false;

    @Override
    public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
      //If the popup should be hidden because the mouse is inside we need to see if the mouse is still inside the combo box before the popup is hidden
      hideNext = mouseInside;
    }

    public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
    }

    protected void togglePopup() {

      // Example: with the popup open, a click on the combo first closes it (hideNext becomes
      // true), then mouseClicked calls togglePopup; isVisible is false, but hideNext forces hide,
      // so the click does not reopen it.
      if (isVisible() || hideNext) {
        hide();
      } else {
        show();
      }
      // Cleared on every toggle so that only the click that caused the close is absorbed.
      hideNext = false;
    }

    /**
     * Makes a label behave as a button that shifts the shown calendar by value units of the given
     * Calendar field and redraws the grid.
     */
    protected ALabel createUpdateButton(final int field, final int value) {
      ALabel l = new ALabel();
      final Border raisedBorder = new EtchedBorder();
      // The plain border takes the etched border's insets, so swapping the two on hover does not
      // change the label's size.
      final EmptyBorder loweredBorder = new EmptyBorder(raisedBorder.getBorderInsets(new ALabel()));
      l.setBorder(loweredBorder);
      l.setForeground(foreground);
      l.addMouseListener(new MouseAdapter() {
        public void mouseReleased(MouseEvent e) {
          // Calendar.add carries into larger fields, so one month back from January shows December
          // of the previous year.
          calendar.add(field, value);
          updatePopup();
        }

        public void mouseEntered(MouseEvent e) {
          l.setBorder(raisedBorder);
        }

        public void mouseExited(MouseEvent e) {
          l.setBorder(loweredBorder);
        }
      });

      return l;
    }

    /**
     * Builds the fixed header once: year and month arrows at both ends, with glue on both sides
     * keeping the month label centred; the day grid is added later by updatePopup.
     */
    protected void initializePopup() {
      APanel yearMonth = new APanel();
      yearMonth.setLayout(new BoxLayout(yearMonth, BoxLayout.X_AXIS));
      yearMonth.setBackground(background);
      yearMonth.setOpaque(true);

      ALabel previousYear = createUpdateButton(Calendar.YEAR, -1);
      previousYear.setText("<<");
      previousYear.setToolTipText(mBundle.getString("CALENDAR_COMBO_BOX_PREVIOUS_YEAR.TTP"));
      yearMonth.add(Box.createHorizontalStrut(12));
      yearMonth.add(previousYear);
      yearMonth.add(Box.createHorizontalStrut(12));

      ALabel previousMonth = createUpdateButton(Calendar.MONTH, -1);
      previousMonth.setText("< ");
      previousMonth.setToolTipText(mBundle.getString("CALENDAR_COMBO_BOX_PREVIOUS_MONTH.TTP"));
      yearMonth.add(previousMonth);

      monthLabel = new ALabel("");
      monthLabel.setForeground(foreground);
      yearMonth.add(Box.createHorizontalGlue());
      yearMonth.add(monthLabel);
      yearMonth.add(Box.createHorizontalGlue());

      ALabel nextMonth = createUpdateButton(Calendar.MONTH, 1);
      nextMonth.setText(" >");
      nextMonth.setToolTipText(mBundle.getString("CALENDAR_COMBO_BOX_NEXT_MONTH.TTP"));
      yearMonth.add(nextMonth);

      ALabel nextYear = createUpdateButton(Calendar.YEAR, 1);
      nextYear.setText(">>");
      nextYear.setToolTipText(mBundle.getString("CALENDAR_COMBO_BOX_NEXT_YEAR.TTP"));
      yearMonth.add(Box.createHorizontalStrut(12));
      yearMonth.add(nextYear);
      yearMonth.add(Box.createHorizontalStrut(12));

      popup = new APopupMenu();
      popup.setBorder(BorderFactory.createLineBorder(Color.black));
      popup.setLayout(new BorderLayout());
      popup.setBackground(background);
      popup.addPopupMenuListener(this);
      // The header sits at the top of a BorderLayout; updatePopup puts the day grid in the centre.
      popup.add("North", yearMonth);
    }

    protected void updatePopup() {
      // The header label shows the whole formatted date of the calendar, not only its month.
      monthLabel.setText(mDateFormat.format(calendar.getTime()));

      if (days != null) {
        // The old grid is removed so that each rebuild leaves exactly one day panel in the centre.
        popup.remove(days);
      }

      // Zero rows with 7 columns lets the grid grow to as many rows of seven as the labels need.
      days = new APanel(new GridLayout(0, 7));
      days.setBackground(background);
      days.setOpaque(true);

      Calendar tmp = (Calendar) calendar.clone();
      // Starts the header at the locale's first weekday so that the column order follows the
      // locale.
      tmp.set(Calendar.DAY_OF_WEEK, tmp.getFirstDayOfWeek());
      for (int i = 0; i < 7; i++) {
        int dow = tmp.get(Calendar.DAY_OF_WEEK);

        ALabel dayLabel = new ALabel();
        dayLabel.setHorizontalAlignment(SwingConstants.CENTER);
        dayLabel.setForeground(foreground);

        if (dow == Calendar.SUNDAY) {
          dayLabel.setText(mDaysFormat.format(tmp.getTime()));
        } else if (dow == Calendar.MONDAY) {
          dayLabel.setText(mDaysFormat.format(tmp.getTime()));
        } else if (dow == Calendar.TUESDAY) {
          dayLabel.setText(mDaysFormat.format(tmp.getTime()));
        } else if (dow == Calendar.WEDNESDAY) {
          dayLabel.setText(mDaysFormat.format(tmp.getTime()));
        } else if (dow == Calendar.THURSDAY) {
          dayLabel.setText(mDaysFormat.format(tmp.getTime()));
        } else if (dow == Calendar.FRIDAY) {
          dayLabel.setText(mDaysFormat.format(tmp.getTime()));
        } else if (dow == Calendar.SATURDAY) {
          dayLabel.setText(mDaysFormat.format(tmp.getTime()));
        }

        days.add(dayLabel);

        // roll cycles the weekday without touching the week or month, so seven steps give each
        // weekday once.
        tmp.roll(Calendar.DAY_OF_WEEK, true);
      }

      tmp = (Calendar) calendar.clone();
      tmp.set(Calendar.DAY_OF_MONTH, 1);
      int firstDay;
      // Sets firstDay to the column (1 to 7) of the month's first day. Sunday-first: DAY_OF_WEEK
      // is already that column, so a month starting on Wednesday (4) gets 3 blanks. Otherwise,
      // columns count from Monday: Wednesday gives 4 - 1 = 3, so 2 blanks, and Sunday gives 0,
      // mapped to 7, so 6 blanks.
      if (tmp.getFirstDayOfWeek() == Calendar.SUNDAY) {
        firstDay = tmp.get(Calendar.DAY_OF_WEEK);
      } else {
        firstDay = tmp.get(Calendar.DAY_OF_WEEK) - 1;
        if (firstDay == 0) firstDay = 7;
      }

      for (int i = 0; i < firstDay - 1; i++) {
        days.add(new ALabel(""));
      }

      // getActualMaximum gives the real length of the shown month, from 28 to 31.
      for (int i = 1; i <= tmp.getActualMaximum(Calendar.DAY_OF_MONTH); i++) {
        final int day = i;
        ALabel dayLabel = new ALabel(String.valueOf(day));
        dayLabel.setHorizontalAlignment(SwingConstants.CENTER);
        dayLabel.setForeground(foreground);
        dayLabel.addMouseListener(new MouseListener() {
          public void mousePressed(MouseEvent e) {
          }

          public void mouseClicked(MouseEvent e) {
          }

          public void mouseReleased(MouseEvent e) {
            dayLabel.setOpaque(false);
            dayLabel.setBackground(background);
            dayLabel.setForeground(foreground);
            // Only the day changes; month and year stay as navigated.
            calendar.set(Calendar.DAY_OF_MONTH, day);
            // The call reaches the combo's own setSelectedItem override, so the single item is
            // replaced and change listeners fire when the date differs.
            comboBox.setSelectedItem(mDateFormat.format(calendar.getTime()));
            hide();
            comboBox.requestFocus();
          }

          public void mouseEntered(MouseEvent e) {
            dayLabel.setOpaque(true);
            dayLabel.setBackground(selectedBackground);
            dayLabel.setForeground(selectedForeground);
          }

          public void mouseExited(MouseEvent e) {
            dayLabel.setOpaque(false);
            dayLabel.setBackground(background);
            dayLabel.setForeground(foreground);
          }
        });
        days.add(dayLabel);
      }

      popup.add("Center", days);
      // Repacked because the number of grid rows changes from month to month.
      popup.pack();
    }

  }
}

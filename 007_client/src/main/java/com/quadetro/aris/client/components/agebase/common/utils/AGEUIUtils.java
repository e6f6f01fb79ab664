package com.quadetro.aris.client.components.agebase.common.utils;

import com.quadetro.aris.client.common.age.common.ADayOfWeekFilter;
import com.quadetro.aris.server.bl.logic.age.common.collections.ACollections;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.controls.ADateTextField;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.plaf.AComboBoxRenderer;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.ISpinner;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.swing.JComponent;
import javax.swing.JList;

/**
 * Util for AGE-specific UI/GUI classes.
 *
 */

public class AGEUIUtils {

  private AGEUIUtils() {
    // nop
  }

  /** Creates {@link AComboBox} with times as items */
  public static AComboBox createTimeComboBox() {
    // Holds 48 half-hour items: 00:00, 00:30, 01:00, and so on up to 23:30.
    AComboBox result = new AComboBox();
    result.setRenderer(new TimeComboBoxRenderer());
    for (int hours = 0; hours <= 23; hours++) {
      // mins only takes the values 0 and 30.
      for (int mins = 0; mins <= 30; mins += 30) {
        // Each item carries the date, seconds and milliseconds from the moment it was created.
        // Lookups compare only HOUR_OF_DAY and MINUTE.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, hours);
        calendar.set(Calendar.MINUTE, mins);
        result.addItem(calendar);
      }
    }
    return result;
  }

  /** Sets {@link AComboBox} item to the property value */
  public static void initTimeComboBox(AComboBox timeComboBox, Date propertyValue) {
    Calendar calendar = Calendar.getInstance();
    calendar.setTime(propertyValue);
    // A time that is not on a half hour, such as 10:15, finds no item, and the current selection
    // stays as it is.
    Calendar item = getCalendarFromComboBox(timeComboBox, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE));
    if (item != null) {
      timeComboBox.setSelectedItem(item);
    }
  }

  /** Returns calendar of {@link AComboBox} with given time */
  public static Calendar getCalendarFromComboBox(AComboBox timeComboBox, int hours, int minutes) {
    int itemCount = timeComboBox.getItemCount();
    for (int i = 0; i < itemCount; i++) {
      Object item = timeComboBox.getItemAt(i);
      if (item instanceof Calendar) {
        Calendar c = (Calendar)item;
        int itemHours = c.get(Calendar.HOUR_OF_DAY);
        int itemMins = c.get(Calendar.MINUTE);
        if (itemHours == hours && itemMins == minutes) {
          return c;
        }

      }
    }
    return null;
  }

  /** Returns time (in miliseconds) from given date text field and time combo box */
  public static long getDateInMiliseconds(ADateTextField dateTextField, AComboBox timeComboBox) {
    Calendar calendar = Calendar.getInstance();
    // Calendar.setTime throws a NullPointerException if the field holds no date.
    calendar.setTime(dateTextField.getDate());
    Object selected = timeComboBox.getSelectedItem();
    // If no Calendar is selected, the time of day from the date field is kept.
    if (selected instanceof Calendar) {
      Calendar time = (Calendar)selected;
      calendar.set(Calendar.HOUR_OF_DAY, time.get(Calendar.HOUR_OF_DAY));
      calendar.set(Calendar.MINUTE, time.get(Calendar.MINUTE));
    }
    // Only the seconds are set to 0 here. The milliseconds keep the value taken from the date.
    calendar.set(Calendar.SECOND, 0);
    return calendar.getTimeInMillis();
  }

  /** Creates {@link ACheckObjectListBox} with enum {@link ADayOfWeekFilter} as items */
  public static ACheckObjectListBox<ADayOfWeekFilter> getDayOfWeekListBox(Locale loc, boolean withDayValue) {
    ACheckObjectListBox<ADayOfWeekFilter> result = new ACheckObjectListBox<ADayOfWeekFilter>(loc);
    // The values are copied into an ArrayList because the list from Arrays.asList has a fixed
    // size, and remove on it would throw UnsupportedOperationException.
    List<ADayOfWeekFilter> items = new ArrayList<ADayOfWeekFilter>(Arrays.asList(ADayOfWeekFilter.values()));
    if (!withDayValue) {
      // Removes only DAY. The other values stay in enum order.
      items.remove(ADayOfWeekFilter.DAY);
    }
    result.setItems(convertDayOfWeek(items.toArray(new ADayOfWeekFilter[items.size()]), loc));
    return result;
  }

  /** Convert {@link ADayOfWeekFilter}s to check objects */
  public static ACheckObject<ADayOfWeekFilter>[] convertDayOfWeek(List<ADayOfWeekFilter> enumItems, Locale loc) {
    return convertDayOfWeek(enumItems.toArray(new ADayOfWeekFilter[enumItems.size()]), loc);
  }

  /** Convert {@link ADayOfWeekFilter}s to check objects */
  public static ACheckObject<ADayOfWeekFilter>[] convertDayOfWeek(ADayOfWeekFilter[] enumItems, Locale loc) {
    List<ACheckObject<ADayOfWeekFilter>> items = ACollections.newList();
    for (ADayOfWeekFilter item : enumItems) {
      // The label is localized for loc. The enum constant is the user object, so equality and
      // checkItems lookups go by the constant.
      items.add(new ACheckObject<ADayOfWeekFilter>(item.getLocalizedRepresentation(loc), item));
    }
    return items.toArray(new ACheckObject[items.size()]);
  }

  /**
   * Helper: creates attached label with component to {@link ARow}
   * @param resource for label bundle
   * @param labelKey resource key
   * @param toAttach object to attach
   * @return created row.
   */
  public static ARow createAttachedLabelRow(IResourceBundle resource, String labelKey, JComponent toAttach) {
    return addAttachedLabelRow(new ARow(), resource, labelKey, toAttach);
  }

  /** See {@link #addAttachedLabelRow(ARow, IResourceBundle, String, JComponent, AResizing)} */
  public static ARow createAttachedLabelRow(IResourceBundle resource, String labelKey, JComponent toAttach, AResizing componentResizing) {
    return addAttachedLabelRow(new ARow(), resource, labelKey, toAttach, componentResizing);
  }

  /**
   * Helper: creates attached label (from given bundle and with resource key)
   *  with {@link JComponent} to {@link ARow}
   */
  public static ARow addAttachedLabelRow(ARow targek, IResourceBundle resource, String labelKey, JComponent toAttach) {
    return addAttachedLabelRow(targek, resource, labelKey, toAttach, AResizing.NONE);
  }

  /**
   * Helper: creates attached label (from given bundle and with resource key)
   *  with {@link JComponent} to {@link ARow}
   */
  public static ARow addAttachedLabelRow(ARow targek, IResourceBundle resource, String labelKey, JComponent toAttach, AResizing componentResizing) {
    // The label text and the mnemonic are read from the same key.
    ALabel label = new ALabel(resource.getString(labelKey));
    label.setMnemonic(resource.getMnemonic(labelKey));
    // The label is bound to the component only when one is given. The component is added to the
    // row either way.
    if (toAttach != null) {
      label.setLabelFor(toAttach);
    }
    // The label never resizes. Only the component uses the resizing passed in.
    targek.add(label, AResizing.NONE);
    targek.add(toAttach, componentResizing);
    return targek;
  }

  /** Creates {@link ADateTextField} which fixes date field length */
  public static ADateTextField createDateTextField(Frame owner, IResourceBundle bundle) {
    return new ADateTextField(owner, bundle) {
      public Dimension getPreferredSize() {
        Dimension def = super.getPreferredSize();
        // Widens the field by 5 pixels and keeps its height. For example, a preferred size of
        // 80x20 becomes 85x20.
        return new Dimension(def.width + 5, def.height);
      }
    };
  }

  public static int intValue(ISpinner spinner) {
    Object value = spinner.getValue();
    // Any value that is not an Integer, null included, is read as 0.
    return value instanceof Integer ? (Integer)value : 0;
  }

  

  public static void main(String[] args) {
  }

  private static class TimeComboBoxRenderer extends AComboBoxRenderer {

    /**
     * Uses the 24-hour pattern, so a Calendar at 2:30 pm shows as 14:30.
     */
    private static final SimpleDateFormat g_formatter = new SimpleDateFormat("HH:mm");

    public Component getListCellRendererComponent(
        JList list,
        Object value, // value to display
        int index, // cell index
        boolean isSelected, // is the cell selected
        boolean cellHasFocus) {
      // The superclass sets up the cell. The text is replaced only for Calendar values, and other
      // values keep the text the superclass set.
      super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
      if (value instanceof Calendar) {
        setText(format((Calendar)value));
      }
      return this;
    }

    public static String format(Calendar calendar) {
      return g_formatter.format(calendar.getTime());
    }

  }

}

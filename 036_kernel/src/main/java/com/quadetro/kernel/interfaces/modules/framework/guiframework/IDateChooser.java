package com.quadetro.kernel.interfaces.modules.framework.guiframework;

import com.quadetro.kernel.enumerations.guiframework.ESelectionMode;
import com.quadetro.kernel.interfaces.modules.framework.listeners.IDateSelectionListener;
import com.quadetro.kernel.interfaces.modules.framework.support.IResourceBundleSupport;

import java.util.Collection;
import java.util.Date;

/**
 * Selects dates and times. The chooser creates the buttons, panels and popups that show it.
 */
public interface IDateChooser extends IResourceBundleSupport {

	IDateButton createDateButton();

	IDateButton createSimpleDateButton();

	IDateButton createSimpleTimeButton();

	IDatePanel createDatePanel();

	IDatePopup createDatePopup();

	boolean getButtonRowVisible();

	void setButtonRowVisible(boolean visible);

	boolean getCalendarRowVisible();

	void setCalendarRowVisible(boolean visible);

	boolean getCancelButtonVisible();

	void setCancelButtonVisible(boolean visible);

	Date getDisplayedDate();

	void setDisplayedDate(Date date);

	boolean getEditable();

	void setEditable(boolean editable);

	boolean getHourSpinnerVisible();

	void setHourSpinnerVisible(boolean visible);

	boolean getMinuteSpinnerVisible();

	void setMinuteSpinnerVisible(boolean visible);

	boolean getMonthComboBoxVisible();

	void setMonthComboBoxVisible(boolean visible);

	boolean getMultiSelectionEnabled();

	void setMultiSelectionEnabled(boolean enable);

	boolean getNavigationButtonsVisible();

	void setNavigationButtonsVisible(boolean visible);

	boolean getNavigationRowVisible();

	void setNavigationRowVisible(boolean visible);

	boolean getNoneButtonVisible();

	void setNoneButtonVisible(boolean visible);

	boolean getOkButtonVisible();

	void setOkButtonVisible(boolean visible);

	boolean getSecondSpinnerVisible();

	void setSecondSpinnerVisible(boolean visible);

	Date getSelectedDate();

	Collection<Date> getSelectedDates();

	void setSelectedDates(Date... dates);

	Date getSelectedTime();

	void setSelectedTime(Date time);

	ESelectionMode getSelectionMode();

	void setSelectionMode(ESelectionMode selectionMode);

	boolean getSelectionModeRowVisible();

	void setSelectionModeRowVisible(boolean visible);

	boolean getTimeRowVisible();

	void setTimeRowVisible(boolean visible);

	boolean getTodayButtonVisible();

	void setTodayButtonVisible(boolean visible);

	boolean getYearComboBoxVisible();

	void setYearComboBoxVisible(boolean visible);

	void setYearRange(int startYear, int endYear);

	void resetSelection();

	void selectDate(Date date, boolean select, boolean reset);

	void addDateSelectionListener(IDateSelectionListener listener);

	void removeDateSelectionListener(IDateSelectionListener listener);

	Collection<IDateSelectionListener> getDateSelectionListeners();
}

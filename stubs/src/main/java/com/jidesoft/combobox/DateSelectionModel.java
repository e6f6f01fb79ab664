/*
 * Stand-in for JIDE's commercial combobox.DateSelectionModel, which Maven Central does not serve (jide-oss lacks it).
 * Only the members that the framework calls, written from those calls.
 */
package com.jidesoft.combobox;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TreeSet;

/**
 * The selected days of a date chooser, kept at midnight. Selection modes: 0 a single date,
 * 1 a single interval, 2 several intervals.
 */
public class DateSelectionModel {

	public static final int SINGLE_SELECTION = 0;
	public static final int SINGLE_INTERVAL_SELECTION = 1;
	public static final int MULTIPLE_INTERVAL_SELECTION = 2;

	private final TreeSet<Date> m_selected = new TreeSet<>();
	private final List<DateSelectionListener> m_listeners = new ArrayList<>();
	private int m_selectionMode = SINGLE_SELECTION;

	public int getSelectionMode() {
		return m_selectionMode;
	}

	public void setSelectionMode(int selectionMode) {
		m_selectionMode = selectionMode;
	}

	public void addDateSelectionListener(DateSelectionListener listener) {
		m_listeners.add(listener);
	}

	public void removeDateSelectionListener(DateSelectionListener listener) {
		m_listeners.remove(listener);
	}

	public Date getSelectedDate() {
		return m_selected.isEmpty() ? null : m_selected.first();
	}

	public Date[] getSelectedDates() {
		return m_selected.toArray(new Date[0]);
	}

	public boolean isSelectedDate(Date date) {
		return date != null && m_selected.contains(day(date));
	}

	public void setSelectedDate(Date date) {
		m_selected.clear();
		if (date != null) {
			m_selected.add(day(date));
		}
		fire();
	}

	public void setSelectedDates(Date[] dates) {
		m_selected.clear();
		if (dates != null) {
			for (Date date : dates) {
				if (date != null) {
					m_selected.add(day(date));
					if (m_selectionMode == SINGLE_SELECTION) {
						break;
					}
				}
			}
		}
		fire();
	}

	/**
	 * Selects every day from one date to the other, both included. In single selection mode the
	 * interval replaces the selection with its first day.
	 */
	public void addSelectionInterval(Date from, Date to) {
		if (m_selectionMode != MULTIPLE_INTERVAL_SELECTION) {
			m_selected.clear();
		}
		Calendar c = Calendar.getInstance();
		c.setTime(day(from));
		Date end = day(to);
		while (!c.getTime().after(end)) {
			m_selected.add(c.getTime());
			if (m_selectionMode == SINGLE_SELECTION) {
				break;
			}
			c.add(Calendar.DAY_OF_MONTH, 1);
		}
		fire();
	}

	public void removeSelectionInterval(Date from, Date to) {
		Date start = day(from);
		Date end = day(to);
		m_selected.removeIf(d -> !d.before(start) && !d.after(end));
		fire();
	}

	public void clearSelection() {
		m_selected.clear();
		fire();
	}

	private void fire() {
		DateSelectionEvent event = new DateSelectionEvent(this);
		for (DateSelectionListener listener : new ArrayList<>(m_listeners)) {
			listener.valueChanged(event);
		}
	}

	static Date day(Date date) {
		Calendar c = Calendar.getInstance();
		c.setTime(date);
		c.set(Calendar.HOUR_OF_DAY, 0);
		c.set(Calendar.MINUTE, 0);
		c.set(Calendar.SECOND, 0);
		c.set(Calendar.MILLISECOND, 0);
		return c.getTime();
	}
}

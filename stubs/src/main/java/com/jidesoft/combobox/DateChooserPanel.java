/*
 * Stand-in for JIDE's commercial combobox.DateChooserPanel (a month calendar), which Maven Central does not serve (jide-oss lacks it).
 * Only the members that the framework calls, written from those calls.
 */
package com.jidesoft.combobox;

import com.jidesoft.swing.JideButton;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.LayoutManager;
import java.text.DateFormatSymbols;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * A month calendar: a title with month and year, a row of weekday names and six weeks of day
 * buttons. Clicking a day selects it in the selection model.
 */
public class DateChooserPanel extends JPanel {

	private final DateSelectionModel m_selectionModel = new DateSelectionModel();
	private final DateModel m_dateModel = new DateModel();
	private final Calendar m_displayed = Calendar.getInstance();
	private JPanel m_titlePanel;
	private JLabel m_titleLabel;
	private JPanel m_daysPanel;
	private final JComponent[] m_dayLabels = new JComponent[42];
	private final Calendar[] m_dayDates = new Calendar[42];
	private boolean m_viewOnly;
	private boolean m_showTodayButton = true;
	private boolean m_showNoneButton = true;

	public DateChooserPanel() {
		super(new BorderLayout());
		m_displayed.set(Calendar.DAY_OF_MONTH, 1);
		initComponents();
		m_selectionModel.addDateSelectionListener(e -> updateDays());
	}

	/**
	 * Builds the title, the weekday row and the day buttons.
	 */
	protected void initComponents() {
		m_titlePanel = createPanel(new BorderLayout());
		m_titleLabel = new JLabel("", SwingConstants.CENTER);
		m_titlePanel.add(m_titleLabel, BorderLayout.CENTER);
		add(m_titlePanel, BorderLayout.NORTH);

		m_daysPanel = createPanel(new GridLayout(7, 7));
		String[] weekdays = new DateFormatSymbols(getLocale()).getShortWeekdays();
		int first = Calendar.getInstance(getLocale()).getFirstDayOfWeek();
		for (int i = 0; i < 7; i++) {
			m_daysPanel.add(new JLabel(weekdays[(first - 1 + i) % 7 + 1], SwingConstants.CENTER));
		}
		for (int i = 0; i < 42; i++) {
			m_dayLabels[i] = createDateLabel(i);
			m_daysPanel.add(m_dayLabels[i]);
		}
		add(m_daysPanel, BorderLayout.CENTER);
		updateDays();
	}

	protected JPanel createPanel(LayoutManager layoutManager) {
		JPanel panel = new JPanel(layoutManager);
		panel.setOpaque(false);
		return panel;
	}

	/**
	 * @return the button of the day at the given place of the 6 x 7 grid
	 */
	protected JComponent createDateLabel(final int index) {
		JideButton button = new JideButton();
		button.setHorizontalAlignment(SwingConstants.CENTER);
		button.addActionListener(e -> {
			if (!m_viewOnly && m_dayDates[index] != null && m_dateModel.isValidDate(m_dayDates[index])) {
				m_selectionModel.setSelectedDate(m_dayDates[index].getTime());
			}
		});
		return button;
	}

	/**
	 * Shows the day of the month in the button of that day.
	 */
	protected void updateDateLabel(JComponent component, Calendar calendar, boolean selected, boolean focus, boolean rollover) {
		JideButton button = (JideButton) component;
		button.setText(calendar == null ? "" : Integer.toString(calendar.get(Calendar.DAY_OF_MONTH)));
		button.setEnabled(calendar != null && m_dateModel.isValidDate(calendar));
		button.setSelected(selected);
	}

	private void updateDays() {
		if (m_titleLabel == null) {
			return;
		}
		m_titleLabel.setText(new DateFormatSymbols(getLocale()).getMonths()[m_displayed.get(Calendar.MONTH)] + " "
				+ m_displayed.get(Calendar.YEAR));
		Calendar c = (Calendar) m_displayed.clone();
		c.set(Calendar.DAY_OF_MONTH, 1);
		int offset = (c.get(Calendar.DAY_OF_WEEK) - c.getFirstDayOfWeek() + 7) % 7;
		for (int i = 0; i < 42; i++) {
			int day = i - offset + 1;
			Calendar date = null;
			if (day >= 1 && day <= c.getActualMaximum(Calendar.DAY_OF_MONTH)) {
				date = (Calendar) c.clone();
				date.set(Calendar.DAY_OF_MONTH, day);
			}
			m_dayDates[i] = date;
			updateDateLabel(m_dayLabels[i], date, date != null && m_selectionModel.isSelectedDate(date.getTime()), false, false);
		}
		repaint();
	}

	public DateSelectionModel getSelectionModel() {
		return m_selectionModel;
	}

	public DateModel getDateModel() {
		return m_dateModel;
	}

	/**
	 * @return a copy of the first day of the displayed month
	 */
	public Calendar getDisplayedCalendar() {
		return (Calendar) m_displayed.clone();
	}

	/**
	 * @param month the month, 0 for January
	 */
	public void setDisplayedMonth(int year, int month) {
		m_displayed.set(Calendar.YEAR, year);
		m_displayed.set(Calendar.MONTH, month);
		m_displayed.set(Calendar.DAY_OF_MONTH, 1);
		updateDays();
	}

	public void setDisplayedDate(Date date) {
		Calendar c = Calendar.getInstance();
		c.setTime(date);
		setDisplayedMonth(c.get(Calendar.YEAR), c.get(Calendar.MONTH));
	}

	public JPanel getTitlePanel() {
		return m_titlePanel;
	}

	public void setShowTodayButton(boolean show) {
		m_showTodayButton = show;
	}

	public void setShowNoneButton(boolean show) {
		m_showNoneButton = show;
	}

	public void setViewOnly(boolean viewOnly) {
		m_viewOnly = viewOnly;
	}

	public boolean isViewOnly() {
		return m_viewOnly;
	}

	@Override
	public void setLocale(Locale locale) {
		super.setLocale(locale);
		updateDays();
	}
}

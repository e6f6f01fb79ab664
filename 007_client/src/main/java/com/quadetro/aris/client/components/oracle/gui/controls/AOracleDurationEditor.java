/*
 * Edits a duration as three labelled spinners for days, hours and minutes, with texts and
 * mnemonics read from the resource bundle. The spinners are created in init, so every setter and
 * getter needs the constructor to have run; setValue and getValue move whole TimePeriod values in
 * and out, and the single-field accessors reach each spinner directly.
 */
package com.quadetro.aris.client.components.oracle.gui.controls;

import com.quadetro.aris.client.components.oracle.gui.extensions.datamodel.TimePeriod;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.FlowLayout;

import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

public class AOracleDurationEditor extends JPanel {

	private final IResourceBundle m_bundle;
	
	private AOracleSpinner m_durDay;
	private AOracleSpinner m_durHour;
	private AOracleSpinner m_durMinute;
	
	public AOracleDurationEditor(final IResourceBundle aBundle) {
		m_bundle = aBundle;
		init();
	}
	
	protected void init() {
		setLayout(new FlowLayout(FlowLayout.LEFT, 3, 0));
                setBorder(new EmptyBorder(0, 0, 0, 0));
		
		// Days have a lower bound of 0 and no upper bound, while hours stop at 23 and minutes at
		// 59.
		m_durDay = new AOracleSpinner(m_bundle.getString("HT_TIME_ROW_DAYS.DBI"), m_bundle.getMnemonic("HT_TIME_ROW_DAYS.DBI"));
		m_durDay.setMinimum(0);
		add(m_durDay);
		
		m_durHour = new AOracleSpinner(m_bundle.getString("HT_TIME_ROW_HOURS.DBI"), m_bundle.getMnemonic("HT_TIME_ROW_HOURS.DBI"));
		m_durHour.setMinimum(0);
		m_durHour.setMaximum(23);
		add(m_durHour);
		
		m_durMinute = new AOracleSpinner(m_bundle.getString("HT_TIME_ROW_MIN.DBI"), m_bundle.getMnemonic("HT_TIME_ROW_MIN.DBI"));
		m_durMinute.setMinimum(0);
		m_durMinute.setMaximum(59);
		add(m_durMinute);
	}
	
	public void setDays(int aDays) {
		m_durDay.setValue(aDays);
	}

	public int getDays() {
		return m_durDay.getValue();
	}

	public void setHours(int aHours) {
		m_durHour.setValue(aHours);
	}

	public int getHours() {
		return m_durHour.getValue();
	}

	public void setMinutes(int aMinutes) {
		m_durMinute.setValue(aMinutes);
	}

	public int getMinutes() {
		return m_durMinute.getValue();
	}
	
	public void setValue(final TimePeriod aTimePeriod) {
		if(aTimePeriod != null) {
			m_durDay.setValue(aTimePeriod.getDays());
			m_durHour.setValue(aTimePeriod.getHours());
			m_durMinute.setValue(aTimePeriod.getMinutes());
		}
		else {
			m_durDay.setValue(0);
			m_durHour.setValue(0);
			m_durMinute.setValue(0);
		}
	}
	
	public TimePeriod getValue() {
		// The fourth constructor argument is fixed at 0; nothing in this editor edits it.
		return new TimePeriod(getDays(), getHours(), getMinutes(), 0);
	}
	
	@Override
	public void setEnabled(boolean aEnabled) {
		// Only the spinners change state; the panel's own enabled flag is not touched.
		m_durDay.setEnabled(aEnabled);
		m_durHour.setEnabled(aEnabled);
		m_durMinute.setEnabled(aEnabled);
	}
}

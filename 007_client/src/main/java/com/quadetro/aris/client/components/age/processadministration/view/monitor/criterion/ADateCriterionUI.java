/*
 * Edits a date range criterion with two date fields, one for the start and one for the end, both
 * created for the parent frame and the bundle's locale. getEditor lays them out in one labelled
 * row, isValid checks that the start is not after the end, and getValue packs both dates into an
 * ADateRange.
 */
package com.quadetro.aris.client.components.age.processadministration.view.monitor.criterion;

import com.quadetro.age.common.datatypes.datetime.ADateRange;
import com.quadetro.aris.client.components.agebase.common.gui.ADateTextField2;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Frame;

public class ADateCriterionUI implements ICriterionUI<ADateRange> {

	private final ADateTextField2 m_startDate;
	private final ADateTextField2 m_endDate;
	private final IResourceBundle m_bundle;

	public ADateCriterionUI(Frame parent, IResourceBundle bundle) {
		m_bundle = bundle;
		m_startDate = new ADateTextField2(parent, bundle.getLocale());
		m_endDate = new ADateTextField2(parent, bundle.getLocale());
	}

	/**
	 * Builds a new panel on each call, reusing the same two fields. The labels keep their natural
	 * width, while both date fields share the spare horizontal room.
	 */
	public ALayoutablePanel getEditor() {
		ARow row = new ARow();
		row.add(new ALabel(m_bundle.getString("PA.Monitor.Date.Editor.StartDate.DBI")), AResizing.NONE);
		row.add(m_startDate, AResizing.HORIZONTAL);
		row.add(new ALabel(m_bundle.getString("PA.Monitor.Date.Editor.EndDate.DBI")), AResizing.NONE);
		row.add(m_endDate, AResizing.HORIZONTAL);

		ALayoutablePanel result = new ALayoutablePanel();
		result.add(row, ASpace.NONE, ASpace.NONE);
		return result;
	}

	/**
	 * Compares the two dates as millisecond timestamps, so equal dates count as valid: start 1000
	 * and end 1000 gives true, while start 2000 and end 1000 gives false.
	 */
	public boolean isValid() {
		final long startDate = m_startDate.getDate().getTime();
		final long endDate = m_endDate.getDate().getTime();
		return (startDate <= endDate);
	}

	/**
	 * Reads both fields again at call time, so the range reflects whatever they hold now.
	 */
	public ADateRange getValue() {
		return new ADateRange(m_startDate.getDate(), m_endDate.getDate());
	}
}

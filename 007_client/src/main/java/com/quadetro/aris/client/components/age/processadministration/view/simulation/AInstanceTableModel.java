/*
 * Swing table model that shows process instances as rows with four columns: id, status, start time
 * and end time, with headers read from the resource bundle. setRows replaces the whole row list
 * and fires a full data-change event. sortByColumn reorders that same list in place, using a
 * comparator keyed on the column constant. The column constants serve as header array indexes,
 * switch cases for values and types, and comparator keys, so all of these must stay in step.
 */
package com.quadetro.aris.client.components.age.processadministration.view.simulation;

import com.quadetro.aris.client.components.agebase.common.data.process.AProcessInstance;
import com.quadetro.aris.client.components.agebase.common.data.process.AProcessInstanceStatus;
import com.quadetro.aris.client.components.agebase.common.gui.AAbstractComparator;
import com.quadetro.aris.server.bl.logic.age.common.dao.IAGEGUID;
import com.quadetro.framework.gui.table.ISortableTableModel;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.table.AbstractTableModel;

import org.exolab.castor.types.Date;

public class AInstanceTableModel extends AbstractTableModel implements ISortableTableModel {

	/**
	 * Column indexes. They also index m_columnsNames, whose length of 4 is the column count.
	 */
	public static final int ID = 0;
	public static final int STATUS = 1;
	public static final int START_TIME = 2;
	public static final int END_TIME = 3;

	private final String[] m_columnsNames = new String[4];
	private List<AProcessInstance> m_rows = new ArrayList<AProcessInstance>();

	public AInstanceTableModel(IResourceBundle bundle) {
		m_columnsNames[ID] = bundle.getString("PA.Simulation.Table.Column.ID.DBI");
		m_columnsNames[STATUS] = bundle.getString("PA.Simulation.Table.Column.STATUS.DBI");
		m_columnsNames[START_TIME] = bundle.getString("PA.Simulation.Table.Column.START_TIME.DBI");
		m_columnsNames[END_TIME] = bundle.getString("PA.Simulation.Table.Column.END_TIME.DBI");
	}

	/**
	 * Returns null instead of throwing for an index outside the rows, so -1 or a value equal to
	 * getRowCount() both give null.
	 */
	AProcessInstance getRowAt(int index) {
		if (index < 0 || index >= m_rows.size()) {
			return null;
		}
		return m_rows.get(index);
	}

	/**
	 * Keeps the passed list itself as the row store, so later sorts reorder the caller's list. The
	 * event makes attached views re-read all rows.
	 */
	void setRows(List<AProcessInstance> list) {
		m_rows = list;
		fireTableDataChanged();
	}

	void clear() {
		setRows(new ArrayList<AProcessInstance>());
	}

	public int getRowCount() {
		return m_rows.size();
	}

	public int getColumnCount() {
		return m_columnsNames.length;
	}

	@Override
	public String getColumnName(int columnIndex) {
		return m_columnsNames[columnIndex];
	}

	/**
	 * Both time columns report Castor's Date class, and any index outside the four constants falls
	 * back to String.
	 */
	@Override
	public Class getColumnClass(int columnIndex) {
		switch (columnIndex) {
			case ID:
				return IAGEGUID.class;
			case STATUS:
				return AProcessInstanceStatus.class;
			case END_TIME:
				return Date.class;
			case START_TIME:
				return Date.class;
		}
		return String.class;
	}

	/**
	 * Any other column index yields an empty string, matching the String fallback in
	 * getColumnClass.
	 */
	public Object getValueAt(int rowIndex, int columnIndex) {
		AProcessInstance row = m_rows.get(rowIndex);
		switch (columnIndex) {
			case ID:
				return row.getId();
			case STATUS:
				return row.getStatus();
			case START_TIME:
				return row.getStartDate();
			case END_TIME:
				return row.getEndDate();

		}
		return "";
	}

	/**
	 * Sorts the stored row list in place. No table event is fired here.
	 */
	public void sortByColumn(int column, int sortOrder) {
		Collections.sort(m_rows, new AProcessInstanceComparator(column, sortOrder));
	}

	public int columnSortable(int column) {
		return 1;
	}

	private static class AProcessInstanceComparator extends AAbstractComparator<AProcessInstance> {

		public AProcessInstanceComparator(int column, int sortOrder) {
			super(column, sortOrder);
		}

		/**
		 * Delegates each column to a helper of the base comparator. Any other column compares as
		 * equal, and since Collections.sort is stable, those rows keep their existing order.
		 */
		@Override
		public int compareImpl(AProcessInstance first, AProcessInstance second) {

			switch (m_column) {
				case ID:
					return compareComparable(first.getId(), second.getId());
				case STATUS:
					return compareEnum(first.getStatus(), second.getStatus());
				case START_TIME:
					return compareDate(first.getStartDate(), second.getStartDate());
				case END_TIME:
					return compareDate(first.getEndDate(), second.getEndDate());
			}
			return 0;
		}
	}

}

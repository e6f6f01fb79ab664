/*
 * Holds a cumulative statistic as an in-memory list of rows plus a header, serving both the table
 * view and CSV export. Export reads cut each row down to the header's width, so rows may carry
 * extra trailing values that only the table side sees. Rows can be swapped in place by index or
 * replaced wholesale through initStatistic.
 */
package com.quadetro.aris.client.components.simulation.statstable.logic;

import com.quadetro.aris.client.components.simulation.statstable.ISimStatisticValue;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ASimCumulStatistic extends ASimAbstractStatistic {

	private int mStatID;
	private List<String> mHeader;
	private List<List<ISimStatisticValue>> mStatistic;	

	/**
	 * Copies the header array into a new list and starts with an empty row list.
	 */
	public ASimCumulStatistic(int statID, String[] header) {
		this.mStatID = statID;
		this.mHeader = new ArrayList<String>(header.length);
		for (int i = 0; i < header.length; i++) {
			mHeader.add(header[i]);
		}
		this.mStatistic = new ArrayList<List<ISimStatisticValue>>();
	}
	
	/**
	 * Stores the given header and row lists themselves, so changes made through this object show
	 * up in the caller's lists and the other way round.
	 */
	public ASimCumulStatistic(int statID, List<String> header,  List<List<ISimStatisticValue>> statistic) {
		this.mStatID = statID;
		this.mHeader = header;
		this.mStatistic = statistic;
	}
	
	public void initStatistic(List<List<ISimStatisticValue>> statistic) {
		this.mStatistic = statistic;
	}

	/**
	 * Returns null when either index falls outside the stored rows or the chosen row.
	 */
	public ISimStatisticValue getValue(int rowIndex, int colIndex) {
		List<ISimStatisticValue> row = getRow(rowIndex);
		ISimStatisticValue result = null;
		if (row != null && colIndex >=0 && colIndex < row.size()) {
			result = row.get(colIndex);
		}
		return result;
	}

	public List<ISimStatisticValue> getRow(int rowIndex) {
		List<ISimStatisticValue> ret = null;
		if (mStatistic != null && rowIndex >= 0 && rowIndex < mStatistic.size()) {
			ret = mStatistic.get(rowIndex);
		}
		return ret;
	}

	/**
	 * End is exclusive. With 5 rows, (2,4) yields a copy of rows 2 and 3, (3,3) an empty list, and
	 * (4,2) or (0,6) null.
	 */
	@Override
	public List<List<ISimStatisticValue>> getRows(int start, int end) {
		List<List<ISimStatisticValue>> ret = null;
		if (start < end && start >= 0 && end <= mStatistic.size()) {
			if (start == 0 && end == mStatistic.size()) {
				ret = new ArrayList<List<ISimStatisticValue>>(mStatistic);
			} else {
				ret = new ArrayList<List<ISimStatisticValue>>(mStatistic.subList(start, end));
			}
		} else if (start == end) {
			ret = new ArrayList<List<ISimStatisticValue>>(0);
		}
		return ret;		
	}


	/**
	 * Assumes the row exists and holds at least as many values as the header; otherwise the call
	 * fails with an exception.
	 */
	public List<ISimStatisticValue> getRowForExport(int rowIndex) {
		return getRow(rowIndex).subList(0, mHeader.size());
	}	
	/**
	 * The returned rows are subList views over the stored rows, not copies.
	 */
	public List<List<ISimStatisticValue>> getRowsForExport(int start, int end) {
		List<List<ISimStatisticValue>> statRows = getRows(start, end);
		List<List<ISimStatisticValue>> ret = new ArrayList<List<ISimStatisticValue>>(statRows.size());
		for (List<ISimStatisticValue> row : statRows) {
			ret.add(row.subList(0, mHeader.size()));
		}
		return ret;
	}
	public int getNumberOfRowsForExport() {
		return getNumberOfRows();
	}
	public int getNumberOfColumnsForExport() {
		return getNumberOfColumns();
	}
	public List<String> getHeaderForExport() {
		return mHeader;
	}
	/**
	 * -1 signals that no row list is set.
	 */
	@Override
	public int getNumberOfRows() {
		if (mStatistic != null) {
			return mStatistic.size();
		}
		return -1;
	}

	@Override
	public int getNumberOfColumns() {
		if (mHeader != null) {
			return mHeader.size();
		}
		return -1;
	}

	@Override
	public int getStatID() {
		return mStatID;
	}

	public void clearStatistic() {
		mStatistic.clear();
	}

	
	/**
	 * Out-of-range indexes are ignored, so this never appends a row.
	 */
	public void replaceRow(List<ISimStatisticValue> row, int index) {
		if (index >= 0 && index < mStatistic.size()) {
			mStatistic.set(index, row);
		}
	}
	
	public void replaceAllRow(Map<Integer, List<ISimStatisticValue>> rows) {
		for (Integer index : rows.keySet()) {
			replaceRow(rows.get(index), index);
		}
	}

	


	public List<String> getHeader() {
		return mHeader.subList(0, mHeader.size());
		// endIndefOfArray is exclusive so last item would be this.mHeader.size();
	}
}

/*
 * Feeds detail rows into a statistic and shows them newest first in a table. Each update appends
 * the batch to the statistic. While visible, it either prepends the reversed batch to the table or
 * rebuilds the table from the statistic. A hidden update marks the table stale. terminate also
 * terminates the statistic before dropping both references.
 */
package com.quadetro.aris.client.components.simulation.statstable.gui;

import com.quadetro.aris.client.components.simulation.statstable.ISimStatisticValue;
import com.quadetro.aris.client.components.simulation.statstable.logic.ASimDetailStatistic;
import com.quadetro.framework.gui.table.value.implementation.AAbstractTableValue;

import java.util.ArrayList;
import java.util.List;

public class ASimDetailStatsTableController<T extends AAbstractTableValue & ISimStatisticValue>  {

	// data
	private int mStep;
	// gui
	private ASimStatsTable mTable;
	// logic
	private ASimDetailStatistic mStatistic;
	
	private boolean tableIsUpToDate;

	public ASimDetailStatsTableController(int property_Step, ASimStatsTable table, ASimDetailStatistic controller) {
		mStep = property_Step;
		mTable = table;
		mStatistic = controller;
	}

	/**
	 * Rows arrive in order; the statistic receives them even while the view is hidden.
	 */
	public void update(List<List<T>> pData, boolean pVisible, int pStep) {
		
		if(pData==null) {
			// nothing to do
			return;

		}
		
		
		// statistic logic
		mStatistic.addAllRows(pData);
		
		
		// gui
		if (pVisible) {
			
			// Reversing puts the batch's last row on top, e.g. batch [a, b, c] goes in as [c, b,
			// a] ahead of older rows.
			if(tableIsUpToDate) { // Table content is current
				
				// we need only add new rows
				mTable.addRowsToBeginning(reversRows(pData));
				// The repaint is skipped while the table component itself is not visible, even
				// when pVisible is true; the new rows still sit in the handler.
				if(mTable.isVisible()) {
					mTable.refresh();
				}	
			} else {
				
				// we need to exchange the entire content in the table
				
				mTable.refreshFromStatistic(mStatistic);
				if(mTable.isVisible()) {
					mTable.refresh();
				}				
				
				
			}
		} else {
			//Ansicht nicht gueltig
			tableIsUpToDate=false;
		}
		mStep = pStep;
	}


	public void terminate() {
		mStatistic.terminate();
		mTable = null;
		mStatistic = null;
		mStep = 0;
	}
	
	
	public void reset() {
		// statistic logic
		mStatistic.clearStatistic();

		// gui
		mTable.refreshFromStatistic(mStatistic);
		mTable.refresh();
		
		mStep = 0;

	}
	
	public boolean isTableClosed() {
		return mTable.isClosed();
	}
	
	public ASimDetailStatistic getStatistic() {
		if(!mTable.isClosed()) {
			return mStatistic;
		} else {
			return null;
		}
	}
	

	/**
	 * Builds a new list in reverse order and leaves pData itself untouched.
	 */
	private List<List<T>> reversRows(List<List<T>> pData) {
		List<List<T>> dataList = new ArrayList<List<T>>(pData.size());
		for (int i = pData.size() - 1 ; i >= 0; i--)
			dataList.add(pData.get(i));
		return dataList;
	}


}

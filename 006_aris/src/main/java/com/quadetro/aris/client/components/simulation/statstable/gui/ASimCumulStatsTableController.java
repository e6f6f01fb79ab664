/*
 * Keeps a cumulative statistic and its table in step. Each update first writes the data into the
 * statistic, and pushes it into the table only while the view is visible. The tableIsUpToDate flag
 * records whether the table saw the previous update. After a hidden update, the next visible one
 * rebuilds the table from the statistic instead of patching rows.
 */
package com.quadetro.aris.client.components.simulation.statstable.gui;

import com.quadetro.aris.client.components.simulation.statstable.ISimStatisticValue;
import com.quadetro.aris.client.components.simulation.statstable.logic.ASimCumulStatistic;
import com.quadetro.framework.gui.table.value.implementation.AAbstractTableValue;

import java.util.List;
import java.util.Map;

public class ASimCumulStatsTableController<T extends AAbstractTableValue & ISimStatisticValue>  {

	//data
	private int mStep;
	//gui
	private ASimStatsTable mTable;
	//logic
	private ASimCumulStatistic mStatistic;
	
	/**
	 * False after any update made while hidden, so the next visible map update rebuilds the whole
	 * table rather than replacing only the changed rows.
	 */
	private boolean tableIsUpToDate;

	public ASimCumulStatsTableController(int modelStep, ASimStatsTable table, ASimCumulStatistic statistic) {
		mStep = modelStep;
		mTable = table;
		mStatistic = statistic;
	}

	/**
	 * Keys are row positions; the statistic always takes the new rows, the table only while
	 * visible.
	 */
	public void update(Map<Integer, List<T>> pData, boolean pVisible, int modelStep) {
		
		if(pData==null || mTable==null || mStatistic==null) {
			// nothing to do
			return;
		}
		
		
		// statistics logic
		mStatistic.replaceAllRow(pData);
		
		
		// wiring logic with gui
		
		if (pVisible) {
			
			// gui
			if(tableIsUpToDate) { 
				// Patching by key is enough only because the table already mirrored the statistic
				// before this update.
				mTable.replaceRows(pData); 
				mTable.refresh();
			} else {
				mTable.refreshFromStatistic(mStatistic);
				mTable.refresh();
				
				tableIsUpToDate = true;
			}

			
		} else {
			// Ansicht nicht gueltig
			tableIsUpToDate=false;
		}
		mStep = modelStep;
	}

	
	/**
	 * Clears the statistic before initialising it again, so the full row list replaces all earlier
	 * content.
	 */
	public void update(List<List<T>> pData, boolean pVisible, int modelStep) {

		if(pData==null || mTable==null || mStatistic==null) {
			// nothing to do
			return;
		}
		
		//statistics logic
		mStatistic.clearStatistic();
		mStatistic.initStatistic(pData);	

		
		//wiring logic with gui
		
		if (pVisible) {
			//gui
			mTable.refreshFromStatistic(mStatistic);
			mTable.refresh();
			
			tableIsUpToDate = true;

		} else {
			// gui
			tableIsUpToDate=false;
		}
		mStep = modelStep;
	}
	
	

	/**
	 * Afterwards both update methods return at their null checks; reset, isTableClosed and
	 * getStatistic need the table and statistic and must run before this.
	 */
	public void terminate() {
		mTable = null;
		mStatistic = null;
		mStep = 0;
	}
	
	public void reset() {
		// statistics logic
		mStatistic.clearStatistic();

		// gui
		mTable.refreshFromStatistic(mStatistic);
		mTable.refresh();
		
		mStep = 0;

	}
	
	
	public boolean isTableClosed() {
		return mTable.isClosed();
	}
	
	/**
	 * Returns null once setAsClosed has marked the table closed.
	 */
	public ASimCumulStatistic getStatistic() {
		if(!mTable.isClosed()) {
			return mStatistic;
		} else {
			return null;
		}
	}
	


	
}

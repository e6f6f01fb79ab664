package com.quadetro.aris.client.components.simulation.statstable.gui;

import com.quadetro.aris.client.components.simulation.statstable.ISimStatisticValue;
import com.quadetro.aris.client.components.simulation.statstable.logic.ASimCumulStatistic;

import java.util.List;
import java.util.Map;

/**
 * Keeps a cumulative statistic and its table in step. tableIsUpToDate records whether the last
 * update reached the table, so the next visible update knows whether patching rows is enough.
 */
public class ASimCumulStatsTableController {
    private int mStep;
    private boolean tableIsUpToDate;
    private ASimStatsTable mTable;
    private ASimCumulStatistic mStatistic;
    
    public ASimCumulStatsTableController(int startStep, ASimStatsTable table, ASimCumulStatistic statistic) {
        mStep = startStep;
        mTable = table;
        mStatistic = statistic;
    }
    
    /**
     * After this, both update methods do nothing. reset, isTableClosed and getStatistic must not
     * be called afterwards.
     */
    public void terminate() {
        mTable = null;
        mStatistic = null;
        mStep = 0;
    }

    /**
     * delete statistics data and update table
     */
    public void reset() {
        mStatistic.clearStatistic();     //delete old statistic data
        mTable.refreshFromStatistic(mStatistic);  // replace table data again to empty statistic
        mTable.refresh();                //update table
        mStep = 0;
    }

    public boolean isTableClosed() {
        return mTable.isClosed();
    }

    /**
     * Returns null once the tab has been closed.
     */
    public ASimCumulStatistic getStatistic() {
        if (!mTable.isClosed()) {
            return mStatistic;
        }
        return null;
    }

    /**
     * Full replacement: the statistic is always rebuilt, but the table is refreshed only when
     * isNewStatisticValue is set.
     */
    public void update(final List<List<ISimStatisticValue>> statistic, final boolean isNewStatisticValue, int step) {
        if (statistic != null && mTable != null && mStatistic != null) {
            mStatistic.clearStatistic();        //delete old statistic data
            mStatistic.initStatistic(statistic);
            if (isNewStatisticValue) {
                mTable.refreshFromStatistic(mStatistic);  // replace table data with current statistic
                mTable.refresh();           //update table
                tableIsUpToDate = true;    // set indicator
            } else {
                tableIsUpToDate = false;  // reset indicator
            }
            mStep = step;
        }
    }

    public void update(final Map<Integer, List<ISimStatisticValue>> statistic, final boolean isNewStatisticValue, int step) {
        if (statistic != null && mTable != null && mStatistic != null) {
            // The statistic always takes the rows, even when the table is left behind.
            mStatistic.replaceAllRow(statistic);
            if (isNewStatisticValue) {
                // Patching only the changed rows holds only if no earlier update skipped the
                // table. Otherwise the whole table is rebuilt.
                if (tableIsUpToDate) {            // table is up to date
                    mTable.replaceRows(statistic);  // replace the changed rows in the table
                    mTable.refresh();              // update table
                    
                } else {
                    mTable.refreshFromStatistic(mStatistic);  // replace table data again to current statistic
                    mTable.refresh();   //update table
                    tableIsUpToDate = true;    // set indicator
                }
            } else {
                tableIsUpToDate = false;  // reset indicator
            }
            mStep = step;
        }
    }

}

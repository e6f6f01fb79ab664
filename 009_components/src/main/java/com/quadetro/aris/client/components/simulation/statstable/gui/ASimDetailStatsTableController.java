package com.quadetro.aris.client.components.simulation.statstable.gui;

import com.quadetro.aris.client.components.simulation.statstable.ISimStatisticValue;
import com.quadetro.aris.client.components.simulation.statstable.logic.ASimDetailStatistic;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps a detail statistic and its table together. New rows go to the top, so the newest step
 * comes first.
 */
public class ASimDetailStatsTableController {
    private int mStep;
    private boolean tableIsUpToDate;
    private ASimStatsTable mTable;
    private ASimDetailStatistic mStatistic;
    
    public ASimDetailStatsTableController(int step, ASimStatsTable table, ASimDetailStatistic statistic) {
        mStep = step;
        mTable = table;
        mStatistic = statistic;
    }
    
    /**
     * Ends the statistic before dropping the references. No method may be called afterwards, since
     * update has no null guards.
     */
    public void terminate() {
        mStatistic.terminate();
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

    public ASimDetailStatistic getStatistic() {
        if (!mTable.isClosed()) {
            return mStatistic;
        }
        return null;
    }

    public void update(final List<List<ISimStatisticValue>> statistic, final boolean isNewStatisticValue, int step) {
        if (statistic != null) {
            // A repeat of the step already shown must not add its rows a second time.
            if (step == mStep && isNewStatisticValue) { //current step has the same step like the table
                mTable.refreshFromStatistic(mStatistic); // don't add rows here, only refresh from the statistic
                // Skipping refresh while hidden loses nothing, because the table keeps its
                // row-count flag until the next refresh.
                if (mTable.isVisible()) {
                    mTable.refresh(); //update table only if table tab is visible
                }
            } else {       // current step differs from the table step
                mStatistic.addAllRows(statistic);
                if (isNewStatisticValue) {
                    if (tableIsUpToDate) {
                        // Rows arrive oldest first. Reversing them and inserting the block at
                        // index 0 leaves the newest row on top, e.g. [s1, s2] becomes [s2, s1,
                        // ...old rows].
                        mTable.addRowsToBeginning(reversRows(statistic)); // use reversRows-method to add rows to first step (newest step)
                        if (mTable.isVisible()) {
                            mTable.refresh();  // update table only if table tab is visible
                        }
                    } else {
                        mTable.refreshFromStatistic(mStatistic);
                        
                        if (mTable.isVisible()) {
                            mTable.refresh();
                        }
                    }
                } else {
                    tableIsUpToDate = false;  // reset indicator
                }
            }
            mStep = step;
        }
    }

    /**
     * returns the given rows in reverse order
     */
    private List<List<ISimStatisticValue>> reversRows(final List<List<ISimStatisticValue>> rows){
        // Builds a new list, so the caller's list keeps its order, e.g. [a, b, c] gives [c, b, a].
        final List<List<ISimStatisticValue>> reversRows = new ArrayList<List<ISimStatisticValue>>(rows.size());
        for(int i = rows.size()-1; i >= 0; i--){
            reversRows.add(rows.get(i));
        }
        return reversRows;
    }

}

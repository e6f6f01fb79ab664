package com.quadetro.aris.client.components.simulation.statstable.logic;

import com.quadetro.aris.client.components.simulation.common.AAbsoluteTimeFormatHelper;
import com.quadetro.aris.client.components.simulation.common.ASimPeriod;
import com.quadetro.aris.client.components.simulation.common.ASimSystemLocaleAndFormatHelper;
import com.quadetro.aris.client.components.simulation.control.logic.ASimOptions;
import com.quadetro.aris.client.components.simulation.control.logic.ASimulationState;
import com.quadetro.aris.client.components.simulation.control.logic.ISimulationOptionsInfo;
import com.quadetro.aris.client.components.simulation.statstable.ISimStatisticValue;
import com.quadetro.aris.client.components.simulation.statstable.logic.values.ASimStatisticPeriodValue;
import com.quadetro.aris.client.components.simulation.statstable.logic.values.ASimStatisticStringValue;
import com.quadetro.aris.client.serverproxy.simulation.common.ASimStatsDefinition;
import com.quadetro.framework.gui.table.value.ITableValue;
import com.quadetro.framework.gui.table.value.implementation.AAbstractTableValue;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Handles data of the statistic. Keeps the data in the buffer
 * (file). Restores data from the file. Reprocesses the lines of the statistic
 * to make it readable.
 *
 * @param <T>
 *            represents any simulation statistics value
 */
public class ASimDetailStatistic<T extends AAbstractTableValue & ISimStatisticValue> extends ASimAbstractStatistic {

    /**
     * This number corresponds to the maximum number of rows kept in the
     * statistic. If this number is exceeded, the oldest rows are removed.
     * The complete contents are stored in a temporary text file.
     */
    public static final int MAX_NUMBER_OF_AVAILABLE_ROWS = 51;
    private int mStatID;
    private List<String> mHeader;
    /**
     * The in-memory window, oldest row first, holding at most MAX_NUMBER_OF_AVAILABLE_ROWS rows.
     * mBuffer keeps every row in its file.
     */
    private List<List<T>> mStatistic;
    private ASimDetailStatBuffer mBuffer;
    private IResourceBundle mBundle;
    private ISimulationOptionsInfo optionsInfo;
    private AAbsoluteTimeFormatHelper mFormatHelper;

    /**
     * Constructor creates a Statistic table and a buffer.
     *
     * @param statID
     *            The identifier of the statistic.
     * @param columnTitles
     *            Headers of the statistic.
     * @param bdl
     *            Resource bundle to initialize some NLS attributes
     */
    public ASimDetailStatistic(int statID, String[] columnTitles, IResourceBundle bdl) {
        mStatID = statID;
        // The buffer receives this same list object, so clearing it in terminate also empties the
        // buffer's header.
        mHeader = new ArrayList<String>(columnTitles.length);
        for (String string : columnTitles) {
            mHeader.add(string);
        }
        mBuffer = new ASimDetailStatBuffer(statID, mHeader);
        mStatistic = new ArrayList<List<T>>(500);
        mBundle = bdl;

        optionsInfo = ASimulationState.getSimOptionsInfo();
        // The absolute-time option is read only once, here. A non-null mFormatHelper means time
        // columns are converted whenever rows are added.
        if(optionsInfo.getOptionLocalValue(ASimOptions.START_END_ABSOLUTE_BOOL)) {
            mFormatHelper = AAbsoluteTimeFormatHelper.getTimeFormatHelper(ASimSystemLocaleAndFormatHelper.getDefaultSystemLocale());
        }
    }

    /**
     * Gets value corresponding to column index.
     * If column index not valid, return null.
     *
     * @param rowIdx
     *            row index.
     * @param columnIdx
     *            column index.
     * @return value corresponding to column number.
     */
    @Override
    public T getValue(int rowIdx, int columnIdx) {
        // Returns null for any row or column outside the window.
        final List<T> row = getRow(rowIdx);
        if (row != null && columnIdx >= 0 && columnIdx < row.size()) {
            return row.get(columnIdx);
        }
        return null;
    }

    /**
     * The statistic is represented by an array list of value rows.
     *
     * @param rowIdx
     *            the row number
     */
    @Override
    public List<T> getRow(int rowIdx) {
        // Unlike getRows, this indexes the window in insertion order, so 0 is the oldest row kept.
        if (mStatistic != null && rowIdx >= 0 && rowIdx < mStatistic.size()) {
            return mStatistic.get(rowIdx);
        } else {
            return null;
        }
    }

    /**
     * Gets the rows with data of the statistic for display.
     * The number of rows is fixed by MAX_NUMBER_OF_AVAILABLE_ROWS value.
     *
     * @param start the first row number
     * @param end the last row number
     */
    @Override
    public List<List<T>> getRows(int start, int end) {
        // end is exclusive, and the result is reversed so the newest row comes first. With 51
        // rows, getRows(0, 51) returns row 50 first. start == end gives an empty list even when
        // out of range, and any other invalid pair gives null.
        if (start < end && start >= 0 && end <= mStatistic.size()) {
            return reversRows(mStatistic.subList(start, end));
        } else if (start == end) {
            // Subliste könnte auch einfach leer sein. (0, etc.)
            return new ArrayList<List<T>>(0);
        } else {
            return null;
        }
    }

    /**
     * Gets data from the statistic for csv export.
     *
     * @param rowIdx
     *            index of the row
     * @return table data row for export
     */
    @Override
    public List<T> getRowForExport(int rowIdx) {
        if (mBuffer != null && rowIdx >= 0 && rowIdx < mBuffer.getNumberOfRows()) {
            // Reads from the file, so it reaches every row ever written, not only the window.
            // subList drops the trailing blank cell left by the line format and returns a view
            // backed by the parsed row.
            return mBuffer.getRow(rowIdx).subList(0, mHeader.size());
        } else {
            return null;
        }
    }

    /**
     * Gets data from the statistic for csv export.
     * Calls mBuffer.getRows(start, end - start).
     *
     * @param start starting index
     * @param end index after the last row
     * @return row list
     */
    @Override
    public List<List<T>> getRowsForExport(int start, int end) {
        // end is exclusive and is converted into a row count for the buffer.
        if (mBuffer != null && start < end && end <= mBuffer.getNumberOfRows()) {
            final List<List<T>> rows = mBuffer.getRows(start, end - start);
            final List<List<T>> result = new ArrayList<List<T>>(rows.size());
            for (final List<T> singleRow : rows) {
                result.add(singleRow.subList(0, mHeader.size()));
            }
            return result;
        } else if (start == end) {
            return new ArrayList<List<T>>(0);
        } else {
            return null;
        }
    }

    /**
     * Get number of rows of the statistic for export.
     *
     * @return number of rows.
     */
    @Override
    public int getNumberOfRowsForExport() {
        // Returns -1 after terminate.
        if (mBuffer != null) {
            return mBuffer.getNumberOfRows();
        }
        return -1;
    }

    /**
     * Get number of columns of the statistic for export.
     *
     * @return number of columns.
     */
    @Override
    public int getNumberOfColumnsForExport() {
        return getNumberOfColumns();
    }

    /**
     * Returns header of the statistic in the buffer.
     *
     * @return A list of strings.
     */
    @Override
    public List<String> getHeaderForExport() {
        return mHeader;
    }

    /**
     * Get number of rows of statistic.
     * If MAX_NUMBER_OF_AVAILABLE_ROWS is exceeded, will return MAX_NUMBER_OF_AVAILABLE_ROWS
     *
     * @return number of rows.
     */
    @Override
    public int getNumberOfRows() {
        // This is the window size, never more than MAX_NUMBER_OF_AVAILABLE_ROWS. Returns -1 after
        // terminate.
        if (mStatistic != null) {
            return mStatistic.size();
        }
        return -1;
    }

    /**
     * Get number of columns of the statistic.
     *
     * @return number of columns.
     */
    @Override
    public int getNumberOfColumns() {
        if (mHeader != null) {
            return mHeader.size();
        }
        return -1;
    }

    /**
     * The method adds rows to the statistic array list. In the case,
     * the number of records in the statistic is greater,
     * the method cuts all exceeding lines from the beginning.
     *
     * @param gRow
     *            one row of the statistic simulation value.
     */
    public void addRow(List<T> gRow) {
        // TODO Das ist hier nicht sauber gelöst. Dies muss ein allgemeiner Mechanismus werden.
        List<T> gRowToAdd = gRow;

        if (gRowToAdd != null) {

            // The conversion replaces cells in the caller's list itself.
            if (mFormatHelper != null) {
                gRowToAdd = transformToAbsoluteTimesInRow(gRow);
            }

            if (mStatistic != null) {
                // After either add, the window holds at most MAX_NUMBER_OF_AVAILABLE_ROWS rows,
                // oldest removed first.
                if (mStatistic.size() < MAX_NUMBER_OF_AVAILABLE_ROWS) {
                    mStatistic.add(gRowToAdd);
                } else {
                    mStatistic.add(gRowToAdd);
                    while (mStatistic.size() > MAX_NUMBER_OF_AVAILABLE_ROWS) {
                        mStatistic.remove(0);
                    }
                }
            }
            // The file receives the converted row too, so exports show the absolute time text.
            if (mBuffer != null) {
                mBuffer.addData(gRowToAdd);
            }
        }
    }

    /**
     * Adds a list of rows to the statistic array list.
     * In the case, the number of records in the statistic is greater,
     * the method cuts all exceeding lines from the beginning.
     *
     * @param gListRow
     *            the list of row of the statistic simulation value.
     */
    public void addAllRows(List<List<T>> gListRow) {
        List<List<T>> gListRowToAdd = gListRow;

        if (gListRowToAdd != null) {

            if (mFormatHelper != null) {
                // TODO: hier nur den notwendigen Durchlauf durch die Liste anlegen
                gListRowToAdd = transformToAbsoluteTimesInAllRows(gListRow);
            }

            final int len = gListRowToAdd.size();
            // A batch that alone fills the window replaces it entirely. A batch of 120 keeps only
            // its last 51 rows.
            if (len >= MAX_NUMBER_OF_AVAILABLE_ROWS) {
                mStatistic.clear();
                mStatistic.addAll(gListRowToAdd.subList(gListRowToAdd.size() - MAX_NUMBER_OF_AVAILABLE_ROWS, gListRowToAdd.size()));
            } else if ((mStatistic.size() + len) <= MAX_NUMBER_OF_AVAILABLE_ROWS) {
                mStatistic.addAll(gListRowToAdd);
            } else {
                // The overflow is trimmed from the front. A window of 40 plus a batch of 20 gives
                // 60, then the 9 oldest rows are removed.
                mStatistic.addAll(gListRowToAdd);
                while (mStatistic.size() > MAX_NUMBER_OF_AVAILABLE_ROWS) {
                    mStatistic.remove(0);
                }
            }
            if (mBuffer != null) {
                // The whole batch goes to the file. The first non-empty batch also sets the
                // buffer's parse templates.
                mBuffer.addAllData(gListRowToAdd);
            }
        }
    }

    /**
     * @return Statistic ID.
     */
    @Override
    public int getStatID() {
        return mStatID;
    }

	public void clearStatistic() {
	    // Must not be called after terminate, which nulls mBuffer. The new buffer starts a new
	    // timestamped file with no parse templates.
	    mBuffer.terminateBuffer();
	    mBuffer = new ASimDetailStatBuffer(mStatID, mHeader);
		mStatistic.clear();
	}

    public void terminate() {
        // The buffer is terminated before mHeader is cleared, while it still holds its reference
        // to that list.
        mBuffer.terminateBuffer();
        mStatistic.clear();
        mHeader.clear();
        mBuffer = null;
        mStatistic = null;
        mHeader = null;
    }

    private List<List<T>> reversRows(List<List<T>> rows) {
        List<List<T>> ret = new ArrayList<List<T>>(rows.size());
        // Builds a new list with the newest row first; the input list is left untouched.
        for (int loop = rows.size() - 1; loop >= 0; loop--) {
            ret.add(rows.get(loop));
        }
        return ret;
    }

    /**
     * Transforms the time fields into absolute form of time values
     *
     * -> replaces relative values to absolute values.
     *
     * @param gListRowToAdd list of the statistic row
     * @return list of the statistic row with transformed values
     */
    private List<List<T>> transformToAbsoluteTimesInAllRows(List<List<T>> gListRowToAdd) {
    	// TODO sinnvolle Baumstruktur entwickeln
        final int[] lTimeCells = ASimStatsDefinition.getColumnsPositionsForTimeConversion(mStatID);
        for (final List<T> gRowToAdd : gListRowToAdd) {
            for(int column : lTimeCells) {
                // Cells are replaced in each row in place. Every position must be below the row
                // size, or List.set throws IndexOutOfBoundsException.
                gRowToAdd.set(column, transformFieldToAbsoluteTimeValues(gRowToAdd.get(column)));
            }
        }
        return gListRowToAdd;
    }

    /**
     * Transforms the time fields into absolute form of time values
     *
     * -> replaces relative values to absolute values.
     *
     * @param gRowToAdd the statistic row
     * @return the statistic row with transformed values
     */
    private List<T> transformToAbsoluteTimesInRow(List<T> gRowToAdd) {
    	// TODO sinnvolle Baumstruktur entwickeln
        final int[] lTimeCells = ASimStatsDefinition.getColumnsPositionsForTimeConversion(mStatID);
        for(int column : lTimeCells) {
            // Same in-place replacement as for whole batches, applied to a single row.
            gRowToAdd.set(column, transformFieldToAbsoluteTimeValues(gRowToAdd.get(column)));
        }
        return gRowToAdd;
    }

    /**
     * Specifies the type of the table item and its relative value is converted into an absolute time value
     *
     * @param gField the simulator table item to transform
     * @return item with the absolutized value
     */
    @SuppressWarnings("unchecked")
    private T transformFieldToAbsoluteTimeValues (T gField) {
        // If it is necessary to convert relative values of the field to an absolute form
        if(gField  instanceof ASimStatisticPeriodValue) {
            // We have a relative timing
            ASimPeriod lPeriod = (ASimPeriod)((ITableValue)gField).getValue();
            // We need a absolute one
            String lValue =  mFormatHelper.getCurrentTimeDate(lPeriod.getTime());
            // TODO hier soll noch die richtige Lokalisierung rein, damit asystem lc angewendet werden kann.
            @SuppressWarnings("rawtypes")
            ASimStatisticStringValue lResult = new ASimStatisticStringValue(lValue);
            // The time cell becomes a plain string value, so it is no longer a period value
            // afterwards. The cast to T is unchecked.
            return (T) lResult;
        }
        // Any cell that is not an ASimStatisticPeriodValue is returned unchanged.
        return gField;
    }
}

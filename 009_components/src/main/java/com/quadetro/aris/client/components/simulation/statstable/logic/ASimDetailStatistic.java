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
import com.quadetro.utils.resource.IResourceBundle;

import java.util.ArrayList;
import java.util.List;

public class ASimDetailStatistic extends ASimAbstractStatistic {
  
  /**
   * maximum available number of rows for one single statistic
   */
  public static final int MAX_NUMBER_OF_AVAILABLE_ROWS = 51;
  
  private int mStatID;
  private List<String> mHeader;
  private List<List<ISimStatisticValue>> mStatistic;
  private ASimDetailStatBuffer mBuffer;
  private IResourceBundle mBundle;
  private ISimulationOptionsInfo optionsInfo;
  private AAbsoluteTimeFormatHelper mFormatHelper;
  
  public ASimDetailStatistic(int pStatID, String[] pHeader, IResourceBundle pBundle) {
    super();
    mStatID = pStatID;
    mHeader = new ArrayList<String>(pHeader.length);
    for (String value : pHeader) {
      mHeader.add(value);
    }
    mBuffer = new ASimDetailStatBuffer(mStatID, mHeader);
    mStatistic = new ArrayList<List<ISimStatisticValue>>(500);
    mBundle = pBundle;
    optionsInfo = ASimulationState.getSimOptionsInfo();
    // The option is read once, here. Later changes to it do not affect this statistic.
    if (optionsInfo.getOptionLocalValue(ASimOptions.START_END_ABSOLUTE_BOOL)) {
      mFormatHelper = AAbsoluteTimeFormatHelper.getTimeFormatHelper(ASimSystemLocaleAndFormatHelper.getDefaultSystemLocale());
    }
  }
  
  
  @Override
  public ISimStatisticValue getValue(int pRow, int pColumn) {
    ISimStatisticValue result = null;
    List<ISimStatisticValue> rowStatisticValues = getRow(pRow);
    if (rowStatisticValues != null && pColumn >= 0 && pColumn < rowStatisticValues.size()) {
      result = rowStatisticValues.get(pColumn);
    }
    return result;
  }
  
  @Override
  public List<ISimStatisticValue> getRow(int pRowNumber) {
    List<ISimStatisticValue> result = null;
    if (mStatistic != null && pRowNumber >= 0 && pRowNumber < mStatistic.size()) {
      result = mStatistic.get(pRowNumber);
    }
    return result;
  }
  
  
  @Override
  public List<List<ISimStatisticValue>> getRows(int pFromRow, int pToRow) {
    List<List<ISimStatisticValue>> result = null;
    if (pFromRow < pToRow && pFromRow >= 0 && pToRow <= mStatistic.size()) {
      // Returned rows come in reverse order, newest first, e.g. rows 0..3 of [a,b,c] give [c,b,a].
      // Indexes only reach the last MAX_NUMBER_OF_AVAILABLE_ROWS rows; the buffer keeps the full
      // history.
      result = reversRows(mStatistic.subList(pFromRow, pToRow));
    } else if (pFromRow == pToRow) { // we need to return an empty list.
      result = new ArrayList<List<ISimStatisticValue>>(0);
    }
    return result;
  }
  
  
  @Override
  public List<ISimStatisticValue> getRowForExport(int pRowNumber) {
    List<ISimStatisticValue> result = null;
    // mBuffer is null after terminate()
    if (mBuffer != null && pRowNumber >= 0 && pRowNumber < mBuffer.getNumberOfRows()) {
      // Buffer rows are cut to the header width. A buffer row needs at least mHeader.size()
      // values, or subList throws. The result is a view of the buffer row.
      result = mBuffer.getRow(pRowNumber).subList(0, mHeader.size());
    }
    return result;
  }
  
  
  @Override
  public List<List<ISimStatisticValue>> getRowsForExport(int pFromRow, int pToRow) {
    List<List<ISimStatisticValue>> result = null;
    // mBuffer is null after terminate()
    if (mBuffer != null && pFromRow < pToRow && pToRow <= mBuffer.getNumberOfRows()) {
      // The buffer takes a start index and a row count, not an end index.
      List<List<ISimStatisticValue>> preresult = mBuffer.getRows(pFromRow, pToRow - pFromRow);
      result = new ArrayList<List<ISimStatisticValue>>(preresult.size());
      for (List<ISimStatisticValue> tempSingleRow : preresult) {
        result.add(tempSingleRow.subList(0, mHeader.size()));
      }
    } else if (pFromRow == pToRow) { // we need to return an empty list.
      result = new ArrayList<List<ISimStatisticValue>>(0);
    }
    return result;
  }
  
  @Override
  public int getNumberOfRowsForExport() {
    int result = -1;
    if (mBuffer != null) {
      result = mBuffer.getNumberOfRows();
    }
    return result;
  }
  
  @Override
  public int getNumberOfColumnsForExport() {
    return getNumberOfColumns();
  }
  
  @Override
  public List<String> getHeaderForExport() {
    // This is the live header list, which terminate() clears.
    return mHeader;
  }
  
  @Override
  public int getNumberOfRows() {
    int result = -1;
    if (mStatistic != null) {
      result = mStatistic.size();
    }
    return result;
  }
  
  @Override
  public int getNumberOfColumns() {
    int result = -1;
    if (mHeader != null) {
      result = mHeader.size();
    }
    return result;
  }
  
  public void addRow(List<ISimStatisticValue> pRowValues) {
    List<ISimStatisticValue> values = pRowValues;
    if (values != null) {
      // transform current start time or remaining time to absolute times, depending on simulatOption START_END_ABSOLUTE_BOOL
      if (mFormatHelper != null) {
        values = transformToAbsoluteTimesInRow(pRowValues);
      }
      if (mStatistic != null) {
        // mStatistic holds only the newest MAX_NUMBER_OF_AVAILABLE_ROWS rows. With 51 held, adding
        // one drops the oldest, and the size stays at 51.
        if (mStatistic.size() < MAX_NUMBER_OF_AVAILABLE_ROWS) {
          mStatistic.add(values);
        } else { 
          // keep size always <= MAX_NUMBER_OF_AVAILABLE_ROWS. This also keeps array for future call small in size.
          mStatistic.add(values);
          while (mStatistic.size() > MAX_NUMBER_OF_AVAILABLE_ROWS) {
            mStatistic.remove(0);
          }
        }
      }
      if (mBuffer != null) {
        // The buffer gets every row, uncapped, so the export methods can reach rows that getRow no
        // longer holds.
        mBuffer.addData(values);
      }
    }
  }
  
  public void addAllRows(List<List<ISimStatisticValue>> pRows) {
    List<List<ISimStatisticValue>> rows = pRows;
    if (rows != null) {
      // transform each row: current start time or remaining time to absolute times, 
      // depending on simulatOption START_END_ABSOLUTE_BOOL
      if (mFormatHelper != null) {
        rows = transformToAbsoluteTimesInAllRows(pRows);
      }
      int newRows = rows.size();
      // Only the newest rows of the batch are kept, e.g. 60 new rows keep rows 9..59 and replace
      // everything held before.
      if (newRows >= MAX_NUMBER_OF_AVAILABLE_ROWS) {
        mStatistic.clear();
        mStatistic.addAll(rows.subList(rows.size() - MAX_NUMBER_OF_AVAILABLE_ROWS, rows.size()));
      }
      // keep size always <= MAX_NUMBER_OF_AVAILABLE_ROWS. This also keeps array for future call small in size.
      else if (mStatistic.size() + newRows <= MAX_NUMBER_OF_AVAILABLE_ROWS) {
        mStatistic.addAll(rows);
      }
      else {
        // E.g. 40 held plus 20 new gives 60, and the 9 oldest are dropped to get back to 51.
        mStatistic.addAll(rows);
        while (mStatistic.size() > MAX_NUMBER_OF_AVAILABLE_ROWS) {
          mStatistic.remove(0);
        }
      }
      if (mBuffer != null) {
        mBuffer.addAllData(rows);
      }
    }
  }

  @Override
  public int getStatID() {
    return mStatID;
  }
  
  public void clearStatistic() {
    // The old buffer is terminated before it is replaced. This needs a buffer, so it cannot follow
    // terminate().
    mBuffer.terminateBuffer();
    mBuffer = new ASimDetailStatBuffer(mStatID, mHeader);
    mStatistic.clear();
  }
  
  public void terminate() {
    // After this, the row and column counts return -1, the row getters return null, and the header
    // reference is null.
    mBuffer.terminateBuffer();
    mStatistic.clear();
    mHeader.clear();
    mBuffer = null;
    mStatistic = null;
    mHeader = null;
  }
  
  private List<List<ISimStatisticValue>> reversRows(List<List<ISimStatisticValue>> pListToReverse){
    List<List<ISimStatisticValue>> result = new ArrayList<List<ISimStatisticValue>>(pListToReverse.size());
    for (int i=pListToReverse.size() - 1; i>=0; i--) {
      result.add(pListToReverse.get(i));
    }
    return result;
  }
  
  
  /**
   * transform position of current start time or remaining time to absolute times depend on stat. id.
   * and all rows in statistic.
   */
  private List<List<ISimStatisticValue>> transformToAbsoluteTimesInAllRows (List<List<ISimStatisticValue>> pRows) {
    List<List<ISimStatisticValue>> result = pRows;
    // if the START_END_ABSOLUTE_BOOL is true, transform time values to absolute times
    int[] tempTimeValuesPositions = ASimStatsDefinition.getColumnsPositionsForTimeConversion(mStatID);
    // iterate through all remaining row items and transform values to absolute.
    for (List<ISimStatisticValue> tempRow : pRows) {
      for (int tempPosition : tempTimeValuesPositions) {
        // Rows are changed in place, so the caller's lists hold the converted values and the same
        // list is returned. Every position must be a valid index in each row.
        tempRow.set(tempPosition, transformFieldToAbsoluteTimeValues(tempRow.get(tempPosition)));
      }
    }
    return result;
  }
  
  /**
   * transform position of current start time or remaining time to absolute times depend on stat. id.
   * But only in the given row.
   */
  private List<ISimStatisticValue> transformToAbsoluteTimesInRow (List<ISimStatisticValue> pRow) {
    List<ISimStatisticValue> result = pRow;
    // if the START_END_ABSOLUTE_BOOL is true, transform time values to absolute times
    int[] tempTimeValuesPositions = ASimStatsDefinition.getColumnsPositionsForTimeConversion(mStatID);
    // transform the time value to absolute.
    for (int tempPosition : tempTimeValuesPositions) {
      // Changes the caller's list in place, so the buffer receives the converted values as well.
      pRow.set(tempPosition, transformFieldToAbsoluteTimeValues(pRow.get(tempPosition)));
    }
    return result;
  }
  
  
  private ISimStatisticValue transformFieldToAbsoluteTimeValues (ISimStatisticValue pTempValue) {
    ISimStatisticValue result = pTempValue;
    // if the START_END_ABSOLUTE_BOOL is true, transform time values to absolute times
    if (pTempValue instanceof ASimStatisticPeriodValue) {
      result = new ASimStatisticStringValue(mFormatHelper.getCurrentTimeDate(
          ((ASimPeriod)pTempValue.getValue()).getTime()));
    }
    return result;
  }

}

/*
 * Fetches simulation statistics from the shared ASimBaseDataProvider and converts raw
 * ASimStatValue grids into table values of type T. Cumulative and detail statistic objects are
 * built from header info alone. For weak-point data, row 0 is the header and later rows hold
 * values. Cumulative input data is keyed by row index and gets a leading metadata string column.
 * Every cell goes through convertToStatisticValue, and most lookups use the locale of the parent
 * component.
 */
package com.quadetro.aris.client.components.simulation.statstable;

import com.quadetro.aris.client.common.logic.IHasDebugId;
import com.quadetro.aris.client.components.simulation.common.ASimBaseDataProvider;
import com.quadetro.aris.client.components.simulation.common.ASimPeriod;
import com.quadetro.aris.client.components.simulation.common.ASimSystemLocaleAndFormatHelper;
import com.quadetro.aris.client.components.simulation.control.ASimControlComponent;
import com.quadetro.aris.client.components.simulation.statstable.logic.ASimCumulStatistic;
import com.quadetro.aris.client.components.simulation.statstable.logic.ASimDetailStatistic;
import com.quadetro.aris.client.components.simulation.statstable.logic.values.ASimStatisticAbsoluteDateSpanValue;
import com.quadetro.aris.client.components.simulation.statstable.logic.values.ASimStatisticAbsoluteDateValue;
import com.quadetro.aris.client.components.simulation.statstable.logic.values.ASimStatisticDoubleValue;
import com.quadetro.aris.client.components.simulation.statstable.logic.values.ASimStatisticLongValue;
import com.quadetro.aris.client.components.simulation.statstable.logic.values.ASimStatisticPeriodValue;
import com.quadetro.aris.client.components.simulation.statstable.logic.values.ASimStatisticStringValue;
import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.client.serverproxy.simulation.dataCarriers.ASimStatValue;
import com.quadetro.aris.client.serverproxy.simulation.dataCarriers.ASimStatisticInfo;
import com.quadetro.framework.gui.table.value.implementation.AAbstractTableValue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Every value created here is cast to T, which is why T is bound to both the table value base
 * class and ISimStatisticValue.
 */
public class ASimStatisticDataProvider<T extends AAbstractTableValue & ISimStatisticValue> implements IHasDebugId {

    /**
     * The parent supplies the locale for server lookups and the resource bundle for detail
     * statistics.
     */
    private ISimStatsTableComponent mParentComponent;

    public ASimStatisticDataProvider(ASimStatsTableComponent mParentComponent) {
        this.mParentComponent = mParentComponent;
    }

    /**
     * Returns null when the base provider has no info for the ID; otherwise the result carries
     * only the statistic header, with no rows.
     */
    public ASimCumulStatistic getCumulStatistic(int statisticId) throws AServerAccessException {
        ASimStatisticInfo stat = ASimBaseDataProvider.getBaseDataProvider().getCurrentlDataInfo(statisticId,
                ASimControlComponent.getLocale(mParentComponent));
        if (stat != null) {
            return new ASimCumulStatistic(statisticId, stat.getStatisticHeader());
        }
        return null;
    }

    public ASimDetailStatistic getDetailStatistic(int statisticId) throws AServerAccessException {
        ASimStatisticInfo stat = ASimBaseDataProvider.getBaseDataProvider().getCurrentlDataInfo(statisticId,
                ASimControlComponent.getLocale(mParentComponent));
        if (stat != null) {
            return new ASimDetailStatistic(statisticId, stat.getStatisticHeader(), mParentComponent.getBundle());
        }
        return null;
    }

    public ASimCumulStatistic getWeakPointStatistic(int statisticId, int weakPointItemId) throws AServerAccessException {
        ASimStatValue[][] wpData = ASimBaseDataProvider.getBaseDataProvider().getWeakPointData(weakPointItemId,
                ASimControlComponent.getLocale(mParentComponent), statisticId);

        // A null or empty grid gives null. Otherwise row 0 becomes the header strings and each
        // later row a value row; for example, a 3-row grid gives one header and two value rows.
        // The result is keyed by weakPointItemId, not statisticId.
        if (wpData != null && wpData.length > 0) {
            List<String> header = new ArrayList<String>(wpData[0].length);
            for (ASimStatValue value : wpData[0]) {
                // Each header cell is converted to a value object and then turned into its display
                // string.
                header.add(convertToStatisticValue(value).toString());
            }
            List<List<T>> values = new ArrayList<List<T>>(wpData.length);
            for (int row = 1; row < wpData.length; row++) {
                List<T> rowValues = new ArrayList<T>(wpData[row].length);
                for (ASimStatValue svalue : wpData[row]) {
                    rowValues.add(convertToStatisticValue(svalue));
                }
                values.add(rowValues);
            }
            return new ASimCumulStatistic(weakPointItemId, header, values);
        }
        return null;
    }

    public Map<Integer, List<T>> getCumulInputData(int statisticId, int dataCollectiongId,final boolean withMetaData)
            throws AServerAccessException {
        // Values and metadata come from two separate calls to the base provider, and the third
        // argument for the values call is fixed to false.
        ASimStatValue[][] values = ASimBaseDataProvider.getBaseDataProvider().getCurrentCumulData(statisticId, dataCollectiongId,false);
        String[] meta = ASimBaseDataProvider.getBaseDataProvider().getCurrentCumulStatMetaData(statisticId,dataCollectiongId);
        Map<Integer, List<T>> result = new HashMap<Integer, List<T>>();
        // With metadata requested, rows are built only if both arrays are non-empty; otherwise the
        // map stays empty. Each row starts with meta[row] and then its converted cells. For
        // example, 2 value rows of 3 cells with meta {"a","b"} give {0:[a,v,v,v], 1:[b,v,v,v]}.
        if(withMetaData){
            if (values != null && values.length > 0 && meta != null && meta.length > 0 ) {
                for (int row = 0; row < values.length; row++) {
                    List<T> rowValues = new ArrayList<T>(values[row].length);
                    rowValues.add((T) new ASimStatisticStringValue(meta[row]));
                    for (ASimStatValue value : values[row]) {
                        rowValues.add(convertToStatisticValue(value));
                    }
                    result.put(row, rowValues);
                }
            }
        }else{
            if (values != null && values.length > 0) {
                for (int row = 0; row < values.length; row++) {
                    List<T> rowValues = new ArrayList<T>(values[row].length);
                    // Without the metadata requirement, a missing or short metadata array still
                    // yields a leading string column, holding null for rows past its end.
                    rowValues.add((T) new ASimStatisticStringValue(meta != null && row < meta.length ? meta[row] : null));
                    for (ASimStatValue value : values[row]) {
                        rowValues.add(convertToStatisticValue(value));
                    }
                    result.put(row, rowValues);
                }
            }
        }
        
        // The result is never null; when there is no data it is an empty map.
        return result;
    }

    /**
     * Unlike the cumulative data, detail rows get no metadata column. They keep server order in a
     * list, which is empty when the grid is null or empty.
     */
    public List<List<T>> getDetailInputData(int statisticId, int dataCollectiongId) throws AServerAccessException {
        ASimStatValue[][] values = ASimBaseDataProvider.getBaseDataProvider().getCurrentDetailData(statisticId,
                dataCollectiongId);
        List<List<T>> result = new ArrayList<List<T>>();
        if (values != null && values.length > 0) {
            for (int row = 0; row < values.length; row++) {
                List<T> rowValues = new ArrayList<T>(values[row].length);
                for (ASimStatValue value : values[row]) {
                    rowValues.add(convertToStatisticValue(value));
                }
                result.add(rowValues);
            }
        }
        return result;
    }

    public Map<Integer, List<T>> getWeakPointInputData(int statisticId, int weakPointItemId) throws AServerAccessException {
        ASimStatValue[][] wpData = ASimBaseDataProvider.getBaseDataProvider().getWeakPointData(weakPointItemId,
                ASimControlComponent.getLocale(mParentComponent), statisticId);
        // Any non-null grid yields a map and a null grid yields null. Row 0 is skipped as the
        // header, so keys start at 1, and a one-row grid gives an empty map.
        if (wpData != null && wpData.length >= 0) {
            Map<Integer, List<T>> values = new HashMap<Integer, List<T>>();
            for (int row = 1; row < wpData.length; row++) {
                List<T> rowValues = new ArrayList<T>();
                for (ASimStatValue svalue : wpData[row]) {
                    rowValues.add(convertToStatisticValue(svalue));
                }
                values.put(row, rowValues);
            }
            return values;

        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private T convertToStatisticValue(ASimStatValue value) {
        // Kind 0 becomes a long and kind 2 a period wrapped in ASimPeriod, both formatted with the
        // default system locale. Kind 1 becomes a double, 3 an absolute date, 4 a date span and 5
        // a string. Any other kind returns null, which callers add to their rows as is.
        switch (value.getValueKind()) {
        case 0:
            return (T) new ASimStatisticLongValue(value.getIntegerValue(), ASimSystemLocaleAndFormatHelper.getDefaultSystemLocale());
        case 1:
            return (T) new ASimStatisticDoubleValue(value.getDoubleValue());
        case 2:
            return (T) new ASimStatisticPeriodValue(ASimSystemLocaleAndFormatHelper.getDefaultSystemLocale(), new ASimPeriod(value.getTimeValue()));
        case 3:
            return (T) new ASimStatisticAbsoluteDateValue(value.getSimDateValue());
        case 4:
            return (T) new ASimStatisticAbsoluteDateSpanValue(value.getSimDateSpanValue());
        case 5:
            return (T) new ASimStatisticStringValue(value.getStringValue());
        }
        return null;
    }

    /**
     * This is a direct lookup with a caller-supplied locale, whereas the other lookups take the
     * locale from the parent component.
     */
    public ASimStatisticInfo getStatNames(int componentId, String locale) throws AServerAccessException {
        return ASimBaseDataProvider.getBaseDataProvider().getCurrentlDataInfo(componentId, locale);
    }

    @Override
    public String getDebugId() {
        return "(Simulation Statistic Data Provider)";
    }
}

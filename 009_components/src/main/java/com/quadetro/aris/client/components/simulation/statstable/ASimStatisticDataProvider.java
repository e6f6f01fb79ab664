/*
 * Turns raw simulation statistics from the shared ASimBaseDataProvider singleton into client-side
 * statistic objects and row lists for the statistics table. Each public fetch calls the base
 * provider, using the parent component's locale where the call takes one. It then maps every raw
 * ASimStatValue through convertToStatisticValue according to its value kind. Weak-point tables
 * treat row 0 as column headers, while cumulative rows get a leading label cell taken from a
 * separate meta-data array. No state is kept beyond the parent component, and readStep only
 * forwards to the base provider.
 */
package com.quadetro.aris.client.components.simulation.statstable;

import com.quadetro.aris.client.common.logic.IHasDebugId;
import com.quadetro.aris.client.components.simulation.common.ASimBaseDataProvider;
import com.quadetro.aris.client.components.simulation.common.ASimPeriod;
import com.quadetro.aris.client.components.simulation.common.ASimSystemLocaleAndFormatHelper;
import com.quadetro.aris.client.components.simulation.common.ISimComponent;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ASimStatisticDataProvider implements IHasDebugId {
    /**
     * Supplies the locale for server lookups and, for detail statistics, the resource bundle.
     */
    private ISimComponent mParentComponent;

    public ASimStatisticDataProvider(ISimComponent aParentComponent) {
        this.mParentComponent = aParentComponent;
    }

    /**
     * Returns null when the base provider has no info for the category; otherwise only the
     * category index and the info's header reach the new statistic.
     */
    public ASimCumulStatistic getCumulStatistic(int aDataCategoryIndex) throws AServerAccessException {
        ASimStatisticInfo tStatisticInfo = ASimBaseDataProvider.getBaseDataProvider().getCurrentlDataInfo(aDataCategoryIndex, ASimSystemLocaleAndFormatHelper.getLocale(this.mParentComponent));
        if (tStatisticInfo != null) {
            return new ASimCumulStatistic(aDataCategoryIndex, tStatisticInfo.getStatisticHeader());
        }
        return null;
    }

    /**
     * Same lookup as getCumulStatistic, but the detail statistic also receives the parent
     * component's bundle.
     */
    public ASimDetailStatistic getDetailStatistic(int aDataCategoryIndex) throws AServerAccessException {
        ASimStatisticInfo tStatisticInfo = ASimBaseDataProvider.getBaseDataProvider().getCurrentlDataInfo(aDataCategoryIndex, ASimSystemLocaleAndFormatHelper.getLocale(this.mParentComponent));
        if (tStatisticInfo != null) {
            return new ASimDetailStatistic(aDataCategoryIndex, tStatisticInfo.getStatisticHeader(), this.mParentComponent.getBundle());
        }
        return null;
    }

    /**
     * A null or zero-length table yields null. For example, a 3x4 table gives 4 header strings
     * from row 0 and 2 data rows of 4 converted values each. Unlike getCumulStatistic, the result
     * is built with the instance index.
     */
    public ASimCumulStatistic getWeakPointStatistic(int aDataCategoryIndex, int aSimInstanceIndex) throws AServerAccessException {
        ASimStatValue[][] tWeakPointStatValues = ASimBaseDataProvider.getBaseDataProvider().getWeakPointData(aSimInstanceIndex, ASimSystemLocaleAndFormatHelper.getLocale(this.mParentComponent), aDataCategoryIndex);
        if (tWeakPointStatValues == null || tWeakPointStatValues.length <= 0) {
            return null;
        }
        // the first row holds the column headers, the remaining rows hold the data
        ArrayList<String> metaDataList = new ArrayList<>(tWeakPointStatValues[0].length);
        // Header cells go through the same kind-based conversion and are then turned into their
        // display strings.
        for (ASimStatValue statVal : tWeakPointStatValues[0]) {
            metaDataList.add(convertToStatisticValue(statVal).toString());
        }
        ArrayList<List<ISimStatisticValue>> dataList = new ArrayList<>(tWeakPointStatValues.length);
        // Starts at 1 so the header row is not repeated as data; dataList index 0 therefore holds
        // source row 1.
        for (int tSizeCounter1 = 1; tSizeCounter1 < tWeakPointStatValues.length; tSizeCounter1++) {
            List<ISimStatisticValue> dataRow = new ArrayList<>(tWeakPointStatValues[tSizeCounter1].length);
            for (ASimStatValue statVal : tWeakPointStatValues[tSizeCounter1]) {
                dataRow.add(convertToStatisticValue(statVal));
            }
            dataList.add(dataRow);
        }
        return new ASimCumulStatistic(aSimInstanceIndex, metaDataList, dataList);
    }

    /**
     * Fetches the values and the row labels before choosing a path, and returns an empty map
     * rather than null. With remoteCall, a missing or empty values table or label array also gives
     * an empty map, and every row needs a label at the same index. Without remoteCall, missing
     * labels become null label cells. For example, 2 rows of 3 values with labels {"a","b"} give
     * {0:["a",v,v,v], 1:["b",v,v,v]}.
     */
    public Map<Integer, List<ISimStatisticValue>> getCumulInputData(int aSimInstanceIndex, int aDataIndex, boolean remoteCall) throws AServerAccessException, InterruptedException {
        ASimStatValue[][] tCumulStatValues = ASimBaseDataProvider.getBaseDataProvider().getCurrentCumulData(aSimInstanceIndex, aDataIndex, false);
        String[] tMetaDataCumulStatValues = ASimBaseDataProvider.getBaseDataProvider().getCurrentCumulStatMetaData(aSimInstanceIndex, aDataIndex);
        Map<Integer, List<ISimStatisticValue>> dataList = new HashMap<>();
        if (remoteCall) {
            if (tCumulStatValues == null || tCumulStatValues.length <= 0 || tMetaDataCumulStatValues == null || tMetaDataCumulStatValues.length <= 0) {
                return dataList;
            }
            for (int tSizeCounter = 0; tSizeCounter < tCumulStatValues.length; tSizeCounter++) {
                List<ISimStatisticValue> dataRow = new ArrayList<>(tCumulStatValues[tSizeCounter].length);
                // Cell 0 of each row is the label, so the converted values start at cell 1.
                dataRow.add(new ASimStatisticStringValue(tMetaDataCumulStatValues[tSizeCounter]));
                for (ASimStatValue statVal : tCumulStatValues[tSizeCounter]) {
                    dataRow.add(convertToStatisticValue(statVal));
                }
                dataList.put(Integer.valueOf(tSizeCounter), dataRow);
            }
        } else if (tCumulStatValues != null && tCumulStatValues.length > 0) {
            for (int tSizeCounter = 0; tSizeCounter < tCumulStatValues.length; tSizeCounter++) {
                List<ISimStatisticValue> dataRow = new ArrayList<>(tCumulStatValues[tSizeCounter].length);
                // Tolerates a null or shorter label array by putting a null string in the label
                // cell instead of failing.
                dataRow.add(new ASimStatisticStringValue(tMetaDataCumulStatValues != null && tSizeCounter < tMetaDataCumulStatValues.length ? tMetaDataCumulStatValues[tSizeCounter] : null));
                for (ASimStatValue statVal : tCumulStatValues[tSizeCounter]) {
                    dataRow.add(convertToStatisticValue(statVal));
                }
                dataList.put(Integer.valueOf(tSizeCounter), dataRow);
            }
        }
        return dataList;
    }

    /**
     * Never returns null: a null or empty detail table gives an empty list. Every source row,
     * including the first, is converted cell by cell and kept in its original order.
     */
    public List<List<ISimStatisticValue>> getDetailInputData(int aSimInstanceIndex, int aDataIndex) throws AServerAccessException, InterruptedException {
        ASimStatValue[][] tDetailStatValues = ASimBaseDataProvider.getBaseDataProvider().getCurrentDetailData(aSimInstanceIndex, aDataIndex);
        List<List<ISimStatisticValue>> dataList = new ArrayList<>();
        if (tDetailStatValues != null && tDetailStatValues.length > 0) {
            for (ASimStatValue[] currentRow : tDetailStatValues) {
                List<ISimStatisticValue> dataRow = new ArrayList<>(currentRow.length);
                for (ASimStatValue statVal : currentRow) {
                    dataRow.add(convertToStatisticValue(statVal));
                }
                dataList.add(dataRow);
            }
        }
        return dataList;
    }

    /**
     * Only forwards to the base provider; none of the getters here trigger a step read on their
     * own.
     */
    public void readStep(int aSimInstanceIndex) throws AServerAccessException, InterruptedException {
        ASimBaseDataProvider.getBaseDataProvider().readStep(aSimInstanceIndex);
    }

    /**
     * Same fetch as getWeakPointStatistic, but returns only the data rows, keyed by their original
     * row number. Keys start at 1 because row 0 holds headers. Null comes back only when the fetch
     * returns null, since an array length is never negative; a table with just a header row gives
     * an empty map, and a 3-row table gives keys 1 and 2.
     */
    public Map<Integer, List<ISimStatisticValue>> getWeakPointInputData(int aDataCategoryIndex, int aSimInstanceIndex) throws AServerAccessException {
        ASimStatValue[][] tWeakPointValues = ASimBaseDataProvider.getBaseDataProvider().getWeakPointData(aSimInstanceIndex, ASimSystemLocaleAndFormatHelper.getLocale(this.mParentComponent), aDataCategoryIndex);
        if (tWeakPointValues == null || tWeakPointValues.length < 0) {
            return null;
        }
        Map<Integer, List<ISimStatisticValue>> dataList = new HashMap<>();
        for (int tSizeCounter1 = 1; tSizeCounter1 < tWeakPointValues.length; tSizeCounter1++) {
            List<ISimStatisticValue> dataRow = new ArrayList<>();
            for (ASimStatValue statVal : tWeakPointValues[tSizeCounter1]) {
                dataRow.add(convertToStatisticValue(statVal));
            }
            dataList.put(Integer.valueOf(tSizeCounter1), dataRow);
        }
        return dataList;
    }

    /**
     * Maps value kinds 0 to 5 to long, double, period, absolute date, date span and string values.
     * Any other kind returns null, which is then stored in the row as a null cell. Long and period
     * values are formatted with the default system locale, not the parent component's locale; kind
     * 2 first wraps the raw time value in an ASimPeriod.
     */
    private ISimStatisticValue convertToStatisticValue(ASimStatValue aSimStatValue) {
        switch (aSimStatValue.getValueKind()) {
            case 0:
                return new ASimStatisticLongValue(aSimStatValue.getIntegerValue(), ASimSystemLocaleAndFormatHelper.getDefaultSystemLocale());
            case 1:
                return new ASimStatisticDoubleValue(Double.valueOf(aSimStatValue.getDoubleValue()));
            case 2:
                return new ASimStatisticPeriodValue(ASimSystemLocaleAndFormatHelper.getDefaultSystemLocale(), new ASimPeriod(aSimStatValue.getTimeValue()));
            case 3:
                return new ASimStatisticAbsoluteDateValue(aSimStatValue.getSimDateValue());
            case 4:
                return new ASimStatisticAbsoluteDateSpanValue(aSimStatValue.getSimDateSpanValue());
            case 5:
                return new ASimStatisticStringValue(aSimStatValue.getStringValue());
            default:
                return null;
        }
    }

    /**
     * Passes straight through to getCurrentlDataInfo with a caller-given locale name. The instance
     * index goes into the argument that the other getters fill with a data category index.
     */
    public ASimStatisticInfo getStatNames(int aSimInstanceIndex, String localeName) throws AServerAccessException {
        return ASimBaseDataProvider.getBaseDataProvider().getCurrentlDataInfo(aSimInstanceIndex, localeName);
    }

    /**
     * Fixed label that identifies this provider in debug output.
     */
    @Override
    public String getDebugId() {
        return "(Simulation Statistic Data Provider)";
    }
}

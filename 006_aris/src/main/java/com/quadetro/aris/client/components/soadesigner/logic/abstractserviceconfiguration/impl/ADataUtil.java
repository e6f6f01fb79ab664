package com.quadetro.aris.client.components.soadesigner.logic.abstractserviceconfiguration.impl;

import com.quadetro.aris.client.components.soadesigner.logic.abstractserviceconfiguration.DataAssignItemWrapper;
import com.quadetro.aris.common.soa.soaom.SOABusinessData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Utility class for wrapping, unwrapping, etc. the data.
 */
public class ADataUtil {

/**
 * Wraps each data element with the given usage type.
 *
 * @param dataList the elements to wrap, may be <code>null</code>
 * @param usageTypeKey the usage type of the wrapped elements
 * @return the wrapped elements, or <code>null</code> if dataList is <code>null</code>
 */
    public static List<DataAssignItemWrapper> wrapData(List<SOABusinessData> dataList,
                                                       String usageTypeKey) {
        // A null input gives null rather than an empty list. An empty input gives an empty list.
        if (dataList == null) {
            return null;
        }

        // Order is kept, and every wrapper gets the same usage type.
        List<DataAssignItemWrapper> wrappedData = new ArrayList<DataAssignItemWrapper>(dataList
                                                                                       .size());

        for (SOABusinessData data : dataList) {
            wrappedData.add(createWrappedItem(data, usageTypeKey));
        }

        return wrappedData;
    }

/**
 * Unwraps the elements, grouped by their usage type.
 *
 * @param dataList the wrapped elements, may be <code>null</code>
 * @return the elements per usage type, or <code>null</code> if dataList is <code>null</code>
 */
    public static Map<String, List<SOABusinessData>> unwrapData(List<DataAssignItemWrapper> dataList) {
        if (dataList == null) {
            return null;
        }

        // Wrappers (A,"in"), (B,"out"), (C,"in") give {"in"=[A,C], "out"=[B]}. Input order is kept
        // within each list, and a null usage type becomes a null key.
        Map<String, List<SOABusinessData>> unwrapedData = new HashMap<String, List<SOABusinessData>>();

        for (DataAssignItemWrapper data : dataList) {
            List<SOABusinessData> usageTypeList = unwrapedData.get(data.getUsageType());
            if(usageTypeList == null){
            	usageTypeList = new ArrayList<SOABusinessData>();
            	unwrapedData.put(data.getUsageType(), usageTypeList);
            }
            usageTypeList.add(data.getWrappedElement());
        }

        return unwrapedData;
    }

/**
 * Wraps a single data element with the given usage type.
 *
 * @param data the element to wrap
 * @param usageTypeKey the usage type of the wrapped element
 * @return the wrapped element
 */
    public static DataAssignItemWrapper createWrappedItem(SOABusinessData data,
                                                          String usageTypeKey) {
        // The usage type is set after construction, so the wrapper's default of "" applies only if
        // usageTypeKey is "".
        DataAssignItemWrapper res = new ADataAssignWrapper(data);
        res.setUsageType(usageTypeKey);

        return res;
    }
}

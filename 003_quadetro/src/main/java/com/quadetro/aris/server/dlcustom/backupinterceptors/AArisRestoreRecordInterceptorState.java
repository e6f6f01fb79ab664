package com.quadetro.aris.server.dlcustom.backupinterceptors;

import com.quadetro.aris.common.datatypes.IGUID;

import java.util.HashMap;
import java.util.Map;

/**
 * Data structure storing inconsistency objects (value type difference of user defined attributes) found by {@link AArisImportUserDefinedAttrsOnRestoreInterceptor}.
 */
class AArisRestoreRecordInterceptorState {
    /**
     * The map is not synchronized. A second add for the same attribute GUID replaces the first.
     */
    private final Map<IGUID, AValueTypeDifferences> attr2Differences = new HashMap<IGUID, AValueTypeDifferences>();
    
    AValueTypeDifferences getAttrValueTypeDifference(IGUID attrGuid) {
        // Returns null for GUIDs never recorded, such as attributes that were newly added rather
        // than merged.
        return attr2Differences.get(attrGuid);
    }
    
    void addAttrValueTypeDifference(IGUID attrGuid, AValueTypeDifferences differences) {
        attr2Differences.put(attrGuid, differences);
    }
}

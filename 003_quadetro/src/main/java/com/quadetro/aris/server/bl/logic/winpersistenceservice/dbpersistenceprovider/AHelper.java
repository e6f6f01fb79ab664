/*
 * Merges the record sets stored as values of the map into one new HashSet, so a record found in
 * several sets appears once.
 */
package com.quadetro.aris.server.bl.logic.winpersistenceservice.dbpersistenceprovider;

import com.quadetro.dl.IRecord;

import java.util.Collection;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

class AHelper
{
    static Set<IRecord> convertRecordMapToRecordSet(Map<Integer, Set<IRecord>> aRecordMap)
    {
        Set<IRecord> resultRecordSet = new HashSet<IRecord>();

        // A null or empty map yields an empty set, never null.
        if (aRecordMap != null && aRecordMap.size() != 0)
        {
            Collection<Set<IRecord>> oRecordSetCol = aRecordMap.values();
            for (Set<IRecord> recordSet : oRecordSetCol)
            {
                resultRecordSet.addAll(recordSet);
            }
        }
        return resultRecordSet;
    }
}

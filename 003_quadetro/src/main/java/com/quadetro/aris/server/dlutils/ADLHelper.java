/*
 * Static helpers that turn collections of records, or maps from table ID to record sets, into OID
 * sets, OID arrays and flat record lists, and that merge such maps. IDs are read through
 * AArisDatatypeExtension.getArisRecord.
 */
package com.quadetro.aris.server.dlutils;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisDatatypeExtension;
import com.quadetro.dl.IRecord;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Convenience class, containing helper methods for collection handling.
 *
 */
public final class ADLHelper {

    public static Set<IOID> getOIDs(Collection<IRecord> recs) {
        // Records that share an ID collapse into one entry of the result.
        Set<IOID> oids = new HashSet<IOID>(recs.size());

        for(IRecord rec : recs ) {
            oids.add(AArisDatatypeExtension.getArisRecord(rec).getID());
        }

        return oids;
    }

    public static IOID[] getOIDArray(Collection<IRecord> recs) {
        IOID[] oids = null;
        // A null collection yields an empty array. The array is filled from its last index down,
        // so iteration order a, b, c gives [c, b, a].
        if (recs != null) {
            oids = new IOID[recs.size()];

            int	cnt = recs.size();
            for(IRecord rec : recs ) {
                oids[--cnt] = AArisDatatypeExtension.getArisRecord(rec).getID();
            }
        } else {
            oids = new IOID[0];
        }
        return oids;
    }

    public static void addRecords(Map<Integer, Set<IRecord>> allRecords, Map<Integer, Set<IRecord>> newRecords) {
        if (newRecords != null && !newRecords.isEmpty()) {
            // Sets from newRecords are stored by reference, both here and when a table ID is new.
            // Later merges into allRecords therefore add into those same set objects.
            if (allRecords.isEmpty()) {
                allRecords.putAll(newRecords);
            } else {
                Iterator<Map.Entry<Integer, Set<IRecord>>> i = newRecords.entrySet().iterator();
                while (i.hasNext()) {
                    Map.Entry<Integer, Set<IRecord>> entry = i.next();

                    Integer tableID = entry.getKey();
                    Set<IRecord> newList = entry.getValue();

                    Set<IRecord> list = allRecords.get(tableID);
                    if (list == null) {
                        allRecords.put(tableID, newList);
                    } else {
                        list.addAll(newList);
                    }
                }
            }
        }
    }

    public static Collection<IRecord> getRecordList(Map<Integer, Set<IRecord>> map) {
        ArrayList<IRecord> recordSet = new ArrayList<IRecord>();

        // Null or empty maps give an empty list. Otherwise all sets are concatenated, and a record
        // present in several sets appears several times.
        if (map == null || map.size() == 0)
            return recordSet;

        Iterator<Set<IRecord>> i = map.values().iterator();
        while (i.hasNext()) {
            Set<IRecord> set = i.next();
            recordSet.addAll(set);
        }

        return recordSet;
    }

    public static Set<IOID> extract_oids( Map<Integer,Set<IRecord>> partition ) {
        Set<IOID> oids = new HashSet<IOID>();

        // partition must not be null. Records from all tables are collected, and equal IDs
        // collapse.
        Iterator<Map.Entry<Integer,Set<IRecord>>> i = partition.entrySet().iterator();
        while( i.hasNext() ) {
            Set<IRecord> records = i.next().getValue();

            for( IRecord record : records ) {
                oids.add( AArisDatatypeExtension.getArisRecord(record).getID() );
            }
        }

        return oids;
    }
}

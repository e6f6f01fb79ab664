/*
 * Static helpers for maps keyed by Integer table ID whose values are collections of records:
 * turning records into OID arrays, merging two maps, flattening one into a list and collecting its
 * OIDs.
 */
package com.quadetro.aris.server.datainfoprovider.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisDatatypeExtension;
import com.quadetro.dl.IRecord;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

final class ADLHelper {

	// the array is filled from its end
	public static IOID[] getOIDArray(Collection records) {
		if (records == null)
			return null;
		int size = records.size();
		IOID[] retarray = new IOID[size];
		Iterator iterator = records.iterator();
		while (iterator.hasNext()) {
			IRecord record = (IRecord) iterator.next();
			// With records met in the order a, b, c, size counts down 2, 1, 0 and the result is
			// [c, b, a]; an empty collection gives an empty array, and null gives null.
			retarray[--size] = AArisDatatypeExtension.getArisRecord(record)
					.getID();
		}
		return retarray;
	}
	
	
	/**
	 * Merges recmap2 into recmap1 key by key, appending to an existing collection or storing
	 * recmap2's collection under a missing key. Collections are stored by reference, not copied,
	 * so later additions through recmap1 can show up in recmap2. recmap1 must not be null.
	 */
	public static void addRecords(Map recmap1, Map recmap2) {
		if ((recmap2 != null) && (!recmap2.isEmpty())) {
			if (recmap1.isEmpty()) {
				recmap1.putAll(recmap2);
			} else {
				Set tableIDkeys = recmap2.keySet();
				Iterator iterator = tableIDkeys.iterator();
				while (iterator.hasNext()) {
					Integer key = (Integer) iterator.next();
					Collection record2 = (Collection) recmap2.get(key);
					Collection record1 = (Collection) recmap1.get(key);
					if (record1 == null) {
						recmap1.put(key, record2);
					} else {
						record1.addAll(record2);
					}
				}
			}
		}
	}


	/**
	 * Flattens every value collection into one new list; null or empty input gives an empty list.
	 */
	public static Collection getRecordList(Map recmap) {
		ArrayList retval = new ArrayList();
		if ((recmap == null) || (recmap.size() == 0))
			return retval;
		Collection valcoll = recmap.values();
		Iterator iterator = valcoll.iterator();
		while (iterator.hasNext()) {
			retval.addAll((Collection) iterator.next());
		}
		return retval;
	}

	
	/**
	 * Duplicate OIDs across tables collapse in the returned set; recmap must not be null.
	 */
	public static Collection extract_oids(Map recmap) {
		Set retval = new HashSet();
		Iterator iterator = recmap.entrySet().iterator();

		while (iterator.hasNext()) {
			Map.Entry dbval = (Map.Entry) iterator.next();
			Iterator valiter = ((Collection) dbval.getValue()).iterator();
			while (valiter.hasNext()) {
				IRecord record = (IRecord) valiter.next();
				retval.add(AArisDatatypeExtension.getArisRecord(record).getID());
			}
		}
		return retval;
	}
	
}

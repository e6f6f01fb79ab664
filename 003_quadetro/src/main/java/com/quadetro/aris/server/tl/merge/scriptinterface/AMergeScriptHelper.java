/*
 * Static helpers that convert script report objects into OIDs and back for merge scripting.
 * Conversion failures are absorbed by returning empty or reduced results instead of throwing.
 */
package com.quadetro.aris.server.tl.merge.scriptinterface;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.AArisReportObjectException;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IArisObject;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IDatabase;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IGroup;
import com.quadetro.aris.server.bl.common.reportobjects.aris.logic.ADatabaseAccessor;
import com.quadetro.aris.server.bl.common.reportobjects.aris.logic.AScriptHelper;
import com.quadetro.aris.server.bl.logic.aris.ASession;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

class AMergeScriptHelper {
	/**
	 * Duplicate group OIDs collapse into one set entry. If conversion fails, the set is empty.
	 */
	public static HashSet<IOID> getExtendedGroupOIDs(IGroup[] groups) {
		IOID[] groupsOIDs = getOIDs(groups);
		return new HashSet<IOID>(Arrays.asList(groupsOIDs));
	}
	
	public static IOID[] getOIDs(IArisObject[] objects) {
		return getOIDs(AScriptHelper.getDbAccessor(objects), objects);
	}

	public static IOID[] getOIDs(ADatabaseAccessor accessor, IArisObject[] objects) {
		// With no accessor for the objects nothing can be resolved, so an empty array is returned.
		if (null == accessor) {
			return new IOID[0];
		}
		
		try {
			IOID[] oids = new IOID[objects.length];
			for (int i = 0; i < objects.length; ++i) {
				oids[i] = AScriptHelper.getOID(accessor, objects[i]);
			}
			
			return oids;
		}
		catch (Throwable t) {
			accessor.getLogger().log(4, "Merge initialization error: getting OID's from report objects", t);
			return new IOID[0];
		}
	}

	public static ASession getSession(IArisObject object) {
		return AScriptHelper.getDbAccessor(object).getClientSession();
	}

	/**
	 * Each key and value object is converted to its OID. If two keys yield the same OID, the later
	 * one overwrites the earlier.
	 */
	public static Map<IOID, IOID> createOIDMapping(Map<IArisObject, IArisObject> mapping) {
		Set<IArisObject> keys = mapping.keySet();
		Map<IOID, IOID> oidMapping = new HashMap<IOID, IOID>(mapping.size());
		for (IArisObject key : keys) {
			IArisObject value = mapping.get(key);
			oidMapping.put(AScriptHelper.getOID(key), AScriptHelper.getOID(value));
		}
		
		return oidMapping;
	}

	/**
	 * Resolves all source OIDs and all target OIDs in two batch lookups, one per database, then
	 * pairs the results entry by entry.
	 */
	public static IMergeScriptResultPair[] createResultMapping(IDatabase sourceDatabase, IDatabase targetDatabase, Map<IOID, IOID> oidMapping) {
		Set<IOID> keys = oidMapping.keySet();
		ADatabaseAccessor sourceAccessor = new ADatabaseAccessor(sourceDatabase);
		Map<IOID, IArisObject> sourceObjects = sourceAccessor.getObjectsByOID(keys.toArray(new IOID[keys.size()]));

		Collection<IOID> values = oidMapping.values();
		ADatabaseAccessor targetAccessor = new ADatabaseAccessor(targetDatabase);
		Map<IOID, IArisObject> targetObjects = targetAccessor.getObjectsByOID(values.toArray(new IOID[values.size()]));

		Set<Map.Entry<IOID, IOID>> entrySet = oidMapping.entrySet();
		// The pairs are collected in a HashSet, so the returned array has no defined order.
		Collection<IMergeScriptResultPair> resultPairs = new HashSet<IMergeScriptResultPair>();
		for (Map.Entry<IOID, IOID> oidEntry : entrySet) {
			IOID sourceOID = oidEntry.getKey();
			IOID targetOID = oidEntry.getValue();

			try {
				IArisObject sourceObject = sourceObjects.get(sourceOID);
				IArisObject targetObject = targetObjects.get(targetOID);
				// only pairs where both objects still exist and are valid
				if (sourceObject != null && sourceObject.IsValid() && targetObject != null && targetObject.IsValid()) {
					resultPairs.add(new AMergeScriptResultPair(sourceObject, targetObject));
				}
			}
			catch (AArisReportObjectException e) {
				e.printStackTrace();
			}

		}

		return resultPairs.toArray(new IMergeScriptResultPair[resultPairs.size()]);
	}
}

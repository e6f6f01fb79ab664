/*
 * Pairs object definition variants with their masters and stores one AObjDefVariantContent per
 * pair, keyed by the variant's OID. getObjDefVariants reads all of the working set's variant OIDs
 * in one plan call and collects the referenced global IDs. It then loads the matching masters with
 * a second, GUID-based plan call, merges the two record maps and builds the entries from the
 * merged map. It returns false.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.base.databasesourcereader;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IWorkingSet;
import com.quadetro.aris.server.bl.logic.merge.merge.common.IDatabaseInformation;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AObjDefVariantContent;
import com.quadetro.aris.server.bl.logic.merge.merge.content.ARecordMap;
import com.quadetro.aris.server.bl.logic.merge.merge.content.IContentMap;
import com.quadetro.aris.server.bl.logic.merge.merge.exception.AExceptionFactory;
import com.quadetro.aris.server.bl.logic.merge.merge.identification.AOIDKey;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.base.reader.AVariantReader;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.IDatabaseAccessManager;
import com.quadetro.aris.server.dlcustom.AArisDatatypeExtension;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IObjDefRec;
import com.quadetro.aris.server.usecasemgt.AUCParamGUIDArray;
import com.quadetro.dl.IRecord;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Reads object definition variants and their masters from the database.
 * AObjDefVariantContent entries are built.
 */
public class ASourceObjDefVariantReader extends AVariantReader {
	
	public ASourceObjDefVariantReader(IDatabaseInformation dbInfo,
			IDatabaseAccessManager dbAccessManager,
			AExceptionFactory exceptionFactory) {
		super(dbInfo, dbAccessManager, exceptionFactory);
	}

	public boolean getObjDefVariants(IWorkingSet workingSet,
			IContentMap contentMap) throws AException {
		ARecordMap variants =
				executePlan(22114,
						workingSet.getObjDefVariantOIDs());
		// The masters are read after the variants because their GUIDs come from the variants'
		// reference field.
		ARecordMap masters = fetchMasterRecords(getMasterGUIDs(variants.getObjDefRecords()));
		// After the merge, one map holds both variants and masters, which buildVariantMap indexes
		// by global ID.
		variants.addAll(masters);
		buildVariantMap(variants, contentMap);

		return false;
	}

	/**
	 * The set keeps each referenced GUID once; for example, three variants of one master give a
	 * one-element array.
	 */
	private IGUID[] getMasterGUIDs(Collection<IRecord> objDefRecs) {
		Set<IGUID> masters = new HashSet<IGUID>();
		
		for (Iterator<IRecord> it = objDefRecs.iterator(); it.hasNext();) {
			IObjDefRec objDefRec = (IObjDefRec) it.next();
			masters.add(objDefRec.getRefGlobalID());
		}
		
		IGUID[] guids = new IGUID[masters.size()];
		masters.toArray(guids);
		
		return guids;
	}

	private void buildVariantMap(ARecordMap variants,
			IContentMap contentMap) {
		Map<IGUID, IObjDefRec> masters = buildGUID2RecordMap(variants);
		
		for (IRecord record : variants.getObjDefRecords()) {
			IObjDefRec objDefRec = (IObjDefRec) record;
			// Only records with a reference are treated as variants, and a variant whose master
			// did not come back from the second read gets no entry.
			if (objDefRec.getRefGlobalID() != null) {
				IObjDefRec master = masters.get(objDefRec.getRefGlobalID()); 
				if (master != null) {
					IOID oid = AArisDatatypeExtension.getArisRecord(objDefRec).getID(); 
					contentMap.putContent(new AOIDKey(oid), new AObjDefVariantContent(objDefRec, master));
				}
			}
		}
	}

	/**
	 * Keys every loaded record, variant or master, by its own global ID; a later record with the
	 * same ID replaces an earlier one.
	 */
	private Map<IGUID, IObjDefRec> buildGUID2RecordMap(ARecordMap variants) {
		Map<IGUID, IObjDefRec> map = new HashMap<IGUID, IObjDefRec>();
		
		for (IRecord record : variants.getObjDefRecords()) {
			IObjDefRec objDefRec = (IObjDefRec) record; 
			map.put(objDefRec.getGlobalID(), objDefRec);
		}
		
		return map;
	}

	private ARecordMap fetchMasterRecords(IGUID[] guids) throws AException {
		return executePlan(22115,
				new AUCParamGUIDArray(guids));
	}		
}

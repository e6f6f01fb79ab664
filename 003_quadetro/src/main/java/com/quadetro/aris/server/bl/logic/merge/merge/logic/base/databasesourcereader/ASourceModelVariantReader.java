/*
 * Reads model variants together with the models they reference and stores one AModelVariantContent
 * per variant in the content map, keyed by the variant's OID. getModelVariants loads all of the
 * working set's variant OIDs in one plan call and collects the referenced global IDs with
 * getMasterGUIDs. It loads those masters with a second plan call and merges both results before
 * buildVariantMap pairs each variant with its master. The method returns false after this single
 * pass.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.base.databasesourcereader;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IWorkingSet;
import com.quadetro.aris.server.bl.logic.merge.merge.common.IDatabaseInformation;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AModelVariantContent;
import com.quadetro.aris.server.bl.logic.merge.merge.content.ARecordMap;
import com.quadetro.aris.server.bl.logic.merge.merge.content.IContentMap;
import com.quadetro.aris.server.bl.logic.merge.merge.exception.AExceptionFactory;
import com.quadetro.aris.server.bl.logic.merge.merge.identification.AOIDKey;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.base.reader.AVariantReader;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.IDatabaseAccessManager;
import com.quadetro.aris.server.dlcustom.AArisDatatypeExtension;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IModelRec;
import com.quadetro.aris.server.usecasemgt.AUCParamGUIDArray;
import com.quadetro.dl.IRecord;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class ASourceModelVariantReader extends AVariantReader {
	
	public ASourceModelVariantReader(IDatabaseInformation dbInfo,
			IDatabaseAccessManager dbAccessManager,
			AExceptionFactory exceptionFactory) {
		super(dbInfo, dbAccessManager, exceptionFactory);
	}

	public boolean getModelVariants(IWorkingSet workingSet, IContentMap contentMap)
		throws AException {
		
		ARecordMap variantRecords = executePlan(22120,
				workingSet.getModelVariantOIDs());
		// Masters are looked up by global ID, so the variants' reference GUIDs feed the second
		// query, which can only run after the first.
		ARecordMap masterRecords = fetchMasterRecords(getMasterGUIDs(variantRecords.getModelRecords()));
		// After the merge, variants and masters sit in one record map, which buildVariantMap
		// indexes as a whole.
		variantRecords.addAll(masterRecords);

		buildVariantMap(variantRecords, contentMap);

		return false;
	}	

	/**
	 * Indexes every model record by its own global ID; if two records share a global ID, the one
	 * met last wins, because HashMap.put replaces the earlier value.
	 */
	private Map<IGUID, IModelRec> buildGUID2RecordMap(ARecordMap recordMap) {
		Map<IGUID, IModelRec> map = new HashMap<IGUID, IModelRec>();
		
		for (Iterator it = recordMap.getModelRecords().iterator(); it.hasNext();) {
			IModelRec record = (IModelRec) it.next();
			map.put(record.getGlobalID(), record);
		}
		
		return map;
	}

	private void buildVariantMap(ARecordMap records, IContentMap contentMap) {
		Map<IGUID, IModelRec> masters = buildGUID2RecordMap(records);
		
		for (Iterator it = records.getModelRecords().iterator(); it.hasNext();) {
			IModelRec modelRec = (IModelRec) it.next();
			// Records without a reference are skipped, and so is a variant whose master was not
			// loaded, so neither gets an entry.
			if (modelRec.getRefGlobalID() != null) {
				IModelRec master = masters.get(modelRec.getRefGlobalID()); 
				if (master != null) {					
					IOID oid = AArisDatatypeExtension.getArisRecord(modelRec).getID(); 
					contentMap.putContent(new AOIDKey(oid), new AModelVariantContent(modelRec, master));
				}
			}
		}
	}

	private IGUID[] getMasterGUIDs(Collection<IRecord> modelRecs) {
		// The HashSet drops duplicates, so several variants of one master add a single GUID to the
		// master query.
		Set<IGUID> masters = new HashSet<IGUID>();

		for (Iterator<IRecord> it = modelRecs.iterator(); it.hasNext();) {
			IModelRec modelRec = (IModelRec) it.next();
			masters.add(modelRec.getRefGlobalID());
		}
		
		return masters.toArray(new IGUID[masters.size()]);
	}

	private ARecordMap fetchMasterRecords(IGUID[] guids) throws AException {
		return executePlan(22121,
				new AUCParamGUIDArray(guids));
	}
}

/*
 * Loads the object definitions the working set lists as missing UML ones, keeps those that
 * isUMLObjDef accepts, and then loads the model content of each kept definition one at a time.
 * getMissingUMLObjDefs drives the flow. findUMLObjDefs pulls OIDs off a copied list in blocks
 * through getNextBlock and fetchObjDefs, then findMissingUMLObjDefs hands each kept record to
 * fetchExtendedUMLObjDef. That method reads the definition's content through fetchUMLObjDef, lets
 * AUMLModelHelper split it into complete and incomplete object, connection and relation
 * definitions, and stores an AUMLObjDefContent keyed by the definition's global ID.
 * m_objDefBlockSize is set by getMissingUMLObjDefs, so findUMLObjDefs relies on that call having
 * run first.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.base.databasesourcereader;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IWorkingSet;
import com.quadetro.aris.server.bl.logic.merge.merge.common.IDatabaseInformation;
import com.quadetro.aris.server.bl.logic.merge.merge.content.ARecordMap;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AUMLObjDefContent;
import com.quadetro.aris.server.bl.logic.merge.merge.content.IContentMap;
import com.quadetro.aris.server.bl.logic.merge.merge.exception.AExceptionFactory;
import com.quadetro.aris.server.bl.logic.merge.merge.identification.AGUIDKey;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.base.ACollectionHelper;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.base.reader.AObjDefReader;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.IDatabaseAccessManager;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.IObjDefManager;
import com.quadetro.aris.server.datainfoprovider.ADataProvider;
import com.quadetro.aris.server.datainfoprovider.logic.AContext;
import com.quadetro.aris.server.dlcustom.AArisDatatypeExtension;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IObjDefRec;
import com.quadetro.aris.server.usecasemgt.AUCParam;
import com.quadetro.aris.server.usecasemgt.AUCParamLockType;
import com.quadetro.aris.server.usecasemgt.AUCParamOIDArray;
import com.quadetro.dl.ALockType;
import com.quadetro.dl.IRecord;
import com.quadetro.dl.ITransaction;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Reads UML-Diagram type of object definitions directly from the database.
 * AUML content reference is being searched for.
 * AUMLObjDefContent entries are built.
 */
public class ASourceMissingUMLObjDefReader extends AObjDefReader {
	
	/**
	 * Copied from the working set at the start of each getMissingUMLObjDefs call; it holds the
	 * Java default of zero until then.
	 */
	private int m_objDefBlockSize;
	/**
	 * Supplies the two OID sets that fetchUMLObjDef checks to choose its procedure ID.
	 */
	private IObjDefManager m_ObjDefMgr;

	public ASourceMissingUMLObjDefReader(IDatabaseInformation dbInfo,
			IDatabaseAccessManager dbAccessManager,
			AExceptionFactory exceptionFactory,
			IObjDefManager objDefManager) {
		super(dbInfo, dbAccessManager, exceptionFactory);
		m_ObjDefMgr = objDefManager;
	}

	public boolean getMissingUMLObjDefs(IWorkingSet workingSet,
			IContentMap contentMap) throws AException {

		m_objDefBlockSize = workingSet.getObjDefBlockSize();
		// The OIDs are copied into a new list because getNextBlock removes entries from it, and
		// removing from the copy leaves the working set's own collection unchanged.
		ArrayList<IOID> oids = new ArrayList<IOID>(workingSet.getMissingUMLObjDefOIDs());
		ArrayList<IRecord> objDefs = findUMLObjDefs(oids);

		findMissingUMLObjDefs(objDefs, contentMap);
		
		return false;
	}

	private ARecordMap fetchObjDefs(Collection<IOID> oids) throws AException {
		return executePlan(22057, oids);
	}
	
	private ArrayList<IRecord> findUMLObjDefs(ArrayList<IOID> missingUMLObjDefs) {
		ArrayList<IRecord> result = new ArrayList<IRecord>();
		
		// When the block size is positive, each pass removes at least one OID from the list, so
		// the loop runs until the list is empty.
		while (!missingUMLObjDefs.isEmpty()) {
			try {
				// The block is taken off the list before the read, so a failing block is dropped
				// rather than retried and the loop still advances.
				ARecordMap records = fetchObjDefs(getNextBlock(missingUMLObjDefs, m_objDefBlockSize));
				// keep only UML object definitions
				searchUMLObjDefs(records, result);	
			} catch (AException e1) {
				// ignore exceptions
			}				
		}
		
		return result;
	}

	/**
	 * Moves OIDs from the front of oids into a new list, never more than blockSize, and returns
	 * them; oids shrinks by the number moved.
	 */
	private ArrayList<IOID> getNextBlock(ArrayList<IOID> oids, int blockSize) {
		ArrayList<IOID> block = new ArrayList<IOID>();
		
		int i = 0;
		while((i < blockSize) && (i < oids.size())) {
			IOID oid = oids.remove(0);
			block.add( oid );
			i++;
		}
				
		return block;
	}

	/**
	 * Filters one fetched block, casting each record to IObjDefRec and appending to result only
	 * those that isUMLObjDef accepts.
	 */
	private void searchUMLObjDefs(ARecordMap records, ArrayList<IRecord> result) {
		for (IRecord record : records.getObjDefRecords()) {
			IObjDefRec objDefRecord = (IObjDefRec) record;
			if (isUMLObjDef(objDefRecord)) {
				// the object definition contains model content
				result.add(objDefRecord);
			}
		}
	}

	/**
	 * Reads the database OID from the ARIS view of a record, since fetchUMLObjDef works with an
	 * OID rather than the record.
	 */
	private IOID getOID(IRecord record) {
		IOID oid = AArisDatatypeExtension.getArisRecord(record).getID();
		return oid;
	}

	/**
	 * Reads content for each UML record in list order; a record whose read fails is skipped inside
	 * fetchExtendedUMLObjDef, so the remaining records still get entries.
	 */
	private void findMissingUMLObjDefs(ArrayList<IRecord> missingUMLObjDefs, IContentMap contentMap) {
		for (Iterator<IRecord> it = missingUMLObjDefs.iterator(); it.hasNext();) {
			IRecord record = it.next();
			
			fetchExtendedUMLObjDef((IObjDefRec) record, contentMap);
		}
	}

	private void fetchExtendedUMLObjDef(IObjDefRec objDefRec,
			IContentMap contentMap) {
		
		try {
			Collection<IRecord> completeObjDefs;
			Collection<IRecord> completeCxnDefs;
			Collection<IRecord> completeRelationDefs;
			Collection<IRecord> incompleteObjDefs;
			Collection<IRecord> incompleteCxnDefs;
			Collection<IRecord> incompleteRelationDefs;
	
			final AContext context = new AContext();
			// A fresh context is created for each definition, handed to the load, and afterwards
			// read for its complete items.
			final ARecordMap records = fetchUMLObjDef( getOID(objDefRec), context );
	
			// The helper gets the context's complete items plus the fetched object, connection and
			// relation definition records, and the six getters below take their collections from
			// it.
			AUMLModelHelper helper = new AUMLModelHelper(context.getCompleteItems(), records.getObjDefRecords(),
					records.getCxnDefRecords(), records.getRelationDefRecords());
	
			completeObjDefs = helper.getCompleteObjDefs();
			completeCxnDefs = helper.getCompleteCxnDefs();
			completeRelationDefs = helper.getCompleteRelationDefs();
			incompleteObjDefs = helper.getIncompleteObjDefs();
			incompleteCxnDefs = helper.getIncompleteCxnDefs();
			incompleteRelationDefs = helper.getIncompleteRelationDefs();
			
			IGUID uniqueId = objDefRec.getGlobalID();		
	
			// Entries here are keyed by global ID, while the variant readers key theirs by OID.
			AGUIDKey guidKey = new AGUIDKey(uniqueId);
	
			AUMLObjDefContent entry = new AUMLObjDefContent(objDefRec, null);
			entry.setCompleteObjDefs(completeObjDefs);
			entry.setCompleteCxnDefs(completeCxnDefs);
			entry.setCompleteRelationDefs(completeRelationDefs);
			entry.setIncompleteObjDefs(incompleteObjDefs);
			entry.setIncompleteCxnDefs(incompleteCxnDefs);
			entry.setIncompleteRelationDefs(incompleteRelationDefs);
			entry.addRecords(records.getModelRecords());
	
			// putContent runs only when every read above succeeded; an AException leaves the map
			// without an entry for this definition.
			contentMap.putContent(guidKey, entry);			
		
		} catch (AException e) {
			// ignore unreadable models
		}

	}

	/**
	 * Loads the full content of one object definition with a procedure ID chosen from the
	 * manager's sets, wraps any failure as exception 40833, and frees the transaction whenever one
	 * was created.
	 */
	private ARecordMap fetchUMLObjDef(IOID objDefOID, AContext context) throws AException {
        final ADataProvider dataProvider = ADataProvider.theInstance();
        final AUCParam[] parameter = createPlanParameter(objDefOID);

        final Set objdefSet = m_ObjDefMgr.getObjDefs();
        final Set collectedObjDefSet = m_ObjDefMgr.getObjDefsCollectedByModel();

        // The default -7 is replaced only when the OID is in the model-collected set alone; an OID
        // in both sets ends with -7 because the second check runs last.
        int procedureID = -7;

        if (collectedObjDefSet.contains(objDefOID)) {
            procedureID = -8;
        }
        if (objdefSet.contains(objDefOID)) {
            procedureID = -7;
        }

        ITransaction tx = null;
        Map data;
        try {
            tx = createTransaction();
            data = dataProvider.load(procedureID, context, openDatabase(),
                                                   parameter, tx, ALockType.NONE,
                                                   getLoginInformation()
                                                           .getASInfo());
        } catch (Exception e) {
            // Catching Exception turns every failure, unchecked ones included, into a single
            // AException for the caller.
            throw getExceptionFactory().createException(40833, e);
        } finally {
            // tx stays null when createTransaction itself fails, so only a transaction that was
            // created is freed.
            if (tx !=null) {
                freeTransaction(tx);
            }
        }
        final ARecordMap recordMap = new ARecordMap(data);
		
		return recordMap;
	}
	
	/**
	 * Overrides the base hook so that OID collections are turned into arrays by ACollectionHelper.
	 */
	@Override
	protected IOID[] getIOIDArrayByCollection(Collection<IOID> oids) {
		return ACollectionHelper.toOIDArray(oids);
	}

    /**
     * Builds the plan parameters for reading the content of a single object definition.
     */
    private AUCParam[] createPlanParameter(IOID oid) {
        // Four parameters in fixed order: the first holds only the requested OID, the next two OID
        // arrays are empty, and the last requests no lock.
        final AUCParamOIDArray oidParameter =
                new AUCParamOIDArray(new IOID[] {oid } );
        final AUCParamOIDArray parameter2 = new AUCParamOIDArray(new IOID[0] );
        final AUCParamOIDArray parameter3 = new AUCParamOIDArray(new IOID[0] );
        final AUCParamLockType parameter4 = new AUCParamLockType(ALockType.NONE);
        
    	final AUCParam[] parameter = new AUCParam[] { oidParameter, parameter2, parameter3, parameter4};
    	return parameter;
    }
}

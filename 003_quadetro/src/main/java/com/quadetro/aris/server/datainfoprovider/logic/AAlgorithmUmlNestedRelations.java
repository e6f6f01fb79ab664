/*
 * Gathers a set of records reachable from the OIDs in the first parameter by running use case
 * 23003 level by level and following relations that the type info provider marks as relevant. Each
 * pass loads a record map into m_currentLevelRecordsMap and picks the table 25 and 26 records
 * named by the current OIDs. It copies them, with their attributes and group records, into the
 * inherited m_finishedItemList, then walks their relations to find the next level's items. The
 * next pass runs with those items' OIDs plus the language OIDs, and the language records are added
 * once the walk stops.
 */
package com.quadetro.aris.server.datainfoprovider.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.versioning.IArchiveSequenceInfo;
import com.quadetro.aris.server.datainfoprovider.IAlgorithmIDs;
import com.quadetro.aris.server.datainfoprovider.IContext;
import com.quadetro.aris.server.dlcustom.AArisDatatypeExtension;
import com.quadetro.aris.server.usecasemgt.AUCParam;
import com.quadetro.aris.server.usecasemgt.AUCParamOIDArray;
import com.quadetro.aris.server.usecasemgt.AUseCaseManager;
import com.quadetro.dl.ALockType;
import com.quadetro.dl.DLException;
import com.quadetro.dl.IDLDatabaseAccess;
import com.quadetro.dl.IRecord;
import com.quadetro.dl.ITransaction;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class AAlgorithmUmlNestedRelations extends AAlgorithm implements IAlgorithmIDs {

    /**
     * Record map from the latest use case run, keyed by table ID; every helper below reads from
     * it, so they only see the current level's records.
     */
    private Map                       m_currentLevelRecordsMap     = null ;
    /**
     * When true, run stops after the first level; otherwise it goes on until no new items turn up
     * or the level cap is reached.
     */
    private boolean                   m_bLoadOnlyOneLevel          = false ;
    /**
     * Cached by getLanguageOIDsFromParams on its first successful lookup; later calls return it
     * whatever params they get.
     */
    private IOID[]                    m_LanguageOIDs               = null ;
    private ADataTypeInfoProvider     m_DIP                        = null ;

    public AAlgorithmUmlNestedRelations(
            int            algorithmID,
            IContext       context,
            AUCParam []    params,
            ITransaction   tx,
            IDLDatabaseAccess       dbAccess,
            ALockType      lockType,
            boolean        bLoadOnlyOneLevel,
            IArchiveSequenceInfo       asInfo
        )
    {
        super( algorithmID, context, params, tx, dbAccess, lockType, asInfo ) ;
        // The shared provider decides which relation types are followed and in which direction.
        m_DIP = ADataTypeInfoProvider.getDataTypeInfoProvider() ;
        m_bLoadOnlyOneLevel = bLoadOnlyOneLevel ;
    }

    /**
     * Returns the inherited m_finishedItemList after the walk, or a new empty map if the use case
     * fails on any level, which drops everything gathered so far.
     */
    public Map run()
    {
    	int level = 0 ;
        AUCParam [] curParams = getParams() ;
        // The first test lets the body run at least once, so with m_bLoadOnlyOneLevel true exactly
        // one level is loaded.
        while (( level <= 0 ) || ( m_bLoadOnlyOneLevel == false )) {
        	
            // Level is incremented before the test, so at most 99 passes run; the cap bounds the
            // walk even if new items keep turning up.
            if (++level >= 100)	{
                // FATAL: break here because of level too deep
                break ;
            }
            
            System.currentTimeMillis();
            
            if (m_currentLevelRecordsMap != null) {
                // Empties the previous level's map before the reference is replaced by the next
                // result.
                m_currentLevelRecordsMap.clear () ;
            }
            
            try {
                m_currentLevelRecordsMap = AUseCaseManager.theInstance().getExecutor().executeUseCase(23003, getDbAccess(), getTransaction(), curParams, getAsInfo());
            } catch( DLException e ) {
                e.printStackTrace();
                return new HashMap();
            }
            
            Set curNestedItems = getNestedItemsFromParams(curParams) ;
            // The current items are saved before their relations are walked, and the next items
            // after, so both take their attributes and group records from this level's map.
            saveAttrDefObjectInformations(curNestedItems) ;
            Set nextLevelItems = getNextNestedItems(curNestedItems) ;
            saveAttrDefObjectInformations(nextLevelItems) ;
            // An empty next level ends the walk; curParams then still holds the params of the last
            // level loaded.
            if (nextLevelItems.size() == 0) {
                break ;            
            }
            // The rebuilt params keep the layout getNestedItemsFromParams expects: index 0 holds
            // the item OIDs, index 1 the language OIDs.
            curParams =  new AUCParam[2] ;
            curParams[0] = new AUCParamOIDArray(ADLHelper.getOIDArray(nextLevelItems));
            curParams[1] = new AUCParamOIDArray(getLanguageOIDsFromParams(getParams()));
            
        }
        // Language records are looked up in the map of the last level loaded.
        insertLanguageRecordsIntoReturnSet(curParams);
        
        return m_finishedItemList ;
    }
    
    private void insertLanguageRecordsIntoReturnSet(AUCParam [] params)	{
    	IOID[] oid = getLanguageOIDsFromParams(params);
    	for (int i=0;i<oid.length;i++)	{
    		IRecord curRecord = AAlgorithmHelper.getRecordFromMap(m_currentLevelRecordsMap,oid[i]);
    		AAlgorithmHelper.addRecordToMap(m_finishedItemList,curRecord);
    	}
    }

    /**
     * Returns the cached language OIDs when set; otherwise scans all params, lets a later matching
     * array overwrite an earlier one, and caches the result. If no array matches, null is returned
     * and nothing is cached, so the next call scans again.
     */
    private IOID[] getLanguageOIDsFromParams(AUCParam [] params)	{
    	if (m_LanguageOIDs != null)	{
    		return m_LanguageOIDs;
    	}
    	// the language OIDs are the OID array whose first entry belongs to table 11
        for (int i = 0; i < params.length; i++) {
        	AUCParam curParam = params[i];

        	if( curParam instanceof AUCParamOIDArray )
        	{
        		IOID[] oid = ((AUCParamOIDArray)curParam).getParam();
        		// Null and empty arrays are skipped before oid[0] is read.
        		if ( (oid != null) && (oid.length > 0) && 
        				( oid[0].getTableID() ==  11)	)	{
        			m_LanguageOIDs= oid ;
	        	}
        	}
        }
        return m_LanguageOIDs;
    }    
    
    /**
     * Adds each given record, its attributes, and its group record with that record's own
     * attributes to m_finishedItemList; items without a group record just skip that part.
     * Gathering them in a HashSet first means a group shared by several items is added once per
     * call.
     */
    private void saveAttrDefObjectInformations(Set setOfAttrDefObjects)    {
        HashSet returnSet = new HashSet();
        Iterator iter = setOfAttrDefObjects.iterator() ;
        while (iter.hasNext()) {
            IRecord curAttrDefObject = (IRecord) iter.next() ;
            returnSet.add(curAttrDefObject);
            returnSet.addAll(AAlgorithmHelper.getAttributes(m_currentLevelRecordsMap, AArisDatatypeExtension.getArisRecord(curAttrDefObject).getID()));
            IRecord groupRecord = AAlgorithmHelper.getGroupRecord(m_currentLevelRecordsMap,curAttrDefObject);
            if (groupRecord != null) {
                returnSet.add(groupRecord);
                returnSet.addAll(AAlgorithmHelper.getAttributes(m_currentLevelRecordsMap, AArisDatatypeExtension.getArisRecord(groupRecord).getID()));
            }
        }
        AAlgorithmHelper.addRecordsToMap(m_finishedItemList,returnSet);
    }

    /**
     * For each item, a relation whose source is the item is tested as outgoing, any other as
     * reversed. For a followed relation the other end is returned only if m_finishedItemList does
     * not yet hold it, while the relation, the other end and both their attributes go into the
     * finished list in every case. Because the other end lands in that list here, a later level
     * does not return it again.
     */
    private Set getNextNestedItems (Set setOfAttrDefObjects) {
        // first get relation objects and important item ones for the list of objects
        // given in setOfAttrDefObjects:
        HashSet returnSet = new HashSet();
        Iterator iterAttrDef = setOfAttrDefObjects.iterator() ;
        while (iterAttrDef.hasNext()) {
          IRecord curAttrDefObject = (IRecord) iterAttrDef.next() ;
          Set relations = AAlgorithmHelper.getRelations(m_currentLevelRecordsMap,curAttrDefObject,(short) 3);
          Iterator iter = relations.iterator() ;
          while (iter.hasNext()) {
            IRecord curRelation = (IRecord) iter.next() ;
            if (AAlgorithmHelper.getSourceOID(curRelation).equals(AArisDatatypeExtension.getArisRecord(curAttrDefObject).getID())) {
              if (isRelevantRelation(curRelation,false)) {
                IOID curItemTargetID = AAlgorithmHelper.getTargetOID(curRelation);
                if (AAlgorithmHelper.getRecordFromMap(m_finishedItemList,curItemTargetID) == null) {
                    IRecord record = AAlgorithmHelper.getRecordFromMap(m_currentLevelRecordsMap,curItemTargetID);
                    returnSet.add(record) ;
                }
                // add relation to final list of all necessary items:
                AAlgorithmHelper.addRecordToMap(m_finishedItemList,curRelation);
                AAlgorithmHelper.addRecordsToMap(m_finishedItemList,(HashSet) AAlgorithmHelper.getAttributes(m_currentLevelRecordsMap, AArisDatatypeExtension.getArisRecord(curRelation).getID()));
                IRecord curItem = AAlgorithmHelper.getRecordFromMap(m_currentLevelRecordsMap,curItemTargetID);
                AAlgorithmHelper.addRecordToMap(m_finishedItemList,curItem);
                AAlgorithmHelper.addRecordsToMap(m_finishedItemList,(HashSet) AAlgorithmHelper.getAttributes(m_currentLevelRecordsMap, AArisDatatypeExtension.getArisRecord(curItem).getID()));
              }
            }
            else                {
              // Relationtyp inverse betrachten...
              if (isRelevantRelation(curRelation,true)) {
                IOID curItemSourceID = AAlgorithmHelper.getSourceOID(curRelation);
                if (AAlgorithmHelper.getRecordFromMap(m_finishedItemList,curItemSourceID) == null) {
                    IRecord record = AAlgorithmHelper.getRecordFromMap(m_currentLevelRecordsMap,curItemSourceID);
                    returnSet.add(record) ;
                }
                // add relation to final list of all necessary items:
                
                AAlgorithmHelper.addRecordToMap(m_finishedItemList,curRelation);
                AAlgorithmHelper.addRecordsToMap(m_finishedItemList,(HashSet) AAlgorithmHelper.getAttributes(m_currentLevelRecordsMap, AArisDatatypeExtension.getArisRecord(curRelation).getID()));
                IRecord curItem = AAlgorithmHelper.getRecordFromMap(m_currentLevelRecordsMap,curItemSourceID);
                AAlgorithmHelper.addRecordToMap(m_finishedItemList,curItem);
                AAlgorithmHelper.addRecordsToMap(m_finishedItemList,(HashSet) AAlgorithmHelper.getAttributes(m_currentLevelRecordsMap, AArisDatatypeExtension.getArisRecord(curItem).getID()));

              }
            }
          }
        }
        return returnSet ;
    }
    
    /**
     * Picks from the current level map the table 25 records, then the table 26 records, whose OID
     * appears in the array at arrParams[0], which must be an AUCParamOIDArray. Requested OIDs with
     * no matching record are dropped without notice.
     */
    private Set getNestedItemsFromParams(AUCParam [] arrParams)    {
    	// first get attribute definition objects
        HashSet returnSet = new HashSet();
        Set attrDefObjects = (Set) m_currentLevelRecordsMap.get(ATableIDFactory.getTableID(25));
        
        // Without table-25 records, table 26 is still examined below.
        if (attrDefObjects == null)	{
        	attrDefObjects = new HashSet();
        }
        
        //AUCParamOIDArray : params[0] => OfObjectItems , params[1] => Languages
        IOID [] contextArray = ((AUCParamOIDArray)arrParams[0]).getParam();
        
        Iterator iterAttrDefObjects = attrDefObjects.iterator();
        //get attribute of attrDefObjects
        while (iterAttrDefObjects.hasNext()) {
          IRecord curAttrDefObject = (IRecord) iterAttrDefObjects.next();

          // Each record is compared with every requested OID, so the cost is records times OIDs.
          for (int i = 0; i < contextArray.length; i++) {
            IOID curNestedID = contextArray[i];
            if (AArisDatatypeExtension.getArisRecord(curAttrDefObject).getID().equals(curNestedID)) {
              returnSet.add(curAttrDefObject);
            }
          }
        }
        
        //now, do the same for table 26
        attrDefObjects = (Set) m_currentLevelRecordsMap.get(ATableIDFactory.getTableID(26));
        // With no table 26 entry, only the table 25 matches are returned.
        if (attrDefObjects == null)	{
        	return returnSet;
        }
        
        contextArray = ((AUCParamOIDArray)arrParams[0]).getParam();
        
        iterAttrDefObjects = attrDefObjects.iterator();
        //get attribute of attrDefObjects
        while (iterAttrDefObjects.hasNext()) {
            IRecord curAttrDefObject = (IRecord) iterAttrDefObjects.next();

            for (int i = 0; i < contextArray.length; i++) {
              IOID curNestedID = contextArray[i];
              if (AArisDatatypeExtension.getArisRecord(curAttrDefObject).getID().equals(curNestedID)) {
                returnSet.add(curAttrDefObject);
              }
            }
        }    	
    	
        return returnSet ;
    }

    /**
     * Turns the provider's relevance into a yes or no for one direction: incoming types are
     * followed only when reversed, meaning the current item is the target, outgoing types only
     * when not reversed, and RELEVANCE_NONE never. Example: a generalization whose target is the
     * current item is checked with bReversed true, gets RELEVANCE_INCOMING and returns true, so
     * its source becomes a next-level item.
     */
    private boolean isRelevantRelation(IRecord curRelation, boolean bReversed) {
        int typeNum=AAlgorithmHelper.getTypeNum(curRelation);
        int relevance = m_DIP.isRelevantRelation(typeNum);
        return   (relevance == m_DIP.RELEVANCE_INCOMING ) ?
                                                bReversed :
                                                    (relevance == m_DIP.RELEVANCE_OUTGOING ) ?
                                                                             !bReversed :
                                                                                   false ;
    }
}

/*
 * Builds ANameParentMaps that find and resolve name clashes in a record map, with one builder per
 * item kind. Each builder first indexes the name attributes by the item they belong to. It then
 * walks that kind's records and adds one name child per name attribute, keyed by a parent OID and
 * the attribute's language ID; renaming happens during these adds. Groups are keyed by their
 * parent group and models by their group. Font style sheets and user base records are all keyed by
 * DUMMY_FONT_GROUP_OID, so each is checked against every other record in its builder. Records are
 * visited in HashMap order, so which of two clashing items keeps its name does not follow the
 * input order.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.name;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.merge.merge.content.ARecordMap;
import com.quadetro.aris.server.bl.logic.merge.merge.logging.ILogFile;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.INameManager;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.util.AAttributeHelper;
import com.quadetro.aris.server.dlcustom.AArisDatatypeExtension;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IAttrDefRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IAttrTextDefRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IFontStyleSheetRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IGroupRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IModelRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IUserBaseRec;
import com.quadetro.dl.IRecord;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

public class ANameParentMapFactory {

	/**
	 * Sibling groups with the same name in the same language clash; the group visited first keeps
	 * its name.
	 */
	public static ANameParentMap createGroupNameParentMap(  int nMaxNameLength
	                                                      , ARecordMap recordMap
	                                                      , ILogFile logFile
	                                                      , INameChildFactory nameChildFactory
	                                                      , INameManager nameManager ) {
		
		ANameParentMap resultMap = new ANameParentMap(nMaxNameLength, logFile, nameChildFactory);

		Map<IOID, Collection<IAttrTextDefRec>> nameAttrTextDefRecordsMapByParentOID 
					= filterNameAttrTextDefs(recordMap.getAttrTextDefRecords());
		
		createGroupNames(recordMap.getGroupRecords(), nameAttrTextDefRecordsMapByParentOID, resultMap, nameManager);
		
		return resultMap;
	}
		
	/**
	 * Models clash within the group that holds them. Which models count as equal depends on the
	 * factory passed in; AMergeNameChildFactory also spares records that have the same global ID.
	 */
	public static ANameParentMap createModelNameParentMap(  int nMaxNameLength
	                                                      , ARecordMap recordMap
	                                                      , ILogFile logFile
	                                                      , INameChildFactory nameChildFactory
	                                                      , INameManager nameManager ) {

		ANameParentMap resultMap = new ANameParentMap(nMaxNameLength, logFile, nameChildFactory);
		Map<IOID, Collection<IAttrTextDefRec>> nameAttrTextDefRecordsMapByParentOID 
					= filterNameAttrTextDefs(recordMap.getAttrTextDefRecords());
								
		createModelNames(recordMap.getModelRecords(), nameAttrTextDefRecordsMapByParentOID, resultMap, nameManager);
		
		return resultMap;
	}
	

	/**
	 * All font style sheets go under one shared parent key, so their names must be unique across
	 * the whole record map in each language.
	 */
	public static ANameParentMap createFontNameParentMap(int nMaxNameLength, ARecordMap recordMap, ILogFile logFile, 
	                                                     INameChildFactory nameChildFactory, INameManager nameManager) {
		
		ANameParentMap resultMap = new ANameParentMap(nMaxNameLength, logFile, nameChildFactory);

		Map<IOID, Collection<IAttrTextDefRec>> nameAttrTextDefRecordsMapByParentOID 
				= filterNameAttrTextDefs(recordMap.getAttrTextDefRecords());
						
		createFSSNames(recordMap.getFontStyleSheetRecords(), nameAttrTextDefRecordsMapByParentOID, resultMap, nameManager);

		return resultMap;
	}
	
	public static ANameParentMap createUserBaseNameParentMap(int nMaxNameLength, ARecordMap recordMap, ILogFile logFile, 
	                                                         INameChildFactory nameChildFactory, INameManager nameManager) {
		
		ANameParentMap resultMap = new ANameParentMap(nMaxNameLength, logFile, nameChildFactory);

		Map<IOID, Collection<IAttrTextDefRec>> nameAttrTextDefRecordsMapByParentOID 
				= filterNameAttrTextDefs(recordMap.getAttrTextDefRecords());
		Collection<IRecord> userRecords = recordMap.getUserRecords();
		Collection<IRecord> userGroupRecords = recordMap.getUserGroupRecords();
						
		// Users and user groups go into the same result map under the same parent key, and all
		// users are added before any user group. So, as far as AUserBaseNameChild's equality
		// allows, a user group that clashes with a user is the one renamed.
		createUserBaseNames(userRecords, nameAttrTextDefRecordsMapByParentOID, resultMap, nameManager);
		createUserBaseNames(userGroupRecords, nameAttrTextDefRecordsMapByParentOID, resultMap, nameManager);

		return resultMap;
	}


	private static void createFSSNames(Collection<IRecord> fssRecords, Map<IOID, Collection<IAttrTextDefRec>> nameAttrTextDefRecordsMapByParentOID, ANameParentMap resultMap, INameManager nameManager) {

		Map<IOID,IRecord> fssRecordsByOID =	createOID2RecordMap(fssRecords);
	
		for (IOID fssRecordOID : fssRecordsByOID.keySet()) {
			
			addFSSNames(fssRecordOID, fssRecordsByOID, nameAttrTextDefRecordsMapByParentOID, resultMap, nameManager);
		}	
	}
	

	private static void createUserBaseNames(Collection<IRecord> userRecords, Map<IOID, Collection<IAttrTextDefRec>> nameAttrTextDefRecordsMapByParentOID, ANameParentMap resultMap, INameManager nameManager) 
	{
		Map<IOID,IRecord> userRecordsByOID =	createOID2RecordMap(userRecords);
	
		for (IOID userRecordOID : userRecordsByOID.keySet()) {
			
			addUserBaseNames(userRecordOID, userRecordsByOID, nameAttrTextDefRecordsMapByParentOID, resultMap, nameManager);
		}	
	}
	
	private static void addFSSNames(IOID groupOID, Map<IOID,IRecord> fssRecordsByOID,	Map<IOID, Collection<IAttrTextDefRec>> nameAttrTextDefRecordsMapByParentOID, ANameParentMap resultMap, INameManager nameManager) {

		IFontStyleSheetRec fssRecord = (IFontStyleSheetRec)fssRecordsByOID.get(groupOID);
		
		if (null == fssRecord) { return; }
		
		// The shared constant takes the place of a real parent, while the record's own ID is still
		// used to find its name attributes.
		addNames(nameAttrTextDefRecordsMapByParentOID, AUniqueFontStyleSheetNameCreator.DUMMY_FONT_GROUP_OID, fssRecord, resultMap, nameManager);
	}
	
	private static void addUserBaseNames(IOID userOID, Map<IOID,IRecord> userRecordsByOID,	Map<IOID, Collection<IAttrTextDefRec>> nameAttrTextDefRecordsMapByParentOID, ANameParentMap resultMap, INameManager nameManager) {

		IUserBaseRec userRecord = (IUserBaseRec)userRecordsByOID.get(userOID);
		
		if (null == userRecord) { return; }
		
		addNames(nameAttrTextDefRecordsMapByParentOID, AUniqueFontStyleSheetNameCreator.DUMMY_FONT_GROUP_OID, userRecord, resultMap, nameManager);
	}

	
	
	/**
	 * Every element is cast to IAttrTextDefRec, so the collection must hold only text attribute
	 * records, or a ClassCastException is thrown. Only name and language-independent name
	 * attributes are kept, grouped by the OID of the item they describe; a HashSet per item drops
	 * repeated records.
	 */
	private static Map<IOID, Collection<IAttrTextDefRec>> filterNameAttrTextDefs(Collection<IAttrDefRec> attrTextDefRecords) {

		Map<IOID, Collection<IAttrTextDefRec>> resultMap = new HashMap<IOID, Collection<IAttrTextDefRec>>();
		
		for (IAttrDefRec attrDefRecord : attrTextDefRecords) {
			
			IAttrTextDefRec attrTextDefRecord = (IAttrTextDefRec) attrDefRecord;
			
			if (AAttributeHelper.isNameRecord(attrTextDefRecord) || AAttributeHelper.isLangIndepNameRecord(attrTextDefRecord)) {
				
				IOID parentItemOID = attrTextDefRecord.getParentItemID();
		
				Collection<IAttrTextDefRec> groupNameAttrTextDefRecords = resultMap.get(parentItemOID);
				
				if (null == groupNameAttrTextDefRecords) {
					groupNameAttrTextDefRecords = new HashSet<IAttrTextDefRec>();
					resultMap.put(parentItemOID, groupNameAttrTextDefRecords);
				}
				
				groupNameAttrTextDefRecords.add(attrTextDefRecord);
			}
		}
		
		return resultMap;
	}
	
	/**
	 * Keys each record by its ID; if two records share an ID, the later one replaces the earlier,
	 * and only the later one gets named.
	 */
	private static Map<IOID, IRecord> createOID2RecordMap(Collection<IRecord> groupRecords) {
		
		Map<IOID, IRecord> resultMap = new HashMap<IOID, IRecord>();

		for (IRecord groupRecord : groupRecords) {
			
			IOID groupOID = AArisDatatypeExtension.getArisRecord(groupRecord).getID();
			
			resultMap.put(groupOID,	groupRecord);
		}
		
		return resultMap;
	}
	
	private static void createGroupNames(Collection<IRecord> groupRecords, Map<IOID, Collection<IAttrTextDefRec>> nameAttrTextDefRecordsMapByParentOID, ANameParentMap resultMap, INameManager nameManager) {
	
		Map<IOID,IRecord> groupRecordsByOID =	createOID2RecordMap(groupRecords);
	
		for (IOID groupOID : groupRecordsByOID.keySet()) {
			
			addGroupNames(groupOID, groupRecordsByOID, nameAttrTextDefRecordsMapByParentOID, resultMap, nameManager);
		}	
	}
	
	private static void addGroupNames(IOID groupOID, Map<IOID,IRecord> groupRecordsByOID, Map<IOID, Collection<IAttrTextDefRec>> nameAttrTextDefRecordsMapByParentOID, ANameParentMap resultMap, INameManager nameManager) {

		IGroupRec groupRecord = (IGroupRec)groupRecordsByOID.get(groupOID);
		
		if (null == groupRecord) {
			return;
		}
		
		// Groups are keyed by their parent group ID; a group whose parent ID is null is skipped by
		// ANameParentMap.add and is never renamed.
		addNames(nameAttrTextDefRecordsMapByParentOID, groupRecord.getParentGroupID(), groupRecord, resultMap, nameManager);
	}
	
	/**
	 * Finds the item's name attributes by its own record ID and adds one child per attribute; an
	 * item with no name attribute adds nothing. For example, a group named in English and German
	 * gives two children, checked in two separate language sets of the same parent.
	 */
	private static void addNames(Map<IOID, Collection<IAttrTextDefRec>> nameAttrTextDefRecordsMapByParentOID, IOID groupParentOID, IRecord groupRecord, ANameParentMap resultMap, INameManager nameManager) {
		
		IOID groupOID = AArisDatatypeExtension.getArisRecord(groupRecord).getID(); 

		Collection<IAttrTextDefRec> nameAttrTextDefRecords = nameAttrTextDefRecordsMapByParentOID.get(groupOID);
		
		if (null == nameAttrTextDefRecords || 0 == nameAttrTextDefRecords.size()) {
			
			return;
		}
		
		for (IAttrTextDefRec nameAttrTextDefRec : nameAttrTextDefRecords) {

			// The attribute's language ID goes into the dummyFontGroupOID slot and becomes the
			// child's language key, so each language is checked on its own.
			resultMap.add(groupParentOID, groupRecord, nameAttrTextDefRec, nameAttrTextDefRec.getLanguageID(), nameManager);
		}
	}

	private static void createModelNames(Collection<IRecord> modelRecords, Map<IOID, Collection<IAttrTextDefRec>> nameAttrTextDefRecordsMapByParentOID, ANameParentMap resultMap, INameManager nameManager) {

		Map<IOID,IRecord> modelRecordsByOID =	createOID2RecordMap(modelRecords);
	
		for (IOID modelOID : modelRecordsByOID.keySet()) {
			
			addModelNames(modelOID, modelRecordsByOID, nameAttrTextDefRecordsMapByParentOID, resultMap, nameManager);
		}	
	}

	private static void addModelNames(IOID modelOID, Map<IOID, IRecord> modelRecordsByOID, Map<IOID, Collection<IAttrTextDefRec>> nameAttrTextDefRecordsMapByParentOID, ANameParentMap resultMap, INameManager nameManager) {

		// The cast relies on createModelNames having been given only model records.
		IModelRec modelRecord = (IModelRec)modelRecordsByOID.get(modelOID);
		
		if (null == modelRecord) {
			return;
		}
		
		// Models are keyed by the group that contains them, so models in different groups never
		// clash.
		addNames(nameAttrTextDefRecordsMapByParentOID, modelRecord.getGroupID(), modelRecord, resultMap, nameManager);
	}

}

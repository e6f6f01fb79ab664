/*
 * Copies attribute definition records from source items onto their target items during a merge.
 * Without attribute mixing and with the source winning, updateAttributeContent deletes the target
 * attributes that the method allows or that are touch attributes, and inserts the source set. With
 * mixing, updateAttributeRecords pairs records by type number, target language ID and type GUID,
 * overwrites pairs when the source wins and inserts unpaired ones. Copied attributes go through
 * insertAttrDefRecord, which filters by customizer and language, copies values per table, notes
 * GUID references and stamps touch attributes. Creator attributes keep their target values unless
 * the source creation stamp is older.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.base.writer;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.datatypes.ATimeStamp;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.AUpdateContent;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IState;
import com.quadetro.aris.server.bl.logic.merge.merge.common.IDatabaseInformation;
import com.quadetro.aris.server.bl.logic.merge.merge.common.ILoginInformation;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AAttributeContent;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AContent;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AWriterRecordMap;
import com.quadetro.aris.server.bl.logic.merge.merge.identification.AAttrKey;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.IDatabaseProvider;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.util.AAttributeHelper;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.util.AMethodHelper;
import com.quadetro.aris.server.common.AClassID2TableIDConverter;
import com.quadetro.aris.server.dlcustom.AArisDatatypeExtension;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IAttrBlobDefRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IAttrDateDefRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IAttrDefRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IAttrDoubleAndLongDefRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IAttrDoubleDefRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IAttrGUIDAndLongDefRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IAttrLongDefRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IAttrPeriodDefRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IAttrTextAndLongDefRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IAttrTextDefRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IAttrTimeDefRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IAttrTimeStampDefRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.ILanguageRec;
import com.quadetro.aris.server.method.IMethodInstance;
import com.quadetro.dl.DLException;
import com.quadetro.dl.IRecord;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

/**
 * Superclass for the specialized target writers of language dependent attribtue objects.
 */
abstract class AAttributeWriter extends AWriter 
{
	/**
	 * Supplies the numbers used by setNewIDValue. It is null when no customizer was given, and
	 * handleAutoID then does nothing.
	 */
	private AIDHelper m_idHelper;
	private IDatabaseInformation m_databaseInformation;
	
	/**
	 * handleAutoID gives a newly created automatic ID attribute the language whose locale ID
	 * equals this value.
	 */
	private static final int LOCALE_ID_XX = 0;
	
	/**
	 * Decides which attribute types are skipped, which hold GUID references and whether creation
	 * attributes are touched. skipAttribute, updatePossibleGUIDReference and touchAttribute call
	 * it directly, so inserting attributes needs a non-null customizer.
	 */
	private IAttributeWriterCustomizer m_AttrCustomizer;
	/**
	 * Its user name is written into the creator and user-name touch attributes.
	 */
	private ILoginInformation m_loginInformation;

	/**
	 * Creates new attribute writer.
	 * @param state The current difference state.
	 * @param databaseProvider The database provider.
	 * @param attrCustomizer The attribute writer customizer.
	 * @throws AException If an error occurs.
	 */
	public AAttributeWriter(IState state, IDatabaseProvider databaseProvider, IAttributeWriterCustomizer attrCustomizer) throws AException 
	{
		super(state, databaseProvider.getDatabaseAccessManager()); 
		
		m_databaseInformation = databaseProvider.getDatabaseInformation(); 

		m_loginInformation = m_databaseInformation.getLoginInformation();
		
		m_AttrCustomizer = attrCustomizer;
		
		m_idHelper = m_AttrCustomizer != null ? m_AttrCustomizer.getIDHelper() : null;
	}
	
	public AIDHelper getIdHelper() {
		return m_idHelper;
	}

	public IDatabaseInformation getDatabaseInformation() {
		return m_databaseInformation;
	}

	/**
	 * Insert attribute definitions
	 * @param attributeDefinitionRecords
	 * @param recordMap
	 * @throws AException
	 */
	protected final void insertAttributeContent(Collection<IAttrDefRec> attributeDefinitionRecords, AWriterRecordMap recordMap) throws AException 
	{
		// Each record is filtered and inserted on its own; an empty collection inserts nothing.
		for (IAttrDefRec attrDefRec : attributeDefinitionRecords) 
		{
			insertAttrDefRecord(attrDefRec, recordMap);
		}
	}
	
	/**
	 * @return <code>true</code> if the specified attribute definition should be skipped.
	 */
	protected boolean skipAttribute(IAttrDefRec attrDefRec) 
	{
		// The type number is resolved against the target database's method instance before the
		// customizer is asked.
		int attrTypeNum = AMethodHelper.getAttrTypeNum(attrDefRec, this.getState().getTargetDatabaseInfo().getLoginInformation().getMethodInstance());

		// certain attribute types are skipped by the customizer
		if (m_AttrCustomizer.mustSkipAttribute(attrTypeNum))
		{
			return true;
		}
		// Otherwise the attribute is skipped only when its language has no valid target OID.
		return skipLanguage(attrDefRec);
	}

	private boolean isCreatorAttribute(IAttrDefRec attrDefRec) 
	{
		// creation time stamp and creator attributes
		return attrDefRec.getAttrTypeNum() == 1008 || attrDefRec.getAttrTypeNum() == 1009;
	}

	/**
	 * Returns true when the target's creator attributes should be kept, judged by the creation
	 * time stamp (table 104, type 1008) on each side. A missing source stamp gives true and a
	 * missing target stamp gives false. Otherwise the source wins only if its stamp is strictly
	 * earlier. Example: source 09:00 against target 10:00 gives false, so the source values are
	 * used; equal stamps give true.
	 */
	private boolean computeTargetShouldWinForCreatorAttributes(Collection<IAttrDefRec> sources, Collection<IAttrDefRec> targets) 
	{
		IAttrTimeStampDefRec attrDefRec = (IAttrTimeStampDefRec) findAttr(sources, 104, 1008);
		if (attrDefRec == null) {
			return true;
		}
		
		IAttrTimeStampDefRec targetCreatorAttr = (IAttrTimeStampDefRec) findAttr(targets, 104, 1008);
		if (targetCreatorAttr == null) {
			return false;
		}

		if (attrDefRec.getTimeStampValue().compareTo(targetCreatorAttr.getTimeStampValue()) < 0) {
			return false;
		}
		
		return true;
	}

	/**
	 * Returns the first record, in the collection's iteration order, that has both the given table
	 * ID and type number, or null if there is none.
	 */
	private IAttrDefRec findAttr(Collection<IAttrDefRec> targetAttrs, int tableID, int attrTypeNum) {
		for (IAttrDefRec rec: targetAttrs) {
			if (rec.getTableID() == tableID && rec.getAttrTypeNum() == attrTypeNum) {
				return rec;
			}
		}
		return null;
	}

	/**
	 * Updates attributes.
	 */
	protected final void updateAttributeContent(AUpdateContent updateContent, AWriterRecordMap recordMap) throws AException 
	{
		AContent sourceContent = updateContent.getSourceContent();
		AContent targetContent = updateContent.getTargetContent();
		// Each side contributes only the attributes whose parent is that content's own OID.
		Collection<IAttrDefRec> attrDefRecords = getAttrDefRecords(sourceContent);
		Collection<IAttrDefRec> existingAttrDefRecords = getAttrDefRecords(targetContent);
		
		// The options decide source priority separately for each target object.
		boolean sourceWins = getOptions().isSourceWinning(updateContent.getTargetContent().getOID());
		
		if (isAttrMixing()) 
		{
			updateAttributeRecords(attrDefRecords, existingAttrDefRecords, recordMap, sourceWins);
		}
		else {
			// Without mixing and with the target winning, nothing is written and the target
			// attributes stay as they are.
			if (sourceWins) 
			{
                boolean creatorAttributeWins = computeTargetShouldWinForCreatorAttributes(attrDefRecords, existingAttrDefRecords);
				
				// Holds the keys of kept target creator attributes; the matching source records
				// are dropped below so they are not inserted beside them.
				Collection<AAttrKey> preserveAttrs = new HashSet<AAttrKey>(); 
				for (IAttrDefRec attrDefRec: existingAttrDefRecords)
				{
					// If target wins for creator attribute, we will keep the record from target database
					if (isCreatorAttribute(attrDefRec) && creatorAttributeWins) {
					    // Target records already carry target language IDs, so the raw language ID
					    // forms the key.
					    preserveAttrs.add(new AAttrKey(attrDefRec.getAttrTypeNum(), attrDefRec.getLanguageID(), attrDefRec.getTypeGUID()));
                        continue;
					}

					IMethodInstance methodInstance = getState().getSourceDatabaseInfo().getLoginInformation().getMethodInstance();

					getOIDManager().getState(attrDefRec.getParentItemID());
					AAttributeContent targetAttributeContent =(AAttributeContent) updateContent.getTargetContent();
					int attrTypeNum = AMethodHelper.getAttrTypeNum(attrDefRec, methodInstance);

					boolean touchAttribute = AAttributeHelper.isTouchAttribute(attrTypeNum);
					// The parent's class ID is derived from its table ID. Together with the
					// content's type number, it forms the method lookup for whether this attribute
					// type is allowed.
					int classID = (int) AClassID2TableIDConverter.getClassID(attrDefRec.getParentItemID().getTableID());
					int typeNum = targetAttributeContent.getTypeNum(getState().getSourceDatabaseInfo().getLoginInformation().getMethodInstance());
                    // Target attributes that the method does not allow and that are not touch
                    // attributes are left in place, and the source set is inserted beside them.
                    boolean methodAllows = methodInstance.getIAttributeMethod().isAllowedAttr(classID, typeNum, attrTypeNum);
                    // target attributes that are allowed or touched are replaced by the source attributes
                    if (methodAllows || touchAttribute) {
					    // The deleted record is registered in recordMap in the same way as a
					    // changed one.
					    attrDefRec.delete();
					    recordMap.addRecord(attrDefRec);
					}
				}
				
				// Source records are filtered only when some creator attributes are kept.
				if (!preserveAttrs.isEmpty()) {
				    Collection<IAttrDefRec> filtered = new HashSet<IAttrDefRec>();
				    for (IAttrDefRec rec: attrDefRecords) {
				        // Records whose language has no valid target OID are dropped before their
				        // language is translated to build the key.
				        if (skipLanguage(rec)) {
				            continue;
				        }
				        // The source key uses the translated language ID, so it can be compared
				        // with the target keys in preserveAttrs.
				        if (preserveAttrs.contains(new AAttrKey(rec.getAttrTypeNum(), getLanguageID(rec), rec.getTypeGUID()))) {
				            continue;    
				        }
				        filtered.add(rec);
				    }
				    attrDefRecords = filtered;
				}
				
				// insertAttrDefRecord applies the customizer and language checks again to each
				// remaining record.
				insertAttributeContent(attrDefRecords, recordMap);
			}
		}
	}

	protected boolean isAttrMixing() {
		return getOptions().isAttrMixing();
	}

	/**
	 * The record map may hold attributes of other items; only those whose parent equals this
	 * content's OID are returned.
	 */
	private Collection<IAttrDefRec> getAttrDefRecords(AContent content) 
	{
		Collection<IAttrDefRec> result = new HashSet<IAttrDefRec>();
		IOID parentItemID = content.getOID();
		for (IRecord rec : content.getRecordMap().getAttrDefRecords()) {
			IAttrDefRec attrDefRec = (IAttrDefRec)rec;
			if (parentItemID.equals(attrDefRec.getParentItemID())) {
				result.add(attrDefRec);
			}
		}
		return result;
	}
	
	private void updateAttributeRecords(Collection<IAttrDefRec> attrDefRecords, Collection<IAttrDefRec> existingAttrDefRecords,
			AWriterRecordMap recordMap, boolean sourceWins) throws AException {

		// Stays false when the target wins, because matched records are then not overwritten at
		// all.
		boolean creatorAttributeWins = false;
		if (sourceWins) 
		{
			creatorAttributeWins = computeTargetShouldWinForCreatorAttributes(attrDefRecords, existingAttrDefRecords);
		}

		
		// Keys existing target attributes by type number, language ID and type GUID. If two
		// records share a key, the later one in iteration order replaces the earlier.
		Map<AAttrKey, IAttrDefRec> attrMap = new HashMap<AAttrKey, IAttrDefRec>();

		for (IAttrDefRec attrDefRec: existingAttrDefRecords) 
		{
			AAttrKey attrKey = new AAttrKey(attrDefRec.getAttrTypeNum(), attrDefRec.getLanguageID(), attrDefRec.getTypeGUID());
			attrMap.put(attrKey,  attrDefRec);
		}
		
		Collection<IAttrDefRec> attributeRecordsToInsert = new HashSet<IAttrDefRec>(); 
			
		for (IAttrDefRec sourceRecord: attrDefRecords) {
			
			if (skipLanguage(sourceRecord)) {
				continue;
			}
			
			// The source language is translated to its target OID, so the key matches those built
			// from the target records.
			IAttrDefRec targetRecord = attrMap.get(new AAttrKey(sourceRecord.getAttrTypeNum(), getLanguageID(sourceRecord), sourceRecord.getTypeGUID()));

			// Source attributes without a target counterpart are inserted whether or not the
			// source wins; this is what mixes the two sets.
			if (targetRecord == null) {
				attributeRecordsToInsert.add(sourceRecord);
			}
			else {
				
				if (sourceWins) {
					
					if (isCreatorAttribute(targetRecord) && creatorAttributeWins) {
						continue;
					}
					
					// Values are copied onto the existing target record in place, and the source's
					// table ID picks which value fields are copied.
					setAttrRecordData(sourceRecord.getTableID(), sourceRecord, targetRecord);
					recordMap.addRecord(targetRecord);
				}
			}
		}
		
		insertAttributeContent(attributeRecordsToInsert, recordMap);
	}

	protected boolean skipLanguage(IOID languageID)
	{
		// Returns true when the OID manager has no valid target OID for the language, so
		// attributes in that language are not written.
		return !getOIDManager().isTargetOIDValid(languageID);
	}

	private boolean skipLanguage(IAttrDefRec attrDefRec) {
		return skipLanguage(attrDefRec.getLanguageID());
	}

	private IOID getLanguageID(IAttrDefRec attrDefRec) 
	{
		return getOIDManager().getTargetOID(attrDefRec.getLanguageID());
	}
	
	private IOID getParentItemID(IAttrDefRec rec)
	{
		return getOIDManager().getTargetOID(rec.getParentItemID());
	}

	private short getParentSoftwareComponentVersion(IAttrDefRec attrDefRec) 
	{
		// The new record's swcv comes from the parent's translated target OID, not from the source
		// record.
		return getParentItemID(attrDefRec).getSwcv();
	}

	private void insertAttrDefRecord(IAttrDefRec attrDefRec, AWriterRecordMap recordMap) throws AException
	{
		if (skipAttribute(attrDefRec))
		{
			return;
		}
		insertNewAttrRec(attrDefRec, recordMap);
	}

	private IAttrDefRec insertNewAttrRec(IAttrDefRec attrDefRec, AWriterRecordMap recordMap) throws AException
	{
		int tableID = attrDefRec.getTableID();
		// The target record is created in the same table as the source record.
		IAttrDefRec targetAttrDefRec = (IAttrDefRec) createRecord(tableID, getParentSoftwareComponentVersion(attrDefRec), recordMap);
		// Values are copied first, so the touch step below can overwrite a copied stamp or user
		// name.
		setAttrRecordData(tableID, attrDefRec, targetAttrDefRec);
		updatePossibleGUIDReference(targetAttrDefRec);
		// touchAttribute is reached only from here; it decides per type which of the four handled
		// types are stamped.
		touchAttribute(targetAttrDefRec);
		return targetAttrDefRec;
	}

	private void updatePossibleGUIDReference(IAttrDefRec targetAttrDefRec) {
		
		int attrTypeNum = AMethodHelper.getAttrTypeNum(targetAttrDefRec, getState().getTargetDatabaseInfo().getLoginInformation().getMethodInstance());
		// Only types the customizer marks as GUID references are remembered, by new record ID and
		// parent, for a later correction.
		if (!m_AttrCustomizer.isGUIDReferenceAttr(attrTypeNum)) {
			return;
		}
		
		m_AttrCustomizer.rememberForGUIDCorrection(targetAttrDefRec.getID(), targetAttrDefRec.getParentItemID());
	}

	private void setAttrRecordData(int tableID, IAttrDefRec attrDefRec, IAttrDefRec targetAttrDefRec)
	{
		// Type number and type GUID are copied as they are, while parent and language are
		// translated to target OIDs.
		targetAttrDefRec.setAttrTypeNum(attrDefRec.getAttrTypeNum());
		targetAttrDefRec.setParentItemID(getParentItemID(attrDefRec));
		targetAttrDefRec.setLanguageID(getLanguageID(attrDefRec));
		targetAttrDefRec.setTypeGUID(attrDefRec.getTypeGUID());

		// The table ID chooses which typed value fields are copied, and an unlisted table ID
		// copies only the four common fields. Both records are cast to that table's interface.
		switch (tableID) 
		{
		case 101:
			setAttrTextDefRecordData((IAttrTextDefRec) attrDefRec, (IAttrTextDefRec) targetAttrDefRec);
			break;
			
		case 106:
			setAttrLongDefRecordData((IAttrLongDefRec) attrDefRec, (IAttrLongDefRec) targetAttrDefRec);
			break;

		case 102:
			setAttrDateDefRecordData((IAttrDateDefRec) attrDefRec, (IAttrDateDefRec) targetAttrDefRec);
			break;

		case 103:
			setAttrTimeDefRec((IAttrTimeDefRec) attrDefRec, (IAttrTimeDefRec) targetAttrDefRec);
			break;

		case 104:
			setAttrTimeStampDefRec((IAttrTimeStampDefRec) attrDefRec, (IAttrTimeStampDefRec) targetAttrDefRec);
			break;

		case 107:
			setAttrDoubleDefRecordData((IAttrDoubleDefRec)attrDefRec, (IAttrDoubleDefRec) targetAttrDefRec);
			break;

		case 109:
			setAttrTextAndLongDefRec((IAttrTextAndLongDefRec) attrDefRec, (IAttrTextAndLongDefRec) targetAttrDefRec);
			break;

		case 105:
			setAttrPeriodDefRecord((IAttrPeriodDefRec) attrDefRec, (IAttrPeriodDefRec) targetAttrDefRec);
			break;

		case 110:
			setAttrGUIDAndLongDefRecordData((IAttrGUIDAndLongDefRec) attrDefRec,	(IAttrGUIDAndLongDefRec) targetAttrDefRec);
			break;

		case 108:
			setAttrDoubleAndLongDefRecordData((IAttrDoubleAndLongDefRec) attrDefRec,	(IAttrDoubleAndLongDefRec) targetAttrDefRec);
			break;

		case 111:
			setAttrBlobDefRecord((IAttrBlobDefRec) attrDefRec, (IAttrBlobDefRec) targetAttrDefRec);
			break;

		default:
			break;
		}
	}

	private void setAttrBlobDefRecord(IAttrBlobDefRec attrBlobDefRec, IAttrBlobDefRec targetAttrBlobDefRec)
	{
		targetAttrBlobDefRec.setBlobValue(attrBlobDefRec.getBlobValue());
	}

	private void setAttrDateDefRecordData(IAttrDateDefRec attrDateDefRec, IAttrDateDefRec targetAttrDateDefRec)
	{
		targetAttrDateDefRec.setDateValue(attrDateDefRec.getDateValue());
	}

	private void setAttrDoubleAndLongDefRecordData(IAttrDoubleAndLongDefRec attrDoubleAndLongDefRec, IAttrDoubleAndLongDefRec targetAttrDoubleAndLongDefRec)
	{
		targetAttrDoubleAndLongDefRec.setDoubleValue(attrDoubleAndLongDefRec.getDoubleValue());
		targetAttrDoubleAndLongDefRec.setLongValue(attrDoubleAndLongDefRec.getLongValue());
	}

	private void setAttrDoubleDefRecordData(IAttrDoubleDefRec attrDoubleDefRec, IAttrDoubleDefRec targetAttrDoubleDefRec)
	{
		targetAttrDoubleDefRec.setDoubleValue(attrDoubleDefRec.getDoubleValue());
	}
	
	private void setAttrGUIDAndLongDefRecordData(IAttrGUIDAndLongDefRec attrGUIDAndLongDefRec, IAttrGUIDAndLongDefRec targetAttrGUIDAndLongDefRec)
	{
		targetAttrGUIDAndLongDefRec.setGUIDValue(attrGUIDAndLongDefRec.getGUIDValue());
		targetAttrGUIDAndLongDefRec.setLongValue(attrGUIDAndLongDefRec.getLongValue());
	}

	private void setAttrLongDefRecordData(IAttrLongDefRec attrLongDefRec, IAttrLongDefRec targetAttrLongDefRec)
	{
		targetAttrLongDefRec.setLongValue(attrLongDefRec.getLongValue());
	}

	private void setAttrPeriodDefRecord(IAttrPeriodDefRec attrPeriodDefRec, IAttrPeriodDefRec targetAttrPeriodDefRec)
	{
		targetAttrPeriodDefRec.setPeriodValue(attrPeriodDefRec.getPeriodValue());
	}

	private void setAttrTextDefRecordData(IAttrTextDefRec attrTextDefRec, IAttrTextDefRec targetAttrTextDefRec) 
	{
		targetAttrTextDefRec.setStyledTextValue(attrTextDefRec.getStyledTextValue());
	}

	private void setAttrTextAndLongDefRec(IAttrTextAndLongDefRec attrTextAndLongDefRec, IAttrTextAndLongDefRec targetAttrTextAndLongDefRec)
	{
		targetAttrTextAndLongDefRec.setLongValue(attrTextAndLongDefRec.getLongValue());
		targetAttrTextAndLongDefRec.setTextValue(attrTextAndLongDefRec.getTextValue());
	}

	private void setAttrTimeDefRec(IAttrTimeDefRec attrTimeDefRec, IAttrTimeDefRec targetAttrTimeDefRec)
	{
		targetAttrTimeDefRec.setTimeValue(attrTimeDefRec.getTimeValue());
	}

	private void setAttrTimeStampDefRec(IAttrTimeStampDefRec attrTimeDefRec, IAttrTimeStampDefRec targetAttrTimeDefRec)
	{
		targetAttrTimeDefRec.setTimeStampValue(attrTimeDefRec.getTimeStampValue());
	}
	
	private void touchAttribute(IAttrDefRec rec) 
	{
		// Creation stamp and creator are overwritten only when the customizer allows touching
		// creation attributes; otherwise they keep the copied source values. Types 1175 and 1290
		// are always set. Stamp types get the current local time, and the two text types get the
		// login user name.
		switch (rec.getAttrTypeNum()) 
		{
		case 1008: // creation time stamp
			if (!m_AttrCustomizer.shoudTouchCreationAttrs()) {
				break;
			}
			// fall through
		case 1175: // time stamp set on every touch
			((IAttrTimeStampDefRec)rec).setTimeStampValue(new ATimeStamp(AConvertor.getCurrentLocalTimeMillies()));
			break;
		case 1009: // creator
			if (!m_AttrCustomizer.shoudTouchCreationAttrs()) {
				break;
			}
			// fall through
		case 1290: // user name set on every touch
			((IAttrTextDefRec)rec).setTextValue(m_loginInformation.getUserName());
			break;
		default:
			break;
		}
	}
	
	protected void handleAutoID(AAttributeContent targetContent, AWriterRecordMap recordMap) throws AException
	{
		// Does nothing unless the target database uses automatic IDs and an ID helper exists.
		if (! getDatabaseInformation().isAutoID() || getIdHelper() == null)
		{
			return;
		}
	
		// The parent is compared in translated form, because inserted attribute records carry
		// target parent IDs.
		IOID targetParentID = getOIDManager().getTargetOID(targetContent.getOID());
		boolean autoAttrFound = false;
	
		// An ID attribute that was not skipped has already been inserted with the content; it gets
		// the new value instead of a second ID attribute.
		for (IAttrDefRec attrDefRec : recordMap.getAttrTextDefRecords()) 
		{
			// attribute type 55 holds the automatic ID
			if (attrDefRec.getAttrTypeNum() == 55 && targetParentID.equals(attrDefRec.getParentItemID())) 
			{
				setNewIDValue((IAttrTextDefRec) attrDefRec);
				autoAttrFound = true;
				break;
			}
		}
		if (!autoAttrFound) 
		{
			// A new type-55 text attribute is created on the target parent, in the swcv of the
			// content's untranslated OID.
			IAttrTextDefRec autoIDRec = (IAttrTextDefRec) createRecord(101, targetContent.getOID().getSwcv(), recordMap);
			autoIDRec.setAttrTypeNum(55);
			autoIDRec.setParentItemID(targetParentID);
			
			// Uses the language whose locale ID is 0; if no such language exists, the language ID
			// is left unset.
			for (IRecord languageRec : getDatabaseInformation().getLanguageInformation().getLanguages()) 
			{
				ILanguageRec langRec = (ILanguageRec) languageRec;
				if (langRec.getLocaleId() == LOCALE_ID_XX) 
				{
					autoIDRec.setLanguageID(AArisDatatypeExtension.getArisRecord(langRec).getID());
					break;
				}
			}
			
			setNewIDValue(autoIDRec);
		}
	}
	
	private void setNewIDValue(IAttrTextDefRec autoIDRec) throws AException
	{
		// Fetches the next number from the ID helper and writes the prefix, a dot and the number.
		// For example, prefix "ABC" and number 42 give "ABC.42", and a null prefix gives "null.42"
		// through Java string concatenation.
		int idNum;
		try 
		{
			idNum = getIdHelper().getIDNum();
		} 
		catch (DLException e) 
		{
			// DLException is rewrapped with its error code and message kept, while
			// IllegalAccessException becomes a write exception with code 40711.
			throw new AException(e.getErrorCode(), e.getMessage(), e);
		}
		catch (IllegalAccessException e) 
		{
			throw getExceptionFactory().createWriteException(40711, e, null);
		}
		
		String prefix = getDatabaseInformation().getUserInformation().getPrefix();
		autoIDRec.setTextValue(prefix + "." + idNum);
	}
}

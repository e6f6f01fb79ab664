/*
 * Converts persistence records into Member arrays and back, picking a conversion for each field by
 * its datatype code from the current schema. On reading, toMember walks the table's field metadata
 * and puts each converted value at the slot the table's field mapper gives. The array and map
 * overloads run it once per record and drop records that come back null. On writing, toRecord
 * takes the object ID from slot 0, maps each later slot to a record field, and the map overloads
 * group the built records by table ID, optionally locking them. Missing values become shared
 * sentinels when read, and toRecord leaves fields that hold a sentinel unwritten, so both
 * directions must change together.
 */
package com.quadetro.aris.server.bl.logic.winpersistenceservice;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.ariscommon.VDateAndTime;
import com.quadetro.aris.cltech.common.core.ariscommon.VGUID;
import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.cltech.server.core.winpersistenceservice.Member;
import com.quadetro.aris.cltech.server.core.winpersistenceservice.VObjectDataWithLock;
import com.quadetro.aris.cltech.server.core.winpersistenceservice.VStyledText;
import com.quadetro.aris.common.datatypes.ABLOB;
import com.quadetro.aris.common.datatypes.ABrush;
import com.quadetro.aris.common.datatypes.ADate;
import com.quadetro.aris.common.datatypes.ALogfont;
import com.quadetro.aris.common.datatypes.APen;
import com.quadetro.aris.common.datatypes.APeriod;
import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.common.datatypes.ATime;
import com.quadetro.aris.common.datatypes.ATimeStamp;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.common.method.utils.AAttrMethodHelper;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.aris.server.bl.logic.aris.AServerExceptionFactory;
import com.quadetro.aris.server.bl.logic.winpersistenceservice.persistenceprovider.AItemkind;
import com.quadetro.aris.server.bl.logic.winpersistenceservice.persistenceprovider.IDbSession;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.common.ATimeHelper;
import com.quadetro.aris.server.dlcustom.AArisDatatypeExtension;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.aris.AArisSchemaHelper;
import com.quadetro.aris.server.method.IMethodInstance;
import com.quadetro.dl.DLException;
import com.quadetro.dl.IRecord;
import com.quadetro.dl.vschema.AObjectMetadataNotFoundException;
import com.quadetro.dl.vschema.ASchemaNotFoundException;
import com.quadetro.dl.vschema.IFieldMetadata;
import com.quadetro.dl.vschema.IObjectMetadata;
import com.quadetro.dl.vschema.ISchema;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.logging.Level;
import java.util.logging.Logger;

final class AMemberConvertor {

	/**
	 * Zero-length result for a null record or for missing schema metadata; unlike a null result,
	 * the list overloads keep it.
	 */
	private static final Member[] NULL_MEMBER = new Member[0];
	
	private static final VSOID getNullOID() {
		return (AOIDConvertor.getNullOID());
	}
	
	/**
	 * An OID counts as null only when the table ID and both value halves are zero; toRecord uses
	 * this to leave such ID fields unwritten.
	 */
	private static final boolean isNullOID(VSOID oid) {
		return (oid.m_TableID == 0) && (oid.m_HVal == 0) && (oid.m_LVal == 0);
	}
	
	/**
	 * Substituted for a missing BLOB so the member gets a zero-length byte array; toRecord writes
	 * a BLOB only when the array is non-empty, so an absent BLOB stays absent after a round trip.
	 */
	private static final ABLOB m_NullBLOB = new ABLOB(new byte[0]);
	
	private static final ABLOB getNullBLOB() {
		return (m_NullBLOB);
	}
	
	/**
	 * Sentinel for a missing logfont; toRecord compares converted fonts against it with equals and
	 * skips writing on a match.
	 */
	private static final ALogfont m_NullLogfont = new ALogfont(0, 0, 0, 0, 0, (short)0, (short)0, (short)0, (short)0, (short)0, (short)0, (short)0, (short)0, 0, ""); 
	
	private static final ALogfont getNullLogfont() {
		return (m_NullLogfont);
	}

	private static final APosition m_NullPosition = new APosition();
	
	private static final APosition getNullPosition() {
		return (m_NullPosition);
	}

	private static final APosition[] m_NullPosArr = new APosition[0];
	
	private static final APosition[] getNullPositionArray() {
		return (m_NullPosArr);
	}

	/**
	 * Fetched from the server runtime during class initialization, so the runtime's GUID factory
	 * must exist before this class is first used; toRecord compares converted GUIDs against it.
	 */
	private static final IGUID m_NullGUID = AServerRuntime.theInstance().getGUIDFactory().getNULLGUID();
	
	private static final IGUID getNullGUID() {
		return (m_NullGUID);
	}

	private static final IGUID[] m_NullGUIDList = new IGUID[0];
	
	private static final IGUID[] getNullGUIDList() {
		return (m_NullGUIDList);
	}

	/**
	 * Converts one record into a Member array sized by the field mapper's member count,
	 * independent of the metadata field count. Record fields are 1-based, so metadata entry i is
	 * field i+1. A field whose mapped position is negative is skipped, and any slot no field maps
	 * to stays null. Returns null rather than an array when an attribute type number cannot be
	 * resolved, which tells the overloads below to drop the record.
	 */
	public static final Member[] toMember(IRecord rec, TimeZone timezone, IMethodInstance methodInstance) 
		throws DLException, UnsupportedEncodingException 
	{
		if (rec == null) {
			return NULL_MEMBER;
		}
		int iTableID = rec.getTableID();
		IFieldMapper fieldMapper = 
			AFieldMapperFactory.getInstance().getFieldMapper(iTableID);
		
		ISchema aris_schema;
		// A missing schema or missing table metadata is logged as severe and answered with the
		// empty array instead of an exception.
		try {
			aris_schema = AArisSchemaHelper.getCurrentSchema();
		}
		catch (ASchemaNotFoundException ex) {
			Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be!", ex);
			return NULL_MEMBER;
		}
		IObjectMetadata objectMetaData;
		try {
			objectMetaData = aris_schema.getObjectMetadata(iTableID);
		}
		catch (AObjectMetadataNotFoundException ex) {
			Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be!", ex);
			return NULL_MEMBER;
		}
		IFieldMetadata[] fmv = objectMetaData.getFieldMetadata();		
		Member[] rslt = new Member[fieldMapper.getMemberCnt()];		
		
		for (int i=0; i<fmv.length; i++) {
			Member mbm = new Member();
			// The datatype code chooses both the typed record getter and the Member setter; an
			// unknown code reaches default and stores a Member with nothing set.
			int fieldType = fmv[i].getDatatype().getIntCode();
			int iFieldPos = fieldMapper.getMemberPos(i+1);
			if (iFieldPos < 0) {
				continue;
			}
			switch (fieldType) {
			case 2:
				mbm.setT_BOOL(rec.getBoolean(i+1));
				break;
			case 1:
				IOID id = AArisDatatypeExtension.getArisRecord(rec).getID(i+1);
				VSOID rec_id = getNullOID();
				if (id != null) {
					// The first field is the record's own ID and is converted from the whole
					// record; other ID fields are converted from their own OID, and a null ID
					// becomes the null OID.
					if (0 == i) {
						rec_id = AOIDConvertor.fromRecordID(rec);
					}
					else {
						rec_id = AOIDConvertor.fromOID(id);
					}
				}
				mbm.setT_OID(rec_id);
				break;
			case 19:
				IGUID guid = AArisDatatypeExtension.getArisRecord(rec).getGUID(i+1);
				// Missing GUID, position, logfont and BLOB values below are replaced by the shared
				// sentinels before conversion.
				if (guid == null) {
					guid = getNullGUID();
				}				
				mbm.setT_GUID(AConvertor.toVGUID(guid));
				break;
			case 18:
				APosition diag_pos = AArisDatatypeExtension.getArisRecord(rec).getPosition(i+1);
				if (diag_pos == null) {
					diag_pos = getNullPosition();
				}
				mbm.setT_POSITION(AConvertor.toVPosition(diag_pos));
				break;
			case 17:
				ALogfont lf = AArisDatatypeExtension.getArisRecord(rec).getLogfont(i+1);
				if (lf == null) {
					lf = getNullLogfont();
				}				
				mbm.setT_LOGFONT(AConvertor.toVLogFont(lf));
				break;
			case 26:
				ABLOB blob = AArisDatatypeExtension.getArisRecord(rec).getBLOB(i+1);
				if (blob == null) {
					blob = getNullBLOB();
				}				
				mbm.setT_BLOB(blob.getBytes());
				break;
			case 20:
				// Pen and brush values go to the converter as read, without a sentinel substitute.
				mbm.setT_PEN(AConvertor.toVPen(AArisDatatypeExtension.getArisRecord(rec).getPen(i+1)));
				break;
			case 21:
				mbm.setT_BRUSH(AConvertor.toVBrush(AArisDatatypeExtension.getArisRecord(rec).getBrush(i+1)));		
				break;			
			case 4:
				int lValue = rec.getInt(i+1);
				// For table 30, field 3, the stored number is replaced by the user-defined number
				// looked up from the GUID in field 15. If that GUID is absent or the lookup fails,
				// the stored number is kept. Tables 33 and 25 below follow the same pattern with
				// their own field pairs.
				if (iTableID == 30 && fmv[i].getFieldID() == 3) {
					IGUID modelTypeGUID = AArisDatatypeExtension.getArisRecord(rec).getGUID(15);
					if (modelTypeGUID != null) {
						try {
							lValue = methodInstance.getIMiscMethod().getUserDefinedModelTypeNum(modelTypeGUID);
						}
						catch (AMethodException ex) {
							// value stays unconverted
						}
					}
				}
				if (iTableID == 33 && fmv[i].getFieldID() == 10) {
					IGUID symbolTypeGUID = AArisDatatypeExtension.getArisRecord(rec).getGUID(11);
					if (symbolTypeGUID != null) {
						try {
							lValue = methodInstance.getIMiscMethod().getUserDefinedSymbolNum(symbolTypeGUID);
						}
						catch (AMethodException ex) {
							// value stays unconverted
						}
					
					}
				}
				if (iTableID == 25 && fmv[i].getFieldID() == 8) {
					IGUID connectionTypeGUID = AArisDatatypeExtension.getArisRecord(rec).getGUID(9);
					if (connectionTypeGUID != null) {
						try {
							lValue = methodInstance.getIMiscMethod().getUserDefinedSymbolNum(connectionTypeGUID);
						}
						catch (AMethodException ex) {
							// value stays unconverted
						}
					}
				}
				// For attribute definition tables, field 2, a failed lookup of the GUID in field 5
				// drops the whole record by returning null instead of keeping the stored number;
				// table 38, field 5, with its GUID in field 12, behaves the same way.
				if (AItemkind.isAttrDefTable(iTableID) && fmv[i].getFieldID() == 2) {
					IGUID attrTypeGUID = AArisDatatypeExtension.getArisRecord(rec).getGUID(5);
					if (attrTypeGUID != null) {
						try {
							lValue = methodInstance.getIMiscMethod().getUserDefinedAttributeTypeNum(attrTypeGUID);
						}
						catch (AMethodException ex) {
							// the record is skipped by the callers
							return null;
						}
					}
				}
				if (iTableID == 38 && fmv[i].getFieldID() == 5) {
					IGUID attrTypeGUID = AArisDatatypeExtension.getArisRecord(rec).getGUID(12);
					if (attrTypeGUID != null) {
						try {
							lValue = methodInstance.getIMiscMethod().getUserDefinedAttributeTypeNum(attrTypeGUID);
						}
						catch (AMethodException ex) {
							// the record is skipped by the callers
							return null;
						}
					}
				}

				mbm.setT_LONG(lValue);
				break;
			case 6:
				String s = rec.getString(i+1);
				if (s ==  null) {
					s = "";
				}
				// Every field of table 8, and each field of table 14 except field 7, goes out as a
				// narrow string built from its ISO-8859-1 bytes. All other strings go out as
				// UTF-16 bytes. toRecord tests the same condition when reading them back.
				if ((iTableID == 14 && 
					fmv[i].getFieldID() != 7) || iTableID == 8) {
					mbm.setT_STRING(new String(s.getBytes("ISO-8859-1")));
					break;
				}
				mbm.setT_WSTRING(s.getBytes("UTF-16"));				
				break;
			case 29:
				AStyledDocument doc = AArisDatatypeExtension.getArisRecord(rec).getStyledDocument(i+1);
				// Table 109 sends styled documents as plain UTF-16 text only, so formatting is not
				// transferred; toRecord rebuilds a plain document from that text.
				if (iTableID == 109) {
					mbm.setT_WSTRING(doc.getPlainText().getBytes("UTF-16"));
				} else {
					mbm.setT_STYLEDTEXT(toVStyledText(doc));
				}
				break;
			case 22:
				ADate aDate = AArisDatatypeExtension.getArisRecord(rec).getDate(i+1);
				mbm.setT_DATE(AConvertor.toVDate(aDate));				
				break;
			case 23:
				ATime aTime = AArisDatatypeExtension.getArisRecord(rec).getTime(i+1);
				mbm.setT_TIME(AConvertor.toVTime(aTime));		
				break;
			case 24:
				ATimeStamp ts = AArisDatatypeExtension.getArisRecord(rec).getTimeStamp(i+1);
				GregorianCalendar gc_ts = null;
				// A table 104 timestamp whose attribute type, read from field 2, is time-zone
				// dependent is converted in the caller's zone, and every other timestamp in the
				// standard zone. clear() removes the current time a new calendar starts with, so
				// only the converter's values count.
				if (iTableID == 104 &&
					AAttrMethodHelper.isAttrTimeZoneDependent(rec.getInt(2))) {
					gc_ts = new GregorianCalendar(timezone);
				} else {
					gc_ts = new GregorianCalendar(ATimeHelper.getStdTimeZone());
				}
				gc_ts.clear();
				mbm.setT_DATEANDTIME(AConvertor.toVDateAndTime(ts, gc_ts));		
				break;
			case 25:
				APeriod     aPer = AArisDatatypeExtension.getArisRecord(rec).getPeriod(i+1);
				mbm.setT_PERIOD(AConvertor.toVPeriod(aPer));		
				break;
			case 7:
			   	mbm.setT_DOUBLE(rec.getDouble(i+1));	
				break;
			case 3:
				mbm.setT_SHORT(rec.getShort(i+1));
				break;
			case 28:
				IGUID[] aArray = AArisDatatypeExtension.getArisRecord(rec).getGUIDArray(i+1);
				// A missing GUID array becomes an empty sequence; each GUID is converted one by
				// one.
				if (aArray == null) {
					aArray = getNullGUIDList();
				}		
				VGUID[] VArray = new VGUID [aArray.length];
				for (int k=0; k<aArray.length; k++) {
					VArray[k] = AConvertor.toVGUID(aArray[k]);
				}
				mbm.setT_GUIDSEQ(VArray);
				break;
			case 27:
				APosition[] pArray = AArisDatatypeExtension.getArisRecord(rec).getPositionArray(i+1);
				if (pArray == null) {
					pArray = getNullPositionArray();
				}		
				mbm.setT_POSITIONSEQ(AConvertor.toVPositionArray(pArray));
				break;
			default:
				break;
			}
			// The slot comes from the field mapper, not the field index, so member order can
			// differ from record field order.
			rslt[iFieldPos] = mbm;
		}
		return (rslt);
	}
	
	/**
	 * Converts the records in order and omits those whose conversion returned null, so the result
	 * can be shorter than the input and indexes need not line up. A null element yields the
	 * zero-length array, which is kept.
	 */
	public static Member[][] toMember(IRecord[] rvAccus, TimeZone tzTimeZone, IMethodInstance methodInstance) throws DLException, UnsupportedEncodingException {
		List rvBuffer = new ArrayList(rvAccus.length);
		for (int i = 0; i < rvAccus.length; i++) {
			Member[] rvRslt = toMember(rvAccus[i], tzTimeZone, methodInstance);
			if (rvRslt != null) {
				rvBuffer.add(rvRslt);
			}
		}
		return ((Member[][])rvBuffer.toArray(new Member[rvBuffer.size()][]));
	}

	/**
	 * All sets are flattened first, so the order follows map and set iteration rather than table
	 * order. A null or empty map and any null sets contribute nothing.
	 */
	public static Member[][] toMember(Map<Integer, Set<IRecord>> rvAccus, TimeZone tzTimeZone, IMethodInstance methodInstance) throws DLException, UnsupportedEncodingException {
		if (rvAccus == null || rvAccus.isEmpty()) {
			return (new Member[0][0]);
		}
		List rvBuffer = new ArrayList();
		for (Iterator iter = rvAccus.values().iterator(); iter.hasNext(); ) {
			Set rvCol = (Set)iter.next();
			if (rvCol != null) {
				rvBuffer.addAll(rvCol);
			}
		}
		List rvMbms = new ArrayList(rvBuffer.size());
		for (Iterator iter = rvBuffer.iterator(); iter.hasNext(); ) {
			IRecord rec = (IRecord)iter.next();
			Member[] rvRslt = toMember(rec, tzTimeZone, methodInstance);
			if (rvRslt != null) {
				rvMbms.add(rvRslt);
			}
		}
		return ((Member[][])rvMbms.toArray(new Member[rvMbms.size()][]));
	}
	
	/**
	 * Builds one record from a Member array. Slot 0 must hold the object's OID, which fixes the
	 * table, mapper and metadata, and is written to field 1. Each later slot j goes to record
	 * field getRecordFieldID(j), whose metadata sits at index l-1, and null slots are skipped.
	 * bCreateRecord picks createRecord when true and createNewRecord otherwise. Any exception is
	 * rethrown as a ServerException built with Locale.US.
	 */
	private static final IRecord toRecord(IDbSession session, Member[] member, boolean bCreateRecord, TimeZone tzTimeZone, IMethodInstance methodInstance) throws ServerException {
		try {
			
			IOID id = AOIDConvertor.toOID(session, member[0].getT_OID());
			IRecord rslt;
			if (bCreateRecord) {
				rslt = session.getDbAccess().getRecordFactory().createRecord(ADLOIDConversion.toDL(id));
			}
			else {
				rslt = session.getDbAccess().getRecordFactory().createNewRecord(ADLOIDConversion.toDL(id));
			}
			IFieldMapper fieldMapper = 
				AFieldMapperFactory.getInstance().getFieldMapper(id.getTableID());
			AArisDatatypeExtension.getArisRecord(rslt).setID(1, id);
			
			int iTableID = id.getTableID();
			ISchema aris_schema = AArisSchemaHelper.getCurrentSchema();
			IObjectMetadata objectMetaData = aris_schema.getObjectMetadata(iTableID);
			IFieldMetadata[] fmv = objectMetaData.getFieldMetadata();

			for (int j=1; j<member.length; j++) {
				int l = fieldMapper.getRecordFieldID(j);
				if (member[j] == null) {
					continue;
				}
				IFieldMetadata fieldMetaData = fmv[l-1];
				int fieldType = fieldMetaData.getDatatype().getIntCode();
				switch (fieldType) {
				case 2:
					rslt.setBoolean(l, member[j].getT_BOOL());
					break;
				case 1:
					// Null OIDs, which the read side produces for missing IDs, are not written, so
					// the field stays unset.
					if (!isNullOID(member[j].getT_OID())) {
						AArisDatatypeExtension.getArisRecord(rslt).setID(l, AOIDConvertor.toOID(session, member[j].getT_OID()));
					}
					break;
				case 19: {
					// Skips this GUID when the integer branch will write it from a user-defined
					// type number, so the two writes cannot conflict whatever order the fields
					// arrive in. A null GUID is written only to mandatory fields.
					if (!shouldIgnoreModelTypeGUID(iTableID, l, member, fieldMapper, methodInstance) &&
							!shouldIgnoreAttrTypeGUID(iTableID, l, member, fieldMapper, methodInstance)) {
						IGUID guid = AConvertor.toAGUID(member[j].getT_GUID(), AServerRuntime.theInstance().getGUIDFactory());
						if (!guid.equals(getNullGUID()) || fieldMetaData.isMandatory()) {
							AArisDatatypeExtension.getArisRecord(rslt).setGUID(l, guid);
						}
					}
					break;
				}
				case 18: {
					APosition pos = AConvertor.toAPosition(member[j].getT_POSITION());
					AArisDatatypeExtension.getArisRecord(rslt).setPosition(l, pos);
					break;
				}
				case 17: {
					ALogfont lf = AConvertor.toALogfont(member[j].getT_LOGFONT());
					// A logfont equal to the read-side sentinel is not written.
					if (!lf.equals(getNullLogfont())) {
						AArisDatatypeExtension.getArisRecord(rslt).setLogfont(l, lf);
					}
					break;
				}
				case 26: {
					byte[] blobSrc = member[j].getT_BLOB();
					// Empty BLOBs, such as those produced for missing ones on reading, are not
					// written.
					if (blobSrc.length > 0) {
						ABLOB blob = new ABLOB(blobSrc);
						AArisDatatypeExtension.getArisRecord(rslt).setBLOB(l, blob);
					}
					break;					
				}
				case 20: {
					APen diagPen = AConvertor.toAPen(member[j].getT_PEN());
					AArisDatatypeExtension.getArisRecord(rslt).setPen(l, diagPen);
					break;
				}
				case 21: {
					ABrush diagBrush = AConvertor.toABrush(member[j].getT_BRUSH());
					AArisDatatypeExtension.getArisRecord(rslt).setBrush(l, diagBrush);
					break;
				}				
				case 4: {
					int lValue = member[j].getT_LONG();
					// Reverses the read-side mapping: a user-defined model type number is split
					// into the GUID written to field 15 and the original type number stored here.
					// A failed GUID lookup leaves field 15 untouched but still replaces the
					// number.
					if (iTableID == 30 && l == 3) {
						if (methodInstance.getIModelMethod().isUserDefinedModel(lValue)) {
							IGUID modelTypeGUID = null;
							try {
								modelTypeGUID = methodInstance.getIMiscMethod().getUserDefinedModelGUID(lValue);
							}
							catch (AMethodException ex) {
								// GUID stays unset
							}
							if (modelTypeGUID != null) {
								AArisDatatypeExtension.getArisRecord(rslt).setGUID(15, modelTypeGUID);
							}
							lValue = methodInstance.getIModelMethod().getOrgModelTypeNum(lValue);
							
						}
					}
					if (iTableID == 33 && l == 10) {
						if (methodInstance.getISymbolMethod().isUserDefinedSymbol(lValue)) {
							IGUID symbolTypeGUID = null;
							try {
								symbolTypeGUID = methodInstance.getIMiscMethod().getUserDefinedSymbolGUID(lValue);
							}
							catch (AMethodException ex) {
								// GUID stays unset
							}
							if (symbolTypeGUID != null) {
								AArisDatatypeExtension.getArisRecord(rslt).setGUID(11, symbolTypeGUID);
							}
							lValue = methodInstance.getISymbolMethod().getOrgSymbolNum(lValue);
							
						}
					}
					if (iTableID == 25 && l == 8) {
						if (methodInstance.getISymbolMethod().isUserDefinedSymbol(lValue)) {
							IGUID connTypeGUID = null;
							try {
								connTypeGUID = methodInstance.getIMiscMethod().getUserDefinedSymbolGUID(lValue);
							}
							catch (AMethodException ex) {
								// GUID stays unset
							}
							if (connTypeGUID != null) {
								AArisDatatypeExtension.getArisRecord(rslt).setGUID(9, connTypeGUID);
							}
							lValue = methodInstance.getISymbolMethod().getOrgSymbolNum(lValue);
						}
					}
					// Same split for attribute type numbers: the GUID goes to field 5 of attribute
					// definition tables, or to field 12 for table 38 below.
					if (AItemkind.isAttrDefTable(iTableID) && l == 2) {
						if (methodInstance.getIAttributeMethod().isUserDefinedAttrType(lValue)) {
							IGUID attrTypeGUID = null;
							try {
								attrTypeGUID = methodInstance.getIMiscMethod().getUserDefinedAttributeGUID(lValue);
							}
							catch (AMethodException ex) {
								// GUID stays unset
							}
							if (attrTypeGUID != null) {
								AArisDatatypeExtension.getArisRecord(rslt).setGUID(5, attrTypeGUID);
							}
							lValue = methodInstance.getIAttributeMethod().getOrgAttrNum(lValue);
						}
					}
					if (iTableID == 38 && l == 5) {
						if (methodInstance.getIAttributeMethod().isUserDefinedAttrType(lValue)) {
							IGUID attrTypeGUID = null;
							try {
								attrTypeGUID = methodInstance.getIMiscMethod().getUserDefinedAttributeGUID(lValue);
							}
							catch (AMethodException ex) {
								// GUID stays unset
							}
							if (attrTypeGUID != null) {
								AArisDatatypeExtension.getArisRecord(rslt).setGUID(12, attrTypeGUID);
							}
							lValue = methodInstance.getIAttributeMethod().getOrgAttrNum(lValue);
						}
					}

					rslt.setInt(l, lValue);
					break;
				}
				case 6: {
					String str;
					// Must match the read-side condition, or narrow and wide strings would be
					// decoded from the wrong member field.
					if ((iTableID == 14 && 
					     fmv[l-1].getFieldID() != 7) 
					    || iTableID == 8) {
						str = member[j].getT_STRING();
					}
					else {
						str = new String(member[j].getT_WSTRING(), "UTF-16");						
					}
					rslt.setString(l, str);
					break;
				}
				case 29:
					if (iTableID == 109) {
						// simple string instead of styled doc
						AStyledDocument doc = new AStyledDocument(new String(member[j].getT_WSTRING(), "UTF-16"));
						AArisDatatypeExtension.getArisRecord(rslt).setStyledDocument(l, doc);
					} else {
						VStyledText vsText = member[j].getT_STYLEDTEXT();
						AStyledDocument doc;
						// Plain-only text is rebuilt from the plain value; otherwise the document
						// is parsed from the encoded binary form after UTF-16 decoding.
						if (vsText.m_PlainTextOnly) {
							doc = new AStyledDocument(new String(vsText.m_PlainTextValue, "UTF-16"));
						} else {
							doc = AStyledDocument.fromBinaryFormat(new String(vsText.m_encodedStyledDoc, "UTF-16"));
						}
						AArisDatatypeExtension.getArisRecord(rslt).setStyledDocument(l, doc);
					}
					break;
				case 22: {
					ADate date = AConvertor.toADate(member[j].getT_DATE());
					AArisDatatypeExtension.getArisRecord(rslt).setDate(l, date);
					break;
				}
				case 23: {
					ATime time = AConvertor.toATime(member[j].getT_TIME());
					AArisDatatypeExtension.getArisRecord(rslt).setTime(l, time);
					break;
				}
				case 24:
					VDateAndTime vDateAndTime = member[j].getT_DATEANDTIME();
					GregorianCalendar gc_ts = null;
					// The zone is chosen as on the read side, but the attribute type comes from
					// member slot 1 instead of a record field. The cleared calendar is filled from
					// the date and time parts and its milliseconds become the timestamp, so the
					// chosen zone sets the stored instant.
					if (iTableID == 104 &&
						AAttrMethodHelper.isAttrTimeZoneDependent(member[1].getT_LONG())) {
						gc_ts = new GregorianCalendar(tzTimeZone);
					} else {
						gc_ts = new GregorianCalendar(ATimeHelper.getStdTimeZone());
					}
					gc_ts.clear();
					AConvertor.initCalendar(gc_ts, vDateAndTime.m_Date,
					   				        vDateAndTime.m_Time);
					ATimeStamp timeStamp = new ATimeStamp(gc_ts.getTimeInMillis());
					AArisDatatypeExtension.getArisRecord(rslt).setTimeStamp(l, timeStamp);
					break;
				case 25:
					APeriod aPeriod = AConvertor.toAPeriod(member[j].getT_PERIOD());
					AArisDatatypeExtension.getArisRecord(rslt).setPeriod(l, aPeriod);		
					break;
				case 7:
					rslt.setDouble(l, member[j].getT_DOUBLE());
					break;
				case 3:
					rslt.setShort(l, member[j].getT_SHORT());
					break;
				case 28:
					VGUID[] VArray = member[j].getT_GUIDSEQ();
					// A null GUID sequence leaves the field unset.
					if (VArray != null) {
						IGUID[] guids = AConvertor.toAGUIDArray(VArray, AServerRuntime.theInstance().getGUIDFactory());
						AArisDatatypeExtension.getArisRecord(rslt).setGUIDArray(l, guids);
					}
					break;
				case 27:
					APosition positions[] = AConvertor.toAPosition(member[j].getT_POSITIONSEQ());
					AArisDatatypeExtension.getArisRecord(rslt).setPositionArray(l, positions);		
					break;				
				}
			}
			return rslt;
		}
		catch (Exception ex) {
			throw AServerExceptionFactory.createServerException(ex, Locale.US);			
		}
	}
	
	/**
	 * Returns true only for table 30, field 15, when the model type number in the slot mapped from
	 * field 3 is user-defined and its GUID lookup gives a non-null value, which is exactly when
	 * the integer branch writes field 15 itself. A failed lookup returns false, so the member's
	 * own GUID is written.
	 */
	private static boolean shouldIgnoreModelTypeGUID(int tableId, int fieldId, Member[] member, IFieldMapper fieldMapper, IMethodInstance methodInstance) {
		if (tableId == 30 && fieldId == 15) {
			int i = fieldMapper.getMemberPos(3);
			int modelTypeNum = member[i].getT_LONG();
			if (!methodInstance.getIModelMethod().isUserDefinedModel(modelTypeNum)) {
				return false;
			}
			else {
				IGUID modelTypeGUID = null;
				try {
					modelTypeGUID = methodInstance.getIMiscMethod().getUserDefinedModelGUID(modelTypeNum);
				}
				catch (AMethodException ex) {
					return false; // error. value will not be ignored
				}
				if (modelTypeGUID != null) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Same check for field 5 of attribute definition tables, driven by the attribute type number
	 * in the slot mapped from field 2.
	 */
	private static boolean shouldIgnoreAttrTypeGUID(int tableId, int fieldId, Member[] member, IFieldMapper fieldMapper, IMethodInstance methodInstance) {
		if (AItemkind.isAttrDefTable(tableId) && fieldId == 5) {
			int i = fieldMapper.getMemberPos(2);
			int attrTypeNum = member[i].getT_LONG();
			if (!methodInstance.getIAttributeMethod().isUserDefinedAttrType(attrTypeNum)) {
				return false;
			}
			else {
				IGUID attrTypeGUID = null;
				try {
					attrTypeGUID = methodInstance.getIMiscMethod().getUserDefinedAttributeGUID(attrTypeNum);
				}
				catch (AMethodException ex) {
					return false; // error. value will not be ignored
				}
				if (attrTypeGUID != null) {
					return true;
				}
			}
		}
		return false;
	}
	
	/**
	 * Builds one record per Member array and groups them by table ID in HashSets, so records equal
	 * under equals are kept once. The first failing array aborts the whole call with a
	 * ServerException.
	 */
	public static final Map<Integer, Set<IRecord>> toRecord(IDbSession session, Member[][] mbms, boolean bCreateRecords, TimeZone tzTimeZone, IMethodInstance methodInstance) throws ServerException {
		try {
			Map rvAccus = new HashMap();
			for (int i = 0; i < mbms.length; i++) {
				IRecord rvRec = toRecord(session, mbms[i], bCreateRecords, tzTimeZone, methodInstance);
				Integer rvKey = rvRec.getTableID();
				Set rvCol = (Set)rvAccus.get(rvKey);
				if (rvCol == null) {
					rvCol = new HashSet();
					rvAccus.put(rvKey, rvCol);
				}
				rvCol.add(rvRec);
			}
			return (rvAccus);

		}
		catch (Exception ex) {
			throw AServerExceptionFactory.createServerException(ex, Locale.US);	
		}
	}
	
	/**
	 * Works like the overload above, but each record is also locked from the client's flag bits
	 * before grouping.
	 */
	public static final Map<Integer, Set<IRecord>> toRecord(IDbSession session, VObjectDataWithLock[] obl, boolean bCreateRecords, TimeZone tzTimeZone, IMethodInstance methodInstance) throws ServerException {
		try {
			Map rvAccus = new HashMap();
			for (int i = 0; i < obl.length; i++) {
				// The lock call reorders the bits: client 0x4 stays 4, 0x1 becomes 2 and 0x2
				// becomes 1, so a flag of 0x3 gives mode 3 and 0x5 gives mode 6.
				IRecord rvRec = toRecord(session, obl[i].m_Data, bCreateRecords, tzTimeZone, methodInstance);
				// maps the client lock flags to record lock modes
				rvRec.lock(
				   (((obl[i].m_LockModeFlag & 0x4) != 0) ? 4 : 0) |
				   (((obl[i].m_LockModeFlag & 0x1) != 0) ? 2 : 0) |
				   (((obl[i].m_LockModeFlag & 0x2) != 0) ? 1 : 0),
				   1
				);
				Integer rvKey = rvRec.getTableID();
				Set rvCol = (Set)rvAccus.get(rvKey);
				if (rvCol == null) {
					rvCol = new HashSet();
					rvAccus.put(rvKey, rvCol);
				}
				rvCol.add(rvRec);
			}
			return (rvAccus);
		}
		catch (Exception ex) {
			throw AServerExceptionFactory.createServerException(ex, Locale.US);	
		}
		
	}

	/**
	 * Always carries the plain text as UTF-16. The binary styled form is added only when the
	 * document has formatting, and an empty array takes its place otherwise, which matches the
	 * m_PlainTextOnly check in toRecord.
	 */
	public static final VStyledText toVStyledText(AStyledDocument doc) throws UnsupportedEncodingException {
		boolean plainOnly = doc.containsOnlyPlainText();
		if (plainOnly == true) {
			return (new VStyledText(plainOnly, doc.getPlainText().getBytes("UTF-16"), new byte[0]));
		}
		return (new VStyledText(plainOnly, doc.getPlainText().getBytes("UTF-16"), doc.toBinaryFormat().getBytes("UTF-16")));
	} 

}

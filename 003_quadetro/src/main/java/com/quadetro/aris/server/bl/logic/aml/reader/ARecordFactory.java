/*
 * Builds repository records from parsed AML import elements. Each create method reads attributes
 * from an IXMLData element, turns ids into OIDs through the shared OID factory, and returns a
 * filled record, or null after logging when a required part cannot be read. Optional attributes
 * are each parsed in their own try block, so one bad value is logged and skipped while the rest of
 * the record is still filled. The method filter carries state between calls: a failed object
 * occurrence is added to it, and later connection occurrences pointing at that occurrence are
 * dropped. Occurrence methods share a ZOrderManager that collects the z-order numbers given in the
 * AML so that fresh numbers can be handed out around them.
 */
package com.quadetro.aris.server.bl.logic.aml.reader;

import com.quadetro.aris.common.config.AConfigurationProviderException;
import com.quadetro.aris.common.datatypes.ABLOB;
import com.quadetro.aris.common.datatypes.ABrush;
import com.quadetro.aris.common.datatypes.ALogfont;
import com.quadetro.aris.common.datatypes.APen;
import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.method.IAttributeMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.server.bl.logic.aml.reader.parsing.IXMLData;
import com.quadetro.aris.server.bl.logic.aml.reader.records.AArisRootRecord;
import com.quadetro.aris.server.bl.logic.aml.reader.records.AAttrBlobDefRecord;
import com.quadetro.aris.server.bl.logic.aml.reader.records.AAttrDateDefRecord;
import com.quadetro.aris.server.bl.logic.aml.reader.records.AAttrDoubleAndLongDefRecord;
import com.quadetro.aris.server.bl.logic.aml.reader.records.AAttrDoubleDefRecord;
import com.quadetro.aris.server.bl.logic.aml.reader.records.AAttrGUIDAndLongDefRecord;
import com.quadetro.aris.server.bl.logic.aml.reader.records.AAttrLongDefRecord;
import com.quadetro.aris.server.bl.logic.aml.reader.records.AAttrOccRecord;
import com.quadetro.aris.server.bl.logic.aml.reader.records.AAttrPeriodDefRecord;
import com.quadetro.aris.server.bl.logic.aml.reader.records.AAttrTextAndLongDefRecord;
import com.quadetro.aris.server.bl.logic.aml.reader.records.AAttrTextDefRecord;
import com.quadetro.aris.server.bl.logic.aml.reader.records.AAttrTimeDefRecord;
import com.quadetro.aris.server.bl.logic.aml.reader.records.AAttrTimeStampDefRecord;
import com.quadetro.aris.server.bl.logic.aml.reader.records.AComObjDefRecord;
import com.quadetro.aris.server.bl.logic.aml.reader.records.AComObjOccRecord;
import com.quadetro.aris.server.bl.logic.aml.reader.records.ACxnDefRecord;
import com.quadetro.aris.server.bl.logic.aml.reader.records.ACxnOccRecord;
import com.quadetro.aris.server.bl.logic.aml.reader.records.AExtCxnDefRecord;
import com.quadetro.aris.server.bl.logic.aml.reader.records.AExtCxnOccRecord;
import com.quadetro.aris.server.bl.logic.aml.reader.records.AFFTextDefRecord;
import com.quadetro.aris.server.bl.logic.aml.reader.records.AFFTextOccRecord;
import com.quadetro.aris.server.bl.logic.aml.reader.records.AFontStyleNodeRecord;
import com.quadetro.aris.server.bl.logic.aml.reader.records.AGfxRecord;
import com.quadetro.aris.server.bl.logic.aml.reader.records.AGroupRecord;
import com.quadetro.aris.server.bl.logic.aml.reader.records.ALDAPPropertyRecord;
import com.quadetro.aris.server.bl.logic.aml.reader.records.ALaneRecord;
import com.quadetro.aris.server.bl.logic.aml.reader.records.AModelRecord;
import com.quadetro.aris.server.bl.logic.aml.reader.records.AObjDefRecord;
import com.quadetro.aris.server.bl.logic.aml.reader.records.AObjOccRecord;
import com.quadetro.aris.server.bl.logic.aml.reader.records.APrefixRecord;
import com.quadetro.aris.server.bl.logic.aml.reader.records.AUnionRecord;
import com.quadetro.aris.server.bl.logic.aml.reader.util.AAMLHelper;
import com.quadetro.aris.server.bl.logic.aml.reader.util.AAttrValue;
import com.quadetro.aris.server.bl.logic.aml.reader.util.AAttributeMap;
import com.quadetro.aris.server.bl.logic.aml.reader.util.AOID2Type;
import com.quadetro.aris.server.bl.logic.aml.reader.util.ILog;
import com.quadetro.aris.server.bl.logic.aml.reader.util.IZOrder;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IArisRootRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IAttrDefRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IAttrOccRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IComObjDefRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IComObjOccRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.ICxnDefRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.ICxnOccRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IFontStyleNodeRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IGfxRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IIdPrefixRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.ILDAPPropertiesRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.ILaneRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IModelRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IObjDefRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IObjOccRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IRelationDefRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IRelationOccRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.ITextDefRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.ITextOccRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IUnionRec;
import com.quadetro.aris.server.methodimpl.NoAPINameException;
import com.quadetro.arismethod.content.schema.AttrTypeTbl;
import com.quadetro.arismethod.content.schema.AttrValueTypeTbl;
import com.quadetro.dl.IRecord;
import com.quadetro.framework.graphics.publicinterface.ABrushType;
import com.quadetro.utils.encoding.ABase64;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Package-private factory whose collaborators and current user are fixed at construction. Apart
 * from what the OID factory and the method filter keep, it holds no state between calls.
 */
final class ARecordFactory {

	/**
	 * Turns AML id strings into OIDs through create and get, and mints fresh ones with
	 * createNewId; every record's identity comes from here.
	 */
	private IOIDFactory m_OIDFactory = null;
	/**
	 * Import log that receives the position-tagged messages from log and logMessage, while stack
	 * traces go separately to the Java logger for exceptions.
	 */
	private ILog m_Log = null;
	/**
	 * Gives access to the method definitions used for type, symbol and user-defined attribute
	 * lookups. It also records the OIDs of failed object occurrences, so that connection
	 * occurrences ending at them can be skipped.
	 */
	private AMethodFilter m_MethodFilter = null;
	/**
	 * Passed into every model record at creation; model attributes missing from the AML keep the
	 * values it supplies.
	 */
	private AModelDefaults m_oModelDefaults = null;
	/**
	 * Source of the localized warning texts built in logMessage.
	 */
	private IResourceBundle m_ResourceBundle = null;
	/**
	 * Written as the value of the two attribute numbers checked in createAttrDefRecord, replacing
	 * whatever value the AML carried.
	 */
	private String m_currentUser;
	
	/**
	 * The OID comes from the element's tag text with table number 10, and key and value are copied
	 * from the attributes of the same names exactly as returned, null included.
	 */
	public ILDAPPropertiesRec createLDAPPropertyRec(IXMLData data) {
		IOID currentOID = getOIDFactory().create(data.getTagText(), 10);
		ALDAPPropertyRecord ldapProperty = new ALDAPPropertyRecord(currentOID);
		ldapProperty.setKey(data.getAttribute("key"));
		ldapProperty.setValue(data.getAttribute("value"));
		
		return ldapProperty;
	}
	
	/**
	 * Stores the collaborators without checking them, so each must be supplied before the create
	 * methods that use it are called.
	 */
	public ARecordFactory(IOIDFactory oidFactory, ILog log, 
			AModelDefaults oModelDefaults, AMethodFilter methodFilter, 
			IResourceBundle rb, String pCurrentUser) {
		m_OIDFactory = oidFactory;
		m_Log = log;
		m_oModelDefaults = oModelDefaults;
		m_MethodFilter = methodFilter;
		m_ResourceBundle = rb;
		m_currentUser = pCurrentUser;
	}
	
	/**
	 * Used wherever method lookups or the failed-occurrence filter are needed.
	 */
	private AMethodFilter getMethodFilter() {
		return m_MethodFilter;
	}

	/**
	 * <code>ArisRoot</code>-Datensatz.
	 */
	IArisRootRec createArisRoot() {
		// No AML input is read; each call asks the OID factory for a new id with table 22.
		return new AArisRootRecord(getOIDFactory().createNewId(22));
	}

	/**
	 * Datensatz mit einem neuen persistenten Identifikationspraefix.
	 */
	IIdPrefixRec createPrefix(IXMLData data) {
		// The prefix OID is built from the element's text rather than from an attribute, with
		// table 8.
		IOID oid = getOIDFactory().create(data.getTagText(), 8);
		APrefixRecord rec = new APrefixRecord(oid);

		// Default
		rec.setDefault(AAMLHelper.getYES_NO(data.getAttribute("Default")) != 0);
		
		
		// liefern
		return rec;
	}

	/**
	 * Datensatz f\uFFFDr eine Gruppe.
	 */
	AGroupRecord createGroupRecord(IXMLData data, String pID, IOID pxParentOid, IOID pxOid) {
		// When the caller already has an OID, it is reused and passed with pID to updateOID so the
		// id and that OID are tied together. Otherwise a new OID is created from pID with table
		// 20.
		IOID pNewOid = null;
		if(pxOid != null) {
			pNewOid = pxOid;
			
			getOIDFactory().updateOID(pID, pxOid);
		} else
			pNewOid = getOIDFactory().create(pID, 20);
		AGroupRecord rec = new AGroupRecord(pNewOid, pxParentOid);

		 // Gruppen haben auch ein LastUpdated Flag
		try {
			 // A missing LastUpdated leaves the timestamp unset here; a value string2TimeStamp
			 // cannot convert is logged and the group is still returned.
			 String sLastUpdated = data.getAttribute("LastUpdated");

			 if (sLastUpdated != null) {
				 rec.setLastUpdated(AAMLHelper.string2TimeStamp(sLastUpdated));
			 }
		 }
		 catch (Exception ex) {
			 log(data, "Could not add 'LastUpdate' to ObjDef!", ex);
		 }
		
		// liefern
		return rec;
	}

	private IOIDFactory getOIDFactory() {
		return m_OIDFactory;
	}

	/**
	 * Alle <code>AttrDef</code>-Datens\uFFFDtze f\uFFFDr ein referenziertes Objekt.
	 * Liefert eine Map mit einer Menge von <code>AttrDef</code>-Datens\uFFFDtzen zu jeder Tabelle ({@link IRecord#getTableID()});
	 * wobei Datens\uFFFDtze f\uFFFDr die selbe Tabelle zu einem Set gruppiert sind.
	 */
	Map<Integer,Set<IRecord>> createAttrDefRecords(IOID pxOID, AAttributeMap oAttrMap, final IAttributeMethod oAttrMethod, Map locales) {
		// Groups the records by the table ID each one reports. For example, two records reporting
		// table A and one reporting table B yield {A: {r1, r2}, B: {r3}}. An empty attribute map
		// yields an empty map.
		Map<Integer,Set<IRecord>> tableId2Recs = new HashMap<Integer,Set<IRecord>>();
		for (Map.Entry<AAttributeMap.Key,AAttrValue> localeKey2Value: oAttrMap.getATNLOCALE2Value().entrySet()) {
			AAttributeMap.Key localeKey = localeKey2Value.getKey();
			AAttrValue attrValue = localeKey2Value.getValue();

			IAttrDefRec rec = createAttrDefRecord(pxOID, localeKey.getATN(), localeKey.getLocaleId(), attrValue, oAttrMethod, locales);
			// Attributes that cannot be turned into a record come back as null and are left out,
			// so the result can hold fewer records than the map has entries.
			if (rec == null)
				continue; 
			
			// Each table's set is created lazily the first time a record for that table appears.
			Set<IRecord> recs = tableId2Recs.get(rec.getTableID());
			if (recs == null) {
				recs = new HashSet<IRecord>();
				tableId2Recs.put(rec.getTableID(), recs);
			}

			recs.add(rec);
		}
		
		return tableId2Recs;
	}


	/**
	 * Liefert <code>null</code>, wenn das Attribut-Rec. nicht erzeugt werden kann.
	 * @param pxOID
	 * @param attrTypeNum
	 * @param pnLocaleId
	 * @param attrValue
	 * @param oAttrMethod
	 * @param locales
	 * @return
	 */
	private IAttrDefRec createAttrDefRecord(IOID pxOID, int attrTypeNum, int pnLocaleId, AAttrValue attrValue, final IAttributeMethod oAttrMethod, Map locales) {
		IAttrDefRec attrRec = null;
		try {
			// A user-defined attribute type is resolved to the attribute number it is based on.
			// That number then drives the current-user check, the type table lookup, the
			// definition OID and the stored type number. The original number is kept for the
			// user-defined checks.
			int pnUserDefInfoAtnum = attrTypeNum;
			if (oAttrMethod.isUserDefinedAttrType(attrTypeNum)) {
				pnUserDefInfoAtnum = oAttrMethod.getOrgAttrNum(attrTypeNum);
			}
			
			// Diese Attribute erhalten den aktuellen Benutzer als Wert
			if (pnUserDefInfoAtnum == 1009 || 
					pnUserDefInfoAtnum == 1290) {
				// The check uses the resolved number, so a user-defined type based on either of
				// these also gets the current user. The locale and type number of the AML value
				// are kept.
				attrValue = new AAttrValue(m_currentUser, attrValue.getLocaleId(), attrValue.getATN(), null);
			}
			
			// This stays null when the method lookup throws. Cases 106 and 108 below read its
			// fields, so they then fail, and the outer catch turns that into a null result.
			AttrTypeTbl attrTypeTblEntry = null;
			try {
				attrTypeTblEntry = oAttrMethod.getAttrTypeTblEntry(pnUserDefInfoAtnum);
			}
			catch(com.quadetro.aris.common.method.logic.AMethodException amex) {
				// Nothing to do here
			}

			// The locale OID is looked up by the locale number boxed as an Integer. An unknown
			// locale yields null, and the record is built with a null locale.
			IOID oidLocale = (IOID) locales.get(pnLocaleId);
			
			//Sprache kommt jetzt mit aus der AML
			IOID pxAttrDefOID = getOIDFactory().createAttrDefOIDByATN(pnUserDefInfoAtnum);
			final int ownerTableID = pxAttrDefOID.getTableID();
			// Each table ID from 101 to 111 maps to one record class. Any other ID is only logged
			// as severe and leaves attrRec null, so the method returns null.
			switch (ownerTableID) {
				case 101:
					attrRec = new AAttrTextDefRecord(pxOID, pxAttrDefOID, pnUserDefInfoAtnum, oidLocale, attrValue);
					break;
				case 102:
					attrRec = new AAttrDateDefRecord(pxOID, pxAttrDefOID, pnUserDefInfoAtnum, oidLocale, attrValue.getSValue());
					break;
				case 103:
					attrRec = new AAttrTimeDefRecord(pxOID, pxAttrDefOID, pnUserDefInfoAtnum, oidLocale, attrValue.getSValue());
					break;
				case 104:
					attrRec = new AAttrTimeStampDefRecord(pxOID, pxAttrDefOID, pnUserDefInfoAtnum, oidLocale, attrValue.getSValue());
					break;
				case 105:
					attrRec = new AAttrPeriodDefRecord(pxOID, pxAttrDefOID, pnUserDefInfoAtnum, oidLocale, attrValue.getSValue());
					break;
				case 106:
					// The text is normalised first and then turned into a number with
					// getTypeNumFromText. For base type 2, Boolean.valueOf accepts only "true" in
					// any case: "TRUE" becomes "5", and "yes" or "false" become "4". A
					// NoAPINameException is rethrown unchecked, so it also ends in the outer catch
					// and gives null.
					String attrValueStr = attrValue.getSValue();
					// Enums um direkte Zahl ersetzen
					if (attrTypeTblEntry.AttrBaseTypeNum == 2) {
						// Wert String durch Zahl wie in der Datenbank vorhanden ersetzen
						if (Boolean.valueOf(attrValue.getSValue()))
							attrValueStr = Integer.toString(5);
						else
							attrValueStr = Integer.toString(4);
					}
					else if (attrTypeTblEntry.AttrBaseTypeNum == 3) {
						// Base type 3 changes the text only for user-defined types. There the
						// value is read as a GUID and mapped to the user-defined value type number
						// through the method instance; for other types the text passes on
						// unchanged.
						if (oAttrMethod.isUserDefinedAttrType(attrTypeNum)) {
							attrValueStr = Integer.toString(getMethodFilter().getMethodInstance().getIMiscMethod().getUserDefinedAttrValueTypeNum(attrTypeNum, AServerRuntime.theInstance().getGUIDFactory().createGUID(attrValueStr)));
						}
					} 
					else if (pnUserDefInfoAtnum == 1387) {
						// The text value of attribute 1387 is converted to an attribute type
						// number against the full method before the common conversion below.
						attrValueStr = Integer.toString(AAMLHelper.getAttrTypeNum(attrValueStr, this.getMethodFilter().getFullMethod()));
					}
					int attrValueType = 0;
					try {
						attrValueType = AAMLHelper.getTypeNumFromText(attrValueStr);	
					} catch (NoAPINameException e) {
						throw new RuntimeException("no api name found", e);
					}
					// The stored value is the number produced by getTypeNumFromText, not the AML
					// text.
					attrRec = new AAttrLongDefRecord(pxOID, pxAttrDefOID, pnUserDefInfoAtnum, oidLocale, attrValueType);
					break;
				case 107:
					attrRec = new AAttrDoubleDefRecord(pxOID, pxAttrDefOID, pnUserDefInfoAtnum, oidLocale, attrValue.getSValue());
					break;
				case 108:
					//Abfangen: wenn das Double eigentlich zu einem test Attribut mit Systemkennzahl gehoert, dann soll der Zahlenwert ersetzt werden, falls der Wert mit dem Text  in der AML mitgeliefert wird.
					if (attrTypeTblEntry.AttrBaseTypeNum == 15) {
						// For base type 15 the value is split at the first semicolon. For example,
						// 12.5;7 is kept as it is because 7 parses as an integer. 12.5;NAME is
						// compared, ignoring case, with the API name of the type's default value
						// entry; on a match it becomes 12.5 followed by that entry's value type
						// number, and otherwise it fails. A value with no semicolon makes
						// substring throw, which also ends in null.
						String sValueTemp = attrValue.getSValue();
						int nTrennzeichen = sValueTemp.indexOf(";");
						String sTextwert = sValueTemp.substring(nTrennzeichen+1, sValueTemp.length());
						String sZahlenwert = sValueTemp.substring(0, nTrennzeichen);
						try {
							Integer.parseInt(sTextwert);	
						}
						catch(NumberFormatException ex) {
							//Textwert ist kein Integerwert, daraus wird wohl ein Enum der Systemobjekte, die zur Zahl gehoeren
							AttrValueTypeTbl testattributenumern = oAttrMethod.getAttrValueTypeTblEntry(attrTypeTblEntry.AttrTypeNum, attrTypeTblEntry.DefAttrTypeValueNum);
							if (testattributenumern.a_APIName.equalsIgnoreCase(sTextwert)) {
								sValueTemp = sZahlenwert + ";" + testattributenumern.AttrValueTypeNum;
								attrValue = new AAttrValue(sValueTemp, attrValue.getLocaleId(), attrValue.getATN(), null);
							}
							else {
								throw new NumberFormatException();
							}
						}										
					}
					// Uses the possibly rewritten attrValue, so the stored text carries the
					// numeric value type after a successful match.
					attrRec = new AAttrDoubleAndLongDefRecord(pxOID, pxAttrDefOID, pnUserDefInfoAtnum, oidLocale, attrValue.getSValue());
					break;
				case 109:
					attrRec = new AAttrTextAndLongDefRecord(pxOID, pxAttrDefOID, pnUserDefInfoAtnum, oidLocale, attrValue.getSValue());
					break;
				case 110:
					attrRec = new AAttrGUIDAndLongDefRecord(pxOID, pxAttrDefOID, pnUserDefInfoAtnum, oidLocale, attrValue.getSValue());
					break;
				case 111:
					attrRec = new AAttrBlobDefRecord(pxOID, pxAttrDefOID, pnUserDefInfoAtnum, oidLocale, attrValue.getSValue());
					break;
				default:
					Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "Unknown TableID :'" + ownerTableID + "'");
					break;
			} // switch
		}
		catch (Exception ex) {
			// Any exception from the steps above, RuntimeExceptions included, is logged as a
			// warning with the AML attribute number and value, and the method returns null.
			Logger	.getLogger("com.quadetro.aris.server.Exceptions")
					.log(Level.WARNING, "Could not create Attr: "+attrTypeNum+","+attrValue.getSValue(), ex);

			attrRec = null;
		}
		
		// Only records that were built get the user-defined type GUID, and the check uses the
		// number from the AML, not the resolved one. If the GUID cannot be found, the record
		// already built is discarded and null is returned.
		if (attrRec != null && oAttrMethod.isUserDefinedAttrType(attrTypeNum)) {
			try {
				attrRec.setTypeGUID(getMethodFilter().getFullMethod().getIMiscMethod().getUserDefinedAttributeGUID(attrTypeNum));
			}
			catch (com.quadetro.aris.common.method.logic.AMethodException ex) {
				Logger	.getLogger("com.quadetro.aris.server.Exceptions")
						.log(Level.WARNING, "Could not get user def Attr guid: "+attrTypeNum+","+attrValue, ex);

				return null;
			}
		}
		
		return attrRec;
	}

	/**
	 * Datensatz f\uFFFDr Font-Element innerhalb eines Font-Stylesheet.
	 */
	IFontStyleNodeRec createFontStyleNodeRec(IXMLData data, Map locales, IOID pxParentOID) {
		// LocaleId must be a decimal integer; nothing here catches a parse failure, so a missing
		// or malformed value throws out of this method. Each node gets a fresh OID with table 13
		// and points to its parent stylesheet.
		ALogfont logFont = AAMLHelper.createLogFont(data);
		IOID oidLocale = (IOID) locales.get(Integer.parseInt(data.getAttribute("LocaleId")));
		return new AFontStyleNodeRecord(m_OIDFactory.createNewId(13), pxParentOID, oidLocale, logFont);
	}

	/**
	 * Datensatz f\uFFFDr Model (ROOT).
	 */
	IModelRec createModelRecord(IOID pxActRoot, IXMLData data) {
		AModelRecord modelRec;
		try {
			// The model OID and type number form the required part; if either fails, null is
			// returned and none of the optional settings below are read.
			String sModelID = data.getAttribute("Model.ID");
			IOID pxModelOID = getOIDFactory().create(sModelID, 30);
			
			String sTypeNum = data.getAttribute("Model.Type");
			int nTypeNum = AAMLHelper.getTypeNumFromText(AAMLHelper.ItemType.MODEL, sTypeNum);
			modelRec = new AModelRecord(pxModelOID, pxActRoot, nTypeNum, m_oModelDefaults);
		}
		catch (Exception ex) {
			log(data, "Could not create Model!", ex);
			return null;
		}

		// Defaults - falls Attribute fehlen, bleiben die vorkonfigurierten Werte
		// ---
		// Scale
		try {
			// Each optional setting below sits in its own try, so a malformed value is logged and
			// the next setting is still read. Scale is parsed as a short, so a value above 32767
			// is rejected and logged.
			String sScale = data.getAttribute("Scale");
			 if (sScale != null) {
				modelRec.setScale(Short.parseShort(sScale));
			 }
		 }
		 catch (Exception ex) {
			log(data, "Could not add 'Scale' to Model!", ex);
		 }
		 
		try {
			String sPrintScale = data.getAttribute("PrintScale");
			 if (sPrintScale != null) {
				modelRec.setPrintScale(Short.parseShort(sPrintScale));
			 }
		 }
		 catch (Exception ex) {
			log(data, "Could not add 'PrintScale' to Model!", ex);
		 }


		try {
			// Gridsize
			String sGridSize = data.getAttribute("GridSize");
			 if (sGridSize != null) {
				modelRec.setGridSize(Short.parseShort(sGridSize));
			 }
		 }
		 catch (Exception ex) {
			log(data, "Could not add 'GridSize' to Model!", ex);
		 }


		try {
			// Attr Handling
			String sAttrHandl = data.getAttribute("AttrHandling");
			// The four recognised names map to 0, 1, 2 and 3. Any other text leaves the
			// preconfigured value without a log entry.
			if (sAttrHandl != null){
				if (sAttrHandl.equals("OVERLAP")) {
					modelRec.setAttrHandling((short) 0);
				}
				else if (sAttrHandl.equals("RESIZESYM")) {
					modelRec.setAttrHandling((short) 1);
				}
				else if (sAttrHandl.equals("BREAKATTR")) {
					modelRec.setAttrHandling((short) 2);
				}
				else if (sAttrHandl.equals("SHORTENATTR")) {
					modelRec.setAttrHandling((short) 3);
				}
			}
		 }
		 catch (Exception ex) {
			log(data, "Could not add 'AttrHandling' to Model!", ex);
		 }


		try {
			// Arc Radius
			String sArcRadius = data.getAttribute("ArcRadius");
			 if (sArcRadius != null) {
				modelRec.setArcRadius(Integer.parseInt(sArcRadius));
			 }
		 }
		 catch (Exception ex) {
			log(data, "Could not add 'ArcRadius' to Model!", ex);
		 }


		try {
			// Curve Radius
			String sCurveRadius = data.getAttribute("CurveRadius");
			 if (sCurveRadius != null) {
				modelRec.setCurveRadius(Integer.parseInt(sCurveRadius));
			 }
		 }
		 catch (Exception ex) {
			log(data, "Could not add 'CurveRadius' to Model!", ex);
		 }


		try {
			// Background-Farbe
			String sBackColor = data.getAttribute("BackColor");
			 // The color is read as decimal first and as hexadecimal only if that fails. So
			 // 16777215 and FFFFFF both give 16777215, but 10 is read as ten, not sixteen. A value
			 // that is neither ends in the outer catch and is logged.
			 if (sBackColor != null) {
			 	int anColor;
			 	try {
					anColor = Integer.parseInt(sBackColor);
			 	}
			 	catch (NumberFormatException ex) {
					anColor = Integer.parseInt(sBackColor, 16);
			 	}

				modelRec.setBackgroundColor(anColor);
			 }
		 }
		 catch (Exception ex) {
			log(data, "Could not add 'BackgroundColor' to Model!", ex);
		 }


		try {
			// Verbindungstyp schr\uFFFDg oder gerade
			String sCxnMode = data.getAttribute("CxnMode");
			// Only ANGULAR (0) and ONLYVERTICAL (1) are recognised; other values leave the
			// connection mode unchanged.
			if (sCxnMode != null) {
				if (sCxnMode.equals("ANGULAR")) {
					modelRec.setCxnMode((short) 0);
				}
				else if (sCxnMode.equals("ONLYVERTICAL")) {
					modelRec.setCxnMode((short) 1);
				}
			}
		}
		catch (Exception ex) {
			log(data, "Could not add 'CxnMode' to Model!", ex);
		}


		try {
            // Gridmode
			String sGridUse = data.getAttribute("GridUse");
			if (sGridUse != null) {
				// The text goes through getYES_NO, the same conversion the prefix's Default flag
				// uses.
				modelRec.setGridUse(AAMLHelper.getYES_NO(sGridUse));
			}
		 }
		 catch (Exception ex) {
			log(data, "Could not add 'GridUse' to Model!", ex);
		 }


		 try {
			 // LastUpdated is converted with string2TimeStamp; the definition records below repeat
			 // this same optional step.
			 String sLastUpdated = data.getAttribute("LastUpdated");

			 if (sLastUpdated != null) {
				 modelRec.setLastUpdated(AAMLHelper.string2TimeStamp(sLastUpdated));
			 }
		 }
		 catch (Exception ex) {
			 log(data, "Could not add 'LastUpdate' to Model!", ex);
		 }

		
		return modelRec;
	}


	/**
	 * Datensatz f\uFFFDr ein Objekt Definition.
	 */
	IObjDefRec createObjDefRecord(IOID pxParentOID, IXMLData data) {
		try {
			// The OID, type number, symbol and reorg conversions form the required part. A failure
			// there logs and returns null, so callers must handle a missing definition.
			String sObjDefID = data.getAttribute("ObjDef.ID");
			IOID pxObjDefOID = getOIDFactory().create(sObjDefID, 25);
			String sTypeNum = data.getAttribute("TypeNum");
			int nTypeNum = AAMLHelper.getTypeNumFromText(AAMLHelper.ItemType.OBJDEF, sTypeNum);
			AObjDefRecord objDefRec = new AObjDefRecord(pxObjDefOID, pxParentOID, nTypeNum);

			// A subtype that is not a decimal number is dropped without logging, and the record is
			// still returned.
			String sSubTypeNum = data.getAttribute("SubTypeNum");
			if (sSubTypeNum != null && sSubTypeNum.length() != 0){
				try {
					objDefRec.setSubTypeNum(Integer.parseInt(sSubTypeNum));
				}
				catch(NumberFormatException ex) {
					//Unbekannte SubTyp Nummer, nichts setzten
				}
			}
			
			
			String sDefSymbolNum = data.getAttribute("SymbolNum");
			if (sDefSymbolNum != null && sDefSymbolNum.length() != 0){
				// SymbolNum goes through the same symbol text lookup used for occurrence symbols.
				objDefRec.setDefSymbolNum(AAMLHelper.getTypeNumFromText(AAMLHelper.ItemType.SYMBOL, sDefSymbolNum));
			}
		
			String sReorg = data.getAttribute("Reorg");
			if (sReorg != null && sReorg.length() != 0) {
				objDefRec.setReorg(AAMLHelper.getReorg(sReorg));
			}
			
			 // Only the timestamp has its own try; every other failure leaves through the outer
			 // catch.
			 try {
				 String sLastUpdated = data.getAttribute("LastUpdated");
	
				 if (sLastUpdated != null) {
					 objDefRec.setLastUpdated(AAMLHelper.string2TimeStamp(sLastUpdated));
				 }
			 }
			 catch (Exception ex) {
				 log(data, "Could not add 'LastUpdate' to ObjDef!", ex);
			 }

			return objDefRec;
		}
		catch (Exception ex) {
			log(data, "Could not create 'ObjDef'!", ex);
			return null;
		}
	}

	
	/**
	 * Datensatz f\uFFFDr eine OLE-Objekt Definition.
	 */
	IComObjDefRec createComObjDefRecord(IXMLData data) {
		// Unlike the other definition methods, nothing here catches a failure of OID creation or
		// of the constructor, so such a failure propagates to the caller. Link is passed exactly
		// as read.
		IOID pxOLEDefOID = getOIDFactory().create(data.getAttribute("OLEDef.ID"), 27);
		AComObjDefRecord oleDefRec = new AComObjDefRecord(pxOLEDefOID, data.getAttribute("Link"));
		
		 try {
			 String sLastUpdated = data.getAttribute("LastUpdated");

			 if (sLastUpdated != null) {
				 oleDefRec.setLastUpdated(AAMLHelper.string2TimeStamp(sLastUpdated));
			 }
		 }
		 catch (Exception ex) {
			 log(data, "Could not add 'LastUpdate' to ComObjDef!", ex);
		 }

		return oleDefRec;
	}
	
	/**
	 * Datensatz f\uFFFDr eine Freiform-Textdefinition.
	 */
	ITextDefRec createFFTextDefRecord(IXMLData data) {
		try {
			// The text definition needs only its id; the timestamp is optional.
			String sTextDefID = data.getAttribute("FFTextDef.ID");
			IOID pxTextDefOID = getOIDFactory().create(sTextDefID, 28);
			AFFTextDefRecord textDefRec = new AFFTextDefRecord(pxTextDefOID);
			
			 try {
				 String sLastUpdated = data.getAttribute("LastUpdated");
	
				 if (sLastUpdated != null) {
					 textDefRec.setLastUpdated(AAMLHelper.string2TimeStamp(sLastUpdated));
				 }
			 }
			 catch (Exception ex) {
				 log(data, "Could not add 'LastUpdate' to TextDef!", ex);
			 }

			return textDefRec;
		}
		catch (Exception ex) {
			log(data, "Could not create FFTextDef!", ex);
			return null;
		}
	}
	
	
	/**
	 * Datensatz f\uFFFDr ein Objekt Occurrence.
	 */
	IObjOccRec createObjOccRecord(IOID pxParentOID, IXMLData data, ZOrderManager zOrderManager) {
		// Declared outside the try so the catch can tell whether the OID was already created.
		IOID pxOID = null;
		AObjOccRecord objOccRec;
		
		try {
			String sObjOccID = data.getAttribute("ObjOcc.ID");
			pxOID = getOIDFactory().create(sObjOccID, 33);
			String sObjDef_ID = data.getAttribute("ObjDef.IdRef");

			// The referenced definition id is resolved with get, while the occurrence's own id
			// goes through create with table 33.
			IOID pxObjDefOID = getOIDFactory().get(sObjDef_ID);
			
			String sTypeNum = data.getAttribute("SymbolNum");
			int nTypeNum = AAMLHelper.getTypeNumFromText(AAMLHelper.ItemType.SYMBOL, sTypeNum);
			
            IGUID symbolTypeGuid = null;
            // A user-defined symbol number arrives negative. Masking keeps the low 16 bits, so
            // -65531 (0xFFFF0005) becomes 5. The symbol GUID is then fetched and stays null if the
            // method has none.
            if (getMethodFilter().getFullMethod().getISymbolMethod().isUserDefinedSymbol(nTypeNum))
            {
            	// Mapping der Symbolnummer bei userdef 'als negativen Wert' in der AML
            	nTypeNum = nTypeNum & 0x0000FFFF; //nur 2Byte, neg. Vorzeichen entfernen
            	try {
            		symbolTypeGuid = getMethodFilter().getFullMethod().getIMiscMethod().getUserDefinedSymbolGUID(nTypeNum);
            	} 	catch (AMethodException ex) {
	    			//UDSymbol nicht vorhanden
	    			symbolTypeGuid = null;
            	}
            }
						
			// Every object occurrence record receives the OEM profile of the method instance.
			objOccRec = new AObjOccRecord(getMethodFilter().getMethodInstance().getIMethod().getOEMProfile(), pxOID, pxParentOID, pxObjDefOID, nTypeNum, symbolTypeGuid);
		} catch (Exception ex) {
			log(data, "Could not create ObjOcc!", ex);
			
			// A failed occurrence whose OID already exists is put on the method filter, and
			// createCxnOccRecord later drops connection occurrences that end at it.
			if (pxOID != null) {
				getMethodFilter().addFilter(pxOID);
			}
			
			return null;
		}

		// The z-order is set before the optional attributes, so later failures do not affect it.
		setRecordZOrder(data, zOrderManager, objOccRec);

		// Each flag starts from its default. Active and visible hold unless the AML says NO;
		// shadow, expanded and embedding container are set only when it says YES.
		int nActiveBin = 1;
		try {
			String sActive = data.getAttribute("Active");
			if (sActive != null && sActive.equals("NO")) {
				nActiveBin = 0;
			}
		}
		catch (Exception ex) {
			log(data, "Could not add 'Active' to ObjOcc!", ex);
		}

		int nShadowBin = 0;
		try {
			String sShadow = data.getAttribute("Shadow");
			if (sShadow != null && sShadow.equals("YES")) {
				nShadowBin = 1;
			}
		}
		catch (Exception ex) {
			log(data, "Could not add 'Shadow' to ObjOcc!", ex);
		}

		int nVisibleBin = 1;
		try {
			String sVisible = data.getAttribute("Visible");
			if (sVisible != null && sVisible.equals("NO")) {
				nVisibleBin = 0;
			}
		}
		catch (Exception ex) {
			log(data, "Could not add 'Visible' to ObjOcc!", ex);
		}

		int nExpandBin = 0;
		try {
			String sExpanded = data.getAttribute("Expanded");
			if (sExpanded != null && sExpanded.equals("YES")) {
				nExpandBin = 1;
			}
		}
		catch (Exception ex) {
			log(data, "Could not add 'Expanded' to ObjOcc!", ex);
		}

		int nEmbedContainerBin = 0;
		try {
			String sEmbeddingContainer = data.getAttribute("EmbeddingContainer");
			if (sEmbeddingContainer != null && sEmbeddingContainer.equals("YES")) {
				nEmbedContainerBin = 1;
			}
		}
		catch (Exception ex) {
			log(data, "Could not add 'EmbeddingContainer' to ObjOcc!", ex);
		}
		
		// Flags: 1 inaktiv, 2 versteckt, 4 Schatten, 8 expandiert, 0x10 Einbettungscontainer, 0x20 Symboleffekt
		int aFlag = 0;
		// The bits combine: Active=NO with Shadow=YES gives 1|4 = 5, and adding Visible=NO gives
		// 7.
		if (nActiveBin == 0)
			aFlag |= 1;
		if (nShadowBin != 0)
			aFlag |= 4;
		if (nVisibleBin == 0)
			aFlag |= 2;
		if (nExpandBin != 0)
			aFlag |= 8;
		if (nEmbedContainerBin != 0)
			aFlag |= 0x10;

		// Hints is an optional decimal integer; a bad value is logged and the flags are still
		// written.
		String sHints = data.getAttribute("Hints");
		if (sHints != null && sHints.length() != 0){
			try {
				objOccRec.setHints(Integer.parseInt(sHints));
			}
			catch(NumberFormatException ex) {
				log(data, "Could not add 'Hints' to ObjOcc!", ex);
			}
		}
		
		// Any non-empty HasSymbolEffect value, NO included, sets the 0x20 bit.
		String sHasSymbolEffect = data.getAttribute("HasSymbolEffect");
		if (sHasSymbolEffect != null && sHasSymbolEffect.length() != 0){
			try {
				aFlag |= 0x20;
			}
			catch(NumberFormatException ex) {
				log(data, "Could not add 'HasSymbolEffect' to ObjOcc!", ex);
			}
		}
		
		// The flags are written once, after all bits are collected.
		objOccRec.setFlags(aFlag);
		
		return objOccRec;
	}

	
    /**
     * Stores the AML z-order on the record and registers it with the manager, so getNewZOrder will
     * not hand it out afterwards. A missing Zorder is stored as -1 and not registered. A
     * non-numeric one is logged and leaves the z-order unset here.
     */
    private void setRecordZOrder(IXMLData data, ZOrderManager zOrderManager, IZOrder recZOrder) {
		try {
			String sZOrder = data.getAttribute("Zorder");
			// Wenn kein ZOrder gesetzt, dann auf -1 setzen
			if (sZOrder == null) {
				recZOrder.setAMLZOrder(-1);
			}
			else {
				int nZOrder = Integer.parseInt(sZOrder);
				recZOrder.setAMLZOrder(nZOrder);
				
				zOrderManager.addZOrder(nZOrder);
			}
		}
		catch (Exception ex) {
			log(data, "Could not add 'ZOrder' to an Occ!", ex);
		}
	}
    
	/**
	 * Datensatz f\uFFFDr ein Attribut Occurrence.
	 */
	IAttrOccRec createFFTAttrOccRec(IOID pxOwnerOID, IOID pxAttrDefOID, IXMLData data, int defAttributeType) {
		
		// The type number is the one the caller passes. Unlike createAttrOccRecord, no port, order
		// number, offsets or rotation are read.
		IAttrOccRec attrOccRec = _createAttrOccRec(pxOwnerOID, pxAttrDefOID, defAttributeType);
		// Free-form alignment codes 3 to 5 are used here.
		attrOccRec.setAlignment(getAlignment(data, true));
		
		int nAlignment = 0;
		// SymbolFlag is expected to be present, since equals is called on it directly. SYMBOL-type
		// values add 1 and attribute-name values add 2, and postit variants count like their base
		// form. For example, ATTRNAME_AND_SYMBOL_AND_POSTIT gives 3, while TEXT or an unknown
		// value gives 0.
		String sSymbolFlag = data.getAttribute("SymbolFlag");
		// NOT-Flag: Abwertskala gibt es nicht mehr, Default Text
		if (!sSymbolFlag.equals("TEXT")) {
			// SYMBOL
			if (sSymbolFlag.equals("SYMBOL") || sSymbolFlag.equals("SYMBOL_AND_POSTIT")) {
				nAlignment |= 1;
				
			}
			else if (sSymbolFlag.equals("WIDTH_ATTR_NAME") || sSymbolFlag.equals("ATTRNAME_AND_POSTIT") || sSymbolFlag.equals("ATTRNAME")) {
				nAlignment |= 2;
				
			}
			else if (sSymbolFlag.equals("ATTR_NAME_AND_SYMBOL") || sSymbolFlag.equals("ATTRNAME_AND_SYMBOL_AND_POSTIT")) {
				nAlignment |= 2 | 1;
			}
		}
		
		attrOccRec.setFlags(nAlignment);
		
		 try {
			// The font stylesheet reference is resolved with get; a failure is logged and leaves
			// the stylesheet unset.
			String sFontSS = data.getAttribute("FontSS.IdRef");
			
			if (sFontSS != null) {
				attrOccRec.setFontStyleSheetID(getOIDFactory().get(sFontSS));
			}
		}
		catch (Exception ex) {
			log(data, "Could not add 'FontSS.IdRef' to FFTextAttrOcc!", ex);
		}

		return attrOccRec;
	}
	
	
	
	
	/*
	 * Baut grundtypischenInhalt in AAttrOccRecord ein  
	 */
	private IAttrOccRec _createAttrOccRec(IOID pxOwnerOID, IOID pxAttrDefOID, int attrTYpeNum) {
		AAttrOccRecord attrOccRec;
		
		try {
			// Every attribute occurrence gets a fresh OID with table 38, since nothing in the AML
			// supplies one. On failure, null is returned after a log entry without position,
			// because no element is passed.
			IOID pxAttrOccOID = getOIDFactory().createNewId(38);
			attrOccRec = new AAttrOccRecord(pxAttrOccOID, pxOwnerOID, pxAttrDefOID, attrTYpeNum);
		}
		catch (Exception ex) {
			log(null, "Could not create AttrOcc!", ex);
			return null;
		}
		
		return attrOccRec;

	}
	
	
	
	/**
	 * Datensatz f\uFFFDr ein Attribut Occurrence.
	 */
	IAttrOccRec createAttrOccRecord(IOID pxOwnerOID, IOID pxAttrDefOID, IXMLData data, boolean acknowledgeOnly) {
		String sAttrType = "";
		AAttrOccRecord attrOccRec;
		
		try {
			// Two numbers come from the same text. attrTypeNum drives the user-defined check and
			// the GUID lookup, and the original number becomes the record's type.
			sAttrType = data.getAttribute("AttrTypeNum");
			int attrTypeNum = AAMLHelper.getAttrTypeNum(sAttrType, getMethodFilter().getFullMethod());
			int defAttributeType = AAMLHelper.getOriginalAttrTypeNum(sAttrType, getMethodFilter().getFullMethod());
			attrOccRec = (AAttrOccRecord) _createAttrOccRec(pxOwnerOID, pxAttrDefOID, defAttributeType); 
			
			// A user-defined type whose GUID cannot be found drops the occurrence.
			if (getMethodFilter().getFullMethod().getIAttributeMethod().isUserDefinedAttrType(attrTypeNum)) 
			{
				try {
					attrOccRec.setTypeGUID(getMethodFilter().getFullMethod().getIMiscMethod().getUserDefinedAttributeGUID(attrTypeNum));
				}
				catch (com.quadetro.aris.common.method.logic.AMethodException ex) {
					Logger	.getLogger("com.quadetro.aris.server.Exceptions")
							.log(Level.WARNING, "Could not get user def Attr guid: "+attrTypeNum+","+sAttrType, ex);

					return null;
				}
			}
		}
		catch (AConfigurationProviderException ex) {
			// Warnung und Attribut nicht beruecksichtigen.
			logMessage(data,"AML.import.warning.UNKOWN_USERDEF_ATTROCC.WRG",sAttrType);
			// A configuration failure is reported as an unknown user-defined attribute. Any other
			// failure is reported as an unknown attribute, with its stack trace sent to the
			// exceptions logger. Either way the occurrence is dropped.
			return null;
		}
		catch (Exception ex) {
			logMessage(data,"AML.import.warning.UNKOWN.WRG",sAttrType,ex);
			return null;
		}
		
		 try {
			// The second argument of getPortNum is true only when acknowledgeOnly is false and
			// pxAttrDefOID has table ID 34 or 62. These are the numbers this factory uses for
			// connection and external connection occurrence OIDs.
			String sPort = data.getAttribute("Port");
			
			attrOccRec.setPort(com.quadetro.aris.server.bl.logic.aml.AAMLHelper.getPortNum(sPort, !acknowledgeOnly && (pxAttrDefOID.getTableID() == 34 || pxAttrDefOID.getTableID() == 62)));
		}
		catch (Exception ex) {
			log(data, "Could not add 'Port' to AttrOcc!", ex);
		}

		try {
			// OrderNum is parsed as a short. A missing or malformed value makes parseShort throw,
			// which is logged and leaves the order number unset.
			String sOrderNum = data.getAttribute("OrderNum");
			attrOccRec.setOrderNum(Short.parseShort(sOrderNum));
		}
		catch (Exception ex) {
			log(data, "Could not add 'OrderNum' to AttrOcc!", ex);
		}

		// Standard alignment codes 0 to 2 are used here.
		attrOccRec.setAlignment(getAlignment(data, false));
		

		int nAlignment = 0;
		// Only the three plain names are recognised; for example, ATTR_NAME_AND_SYMBOL gives 3.
		// Postit variants accepted by createFFTAttrOccRec give 0 here.
		String sSymbolFlag = data.getAttribute("SymbolFlag");
		// NOT-Flag: Abwertskala gibt es nicht mehr, Default Text
		if (!sSymbolFlag.equals("TEXT")) {
			// SYMBOL
			if (sSymbolFlag.equals("SYMBOL")) {
				nAlignment |= 1;
				
			}
			// Text
			else if (sSymbolFlag.equals("WIDTH_ATTR_NAME")) {
				nAlignment |= 2;
				
			}
			// Text und Symbol
			else if (sSymbolFlag.equals("ATTR_NAME_AND_SYMBOL")) {
				nAlignment |= 2 | 1;
			}
		}
		
		attrOccRec.setFlags(nAlignment);
		
		
		 try {
			String sFontSS = data.getAttribute("FontSS.IdRef");
			
			if (sFontSS != null) {
				attrOccRec.setFontStyleSheetID(getOIDFactory().get(sFontSS));
			}
		}
		catch (Exception ex) {
			log(data, "Could not add 'FontSS.IdRef' to AttrOcc!", ex);
		}

		
		 try {
			// Offsets and rotation are optional and parsed separately, so a malformed OffsetX does
			// not stop OffsetY from being read.
			String sOffsetX = data.getAttribute("OffsetX");
			if (sOffsetX != null) {
				attrOccRec.setXOffset(Integer.parseInt(sOffsetX));
			}
		}
		catch (Exception ex) {
			log(data, "Could not add 'OffsetX' to AttrOcc!", ex);
		}

		
		 try {
			String sOffsetY = data.getAttribute("OffsetY");
			if (sOffsetY != null) {
				attrOccRec.setYOffset(Integer.parseInt(sOffsetY));
			}
		}
		catch (Exception ex) {
			log(data, "Could not add 'OffsetY' to AttrOcc!", ex);
		}

		
		 try {
			String sRotation = data.getAttribute("Rotation");
			
			if (sRotation != null) {
				attrOccRec.setRotation(Short.parseShort(sRotation));
			}
		}
		catch (Exception ex) {
			log(data, "Could not add 'Rotation' to AttrOcc!", ex);
		}

		
		return attrOccRec;
	}

	
	
	/**
	 * Extrahiert aus den Daten die Ausrichtung.
	 * Freiform-Texte verwenden eigene Werte (3 links, 4 zentriert, 5 rechts).
	 */
	private static short getAlignment(IXMLData data, boolean bIsFFText) {
		// CENTER gives 4 for free-form text and 1 otherwise, and RIGHT gives 5 or 2. LEFT, any
		// other text, or a missing attribute give 3 or 0.
		String sAlignment = data.getAttribute("Alignment");
		
		short nAlignment = 0;
		
		if (sAlignment != null) {
			if (sAlignment.equals("CENTER")) {
				nAlignment = bIsFFText ? (short) 4 : (short) 1;
			}
			else if (sAlignment.equals("RIGHT")) {
				nAlignment = bIsFFText ? (short) 5 : (short) 2;
			}
			else {
				nAlignment = bIsFFText ? (short) 3 : (short) 0;
			}
		}
		else {
			nAlignment = bIsFFText ? (short) 3 : (short) 0;
		}
		
		return nAlignment;
	}
	
	
	
	/**
	 * Datensatz f\uFFFDr eine Grafik.
	 */
	IGfxRec createGfxRecord(IOID pxOwnerOID, IXMLData data, ZOrderManager zOrderManager) {
		// the GfxID may be missing, then a new one is created
		String sGfxID = data.getAttribute("GfxObj.ID");
		// Without GfxObj.ID a new OID with table 37 is minted instead of one derived from the AML
		// id.
		IOID pxGfxOID;
		if(sGfxID != null) {
			pxGfxOID = getOIDFactory().create(sGfxID, 37);			
		}else
			pxGfxOID = getOIDFactory().createNewId(37);			
		AGfxRecord gfxRec = new AGfxRecord(pxGfxOID, pxOwnerOID);
		
		// Registers the graphic's z-order with the shared manager like every other occurrence.
		setRecordZOrder(data, zOrderManager, gfxRec);
		
		String sHasSymbolEffect = data.getAttribute("HasSymbolEffect");
		// Any non-empty value sets the symbol effect to 1; the text itself is not interpreted.
		if (sHasSymbolEffect != null && sHasSymbolEffect.length() != 0) {
			try {
				gfxRec.setSymbolEffect(1);
			}
			catch (NumberFormatException ex) {
				log(data, "Could not add 'HasSymbolEffect' to ObjOcc!", ex);
			}
		}

		return gfxRec;
	}
	
	
	/**
	 * Datensatz f\uFFFDr eine OLE Grafik.
	 */
	IComObjOccRec createComObjOccRecord(IOID pxOwnerOID, IXMLData data, ZOrderManager zOrderManager) {
		// the OleID may be missing, then a new one is created
		String sOleID = data.getAttribute("OLEOcc.ID");
		IOID pxOleOID;
		if(sOleID != null) {
			pxOleOID = getOIDFactory().create(sOleID, 35);			
		}else
			pxOleOID = getOIDFactory().createNewId(35);			

		// The definition reference is resolved with get, and the constructor takes it before the
		// owner OID.
		String sOleDefID = data.getAttribute("OLEDef.IdRef");
		IOID pxOleDefID = getOIDFactory().get(sOleDefID);
		
		AComObjOccRecord comObjOccRec = new AComObjOccRecord(pxOleOID, pxOleDefID, pxOwnerOID);
		
		setRecordZOrder(data, zOrderManager, comObjOccRec);
		
		return comObjOccRec;
	}

	/**
	 * Datensatz f\uFFFDr  einen Union Knoten
	 */
	IUnionRec createUnionRecord(IOID pxOwnerOID, IXMLData data, ZOrderManager zOrderManager) {
		// Union nodes always get a fresh OID and read no id from the AML.
		IOID pxUnionOID = getOIDFactory().createNewId(32);			
		AUnionRecord unionRec = new AUnionRecord(pxUnionOID, pxOwnerOID);
		
		setRecordZOrder(data, zOrderManager, unionRec);
		
		// Flags is taken as a decimal integer and stored as given, unlike occurrence flags, which
		// are assembled from separate attributes.
		String sFlags = data.getAttribute("Flags");
		if (sFlags != null && sFlags.length() != 0){
			try {
				unionRec.setFlags(Integer.parseInt(sFlags));
			}
			catch(NumberFormatException ex) {
				log(data, "Could not add 'Flags' to Union!", ex);
			}
		}
		
		return unionRec;
	}


	/**
	 * Datensatz f\uFFFDr ein FFTextOcc.
	 */
	ITextOccRec createFFTextOccRecord(IOID pxOwnerOID, IXMLData data, ZOrderManager zOrderManager) {
		AFFTextOccRecord textOccRec;
		
		try {
			IOID pxTextOccOID;
			
			// An occurrence without FFTextOcc.ID gets a fresh OID with table 36; the definition
			// reference is resolved with get.
			String sTextOcc = data.getAttribute("FFTextOcc.ID");
			if(sTextOcc != null) {
				pxTextOccOID = getOIDFactory().create(sTextOcc, 36);			
			}
			else {
				pxTextOccOID = getOIDFactory().createNewId(36);
			}
			String sTextDefID = data.getAttribute("FFTextDef.IdRef");
			IOID pxTextDefOID = getOIDFactory().get(sTextDefID);
			textOccRec = new AFFTextOccRecord(pxTextOccOID, pxOwnerOID, pxTextDefOID);
		}
		catch (Exception ex) {
			log(data, "Could not create AttrOcc!", ex);
			return null;
		}
		
		textOccRec.setAlignment(getAlignment(data, true));
		int nAlignment = 0;
		// Bit 1 is set for POSTIT and for each of the three combined postit values. SymbolFlag
		// must be present here too, as equals is called on it directly.
		String sSymbolFlag = data.getAttribute("SymbolFlag");
		// Postit sichtbar
		if (sSymbolFlag.equals("POSTIT")
				|| sSymbolFlag.equals("SYMBOL_AND_POSTIT") 
				|| sSymbolFlag.equals("ATTRNAME_AND_POSTIT")
				|| sSymbolFlag.equals("ATTRNAME_AND_SYMBOL_AND_POSTIT")) {
			nAlignment |= 1;
		}
		
		textOccRec.setFlags(nAlignment);
		// The z-order is set after the flags here, while the other occurrence methods set it
		// first; neither depends on the other.
		setRecordZOrder(data, zOrderManager, textOccRec);
		
		return textOccRec;
	}






	/**
	 * Datensatz f\uFFFDr ein CxnOcc.
	 */
	ICxnOccRec createCxnOccRecord(IOID pxModelOID, IOID pxParentOID, IXMLData data, ZOrderManager zOrderManager) {
		ACxnOccRecord cxnOccRec;
		
		try {
			String sOccID = data.getAttribute("CxnOcc.ID");
			// The occurrence OID is created with table 34, and both referenced OIDs are resolved
			// with get before the filter check.
			IOID pxOCCOID = getOIDFactory().create(sOccID, 34);
			String sCxnDef_ID = data.getAttribute("CxnDef.IdRef");
			IOID pxCxnDefOID = getOIDFactory().get(sCxnDef_ID);
			String sToOccID = data.getAttribute("ToObjOcc.IdRef");
			IOID pxToOccOID = getOIDFactory().get(sToOccID);

			// A connection occurrence whose target is on the method filter, for example one whose
			// creation failed in createObjOccRecord, is dropped before any record is built.
			if (getMethodFilter().isFiltered(pxToOccOID)) {
				return null;
			}
			
			cxnOccRec = new ACxnOccRecord(pxOCCOID, pxModelOID, pxCxnDefOID, pxParentOID, pxToOccOID);
		}
		catch (Exception ex) {
			log(data, "Could not create CxnOcc!", ex);
			return null;
		}

		setRecordZOrder(data, zOrderManager, cxnOccRec);

		int nActiveBin = 1;
		try {
			String sActive = data.getAttribute("Active");
			if (sActive != null && sActive.equals("NO")) {
				nActiveBin = 0;
			}
		}
		catch (Exception ex) {
			log(data, "Could not add 'Active' to CxnOcc!", ex);
		}

		// The bit is set when Diagonal is NO; YES or a missing value leaves it clear.
		int nDiagBin = 0;
		try {
			String sDiagonal = data.getAttribute("Diagonal");
			if (sDiagonal != null && sDiagonal.equals("NO")) {
				nDiagBin = 1;
			}
		}
		catch (Exception ex) {
			log(data, "Could not add 'Diagonal' to CxnOcc!", ex);
		}
		
		int nVisibleBin = 1;
		try {
			String sVisible = data.getAttribute("Visible");
			if (sVisible != null && sVisible.equals("NO")) {
				nVisibleBin = 0;
			}
		}
		catch (Exception ex) {
			log(data, "Could not add 'Visible' to CxnOcc!", ex);
		}

		int nEmbeddingBin = 0;
		try {
			String sEmbedding = data.getAttribute("Embedding");
			if (sEmbedding != null && sEmbedding.equals("YES")) {
				nEmbeddingBin = 1;
			}
		}
		catch (Exception ex) {
			log(data, "Could not add 'Visible' to CxnOcc!", ex);
		}

		// Flags: 1 inaktiv, 2 versteckt, 4 Diagonal, 0x10 Einbettung
		int nFlag = 0;
		if (nActiveBin == 0)
			nFlag |= 1;
		if (nDiagBin != 0)
			nFlag |= 4;
		if (nVisibleBin == 0)
			nFlag |= 2;
		// Embedding sets both the 2 and 0x10 bits; for example, Active=NO with Embedding=YES gives
		// 1|2|0x10 = 0x13.
		if (nEmbeddingBin != 0) 
			nFlag = nFlag | 2 | 0x10;
		cxnOccRec.setFlags(nFlag);

		
		String sHints = data.getAttribute("Hints");
		if (sHints != null && sHints.length() != 0){
			try {
				cxnOccRec.setHints(Integer.parseInt(sHints));
			}
			catch(NumberFormatException ex) {
				log(data, "Could not add 'Hints' to CxnOcc!", ex);
			}
		}
		
		// Arrow names go through the symbol lookup. Only a NumberFormatException from it is logged
		// here; any other exception leaves the method.
		String sSrcArrow = data.getAttribute("SrcArrow");
		if (sSrcArrow != null && sSrcArrow.length() != 0){
			try {
				int typeNumFromText = AAMLHelper.getTypeNumFromText(AAMLHelper.ItemType.SYMBOL, sSrcArrow);
				cxnOccRec.setSrcArrow(typeNumFromText);
			}
			catch(NumberFormatException ex) {
				log(data, "Could not add 'SrcArrow' to CxnOcc!", ex);
			}
		}
		
		String sTgtArrow = data.getAttribute("TgtArrow");
		if (sTgtArrow != null && sTgtArrow.length() != 0){
			try {
				int typeNumFromText = AAMLHelper.getTypeNumFromText(AAMLHelper.ItemType.SYMBOL, sTgtArrow);
				cxnOccRec.setTgtArrow(typeNumFromText);
			}
			catch(NumberFormatException ex) {
				log(data, "Could not add 'TgtArrow' to CxnOcc!", ex);
			}
		}
		
		return cxnOccRec;
	}

	
	
	/**
	 * Datensatz f\uFFFDr ein ExtCxnOccRecord.
	 */
	IRelationOccRec createExtCxnOccRecord(IOID pxModelOID, IOID pxParentOID, IXMLData data, ZOrderManager zOrderManager) {
		AExtCxnOccRecord cxnOccRec;
		try {
			// The required part matches createCxnOccRecord, but the target comes from ToOcc.IdRef
			// and is not checked against the method filter.
			String sOccID = data.getAttribute("ExtCxnOcc.ID");
			IOID pxOCCOID = getOIDFactory().create(sOccID, 62);
			String sCxnDef_ID = data.getAttribute("ExtCxnDef.IdRef");
			IOID pxCxnDefOID = getOIDFactory().get(sCxnDef_ID);
			String sToOccID = data.getAttribute("ToOcc.IdRef");
			IOID pxToOccOID = getOIDFactory().get(sToOccID);
			
			cxnOccRec = new AExtCxnOccRecord(pxOCCOID, pxModelOID, pxCxnDefOID, pxParentOID, pxToOccOID);
		}
		catch (Exception ex) {
			log(data, "Could not create ExtCxnOcc!", ex);
			return null;
		}

		setRecordZOrder(data, zOrderManager, cxnOccRec);

		int nActiveBin = 1;
		try {
			String sActive = data.getAttribute("Active");
			if (sActive != null && sActive.equals("NO")) {
				nActiveBin = 0;
			}
		}
		catch (Exception ex) {
			log(data, "Could not add 'Active' to ExtCxnOcc!", ex);
		}

		int nDiagBin = 0;
		try {
			String sDiagonal = data.getAttribute("Diagonal");
			if (sDiagonal != null && sDiagonal.equals("NO")) {
				nDiagBin = 1;
			}
		}
		catch (Exception ex) {
			log(data, "Could not add 'Diagonal' to ExtCxnOcc!", ex);
		}
		
		int nVisibleBin = 1;
		try {
			String sVisible = data.getAttribute("Visible");
			if (sVisible != null && sVisible.equals("NO")) {
				nVisibleBin = 0;
			}
		}
		catch (Exception ex) {
			log(data, "Could not add 'Visible' to ExtCxnOcc!", ex);
		}
		
		// Uses the same flag bits as connection occurrences, without the embedding bits.
		int nFlag = 0;
		if (nActiveBin == 0)
			nFlag |= 1;
		if (nDiagBin != 0)
			nFlag |= 4;
		if (nVisibleBin == 0)
			nFlag |= 2;
		cxnOccRec.setFlags(nFlag);

		
		String sHints = data.getAttribute("Hints");
		if (sHints != null && sHints.length() != 0){
			try {
				cxnOccRec.setHints(Integer.parseInt(sHints));
			}
			catch(NumberFormatException ex) {
				log(data, "Could not add 'Hints' to ExtCxnOcc!", ex);
			}
		}
		
		return cxnOccRec;
	}	

	
	/**
	 * Bahndefinition.
	 */
	ILaneRec createLaneRecord(IOID pxModelOID, IXMLData data) {
		try {
			// Lanes always get a fresh OID with table 40.
			IOID pxLaneOID = getOIDFactory().createNewId(40);
			String sType = data.getAttribute("Lane.Type");
			int typeNumFromText = AAMLHelper.getTypeNumFromText(AAMLHelper.ItemType.LANE, sType);
			ALaneRecord laneRec = new ALaneRecord(pxLaneOID, pxModelOID, typeNumFromText);
			
			String sOrientation = data.getAttribute("Orientation");
	
			// Orientation must be VERTICAL (0) or HORIZONTAL (1). Any other value, or a missing
			// one, ends in the catch, and no lane is returned.
			if (sOrientation.equals("VERTICAL")) {
				laneRec.setOrientation((short) 0);
			}
			else if (sOrientation.equals("HORIZONTAL")) {
				laneRec.setOrientation((short) 1);
			}
			else {
				throw new Exception();
			}
			// StartBorder is required and decimal; EndBorder is optional.
			laneRec.setStartBorder(Integer.parseInt(data.getAttribute("StartBorder")));
			String sEndBorder = data.getAttribute("EndBorder");
			if (sEndBorder != null) {
				laneRec.setEndBorder(Integer.parseInt(sEndBorder));
			}
			
			return laneRec;
		}
		catch (Exception ex) {
			log(data, "Could not create Lane!", ex);
			return null;
		}
	}
	
	
	
	/**
	 * Erzeugt einen neuen Verbindungsdefinitionsdatensatz aus dem Tag
	 * CxnDef.ID, CxnDef.Type und ToObjDef.IdRef.
	 */
	ICxnDefRec createCxnDefRecord(IOID pxModelOID, IXMLData data, AOID2Type oid2Type) {
		try {
			String sCxnDef_ID = data.getAttribute("CxnDef.ID");
			// The definition OID is created with table 26, and the target object definition is
			// resolved with get.
			IOID pxCxnDefOID = getOIDFactory().create(sCxnDef_ID, 26);
			String sToObjDef_ID = data.getAttribute("ToObjDef.IdRef");
			IOID pxToObjDefOID = getOIDFactory().get(sToObjDef_ID);
			String sCxnDefType = data.getAttribute("CxnDef.Type");
			// Connection types use getCxnTypeNumFromText, while external connection definitions
			// use the generic lookup with the CXNDEF item type.
			int nCxnDefType = AAMLHelper.getCxnTypeNumFromText(sCxnDefType);
			ACxnDefRecord cxnDefRec = new ACxnDefRecord(pxCxnDefOID, pxModelOID, nCxnDefType, pxToObjDefOID);
				
			// The from type is what oid2Type holds for the first argument's OID, and the to type
			// is what it holds for the referenced definition.
			cxnDefRec.setFromObjTypeNum(oid2Type.getType(pxModelOID));
			cxnDefRec.setToObjTypeNum(oid2Type.getType(pxToObjDefOID));
			
			String sReorg = data.getAttribute("Reorg");
			if (sReorg != null && sReorg.length() != 0) {
				cxnDefRec.setReorg(AAMLHelper.getReorg(sReorg));
			}
			
			 try {
				 String sLastUpdated = data.getAttribute("LastUpdated");
	
				 if (sLastUpdated != null) {
					 cxnDefRec.setLastUpdated(AAMLHelper.string2TimeStamp(sLastUpdated));
				 }
			 }
			 catch (Exception ex) {
				 log(data, "Could not add 'LastUpdate' to CxnDef!", ex);
			 }

			return cxnDefRec;
		} 
		catch (Exception ex) {
			log(data, "Could not create CxnDef!", ex);
		}
		
		// Reached only after a failure has been logged.
		return null;
	}
	
	

	/**
	 * Erzeugt einen neuen Relationsdefinitionsdatensatz aus dem Tag
	 * ExtCxnDef.ID, ExtCxnDef.Type und ToDef.IdRef.
	 */
	IRelationDefRec createExtCxnDefRecord(IOID pxModelOID, IXMLData data, AOID2Type oid2Type) {
		try {
			String sExtCxnDef_ID = data.getAttribute("ExtCxnDef.ID");
			// External connection definitions use table 29, and their target is resolved from
			// ToDef.IdRef.
			IOID pxExtCxnDefOID = getOIDFactory().create(sExtCxnDef_ID, 29);
			
			String sToDef_ID = data.getAttribute("ToDef.IdRef");
			IOID pxToDefOID = getOIDFactory().get(sToDef_ID);
			
			String sExtCxnDefType = data.getAttribute("ExtCxnDef.Type");
			int nExtCxnDefType = AAMLHelper.getTypeNumFromText(AAMLHelper.ItemType.CXNDEF, sExtCxnDefType);
			AExtCxnDefRecord cxnDefRec = new AExtCxnDefRecord(pxExtCxnDefOID, pxModelOID, nExtCxnDefType, pxToDefOID);
				
			cxnDefRec.setFromObjTypeNum(oid2Type.getType(pxModelOID));
			cxnDefRec.setToObjTypeNum(oid2Type.getType(pxToDefOID));
			
			String sReorg = data.getAttribute("Reorg");
			if (sReorg != null && sReorg.length() != 0) {
				cxnDefRec.setReorg(AAMLHelper.getReorg(sReorg));
			}
			
			 try {
				 String sLastUpdated = data.getAttribute("LastUpdated");
	
				 if (sLastUpdated != null) {
					 cxnDefRec.setLastUpdated(AAMLHelper.string2TimeStamp(sLastUpdated));
				 }
			 }
			 catch (Exception ex) {
				 log(data, "Could not add 'LastUpdate' to ExtCxnDef!", ex);
			 }

			return cxnDefRec;
		} 
		catch (Exception ex) {
			log(data, "Could not create ExtCxnDef!", ex);
		}
		
		return null;
	}
	
	
	
	/**
	 * Extrahiert mit Hilfe der \uFFFDbergebenen Verschl\uFFFDsselung die Pen-Struktur.
	 * Liefert <code>null</code>, wenn die Werte nicht gelesen werden k\uFFFDnnen.
	 */
	APen createPen(IXMLData data) {
		// Color is hexadecimal, while Style and Width are decimal. For example, Color=FF0000,
		// Style=0, Width=20 gives color 16711680. Any failure returns null rather than a partly
		// filled pen.
		APen pen = new APen();
		
		try {
			pen.seColor(Integer.parseInt(data.getAttribute("Color"), 16));
			pen.setStyle(Integer.parseInt(data.getAttribute("Style")));
			pen.setWidth(Integer.parseInt(data.getAttribute("Width")));

			return pen;
		}
		catch (Exception ex) {
			log(data, "Could not create 'Pen'!", ex);
		}
		
		return null;
	}
	
	
	
	/**
	 * Extrahiert mit Hilfe der \uFFFDbergebenen Verschl\uFFFDsselung die Brush-Struktur.
	 * Liefert <code>null</code>, wenn die Werte nicht gelesen werden k\uFFFDnnen.
	 */
	ABrush createBrush(IXMLData data) {
		ABrush brush = new ABrush();
		
		try {
			// Color is required and hexadecimal; Color2 and BrushType are optional. BrushType goes
			// through ABrushType.valueOf and the result's getOrdinal is stored. A text that
			// valueOf rejects with an exception gives a logged null.
			brush.setColor(Integer.parseInt(data.getAttribute("Color"), 16));

			String sColor2 = data.getAttribute("Color2");
			if (sColor2 != null) {
				brush.setColor2(Integer.parseInt(sColor2, 16));
			}
			String sBrushType = data.getAttribute("BrushType");
			if (sBrushType != null) {
				brush.setBrushType(ABrushType.valueOf(sBrushType).getOrdinal());
			}
			
			return brush;
		}
		catch (Exception ex) {
			log(data, "Could not create 'Brush'!", ex);
		}
		
		return null;
	}
	
	
	
	/**
	 * Extrahiert mit Hilfe der \uFFFDbergebenen Verschl\uFFFDsselung die Position.
	 */
	APosition createPosition(IXMLData data) {
		// Both coordinates are required decimal integers; if either is missing or malformed, null
		// is returned.
		APosition pos = new APosition();
		
		try {
			pos.setX(Integer.parseInt(data.getAttribute("Pos.X")));
			pos.setY(Integer.parseInt(data.getAttribute("Pos.Y")));

			return pos;
		}
		catch (Exception ex) {
			log(data, "Could not create 'Position'!", ex);
		}
		
		return null;
	}
	
	
	
	/**
	 * Extrahiert mit Hilfe der \uFFFDbergebenen Verschl\uFFFDsselung die Gr\uFFFDe eines Objekts.
	 */
	APosition createSize(IXMLData data) {
		// Size.dX and Size.dY are stored in the x and y fields of an APosition.
		APosition size = new APosition();
		
		try {
			size.setX(Integer.parseInt(data.getAttribute("Size.dX")));
			size.setY(Integer.parseInt(data.getAttribute("Size.dY")));

			return size;
		}
		catch (Exception ex) {
			log(data, "Could not create 'Size'!", ex);
		}
		
		return null;
	}

	
	IGUID createGUID(IXMLData data) {
		// The GUID is read from the element's text. Null, empty or unparsable text all lead to the
		// same log entry, with no exception attached, and a null result.
		String guid = data.getTagText();
		
		IGUID	resultGuid;
		
		try {
			if (guid != null && guid.length() != 0) {
				resultGuid = AServerRuntime.theInstance().getGUIDFactory().createGUID(guid);
				return resultGuid;
			}
			
		}
		catch (Exception ex) {
			// return null and log a warning
		}
		
		log(data, "Cannot create GUID( "+guid+")", null);
		return null;
	}
	
	
	ABLOB createBLOB(IXMLData data) {
		// The element text is Base64-decoded into the BLOB; missing text or bad encoding gives a
		// logged null.
		String blobData = data.getTagText();
		ABLOB blob;
		
		try {
			byte[] bytes = ABase64.decode(blobData.getBytes());
			blob = new ABLOB(bytes);
			
			return blob;
		}
		catch (Exception ex) {
			// return null and log a warning
		}
		
		log(data, "Cannot create BLOB", null);
		return null;
	}
	
	
	/**
	 * <code>WARNING</code>-Log.
	 */
	private void logMessage(IXMLData data, String res, String msg) {
		// The resource text is built from key res with msg filled in; when an element is known,
		// its line and column are added.
		if (data != null) {
			m_Log.log(Level.WARNING, AAMLHelper.toMsg(data.getLine(), data.getColumn(), AAMLHelper.getResourceText(m_ResourceBundle,res,msg)));
		}
		else {
			m_Log.log(Level.WARNING, AAMLHelper.getResourceText(m_ResourceBundle,res,msg));
		}
	}
	
	private void logMessage(IXMLData data, String res, String msg, Exception ex) {
		// The exception goes with its stack trace to the exceptions logger at SEVERE, while the
		// import log gets only the WARNING text.
		Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "XML Import ",ex);
		logMessage(data, res, msg);
	}

	/**
	 * <code>SEVERE</code>-Log.
	 */
	private void log(IXMLData data, String message, Exception ex) {
		// Logs to the exceptions logger even when ex is null, as createGUID and createBLOB call it
		// that way. The import log gets the message at SEVERE, prefixed with line and column when
		// data is given.
		Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "XML Import ",ex);
		
		if (data != null) {
			m_Log.log(Level.SEVERE, AAMLHelper.toMsg(data.getLine(), data.getColumn(), message));
		}
		else {
			m_Log.log(Level.SEVERE, message);
		}
	}
	
	
	/**
	 * Keeps the set of z-order numbers read from the AML and a counter for generated ones, so that
	 * generated numbers skip every registered number.
	 */
	public static class ZOrderManager {
		
		/**
		 * Distinct AML z-orders registered through setRecordZOrder; a number given twice is held
		 * once.
		 */
		private final Set<Integer> m_ZOrderNums = new HashSet<Integer>(1);
		/**
		 * Next candidate for getNewZOrder; it only grows until resetZOrder clears it.
		 */
		private int m_ZOrder = 0;
		
		/**
		 * Clears both the registered numbers and the counter, so numbering starts again at 0.
		 */
		public void resetZOrder() {
			m_ZOrder = 0;
			m_ZOrderNums.clear();
		}
		
		/**
		 * Private, but reachable from the enclosing ARecordFactory, where only setRecordZOrder
		 * registers numbers.
		 */
		private void addZOrder(int zOrder) {
			m_ZOrderNums.add(zOrder);
		}
				
		public int getNewZOrder() {
			// With AML z-orders {0, 1, 3} and the counter at 0, the first call returns 2 and the
			// next skips 3 and returns 4. A number registered after it was already handed out is
			// not checked, so AML z-orders should be registered before new ones are requested.
			while(m_ZOrderNums.contains(m_ZOrder)) {
				m_ZOrder++;
			}
			
			int newZOrder = m_ZOrder;
			m_ZOrder++;
			return newZOrder;
		}
		
		public int getZOrderNumsCnt() {
			// Counts distinct registered AML numbers, not generated ones.
			return m_ZOrderNums.size(); 
		}
		
	}
	
} // ARecordFactory

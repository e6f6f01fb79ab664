package com.quadetro.aris.server.bl.logic.bimodeler.logic.BINode.objects;

import com.quadetro.aris.server.bl.logic.bimodeler.logic.AState;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.IBIObject;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.exceptions.ABIException;
import com.sap.mw.jco.JCO;
import java.util.HashMap;

/*
 * The fillAttributeFor... helpers walk SAP BI metadata tables row by row and hand each
 * matching field to a fill method.
 */
public class ASAPBIFactory {
	
	/**
	 * Characteristic fields come only from RSDCHA. No text table is read, so no language map is
	 * built.
	 */
	private static void fillAttributeForCharacteristic(IBIObject object, JCO.Table table) throws ABIException {
		// The loop counts rows but reads values through the cursor, so the cursor must start at
		// row one.
		table.firstRow();
		// An empty table skips the loop and leaves the object unchanged. Each row names a source
		// table (VAR) and a field (FLD). Both are compared case-insensitively, and a row matching
		// no pair is skipped. A field that appears in several rows triggers its fill method once
		// per row.
		for (int i = 0; i < table.getNumRows(); i++) {
			String nameOfTable = table.getString("VAR");
			String fieldname = table.getString("FLD");
			
			if (fieldname.equalsIgnoreCase("TXTDEF") && nameOfTable.equalsIgnoreCase("RSDCHA")) { // BEx-Beschreibung
				fillSAPBWBexDesc(object, table);
			}
			else if (fieldname.equalsIgnoreCase("CHAPRSNT") && nameOfTable.equalsIgnoreCase("RSDCHA")) { // BEx-Darstellung / Text-Typ
				// One CHAPRSNT row feeds two attributes, both read from the same current row.
				fillSAPBWBexRepresentation(object, table);
				fillSAPBWTextType(object, table);
			}
			else if (fieldname.equalsIgnoreCase("MASTAUTHFL") && nameOfTable.equalsIgnoreCase("RSDCHA")) { // BW/MD-Autorisierung
				fillBWMDAuthorization(object, table);
			}
			else if (fieldname.equalsIgnoreCase("AUTHRELFL") && nameOfTable.equalsIgnoreCase("RSDCHA")) { // Autorisierung Relevant
				fillSAPBWAuthorizationRelevant(object, table);
			}
			else if (fieldname.equalsIgnoreCase("CHASEL") && nameOfTable.equalsIgnoreCase("RSDCHA")) { // Selections-Par.
				fillSAPBWSelect(object, table);
			}
			else if (fieldname.equalsIgnoreCase("CHABASNM") && nameOfTable.equalsIgnoreCase("RSDCHA")) {
				fillSAPBWRefObj(object, table);
			}
			
			// The fill methods read the current row, so the cursor advances only after dispatch.
			// It moves on every iteration, matched or not. Moving this call into a branch would
			// make unmatched rows read the same row again and again.
			table.nextRow();
		}
	}
	
	/**
	 * KPI fields come from RSDKYF, plus RSDIOBJCMP rows that are gathered during the walk and
	 * handled together after it.
	 */
	private static void fillAttributeForKPI(IBIObject object, JCO.Table table, AState aService) {
		table.firstRow();
		// Collects RSDIOBJCMP value tables keyed by field name. A later row with the same field
		// replaces the earlier entry, so only the last IOBJCMP and the last CMPTP table are kept.
		HashMap iobjcmpFieldData = new HashMap();
		for (int i = 0; i < table.getNumRows(); i++) {
			String nameOfTable = table.getString("VAR");
			String fieldname = table.getString("FLD");
			
			if (fieldname.equalsIgnoreCase("NCUMFL") && nameOfTable.equalsIgnoreCase("RSDKYF")) {
				fillNCumflForKPI(object, table);
			}
			else if (fieldname.equalsIgnoreCase("PACKFL") && nameOfTable.equalsIgnoreCase("RSDKYF")) { // Max Genauigkeit
				fillMaxAccuracy(object, table);
			}
			else if (nameOfTable.equalsIgnoreCase("RSDIOBJCMP")) { // for Relation
				if (fieldname.equalsIgnoreCase("IOBJCMP")) {
					// The nested VALS table of the current row is stored rather than handled at
					// once, so the order of IOBJCMP and CMPTP rows in the walk does not matter.
					iobjcmpFieldData.put("IOBJCMP", table.getTable("VALS"));
				}
				else if (fieldname.equalsIgnoreCase("CMPTP")) {
					iobjcmpFieldData.put("CMPTP", table.getTable("VALS"));
				}
			}
			else if (fieldname.equalsIgnoreCase("AGGRCHA") && nameOfTable.equalsIgnoreCase("RSDKYF")) { // Ref. Merkmal
				fillReferenceChar(object, table);
			}
			else if (fieldname.equalsIgnoreCase("KYFDECIM") && nameOfTable.equalsIgnoreCase("RSDKYF")) {
				fillSAPBWBexDecimalPlaces(object, table);
			}
			else if (fieldname.equalsIgnoreCase("FIXCUKY") && nameOfTable.equalsIgnoreCase("RSDKYF")) {
				fillSAPBWCurr(object, table);
			}
			else if (fieldname.equalsIgnoreCase("UNINM") && nameOfTable.equalsIgnoreCase("RSDKYF")) {
				fillSAPBWCurrUnit(object, table);
			}
			else if (fieldname.equalsIgnoreCase("AGGRGEN") && nameOfTable.equalsIgnoreCase("RSDKYF")) {
				fillSAPBWKPIAggrgation(object, table);
			}
			else if (fieldname.equalsIgnoreCase("AGGREXC") && nameOfTable.equalsIgnoreCase("RSDKYF")) {
				fillSAPBWKPIExceptAggregation(object, table);	
			}
			else if (fieldname.equalsIgnoreCase("KYFTP") && nameOfTable.equalsIgnoreCase("RSDKYF")) { // KPI-Type
				fillSAPBWKPIType(object, table);
			}
			else if (fieldname.equalsIgnoreCase("DATATP") && nameOfTable.equalsIgnoreCase("RSDKYF")) {
				fillSAPBWKPIDataType(object, table);
			}
			else if (fieldname.equalsIgnoreCase("KYFPRSNT") && nameOfTable.equalsIgnoreCase("RSDKYF")) { // KPI Entityausrichtung = Darstellungsart der KPI
				fillSAPBWRepresScaling(object, table);
			}
			else if (fieldname.equalsIgnoreCase("FIXUNIT") && nameOfTable.equalsIgnoreCase("RSDKYF")) {
				fillSAPBWUnit(object, table);
			}
			else if (fieldname.equalsIgnoreCase("TXTDEF") && nameOfTable.equalsIgnoreCase("RSDKYF")) { // BEx-Beschreibung
				fillSAPBWBexDesc(object, table);
			}
			
			table.nextRow();
		}
		
		// Runs only if at least one RSDIOBJCMP row was seen. The map may still hold just one of
		// the two keys.
		if (iobjcmpFieldData.size() > 0) {
			handleRsdIobjCmpList(object, iobjcmpFieldData);
		}
		
	}
	
	
	private static void fillAttributeForInfoCube(IBIObject object, JCO.Table table, AState aService) throws ABIException {
		// The language map is built from the RSDCUBET rows before the walk, because every text row
		// below needs it. firstRow then puts the cursor on row one, whatever position
		// getLanguageMap left it in.
		HashMap languageMap = getLanguageMap(table, "RSDCUBET", aService);
		table.firstRow();
		for (int i = 0; i < table.getNumRows(); i++) {
			String nameOfTable = table.getString("VAR");
			String fieldname = table.getString("FLD");
			
			if (fieldname.equalsIgnoreCase("PARTMODE") && nameOfTable.equalsIgnoreCase("RSDCUBE")) { // Partitionierung
				fillPartitioning(object, table);
			}
			else if (fieldname.equalsIgnoreCase("TSTPNM") && nameOfTable.equalsIgnoreCase("RSDCUBE")) { // Zuletzt ausgefuehrt von
				fillSAPLastUser(object, table);
			}
			else if (fieldname.equalsIgnoreCase("INFOCUBE") && nameOfTable.equalsIgnoreCase("RSDCUBE")) {
				fillSAPBWTechName(object, table);
			}
			else if (fieldname.equalsIgnoreCase("OWNER") && nameOfTable.equalsIgnoreCase("RSDCUBE")) {
				fillSAPBWResponsable(object, table);
			}
			else if (fieldname.equalsIgnoreCase("CONTREL") && nameOfTable.equalsIgnoreCase("RSDCUBE")) {
				fillSAPBWContRelease(object, table);
			}
			else if (fieldname.equalsIgnoreCase("OBJSTAT") && nameOfTable.equalsIgnoreCase("RSDCUBE")) {
				fillSAPBWStatus(object, table);
			}
			else if (fieldname.equalsIgnoreCase("INFOAREA") && nameOfTable.equalsIgnoreCase("RSDCUBE")) {
				fillDWInfoAreaID(object, table);
			}
			else if (fieldname.equalsIgnoreCase("OBJVERS") && nameOfTable.equalsIgnoreCase("RSDCUBE")) {
				fillSAPBWVersion(object, table);
			}
			else if (fieldname.equalsIgnoreCase("TXTSH") && nameOfTable.equalsIgnoreCase("RSDCUBET")) {
				// Here the short text fills both name and description, and the long text supplies
				// only the full name.
				fillNameAndDescription(object, table, languageMap, aService);
			}
			else if (fieldname.equalsIgnoreCase("TXTLG") && nameOfTable.equalsIgnoreCase("RSDCUBET")) {
				fillFullName(object, table, languageMap, aService);
			}
			
			table.nextRow();
		}
		
		
	}
	
	private static void fillAttributeForODS(IBIObject object, JCO.Table table, AState aService) throws ABIException {
		HashMap languageMap = getLanguageMap(table, "RSDODSOT", aService);
		table.firstRow();
		for (int i = 0; i < table.getNumRows(); i++) {
			String nameOfTable = table.getString("VAR");
			String fieldname = table.getString("FLD");
			
			if (fieldname.equalsIgnoreCase("AUTOPROCESSFL") && nameOfTable.equalsIgnoreCase("RSDODSO")) { // Automatisches Arbeiten
				fillSAPBWODSAuto(object, table);
			}
			else if (fieldname.equalsIgnoreCase("AUTOACTIVATEFL") && nameOfTable.equalsIgnoreCase("RSDODSO")) { // Aktivierung
				fillSAPBWODSAutoActivated(object, table);
			}
			else if (fieldname.equalsIgnoreCase("AUTOQUALOKFL") && nameOfTable.equalsIgnoreCase("RSDODSO")) { // Pruefung Dateninhalt
				fillSAPBWODSAutoOK(object, table);
			}
			else if (fieldname.equalsIgnoreCase("BEXFL") && nameOfTable.equalsIgnoreCase("RSDODSO")) { // Bex Reporting
				fillSAPBWODSBEXReporting(object, table);
			}
			else if (fieldname.equalsIgnoreCase("TSTPNM") && nameOfTable.equalsIgnoreCase("RSDODSO")) { // Zuletzt ausgefuehrt von
				fillSAPLastUser(object, table);
			}
			else if (fieldname.equalsIgnoreCase("ODSOBJECT") && nameOfTable.equalsIgnoreCase("RSDODSO")) {
				fillSAPBWTechName_8(object, table);
			}
			else if (fieldname.equalsIgnoreCase("OWNER") && nameOfTable.equalsIgnoreCase("RSDODSO")) {
				fillSAPBWResponsable(object, table);
			}
			else if (fieldname.equalsIgnoreCase("CONTREL") && nameOfTable.equalsIgnoreCase("RSDODSO")) {
				fillSAPBWContRelease(object, table);
			}
			else if (fieldname.equalsIgnoreCase("OBJVERS") && nameOfTable.equalsIgnoreCase("RSDODSO")) {
				fillSAPBWVersion(object, table);
			}
			else if (fieldname.equalsIgnoreCase("ODSOTYPE") && nameOfTable.equalsIgnoreCase("RSDODSO")) {
				fillSAPBWODSType(object, table);
			}
			else if (fieldname.equalsIgnoreCase("KEY_NOT_UNIQUE") && nameOfTable.equalsIgnoreCase("RSDODSO")) {
				fillDWKeyNotUnique(object, table);
			}
			else if (fieldname.equalsIgnoreCase("AUTOCOMPRFL") && nameOfTable.equalsIgnoreCase("RSDODSO")) {
				fillDWAutoCompRFL(object, table);
			}
			else if (fieldname.equalsIgnoreCase("DELTACHECK") && nameOfTable.equalsIgnoreCase("RSDODSO")) {
				fillDWDeltaCheck(object, table);
			}
			else if (fieldname.equalsIgnoreCase("INSERTONLY") && nameOfTable.equalsIgnoreCase("RSDODSO")) {
				fillDWInsertOnly(object, table);
			}
			else if (fieldname.equalsIgnoreCase("INFOAREA") && nameOfTable.equalsIgnoreCase("RSDODSO")) {
				fillDWInfoAreaID(object, table);
			}
			else if (fieldname.equalsIgnoreCase("TXTSH") && nameOfTable.equalsIgnoreCase("RSDODSOT")) {
				fillNameAndDescription(object, table, languageMap, aService);
			}
			else if (fieldname.equalsIgnoreCase("TXTLG") && nameOfTable.equalsIgnoreCase("RSDODSOT")) {
				fillFullName(object, table, languageMap, aService);
			}
			
			table.nextRow();
		}
		
	}
	
	/**
	 * Update rules are read from RSUPDINFO only. Without a text table, this walk fills no name or
	 * description.
	 */
	private static void fillAttributeForUpdateRules(IBIObject object, JCO.Table table) throws ABIException {
		table.firstRow();
		for (int i = 0; i < table.getNumRows(); i++) {
			String nameOfTable = table.getString("VAR");
			String fieldname = table.getString("FLD");
			
			if (fieldname.equalsIgnoreCase("TSTPNM") && nameOfTable.equalsIgnoreCase("RSUPDINFO")) {
				fillSAPLastUser(object, table);
			}
			else if (fieldname.equalsIgnoreCase("UPDID") && nameOfTable.equalsIgnoreCase("RSUPDINFO")) {
				fillSAPBWTechName(object, table);
			}
			else if (fieldname.equalsIgnoreCase("OWNER") && nameOfTable.equalsIgnoreCase("RSUPDINFO")) {
				fillSAPBWResponsable(object, table);
			}
			else if (fieldname.equalsIgnoreCase("OBJVERS") && nameOfTable.equalsIgnoreCase("RSUPDINFO")) {
				fillSAPBWVersion(object, table);
			}
			else if (fieldname.equalsIgnoreCase("OBJSTAT") && nameOfTable.equalsIgnoreCase("RSUPDINFO")) {
				fillSAPBWStatus(object, table);
			}
			
			table.nextRow();
		}
	}
	
	private static void fillAttributeForTransformation(IBIObject object, JCO.Table table, AState aService) throws ABIException {
		HashMap languageMap = getLanguageMap(table, "RSTRANT", aService);
		table.firstRow();
		for (int i = 0; i < table.getNumRows(); i++) {
			String nameOfTable = table.getString("VAR");
			String fieldname = table.getString("FLD");
			
			if (fieldname.equalsIgnoreCase("TSTPNM") && nameOfTable.equalsIgnoreCase("RSTRAN")) {
				fillSAPLastUser(object, table);
			}
			else if (fieldname.equalsIgnoreCase("TRANID") && nameOfTable.equalsIgnoreCase("RSTRAN")) {
				fillSAPBWTechName(object, table);
			}
			else if (fieldname.equalsIgnoreCase("OWNER") && nameOfTable.equalsIgnoreCase("RSTRAN")) {
				fillSAPBWResponsable(object, table);
			}
			else if (fieldname.equalsIgnoreCase("OBJVERS") && nameOfTable.equalsIgnoreCase("RSTRAN")) {
				fillSAPBWVersion(object, table);
			}
			else if (fieldname.equalsIgnoreCase("OBJSTAT") && nameOfTable.equalsIgnoreCase("RSTRAN")) {
				fillSAPBWStatus(object, table);
			}
			else if (fieldname.equalsIgnoreCase("ENDROUTINE") && nameOfTable.equalsIgnoreCase("RSTRAN")) {
				fillDWEndRoutineGUID(object, table);
			}
			else if (fieldname.equalsIgnoreCase("EXPERT") && nameOfTable.equalsIgnoreCase("RSTRAN")) {
				fillDWExpertGUID(object, table);
			}
			else if (fieldname.equalsIgnoreCase("GLBCODE") && nameOfTable.equalsIgnoreCase("RSTRAN")) {
				fillDWGlbCodeGUID(object, table);
			}
			else if (fieldname.equalsIgnoreCase("STARTROUTINE") && nameOfTable.equalsIgnoreCase("RSTRAN")) {
				fillDWStartRoutineGUID(object, table);
			}
			else if (fieldname.equalsIgnoreCase("TXTSH") && nameOfTable.equalsIgnoreCase("RSTRANT")) {
				// Unlike InfoCube, ODS and InfoObject, a transformation takes only the description
				// from the short text. The name comes from the long text together with the full
				// name.
				fillDescription(object, table, languageMap, aService);
			}
			else if (fieldname.equalsIgnoreCase("TXTLG") && nameOfTable.equalsIgnoreCase("RSTRANT")) {
				fillName(object, table, languageMap, aService);
				fillFullName(object, table, languageMap, aService);
			}
			
			table.nextRow();
		}		
	}
	
	private static void fillAttributeForInfoSource3x(IBIObject object, JCO.Table table, AState aService) throws ABIException {
		HashMap languageMap = getLanguageMap(table, "RSIST", aService);
		table.firstRow();
		for (int i = 0; i < table.getNumRows(); i++) {
			String nameOfTable = table.getString("VAR");
			String fieldname = table.getString("FLD");
			
			if (fieldname.equalsIgnoreCase("TSTPNM") && nameOfTable.equalsIgnoreCase("RSIS")) {
				fillSAPLastUser(object, table);
			}
			else if (fieldname.equalsIgnoreCase("ISOURCE") && nameOfTable.equalsIgnoreCase("RSIS")) {
				fillSAPBWTechName_20(object, table);
			}
			else if (fieldname.equalsIgnoreCase("OWNER") && nameOfTable.equalsIgnoreCase("RSIS")) {
				fillSAPBWResponsable(object, table);
			}
			else if (fieldname.equalsIgnoreCase("CONTREL") && nameOfTable.equalsIgnoreCase("RSIS")) {
				fillSAPBWContRelease(object, table);
			}
			else if (fieldname.equalsIgnoreCase("OBJVERS") && nameOfTable.equalsIgnoreCase("RSIS")) {
				fillSAPBWVersion(object, table);
			}
			else if (fieldname.equalsIgnoreCase("TXTSH") && nameOfTable.equalsIgnoreCase("RSIST")) {
				fillNameAndDescription(object, table, languageMap, aService);
			}
			else if (fieldname.equalsIgnoreCase("TXTLG") && nameOfTable.equalsIgnoreCase("RSIST")) {
				fillFullName(object, table, languageMap, aService);
			}
			
			table.nextRow();
		}
	}
	
	private static void fillAttributeForInfoSource7x(IBIObject object, JCO.Table table, AState aService) throws ABIException {
		HashMap languageMap = getLanguageMap(table, "RSKSNEWT", aService);
		table.firstRow();
		for (int i = 0; i < table.getNumRows(); i++) {
			String nameOfTable = table.getString("VAR");
			String fieldname = table.getString("FLD");
			
			if (fieldname.equalsIgnoreCase("TSTPNM") && nameOfTable.equalsIgnoreCase("RSKSNEW")) {
				fillSAPLastUser(object, table);
			}
			else if (fieldname.equalsIgnoreCase("ISOURCE") && nameOfTable.equalsIgnoreCase("RSKSNEW")) {
				fillSAPBWTechName_20(object, table);
			}
			else if (fieldname.equalsIgnoreCase("OWNER") && nameOfTable.equalsIgnoreCase("RSKSNEW")) {
				fillSAPBWResponsable(object, table);
			}
			else if (fieldname.equalsIgnoreCase("CONTENT") && nameOfTable.equalsIgnoreCase("RSKSNEW")) {
				// Content release is read from CONTENT here, not from CONTREL as for the 3.x
				// InfoSource.
				fillSAPBWContRelease(object, table);
			}
			else if (fieldname.equalsIgnoreCase("OBJSTAT") && nameOfTable.equalsIgnoreCase("RSKSNEW")) {
				fillSAPBWStatus(object, table);
			}
			else if (fieldname.equalsIgnoreCase("OBJVERS") && nameOfTable.equalsIgnoreCase("RSKSNEW")) {
				fillSAPBWVersion(object, table);
			}
			else if (fieldname.equalsIgnoreCase("TXTLG") && nameOfTable.equalsIgnoreCase("RSKSNEWT")) {
				// The 7.x InfoSource has no short-text branch, so the long text alone supplies
				// name, full name and description.
				fillNameFullNameAndDescription(object, table, languageMap, aService);
			}
			
			table.nextRow();
		}
	}

	private static void fillAttributeForAggregat(IBIObject object, JCO.Table table, AState aService) throws ABIException {
		HashMap languageMap = getLanguageMap(table, "RSDDAGGRT", aService);
		table.firstRow();
		for (int i = 0; i < table.getNumRows(); i++) {
			String nameOfTable = table.getString("VAR");
			String fieldname = table.getString("FLD");
			
			if (fieldname.equalsIgnoreCase("TSTPNM") && nameOfTable.equalsIgnoreCase("RSDDAGGRDIR")) {
				fillSAPLastUser(object, table);
			}
			else if (fieldname.equalsIgnoreCase("AGGRUID") && nameOfTable.equalsIgnoreCase("RSDDAGGRDIR")) {
				fillSAPBWTechName_30(object, table);
			}
			else if (fieldname.equalsIgnoreCase("OWNER") && nameOfTable.equalsIgnoreCase("RSDDAGGRDIR")) {
				fillSAPBWResponsable(object, table);
			}
			else if (fieldname.equalsIgnoreCase("CONTREL") && nameOfTable.equalsIgnoreCase("RSDDAGGRDIR")) {
				fillSAPBWContRelease(object, table);
			}
			else if (fieldname.equalsIgnoreCase("OBJSTAT") && nameOfTable.equalsIgnoreCase("RSDDAGGRDIR")) {
				fillSAPBWStatus(object, table);
			}
			else if (fieldname.equalsIgnoreCase("OBJVERS") && nameOfTable.equalsIgnoreCase("RSDDAGGRDIR")) {
				fillSAPBWVersion(object, table);
			}
			else if (fieldname.equalsIgnoreCase("TXTLG") && nameOfTable.equalsIgnoreCase("RSDDAGGRT")) {
				// As for the 7.x InfoSource, the long text alone supplies name, full name and
				// description.
				fillNameFullNameAndDescription(object, table, languageMap, aService);
			}
			
			table.nextRow();
		}
	}
	
	private static void fillAttributeForQuery(IBIObject object, JCO.Table table, AState aService) throws ABIException {
		HashMap languageMap = getLanguageMap(table, "RSZELTTXT", aService);
		table.firstRow();
		for (int i = 0; i < table.getNumRows(); i++) {
			String nameOfTable = table.getString("VAR");
			String fieldname = table.getString("FLD");
			
			if (fieldname.equalsIgnoreCase("COMPUID") && nameOfTable.equalsIgnoreCase("RSZCOMPDIR")) {
				// Both COMPUID and COMPID set a technical name through different fill methods. If
				// both rows are present, both calls run in table order.
				fillSAPBWTechName_30(object, table);
			}
			else if (fieldname.equalsIgnoreCase("COMPID") && nameOfTable.equalsIgnoreCase("RSZCOMPDIR")) {
				fillSAPBWTechName_2(object, table);
			}
			else if (fieldname.equalsIgnoreCase("OWNER") && nameOfTable.equalsIgnoreCase("RSZCOMPDIR")) {
				fillSAPBWResponsable(object, table);
			}
			else if (fieldname.equalsIgnoreCase("CONTREL") && nameOfTable.equalsIgnoreCase("RSZCOMPDIR")) {
				fillSAPBWContRelease(object, table);
			}
			else if (fieldname.equalsIgnoreCase("OBJSTAT") && nameOfTable.equalsIgnoreCase("RSZCOMPDIR")) {
				fillSAPBWStatus(object, table);
			}
			else if (fieldname.equalsIgnoreCase("OBJVERS") && nameOfTable.equalsIgnoreCase("RSZCOMPDIR")) {
				fillSAPBWVersion(object, table);
			}
			else if (fieldname.equalsIgnoreCase("TSTPNM") && nameOfTable.equalsIgnoreCase("RSZCOMPDIR")) {
				fillSAPLastUser(object, table);
			}
			else if (fieldname.equalsIgnoreCase("TXTSH") && nameOfTable.equalsIgnoreCase("RSZELTTXT")) {
				fillDescription(object, table, languageMap, aService);
			}
			else if (fieldname.equalsIgnoreCase("TXTLG") && nameOfTable.equalsIgnoreCase("RSZELTTXT")) {
				// Name and full name come from the long text. The short text above gives only the
				// description.
				fillNameAndFullName(object, table, languageMap, aService);
			}
			
			table.nextRow();
		}
	}
	
	/**
	 * Reads RSDIOBJ and its text table RSDIOBJT. No two branches can match the same row, so
	 * reordering them does not change the result.
	 */
	private static void fillGenerellAttributeForInfoObject(IBIObject object, JCO.Table table, AState aService) throws ABIException {
		HashMap languageMap = getLanguageMap(table, "RSDIOBJT", aService);
		table.firstRow();
		for (int i = 0; i < table.getNumRows(); i++) {
			String nameOfTable = table.getString("VAR");
			String fieldname = table.getString("FLD");
			
			if (fieldname.equalsIgnoreCase("TSTPNM") && nameOfTable.equalsIgnoreCase("RSDIOBJ")) {
				fillSAPLastUser(object, table);
			}
			else if (fieldname.equalsIgnoreCase("IOBJNM") && nameOfTable.equalsIgnoreCase("RSDIOBJ")) {
				fillSAPBWTechName(object, table);
			}
			else if (fieldname.equalsIgnoreCase("CONTREL") && nameOfTable.equalsIgnoreCase("RSDIOBJ")) {
				fillSAPBWContRelease(object, table);
			}
			else if (fieldname.equalsIgnoreCase("OBJVERS") && nameOfTable.equalsIgnoreCase("RSDIOBJ")) {
				fillSAPBWVersion(object, table);
			}
			else if (fieldname.equalsIgnoreCase("OBJSTAT") && nameOfTable.equalsIgnoreCase("RSDIOBJ")) {
				fillSAPBWStatus(object, table);
			}
			else if (fieldname.equalsIgnoreCase("OWNER") && nameOfTable.equalsIgnoreCase("RSDIOBJ")) {
				fillSAPBWResponsable(object, table);
			}
			else if (fieldname.equalsIgnoreCase("ATRONLYFL") && nameOfTable.equalsIgnoreCase("RSDIOBJ")) {
				fillAttrExclusive(object, table);
			}
			else if (fieldname.equalsIgnoreCase("TXTSH") && nameOfTable.equalsIgnoreCase("RSDIOBJT")) {
				fillNameAndDescription(object, table, languageMap, aService);
			}
			else if (fieldname.equalsIgnoreCase("TXTLG") && nameOfTable.equalsIgnoreCase("RSDIOBJT")) {
				fillFullName(object, table, languageMap, aService);
			}
			else if (fieldname.equalsIgnoreCase("FIELDNM") && nameOfTable.equalsIgnoreCase("RSDIOBJ")) {
				fillDataElement(object, table);
			}
			
			table.nextRow();
		}
	}
	
	
}

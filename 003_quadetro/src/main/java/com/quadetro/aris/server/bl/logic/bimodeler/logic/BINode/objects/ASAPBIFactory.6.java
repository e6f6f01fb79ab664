package com.quadetro.aris.server.bl.logic.bimodeler.logic.BINode.objects;
import com.quadetro.aris.cscommon.bimodeler.BILanguage;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.AAttrLanguageKey;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.IBIObject;
import com.sap.mw.jco.JCO;
import java.util.HashMap;

/**
 * Static helpers that copy values from the "VAL" column of a related JCO table into an IBIObject's
 * attributes. Every key is language independent. Each helper reads from the table's current row
 * and counts getNumRows() rows, so the cursor must be on the first row when it is called.
 */
public class ASAPBIFactory {
	private static void fillSAPBWTransferRoutine(IBIObject object,
			JCO.Table relatedAttrs) {
		AAttrLanguageKey key;

		JCO.Table rsdrouVals = relatedAttrs.getTable("VALS");
		int i = 0;
		boolean activeRoutine = false;		
		// Every row with a value puts the same keys again, so with several rows the last non-null
		// row's text ends up in 2375.
		while (i < rsdrouVals.getNumRows()) {
			String value = rsdrouVals.getString("VAL");
			
			//if routine active
			if (value!=null){
				key = new AAttrLanguageKey(2375,
						BILanguage.INDEPENDENT);
				object.getAttributes().put(key, value);
				key = new AAttrLanguageKey(2374,
						BILanguage.INDEPENDENT);
				// 2374 holds an int flag, while 2375 holds the routine text as a String.
				object.getAttributes().put(key, 5);		
				activeRoutine = true;
			}
			i++;
			rsdrouVals.nextRow();
		}
		// 2374 gets 4 only when no row had a value, including when the table is empty. Any
		// non-null row already set it to 5.
		if (activeRoutine == false){
			key = new AAttrLanguageKey(2374,
					BILanguage.INDEPENDENT);
			object.getAttributes().put(key, 4);		
		}
		
	}

	private static void fillSAPBWGeoAttribute(IBIObject object,
			JCO.Table relatedAttrs) {
		AAttrLanguageKey key;
		JCO.Table rsdiobjVals = relatedAttrs.getTable("VALS");
		int i = 0;
		while (i < rsdiobjVals.getNumRows()) {
			
			String value = rsdiobjVals.getString("VAL");
			// Null rows are skipped, not cleared, so an earlier value in 2473 stays. With several
			// rows the last non-null one wins.
			if (value!=null){
				key = new AAttrLanguageKey(2473,
						BILanguage.INDEPENDENT);
				object.getAttributes().put(key, value);
			}
            i++;
			rsdiobjVals.nextRow();
		}
	}
	
	private static void fillSAPBWConversionRoutine(IBIObject object,
			JCO.Table relatedAttrs) {
		AAttrLanguageKey key;

		JCO.Table rsdrouVals = relatedAttrs.getTable("VALS");
		int i = 0;
		while (i < rsdrouVals.getNumRows()) {
			
			String value = rsdrouVals.getString("VAL");
			
			//if routine active
			if (value!=null){
				key = new AAttrLanguageKey(2371,
						BILanguage.INDEPENDENT);
				object.getAttributes().put(key, value);
			}
            i++;
			rsdrouVals.nextRow();
		}
	}
	
	private static void fillSAPBWCurrencyAttribute(IBIObject object,
			JCO.Table relatedAttrs) {
		AAttrLanguageKey key;

		JCO.Table rsdiobjVals = relatedAttrs.getTable("VALS");
		int i = 0;
		while (i < rsdiobjVals.getNumRows()) {
			
			String value = rsdiobjVals.getString("VAL");
			if (value!=null){
				key = new AAttrLanguageKey(2470,
						BILanguage.INDEPENDENT);
				object.getAttributes().put(key, value);
			}
            i++;
			rsdiobjVals.nextRow();
		}
	}
	
	private static void fillSAPBWConstant(IBIObject object,
			JCO.Table relatedAttrs) {
		AAttrLanguageKey key;

		JCO.Table rsdxConstVals = relatedAttrs.getTable("VALS");
		int i = 0;
		while (i < rsdxConstVals.getNumRows()) {
			
			String value = rsdxConstVals.getString("VAL");
			
			if (value!=null){
				key = new AAttrLanguageKey(2377,
						BILanguage.INDEPENDENT);
				object.getAttributes().put(key, value);
			}
			i++;
			rsdxConstVals.nextRow();
		}
	}
	
	private static void fillSAPBWFilterSelectQueryDefi(IBIObject object,
			JCO.Table relatedAttrs) {
		AAttrLanguageKey key;

		JCO.Table rsdBicselVals = relatedAttrs.getTable("VALS");
		int i = 0;
		while (i < rsdBicselVals.getNumRows()) {
			
			String value = rsdBicselVals.getString("VAL");
			
			// Only "D" and "M" are mapped for the definition. "Q" is handled only by the execution
			// variant below and writes nothing here.
			if (value!=null&&value.equals("D")){
				key = new AAttrLanguageKey(2468,
						BILanguage.INDEPENDENT);
				object.getAttributes().put(key, 3483);
			}
			else if (value!=null&&value.equals("M")){
				key = new AAttrLanguageKey(2468,
						BILanguage.INDEPENDENT);
				object.getAttributes().put(key, 3482);
			}
			i++;
			rsdBicselVals.nextRow();
		}
	}
	
	private static void fillSAPBWTimeDependency(IBIObject object,
			JCO.Table relatedAttrs) {
		AAttrLanguageKey key;

		JCO.Table rsdChavlVals = relatedAttrs.getTable("VALS");
		int i = 0;
		while (i < rsdChavlVals.getNumRows()) {
			
			String value = rsdChavlVals.getString("VAL");
			
			// Null and empty are kept apart here: "X" in either case gives 1471, "" gives 1469,
			// null gives 1470. Any other value writes nothing.
			if (value!=null&&value.equalsIgnoreCase("X")){
				key = new AAttrLanguageKey(2434,
						BILanguage.INDEPENDENT);
				object.getAttributes().put(key, 1471);
			}
			else if (value!=null&&value.equalsIgnoreCase("")){
				key = new AAttrLanguageKey(2434,
						BILanguage.INDEPENDENT);
				object.getAttributes().put(key, 1469);
			}
            else if (value==null){
				key = new AAttrLanguageKey(2434,
						BILanguage.INDEPENDENT);
				object.getAttributes().put(key, 1470);
            }
			i++;
			rsdChavlVals.nextRow();
		}
	}
	
	private static void fillSAPBWGeoType(IBIObject object,
			JCO.Table relatedAttrs) {
		AAttrLanguageKey key;

		JCO.Table rsdGeoidVals = relatedAttrs.getTable("VALS");
		int i = 0;
		while (i < rsdGeoidVals.getNumRows()) {
			
			String value = rsdGeoidVals.getString("VAL");
			
			// Each code is listed explicitly. "4" maps to 3490, not the value after 3488, so don't
			// derive these by offset.
			if (value!=null&&value.equals("0")){
				key = new AAttrLanguageKey(2472,
						BILanguage.INDEPENDENT);
				object.getAttributes().put(key, 3485);
			}
            else if (value!=null&&value.equals("1")){
				key = new AAttrLanguageKey(2472,
						BILanguage.INDEPENDENT);
				object.getAttributes().put(key, 3486);
			}
            else if (value!=null&&value.equals("2")){
				key = new AAttrLanguageKey(2472,
						BILanguage.INDEPENDENT);
				object.getAttributes().put(key, 3487);
			}
            else if (value!=null&&value.equals("3")){
				key = new AAttrLanguageKey(2472,
						BILanguage.INDEPENDENT);
				object.getAttributes().put(key, 3488);
			}
			else if (value!=null&&value.equals("4")){
				key = new AAttrLanguageKey(2472,
						BILanguage.INDEPENDENT);
				object.getAttributes().put(key, 3490);
			}
			i++;
			rsdGeoidVals.nextRow();
		}
	}
	
	private static void fillSAPBWFilterSelectQueryExecution(IBIObject object,
			JCO.Table relatedAttrs) {
		AAttrLanguageKey key;

		JCO.Table rsdBicselVals = relatedAttrs.getTable("VALS");
		int i = 0;
		while (i < rsdBicselVals.getNumRows()) {
			
			String value = rsdBicselVals.getString("VAL");
			//if query-wise
			if (value!=null&&value.equals("Q")){
				key = new AAttrLanguageKey(2469,
						BILanguage.INDEPENDENT);
				object.getAttributes().put(key, 3484);
			}
			//if default value
			else if (value!=null&&value.equals("D")){
				key = new AAttrLanguageKey(2469,
						BILanguage.INDEPENDENT);
				object.getAttributes().put(key, 3483);
			}
			//if manually
			else if (value!=null&&value.equals("M")){
				key = new AAttrLanguageKey(2469,
						BILanguage.INDEPENDENT);
				object.getAttributes().put(key, 3482);
			}
			i++;
			rsdBicselVals.nextRow();
		}
		
	}
	
	private static void fillSAPBWDataType(IBIObject object,
			JCO.Table relatedAttrs) {
		AAttrLanguageKey key;

		JCO.Table rsdiobjVals = relatedAttrs.getTable("VALS");
		int i = 0;
		while (i < rsdiobjVals.getNumRows()) {
			
			String value = rsdiobjVals.getString("VAL");
			
			// Matching ignores case. Values other than the four listed leave 2232 unset.
			if (value!=null&&value.equalsIgnoreCase("CHAR")){
				key = new AAttrLanguageKey(2232,
						BILanguage.INDEPENDENT);
				object.getAttributes().put(key, 1406);
			}
			//if date
			else if (value!=null&&value.equalsIgnoreCase("DATS")){
				key = new AAttrLanguageKey(2232,
						BILanguage.INDEPENDENT);
				object.getAttributes().put(key, 1408);
			}
            else if (value!=null&&value.equalsIgnoreCase("TIMS")){
				key = new AAttrLanguageKey(2232,
						BILanguage.INDEPENDENT);
				object.getAttributes().put(key, 1409);
			}
			else if (value!=null&&value.equalsIgnoreCase("NUMC")){
				key = new AAttrLanguageKey(2232,
						BILanguage.INDEPENDENT);
				object.getAttributes().put(key, 1407);
			}
			i++;
			rsdiobjVals.nextRow();
		}
	}
	
	private static void fillSAPWithMasterData(IBIObject object,
			JCO.Table relatedAttrs) {
		AAttrLanguageKey key;

		JCO.Table rsdattrChavlVals = relatedAttrs.getTable("VALS");
		int i = 0;
		
		while (i < rsdattrChavlVals.getNumRows()){
			
			String value = rsdattrChavlVals.getString("VAL");
			//if active
			if (value!=null&&value.equalsIgnoreCase("X")){
				key = new AAttrLanguageKey(2588,
						BILanguage.INDEPENDENT);
				object.getAttributes().put(key, 5);
			}
			//if not active or is null
			else if (value!=null&&value.equalsIgnoreCase("")){
				key = new AAttrLanguageKey(2588,
						BILanguage.INDEPENDENT);
				object.getAttributes().put(key, 4);
			}
            else if (value==null){
				key = new AAttrLanguageKey(2588,
						BILanguage.INDEPENDENT);
				object.getAttributes().put(key, 4);
            }
			i++;
			rsdattrChavlVals.nextRow();
		}
	}
	
	private static void fillMaxAccuracy(IBIObject object,
			JCO.Table relatedAttrs) {
		AAttrLanguageKey key;

		JCO.Table rsdiobjVals = relatedAttrs.getTable("VALS");
		int i = 0;
		
		while (i < rsdiobjVals.getNumRows()){
			
			String value = rsdiobjVals.getString("VAL");
			//if active
			if (value!=null&&value.length()==1){
				key = new AAttrLanguageKey(2253,
						BILanguage.INDEPENDENT);
				object.getAttributes().put(key, 5);
			}
			//if not active
			else {
				key = new AAttrLanguageKey(2253,
						BILanguage.INDEPENDENT);
				object.getAttributes().put(key, 4);
			}
			i++;
			rsdiobjVals.nextRow();
		}
	}
	
	private static void fillNCumflForKPI(IBIObject object,
			JCO.Table relatedAttrs) {
		AAttrLanguageKey key;

		JCO.Table rsdiobjVals = relatedAttrs.getTable("VALS");
		int i = 0;
		while (i < rsdiobjVals.getNumRows()){
			
			String value = rsdiobjVals.getString("VAL");
			// Exactly one of 2258/2259/2261 is set to 5 and the other two to 4, so the three stay
			// mutually exclusive. A non-null value other than "1", "2" or "" changes none of them.
			if (value!=null){
				if (value.equals("1")){
					key = new AAttrLanguageKey(2259,
							BILanguage.INDEPENDENT);
					object.getAttributes().put(key, 5);
					key = new AAttrLanguageKey(2261,
							BILanguage.INDEPENDENT);
					object.getAttributes().put(key, 4);					
					key = new AAttrLanguageKey(2258,
							BILanguage.INDEPENDENT);
					object.getAttributes().put(key, 4);				
				}
				else if (value.equals("2")){
					key = new AAttrLanguageKey(2258,
							BILanguage.INDEPENDENT);
					object.getAttributes().put(key, 5);
					key = new AAttrLanguageKey(2259,
							BILanguage.INDEPENDENT);
					object.getAttributes().put(key, 4);					
					key = new AAttrLanguageKey(2261,
							BILanguage.INDEPENDENT);
					object.getAttributes().put(key, 4);	
				}
				else if (value.equals("")){
					key = new AAttrLanguageKey(2261,
							BILanguage.INDEPENDENT);
					object.getAttributes().put(key, 5);
					key = new AAttrLanguageKey(2259,
							BILanguage.INDEPENDENT);
					object.getAttributes().put(key, 4);
					key = new AAttrLanguageKey(2258,
							BILanguage.INDEPENDENT);
					object.getAttributes().put(key, 4);		
				}
			}
			//no value is treated like an empty one
			else {
				key = new AAttrLanguageKey(2261,
						BILanguage.INDEPENDENT);
				object.getAttributes().put(key, 5);
				key = new AAttrLanguageKey(2259,
						BILanguage.INDEPENDENT);
				object.getAttributes().put(key, 4);
				key = new AAttrLanguageKey(2258,
						BILanguage.INDEPENDENT);
				object.getAttributes().put(key, 4);		
			}
			i++;
			rsdiobjVals.nextRow();
		}
	}
	
	/**
	 * The two tables are walked in lockstep: row i of CMPTP gives the type of the name in row i of
	 * IOBJCMP. CMPTP needs at least as many rows as IOBJCMP, and both keys must be in the map or
	 * the first getNumRows/getString call fails.
	 */
	private static void handleRsdIobjCmpList(IBIObject object,
			HashMap<String, JCO.Table> relatedAttrs) {
		AAttrLanguageKey key;

		String attr1Name = "";
		String attr2Name = "";
		
		JCO.Table rsdIobjCmp = relatedAttrs.get("IOBJCMP");
		JCO.Table rsdAttrType = relatedAttrs.get("CMPTP");
		
		int i = 0;
		while (i < rsdIobjCmp.getNumRows()){
			
			String attrName = rsdIobjCmp.getString("VAL");
			if (attrName!=null){
				String attrType = rsdAttrType.getString("VAL");
				if (attrType!=null){
					// If several rows have the same type, the later row replaces the earlier name.
					if (attrType.equals("1")){
						attr1Name = attrName;
					}
					else if (attrType.equals("2")){
						attr2Name = attrName;
					}
				}
			}
			i++;
			rsdIobjCmp.nextRow();
			// Advance the type table on every row, even when the name is null, so the pairing
			// stays aligned.
			rsdAttrType.nextRow();
		}
		
		// With only a type-1 name, it goes to 2260 and 2262/2263 are blanked. With a type-2 name,
		// 2260 is blanked and both names move to 2262/2263. Example: rows (A,"1"),(B,"2") give
		// 2260="", 2262="A", 2263="B". attr1Name stays "" if no row has type "1".
		if (attr2Name.equals("")){
			key = new AAttrLanguageKey(2260,
					BILanguage.INDEPENDENT);
			object.getAttributes().put(key, attr1Name);
			
			key = new AAttrLanguageKey(2262,
					BILanguage.INDEPENDENT);
			object.getAttributes().put(key, "");
			
			key = new AAttrLanguageKey(2263,
					BILanguage.INDEPENDENT);
			object.getAttributes().put(key, "");
			
		}
		else {
			key = new AAttrLanguageKey(2260,
					BILanguage.INDEPENDENT);
			object.getAttributes().put(key, "");
	
			key = new AAttrLanguageKey(2262,
					BILanguage.INDEPENDENT);
			object.getAttributes().put(key, attr1Name);
	
			key = new AAttrLanguageKey(2263,
					BILanguage.INDEPENDENT);
			object.getAttributes().put(key, attr2Name);

		}
	}
	
	private static void fillReferenceChar(IBIObject object,
			JCO.Table relatedAttrs) {
		AAttrLanguageKey key;

		JCO.Table rsdAttribute = relatedAttrs.getTable("VALS");
		int i = 0;
		
		while (i < rsdAttribute.getNumRows()){
			
			String attribute = rsdAttribute.getString("VAL");
			// The reference characteristic name is copied as text. Null rows leave 2256 unchanged.
			if (attribute!=null){
				key = new AAttrLanguageKey(2256,
						BILanguage.INDEPENDENT);
				object.getAttributes().put(key, attribute);
			}
			i++;
			rsdAttribute.nextRow();
		}
	}
	
	private static void fillSAPBWKPIExceptAggregation(IBIObject object,
			JCO.Table relatedAttrs) {
		AAttrLanguageKey key;

		JCO.Table rsdKpiAggr = relatedAttrs.getTable("VALS");
		int i = 0;
		
		while (i < rsdKpiAggr.getNumRows()){
			
			String value = rsdKpiAggr.getString("VAL");
			//if average excerpt
			if (value!=null&&value.equalsIgnoreCase("AV0")){
				key = new AAttrLanguageKey(2246,
						BILanguage.INDEPENDENT);
				object.getAttributes().put(key, 4719);
			}
			else if (value!=null&&value.equalsIgnoreCase("AV1")){
				key = new AAttrLanguageKey(2246,
						BILanguage.INDEPENDENT);
				object.getAttributes().put(key, 4720);
			}
			else if (value!=null&&value.equalsIgnoreCase("AV2")){
				key = new AAttrLanguageKey(2246,
						BILanguage.INDEPENDENT);
				object.getAttributes().put(key, 4721);
			}
			else if (value!=null&&value.equalsIgnoreCase("AVG")){
				key = new AAttrLanguageKey(2246,
						BILanguage.INDEPENDENT);
				object.getAttributes().put(key, 4722);
			}
			else if (value!=null&&value.equalsIgnoreCase("CN0")){
				key = new AAttrLanguageKey(2246,
						BILanguage.INDEPENDENT);
				object.getAttributes().put(key, 4723);
			}
			else if (value!=null&&value.equalsIgnoreCase("CNT")){
				key = new AAttrLanguageKey(2246,
						BILanguage.INDEPENDENT);
				object.getAttributes().put(key, 4724);
			}
			else if (value!=null&&value.equalsIgnoreCase("FIR")){
				key = new AAttrLanguageKey(2246,
						BILanguage.INDEPENDENT);
				object.getAttributes().put(key, 1430);
			}
			else if (value!=null&&value.equalsIgnoreCase("LAS")){
				key = new AAttrLanguageKey(2246,
						BILanguage.INDEPENDENT);
				object.getAttributes().put(key, 1431);
			}
			else if (value!=null&&value.equalsIgnoreCase("MAX")){
				key = new AAttrLanguageKey(2246,
						BILanguage.INDEPENDENT);
				object.getAttributes().put(key, 1429);
			}
			else if (value!=null&&value.equalsIgnoreCase("MIN")){
				key = new AAttrLanguageKey(2246,
						BILanguage.INDEPENDENT);
				object.getAttributes().put(key, 1428);
			}
			else if (value!=null&&value.equalsIgnoreCase("NO1")){
				key = new AAttrLanguageKey(2246,
						BILanguage.INDEPENDENT);
				object.getAttributes().put(key, 1432);
			}
			else if (value!=null&&value.equalsIgnoreCase("NO2")){
				key = new AAttrLanguageKey(2246,
						BILanguage.INDEPENDENT);
				object.getAttributes().put(key, 1433);
			}
			else if (value!=null&&value.equalsIgnoreCase("NOP")){
				key = new AAttrLanguageKey(2246,
						BILanguage.INDEPENDENT);
				object.getAttributes().put(key, 1434);
			}
			else if (value!=null&&value.equalsIgnoreCase("STD")){
				key = new AAttrLanguageKey(2246,
						BILanguage.INDEPENDENT);
				object.getAttributes().put(key, 1435);
			}
			else if (value!=null&&value.equalsIgnoreCase("SUM")){
				key = new AAttrLanguageKey(2246,
						BILanguage.INDEPENDENT);
				object.getAttributes().put(key, 1436);
			}
			else if (value!=null&&value.equalsIgnoreCase("VAR")){
				key = new AAttrLanguageKey(2246,
						BILanguage.INDEPENDENT);
				object.getAttributes().put(key, 1437);
			}
			i++;
			rsdKpiAggr.nextRow();
		}
	}
	
	private static void fillSAPBWCurrUnit(IBIObject object,
			JCO.Table relatedAttrs) {
		AAttrLanguageKey key;

		JCO.Table rsdCurrUnit = relatedAttrs.getTable("VALS");
		int i = 0;
		
		while (i < rsdCurrUnit.getNumRows()){
			
			String value = rsdCurrUnit.getString("VAL");
			//if unit
			if (value!=null&&value.equalsIgnoreCase("0UNIT")){
				key = new AAttrLanguageKey(2250,
						BILanguage.INDEPENDENT);
				object.getAttributes().put(key, 1439);
			}
			//if currency
			else if (value!=null&&value.equalsIgnoreCase("0CURRENCY")){
				key = new AAttrLanguageKey(2250,
						BILanguage.INDEPENDENT);
				object.getAttributes().put(key, 1438);
			}
			
			i++;
			rsdCurrUnit.nextRow();
		}
	}
	
	private static void fillSAPBWRepresScaling(IBIObject object,
			JCO.Table relatedAttrs) {
		AAttrLanguageKey key;

		JCO.Table rsdReprscale = relatedAttrs.getTable("VALS");
		int i = 0;
		
		while (i < rsdReprscale.getNumRows()){
			
			String value = rsdReprscale.getString("VAL");
			//if no size
			if (value!=null&&value.equalsIgnoreCase("")||value==null){
				key = new AAttrLanguageKey(2603,
						BILanguage.INDEPENDENT);
				object.getAttributes().put(key, 3491);
			}
			//if RSK zehn hoch 0
			else if (value!=null&&value.equalsIgnoreCase("0")){
				key = new AAttrLanguageKey(2603,
						BILanguage.INDEPENDENT);
				object.getAttributes().put(key, 3502);
			}
		//if RSK zehn hoch 1
			else if (value!=null&&value.equalsIgnoreCase("1")){
				key = new AAttrLanguageKey(2603,
						BILanguage.INDEPENDENT);
				object.getAttributes().put(key, 3503);
			}
			else if (value!=null&&value.equalsIgnoreCase("2")){
				key = new AAttrLanguageKey(2603,
						BILanguage.INDEPENDENT);
				object.getAttributes().put(key, 3504);
			}
			else if (value!=null&&value.equalsIgnoreCase("3")){
				key = new AAttrLanguageKey(2603,
						BILanguage.INDEPENDENT);
				object.getAttributes().put(key, 3505);
			}
			else if (value!=null&&value.equalsIgnoreCase("4")){
				key = new AAttrLanguageKey(2603,
						BILanguage.INDEPENDENT);
				object.getAttributes().put(key, 3506);
			}
			else if (value!=null&&value.equalsIgnoreCase("5")){
				key = new AAttrLanguageKey(2603,
						BILanguage.INDEPENDENT);
				object.getAttributes().put(key, 3507);
			}
			else if (value!=null&&value.equalsIgnoreCase("6")){
				key = new AAttrLanguageKey(2603,
						BILanguage.INDEPENDENT);
				object.getAttributes().put(key, 3508);
			}
			else if (value!=null&&value.equalsIgnoreCase("7")){
				key = new AAttrLanguageKey(2603,
						BILanguage.INDEPENDENT);
				object.getAttributes().put(key, 3509);
			}
			else if (value!=null&&value.equalsIgnoreCase("8")){
				key = new AAttrLanguageKey(2603,
						BILanguage.INDEPENDENT);
				object.getAttributes().put(key, 3510);
			}
			else if (value!=null&&value.equalsIgnoreCase("9")){
				key = new AAttrLanguageKey(2603,
						BILanguage.INDEPENDENT);
				object.getAttributes().put(key, 3511);
			}
			i++;
			rsdReprscale.nextRow();
		}
	}
}

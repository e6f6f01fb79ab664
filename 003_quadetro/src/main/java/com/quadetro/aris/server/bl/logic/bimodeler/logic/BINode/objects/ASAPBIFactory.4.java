package com.quadetro.aris.server.bl.logic.bimodeler.logic.BINode.objects;
import com.quadetro.aris.cscommon.bimodeler.BILanguage;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.AAttrLanguageKey;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.AState;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.IBIObject;
import com.sap.mw.jco.JCO;
import java.util.HashMap;

/**
 * Static helpers that copy the VAL column of a status table's VALS sub-table into attributes of an
 * IBIObject, keyed by attribute number and language.
 */
public class ASAPBIFactory {
	

	/**
	 * Copies each row's VAL under attribute 1235 in CURRENT and ENGLISH; rows overwrite each
	 * other, so the last row stays, and zero rows write nothing.
	 */
	private static void fillSAPLastUser(IBIObject o, JCO.Table statusTable) {
		
		JCO.Table values = statusTable.getTable("VALS");
		int row = 0;
		// There is no firstRow() call, so the pass starts at the current VALS cursor; the counter
		// only bounds the number of steps.
		while ( row<values.getNumRows() ) {
		
			AAttrLanguageKey key = new AAttrLanguageKey(1235, BILanguage.CURRENT);
			o.getAttributes().put(key, values.getString("VAL"));
			
			key = new AAttrLanguageKey(1235, BILanguage.ENGLISH);
			o.getAttributes().put(key, values.getString("VAL"));
			
			row++;
			values.nextRow();
		}

	}


	/**
	 * Each row overwrites the same language-independent key, so only the last row's value stays;
	 * an empty VALS writes nothing. The other single-key fillers here follow the same rule.
	 */
	private static void fillSAPBWTechName(IBIObject o, JCO.Table statusTable) {
		
		JCO.Table values = statusTable.getTable("VALS");
		int row = 0;
		while ( row<values.getNumRows() ) {
			AAttrLanguageKey key = new AAttrLanguageKey(2236, BILanguage.INDEPENDENT);
			o.getAttributes().put(key, values.getString("VAL"));
			row++;
			values.nextRow();
		}		
	}
	
	private static void fillSAPBWTechName_2(IBIObject o, JCO.Table statusTable) {
		
		JCO.Table values = statusTable.getTable("VALS");
		int row = 0;
		while ( row<values.getNumRows() ) {
			AAttrLanguageKey key = new AAttrLanguageKey(3765, BILanguage.INDEPENDENT);
			o.getAttributes().put(key, values.getString("VAL"));
			row++;
			values.nextRow();
		}		
	}
	
	private static void fillSAPBWTechName_10(IBIObject o, JCO.Table statusTable) {
		
		JCO.Table values = statusTable.getTable("VALS");
		int row = 0;
		while ( row<values.getNumRows() ) {
			AAttrLanguageKey key = new AAttrLanguageKey(2731, BILanguage.INDEPENDENT);
			o.getAttributes().put(key, values.getString("VAL"));
			row++;
			values.nextRow();
		}		
	}
	
	private static void fillSAPBWTechName_8(IBIObject o, JCO.Table statusTable) {
		
		JCO.Table values = statusTable.getTable("VALS");
		int row = 0;
		while ( row<values.getNumRows() ) {
			AAttrLanguageKey key = new AAttrLanguageKey(2620, BILanguage.INDEPENDENT);
			o.getAttributes().put(key, values.getString("VAL"));
			row++;
			values.nextRow();
		}			
	}
	
	private static void fillSAPBWTechName_20(IBIObject o, JCO.Table statusTable) {
		
		JCO.Table values = statusTable.getTable("VALS");
		int row = 0;
		while ( row<values.getNumRows() ) {
			AAttrLanguageKey key = new AAttrLanguageKey(2618, BILanguage.INDEPENDENT);
			o.getAttributes().put(key, values.getString("VAL"));
			row++;
			values.nextRow();
		}			
	}
	
	private static void fillSAPBWTechName_30(IBIObject o, JCO.Table statusTable) {
		
		JCO.Table values = statusTable.getTable("VALS");
		int row = 0;
		while ( row<values.getNumRows() ) {
			AAttrLanguageKey key = new AAttrLanguageKey(2619, BILanguage.INDEPENDENT);
			o.getAttributes().put(key, values.getString("VAL"));
			row++;
			values.nextRow();
		}		
	}
	
	private static void fillSAPBWTechName2_10(IBIObject o, JCO.Table statusTable) {
		
		JCO.Table values = statusTable.getTable("VALS");
		int row = 0;
		while ( row<values.getNumRows() ) {
			AAttrLanguageKey key = new AAttrLanguageKey(2785, BILanguage.INDEPENDENT);
			o.getAttributes().put(key, values.getString("VAL"));
			row++;
			values.nextRow();
		}		
	}
	
	private static void fillSAPBWResponsable(IBIObject o, JCO.Table statusTable) {
		
		JCO.Table values = statusTable.getTable("VALS");

		// the last row's value wins
		String responsable = "";
		int row = 0;
		while ( row<values.getNumRows() ) {
			responsable = values.getString("VAL");
			row++;
			values.nextRow();
		}
		
		// responsable starts as "", so with zero rows "" is still written to all four keys. This
		// check only skips when the last row's VAL is null.
		if (responsable != null) {
			BILanguage[] lang = {BILanguage.CURRENT,
				BILanguage.GERMAN,
				BILanguage.ENGLISH,
				BILanguage.FRENCH};
			// The same text goes under four language keys, so each of them reads identically.
			for (int i=0; i<lang.length; i++) {
				AAttrLanguageKey key = new AAttrLanguageKey(2238, lang[i]);
				o.getAttributes().put(key, responsable);
			}
		}
		
	}
	
	private static void fillDataElement(IBIObject o, JCO.Table statusTable) {
		
		JCO.Table values = statusTable.getTable("VALS");
		int row = 0;
		while ( row<values.getNumRows() ) {
			AAttrLanguageKey key = new AAttrLanguageKey(2255, BILanguage.INDEPENDENT);
			o.getAttributes().put(key, values.getString("VAL"));
			row++;
			values.nextRow();
		}		
	}
	
	private static void fillSAPBWContRelease(IBIObject o, JCO.Table statusTable) {
		
		JCO.Table values = statusTable.getTable("VALS");
		int row = 0;
		while ( row<values.getNumRows() ) {
			AAttrLanguageKey key = new AAttrLanguageKey(2239, BILanguage.INDEPENDENT);
			o.getAttributes().put(key, values.getString("VAL"));
			row++;
			values.nextRow();
		}		
	}
	
	private static void fillDWInfoAreaID(IBIObject o, JCO.Table statusTable) {
		JCO.Table values = statusTable.getTable("VALS");
		int row = 0;
		while ( row<values.getNumRows() ) {
			AAttrLanguageKey key = new AAttrLanguageKey(3637, BILanguage.INDEPENDENT);
			o.getAttributes().put(key, values.getString("VAL"));
			row++;
			values.nextRow();
		}			
	}
	
	private static void fillSAPBWVersion(IBIObject o, JCO.Table statusTable) {
		
		JCO.Table values = statusTable.getTable("VALS");
		int row = 0;
		while ( row<values.getNumRows() ) {
		
			AAttrLanguageKey key = new AAttrLanguageKey(2234, BILanguage.INDEPENDENT);
			o.getAttributes().put(key, values.getString("VAL"));
			row++;
			values.nextRow();
		}
	}
	
	
	
	/**
	 * setCurrentLang runs first for the CURRENT key; the loop then adds one name per row that
	 * langMap maps to a language.
	 */
	private static void fillName(IBIObject o, JCO.Table statusTable, HashMap<Integer, BILanguage> langMap, AState state) {
		
		JCO.Table values = statusTable.getTable("VALS");
		setCurrentLang(statusTable, 1, o, state);

		// Rewinds the cursor so this pass starts at row 0 whatever the earlier pass over VALS left
		// behind.
		values.firstRow();
		int row = 0;
		while(row<values.getNumRows()) {
			// Keys of langMap are 0-based row positions; rows without an entry are skipped and
			// write nothing.
			if(langMap.containsKey(new Integer(row))) {
				AAttrLanguageKey key = new AAttrLanguageKey(1, langMap.get(new Integer(row)));
				o.getAttributes().put(key, values.getString("VAL"));
			}
			row++;
			values.nextRow();
		}
	}
	
	private static void fillFullName(IBIObject o, JCO.Table statusTable, HashMap<Integer, BILanguage> langMap, AState state) {
		
		JCO.Table values = statusTable.getTable("VALS");
		setCurrentLang(statusTable, 28, o, state);

		values.firstRow();
		int row = 0;
		while(row<values.getNumRows()) {
			if(langMap.containsKey(new Integer(row))) {
				AAttrLanguageKey key = new AAttrLanguageKey(28, langMap.get(new Integer(row)));
				o.getAttributes().put(key, values.getString("VAL"));
			}
			row++;
			values.nextRow();
		}	
	}
	
	/**
	 * Same two passes as fillName, but both the CURRENT value and each mapped row go through the
	 * 20-character cut.
	 */
	private static void fillDescription(IBIObject o, JCO.Table statusTable, HashMap<Integer, BILanguage> langMap, AState state) {
		
		JCO.Table values = statusTable.getTable("VALS");
		setCurrentLangDesc(statusTable, o, state);
		
		values.firstRow();
		int row = 0;
		while(row<values.getNumRows()) {
			if(langMap.containsKey(new Integer(row))) {
				fillDescription(o, values.getString("VAL"), langMap.get(new Integer(row)));
			}
			row++;
			values.nextRow();
		}
	}
	
	private static void fillDescription(IBIObject o, String desc, BILanguage language) {
		
		if(desc != null) {
			// A value longer than 20 characters is cut to its first 19, so a 25-character text
			// keeps 19 and one of exactly 20 is kept whole. Null descriptions write nothing.
			if(desc.length()>20 ) {
				desc = desc.substring(0,19);
			}
			AAttrLanguageKey key = new AAttrLanguageKey(2237, language);
			o.getAttributes().put(key, desc);		
		}
	}
	
	/**
	 * Writes attr under CURRENT from the single row whose position equals the state's
	 * current-language index. If that index is outside 0..getNumRows()-1, nothing is written.
	 */
	private static void setCurrentLang(JCO.Table statusTable, int attr, IBIObject o, AState state) {

		JCO.Table values = statusTable.getTable("VALS");

		values.firstRow();
		int row = 0;
		while(row<values.getNumRows()) {
			if(row == state.getCurrentLangIndex()) {
				AAttrLanguageKey key = new AAttrLanguageKey(attr, BILanguage.CURRENT);
				o.getAttributes().put(key, values.getString("VAL"));
			}
			row++;
			values.nextRow();
		}
	}
	
	private static void setCurrentLangDesc(JCO.Table statusTable, IBIObject o, AState state) {
		
		String desc;
		JCO.Table values = statusTable.getTable("VALS");

		values.firstRow();
		int row = 0;
		while(row<values.getNumRows()) {
			if(row == state.getCurrentLangIndex()) {
				if(values.getString("VAL") != null) {
					// Same cut as fillDescription: over 20 characters keeps the first 19, e.g. 30
					// becomes 19, while 20 stays 20.
					if(values.getString("VAL").length()>20 ) {
						desc = values.getString("VAL").substring(0,19);
					}
					else {
						desc = values.getString("VAL");
					}
										
					AAttrLanguageKey key = new AAttrLanguageKey(2237, BILanguage.CURRENT);
					o.getAttributes().put(key, desc);
				}
			}
			row++;
			values.nextRow();
		}
	}
		
	
	/**
	 * The name is stored whole, while the description copy of the same row goes through the
	 * 20-character cut.
	 */
	private static void fillNameAndDescription(IBIObject o, JCO.Table statusTable, HashMap<Integer, BILanguage> langMap, AState state) {
		
		JCO.Table values = statusTable.getTable("VALS");
		setCurrentLang(statusTable, 1, o, state);
		setCurrentLangDesc(statusTable, o, state);
		
		values.firstRow();
		int row = 0;
		while(row<values.getNumRows()) 	{
			if(langMap.containsKey(new Integer(row))) {
				AAttrLanguageKey key = new AAttrLanguageKey(1, langMap.get(new Integer(row)));
				o.getAttributes().put(key, values.getString("VAL"));
				fillDescription(o, values.getString("VAL"), langMap.get(new Integer(row)));
			}
			row++;
			values.nextRow();
		}
	}
	
	
	
	/**
	 * Each mapped row fills name (1) and full name (28) with the identical text for its language.
	 */
	private static void fillNameAndFullName(IBIObject o, JCO.Table  statusTable, HashMap<Integer, BILanguage>langMap, AState state) {
	
		JCO.Table values = statusTable.getTable("VALS");
		
		setCurrentLang(statusTable, 1, o, state);
		setCurrentLang(statusTable, 28, o, state);
		
		values.firstRow();
		int row = 0;
		while(row<values.getNumRows())	{	
			if(langMap.containsKey(new Integer(row))) {
				AAttrLanguageKey key = new AAttrLanguageKey(1, langMap.get(new Integer(row)));
				o.getAttributes().put(key, values.getString("VAL"));
				key = new AAttrLanguageKey(28, langMap.get(new Integer(row)));
				o.getAttributes().put(key, values.getString("VAL"));
			}
			row++;
			values.nextRow();
		}
		
	}
	
	/**
	 * Combines the three passes: name and full name whole, description cut, each first for CURRENT
	 * and then per mapped row.
	 */
	private static void fillNameFullNameAndDescription(IBIObject o, JCO.Table  statusTable, HashMap<Integer, BILanguage>langMap, AState state) {

		setCurrentLang(statusTable, 1, o, state);
		setCurrentLang(statusTable, 28, o, state);
		setCurrentLangDesc(statusTable, o, state);
		
		JCO.Table values = statusTable.getTable("VALS");

		values.firstRow();
		int row = 0;
		while(row<values.getNumRows()) {
			if(langMap.containsKey(new Integer(row))) {
				AAttrLanguageKey key = new AAttrLanguageKey(1, langMap.get(new Integer(row)));
				o.getAttributes().put(key, values.getString("VAL"));
				key = new AAttrLanguageKey(28, langMap.get(new Integer(row)));
				o.getAttributes().put(key, values.getString("VAL"));
				fillDescription(o, values.getString("VAL"), langMap.get(new Integer(row)));
			}
			row++;
			values.nextRow();
		}
		
	}
	
		
	private static void fillBWMDAuthorization(IBIObject o, JCO.Table statusTable) {	
		JCO.Table values = statusTable.getTable("VALS");
		int row = 0;
		while ( row<values.getNumRows() ) {
			String val = values.getString("VAL");
			// X in either case gives 5; anything else, null included, gives 4. Every row
			// overwrites the same key, so the last row decides.
			if (val!=null && val.equalsIgnoreCase("X")) {
				AAttrLanguageKey key = new AAttrLanguageKey(2437, BILanguage.INDEPENDENT);
				o.getAttributes().put(key, 5);
			}
			else {
				AAttrLanguageKey key = new AAttrLanguageKey(2437, BILanguage.INDEPENDENT);
				o.getAttributes().put(key, 4);
			}
			row++;
			values.nextRow();
		}
	}
	
	private static void fillSAPBWAuthorizationRelevant(IBIObject o, JCO.Table statusTable) {	
		JCO.Table values = statusTable.getTable("VALS");
		int row = 0;
		while ( row<values.getNumRows() ) {
			String val = values.getString("VAL");
			if (val!=null && val.equalsIgnoreCase("X")) {
				AAttrLanguageKey key = new AAttrLanguageKey(2471, BILanguage.INDEPENDENT);
				o.getAttributes().put(key, 5);
			}
			else {
				AAttrLanguageKey key = new AAttrLanguageKey(2471, BILanguage.INDEPENDENT);
				o.getAttributes().put(key, 4);
			}
			row++;
			values.nextRow();
		}
	}
	
	private static void fillSAPBWRefObj(IBIObject o, JCO.Table statusTable) {
		
		JCO.Table values = statusTable.getTable("VALS");
		int row = 0;
		while ( row<values.getNumRows() ) {
			String val = values.getString("VAL");
			// Null rows are skipped rather than written, so the last non-null value stays.
			if (val!=null){
				AAttrLanguageKey key = new AAttrLanguageKey(2732, BILanguage.INDEPENDENT);
				o.getAttributes().put(key, val);
			}
			row++;
			values.nextRow();
		}		
	}
	
	private static void fillSAPBWBexRepresentation(IBIObject o, JCO.Table statusTable) {
		
		JCO.Table values = statusTable.getTable("VALS");
		values.firstRow();
		int row = 0;
		while ( row<values.getNumRows() ) {
			String val = values.getString("VAL");
			if (val!=null){
				AAttrLanguageKey key = new AAttrLanguageKey(2465, BILanguage.INDEPENDENT);
				// Codes compare case-insensitively, and several codes share one result. A code not
				// listed writes nothing, keeping any earlier row's value.
				if(val.equalsIgnoreCase("0")) {
					o.getAttributes().put(key, 3473);
				} else if(val.equalsIgnoreCase("1")) {o.getAttributes().put(key, 3474);
				} else if(val.equalsIgnoreCase("2")) {o.getAttributes().put(key, 3475);
				} else if(val.equalsIgnoreCase("3")) {o.getAttributes().put(key, 3489);

				} else if(val.equalsIgnoreCase("6")) {o.getAttributes().put(key, 3472);
				} else if(val.equalsIgnoreCase("B")) {o.getAttributes().put(key, 3489);
				} else if(val.equalsIgnoreCase("C")) {o.getAttributes().put(key, 3489);
				} else if(val.equalsIgnoreCase("D")) {o.getAttributes().put(key, 3489);
				} else if(val.equalsIgnoreCase("E")) {o.getAttributes().put(key, 3473);
				} else if(val.equalsIgnoreCase("F")) {o.getAttributes().put(key, 3473);
				} else if(val.equalsIgnoreCase("G")) {o.getAttributes().put(key, 3473);

				}
			}
			row++;
			values.nextRow();
		}		
	}
	
	private static void fillSAPBWBexDesc(IBIObject o, JCO.Table statusTable) {
		
	
		JCO.Table values = statusTable.getTable("VALS");
		int row = 0;
		while ( row<values.getNumRows() ) {
			String val = values.getString("VAL");
			AAttrLanguageKey key = new AAttrLanguageKey(2466, BILanguage.INDEPENDENT);
			// Null or "" gives 3478 and "1" gives 3479. Any other non-empty value writes nothing,
			// so an earlier row's result stays.
			if (val!=null && !val.equals("")){
				if(val.equals("1")) {
					o.getAttributes().put(key, 3479);
				}
			}
			else {
				o.getAttributes().put(key, 3478);
			}
			row++;
			values.nextRow();
		}		
	}

	private static void fillSAPBWSelect(IBIObject o, JCO.Table statusTable) {
		
		JCO.Table values = statusTable.getTable("VALS");
		int row = 0;
		while ( row<values.getNumRows() ) {
			String val = values.getString("VAL");
			if (val!=null){
				AAttrLanguageKey key = new AAttrLanguageKey(2467, BILanguage.INDEPENDENT);
				// Only 0, 1, 2 and 4 are mapped; other non-null codes leave the key as it was.
				if(val.equalsIgnoreCase("0")) {
					o.getAttributes().put(key, 3480);
				} else if(val.equalsIgnoreCase("1")) {o.getAttributes().put(key, 5891);
				} else if(val.equalsIgnoreCase("2")) {o.getAttributes().put(key, 3481);
				} else if(val.equalsIgnoreCase("4")) {o.getAttributes().put(key, 5892);
				}
			}
			row++;
			values.nextRow();
		}	
	}
	
	private static void fillSAPBWTextType(IBIObject o, JCO.Table statusTable) {
		
		JCO.Table values = statusTable.getTable("VALS");
		values.firstRow();
		int row = 0;
		while ( row<values.getNumRows() ) {
			String val = values.getString("VAL");
			if (val!=null){
				AAttrLanguageKey key = new AAttrLanguageKey(2601, BILanguage.INDEPENDENT);
				// Codes 0 to 3 all give 3512; letters not listed write nothing.
				if(val.equalsIgnoreCase("0")) {
					o.getAttributes().put(key, 3512);
				} else if(val.equalsIgnoreCase("1")) {o.getAttributes().put(key, 3512);
				} else if(val.equalsIgnoreCase("2")) {o.getAttributes().put(key, 3512);
				} else if(val.equalsIgnoreCase("3")) {o.getAttributes().put(key, 3512);
				} else if(val.equalsIgnoreCase("B")) {o.getAttributes().put(key, 3513);
				} else if(val.equalsIgnoreCase("C")) {o.getAttributes().put(key, 3477);
				} else if(val.equalsIgnoreCase("D")) {o.getAttributes().put(key, 3476);
				} else if(val.equalsIgnoreCase("E")) {o.getAttributes().put(key, 3513);
				} else if(val.equalsIgnoreCase("F")) {o.getAttributes().put(key, 3477);
				} else if(val.equalsIgnoreCase("G")) {o.getAttributes().put(key, 3476);
				}
			}
			row++;
			values.nextRow();
		}
	}
	
	private static void fillSAPBWODSAuto(IBIObject o, JCO.Table statusTable) {
		JCO.Table values = statusTable.getTable("VALS");
		int row = 0;
		while ( row<values.getNumRows() ) {
			String val = values.getString("VAL");
			if (val!=null && val.equalsIgnoreCase("X")) {
				AAttrLanguageKey key = new AAttrLanguageKey(2611, BILanguage.INDEPENDENT);
				o.getAttributes().put(key, 5);
			}
			else {
				AAttrLanguageKey key = new AAttrLanguageKey(2611, BILanguage.INDEPENDENT);
				o.getAttributes().put(key, 4);
			}
			row++;
			values.nextRow();
		}		
	}

	private static void fillSAPBWODSAutoActivated(IBIObject o, JCO.Table statusTable) {
		
		JCO.Table values = statusTable.getTable("VALS");
		int row = 0;
		while ( row<values.getNumRows() ) {
			String val = values.getString("VAL");
			if (val!=null && val.equalsIgnoreCase("X")) {
				AAttrLanguageKey key = new AAttrLanguageKey(2610, BILanguage.INDEPENDENT);
				o.getAttributes().put(key, 5);
			}
			else {
				AAttrLanguageKey key = new AAttrLanguageKey(2610, BILanguage.INDEPENDENT);
				o.getAttributes().put(key, 4);
			}
			row++;
			values.nextRow();
		}		
	}
	
	private static void fillSAPBWODSAutoOK(IBIObject o, JCO.Table statusTable) {
			
		JCO.Table values = statusTable.getTable("VALS");
		int row = 0;
		while ( row<values.getNumRows() ) {
			String val = values.getString("VAL");
			if (val!=null && val.equalsIgnoreCase("X")) {
				AAttrLanguageKey key = new AAttrLanguageKey(2609, BILanguage.INDEPENDENT);
				o.getAttributes().put(key, 5);
			}
			else {
				AAttrLanguageKey key = new AAttrLanguageKey(2609, BILanguage.INDEPENDENT);
				o.getAttributes().put(key, 4);
			}
			row++;
			values.nextRow();
		}		
	}
	
	private static void fillSAPBWODSBEXReporting(IBIObject o, JCO.Table statusTable) {
				
		JCO.Table values = statusTable.getTable("VALS");
		int row = 0;
		while ( row<values.getNumRows() ) {
			String val = values.getString("VAL");
			if (val!=null && val.equalsIgnoreCase("X")) {
				AAttrLanguageKey key = new AAttrLanguageKey(2607, BILanguage.INDEPENDENT);
				o.getAttributes().put(key, 5);
			}
			else {
				AAttrLanguageKey key = new AAttrLanguageKey(2607, BILanguage.INDEPENDENT);
				o.getAttributes().put(key, 4);
			}
			row++;
			values.nextRow();
		}		
	}
	
	private static void fillSAPBWODSType(IBIObject o, JCO.Table statusTable) {
		
		JCO.Table values = statusTable.getTable("VALS");
		int row = 0;
		while ( row<values.getNumRows() ) {
			String val = values.getString("VAL");
			
			// Null or any value not exactly one character long gives 3514. Of single characters
			// only W and T (either case) are mapped; any other leaves the key untouched.
			if(val!=null && val.length()==1) {
				if ((val.equalsIgnoreCase("W") )) {
					AAttrLanguageKey key = new AAttrLanguageKey(2608, BILanguage.INDEPENDENT);
					o.getAttributes().put(key, 5733);
				}
				else if (val.equalsIgnoreCase("T")) {
					AAttrLanguageKey key = new AAttrLanguageKey(2608, BILanguage.INDEPENDENT);
					o.getAttributes().put(key, 5732);
				}
			}
			else {
				AAttrLanguageKey key = new AAttrLanguageKey(2608, BILanguage.INDEPENDENT);
				o.getAttributes().put(key, 3514);
			}
		
			row++;
			values.nextRow();
		}		
	}
	
}

package com.quadetro.aris.server.dlcustom.schema.aris.v23.update;

import com.quadetro.aris.common.datatypes.ALogfont;
import com.quadetro.aris.server.dlcustom.schema.aris.v23.IFontStyleNodeRec;
import com.quadetro.aris.server.dlcustom.schema.aris.v23.ILanguageRec;
import com.quadetro.dl.DLException;
import com.quadetro.dl.IDLDatabase;
import com.quadetro.dl.IRecord;
import com.quadetro.dl.ITransaction;
import com.quadetro.dl.mapping.common.dbupdate.IUpdateStep;
import com.quadetro.dl.util.ARecordBag;

import java.io.UnsupportedEncodingException;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Replaces faulty font face names in the font style nodes and in the default fonts
 * of the languages with their correct counterparts.<br>
 * Note: The collection contains all 
 * 'bad' font names and their 'good' counterpart. Please add additional 
 * font names to this collection if other 'bad' font names appear.
 */
public class AUpdate23RepairFonts implements IUpdateStep {

	/**
	 * Maps each faulty face name to its replacement. Lookups are exact and case-sensitive, so a
	 * name that differs in any character is left unchanged. The map is filled once when the class
	 * loads and only read afterwards. Byte literals keep the names independent of the source
	 * file's encoding.
	 */
	private static HashMap<String, String> badToGoodFontNames = new HashMap<String, String>();
	
	static {
		/**
		 * Preparing the hashmap with fontnames that occur as 'bad' font names and their 
		 * corresponding 'good' counterpart. The names are given as UTF-8 bytes.
		 */
		try {
			// 'bad' font name
			byte[] badFontBytes1 = new byte[]{72, 71, 80, -62, -70, -61, -98, -62, -68, -62, -81, -62, -72, 69};
			// 'good' font name
			byte[] goodFontBytes1 = new byte[]{72, 71, 80, -17, -67, -70, -17, -66, -98, -17, -67, -68, -17, -67, -81, -17, -67, -72, 69};
			// save the bad and good font name
			badToGoodFontNames.put(new String(badFontBytes1, 0, badFontBytes1.length, "UTF-8"), new String(goodFontBytes1, 0, goodFontBytes1.length, "UTF-8"));
			
			// 'bad' font name
			byte[] badFontBytes2 = new byte[]{72, 71, 80, -62, -111, 110, -62, -119, 112, -62, -118, 112, -62, -70, -61, -98, -62, -68, -62, -81, -62, -72, 85, 66};
			// 'good' font name
			byte[] goodFontBytes2 = new byte[]{72, 71, 80, -27, -119, -75, -24, -117, -79, -24, -89, -110, -17, -67, -70, -17, -66, -98, -17, -67, -68, -17, -67, -81, -17, -67, -72, 85, 66};
			// save the bad and good font name
			badToGoodFontNames.put(new String(badFontBytes2, 0, badFontBytes2.length, "UTF-8"), new String(goodFontBytes2, 0, goodFontBytes2.length, "UTF-8"));
			
			// 'bad' font name
			byte[] badFontBytes3 = new byte[]{72, 71, 80, -62, -111, 110, -62, -119, 112, -62, -118, 112, -61, -114, -61, -97, -62, -81, -61, -116, -61, -97, -62, -111, -61, -116};
			// 'good' font name
			byte[] goodFontBytes3 = new byte[]{72, 71, 80, -27, -119, -75, -24, -117, -79, -24, -89, -110, -17, -66, -114, -17, -66, -97, -17, -67, -81, -17, -66, -116, -17, -66, -97, -28, -67, -109};
			// save the bad and good font name
			badToGoodFontNames.put(new String(badFontBytes3, 0, badFontBytes3.length, "UTF-8"), new String(goodFontBytes3, 0, goodFontBytes3.length, "UTF-8"));
		
			// 'bad' font name
			byte[] badFontBytes4 = new byte[]{72, 71, 83, -62, -70, -61, -98, -62, -68, -62, -81, -62, -72, 69};
			// 'good' font name
			byte[] goodFontBytes4 = new byte[]{72, 71, 83, -17, -67, -70, -17, -66, -98, -17, -67, -68, -17, -67, -81, -17, -67, -72, 69};
			// save the bad and good font names
			badToGoodFontNames.put(new String(badFontBytes4, 0, badFontBytes4.length, "UTF-8"), new String(goodFontBytes4, 0, goodFontBytes4.length, "UTF-8"));
		
			// 'bad' font name
			byte[] badFontBytes5 = new byte[]{72, 71, -62, -118, -61, -101, -62, -70, -61, -98, -62, -68, -62, -81, -62, -72, 77, 45, 80, 82, 79};
			// 'good' font name
			byte[] goodFontBytes5 = new byte[]{72, 71, -28, -72, -72, -17, -67, -70, -17, -66, -98, -17, -67, -68, -17, -67, -81, -17, -67, -72, 77, 45, 80, 82, 79};
			// save the bad and good font name
			badToGoodFontNames.put(new String(badFontBytes5, 0, badFontBytes5.length, "UTF-8"), new String(goodFontBytes5, 0, goodFontBytes5.length, "UTF-8"));
			
			// 'bad' font name
			byte[] badFontBytes6 = new byte[]{72, 71, -62, -111, 110, -62, -119, 112, -62, -118, 112, -62, -70, -61, -98, -62, -68, -62, -81, -62, -72, 85, 66};
			// 'good' font name
			byte[] goodFontBytes6 = new byte[]{72, 71, -27, -119, -75, -24, -117, -79, -24, -89, -110, -17, -67, -70, -17, -66, -98, -17, -67, -68, -17, -67, -81, -17, -67, -72, 85, 66};
			// save the bad and good font name
			badToGoodFontNames.put(new String(badFontBytes6, 0, badFontBytes6.length, "UTF-8"), new String(goodFontBytes6, 0, goodFontBytes6.length, "UTF-8"));
			
			// 'bad' font name
			byte[] badFontBytes7 = new byte[]{72, 71, -62, -111, 110, -62, -119, 112, -62, -118, 112, -61, -114, -61, -97, -62, -81, -61, -116, -61, -97, -62, -111, -61, -116};
			// 'good' font name
			byte[] goodFontBytes7 = new byte[]{72, 71, -27, -119, -75, -24, -117, -79, -24, -89, -110, -17, -66, -114, -17, -66, -97, -17, -67, -81, -17, -66, -116, -17, -66, -97, -28, -67, -109};
			// save the bad and good font name
			badToGoodFontNames.put(new String(badFontBytes7, 0, badFontBytes7.length, "UTF-8"), new String(goodFontBytes7, 0, goodFontBytes7.length, "UTF-8"));
			
			// 'bad' font name
			byte[] badFontBytes8 = new byte[]{72, 71, -62, -112, -62, -77, -62, -98, -62, -78, -62, -113, -62, -111, -62, -111, -61, -116, 45, 80, 82, 79};
			// 'good' font name
			byte[] goodFontBytes8 = new byte[]{72, 71, -26, -83, -93, -26, -91, -73, -26, -101, -72, -28, -67, -109, 45, 80, 82, 79};
			// save the bad and good font name
			badToGoodFontNames.put(new String(badFontBytes8, 0, badFontBytes8.length, "UTF-8"), new String(goodFontBytes8, 0, goodFontBytes8.length, "UTF-8"));
			
			// 'bad' font name
			byte[] badFontBytes9 = new byte[]{-62, -126, 108, -62, -126, 114, 32, -62, -126, 111, -62, -125, 83, -62, -125, 86, -62, -125, 98, -62, -125, 78};
			// 'good' font name
			byte[] goodFontBytes9 = new byte[]{-17, -68, -83, -17, -68, -77, 32, -17, -68, -80, -29, -126, -76, -29, -126, -73, -29, -125, -125, -29, -126, -81};
			// save the bad and good font name
			badToGoodFontNames.put(new String(badFontBytes9, 0, badFontBytes9.length, "UTF-8"), new String(goodFontBytes9, 0, goodFontBytes9.length, "UTF-8"));
			
			// 'bad' font name
			byte[] badFontBytes10 = new byte[]{-62, -126, 108, -62, -126, 114, 32, -62, -126, 111, -62, -106, -62, -66, -62, -110, -62, -87};
			// 'good' font name
			byte[] goodFontBytes10 = new byte[]{-17, -68, -83, -17, -68, -77, 32, -17, -68, -80, -26, -104, -114, -26, -100, -99};
			// save the bad and good font name
			badToGoodFontNames.put(new String(badFontBytes10, 0, badFontBytes10.length, "UTF-8"), new String(goodFontBytes10, 0, goodFontBytes10.length, "UTF-8"));
		
			// MS UI Gothic- 'bad' font name
			byte[] badFontBytes11 = new byte[]{77, 83, 32, 85, 73, 32, 71, 111, 116, 104, 105, 99};
			// MS UI Gothic- 'good' font name
			byte[] goodFontBytes11 = new byte[]{77, 83, 32, 85, 73, 32, 71, 111, 116, 104, 105, 99};
			// save the bad and good font name
			badToGoodFontNames.put(new String(badFontBytes11, 0, badFontBytes11.length, "UTF-8"), new String(goodFontBytes11, 0, goodFontBytes11.length, "UTF-8"));
		
			// 'bad' font name
			byte[] badFontBytes12 = new byte[]{-62, -126, 108, -62, -126, 114, 32, -62, -125, 83, -62, -125, 86, -62, -125, 98, -62, -125, 78};
			// 'good' font name
			byte[] goodFontBytes12 = new byte[]{-17, -68, -83, -17, -68, -77, 32, -29, -126, -76, -29, -126, -73, -29, -125, -125, -29, -126, -81};
			// save the bad and good font name
			badToGoodFontNames.put(new String(badFontBytes12, 0, badFontBytes12.length, "UTF-8"), new String(goodFontBytes12, 0, goodFontBytes12.length, "UTF-8"));
			
			// 'bad' font name
			byte[] badFontBytes13 = new byte[]{-62, -126, 108, -62, -126, 114, 32, -62, -106, -62, -66, -62, -110, -62, -87};
			// 'good' font name
			byte[] goodFontBytes13 = new byte[]{-17, -68, -83, -17, -68, -77, 32, -26, -104, -114, -26, -100, -99};
			// save the bad and good font name
			badToGoodFontNames.put(new String(badFontBytes13, 0, badFontBytes13.length, "UTF-8"), new String(goodFontBytes13, 0, goodFontBytes13.length, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			// UTF-8 is a charset every Java platform must support, so this branch is not reached
			// in practice. If it were, only the entries added before the failure would be
			// repaired.
			e.printStackTrace();
		}
	}

	/**
	 * Font style nodes are written before languages, and both go through the same transaction.
	 * That transaction is committed once at the end. A DLException thrown earlier skips the
	 * commit.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void update(IDLDatabase dlDatabase, ITransaction transaction)
			throws DLException {
		// get all font records and update the 'bad' fonts
		Collection<IRecord> fonts = readFonts(dlDatabase, transaction);
		// Write the changes of the font records to the database 
		dlDatabase.getDatabaseAccess().getUpdateEngine().updateRecords(repairFonts(fonts).getUpdateMap(), transaction);
		
		// get all language records and update the font faces of 'bad' fonts
		Collection<IRecord> fontLanguages = readFontsLanguages(dlDatabase, transaction);
		// Write the changes of the language records to the database 
		dlDatabase.getDatabaseAccess().getUpdateEngine().updateRecords(repairFontsLanguage(fontLanguages).getUpdateMap(), transaction);

		// Commit changes
		transaction.commit();
	}
	
	//  Queries all records of 'Fontstylenode' type table and returns them
	@SuppressWarnings("unchecked")
	private Collection<IRecord> readFonts(IDLDatabase dlDatabase, ITransaction transaction) throws DLException {
		// read all fontstylenode records
		Collection<IRecord> fontStyleNodes = (Collection<IRecord>) dlDatabase.getDatabaseAccess().getQueryPlanEngine()
				.createQueryPlan("define plan all_fonts() as (select * from FontStyleNode)")
				.prepareQueryPlan(transaction).execute().get(13);
		// A missing query result is treated as "no records", so the repair loops need no null
		// check.
		if (fontStyleNodes == null){
			fontStyleNodes = new HashSet<IRecord>();
		}
		return fontStyleNodes;
	}
	
	// Queries all records of 'Language' type table and returns them
	@SuppressWarnings("unchecked")
	private Collection<IRecord> readFontsLanguages(IDLDatabase dlDatabase, ITransaction transaction) throws DLException {
		// read all language records
		Collection<IRecord> languageNodes = (Collection<IRecord>) dlDatabase.getDatabaseAccess().getQueryPlanEngine()
				.createQueryPlan("define plan all_fonts() as (select * from Language)")
				.prepareQueryPlan(transaction).execute().get(11);
		// Same null handling as for the font style nodes.
		if (languageNodes == null){
			languageNodes = new HashSet<IRecord>();
		}
		return languageNodes;
	}
	
	// checks if a 'bad' font is used in a fontstylenode
	// it returns a collection of the updated fontstylenodes
	@SuppressWarnings("unchecked")
	private ARecordBag repairFonts(Collection<IRecord> fontStyleNodes) {
		ARecordBag recordBag = new ARecordBag();
		// The cast goes through Collection<?> because a generic collection cannot be cast
		// directly. A record that is not an IFontStyleNodeRec fails with ClassCastException while
		// iterating.
		for (IFontStyleNodeRec fontNodeRec : (Collection<IFontStyleNodeRec>)(Collection<?>)fontStyleNodes) {
			// Only changed records go into the bag, so unaffected rows are not rewritten.
			if (repairFontRecord(fontNodeRec)){
				recordBag.addRecord(fontNodeRec);
			}
		}
		return recordBag;
	}
	
	// checks if 'bad' fonts are available in the language table. It returns a collection of the updated languagenodes
	@SuppressWarnings("unchecked")
	private ARecordBag repairFontsLanguage(Collection<IRecord> fontLanguageNodes) {
		ARecordBag recordBag = new ARecordBag();
		// Same cast and ClassCastException behaviour as for the font style nodes.
		for (ILanguageRec languageRec : (Collection<ILanguageRec>)(Collection<?>)fontLanguageNodes) {
			// Only languages whose default font changed are collected for writing.
			if (repairLanguageRecord(languageRec)){
				recordBag.addRecord(languageRec);
			}
		}
		return recordBag;
	}
	
	// updates the new font name with the 'good' font name according to the hashmap
	// the return value indicates if anything was updated
	private boolean repairFontRecord(IFontStyleNodeRec fontStyleNodeRec) {
		// A null face name finds no entry and leaves the record unchanged. The font itself must
		// not be null.
		ALogfont logFont = fontStyleNodeRec.getFont();
		String newFontName = getRepairedFontName(logFont.getFaceName());
		// only update if a 'bad' font was found
		if (newFontName != null) {
			// The face name is the only part of the font that changes. Height, weight and the
			// other settings stay as read.
			logFont.setFaceName(newFontName);
			// The font is set back on the record rather than relying on the in-place change alone.
			fontStyleNodeRec.setFont(logFont);
			return true;
		}
		
		return false;
	}
	
	// updates the default font of the language with the 'good' font name according to the hashmap
	// the return value indicates if anything was updated
	private boolean repairLanguageRecord(ILanguageRec languageRec) {
		// A null face name finds no entry. The default font itself must not be null.
		ALogfont lf = languageRec.getDefaultFont();
		String newFontName = getRepairedFontName(lf.getFaceName());
		if (newFontName != null) {
			lf.setFaceName(newFontName);
			// The font is set back on the record rather than relying on the in-place change alone.
			languageRec.setDefaultFont(lf);
			return true;
		}
		
		return false;
	}
	
	// If the currently font name is a 'bad' font name, it will return the hashmap's 'good' font name.
	// else the return value is null
	private String getRepairedFontName(String faceName) {
		// Returns null both for unknown names and for a null face name, since the map has no null
		// key.
		return badToGoodFontNames.get(faceName);
	}
		
}

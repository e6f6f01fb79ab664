/*
 * Adapts a core CoLocaleData record, holding language, document metadata, exec-option strings and
 * a string table, to the ILocaleData interface. The nested Entry class does the same for single
 * CoStringTableEntry records. Both use fromCO and toCO to wrap and unwrap whole arrays without
 * copying the core objects. setDeepCopy is the only path here that builds independent copies.
 * mergeStringTables builds per-language results by appending one set of string tables to another.
 */
package com.quadetro.aris.cscommon.webreportbase.conversion.script;

import com.quadetro.aris.cltech.common.core.webreportbase.CoLocaleData;
import com.quadetro.aris.cltech.common.core.webreportbase.CoNameAndDescription;
import com.quadetro.aris.cltech.common.core.webreportbase.CoStringTableEntry;
import com.quadetro.aris.common.ADebug;
import com.quadetro.report.execution.script.ILocaleData;
import com.quadetro.report.execution.script.ILocaleDataEntry;

public class ALocaleData implements ILocaleData {
	//----------------------------------------------------------------------------------------
	// Entry-Class
	//----------------------------------------------------------------------------------------
	
	public static class Entry implements ILocaleDataEntry {
		/**
		 * The wrapped core record; the getters read its fields directly.
		 */
		protected CoStringTableEntry m_entry;
		
		public Entry(String sID, String sValue) {
			// A null ID is only asserted, not rejected, while a null value is replaced by an empty
			// string below.
			ADebug.Assert(sID != null);
			
			if (sValue == null) {
				sValue = "";
			}
			
            m_entry = new CoStringTableEntry(sID, sValue);
		}
		
		/**
		 * Wraps the record as-is, so the wrapper and the core array share it.
		 */
		public Entry(CoStringTableEntry entry) {
			m_entry = entry;
		}
		
		@Override
		public String getId() {
			return m_entry.sId;
		}
		
		@Override
		public String getValue() {
			return m_entry.sValue;
		}
		
		public static Entry[] fromCO(CoStringTableEntry[] entries) {
			Entry[] result = new Entry[entries.length];
			for (int i=0;i<entries.length;i++) {
				result[i] = new Entry(entries[i]);
			}
			return result;
		}
		
		/**
		 * Unwraps to the underlying records; a null element in the input fails here.
		 */
		public static CoStringTableEntry[] toCO(Entry[] entries) {
			CoStringTableEntry[] result = new CoStringTableEntry[entries.length];
			for (int i=0;i<entries.length;i++) {
				result[i] = entries[i].m_entry;
			}
			return result;
		}
		
	}
	
	//----------------------------------------------------------------------------------------
	// ALocaleData
	//----------------------------------------------------------------------------------------
	
	private CoLocaleData m_localeData;
	
	/**
	 * Starts with empty string and exec-option tables and blank metadata.
	 */
	public ALocaleData(String sLanguage) {
		this(sLanguage, new Entry[] {}, new CoNameAndDescription[] {});
	}
	
	public ALocaleData(CoLocaleData localeData) {
		m_localeData = localeData;			
	}
	
	public ALocaleData(String sLanguage, Entry[] stringTable, CoNameAndDescription[] execOptionStrings) {
		// Metadata fields are set to "" rather than left null, so the getters never return null
		// for a record built here.
		m_localeData = new CoLocaleData();
		m_localeData.m_sLanguage = sLanguage;
		m_localeData.m_title = "";
		m_localeData.m_subject = "";
		m_localeData.m_author = "";
		m_localeData.m_company = "";
		m_localeData.m_description = "";
		m_localeData.m_aExecOptionStrings = execOptionStrings;
		m_localeData.m_aStringTable = Entry.toCO(stringTable);
	}
	
	/**
	 * Replaces this object's data with fresh copies of the other's arrays and entries, so later
	 * edits to either object don't affect the other. The strings themselves are immutable and are
	 * shared.
	 */
	public void setDeepCopy(ALocaleData localeData) {
		CoNameAndDescription[] execOptionStrings = new CoNameAndDescription[localeData.m_localeData.m_aExecOptionStrings.length];
		for (int i=0;i<localeData.m_localeData.m_aExecOptionStrings.length;i++) {
			execOptionStrings[i] = new CoNameAndDescription(localeData.m_localeData.m_aExecOptionStrings[i].Name, localeData.m_localeData.m_aExecOptionStrings[i].Description);
		}
		CoStringTableEntry[] stringTable = new CoStringTableEntry[localeData.m_localeData.m_aStringTable.length]; 
		for (int i=0;i<localeData.m_localeData.m_aStringTable.length;i++) {
			stringTable[i] = new CoStringTableEntry(localeData.m_localeData.m_aStringTable[i].sId, localeData.m_localeData.m_aStringTable[i].sValue);
		}
		m_localeData = new CoLocaleData(localeData.m_localeData.m_sLanguage, 
										localeData.m_localeData.m_title,
										localeData.m_localeData.m_subject,
										localeData.m_localeData.m_author,
										localeData.m_localeData.m_company,
										localeData.m_localeData.m_description,
										execOptionStrings,
										stringTable);
	}
	
	public static ALocaleData[] fromCO(CoLocaleData[] localeData) {
		ALocaleData[] result = new ALocaleData[localeData.length];
		for (int i=0;i<localeData.length;i++) {
			result[i] = new ALocaleData(localeData[i]);
		}
		return result;
	}
	
	/**
	 * Returns the live core record, so changes made through the setters show up in it.
	 */
	public CoLocaleData toCO() {
		return m_localeData;
	}
	
	public static CoLocaleData[] toCO(ALocaleData[] localeData) {
		CoLocaleData[] result = new CoLocaleData[localeData.length];
		for (int i=0;i<localeData.length;i++) {
			result[i] = localeData[i].toCO();
		}
		return result;
	}
	
	/**
	 * For each base locale, the string table of the first add-locale whose language matches
	 * ignoring case is appended after the base entries. With 3 base entries and 2 matching ones
	 * the merged table has 5, base first, and duplicate IDs are kept. Base locales with no match
	 * keep their table. The base elements must be ALocaleData, and the entries must really be
	 * Entry objects, or the cast or System.arraycopy throws.
	 */
	public static ALocaleData[] mergeStringTables(ILocaleData[] baseLocaleData, ILocaleData[] localeDataToAdd) {
		ALocaleData[] result = new ALocaleData[baseLocaleData.length];
		for (int i=0;i<baseLocaleData.length;i++) {
			// The new wrapper shares the base's CoLocaleData, so setStringTable below also
			// replaces the table seen through the base object.
			result[i] = new ALocaleData(((ALocaleData)baseLocaleData[i]).m_localeData);
			String mergeLanguage = baseLocaleData[i].getLanguage();
			for (ILocaleData locData : localeDataToAdd) {
				if (locData.getLanguage().equalsIgnoreCase(mergeLanguage)) {
					ILocaleDataEntry[] entries1 = baseLocaleData[i].getStringTableEntries();
					ILocaleDataEntry[] entries2 = locData.getStringTableEntries();
					Entry[] mergedEntries = new Entry[entries1.length+entries2.length];
					System.arraycopy(entries1,0,mergedEntries,0,entries1.length);
					System.arraycopy(entries2,0,mergedEntries,entries1.length,entries2.length);
					result[i].setStringTable(mergedEntries);
					break;
				}
			}
		}
		return result;
	}
	
	@Override
	public String getLanguage() {
		return m_localeData.m_sLanguage;
	}
	
	public void setLanguage(String _sLang) {
		m_localeData.m_sLanguage = _sLang;
	}
	
	@Override
	public String getTitle() {
		return m_localeData.m_title;
	}
	
	public void setTitle(String _sTitle) {
		m_localeData.m_title = _sTitle;
	}
	
	@Override
	public String getSubject() {
		return m_localeData.m_subject;
	}
	
	public void setSubject(String _sSubject) {
		m_localeData.m_subject = _sSubject;
	}
	
	@Override
	public String getAuthor() {
		return m_localeData.m_author;
	}
	
	public void setAuthor(String _sAuthor) {
		m_localeData.m_author = _sAuthor;
	}
	
	@Override
	public String getCompany() {
		return m_localeData.m_company;
	}
	
	public void setCompany(String _sCompany) {
		m_localeData.m_company = _sCompany;
	}
	
	@Override
	public String getDescription() {
		return m_localeData.m_description;
	}
	
	public void setDescription(String _sDescription) {
		m_localeData.m_description = _sDescription;
	}
	
	@Override
	public Entry[] getStringTableEntries() {
		return Entry.fromCO(m_localeData.m_aStringTable);
	}
	
	public void setStringTable(ILocaleDataEntry[] entries) {
		// The cast requires the runtime array type to be Entry[]; an array of any other
		// ILocaleDataEntry type throws ClassCastException.
		m_localeData.m_aStringTable = Entry.toCO((Entry[])entries);
	}
	
	CoNameAndDescription[] getExecOptionStrings() {
		return m_localeData.m_aExecOptionStrings;
	}
	
	void setExecOptionStrings(CoNameAndDescription[] execOptionStrings) {
		m_localeData.m_aExecOptionStrings = execOptionStrings;
	}
	
}

/*
 * Adapts a CoLocaleData record to the ILocaleData script interface. Each ALocaleData holds one
 * such record, and its getters and setters read and write the record's fields directly, so changes
 * show wherever else the same record is held. fromCO and toCO convert between the two forms
 * without copying records, while setDeepCopy builds new arrays and row objects. mergeStringTables
 * pairs master and slave lists by language and appends the slave's string table to the master's,
 * and the nested Entry wraps single CoStringTableEntry rows in the same way.
 */
package com.quadetro.aris.cscommon.webreportbase.conversion.script;

import com.quadetro.aris.cltech.common.core.webreportbase.CoLocaleData;
import com.quadetro.aris.cltech.common.core.webreportbase.CoNameAndDescription;
import com.quadetro.aris.cltech.common.core.webreportbase.CoStringTableEntry;
import com.quadetro.aris.common.ADebug;
import com.quadetro.report.execution.script.ILocaleData;
import com.quadetro.report.execution.script.ILocaleDataEntry;

public class ALocaleData implements ILocaleData {
	
	/**
	 * The CoLocaleData constructor and toCO share this record rather than copying it, so every
	 * write through this wrapper reaches the caller's record.
	 */
	private CoLocaleData m_localeData;
	
	public ALocaleData(String language)
	{
		// Starts with no string table rows and no execution option strings, and the full
		// constructor sets the text fields to "".
		this(language, new Entry[] {}, new CoNameAndDescription[] {});
	}
	
	public ALocaleData(CoLocaleData localeData)
	{
		m_localeData = localeData;
	}
	
	public ALocaleData(String language, Entry[] entries, CoNameAndDescription[] aExecOptionStrings) {
		m_localeData = new CoLocaleData();
		m_localeData.m_sLanguage = language;
		m_localeData.m_title = "";
		m_localeData.m_subject = "";
		m_localeData.m_author = "";
		m_localeData.m_company = "";
		m_localeData.m_description = "";
		m_localeData.m_aExecOptionStrings = aExecOptionStrings;
		// Entry.toCO unwraps the given Entry objects, so the table holds the same
		// CoStringTableEntry instances the caller passed in.
		m_localeData.m_aStringTable = Entry.toCO(entries);
	}
	
	/**
	 * Replaces this wrapper's record with a new one whose option and string-table arrays, and
	 * their elements, are new objects, so later edits to either side's rows don't reach the other;
	 * the strings themselves are shared. Both arrays of the slave must be non-null, since their
	 * lengths are read.
	 */
	public void setDeepCopy(ALocaleData slave)
	{
		CoNameAndDescription[] aExecOptionStrings = new CoNameAndDescription[slave.m_localeData.m_aExecOptionStrings.length];
		for(int i=0;i<slave.m_localeData.m_aExecOptionStrings.length;++i)
		{
			aExecOptionStrings[i] = new CoNameAndDescription(slave.m_localeData.m_aExecOptionStrings[i].Name,slave.m_localeData.m_aExecOptionStrings[i].Description);
		}
		
		CoStringTableEntry[] aStringTable = new CoStringTableEntry[slave.m_localeData.m_aStringTable.length];
		for(int i=0;i<slave.m_localeData.m_aStringTable.length;++i)
		{
			aStringTable[i] = new CoStringTableEntry(slave.m_localeData.m_aStringTable[i].sId, slave.m_localeData.m_aStringTable[i].sValue);
		}
		
		m_localeData = new CoLocaleData(
				slave.m_localeData.m_sLanguage,
				slave.m_localeData.m_title,
				slave.m_localeData.m_subject,
				slave.m_localeData.m_author,
				slave.m_localeData.m_company,
				slave.m_localeData.m_description,
				aExecOptionStrings,
				aStringTable
				);
	}
	
	public static ALocaleData[] fromCO(CoLocaleData[] aLocaleData)
	{
		ALocaleData[] localeData = new ALocaleData[aLocaleData.length];
		for(int i=0; i<aLocaleData.length; i++)
		{
			localeData[i] = new ALocaleData(aLocaleData[i]);
		}
		return localeData;
	}
	
	public CoLocaleData toCO()
	{
		return m_localeData;
	}

	public static CoLocaleData[] toCO(ALocaleData[] aLocaleData)
	{
		CoLocaleData[] localeData = new CoLocaleData[aLocaleData.length];
		for(int i=0; i<aLocaleData.length; i++)
		{
			localeData[i] = aLocaleData[i].toCO();
		}
		return localeData;
	}
	
	// merge the string table entries of the slave into the master entry of the same language
	public static ALocaleData[] mergeStringTables(ILocaleData[] master, ILocaleData[] slave)
	{
		// Yields one result per master, in master order; a master whose language matches no slave
		// keeps its own string table.
		ALocaleData[] mergedArray = new ALocaleData[master.length];
		
		for(int i=0;i<master.length;++i)
		{
			// The new wrapper holds the master's own record, so setStringTable below also replaces
			// the table seen through master[i]. The cast fails for any master that is not an
			// ALocaleData.
			mergedArray[i] = new ALocaleData(((ALocaleData)master[i]).m_localeData);
			
			String masterLanguage = master[i].getLanguage();
			for(ILocaleData s : slave)
			{
				String language = s.getLanguage();
				// Languages compare ignoring case, so "EN" pairs with "en", and the break below
				// means only the first matching slave is merged.
				if(!language.equalsIgnoreCase(masterLanguage))
				{
					continue;
				}
				
				// copy all entries of master and slave
				Entry[] allEntries = new Entry[master[i].getStringTableEntries().length + s.getStringTableEntries().length];
				if(allEntries.length > 0)
				{
					System.arraycopy(master[i].getStringTableEntries(), 0, allEntries, 0, master[i].getStringTableEntries().length);
					System.arraycopy(s.getStringTableEntries(), 0, allEntries, master[i].getStringTableEntries().length, s.getStringTableEntries().length);
				}
				((ALocaleData)mergedArray[i]).setStringTable(allEntries);
				
				break;
			}
		}
		
		return mergedArray;
	}

	public String getLanguage() {
		return m_localeData.m_sLanguage;
	}
	
	public void setLanguage(String language) {
		m_localeData.m_sLanguage = language;
	}

	public String getTitle() {
		return m_localeData.m_title;
	}
	
	public void setTitle(String title) {
		m_localeData.m_title = title;
	}
	
	public String getSubject() {
		return m_localeData.m_subject;
	}
	
	public void setSubject(String subject) {
		m_localeData.m_subject = subject;
	}
	
	public String getAuthor() {
		return m_localeData.m_author;
	}
	
	public void setAuthor(String author) {
		m_localeData.m_author = author;
	}
	
	public String getCompany() {
		return m_localeData.m_company;
	}
	
	public void setCompany(String company) {
		m_localeData.m_company = company;
	}
	
	public String getDescription() {
		return m_localeData.m_description;
	}
	
	public void setDescription(String description) {
		m_localeData.m_description = description;
	}

	public Entry[] getStringTableEntries() {
		
		// Each call returns new Entry wrappers, so the returned array can be changed without
		// touching the table, but the wrapped rows are shared.
		return Entry.fromCO(m_localeData.m_aStringTable);
	}
	
	public void setStringTable(ILocaleDataEntry[] aStringTableEntries) {
		
		// The cast needs an actual Entry[] array; an array of another ILocaleDataEntry type throws
		// ClassCastException.
		m_localeData.m_aStringTable = Entry.toCO((Entry[])aStringTableEntries);
	}
	
	CoNameAndDescription[] getExecOptionStrings()
	{
		return m_localeData.m_aExecOptionStrings;
	}
	
	void setExecOptionStrings(CoNameAndDescription[] aExecOptionStrings )
	{
		m_localeData.m_aExecOptionStrings = aExecOptionStrings;
	}

	
	public static class Entry implements ILocaleDataEntry {
		
		protected CoStringTableEntry m_entry;

		public Entry(String id, String value) {
			
			ADebug.Assert(id != null);
			// A null value is stored as "", so rows built by this constructor never return null
			// from getValue.
			if(value == null)
				value = "";
			
			m_entry = new CoStringTableEntry(id, value);
		}
		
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

		public static Entry[] fromCO(CoStringTableEntry[] aEntries)
		{
			Entry[] entries = new Entry[aEntries.length];
			for(int i=0; i<aEntries.length; i++)
			{
				entries[i] = new Entry(aEntries[i]);
			}
			return entries;
		}
		
		public static CoStringTableEntry[] toCO(Entry[] aEntries)
		{
			CoStringTableEntry[] coEntries = new CoStringTableEntry[aEntries.length];
			for(int i=0; i<aEntries.length; i++)
			{
				// Returns the wrapped rows themselves; a null element in the input throws
				// NullPointerException.
				coEntries[i] = aEntries[i].m_entry;
			}
			return coEntries;
		}
	}
}

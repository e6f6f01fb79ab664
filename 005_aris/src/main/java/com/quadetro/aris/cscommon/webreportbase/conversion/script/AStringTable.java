package com.quadetro.aris.cscommon.webreportbase.conversion.script;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/** This class implements a standard string table with all of its
 * methods. The string tables of all languages are loaded from a
 * scriptinfo object in init().
 * */

public class AStringTable implements IStringTable {
	
	// contains all data needed.
	// For every language in the stringtable 
	// that is represented by the string-language-key, 
	// a Treemap with the key-value pairs is saved
	private HashMap<String, TreeMap<String, String>> m_mapLocaleData = new HashMap<String, TreeMap<String, String>>();
	
	// the current active language
	private Locale m_currentLocale = null;
	
	public AStringTable(AScriptInfo scriptInfo)
	{
		init(scriptInfo);
	}
	
	private void init(AScriptInfo scriptInfo)
	{
		
		ALocaleData stringTableData[] = scriptInfo.getStringTable();

		for(ALocaleData localeData : stringTableData)
		{		
			// copy every stringtable to a treemap
			TreeMap<String, String> map = new TreeMap<String, String>();
			for(ALocaleData.Entry entry : localeData.getStringTableEntries())
			{	
				// A repeated ID within one language keeps the last value; a repeated language
				// replaces the earlier table.
				map.put(entry.getId(), entry.getValue());
			}
			// map the language (the string is the key, which is e.g. en) to the stringtable
			m_mapLocaleData.put(localeData.getLanguage(), map);
		}
		
		// set the current language to the first one in the existing stringtables
		if(m_mapLocaleData.size()>0)
		{
			// generate a new Locale from the String
			Iterator<Map.Entry<String, TreeMap<String, String>>> iter = m_mapLocaleData.entrySet().iterator();
			// HashMap order is unspecified, so the active language is not necessarily the first
			// one in scriptInfo. With no tables it stays null.
			m_currentLocale = new Locale(iter.next().getKey());
		}
	}
	
	/**
	 * With empty data the previous active language is kept, although its table is gone.
	 */
	public void reInit(AScriptInfo scriptInfo)
	{
		m_mapLocaleData = new HashMap<String, TreeMap<String, String>>();
		init(scriptInfo);
	}
	

	public Locale getCurrentLocale() {
		return m_currentLocale;
	}
	
	/**
	 * Returns fresh copies. Entries come in ID order and languages in HashMap order, and null
	 * values become "".
	 */
	public ALocaleData[] getStringTableData()
	{
		// create the stringtable
		ALocaleData stringTable[] = new ALocaleData[m_mapLocaleData.size()];

		int idx = 0;
		Iterator<Map.Entry<String, TreeMap<String, String>>> iterLang = m_mapLocaleData.entrySet().iterator();
		while(iterLang.hasNext())
		{
			// create new stringTable for every language
			Map.Entry<String, TreeMap<String, String>> entryLang = iterLang.next();
			stringTable[idx] = new ALocaleData(entryLang.getKey());
			// generate a set of localeDataentries
			ALocaleData.Entry[] entry = new ALocaleData.Entry[entryLang.getValue().size()];
			// iterator over the intern (treemap-datastructure of the stringtable)
			Iterator<Map.Entry<String, String>> iterEntry = entryLang.getValue().entrySet().iterator();
			int idx2=0;
			while(iterEntry.hasNext())
			{
				Map.Entry<String, String> entryIntern = iterEntry.next();
				entry[idx2] = new ALocaleData.Entry(entryIntern.getKey(), entryIntern.getValue());
				idx2++;
			}
			stringTable[idx].setStringTable(entry);
			idx++;
		}
		
		return stringTable;
	}

	public boolean addLanguage(Locale locale, boolean adoptStrings) {
			
			// Only the language code is used, so locales that differ only in country share one
			// table.
			String strLang = locale.getLanguage();
			
			// if the language is not yet in use:
			if(!m_mapLocaleData.containsKey(strLang))
			{
				// set is chosen cause there is no double-keys in a set
				Set<String> tset = null;
				Iterator<Map.Entry<String, TreeMap<String, String>>> iter = m_mapLocaleData.entrySet().iterator();
				// generate a set with all the keys of all the tree maps,
				// as some keys may be missing in single stringtables
				while(iter.hasNext())
				{
					Map.Entry<String, TreeMap<String, String>> entry = iter.next();
					
					if(tset == null)
					{
						tset = new HashSet<String>();
						for(String s: entry.getValue().keySet())
						{
							tset.add(s);
						}
					}
					else
					{
						tset.addAll(entry.getValue().keySet());
					}
					
				}
				
				// add the new stringlanguage
				if(tset == null)
				{
					// there were no stringtables
					// create one empty stringtable and put it into the map
					m_mapLocaleData.put(strLang, new TreeMap<String, String>());
				}
				else
				{
					// create empty stringtable and put the treemap into the map
					TreeMap<String, String> map = new TreeMap<String, String>();
					
					// The new table gets every ID found in any existing table.
					if(adoptStrings == false)
					{
						for(String s: tset)
						{
							map.put(s, "");
						}
					}
					else
					{
						// take the values from default
						for(String localeString: tset)
						{
							// The source table is English if present, else the active language's,
							// else the first from getLanguages(). IDs missing from that source are
							// left out of the new table.
							TreeMap<String, String> mapDefaultStringtable = m_mapLocaleData.get(Locale.ENGLISH.getLanguage());
							// english is not in use
							if(mapDefaultStringtable == null)
							{
								mapDefaultStringtable = (getCurrentLocale() == null) ? null : m_mapLocaleData.get(getCurrentLocale().getLanguage());
								if(mapDefaultStringtable == null && m_mapLocaleData.size()>0)
								{
									mapDefaultStringtable = m_mapLocaleData.get(getLanguages()[0].getLanguage());
								}
							}
							if(mapDefaultStringtable!=null)
							{
								for(Map.Entry<String, String> entry: mapDefaultStringtable.entrySet())
								{
									if(localeString.equals(entry.getKey()))
									{
										map.put(localeString, entry.getValue());
									}
								}
							}
						}
					}
					m_mapLocaleData.put(strLang, map);
				}
				return true;
			}
			return false;
	}

	/**
	 * Returns true even when the language was absent, and leaves the active language unchanged.
	 */
	public boolean removeLanguage(Locale locale) {	
	
		m_mapLocaleData.remove(locale.getLanguage());
		return true;
	}
	
	private String getNextValidResourceID(String suggestedKey, TreeMap<String, String> treeMap)
	{
		if(suggestedKey == null)
			suggestedKey = "ID_STRING";
		
		// Example: "ID_STRING" gives "ID_STRING1", or "ID_STRING2" if that is taken, and so on.
		String outKey = suggestedKey + 1;
		int cnt = 2;
		while(treeMap.containsKey(outKey))
		{
			outKey = suggestedKey + (cnt++);
		}
		
		return outKey;
	}
	
	// add a string and return its id
	public String addString(String projectedId, String value, Locale locale) {
		
		// The new ID is checked only against the first table iterated. The target language gets
		// the value and the other languages get "". A value already held under some ID, in the
		// target language first, else in any table, returns that ID and adds nothing. With no
		// tables the result is null.
		String addedID = null;
		
		TreeMap<String, String> mapTarget = m_mapLocaleData.get(locale.getLanguage());
		if(mapTarget != null)
		{
			for(Map.Entry<String, String> entry : mapTarget.entrySet())
			{
				if(entry.getValue().equals(value))
					return entry.getKey();
			}
		}
		for(TreeMap<String, String> mapLang : m_mapLocaleData.values())
		{
			for(Map.Entry<String, String> entry : mapLang.entrySet())
			{
				if(entry.getValue().equals(value))
					return entry.getKey();
			}
		}
		
		Iterator<Map.Entry<String, TreeMap<String, String>>> iterLang = m_mapLocaleData.entrySet().iterator();
		while(iterLang.hasNext())
		{
			Map.Entry<String, TreeMap<String, String>> entryLang = iterLang.next();
			
			// get the next suitable key
			if(addedID == null)
				addedID = getNextValidResourceID(projectedId, entryLang.getValue());
			
			// check whether there is already a string with this value in the map. If so, return the id
			TreeMap<String, String> map = entryLang.getValue();
			if(!map.containsValue(value))
			{
				if(entryLang.getKey().equals(locale.getLanguage()))
				{
					// add the string to the intern stringtable, id dependent
					map.put(addedID, value);
				}
				else
				{
					// add the string to the intern stringtables for the other languages.
					map.put(addedID, "");
				}
			}
			else
			{
				// the same string already exists in this stringtable, return its id
				Iterator<Map.Entry<String, String>> iterRun = map.entrySet().iterator();
				while(iterRun.hasNext())
				{
					Map.Entry<String, String> entry = iterRun.next();
					if(entry.getValue().equals(value))
					{
						return entry.getKey(); 
					}
				}
			}
		}
		
		return addedID;
	}
	
	// set the string in the stringtable of the given language
	public String setString(String id, String value, Locale locale) {

		// Only an ID already in the locale's table is updated in place. Otherwise addString runs
		// and may return a different ID, e.g. "X1" for an absent "X".
		Iterator<Map.Entry<String, TreeMap<String, String>>> iterLang = m_mapLocaleData.entrySet().iterator();
		while(iterLang.hasNext())
		{
			Map.Entry<String, TreeMap<String, String>> entryLang = iterLang.next();
			if(entryLang.getKey().equals(locale.getLanguage()))
			{
				if(entryLang.getValue().containsKey(id))
				{
					entryLang.getValue().remove(id);
					entryLang.getValue().put(id, value);
					return id;
				}
			}
		}
		// there is no occurance of the id in this localized stringtable
		// add it based on the locale and id
		return addString(id, value, locale);
	}
	

	// delete a string table entry
	public boolean deleteStringTableEntry(String id) {

		// True whenever at least one table exists, whether or not the ID was present.
		Iterator<Map.Entry<String, TreeMap<String, String>>> iterLang = m_mapLocaleData.entrySet().iterator();
		boolean bReturn = false;
		while(iterLang.hasNext())
		{

			Map.Entry<String, TreeMap<String, String>> entryLang = iterLang.next();
			entryLang.getValue().remove(id);
			bReturn = true;
		}
		return bReturn;
	}
	
	/**
	 * Null when either the language or the ID is absent.
	 */
	public String getString(String id, Locale locale) {

		Iterator<Map.Entry<String, TreeMap<String, String>>> iterLang = m_mapLocaleData.entrySet().iterator();
		while(iterLang.hasNext())
		{
			Map.Entry<String, TreeMap<String, String>> entryLang = iterLang.next();
			if(entryLang.getKey().equals(locale.getLanguage()))
			{
				return entryLang.getValue().get(id);
			}
		}
		return null;
	}

	public Locale getLanguage() {
		
		return m_currentLocale;
	}

	public boolean setActiveLanguage(Locale locale) {
		
		if(m_mapLocaleData.containsKey(locale.getLanguage()))
		{
			// Stored as given, country included, while tables are looked up by language code only.
			m_currentLocale = locale;
			return true;
		}
		
		return false;
	}

	public Locale[] getLanguages() {
		
		Locale[] localeArray = new Locale[m_mapLocaleData.size()];
		int idx=0;
		Iterator<Map.Entry<String, TreeMap<String, String>>> iter = m_mapLocaleData.entrySet().iterator();
		while(iter.hasNext())
		{
			// The returned locales carry only the language code.
			localeArray[idx] = new Locale(iter.next().getKey().toString());
			idx++;
		}
		return localeArray;
	}
}

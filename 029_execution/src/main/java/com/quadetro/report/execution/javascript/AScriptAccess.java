package com.quadetro.report.execution.javascript;

import com.quadetro.report.execution.script.ILocaleData;
import com.quadetro.report.execution.script.ILocaleDataEntry;
import com.quadetro.report.execution.script.ISemanticCheckConfiguration;
import com.quadetro.utils.text.ATextHelper;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * class for access to the parameters to generate scripts and to run scripts
 * 
 */
class AScriptAccess {
	/**
	 * Only the language code is kept, because the string tables are keyed by language.
	 */
	private String m_defaultScriptResourceLocale;
	private HashMap<String, HashMap<String, String>> m_mapResource;
	private Map<String, ISemanticCheckConfiguration> m_mapScriptConfiguration;
	
	AScriptAccess( Locale defaultScriptResourceLocale, ILocaleData[] localeData, Map<String, ISemanticCheckConfiguration> mapScriptConfiguration ) {
		setStringTable( defaultScriptResourceLocale, localeData );
		setScriptConfiguration( mapScriptConfiguration );
	}

	/**
	 * Replaces all tables. Later entries with the same language, or the same id within a language,
	 * overwrite earlier ones.
	 */
	final void setStringTable( Locale defaultScriptResourceLocale, ILocaleData[] localeData ) {
		m_defaultScriptResourceLocale = defaultScriptResourceLocale.getLanguage();
		
		m_mapResource = new HashMap<String, HashMap<String, String>>();
		for (ILocaleData ld : localeData) {
			ILocaleDataEntry[] localeDataEntries = ld.getStringTableEntries();
			
			HashMap<String, String> mapTable = new HashMap<String, String>( localeDataEntries.length );
			for (ILocaleDataEntry entry : localeDataEntries) {
				mapTable.put(entry.getId(), entry.getValue());
			}
			m_mapResource.put(ld.getLanguage(), mapTable);
		}
	}

	final void setScriptConfiguration( Map<String, ISemanticCheckConfiguration> mapScriptConfiguration ) {
		// A null map becomes an empty one, so getConfiguration returns null rather than failing.
		if ( mapScriptConfiguration != null ) {
			m_mapScriptConfiguration = mapScriptConfiguration;
		}
		else {
			m_mapScriptConfiguration = new HashMap<String, ISemanticCheckConfiguration>();
		}
	}
	
	/**
	 * get a string from the stringtable
	 * @param stringId id of the string
	 * @return string localized in standard locale or error message string
	 */
	public String getString( String stringId ) {
		HashMap<String, String> mapTable = m_mapResource.get( m_defaultScriptResourceLocale );

		// choose a locale if no locale selected
		if ( mapTable == null && !m_mapResource.isEmpty() ) {
			// The table picked here is whichever the HashMap yields first; that order is not
			// defined.
			mapTable = m_mapResource.entrySet().iterator().next().getValue();
		}

		// no stringtable at all
		if ( mapTable == null ) {
			return "String not found: " + stringId + ". No stringtable.";
		}

		// look up the string in the stringtable
		String osszStr = mapTable.get(stringId);
		if ( osszStr == null ) {
			// A missing id is looked up in the "yy" table, not in another language.
			return tryUseStringFallbackDevLang( stringId );
		}
		// Turns the two characters backslash and n into a line break, e.g. "a\nb" becomes two
		// lines.
		return ATextHelper.replace( osszStr, "\\n", "\n" );
	}

	private String tryUseStringFallbackDevLang( String stringId ) {
		HashMap<String, String> mapTable = m_mapResource.get( "yy" );
		if ( mapTable == null ) {
			return "String not found: " + stringId;
		}

		String osszStr = mapTable.get(stringId);
		if ( osszStr == null ) {
			return "String not found: " + stringId;
		}
		return ATextHelper.replace( osszStr, "\\n", "\n" );
	}
	
	/**
	 * get a localized string from the stringtable
	 * @param stringId id of the string
	 * @param languageId id of the language
	 * @return string localized in language <code>languageId</code> or localized in standard locale if no stringtable for the language was found or error message string
	 */
	public String getString( String stringId, String languageId ) {
		// An unknown language falls back to the default table; a known language without the id
		// goes to the "yy" table instead.
		HashMap<String, String> mapTable = m_mapResource.get( languageId );
		if ( mapTable == null ) {
			// fall back to the standard locale
			return getString( stringId );
		}

		String osszStr = mapTable.get(stringId);
		if ( osszStr == null ) {
			return tryUseStringFallbackDevLang( stringId );
		}
		return ATextHelper.replace( osszStr, "\\n", "\n" );
	}

	
	/**
	 * get a localized string from the stringtable,
	 * find the stringtable by Locale.language
	 * @param stringId id of the string
	 * @param locale running locale
	 * @return string localized in language <code>locale.getLanguage()</code> or localized in standard locale if no stringtable for the locale was found or error message string
	 */
	public String getString(String stringId, Locale locale) {
		// Only the language part counts: Locale.GERMANY looks up "de".
		return getString( stringId, locale.getLanguage() );
	}

	public Object getConfiguration( String key ) {
		return m_mapScriptConfiguration.get( key );
	}
}

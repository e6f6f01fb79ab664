/*
 * Describes one spell-checking dictionary: its name, its locale, a numeric parser code and whether
 * compound words are checked, plus the file names derived from them. Shared constants cover the
 * built-in languages. The manager in this package lists those constants and builds further
 * instances with parser code -1. Localized display names come from the dictionaries resource
 * bundle.
 */
package com.quadetro.spellchecker.dictionaries;

import com.quadetro.spellchecker.dictionaries.properties.ASpellCheckerDictionariesBundle;

import java.util.Locale;

public class ADictionaryType {

	/**
	 * Parser codes are returned unchanged by getLanguageParser. Several dictionaries share one
	 * code, as Danish and SwissGerman both use the German code, so a code alone does not identify
	 * a dictionary.
	 */
	private static final int LANGUAGE_PARSER_ENGLISH = 10001;
	private static final int LANGUAGE_PARSER_FRENCH = 10002;
	private static final int LANGUAGE_PARSER_GERMAN = 10003;
	private static final int LANGUAGE_PARSER_ITALIAN = 10004;
	private static final int LANGUAGE_PARSER_SPANISH = 10005;
	private static final int LANGUAGE_PARSER_DUTCH = 10006;
	private static final int LANGUAGE_PARSER_PORTUGUESE = 10007;

	/**
	 * Two constants can share a locale: ENGLISH and MEDICAL both use Locale.ENGLISH. They remain
	 * unequal because their names differ.
	 */
	public static final ADictionaryType ENGLISH = new ADictionaryType("English", Locale.ENGLISH, LANGUAGE_PARSER_ENGLISH);
	public static final ADictionaryType ENGLISH_UK = new ADictionaryType("English_uk", Locale.UK, LANGUAGE_PARSER_ENGLISH);
	public static final ADictionaryType ENGLISH_US = new ADictionaryType("English_us", Locale.US, LANGUAGE_PARSER_ENGLISH);
	public static final ADictionaryType GERMAN = new ADictionaryType("German", Locale.GERMAN, LANGUAGE_PARSER_GERMAN, true);
	public static final ADictionaryType FRENCH = new ADictionaryType("French", Locale.FRENCH, LANGUAGE_PARSER_FRENCH);
	public static final ADictionaryType SPANISH = new ADictionaryType("Spanish", new Locale("es"), LANGUAGE_PARSER_SPANISH);
	public static final ADictionaryType PORTUGUESE_BR = new ADictionaryType("Portuguese_BR", new Locale("pt", "BR"), LANGUAGE_PARSER_PORTUGUESE, true);
	public static final ADictionaryType PORTUGUESE = new ADictionaryType("Portuguese", new Locale("pt", "PT"), LANGUAGE_PARSER_PORTUGUESE, true);
	public static final ADictionaryType DANISH = new ADictionaryType("Danish", new Locale("da", "DA"), LANGUAGE_PARSER_GERMAN);
	public static final ADictionaryType SWISSGERMAN = new ADictionaryType("SwissGerman", new Locale("de", "CH"), LANGUAGE_PARSER_GERMAN);
	public static final ADictionaryType GREEK = new ADictionaryType("Greek", new Locale("gr", "gr"), LANGUAGE_PARSER_FRENCH);
	public static final ADictionaryType ITALIAN = new ADictionaryType("Italian", Locale.ITALIAN, LANGUAGE_PARSER_ITALIAN);
	public static final ADictionaryType RUSSIAN = new ADictionaryType("Russian", new Locale("ru", "RU"), LANGUAGE_PARSER_FRENCH);
	public static final ADictionaryType NORWEGIAN = new ADictionaryType("Norwegian", new Locale("no", "NO"), LANGUAGE_PARSER_FRENCH);
	public static final ADictionaryType DUTCH = new ADictionaryType("Dutch", new Locale("nl", "NL"), LANGUAGE_PARSER_DUTCH, true);

	public static final ADictionaryType MEDICAL = new ADictionaryType("Medical", Locale.ENGLISH, LANGUAGE_PARSER_ENGLISH);

	public static final String DICT_FILE_SUFFIX = ".dict";
	public static final String PROPERTIES_FILE_SUFFIX = ".properties";
	public static final String REPORT_PROPERTIES_FILE_SUFFIX = ".loc";
	
	private String m_dictName; 
	private Locale m_locale;
	private int m_languageParser;                  
	private boolean m_checkCompoundWords;   
	
	private final String m_propertiesSuffix;
	private String m_reportPropertiesSuffix;
	
	/**
	 * The locale must be non-null, since both suffixes are built from its language here. German
	 * gives "_de.properties" and "_de.loc". The region is dropped, so PORTUGUESE and PORTUGUESE_BR
	 * both get "_pt" suffixes.
	 */
	public ADictionaryType(String dictName, Locale locale, int languageParser, boolean checkCompoundWords) {
		m_dictName = dictName;
		m_locale = locale;
		m_languageParser = languageParser;
		m_checkCompoundWords = checkCompoundWords;
		m_propertiesSuffix = "_" + m_locale.getLanguage() + PROPERTIES_FILE_SUFFIX;
		m_reportPropertiesSuffix = "_" + m_locale.getLanguage() + REPORT_PROPERTIES_FILE_SUFFIX;
	}

	public ADictionaryType(String dictName, Locale locale, int languageParser) {
		this(dictName, locale, languageParser, false);
	}

	public String getDictName() {
		return m_dictName;
	}

	/**
	 * Appends ".dict" to the name, so ENGLISH_UK gives "English_uk.dict".
	 */
	public String getDictFileName() {
		return m_dictName + DICT_FILE_SUFFIX;
	}
	
	public Locale getLocale() {
		return m_locale;
	}
		
	public int getLanguageParser() {
		return m_languageParser;
	}
	
	public boolean isCheckCompoundWords() {
		return m_checkCompoundWords;
	}
		
	public String getPropertiesSuffix() {
		return m_propertiesSuffix;
	}
	
	public String getReportPropertiesSuffix() {
		return m_reportPropertiesSuffix;
	}

	
	/**
	 * Builds the key "ASpellCheckerDictionaries.<name>.DBI", for example
	 * "ASpellCheckerDictionaries.German.DBI", and reads it from the bundle of the passed locale.
	 * The passed locale chooses the display language; this dictionary's own locale is not used.
	 */
	public String getDictionaryName(Locale locale) {
		return ASpellCheckerDictionariesBundle.getBundle(locale).getString("ASpellCheckerDictionaries." + m_dictName + ".DBI");
	}

	/**
	 * Hashes only the name and locale. Equals compares these plus the other fields, so equal
	 * objects always hash alike.
	 */
	@Override
	public int hashCode() {
		return 38 + m_dictName.hashCode() + m_locale.hashCode();
	}

	@Override
	public boolean equals(Object object) {
		if (object!=null && object instanceof ADictionaryType) {
			ADictionaryType type = (ADictionaryType)object;
			return (m_dictName.equals(type.m_dictName) && 
                    m_locale.equals(type.m_locale) && 
                    m_languageParser == type.m_languageParser &&
                    m_checkCompoundWords == type.m_checkCompoundWords &&
                    m_propertiesSuffix.equals(type.m_propertiesSuffix));
		}
		return false;
	}
	
	public String toString() {
		return "dict :" + m_dictName + " for locale: " + m_locale.toString();
	}

}

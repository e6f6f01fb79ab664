package com.quadetro.aris.client.components.businessrulesdesigner.element.common.view.tree.vocabulary;

import java.util.Locale;

/**
 * This class manages the names of a vocabulary tree element in the current and the default locale.<p>
 * The rules applied on the naming are as follows:
 * <li> - if a name is defined in the current locale, then such a name shall be used;
 * <li> - if the current locale doesn't define a name, and a name in the default locale is available, such a name shall be used;
 * <li> - otherwise an empty name is used.
 */
public class BRDVocabularyTreeElementNameMng {
	
	/** Stores the Name of the tree node in the current locale */
	private String mNameInCurrentLocale;
	/** Stores the converted name of the tree node in the current locale (by Corticon) */
	private String mConvertedNameInCurrentLocale;
	/** Stores the Name of the tree node in the default locale */
	private String mNameInDefaultLocale;
	/** Stores the converted Name of the tree node in the default locale (by Corticon) */
	private String mConvertedNameInDefaultLocale;
	
	/** Stores the current locale */
	private Locale mCurrentLocale;
	/** Stores the default locale */
	private Locale mDefaultLocale;
	
	/** Stores the current locale Name in CorticonStudio internal corresponding index. */
	private int mCurrentLocaleCorticonIndex;
	/** Stores the default locale Name in CorticonStudio internal corresponding index. */
	private int mDefaultLocaleCorticonIndex;
	
	/** The Default Language. */
	private String mDefaultLanguage;
	
	/**
	 * Leaves all names and locales null. Every getName variant then falls through to its default.
	 */
	public BRDVocabularyTreeElementNameMng(){
		super();
	}	
	
	/**
	 * Constructor method.
	 * @param nameInCurrentLocale The name in the current locale
	 * @param nameInDefaultLocale The name in the default locale
	 */
	public BRDVocabularyTreeElementNameMng(String nameInCurrentLocale, String nameInDefaultLocale) {
		this.mNameInCurrentLocale = nameInCurrentLocale;
		this.mNameInDefaultLocale = nameInDefaultLocale;
	}
	
	/**
	 * @return the mCurrentLocale
	 */
	public Locale getCurrentLocale() {
		return mCurrentLocale;
	}

	/**
	 * @param currentLocale the mCurrentLocale to set
	 */
	public void setCurrentLocale(Locale currentLocale) {
		this.mCurrentLocale = currentLocale;
	}

	/**
	 * @return the mCurrentLocaleCorticonIndex
	 */
	public int getCurrentLocaleCorticonIndex() {
		return mCurrentLocaleCorticonIndex;
	}

	/**
	 * @param currentLocaleCorticonIndex the mCurrentLocaleCorticonIndex to set
	 */
	public void setCurrentLocaleCorticonIndex(int currentLocaleCorticonIndex) {
		this.mCurrentLocaleCorticonIndex = currentLocaleCorticonIndex;
	}

	/**
	 * @return the mDefaultLocale
	 */
	public Locale getDefaultLocale() {
		return mDefaultLocale;
	}

	/**
	 * @param defaultLocale the mDefaultLocale to set
	 */
	public void setDefaultLocale(Locale defaultLocale) {
		this.mDefaultLocale = defaultLocale;
	}

	/**
	 * @return the mDefaultLocaleCorticonIndex
	 */
	public int getDefaultLocaleCorticonIndex() {
		return mDefaultLocaleCorticonIndex;
	}

	/**
	 * @param defaultLocaleCorticonIndex the mDefaultLocaleCorticonIndex to set
	 */
	public void setDefaultLocaleCorticonIndex(int defaultLocaleCorticonIndex) {
		this.mDefaultLocaleCorticonIndex = defaultLocaleCorticonIndex;
	}

	/**
	 * @return the mDefaultLanguage
	 */
	public String getDefaultLanguage() {
		return mDefaultLanguage;
	}

	/**
	 * @param defaultLanguage the mDefaultLanguage to set
	 */
	public void setDefaultLanguage(String defaultLanguage) {
		this.mDefaultLanguage = defaultLanguage;
	}

	/**
	 * @return mNameInCurrentLocale
	 */
	public String getNameInCurrentLocale() {
		return mNameInCurrentLocale;
	}
	
	/**
	 * @return mNameInCurrentLocale or mNameInDefaultLocale when mNameInCurrentLocale is invalid
	 */
	public String getNameInCurrentLocaleOrDefault() {
		if(!isValidNameInCurrentLocale()){
			return mNameInDefaultLocale;
		}
		return mNameInCurrentLocale;
	}

	/**
	 * @param luedName mNameInCurrentLocale the mNameInCurrentLocale to set
	 */
	public void setNameInCurrentLocale(String luedName) {
		this.mNameInCurrentLocale = luedName;
	}

	/**
	 * @return mConvertedNameInCurrentLocale
	 */
	public String getConvertedNameInCurrentLocale() {
		return mConvertedNameInCurrentLocale;
	}

	/**
	 * @param convertedName mConvertedNameInCurrentLocale the mConvertedNameInCurrentLocale to set
	 */
	public void setConvertedNameInCurrentLocale(String convertedName) {
		// Trims the value, so passing null throws NullPointerException.
		this.mConvertedNameInCurrentLocale = convertedName.trim();
	}

	/**
	 * @return mNameInDefaultLocale
	 */
	public String getNameInDefaultLocale() {
		return mNameInDefaultLocale;
	}
	
	/**
	 * @return mNameInDefaultLocale or mNameInCurrentLocale when mNameInDefaultLocale is invalid
	 */
	public String getNameInDefaultOrCurrentLocale() {
		if(!isValidNameInDefaultLocale()){
			return mNameInCurrentLocale;
		}
		return mNameInDefaultLocale;
	}

	/**
	 * @param mNameInDefaultLocale mNameInDefaultLocale the mNameInDefaultLocale to set
	 */
	public void setNameInDefaultLocale(String mNameInDefaultLocale) {
		this.mNameInDefaultLocale = mNameInDefaultLocale;
	}

	/**
	 * @return mConvertedNameInDefaultLocale
	 */
	public String getConvertedNameInDefaultLocale() {
		return mConvertedNameInDefaultLocale;
	}

	/**
	 * @param convertedName mConvertedNameInDefaultLocale the mConvertedNameInDefaultLocale to set
	 */
	public void setConvertedNameInDefaultLocale(String convertedName) {
		// Same as the current-locale setter: trims, and null throws.
		this.mConvertedNameInDefaultLocale = convertedName.trim();
	}
	
	/**
	 * @return mCurrentLocale or default
	 */
	public Locale getLocale() {
		
		// May return null when neither locale was set.
		if( null != mCurrentLocale ) {
			return mCurrentLocale;
		}

		return mDefaultLocale;
	}

	/**
	 * @return mNameInCurrentLocale, mNameInDefaultLocale, or EMPTY String;
	 */
	public String getName() {
		
		// Current locale wins over default; "" only when neither name is non-empty. Example:
		// current "", default "Customer" gives "Customer".
		if(isValidNameInCurrentLocale()){
			return mNameInCurrentLocale;
		} 
		if(isValidNameInDefaultLocale()){
			return mNameInDefaultLocale;
		}
		
		return "";
	}
	
	/**
	 * @return mConvertedNameInCurrentLocale, mConvertedNameInDefaultLocale, or EMPTY String;
	 */
	public String getConvertedName() {
		
		// The locale is chosen by the plain names, not the converted ones. A converted name that
		// was never set comes back as null even though a plain name exists.
		if(isValidNameInCurrentLocale()){
			return mConvertedNameInCurrentLocale;
		} 
		if(isValidNameInDefaultLocale()){
			return mConvertedNameInDefaultLocale;
		}
		
		return "";
	}

	/**
	 * @return if mNameInCurrentLocale is valid
	 */
	public boolean isValidNameInCurrentLocale() {
		return null != mNameInCurrentLocale && 0 < mNameInCurrentLocale.length();
	}
	
	/**
	 * @return if mNameInDefaultLocale is valid
	 */
	public boolean isValidNameInDefaultLocale() {
		return null != mNameInDefaultLocale && 0 < mNameInDefaultLocale.length();
	}
	
	/**
	 * @return if mNameInCurrentLocale or mNameInDefaultLocale is valid
	 */
	public boolean isValidName() {
		// Unlike the other checks, this one trims. Names "  " and null give true from
		// isValidNameInCurrentLocale, false here.
		return (null != mNameInCurrentLocale && 0 < mNameInCurrentLocale.trim().length()) || (null != mNameInDefaultLocale && 0 < mNameInDefaultLocale.trim().length());
	}
	
}

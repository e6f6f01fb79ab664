package com.quadetro.aris.server.ul.aris;

import com.quadetro.aris.common.datatypes.ALogfont;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.AULPermissionException;

import java.util.Locale;

/**
 * Root object of one database. It creates users, groups, languages, prefixes, font style sheets
 * and com and text items, and it holds the default filter and ID numbering. Methods whose comments
 * say they return a vector actually return arrays, and per those comments an empty array, not
 * null, means there are none. Several create and get methods document null on error, so callers
 * must check the result as well as catch the exceptions. isAutoID and setAutoID control whether
 * TypeNums are assigned automatically, and getIDNum gives the next free number.
 */
public interface IArisRoot {
	
    /**
     * <p>Functional description: IArisRoot</p>
     * <p>Creates new <code>IFontStyleSheet</code> object.</p>
     * <p>config section: none</p>
     * <p>return: created font style sheet object; <code>null</code> on error</p>
     * 
     * @throws AULPermissionException - Permission for a certain action is missing
     * @throws AULException - Common Exception for user management
     */
	public IFontStyleSheet	createFontStyleSheet(boolean useDefaults) throws AULPermissionException, AULException;
	
    /**
     * <p>Functional description: IArisRoot</p>
     * <p>Creates new <code>ILanguage object</code>.</p>
     * <p>config section: none</p>
     * <p>parameters: locale - locale of language</p>
     * <p>parameters: fontStyleSheetLogfont - font style sheet logfont to be used</p>
     * <p>return: created language object</p>
     * 
     * @throws AULPermissionException - Permission for a certain action is missing
     * @throws AULException - Common Exception for user management
     */
	public ILanguage			createLanguage(Locale locale, ALogfont fontStyleSheeLogfont) throws AULPermissionException, AULException;
	
    /**
     * <p>Functional description: IArisRoot</p>
     * <p>Creates new <code>IUser</code> object.</p>
     * <p>config section: none</p>
     * <p>parameters: none</p>
     * <p>return: created user object; <code>null</code> on error</p>
     * 
     * @throws AULPermissionException - Permission for a certain action is missing
     * @throws AULException - Common Exception for user management
     */
	public IUser				createUser() throws AULPermissionException, AULException;

    /**
     * Unlike createUser, this declares only AULException and documents no null-on-error rule.
     */
    public IUser createLDAPUser(String aLoginName, String aLDAPDN, short aPasswordAlgorithm) throws AULException;	
	/**
     * <p>Functional description: IArisRoot</p>
     * <p>Creates new <code>IUserGroup</code> object.</p>
     * <p>config section: none</p>
     * <p>parameters: none</p>
     * <p>return: created user group object; <code>null</code> on error</p>
     * 
     * @throws AULPermissionException - Permission for a certain action is missing
     * @throws AULException - Common Exception for user management
     */
	public IUserGroup			createUserGroup() throws AULPermissionException, AULException;

	/**
	 * Creates a prefix object from the given text.
	 */
	public IPrefix				createPrefix(String prefix) throws AULPermissionException, AULException;
	/**
	 * This is separate from getLanguages, which is documented as the languages of this database.
	 */
	public ILanguage[] 			getAllLanguages() throws AULPermissionException, AULException;

    /**
     * <p>Functional description: IArisRoot</p>
     * <p>Get the default filter.</p>
     * <p>config section: none</p>
     * <p>parameters: none</p>
     * <p>return: default filter</p>
     * 
     * @throws AULPermissionException - Permission for a certain action is missing
     * @throws AULException - Common Exception for user management
     */
	public IFilterInfo			getDefaultFilter() throws AULPermissionException, AULException;
	
    /**
     * <p>Functional description: IArisRoot</p>
     * <p>Get the default font style sheet.</p>
     * <p>config section: none</p>
     * <p>parameters: none</p>
     * <p>return: default font style sheet</p>
     * 
     * @throws AULPermissionException - Permission for a certain action is missing
     * @throws AULException - Common Exception for user management
     */
	public IFontStyleSheet		getDefaultFontStyleSheet() throws AULPermissionException, AULException;
    
    /**
     * <p>Functional description: IArisRoot</p>
     * <p>Get the existing font style sheets.</p>
     * <p>config section: none</p>
     * <p>parameters: none</p>
     * <p>return: vector with font style sheet objects; empty vector if there are no font style sheets</p>
     * 
     * @throws AULPermissionException - Permission for a certain action is missing
     * @throws AULException - Common Exception for user management
     */
	public IFontStyleSheet[]	getFontStyleSheets() throws AULPermissionException, AULException;
    
    /**
     * <p>Functional description: IArisRoot</p>
     * <p>Get the language specified by <code>locale</code>.</p>
     * <p>config section: none</p>
     * <p>parameters: locale - specified language</p>
     * <p>return: language specified by <code>locale</code>; <code>null</code> on error</p>
     * 
     * @throws AULPermissionException - Permission for a certain action is missing
     * @throws AULException - Common Exception for user management
     */
	public ILanguage			getLanguage(Locale locale) throws AULPermissionException, AULException;
    
    /**
     * <p>Functional description: IArisRoot</p>
     * <p>Get the languages of this database.</p>
     * <p>config section: none</p>
     * <p>parameters: none</p>
     * <p>return: vector with language objects; empty vector if there are no languages</p>
     * 
     * @throws AULPermissionException - Permission for a certain action is missing
     * @throws AULException - Common Exception for user management
     */
	public ILanguage[]			getLanguages() throws AULPermissionException, AULException;
    
    /**
     * <p>Functional description: IArisRoot</p>
     * <p>Get the user groups of this database.</p>
     * <p>config section: none</p>
     * <p>parameters: none</p>
     * <p>return: vector with user group objects; empty vector if there are no user groups</p>
     * 
     * @throws AULPermissionException - Permission for a certain action is missing
     * @throws AULException - Common Exception for user management
     */
	public IUserGroup[]			getUserGroups() throws AULPermissionException, AULException;
    
    /**
     * <p>Functional description: IArisRoot</p>
     * <p>Get the users of this database.</p>
     * <p>config section: none</p>
     * <p>parameters: none</p>
     * <p>return: vector with user objects; empty vector if there are no users</p>
     * 
     * @throws AULPermissionException - Permission for a certain action is missing
     * @throws AULException - Common Exception for user management
     */
	public IUser[]				getUsers() throws AULPermissionException, AULException;

    /**
     * <p>Functional description: IArisRoot</p>
     * <p>Set a new default filter and return the result.</p>
     * <p>config section: none</p>
     * <p>parameters: defaultFilterGuid - guid of the new default filter; set to <code>null<code> in order to remove the default filter</p>
     * <p>return: result of the set operation</p>
     * 
     * @throws AULPermissionException - Permission for a certain action is missing
     * @throws AULException - Common Exception for user management
     */
	public boolean	setDefaultFilter(IGUID defaultFilterGUID) throws AULPermissionException, AULException;
	
	/**
     * Creates a new com item referenced from this root
     * 
     * @throws AULException
     */
	public IComDef createComDef()throws AULException;

	/**
     * Creates a new text item referenced from this root
     * 
     * @throws AULException
     */
	public ITextDef createTextDef()throws AULException;

	/**
     * returns all com items referenced from this root
     *
     * @throws AULException
     */
	public IComDef[] getComDefs() throws AULException;

	/**
     * returns all text items referenced from this root
     *
     * @throws AULException
     */
	public ITextDef[] getTextDefs() throws AULException;

	/**
     * <p>Functional description: IArisRoot</p>
     * <p>Checks, if TypeNums or SymbolTypeNums are assigned automatically</p>
     * <p>config section: none</p>
     * <p>parameters: none</p>
     * <p>return: true, if TypeNums or SymbolTypeNums are assigned automatically</p>
     * 
     * @throws AULException - Common Exception for user management
     */
	public boolean isAutoID() 	throws AULException;
	
	/**
     * <p>Functional description: IArisRoot</p>
     * <p>Sets the flag to indicate that TypeNums or SymbolTypeNums are assigned automatically.</p>          
     * <p>config section: none</p>
     * <p>parameters: autoID - true, if TypeNums or SymbolTypeNums are assigned automatically</p>
     * <p>return: none</p>
     * 
     * @throws AULException - Common Exception for user management
     */
	public void setAutoID(boolean autoID) throws AULException;

	/**
     * <p>Functional description: IArisRoot</p>
     * <p>Returns the next highest IDNum that can be used.</p>
     * <p>config section: none</p>
     * <p>parameters: none</p>
     * <p>return: next highest IDNum that can be used</p>
     * 
     * @throws AULException - Common Exception for user management
     */
	public int getIDNum() throws AULException;
	
    /**
     * Get the database where this aris root object is contained.
     * 
     * Does not return <code>null</code>.
     * 
     * @throws AULException 
     */
    public IDatabase getDatabase() throws AULException;
}

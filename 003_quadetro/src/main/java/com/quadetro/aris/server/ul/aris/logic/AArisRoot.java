package com.quadetro.aris.server.ul.aris.logic;

import com.quadetro.aris.common.config.AConfigurationInfo;
import com.quadetro.aris.common.config.AConfigurationProviderException;
import com.quadetro.aris.common.datatypes.ALogfont;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.method.IAttributeMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.server.arisldap.implementation.AEISystemSearchValues;
import com.quadetro.aris.server.common.ADebug;
import com.quadetro.aris.server.common.externalidentityservice.ExtServiceException;
import com.quadetro.aris.server.common.externalidentityservice.ExtUserNotFoundException;
import com.quadetro.aris.server.common.externalidentityservice.IAttributeInfo;
import com.quadetro.aris.server.common.externalidentityservice.IExternalIdentityService;
import com.quadetro.aris.server.common.externalidentityservice.IExternalObjectInfo;
import com.quadetro.aris.server.common.externalidentityservice.ITextAttrInfo;
import com.quadetro.aris.server.config.AConfigFactory;
import com.quadetro.aris.server.config.IConfigurationProvider;
import com.quadetro.aris.server.ol.IDBObject;
import com.quadetro.aris.server.ol.OLException;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.AULObjectNotInNetException;
import com.quadetro.aris.server.ul.AULPermissionException;
import com.quadetro.aris.server.ul.aris.IArisRoot;
import com.quadetro.aris.server.ul.aris.IComDef;
import com.quadetro.aris.server.ul.aris.IDatabase;
import com.quadetro.aris.server.ul.aris.IFilterInfo;
import com.quadetro.aris.server.ul.aris.IFontStyleSheet;
import com.quadetro.aris.server.ul.aris.ILanguage;
import com.quadetro.aris.server.ul.aris.IPrefix;
import com.quadetro.aris.server.ul.aris.ITextDef;
import com.quadetro.aris.server.ul.aris.IUser;
import com.quadetro.aris.server.ul.aris.IUserGroup;
import com.quadetro.arismethod.content.schema.AttrTypeTbl;
import com.quadetro.utils.locale.ALocaleConverter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Entry point for creating and listing database-wide objects. Each new record takes the SWCV from
 * the OID of the single type 22 root record, so every create fails when that record is missing or
 * not unique.
 */
final class AArisRoot implements IArisRoot
{
	private AUserObjectNet m_UserObjectNet;	


	/**
	 * public Constructor for class AArisRoot
	 */
	public AArisRoot(AUserObjectNet fcc)
	{
		// The value is not checked here; getUserObjectNet asserts it is non-null on every later
		// use.
		m_UserObjectNet = fcc;
	}


	/**
	 * Create a font stylesheet.
	 * 
	 * Tip: all attributes are created with the defaultattributedefinition from the method.
	 * 
	 * Requires function privilege 128.
	 * 
	 * @param withLanguageIndep Flag indicating, if language dependent data are saved in the new font stylesheet. 
	 * @return Newly created IFontStyleSheet Object
	 * @exception AULPermissionException Insufficient privileges (see above)
	 * @exception AULException various system errors
	 */
	public IFontStyleSheet createFontStyleSheet(
		boolean withLanguageIndep)
		throws AULPermissionException, AULException {
		// A system user passes without the privilege check, as hasFunctionPrivilege shows.
		if (!hasFunctionPrivilege((short) 128))
			throw new AULPermissionException(30052L, null);
		try {
			// insert db object
			IDBObject dbo = getUserObjectNet().getObjectNet().createDBObject(12, null, getArisRootRecord().getOID().getSwcv());
			// Field 3 holds the language-independence flag passed in by the caller.
			dbo.setBoolean(3, withLanguageIndep);
			AFontStyleSheet fontStyleSheet = (AFontStyleSheet)AArisObjectFactory.createArisObject(dbo,getUserObjectNet());
			
			// create font style nodes for each language 
			ILanguage[] languages = getLanguages();
			// Every stylesheet keeps one font style node per plain language; createLanguage adds
			// the matching node to existing stylesheets. Language families are left out because
			// getLanguages returns only positive codes.
			for (ILanguage language : languages)
				fontStyleSheet.createFontStyleNode(language,language.getDefaultFont());
			
			// create the default attributes
			fontStyleSheet.createDefaultAttributes();
			return fontStyleSheet;
			
		} catch (OLException e) {
			ADebug.printStackTrace(e);
			throw new AULException(30310L, e);
		}
	}
	
	/**
	 * Bitmask test: a privilege passes if any of its bits is set in the user's mask. With a mask
	 * of 10 (8|2), privileges 8 and 2 pass and 128 fails.
	 */
	private boolean hasFunctionPrivilege(short fp) {
		  // System users bypass the privilege mask entirely.
		  if (isUserAdmin()) return true;
		  return ((getUserObjectNet().getUserObjectManager().getCurrentUserFunctionPrivileges() & fp) != 0 );
		}


	/**
	 * Create a new language
	 * 
	 * Requires function privilege 8.
	 * 
	 * @param locale The Java-Language for which the language is to be created.
	 * @param logfont The default font (Windows-Logfont) for the language. 
	 * @return The new created language, or the existing one for this locale
	 * @exception AULPermissionException Insufficient privileges (see above)
	 * @exception AULException various system errors
	 */
	public ILanguage createLanguage(
		Locale locale,
		ALogfont logfont)
		throws AULPermissionException, AULException {
		if (!hasFunctionPrivilege((short) 8))
			throw new AULPermissionException(30052L, null);
		ADebug.Assert(locale!=null);
		ADebug.Assert(logfont!=null);
		// The assertions only report; this check is what rejects null input in normal runs.
		if (locale==null || logfont == null) throw new AULException(30108L, null);
		try {
			// lookup if we don't already have a language
			ILanguage[] languages = getLanguages();
			// An existing language for the same locale is returned as is, and nothing is written.
			// Only positive-code languages are searched, so a family never matches.
			for(ILanguage lang : languages) {
				ALanguage langimpl = (ALanguage)lang;
				if (langimpl.getLocaleId().equals(locale)) {
					return langimpl;
				}
			}
			
			// insert db object
			IDBObject dbo = getUserObjectNet().getObjectNet().createDBObject(11,null,getArisRootRecord().getOID().getSwcv());
			dbo.setLogfont(5,logfont);
			// The code page is derived from the locale id and written before the family lookup
			// below, which matches on this language's code page.
			int localeId = ALocaleConverter.getLocaleId(locale);
			dbo.setInt( 3,  localeId);
			dbo.setShort( 4,  ALocaleConverter.getCodePage(localeId));
			ALanguage language = (ALanguage)AArisObjectFactory.createArisObject(dbo,getUserObjectNet());
			// The family is found or created only after the language object exists, and its OID is
			// then stored in field 2 of the new language.
			IOID languageFamily = createLanguageFamily(language);
			dbo.setOID(2, languageFamily);
			
			// create a font style node for each font style sheet
			IFontStyleSheet[] fontstylesheets = getFontStyleSheets();
			
			// Keeps the invariant from createFontStyleSheet: each existing stylesheet gets a node
			// for the new language.
			for (IFontStyleSheet stylesheet : fontstylesheets)
				  stylesheet.createFontStyleNode(language,language.getDefaultFont());
		
			return language;
		} catch (OLException e) {
			ADebug.printStackTrace(e);
				throw new AULException( 30311L, e );
		}
	}


	/**
	 * Create a new user-account in the database. 
	 * Tip: all attributes are created with the defaultattributedefinition from the method.
	 * 
	 * Requires function privilege 2.
	 * 
	 * @return The newly created user-account.
	 * @exception AULPermissionException Insufficient privileges (see above)
	 * @exception AULException various system errors
	 */
	public IUser createUser() throws AULPermissionException, AULException
	{
	  if (!hasFunctionPrivilege((short) 2))
	    throw new AULPermissionException(30052L, null); 
      try
      {
      	AUser newUser = ((AUser) AArisObjectFactory.createArisObject(getUserObjectNet().getObjectNet().createDBObject(14, null,
            getArisRootRecord().getOID().getSwcv()), getUserObjectNet()));
      	
      	// password is initialized with an empty string.
      	newUser.setPassword("");
      	newUser.createDefaultAttributes();
        return newUser;
      }
      catch (OLException e)
      {
        ADebug.printStackTrace(e);
        throw new AULException(30313L, e);
      }
	}

	public IUser createLDAPUser(String ldapId, String realm, short flags) throws AULException {
		// Input is checked before createUser, so an empty id or realm creates no record. The
		// privilege check is done inside createUser.
		if (ldapId == null || ldapId.length() == 0 ||realm == null || realm.length() == 0) throw new AULException(30108L, null);
		AUser newUser = (AUser) createUser();
		try {
			// The LDAP id is stored before the external lookup, which reads it back through
			// newUser.getLDAPId().
			newUser.getDbObject().setString(7, ldapId);
			newUser.getDbObject().setShort(8, flags);
		} catch (OLException e) {
			throw new AULException(30106L, e);
		}

        // This may throw after the user record has been created above.
        handleAttributesFromExternalSystem(newUser, realm);
		return newUser;
	}


    /**
     * fetch all attributes of user with name == realm of eis (with matching ldapid) in configuration 
     * and handle attributes of returned UserInfo object: add them if they do exist in DB and method
     * @param newUser the new user
     * @param realm the name of the user which shall be looked up in the external repository
     * @throws AULException
     */
	private void handleAttributesFromExternalSystem(IUser newUser, String realm)
            throws AULException {
        // Copies text attributes of the external user into the new user. Attribute 1578 always
        // ends up with a value: the delivered one, the distinguished name, or an empty string.
        IExternalIdentityService iExtSysAccess = m_UserObjectNet.getUserObjectManager().getExternalSystemAccess();
        IAttributeMethod methodInstance = getUserObjectNet().getManager().getEntireMethodInstance().getIAttributeMethod();
        ILanguage[] allLanguages = getAllLanguages();

        if (null != iExtSysAccess) {
            try
            {
                AEISystemSearchValues eis = new AEISystemSearchValues(realm,newUser.getLDAPId());
                IExternalObjectInfo userInfo = iExtSysAccess.getUserHandler().lookupObject(eis);
                // A null lookup result is turned into ExtUserNotFoundException so it takes the
                // same AULException path as a failed lookup.
                if (null == userInfo){
                    throw new ExtUserNotFoundException(42452,"could not find user: " + realm);
                }

                Map<Integer, IAttributeInfo> attrInfoCollection = userInfo.getAttributes();

                //handle UserInfo atrributes
                Iterator<Map.Entry<Integer, IAttributeInfo>> attrInfoCollectionIter = attrInfoCollection.entrySet().iterator();
                while (attrInfoCollectionIter.hasNext()) {
                    Map.Entry<Integer, IAttributeInfo> attrInfoEntry = attrInfoCollectionIter.next();
                    IAttributeInfo attrInfo =  attrInfoEntry.getValue();

                    // Only text attribute infos are copied; any other kind is skipped.
                    if (attrInfo instanceof ITextAttrInfo){
                        String textValue = ((ITextAttrInfo)attrInfo).getTextValue();
                        // A null value becomes an empty string, so a text def is still created for
                        // that attribute.
                        if (null == textValue)
                            textValue = "";
                        
                        Integer attrTypeNum = attrInfoEntry.getKey();

                        // set attribute value
                        createAttrTextDefs(methodInstance, allLanguages, newUser, attrTypeNum, textValue);
                    }
                }

                // A delivered 1578 value has already been written in the loop and is not
                // overwritten here.
                if (!attrInfoCollection.containsKey(1578)){
                    //attribute 1578 not delivered -> set the distinguished name as its value

                     String alias = userInfo.getDistinguishedName();
                     if (null == alias)
                         alias = "";                                        
                     createAttrTextDefs(methodInstance, allLanguages, newUser, 
                             1578, alias);
                }

            }
            catch (ExtUserNotFoundException e){
                throw new AULException(30108L, e);
            }
            catch (ExtServiceException e)
            {
                Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be", e);
                throw new AULException(30108L, e);
            }
        } else {
            //no external system: create attribute 1578 with an empty value
            createAttrTextDefs(methodInstance, allLanguages, newUser, 1578, "");
        }
    }

    /**
     * fetch data from method
     * and set attributes accordingly to the type of attribute
     * @param methodInstance
     * @param allLanguages    
     * @param newUser the new user
     * @param attrTypeNum the attrtypenum of the attribute which shall be set
     * @param attrValue the value which shall be set
     * @throws AULException
     */
    private void createAttrTextDefs(IAttributeMethod methodInstance,
            ILanguage[] allLanguages, IUser newUser, int attrTypeNum, String attrValue)
        throws AULException {
        // set attribute value
        try
        {
            // An attribute type the method does not know raises AMethodException. It is logged
            // below, and the rest of the attributes continue.
            AttrTypeTbl attrTypeTblEntry = methodInstance.getAttrTypeTblEntry(attrTypeNum);
            
            // only base types 1 and 4 are handled
            if (1 == attrTypeTblEntry.AttrBaseTypeNum || 4 == attrTypeTblEntry.AttrBaseTypeNum){
                // One text def is created per language returned. An empty result creates none.
                ILanguage[] languages = getAttrLanguages(
                        attrTypeTblEntry.LanguageIndep, allLanguages);
                
                for (ILanguage language : languages) {
                    newUser.createAttrTextDef(attrTypeNum, language, attrValue);
                }
            }
        }
        catch (AMethodException e) {
            // ignore
            Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be", e);
        }
    }

    /**
     * return languages which shall be handled
     * @param languageIndep flag set in method-entry for the attribute
     * @param allLanguages the languages of the database
     * @return the languages which shall be used for creating attributes
     * @throws AULException
     */
    private ILanguage[] getAttrLanguages(int languageIndep, ILanguage[] allLanguages) throws AULException {
        // Picks the languages for one attribute from its LanguageIndep value. 0 selects plain
        // languages, 2 selects language families, and the independent language is excluded from
        // both.
        ILanguage[] ret = null;
        boolean currentLanguageFamily;
        boolean matchesLanguageType;
        Collection<ILanguage> matchingLanguages = new ArrayList<ILanguage>();
        
        switch (languageIndep){
            case 0:
            case 2:
                // 0: plain languages, 2: language families
                for (ILanguage language : allLanguages) {
                    currentLanguageFamily = language.isLanguageFamily();
                    if (language.isIndependentLanguage() == false)
                    {
                        matchesLanguageType = 
                            (0 == languageIndep && 
                             currentLanguageFamily==false) ||
                            (2 == languageIndep && 
                             currentLanguageFamily == true);
                        
                        if (matchesLanguageType == true){
                            matchingLanguages.add(language);
                        }
                    }
                }
                
                // copy from list to array
                ret = matchingLanguages.toArray(new ILanguage[matchingLanguages.size()]);
                break;
            default:
                // Any other LanguageIndep value yields a single null entry, so createAttrTextDef
                // is called exactly once with a null language.
                ret = new ILanguage[]{(ILanguage)null};
        }
 
       return ret;
    }
    
    /**
	 * Creates a new user group in the database.
	 * 
	 * Tip: all attributes are created with the defaultattributedefinition from the method.
	 * 
	 * Requires function privilege 2.
	 * 
	 * @return The new created user group
	 * @exception AULPermissionException Insufficient privileges (see above)
	 * @exception AULException various system errors
	 */
	public IUserGroup createUserGroup() throws AULPermissionException, AULException
	{
	  if (!hasFunctionPrivilege((short) 2))
	    throw new AULPermissionException(30052L, null); 

      try
      {
      	AUserGroup newGroup = ((AUserGroup) AArisObjectFactory.createArisObject(getUserObjectNet().getObjectNet().createDBObject(15, null,
            getArisRootRecord().getOID().getSwcv()), getUserObjectNet()));
      	
      	// Default attributes are created right after the record, as for users and text defs.
      	newGroup.createDefaultAttributes();
        return newGroup;
      }
      catch (OLException e)
      {
        ADebug.printStackTrace(e);
        throw new AULException(30314L, e);
      }
	}


	/**
	 * Get the complete language tree from the database.
	 *  
	 * @return All languages in the tree.
	 * @exception AULPermissionException Insufficient privileges (unused!)
	 * @exception AULException various system errors
	 */
	public ILanguage[] getAllLanguages()
		throws AULPermissionException, AULException
	{
		try {
			// get all DB-languages
			Collection dbLanguages = getUserObjectNet().getObjectNet().getDBObjects(11);
			Iterator dbLanguagesIter = dbLanguages.iterator();
			// The array is sized from the collection, so the collection must not change while the
			// loop runs.
			ILanguage[] language = new ILanguage[dbLanguages.size()];
			int i = 0;
			AUserObjectNet fcc = getUserObjectNet();
			while (dbLanguagesIter.hasNext()) {
				IDBObject dbo = (IDBObject)dbLanguagesIter.next();
				language[i++] = (ILanguage)AArisObjectFactory.createArisObject(dbo,fcc);
			}
		
			return language;
		} catch (OLException e) { 
			ADebug.printStackTrace(e);
			throw new AULException( 30316L, e);
		}
	}

	private ALanguage[] getLanguageFamilies() throws AULException {
		try {
			// get all DB-languages
			Collection dbLanguages =
				getUserObjectNet().getObjectNet().getDBObjects(
					11);
			Iterator dbLanguagesIter = dbLanguages.iterator();
			Set languagefamilies = new HashSet();
			IDBObject dbo;
			AUserObjectNet fcc = getUserObjectNet();
			while (dbLanguagesIter.hasNext()) {
				dbo = (IDBObject) dbLanguagesIter.next();
				// language families are stored with a negative language code
				if (dbo.getInt(3) < 0){
					languagefamilies.add(AArisObjectFactory.createArisObject(dbo, fcc));
				}
			}
			// The order comes from the HashSet, not from the database collection.
			ALanguage[] ret = new ALanguage[languagefamilies.size()];
			languagefamilies.toArray(ret);
			return ret;
		} catch (OLException e) {
			ADebug.printStackTrace(e);
            throw new AULException( 30318L, e);
		}
	}

	/**
	 * Get the selected default filter
	 * 
	 * @return Default filter 
	 * @exception AULPermissionException Insufficient privileges (unused!)
	 * @exception AULException various system errors
	 */
	public IFilterInfo getDefaultFilter() throws AULPermissionException, AULException {
  	
        try {
        	Collection<IDBObject> dbObjects = getUserObjectNet().getObjectNet().getDBObjects(22);
        	Iterator<IDBObject> iter = dbObjects.iterator();
        	// Exactly one type 22 record is expected. If there are none, iter.next() throws
        	// NoSuchElementException, because the assertion only reports.
        	ADebug.Assert(dbObjects.size() == 1);
        	
        	IDBObject dbo = iter.next();
            IGUID filterGuid = dbo.getGUID(2);
            
            IConfigurationProvider configProvider = AConfigFactory.create();
            
            // Filter infos are fetched for the current user's language. The stored GUID is
            // compared against that list only.
            Locale curLocale = getUserObjectNet().getUserObjectManager().getCurrentLanguage().getLocaleId();
            for (AConfigurationInfo info : configProvider.getIFilter().getFilterInfos(curLocale)) {
				if(info.getGUID().equals(filterGuid)) {
					return new AFilterInfo(info);
				}
			}
        	
        } catch (OLException e) {
            ADebug.printStackTrace(e);
            throw new AULException(30319L, e);
        } catch (AConfigurationProviderException e) {
            ADebug.printStackTrace(e);
            throw new AULException(30319L, e);
        }
        
        // Reached when the stored GUID matches no configured filter.
        return null;
    }

	/**
	 * Get the selected default font stylesheet.
	 * May return null if no default font stylesheet is defined.
	 * 
	 * @return Default font stylesheet
	 * @exception AULPermissionException Insufficient privileges (unused!)
	 * @exception AULException various system errors
	 */
	public IFontStyleSheet getDefaultFontStyleSheet()
	throws AULPermissionException, AULException {
		
		// search font stylesheets for default entry
		IFontStyleSheet[] fontStyleSheets = getFontStyleSheets();
		// The first stylesheet flagged as default wins, if several are flagged.
		for (IFontStyleSheet fontStyleSheet : fontStyleSheets) {
			if ( fontStyleSheet.isDefaultFontStyleSheet() )
				return fontStyleSheet;
		}

		// not found
		return null;
	}

	/**
	 * Get an array of all available font stylesheets.
	 * 
	 * @return All available font stylesheets
	 * @exception AULPermissionException Insufficient privileges (unused!)
	 * @exception AULException various system errors
	 */
	public IFontStyleSheet[] getFontStyleSheets()
		throws AULPermissionException, AULException {
		Collection dbFontStyleSheets;
			try {
				dbFontStyleSheets = getUserObjectNet().getObjectNet().getDBObjects(12);
	  	
				Iterator dbFontStyleSheetsIter = dbFontStyleSheets.iterator();
				IFontStyleSheet[] fontstylesheets = new IFontStyleSheet[dbFontStyleSheets.size()];
				int i = 0;
				AUserObjectNet fcc = getUserObjectNet();
				while (dbFontStyleSheetsIter.hasNext()) {
					IDBObject dbo = (IDBObject)dbFontStyleSheetsIter.next();
					fontstylesheets[i++] = (IFontStyleSheet)AArisObjectFactory.createArisObject(dbo,fcc);
				}
				return fontstylesheets;
			} catch (OLException e) {
				ADebug.printStackTrace(e);
				throw new AULException( 30320L, e );
			}
	}


	/**
	 * Get a language for the given locale.
	 * Returns null, if locale could not be found.
	 * 
	 * @param locale The Java-Language for which the language is to be searched.
	 * @return The language for the given locale
	 * @exception AULPermissionException Insufficient privileges (unused!)
	 * @exception AULException various system errors
	 */
	public ILanguage getLanguage(Locale locale)
		throws AULPermissionException, AULException {
		ADebug.Assert(locale!=null);
		if (locale==null) throw new AULException(30108L, null);
		ILanguage[] languages = getAllLanguages();
		foreach : for (ILanguage language : languages) {
			// Both conditions must hold: a family with the same locale but a code of zero or less
			// is skipped.
			if (!language.getLocaleId().equals(locale)) continue foreach;
			if (language.getLocaleIdInt()<=0) continue foreach;
			return language;
		}
	
		// nothing found
		return null;
	}

	/**
	 * Get all languages (without language families) from the database.
	 * 
	 * @return All languages with a positive language code.
	 * @exception AULPermissionException Insufficient privileges (unused!)
	 * @exception AULException various system errors.
	 */
	public ILanguage[] getLanguages()
		throws AULPermissionException, AULException {
		try {
			// get all DB-languages
			Collection dbLanguages =
				getUserObjectNet().getObjectNet().getDBObjects(
					11);
			Iterator dbLanguagesIter = dbLanguages.iterator();
			Set languages = new HashSet();
			IDBObject dbo;
			AUserObjectNet fcc = getUserObjectNet();
			while (dbLanguagesIter.hasNext()) {
				dbo = (IDBObject) dbLanguagesIter.next();
				// Only positive codes are plain languages. Families (negative) and code 0 are
				// excluded, and the result order follows the HashSet.
				if (dbo.getInt(3) > 0){
					languages.add(AArisObjectFactory.createArisObject(dbo, fcc));
				}
			}
			ILanguage[] ret = new ILanguage[languages.size()];
			languages.toArray(ret);
			return ret;
		} catch (OLException e) {
			ADebug.printStackTrace(e);
            throw new AULException( 30318L, e);
		}
	}

	/**
	 * Get a list of all available user groups.
	 * 
	 * @return User groups
	 * @exception AULPermissionException Insufficient privileges (unused!)
	 * @exception AULException various system errors.
	 */
	public IUserGroup[] getUserGroups()
		throws AULPermissionException, AULException
	{
		Collection dbUserGroups;
		try
		{
			dbUserGroups = getUserObjectNet().getObjectNet().getDBObjects(15);
			Iterator dbUserGroupsIter = dbUserGroups.iterator();
			IUserGroup[] retGroups = new IUserGroup[dbUserGroups.size()];
			int i = 0;
			AUserObjectNet fcc = getUserObjectNet();
			while (dbUserGroupsIter.hasNext())
			{
				IDBObject dbo = (IDBObject) dbUserGroupsIter.next();
				retGroups[i++] =
					(IUserGroup) AArisObjectFactory.createArisObject(dbo, fcc);

			}

			return retGroups;
		}
		catch (OLException e)
		{
			ADebug.printStackTrace(e);
			throw new AULException( 30317L, e );
		}
	}

	/**
	 * Get a list of all available user accounts.
	 * 
	 * @return User accounts.
	 * @exception AULPermissionException Insufficient privileges (unused!)
	 * @exception AULException various system errors.
	 */
	public IUser[] getUsers()
		throws AULPermissionException, AULException
	{
		Collection dbUsers;
		try
		{
			dbUsers = getUserObjectNet().getObjectNet().getDBObjects(14);
			Iterator dbUsersIter = dbUsers.iterator();
			IUser[] retUsers = new IUser[dbUsers.size()];
			int i = 0;
			AUserObjectNet fcc = getUserObjectNet();
			while (dbUsersIter.hasNext())
			{
				IDBObject dbo = (IDBObject) dbUsersIter.next();
				retUsers[i++] =
					(IUser) AArisObjectFactory.createArisObject(dbo, fcc);

			}

			return retUsers;
		}
		catch (OLException e)
		{
			ADebug.printStackTrace(e);
			throw new AULException( 30321L, e );
		}
	}


	/**
	 * Set a new default filter in the database.
	 * 
	 * Requires function privilege 2.
	 * 
	 * @param defaultFilterGUID GUID of the filter.
	 * @return true, if the new default filter is set.
	 * @exception AULPermissionException Insufficient privileges (see above)
	 * @exception AULException various system errors.
	 */
	public boolean setDefaultFilter(IGUID defaultFilterGUID)
		throws AULPermissionException, AULException
	{

		if (!hasFunctionPrivilege((short) 2))
			throw new AULPermissionException(30052L, null);

		ADebug.Assert(defaultFilterGUID != null);
        // The assertion only reports; this check is what rejects null in normal runs.
        if (defaultFilterGUID == null) {
            throw new AULException(30108L, null);
        }

        try {
	        Collection<IDBObject> dbObjects =  getUserObjectNet().getObjectNet().getDBObjects(22);
	        Iterator<IDBObject> iter = dbObjects.iterator();
	        ADebug.Assert(dbObjects.size() == 1);
	        
	        IDBObject filterDBObject = iter.next();
	        // Field 2 of the root record is the same field getDefaultFilter reads. The GUID is not
	        // checked against the configured filters here.
	        filterDBObject.setGUID(2, defaultFilterGUID);
	        
        } catch (OLException e) {
            ADebug.printStackTrace(e);
            throw new AULException(30322L, e);
        }
		// Any normal return is true; every failure is an exception.
		return true;
	}

	/**
	 * Create a new methodentry.
	 * @return ComDef-object which represents the methodentry in the mem-method.
	 */
    public IComDef createComDef() throws AULException {
        try {
            IComDef newComDef =(AComDef)AArisObjectFactory.createArisObject(getUserObjectNet().getObjectNet().createDBObject(27,null, getArisRootRecord().getOID().getSwcv()), getUserObjectNet());
			return newComDef;
        } catch (OLException e) {
            ADebug.printStackTrace(e);
			throw new AULException(30315L, e);
        }
    }
    
    public ITextDef createTextDef() throws AULException {
        try {
            ATextDef newTextDef = (ATextDef)AArisObjectFactory.createArisObject(getUserObjectNet().getObjectNet().createDBObject(28,null, getArisRootRecord().getOID().getSwcv()), getUserObjectNet());
			newTextDef.createDefaultAttributes();
			return newTextDef;
        } catch (OLException e) {
            ADebug.printStackTrace(e);
			throw new AULException(30312L, e);
        }
    }

    /**
     * Get a list of all methodentries.
     * @return ComDef-objects which represent the  methodentries in the mem-method.
     */
    public IComDef[] getComDefs() throws AULException {
        Collection dbComDefs;
        try {
            dbComDefs = getUserObjectNet().getObjectNet().getDBObjects(27);
            Iterator dbComDefsIter = dbComDefs.iterator();
            IComDef[] comDefs = new IComDef[dbComDefs.size()];
            int i = 0;
            AUserObjectNet fcc = getUserObjectNet();
            while (dbComDefsIter.hasNext()) {
                IDBObject dbo = (IDBObject)dbComDefsIter.next();
                comDefs[i++] = (IComDef)AArisObjectFactory.createArisObject(dbo,fcc);
            }
            return comDefs;
        } catch (OLException e) {
            ADebug.printStackTrace(e);
            throw new AULException(30323L, e);
        }
    }
    
    /**
     * Get a list of all textentries.
     * @return TextDef-objects which represent the textentries.
     */
    public ITextDef[] getTextDefs() throws AULException {
        Collection dbTextDefs;
        try {
            dbTextDefs = getUserObjectNet().getObjectNet().getDBObjects(28);
            Iterator dbTextDefsIter = dbTextDefs.iterator();
            ITextDef[] textDefs = new ITextDef[dbTextDefs.size()];
            int i = 0;
            AUserObjectNet fcc = getUserObjectNet();
            while (dbTextDefsIter.hasNext()) {
                IDBObject dbo = (IDBObject)dbTextDefsIter.next();
                textDefs[i++] =  (ITextDef)AArisObjectFactory.createArisObject(dbo,fcc);
            }
            return textDefs;
        } catch (OLException e) {
            ADebug.printStackTrace(e);
            throw new AULException(30324L, e);
        }
    }
  
	/**
	 * Descibes the modelnumbering. True means that automatic numbering of modelnumbers is on.
	 * @return true, if automatic numbering is on
	 */
    public boolean isAutoID()
      throws AULException
    {
      try
      {
        // Field 3 of the root record is the flag that setAutoID writes.
        return getArisRootRecord().getBoolean(3);
      }
      catch (OLException e)
      {
        ADebug.printStackTrace(e);
		  throw new AULException(30327L, e);
      }
    }

    
    /**
     * Returns the model number counter of the database from the user object manager.
     * @return the model number counter
     */
    public int getIDNum() 
      throws AULException
    {
      // The counter comes from the user object manager, not from the root record.
      return getUserObjectNet().getUserObjectManager().getIDNum();
    }
    
    
    /**
     * The database object of aris root
     * @return database ojbect
     */
    public IDatabase getDatabase() throws AULException
    {
      // The database object wraps the root record itself; no new record is created.
      return (IDatabase)AArisObjectFactory.createArisObject(getArisRootRecord(), getUserObjectNet());
    }


    
	private IDBObject getArisRootRecord()
		throws AULException
	{
		try
		{
			Collection dbObjects = getUserObjectNet().getObjectNet().getDBObjects(22);
			Iterator dbObjectsIter = dbObjects.iterator();
			// Zero records raise AULObjectNotInNetException, and more than one raises
			// AULException, so callers can tell a missing root from a duplicated one.
			if (dbObjects.size() != 1)
      {
				if (dbObjects.size() == 0)        
		          throw new AULObjectNotInNetException(30700L,	null);        
        else
          throw new AULException(30328L, null);
      }

			return (IDBObject) dbObjectsIter.next();
		}
		catch (OLException e)
		{
			ADebug.printStackTrace(e);
      throw new AULException(30328L, e);
		}
	}


	private IOID createLanguageFamily(ILanguage language)
		throws AULPermissionException, AULException {
		try {
			// the dbo for the languagefamily which is returned
			IDBObject ldbo;
			ALanguage alanguage = (ALanguage)language;
			// if a languagefamily for the given codepage already exists returns the oid of that 
			ALanguage[] families = getLanguageFamilies();
			for(ALanguage family : families) {
				// Matches a family whose code is the negated code page: a language with code page
				// 1252 joins the family with code -1252.
				if ( alanguage.getCodePage() == -family.getLocaleIdInt()) {
					return family.getOID();
				}
			}
			
			ldbo = getUserObjectNet().getObjectNet().createDBObject( 11, null, getArisRootRecord().getOID().getSwcv() );
			// The family stores the negated code page as its code and the code page itself in
			// field 4. The code page is narrowed to short here.
			ldbo.setInt( 3, -alanguage.getCodePage() );
			ldbo.setShort( 4, (short)alanguage.getCodePage() );
			ldbo.setLogfont( 5, alanguage.getDefaultFont() );
			// Only the OID is returned; the family record gets no family OID of its own.
			return ldbo.getOID(); 
					  			
		} catch(OLException e) {
			ADebug.printStackTrace(e);
			throw new AULException( 30326L, e);
		}
	}


	/**
	 * @return Returns the m_UserObjectNet.
	 */
	private AUserObjectNet getUserObjectNet() {
		ADebug.Assert(m_UserObjectNet!= null, "AArisRoot.m_UserObjectNet: null" );
		return m_UserObjectNet;
	}
	
	private boolean isUserAdmin() {
		return getUserObjectNet().getUserObjectManager().isUserSystem();
	}

   
	public IPrefix createPrefix(String prefixString) throws AULPermissionException, AULException {
	  // The same privilege bit 64 guards setAutoID.
	  if (!hasFunctionPrivilege((short) 64)) throw new AULPermissionException(30052L, null);
      try
      {
      	APrefix newUser = ((APrefix) AArisObjectFactory.createArisObject(getUserObjectNet().getObjectNet().createDBObject(8, null,
            getArisRootRecord().getOID().getSwcv()), getUserObjectNet()));
      	newUser.setPrefixString(prefixString);
        return newUser;
      }
      catch (OLException e)
      {
        ADebug.printStackTrace(e);
        throw new AULException(30313L, e);
      }
    }	
	
	public void setAutoID(boolean autoid) throws AULException {
      // setAutoID needs privilege 64, while isAutoID needs none.
      if (!hasFunctionPrivilege((short) 64)) throw new AULPermissionException(30052L, null);
      try {
        this.getArisRootRecord().setBoolean( 3, autoid);
      } catch(OLException e) {
          ADebug.printStackTrace(e);
		  throw new AULException( 30327L, e);
          
      }
    } 	



}

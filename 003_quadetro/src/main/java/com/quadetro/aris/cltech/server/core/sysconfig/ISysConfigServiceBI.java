package com.quadetro.aris.cltech.server.core.sysconfig;

import com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo;
import com.quadetro.aris.cltech.common.core.ariscommon.VGUID;
import com.quadetro.aris.cltech.common.core.baseservice.IBaseServiceBI;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.cltech.common.core.progress.IProgressResultsFileTransferBI;

/**
 * The SysConfigService is a BaseService.
 */
public interface ISysConfigServiceBI extends IBaseServiceBI {

	/**
	 * Checks if given password is valid for the ConfigDB-admin account.
	 * @param sPasswd
	 * @return true if the password is correct, false otherwise
	 */
	public boolean checkConfigDBAdminPasswd(String sPasswd);

	/**
	 * Changes the ConfigDB-admin account password.
	 * @param sNewPasswd
	 */
	public void setConfigDBAdminPasswd(String sNewPasswd);
	
    /**
     * Get the current version by guid
     * @param guid
     * @return the version
     */
    public int getVersion(byte[] guid) throws StorageNotFoundException;

    /**
     * Duplicate all entries in a users AVManager Database from an old schmID to a new
     * one.
     * @param oldASN
     * @param newASN
     */
    public void duplicate(byte[] oldASN, byte[] newASN);

    /**
     * Backup a users AVManager Database
     * @return an IFileTransfer remote interface allowing access to the backup data
     */
    public IFileTransferBI backup();
    
    /**
     * Restore from a backuped Database.
     * @param transfer
     * @throws NoValidSysConfigAchiveException
     */
    public void restore(IFileTransferBI transfer) throws NoValidSysConfigAchiveException;
    
    /**
     * Restore with conflict handling
     * @param transfer
     * @param iRestoreMode
     * @return pairs of type / oldGUID
     */
    public IntPair[] restoreMerge(IFileTransferBI transfer, int iRestoreMode) throws NoValidSysConfigAchiveException;

    /**
     * Get all filters of a given type.
     * @param type EnumObjectType as integer
     * @param targetASN the ASN we want the data for.
     * @param infos InfoList_tHolder
     */
    public void getFilterInfos(int type, VASNInfo targetASN, InfoList_tHolder infos);
    
    /**
     * Get all filters that can be used for library and report evaluation<br>
     * Different from the ones you use for the context
     * @param type EnumObjectType as integer
     * @param targetASN the ASN we want the data for.
     * @param infos InfoList_tHolder
     */
    public void getEvaluationFilterInfos(int type, VASNInfo targetASN, InfoList_tHolder infos);

    /**
     * Get all system filters for given object type.
     * @param type EnumObjectType as integer
     * @param targetASN the ASN we want the data for.
     * @param infos InfoList_tHolder
     */
    public void getSystemFilterInfos(int type, VASNInfo targetASN, InfoList_tHolder infos);

    /**
     * Gets a filter by guid.
     * @param guid
     * @param filterHolder The / an AVFilter will be returned via filterHolder.value
     */
    public int getFilter(byte[] guid, VFilterHolder filterHolder) throws StorageNotFoundException;

    /**
     * Sets a user defined filter by GUID.
     * @param guid The id of the embedded filter to set / save.
     * @param filter The AVFilter to store.
     * @throws SystemfilterNotEditableException 
     */
    public int setFilter(byte[] guid, VFilter filter) throws SystemfilterNotEditableException;

    /**
     * Gets the filter of given guid. And merges the filter-content of the passed filter into it.
     * @param guid
     * @param filter
     * @throws StorageNotFoundException
     * @throws SystemfilterNotEditableException 
     */
    public int mergeContentToFilter(byte[] guid, VFilter filter) throws StorageNotFoundException, SystemfilterNotEditableException;

    /**
     * Deletes a filter by guid.
     * @param guid The id of the filter to delete.
     * @throws FullMethodNotDeletableException
     * @throws SystemfilterNotDeletableException
     */
    public void deleteFilter(byte[] guid) throws FullMethodNotDeletableException, SystemfilterNotDeletableException;

    /**
     * Gets an intersect filter.
     * @param guidsseq properly embedded filter GUIDs.
     * @param filter The intersected filter will be returned via filter.value.
     */
    public void getIntersectFilter(byte[][] guidsseq, VFilterHolder filter);
    
    /**
     * Intersect the given filters and merge them into a new filter.
     * @param guids embedded filter guids
     * @param otherGuids embedded filter guids
     * @param filter The intersected / merged filter will be returned via filter.value
     */
    public void getIntersectMergeFilter(byte[][] guids, byte[][] otherGuids, VFilterHolder filter);
    
    /**
     * Gets an union filter.
     * @param guidsseq properly embedded filter GUIDs.
     * @param result The united filter will be returned via result.value.
     * @return Flags about the result.
     */
    public int getUniteFilter(byte[][] guidsseq, VFilterHolder result);
    
    /**
     * Merges the given list of filters into the target filter.
     * @param sourceGuids embedded filter guids
     * @param targetGuid Guid pointing to an embedded filter that will contain the merged filter data
     * @param info select result models
     * @param type Flag
     * @throws SystemfilterNotEditableException 
     */
    public void mergeFilter(byte[][] sourceGuids, byte[] targetGuid, VBaseInfo[] info, int type) throws SystemfilterNotEditableException;
    
    /**
     * Get Method Plugins<br/>
     * Gets a method extension for a given ASN
     * @param targetASN the ASN we want the data for.
     * @param methodExtention VMethodExtensionHolder
     * @return Flags
     */
    public int getMethodExtension(VASNInfo targetASN, VMethodExtensionHolder methodExtention);
    
    /**
     * Sets a method extension
     * @param methodExtention set a method extension
     * @return Flags
     */
	public int setMethodExtention(VMethodExtension methodExtention);
	
	/**
	 * Returns the version of the method extension.
	 */
	public int getMethodExtentionVersion();
	
    /**
     * Gets a method extension checksum for a given ASN
     * @param targetASN the ASN we want the data for.
     * @return the checksum
     */
	public byte[] getMethodExtentionCheckSum(VASNInfo targetASN);
	
	/**
	 * Whether the method plugin is to be reloaded on each usage.
	 */
    public boolean alwaysReloadMethodExtention();


	/**
     * Deletes multiple UserDefSymbols from the user's AVManager database.
     * @param userDefSymbolID An array IDs of user defined symbols which are to be deleted.
     */
    public void deleteUserSymbols(int[] userDefSymbolID);

    /**
     * Deletes a single UserDefSymbol from the user's AVManager database.
     * @param userDefSymbolID The user defined symbol's ID.
     * @param bForceDelete Delete without asking the user.
     * @throws UserSymbolExistsInTemplateOrFilterException
     */
    public void deleteUserSymbol(int userDefSymbolID, boolean bForceDelete) throws UserSymbolExistsInTemplateOrFilterException;

    /**
     * Gets all user defined symbols (icons) from the user's AVManager database.
     * @param methodid The method ID of the requested symbols.
     * @param utilasn The utility ASN of the requested symbols.
     * @param con The yielded symbols.
     */
    public void getUserSymbols(byte[][] methodid, VASNInfo utilasn, UserDefSymbolList_tHolder con);

    /**
     * Gets a single UserDefSymbol's ID from the user's AVManager database.
     * @param userDefSymbolGUID The user defined symbol's guid.
     * @param utilasn The utility asn to search.
     * @return The symbol's id.
     */
    public int getUserSymbolNum(byte[] userDefSymbolGUID, VASNInfo utilasn) throws UserDefSymbolDoesNotExistException;

    /**
     * Gets a single UserDefSymbol from the user's AVManager database.
     * @param userDefSymbolGUID The user defined symbol's guid.
     * @param utilasn The utility asn to search.
     * @param userDefSymbol The return value.
     */
    public void getUserDefSymbol(byte[] userDefSymbolGUID, VASNInfo utilasn, VCompleteUserDefSymbolHolder userDefSymbol) throws UserDefSymbolDoesNotExistException;

    /**
     * Adds a UserDefSymbol to the AVManager database.
     * @param userDefSymbol VCompleteUserDefSymbol The user defined symbol to be added.
     */
    public void addUserDefSymbol(VCompleteUserDefSymbol userDefSymbol) throws CouldNotAddUserDefSymbolException;

    /**
     * Sets (overwrites) a UserDefSymbol in the AVManager database with the UserDefSymbolGUID
     * of u.
     * @param u The user defined symbol to be changed.
     */
    public void setUserDefSymbol(VCompleteUserDefSymbolHolder u);

    /**
     * Get a list of ConfIconAttr of all model types defined.
     * @param utilasn The specifying utility asn.
     * @param con The resulting array of ConfIconAttr.
     */
    public void getUserIconAttrAssignment(VASNInfo utilasn, ConfIconAttrList_tHolder con) throws UserDefIconAttrAssignmentDoesNotExistException;

    /**
     * Sets a list of ConfIconAttr.
     * @param ai The list of ConfIconAttr which is to be added or set.
     */
    public void setUserIconAttrAssignment(ConfIconAttrList_tHolder ai);

    /**
     * Gets a single UserDefModel from the user's AVManager database.
     * @param userDefModelGUID The user defined model's guid.
     * @param utilasn The utility asn to search.
     * @param con The returned user defined model.
     */
    public void getUserModel(byte[] userDefModelGUID, VASNInfo utilasn, VCompleteUserDefModelHolder con) throws UserDefModelDoesNotExistException;

    /**
     * Gets a single UserDefModel's ModelTypeNum from the user's AVManager database.
     * @param userDefModelGUID The user defined model's guid.
     * @param utilasn The utility asn to search.
     */
    public int getUserModelTypeNum(byte[] userDefModelGUID, VASNInfo utilasn) throws UserDefModelDoesNotExistException;

    /**
     * Deletes a single UserDefModel from the user's AVManager database.
     * @param userDefModelTypeNum The user defined model's type number.
     * @param bForceDelete Delete without asking the user
     */
    public void deleteUserModel(int userDefModelTypeNum, boolean bForceDelete) throws UserModelExistsInFilterException;

    /**
     * Deletes multiple UserDefModels from the user's AVManager database.
     * @param userDefModelTypeNums An array of user defined model's type numbers.
     */
    public void deleteUserModels(int[] userDefModelTypeNums);

    /**
     * Gets multiple UserDefModels from the user's AVManager database.
     * @param methodid The method ID of the requested model types.
     * @param utilasn The utility ASN of the requested model types.
     * @param con The  resulting array of UserDefModels.
     */
    public void getUserModels(byte[][] methodid, VASNInfo utilasn, UserDefModelList_tHolder con);

    /**
     * Adds a UserDefModel to the AVManager database.
     * @param usrDefModel VCompleteUserDefModel The user defined model to be added.
     */
    public void addUserModel(VCompleteUserDefModel usrDefModel) throws CouldNotAddUserDefModelException;

    /**
     * Sets (overwrites) a UserDefModel in the AVManager database with the UserDefModelTypeNum
     * of u.
     * @param u The user defined model to be changed.
     */
    public void setUserModel(VCompleteUserDefModelHolder u);
    
    /**
     * Remove method and schema specific setting from the configuration
     */
    public void resetMethodExtension();

    /**
     * Return the method and schema specific icons (symbols) for the
     * given method and schema
     * @param asn
     * @param con
     */
    public void getMethodExtSymbols(VASNInfo asn, UserDefSymbolList_tHolder con);

    /**
     * Return the method and schema specific icon groups for the
     * given method and schema
     * @param asn
     * @param con
     */
    public void getMethodExtIcons(VASNInfo asn, UserDefSymbolList_tHolder con);

    /**
     * Return the method and schema specific icon to attribute assignments for the
     * given method and schema
     * @param asn
     * @param con
     */
    public void getMethodExtIconAttrAssigns(VASNInfo asn, ConfIconAttrList_tHolder con);

    /**
     * Return the method and schema specific model definitions for the
     * given method and schema
     * @param asn
     * @param con
     */
    public void getMethodExtModels(VASNInfo asn, UserDefModelList_tHolder con);

    /**
     * Like the other getMethodExt getters, this returns void, so the names reach the caller only
     * through con. The caller passes in the holder and reads it after the call. asn selects the
     * method and schema, as in getMethodExtModels.
     */
    public void getMethodExtNames(VASNInfo asn, NameList_tHolder con);
    /**
     * This is the write counterpart of getMethodExtNames. It takes a plain array instead of a
     * holder and returns no flags, unlike setMethodExtention. Callers learn about failures only
     * through unchecked exceptions.
     */
    public void setMethodExtNames(VNameStruct[] names);

    /**
     * Return the method and schema specific attribute groups for the
     * given method and schema
     * @param asn
     * @param con
     */
    public void getMethodExtAttrGroups(VASNInfo asn, UserAttrList_tHolder con);

    /**
     * Sets a set of UserAttr objects
     * @param attrs The UserAttr objects
     */
    public void setMethodExtAttrGroups(VUserAttr[] attrs);


    /**
     * Gets a single UserAttribute's TypeNum from the user's AVManager database.
     * @param userDefAttrID The user defined attribute's guid.
     * @param utilasn The utility asn.
     */
    public int getUserDefAttrTypeNum(byte[] userDefAttrID, VASNInfo utilasn) throws UserDefAttributeDoesNotExistException;

    /**
     * Sets the {@link VUserDefAttr} in the data model.
     * @param userAttr The attribute which should be set in the data model.
     */
    public void setUserAttribute(VUserDefAttrHolder userAttr);

    /**
     * Deletes a single UserAttribute from the user's AVManager database.
     * @param userDefAttrTypeNum
     * @param bForceDelete Delete without asking the user
     */
    public void deleteUserAttribute(int userDefAttrTypeNum, boolean bForceDelete) throws UserAttributeExistsInFilterException ;

    /**
     * Deletes multiple UserAttributes from the user's AVManager database.
     * @param userDefAttrTypeNums
     */
    public void deleteUserAttributes(int[] userDefAttrTypeNums);

    /**
     * Returns the GUID of the symbol with the given TypeNum
     * @param typeNum the symbol's TypeNum
     * @return the GUID
     */
    public byte[] getUserSymbolGUID(int typeNum, VASNInfo utilasn) throws UserDefSymbolDoesNotExistException;

    /**
     * Returns the GUID of the model with the given TypeNum
     * @param typeNum the model's TypeNum
     * @return the GUID
    */
    public byte[] getUserModelGUID(int typeNum, VASNInfo asn) throws UserDefModelDoesNotExistException;
    
    /**
     * Returns the GUID of the user attribute with the given TypeNum
     * @param typeNum the user attribute's TypeNum
     * @return the GUID
     */
    public byte[] getUserAttrGUID(int typeNum, VASNInfo asn) throws UserDefAttributeDoesNotExistException;

    /**
     * Adds a language to the user's AVManager database.
     * @param iLanguage The LanguageId to add.
     */
    public void addLanguage(int iLanguage);

    /**
     * Sets the supported languages for the database.
     * @param iLanguages An array containing LanguageIds to add.
     */
    public void setLanguages(int[] iLanguages);

    /**
     * Gets the supported languages from the user's AVManager database.
     * @param piLanguages An empty array which will contain the LanguageIds.
     */
    public void getLanguages(LocaleIdList_tHolder piLanguages);

    /**
     * Deletes a language from the user's AVManager database.
     * @param iLanguage The LanguageId to delete.
     */
    public void deleteLanguage(int iLanguage);

    /**
     * Gets the template infos from the user's AVManager database.
     * @param type EnumObjectType as integer
     * @param targetASN the ASN we want the data for.
     * @param infos The yielded template infos.
     */
    public void getTemplateInfos(int type, VASNInfo targetASN, InfoList_tHolder infos);

    /**
     * Gets a single template from the user's AVManager database.
     * @param guid The template ID.
     * @param result The returned template.
     */
    public int getTemplate(byte[] guid, VTemplateHolder result) throws StorageNotFoundException;

    /**
     * Sets (overwrites) a template in the AVManager database with the guid.
     * @param guid The template ID.
     * @param template The members of the template which are to be changed.
     */
    public int setTemplate(byte[] guid, VTemplate template);

    /**
     * Deletes a single template from the user's AVManager database.
     * @param guid The id of the template which is to be deleted.
     */
    public void deleteTemplate(byte[] guid);

    /**
     * Gets the chart definition infos from the user's AVManager database.
     * @param type EnumObjectType as integer
     * @param targetASN the ASN we want the data for.
     * @param infos The yielded chart definition infos.
     */
    public void getChartDefInfos(int type, VASNInfo targetASN, InfoList_tHolder infos);

    /**
     * Gets the chart definition infos from the user's AVManager database for the DiagramTypeNum.
     * @param type EnumObjectType as integer
     * @param diagramTypeNumber The TypeNum of the Diagram from which the ChartDefinitions should be fetched.
     * @param infos The yielded chart definition infos.
     */
    public void getChartDefInfosFromType(int type, int diagramTypeNumber, InfoList_tHolder infos);

    /**
     * Gets a single chart definition from the user's AVManager database.
     * @param guid The chart definition ID.
     * @param result The returned chart definition.
     */
    public int getChartDef(byte[] guid, VChartDefHolder result) throws StorageNotFoundException;

    /**
     * Sets (overwrites) a chart definition in the AVManager database with the guid.
     * @param guid The chart definition ID.
     * @param chart The members of the chart definition which are to be changed.
     */
    public int setChartDef(byte[] guid, VChartDef chart);

    /**
     * Deletes a single chart definition from the user's AVManager database.
     * @param guid The id of the chart definition which is to be deleted.
     */
    public void deleteChartDef(byte[] guid);

    /**
     * Gets the font infos from the user's AVManager database.
     * @param type EnumObjectType as integer
     * @param targetASN the ASN we want the data for.
     * @param infos InfoList_tHolder
     */
    public void getFontInfos(int type, VASNInfo targetASN, InfoList_tHolder infos);

    /**
     * Gets a single font from the user's AVManager database.
     * @param guid The font ID.
     * @param result The returned font.
     */
    public int getFont(byte[] guid, VFontHolder result) throws StorageNotFoundException;

    /**
     * Sets (overwrites) a font in the AVManager database with the guid.
     * @param guid The font ID.
     * @param font The  members of the font which are to be changed.
     */
    public int setFont(byte[] guid, VFont font);

    /**
     * Deletes a single font from the user's AVManager database.
     * @param guid The id of the font which is to be deleted.
     * @param bForceDeletion Delete without asking the user.
     * @throws FontExistsInTemplateException
     */
    public void deleteFont(byte[] guid, boolean bForceDeletion) throws FontExistsInTemplateException;

    /**
     * Creates a new IFileTransfer instance.
     */
    public IFileTransferBI createFileTransfer();

    /**
     * Creates an XML-representation of an object in the database.
     * @param targetObj The target object id
     * @return The IFileTransfer-remote interface allowing access to the data
     */
    public IFileTransferBI xmlExport(byte[] targetObj) throws StorageNotFoundException;

    /**
     * Imports xml data creating the objects in the database.
     * @param xmlData The IFileTransfer-remote interface allowing access to the data
     * @param params Import options
     * @param targetASN the ASN to import into.
     * @return An IProgressResultsFileTransfer remote interface allowing access to the import data and the import report.
     */
    public IProgressResultsFileTransferBI xmlImport(IFileTransferBI xmlData, VImportOptions params, VASNInfo targetASN) throws XMLImportErrorException;

    /**
     * Renames an object in the database by its guid.
     * @param guid
     * @param type Object type.
     * @param newName
     * @throws StorageNotFoundException if the object was not found by the given guid.
     */
    public void rename(byte[] guid, int type, String newName) throws StorageNotFoundException;

    /**
     * This lists the query infos for one object type into info. Unlike getFilterInfos and
     * getTemplateInfos, it takes no VASNInfo, so the result is not narrowed to a target ASN by
     * this signature. The result reaches the caller only through the holder.
     */
    public void getQueryInfos(int objectType, InfoList_tHolder info);

    /**
     * This variant narrows the query infos by evaluation mode, by a set of object types, and by
     * iFlags. enumObjectTypes is an array, so several types can be asked for in one call. The
     * meaning of iFlags is defined by the implementation, not here. The result comes back through
     * holder.
     */
    public void getExecutableQueryInfos(int enumReportEvaluationMode, int[] enumObjectTypes, int iFlags, InfoList_tHolder holder);

    /**
     * This follows the same shape as getFilter, getTemplate, getChartDef and getFont. The int
     * return is a status or flags value, and the query itself arrives through holder.value. A guid
     * with no stored query raises StorageNotFoundException.
     */
    public int getQuery(byte[] guid, VQueryHolder holder) throws StorageNotFoundException;

    /**
     * This writes voQuery under guid. It declares no checked exception, so callers cannot tell
     * from the signature whether the guid must already exist. The int return mirrors setFilter and
     * setTemplate.
     */
    public int setQuery(byte[] guid, VQuery voQuery);

    /**
     * Unlike deleteFilter and deleteFont, this declares no checked exception and has no force
     * flag. Any refusal, for example for a query used elsewhere, can only surface as an unchecked
     * exception.
     */
    public void deleteQuery(byte[] aguid);

    /**
     * This returns the result directly as an int array instead of through a holder. It throws
     * StorageNotFoundException when guid names no stored query.
     */
    public int[] getQueryAttribute(byte[] guid) throws StorageNotFoundException;

    /**
     * This declares no checked exception, so an unknown guid is reported through the boolean or an
     * unchecked exception, not StorageNotFoundException.
     */
    public boolean isPartOfNestedQuery(byte[] guid);
    
    /**
     * Gets a user defined model by GUID
     */
    public void getUserModelByGUID(VGUID guid, VCompleteUserDefModelHolder model) throws StorageNotFoundException;

    /**
     * Gets a user defined icon by GUID
     */
    public void getUserSymbolByGUID(VGUID guid, VCompleteUserDefSymbolHolder symbol) throws StorageNotFoundException;

    /**
     * Gets a user defined attribute by GUID
     */
    public void getUserAttributeByGUID(VGUID guid, VUserDefAttrHolder attribute) throws StorageNotFoundException;

    /**
     * Gets a user defined attribute group by GUID
     */
    public void getUserAttributeGroupByGUID(VGUID guid, VUserDefAttrHolder attrGroup) throws StorageNotFoundException;

    /**
     * Gets a user defined filter by GUID
     */
    public void getFilterByGUID(VGUID guid, VFilterHolder filter) throws StorageNotFoundException;

    /**
     * Gets a user defined template by GUID
     */
    public void getTemplateByGUID(VGUID guid, VTemplateHolder template) throws StorageNotFoundException;
}

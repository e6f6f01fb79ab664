package com.quadetro.aris.server.services.sysconfigservice.logic;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.versioning.IArchiveSequenceInfo;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.ACompleteUserDefModel;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.ACompleteUserDefSymbol;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AInfo;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AUserDefAttr;

import java.io.Serializable;

/**
 * Serializable, so implementations and the fields they hold must be serializable too.
 */
public interface IStorageManager extends Serializable {

	/**
	 * Returns the current instance of the singleton-based LanguageData class
	 * 
	 * @return the ILanguageData instance	{@link ILanguageData}
	 */
	ILanguageData getLanguageData();

	/**
	 * Returns the current instance of the singleton-based MethodExtensionData class
	 * 
	 * @return the IMethodExtensionData instance	{@link IMethodExtensionData}
	 */
	IMethodExtensionData getMethodExtensionData(final IArchiveSequenceInfo archiveSequenceState);

	/**
	 * Returns the current instance of the singleton-based Password class
	 * 
	 * @return the IPassword instance	{@link IPassword}
	 */
	IPassword getPasswordData();

	/**
	 * Looks up by item guid alone. The overload below also takes a cxn type number.
	 */
	AStorageFile getStorageData(final IGUID item_guid);
	

	/**
	 * Returns the current instance of the singleton-based AStorageFile class from a specific cxn item
	 * 
	 * @return the AStorageFile instance	{@link AStorageFile}
	 */
	AStorageFile getStorageData(final IGUID item_guid, final short cxnTypeNum);

	/**
	 * Creates storage data for the item under the given cxn type number and returns it.
	 */
	AStorageFile addStorageData(final IGUID item_guid, final short cxnTypeNum);

	/**
	 * Checks the names contained in data for uniqueness.
	 * 
	 * @param data
	 * @param cxn_typenum
	 * @param item_guid
	 */
	void checkNamesForUnique(final Object data, final short cxn_typenum, final IGUID item_guid);

	/**
	 * Removes the storage data of the item with this guid.
	 */
	public void deleteStorageData(final IGUID item_guid);

	/**
	 * Deletes user defined symbols and wipes out all references to them in SCSMethodExtension.xml and Mdata.xml.
	 * 
	 * @param symbolsToDelete	user defined symbols want to delete
	 */
	public void deleteUserSymbols(final int[] symbolsToDelete);

	/**
	 * Deletes a User-Defined-Symbol.
	 * 
	 * @param symbolNum symbol-number for user defined symbol to be deleted
	 */
	public void deleteUserSymbol(final int symbolNum);

	/**
	 * Returns a boolean flag whether or not the given User-Defined-Symbol can be deleted. If the symbol is found in any 
	 * model, albeit the models contents is not used and the symbol could be removed, this method returns <code>false</code>. 
	 * Side effect: All models are loaded completely.
	 * 
	 * @param symbolNum
	 * @return
	 */
	public boolean canDeleteUserSymbol(final int symbolNum);

	/**
	 * deletes a language from the storage files
	 * 
	 * @param localeid the id for the language be deleted
	 */
	public void deleteLanguageInStorage(final int localeid);
	
	/**
	 * duplicates an item from the cxn_typenum storage file to the other
	 * cxn_typenum storage file
	 * 
	 * @param srcItemGuid the source	
	 * @param destItemGuid destinatation
	 * @return
	 */
	public boolean duplicate(final IGUID srcItemGuid, final IGUID destItemGuid);
	
	/**
	 * @param path
	 * @param name
	 */
	public void backup(final String path, final String name);

	/**
	 * @param path
	 * @param name
	 * @throws ASysConfigException
	 */
	public void restore(final String path, final String name) 
		throws ASysConfigException;

	/**
	 * Takes no arguments. backup and restore take a path and a name.
	 */
	public void recovery();

	/**
	 * Returns true if the font is not referenced by templates.xml of the versions published subfolder
	 * 
	 * @param fontGuid guid of the font
	 * @return
	 */
	public boolean canDeleteFont(final IGUID fontGuid);

	/**
	 * deletes a font from the templates storage file
	 * 
	 * @param fontGuid guid of the font which should be deleted
	 */
	public void deleteFontInTemplates(final IGUID fontGuid);

	/**
	 * Call this method to access the
	 * information that is contained in
	 * this IStorage.
	 * 
	 * @return Array of AInfo
	 */
	public AInfo[] getStorageInfo(final int cxn_typenum, final short obj_kind, final IArchiveSequenceInfo archiveSequenceState);

	/**
	 * Call this method to access the
	 * information that is contained in
	 * this IStorage.
	 * 
	 * @return Array of AInfo
	 */
	public AInfo[] getStorageInfo(final int cxn_typenum, final short[] obj_kind, final IArchiveSequenceInfo archiveSequenceState);

	/**
	 * Returns all GUIDs of chart definitions that can be used with the given item kind and type.
	 * 
	 * @param itemTypeNum
	 * @param basicItemKind
	 * @return
	 */
	public AInfo[] getChartDefInfosFromType(final int itemTypeNum, final int basicItemKind);

	/**
	 * Returns all GUIDs of queries for which the given item is a valid input parameter.
	 * 
	 * @param itemTypeNum
	 * @param itemKind
	 * @param obj_kind
	 * @return
	 */
	public AInfo[] getQueriesWithItemKindAndItemType(final int itemTypeNum, final int itemKind, final int[] obj_kind);

	/**
	 * Returns the IGUIDs of all queries which use the given query internally. If the
	 * parameter recursive is set to true also the queries that use one of these queries
	 * will be returned. This behavior is done recursive.
	 * 
	 * The parent queries will only be returned if they are valid for the given cxn.
	 * A parent query is not valid if there are cxns in its CxnTypeNumList which are
	 * not the given nativ cxn.
	 * 
	 * @param queryGUID
	 * @param recursive
	 * @return
	 */
	public IGUID[] getNestedFatherQueries(final IGUID queryGUID, final boolean recursive);

	/**
	 * Returns the backup path.
	 * 
	 * @param backupRoot
	 * @return
	 */
	public String getBackupPath(final String backupRoot);

	/**
	 * Returns the manager's content data. close() below discards unsaved changes held by the
	 * manager.
	 */
	public IContentData getContent();

	/**
	 * Call this method if you want to unload the
	 * manager with all loaded storage files and clean
	 * up any changes in the storage files (that usually should not
	 * have happened)
	 * 
	 * WARNING: Use only if you are sure, that you don't need the
	 * manager again.
	 */
	void close();

	/**
	 * Model counterpart of deleteUserSymbol. canDeleteUserModel exists for the check beforehand.
	 */
	void deleteUserModel(int modelnumber);

	/**
	 * Model counterpart of canDeleteUserSymbol.
	 */
	boolean canDeleteUserModel(int modelnumber);

	/**
	 * Deletes several models in one call, as deleteUserSymbols does for symbols.
	 */
	void deleteUserModels(int[] modelnumbers);

	/**
	 * Attribute counterpart of deleteUserSymbol. Ask canDeleteUserAttribute first.
	 */
	void deleteUserAttribute(int symnum);

	/**
	 * Attribute counterpart of canDeleteUserSymbol.
	 */
	boolean canDeleteUserAttribute(int symnum);

	/**
	 * Deletes several user attributes in one call.
	 */
	void deleteUserAttributes(int[] symbolstodelete);
	
	/**
	 * Guid lookups for each kind of storage item, one per item kind.
	 */
	ACompleteUserDefModel getUserModelByGUID(IGUID modelguid);

	ACompleteUserDefSymbol getUserSymbolByGUID(IGUID symbolguid);

	AUserDefAttr getUserAttributeByGUID(IGUID attrguid);

	/**
	 * Attribute groups come back as AUserDefAttr, the same type as the attributes.
	 */
	AUserDefAttr getUserAttributeGroupByGUID(IGUID attrgroupguid);

	AFilterData getFilterByGUID(IGUID fltrguid);

	ATemplateData getTemplateByGUID(IGUID templguid);
}

package com.quadetro.aris.cltech.common.core.configservice;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.configcommon.ConfFontList_tHolder;
import com.quadetro.aris.cltech.common.core.configcommon.ConfIconAttrList_tHolder;
import com.quadetro.aris.cltech.common.core.configcommon.ConfNameList_tHolder;
import com.quadetro.aris.cltech.common.core.configcommon.ConfUserAttrList_tHolder;
import com.quadetro.aris.cltech.common.core.configcommon.ConfUserDefModelList_tHolder;
import com.quadetro.aris.cltech.common.core.configcommon.ConfUserSymbolList_tHolder;
import com.quadetro.aris.cltech.common.core.configcommon.ConfigInfoList_tHolder;
import com.quadetro.aris.cltech.common.core.configcommon.LocaleIdList_tHolder;
import com.quadetro.aris.cltech.common.core.configcommon.VCompleteConfDefAttributeHolder;
import com.quadetro.aris.cltech.common.core.configcommon.VCompleteConfDefModelHolder;
import com.quadetro.aris.cltech.common.core.configcommon.VCompleteConfDefSymbolHolder;
import com.quadetro.aris.cltech.common.core.configcommon.VConfChartDef;
import com.quadetro.aris.cltech.common.core.configcommon.VConfChartDefHolder;
import com.quadetro.aris.cltech.common.core.configcommon.VConfFilter;
import com.quadetro.aris.cltech.common.core.configcommon.VConfFilterHolder;
import com.quadetro.aris.cltech.common.core.configcommon.VConfFont;
import com.quadetro.aris.cltech.common.core.configcommon.VConfFontHolder;
import com.quadetro.aris.cltech.common.core.configcommon.VConfIconAttrStruct;
import com.quadetro.aris.cltech.common.core.configcommon.VConfInfo;
import com.quadetro.aris.cltech.common.core.configcommon.VConfNameStruct;
import com.quadetro.aris.cltech.common.core.configcommon.VConfQuery;
import com.quadetro.aris.cltech.common.core.configcommon.VConfQueryHolder;
import com.quadetro.aris.cltech.common.core.configcommon.VConfTemplate;
import com.quadetro.aris.cltech.common.core.configcommon.VConfTemplateHolder;
import com.quadetro.aris.cltech.common.core.configcommon.VConfUserAttr;
import com.quadetro.aris.cltech.common.core.configcommon.VMethExtData;
import com.quadetro.aris.cltech.common.core.configcommon.VMethExtDataHolder;
import com.quadetro.aris.cltech.common.core.progress.IProgressResultsFileTransferBI;

/**
 * Every method can throw ServerException. Arguments documented as out are holders: the caller
 * passes one in and reads its public value field after the call returns.
 */
public interface IConfigServiceBI extends com.quadetro.aris.cltech.common.core.aris.IArisComponentBI
{
	/**
	 * method to perform the actual login at the Configuration Database
	 * @param pswd password for authorization
	 * @return true:successful false:not successful
	 * @exception ServerException 
	 */
	public boolean CheckConfDBAdminPasswd(String pswd) throws ServerException;

	/**
	 * method for setting (and creating, if necessary) the password for the Configuration Database
	 * @param pswd new password
	 */
	public void SetConfigDBAdminPasswd(String pswd) throws ServerException;

	/**
	 *  method for duplication of single filter or template entries
	 *  @param cfg the GUID of one filter or template
	 */
	public void Duplicate(com.quadetro.aris.cltech.common.core.ariscommon.VGUID cfg) throws ServerException;

	/**
	 *  method to rename a filter or template
	 *  @param cfg GUID of the filter or template
	 *  @param kind kind of config (INT_FILTER or INT_SYMBOLMODELTEMPLATE)
	 *  @param name new name
	 */
	public void Rename(com.quadetro.aris.cltech.common.core.ariscommon.VGUID cfg, int kind, String name) throws ServerException;

	/**
	 *  method for the list data for all filter entries ordered by name 
	 *  @param kind Filter (for report) or Symbol model template (transfer symbol model into a model graphic)
	 *  @param asn JavaObject with AuthToken for authorization
	 *  @param out out Parameter: pointer to the ConfigInfo struct lists
	 */
	public void GetFilterInfos(int kind,
		com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo asn,
		ConfigInfoList_tHolder out) throws ServerException;

	/**
	 *  method for the list data for all config evaluation filter entries ordered by name 
	 *  @param kind symbol model evaluation filter (context menu content filter)
	 *  @param asn JavaObject with AuthToken for authorization
	 *  @param out out Parameter: pointer to the ConfigInfo struct lists
	 */
	public void GetEvaluationFilterInfos(int kind,
		com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo asn,
		ConfigInfoList_tHolder out) throws ServerException;

	/**
	 *  method for filter configuration data
	 *  @param cfg GUID of the filter config
	 *  @param out pointer to filter configuration
	 */
	public void GetFilter(com.quadetro.aris.cltech.common.core.ariscommon.VGUID cfg,
		VConfFilterHolder out) throws ServerException;

	/**
	 * method for the CheckSum for the filter
	 * @param conf guid of the filter
	 * @return CheckSum for the filter
	 */
	public byte[] GetFilterCheckSum (com.quadetro.aris.cltech.common.core.ariscommon.VGUID conf) throws ServerException;

	/**
	 * this method sets the filter data for an existing filter
	 * @param cfg guid of the filter
	 * @param data stream including all data of the filter
	 */
	public void SetFilter(com.quadetro.aris.cltech.common.core.ariscommon.VGUID cfg,
		VConfFilter data) throws ServerException;

	/**
	 * method for adding a filter
	 * @param cfg out parameter to receive the generated guid of the filter
	 * @param data stream including all data for the filter
	 */
	public void AddFilter(com.quadetro.aris.cltech.common.core.ariscommon.VGUIDHolder cfg,
		VConfFilter data) throws ServerException;

	/**
	 * This Method delete a Filter Config.
	 * @param cfg ID of the filter
	 */
	public void DeleteFilter(com.quadetro.aris.cltech.common.core.ariscommon.VGUID cfg) throws ServerException;

	/**
	 * method for getting intersection of selected filters
	 * @param cfgs guids for the filters
	 * @param out out parameter: the filter config
	 */
	public void GetIntersectFilter(com.quadetro.aris.cltech.common.core.ariscommon.VGUID[] cfgs,
		VConfFilterHolder out) throws ServerException;

	/**
	 * method for getting the intersection of selected filters 
	 * @param cfgobj guids of filters to be merged
	 * @param cfgatt guids of attribute filter
	 * @param out out parameter: the filter config
	 */
	public void GetIntersectMergeFilter(com.quadetro.aris.cltech.common.core.ariscommon.VGUID[] cfgobj,
		com.quadetro.aris.cltech.common.core.ariscommon.VGUID[] cfgatt,
		VConfFilterHolder out) throws ServerException;

	/**
	 * method for merging and saving selected filters
	 * @param out out parameter: guid for changed filter
	 * @param filters guids of filters to merge and save
	 * @param closeAttrfilter guids for attr filters to merge
	 * @param option is object and connection filter should merge to one filter or saves as addtional filters
	 */
	public void MergeFilter(com.quadetro.aris.cltech.common.core.ariscommon.VGUIDHolder out,
		com.quadetro.aris.cltech.common.core.ariscommon.VGUID[] filters,
		VConfInfo[] closeAttrfilter, short option) throws ServerException;

	/**
	 * Unlike most methods here, asn is a plain long rather than a VASNInfo. The result comes back
	 * as a progress/file-transfer object instead of through a holder.
	 */
	public IProgressResultsFileTransferBI GenerateFilterFromDatabase(long asn, int kind,
		com.quadetro.aris.cltech.common.core.ariscommon.VGUID filter,
		VConfInfo[] objects, short option) throws ServerException;

	/**
	 * Same parameter list and return type as GenerateFilterFromDatabase, including the long asn.
	 */
	public IProgressResultsFileTransferBI ReplaceFilterByDatabaseContent(long asn, int kind,
			com.quadetro.aris.cltech.common.core.ariscommon.VGUID filter,
			VConfInfo[] objects, short option) throws ServerException;
	
	/**
	 * Same parameter list and return type as the two methods above.
	 */
	public IProgressResultsFileTransferBI MergeDatabaseContentToFilter(long asn, int kind,
			com.quadetro.aris.cltech.common.core.ariscommon.VGUID filter,
			VConfInfo[] objects, short option) throws ServerException;

	/**
	 * method for getting the MethodExtension data
	 * @param asn JavaObject containing the infos authorization(changetime) and abort-event
	 * @param out pointer to the Method extension data
	 */
	public void GetMethExt (com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo asn,
		VMethExtDataHolder out) throws ServerException;

	/**
	 * method for setting the MethodExtension data
	 * @param data MethodExtension data to be saved
	 */
	public void SetMethodExtention (VMethExtData data) throws ServerException;

	/**
	 * method for deleting a user symbols. if symbol is used in filter no data is changed.  
	 * @param symbols GUIDs of the user symbols
	 */
	public void DeleteUserSymbols(int[] symbols) throws ServerException;

	/**
	 * method to delete a user symbol
	 * @param symbol guid of the symbol to be deleted
	 * @param deleteall Parameter for deleting not aknowledged user symbols : 
	 *  true: always delete false: delete if not used in filter
	 */
	public void DeleteUserSymbol(int symbol, boolean deleteall) throws ServerException;

	/**
	 * method to receive all data from the user defined symbols
	 * @param symbols guids of the symbols; if symbols[0] == 0 all symbols will be
	 *  returned
	 * @param asn JavaObject with AuthToken for authorization
	 * @param out Out Parameter: list of user defined symbols
	 */
	public void GetUserSymbols(com.quadetro.aris.cltech.common.core.ariscommon.VGUID[] symbols,
		com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo asn,
		ConfUserSymbolList_tHolder out) throws ServerException;

    /**
     * method to read port map.
     *
     * @param symbols GUIDs of the symbols. if symbols[0] == 0, all symbols will be returned.
     * @param asn JavaObject containing authorization info
     * @param out Out Parameter: list of ports on symbol attributes
     */
	public void GetUserDefSymbolPorts(com.quadetro.aris.cltech.common.core.ariscommon.VGUID[] symbols,
            com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo asn,
            PortMap_tHolder out) throws ServerException;

	/**
	 * The names come back in the holder's value; SetMethodExtNames takes the same kind of data as
	 * a plain array.
	 */
	public void GetMethodExtNames(com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo asn,
		ConfNameList_tHolder out) throws ServerException;

	/**
	 * Input is a plain VConfNameStruct array, not a holder, because nothing is returned.
	 */
	public void SetMethodExtNames(VConfNameStruct[] in) throws ServerException;

	/**
	 * Attribute groups are returned through the holder's value field.
	 */
	public void GetMethodExtAttrGroups(com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo asn,
		ConfUserAttrList_tHolder out) throws ServerException;

	/**
	 * Counterpart of GetMethodExtAttrGroups; takes the groups as a plain array.
	 */
	public void SetMethodExtAttrGroups(VConfUserAttr[] in) throws ServerException;

	/** get user symbols as ConfUserSymbolInfo_t instances w/o definitions */
	public void GetMethodExtSymbols(com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo asn,
		ConfUserSymbolList_tHolder out) throws ServerException;

	/**
	 * method for setting / saving user defined symbol
	 * @param symbol node struct of a user symbol with all including children
	 */
	public void SetUserDefSymbol(VCompleteConfDefSymbolHolder symbol) throws ServerException;

	/** get user icons as ConfUserSymbolInfo_t instances w/o definitions */
	public void GetMethodExtIcons(com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo asn,
		ConfUserSymbolList_tHolder out) throws ServerException;

	/** get attribute - icon assignments */
	public void GetMethodExtIconAttrAssignment (com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo asn,
		ConfIconAttrList_tHolder out) throws ServerException;

	/** set attribute - icon assignments */
	public void SetMethodExtIconAttrAssignment (VConfIconAttrStruct[] in) throws ServerException;

	/**
	 * Takes no argument and returns nothing; a failure shows only as ServerException.
	 */
	public void ResetMethodExtension() throws ServerException;

	/**
	 * method to add a language to the ConfigurationDB
	 * @param name id of the language
	 */
	public void AddLanguage(int name) throws ServerException;

	/**
	 * method to set the languages of the ConfigurationDB
	 * @param name ids of the languages
	 */
	public void SetLanguages(int[] name) throws ServerException;

	/**
	 * method to read all languages stored in the ConfigurationDB
	 * @param out guids of the languages
	 */
	public void GetLanguages(LocaleIdList_tHolder out) throws ServerException;

	/**
	 * method to remove a language from the ConfigurationDB
	 * @param name id of the language
	 */
	public void DeleteLanguage(int name) throws ServerException;

	/** method for reading the list data from all templates ordered by name
	 * @param kind Filter (for report) or Symbol model template (transfer symbol model into a model graphic)
	 * @param asn JavaObject with AuthToken for authorization
	 * @param out out Parameter: pointer to the ConfigInfo liste
	 */
	public void GetTemplateInfos(int kind,
		com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo asn,
		ConfigInfoList_tHolder out) throws ServerException;

	/** method for reading the template data
	 * @param conf GUID of the template config
	 * @param out out Parameter: pointer to the template data
	 */
	public void GetTemplate(com.quadetro.aris.cltech.common.core.ariscommon.VGUID conf,
		VConfTemplateHolder out) throws ServerException;

	/**
	 * this method sets the template data for an existing template
	 * @param conf GUID of the changed template
	 * @param data stream including template data
	 */
	public void SetTemplate(com.quadetro.aris.cltech.common.core.ariscommon.VGUID conf,
		VConfTemplate data) throws ServerException;

	/** method for addin a template
	 * @param conf out Parameter for receiving the guid of the new template
	 * @param data stream including complete template data
	 */
	public void AddTemplate(com.quadetro.aris.cltech.common.core.ariscommon.VGUIDHolder conf,
		VConfTemplate data) throws ServerException;

	/** this method deletes the template data
	 * @param conf [IN] OID of the deleted template config
	 */
	public void DeleteTemplate(com.quadetro.aris.cltech.common.core.ariscommon.VGUID conf) throws ServerException;

	/** method for the list data for all chart definitions ordered by name 
	 * @param kind kind of chart
	 * @param acl JavaObject with AuthToken for authorization
	 * @param out [OUT] pointer to the ConfigInfo liste
	 */
	public void GetChartDefInfos(int kind,
		com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo acl,
		ConfigInfoList_tHolder out) throws ServerException;

	/** method for the list data for all chart definitions ordered by name 
	 * @param kind chart (GRAPHIC_CHART)
	 * @param subkind GRAPHTYPE_PIE, GRAPHTYPE_PIES, GRAPHTYPE_BAR, GRAPHTYPE_SBAR, GRAPHTYPE_CBAR, GRAPHTYPE_LINE or 
	 *  GRAPHTYPE_EXCEL
	 * @param out out Parameter: pointer to the ConfigInfo liste
	 */
	public void GetChartDefInfosFromType(int kind, int subkind, ConfigInfoList_tHolder out) throws ServerException;

	/** method for reading a chart definition */
	public void GetChartDef(com.quadetro.aris.cltech.common.core.ariscommon.VGUID conf,
		VConfChartDefHolder out) throws ServerException;

	/**
	 * this method saves a chart definition
	 * @param data stream including complete chart definition data
	 */
	public void SetChartDef(com.quadetro.aris.cltech.common.core.ariscommon.VGUID conf,
		VConfChartDef data) throws ServerException;

	/**
	 * @param data stream including complete chart definition data
	 */
	public void AddChartDef(com.quadetro.aris.cltech.common.core.ariscommon.VGUIDHolder conf,
		VConfChartDef data) throws ServerException;

	/**
	 * @param conf [IN] OID of the deleted chart definition
	 */
	public void DeleteChartDef(com.quadetro.aris.cltech.common.core.ariscommon.VGUID conf) throws ServerException;

	/** method for reading the list data from all fonts ordered by name
	 * @param kind Filter (for report) or Symbol model template (transfer symbol model into a model graphic)
	 * @param asn JavaObject with AuthToken for authorization
	 * @param out pointer to the ConfigInfo list
	 */
	public void GetFontInfos(int kind,
		com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo asn,
		ConfigInfoList_tHolder out) throws ServerException;

	/** method for reading the font data
	 * @param conf GUID of the font config
	 * @param out pointer to the Font data
	 */
	public void GetFont(com.quadetro.aris.cltech.common.core.ariscommon.VGUID conf,
		VConfFontHolder out) throws ServerException;

	/** this method replaces the font data for an existing font by the given data
	 * @param conf GUID of the font config
	 * @param data stream containing complete font data
	 */
	public void SetFont(com.quadetro.aris.cltech.common.core.ariscommon.VGUID conf,
		VConfFont data) throws ServerException;

	/** this method adds the font data sent
	 * @param conf out parameter for receiving the new generated guid of the font
	 * @param data stream including complete font data
	 */
	public void AddFont(com.quadetro.aris.cltech.common.core.ariscommon.VGUIDHolder conf,
		VConfFont data) throws ServerException;

	/** this method deletes the font data
	 * @param conf [IN] OID of the deleted font config
	 */
	public void DeleteFont(com.quadetro.aris.cltech.common.core.ariscommon.VGUID conf,
		boolean force) throws ServerException;

	/** @return version of the MethodExtension data */
	public int GetMethodExtentionVersion() throws ServerException;

	/** @return CheckSum of the MethodExtension */
	public byte[] GetMethodExtentionCheckSum (com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo asn) throws ServerException;

	/** function to get a complete template data structure and all
	 * nested font structures
	 * @param conf guid of a template
	 * @param out out Parameter for template data
	 * @param fonts out Parameter for list of all the fonts used in template
	 */
	public void getTemplateAndUsedFonts(com.quadetro.aris.cltech.common.core.ariscommon.VGUID conf,
		VConfTemplateHolder out,
		ConfFontList_tHolder fonts) throws ServerException;

	/**
	 * This method returns info on all the queries defined.
	 */
	public void getQueryInfos(int acl,
		ConfigInfoList_tHolder out) throws ServerException;

	/**
	 * This method returns info on all executable queries
	 * for given model types, if option == 0. If option == 1 it delivers info on all
	 * queries which are executable on at least one of given model types
	 * @param acl AuthToken for authorization
	 * @param modelTypes array of model type IDs
	 * @param option 0: queries executable on all model types 1: models executable
	 *  on at least one of the model types
	 */
	public void getExecutableQueryInfos(int acl,
		int[] modelTypes,
		int option,
		ConfigInfoList_tHolder out) throws ServerException;

	/**
	 * This method returns the configuration data for a certain query.
	 * @param q the query guid to be retrieved
	 * @param out the VConfQuery (cache)
	 */
	public void getQuery(com.quadetro.aris.cltech.common.core.ariscommon.VGUID q,
		VConfQueryHolder out) throws ServerException;

	/**
	 * This method sets the configuration data for a certain query.
	 * @param q the guid for the query which data should be set
	 * @param qin the VConfQuery to be set
	 */
	public void setQuery(com.quadetro.aris.cltech.common.core.ariscommon.VGUID q,
		VConfQuery qin) throws ServerException;

	/**
	 * This method creates a new query. The ID of the new
	 * query is returned to the provided holder
	 * @param q out parameter: the guid of the new query
	 * @param qin the VConfQuery of the new query
	 */
	public void addQuery(com.quadetro.aris.cltech.common.core.ariscommon.VGUIDHolder q,
		VConfQuery qin) throws ServerException;

	/**
	 * this method deletes a query specified by passed ID.
	 * @param q the guid of the query to be deleted
	 */
	public void deleteQuery(com.quadetro.aris.cltech.common.core.ariscommon.VGUID q) throws ServerException;

	/**
	 * This method returns the attributes of a certain query.
	 * @param q the guid of the query to be retrieved
	 */
	public int[] getQueryAttribute(com.quadetro.aris.cltech.common.core.ariscommon.VGUID q) throws ServerException;

	/**
	 * @param querys queries which are nested in another
	 * @param parent guid of the parent query
	 */
	public void nestQuery(VConfInfo[] querys,
		com.quadetro.aris.cltech.common.core.ariscommon.VGUID parent,
		com.quadetro.aris.cltech.common.core.ariscommon.VGUID filenumber) throws ServerException;

	/**
	 * @param querieID query guid
	 */
	public boolean isPartOfNestedQuery(com.quadetro.aris.cltech.common.core.ariscommon.VGUID querieID) throws ServerException;

	/**
	 * This method exports configuration data into xml format.
	 * @return file transfer to read the exported data
	 */
	public 	com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI xmlExport(com.quadetro.aris.cltech.common.core.ariscommon.VGUID modelid) throws ServerException;

	/**
	 * This method imports xml data.
	 * @param istream file transfer containing xml data
	 * @param option import options
	 * @param asn SNInfo_t containing the infos of authorization(changetime) and abort-event
	 */
	public IProgressResultsFileTransferBI xmlImport(com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI istream,
			com.quadetro.aris.cltech.common.core.configcommon.VImportOptions option,
			com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo asn) throws ServerException;

	/**
	 * create a file to read system config data
	 */
	public com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI createSysConfigFileTransfer() throws ServerException;

	/**
	 * This method returns the user-defined attributes and attribute groups
	 * of a user-defined model
	 * @param guid the guid of a user-defined symbol/model
	 * @param asn JavaObject with AuthToken for authorization and ChangeTime
	 * @param out one user-defined model
	 */
	public void getUserModel(com.quadetro.aris.cltech.common.core.ariscommon.VGUID guid,
			com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo asn,
			VCompleteConfDefModelHolder out) throws ServerException;

	/**
	 * This method returns the user-defined attributes and attribute groups
	 * with flag UserDefinedModel
	 * @param asn JavaObject with AuthToken for authorization and ChangeTime
	 * @param out out Parameter: user-defined models including their user-defined symbols
	 *  and attributes
	 */
	public void getMethodExtModels(com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo asn,
			ConfUserDefModelList_tHolder out) throws ServerException;

	/**
	 * This method removes a user-defined model from all data layers in configDB
	 * @param guid the guid of the user defined model
	 * @param deleteall Parameter for deleting not aknowledged user models : 
	 *              true: always delete false: delete if not used in filter (config error)
	 */
	public void deleteUserModel(int guid, boolean deleteall) throws ServerException;

	/**
	 * This method removes user-defined models from all data layers in db
	 * @param guids the guids of the user defined models.
	 * If any one of the guids is 0, all user models are deleted.
	 */
	public void deleteUserModels(int[] guids) throws ServerException;

	/**
	 * This method returns the user-defined models and their attributes and attribute
	 * groups
	 * @param guids the guids of all user-defined models to be returned
	 * @param asn JavaObject containing info for authorization and change time
	 * if any one of the guids is 0, all user-defined models are returned
	 * @param out out Parameter: user-defined models
	 */
	public void getUserModels(com.quadetro.aris.cltech.common.core.ariscommon.VGUID[] guids,
			com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo asn,
			ConfUserDefModelList_tHolder out) throws ServerException;

	/**
	 * This method updates the attributes of a user-defined model or adds the model
	 * to the configDB if the model does not yet exist.
	 * @param model a COMPLETE user-defined model; must contain model and
	 * symbol info; depending on the specified Action, icons, symbols,
	 * attributes, attribute groups are added, updated or deleted; an icon
	 * automatically generates a corresponding symbol
	 */
	public void	setUserModel(VCompleteConfDefModelHolder model) throws ServerException;

	/**
	 * This method adds, updates or deletes a user-defined attribute depending on an
	 * action type
	 * @param attr a COMPLETE user-defined attribute.
	 * the attribute must have an guid in order to be updated or deleted
	 */
	public void	setUserAttribute(VCompleteConfDefAttributeHolder attr) throws ServerException;

	/**
	 * This method removes a user-defined attribute from all data layers in db.
	 * @param attr the guid of the user defined attribute
	 * @param deleteall Parameter for deleting not aknowledged user models : 
	 *              true:deletes binding between user attribute - user symbol and icon - model
	 *              false: do not delete if binding exist
	 */
	public void deleteUserAttribute(int attr, boolean deleteall) throws ServerException;

	/**
	 * This method removes user-defined attributes from all data layers in db
	 * @param attributes the guids of the user-defined attributes to be removed;
	 * If any one of the guids is 0, all user-defined attributes are deleted.
	 */
	public void deleteUserAttributes(int[] attributes) throws ServerException;

	/**
	 * This method returns one simple user-defined model which is identified by its
	 * guid.
	 * @param guid the id of the user-defined model which must be unique in configDB
	 */
	public void	getUserModelByGUID(com.quadetro.aris.cltech.common.core.ariscommon.VGUID guid,
			VCompleteConfDefModelHolder model) throws ServerException;

	/**
	 * This method returns one simple user-defined symbol which is identified by its
	 * guid.
	 * @param guid the id of the user-defined symbol which must be unique in configDB
	 * @param symbol out parameter: one simple user-defined symbol
	 * @see getUserModel
	 */
	public void	getUserSymbolByGUID(com.quadetro.aris.cltech.common.core.ariscommon.VGUID guid,
			VCompleteConfDefSymbolHolder symbol) throws ServerException;

	/**
	 * This method returns simple user-defined attributes as a flat list, attribute
	 * groups as hierachical list. a user-defined  attributes is identified by its
	 * guid in configDB
	 * @param guid the id of the user-defined attribute which is unique in configDB
	 * @see getUserModel
	 */
	public void	getUserAttributeByGUID(com.quadetro.aris.cltech.common.core.ariscommon.VGUID guid,
			VCompleteConfDefAttributeHolder symbol) throws ServerException;

	/**
	 * This method returns a attributegroup within id's
	 * @param guid attributegroup id
	 * @see VCompleteConfDefAttribute
	 */
	public void	getUserAttributeGroupByGUID(com.quadetro.aris.cltech.common.core.ariscommon.VGUID guid,
			VCompleteConfDefAttributeHolder symbol) throws ServerException;
	
	/**
	* get a filter
	* @param guid guid of the filter
	* @param out out parameter: the filter
	*/
	public void	getFilterByGUID (com.quadetro.aris.cltech.common.core.ariscommon.VGUID guid,
	        VConfFilterHolder out ) throws ServerException;
	
	/**
	 * get a template
	 * @param guid guid of the template
	 * @param out out parameter: the template
	 */
	public void	getTemplateByGUID (com.quadetro.aris.cltech.common.core.ariscommon.VGUID guid,
			    VConfTemplateHolder out) throws ServerException;

}

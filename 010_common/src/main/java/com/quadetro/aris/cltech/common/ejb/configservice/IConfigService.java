package com.quadetro.aris.cltech.common.ejb.configservice;

import com.quadetro.aris.cltech.common.ejb.RetvalHolder;
import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.cltech.common.ejb.aris.IArisComponent;
import com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.ejb.ariscommon.VASNInfo;
import com.quadetro.aris.cltech.common.ejb.ariscommon.VGUID;
import com.quadetro.aris.cltech.common.ejb.ariscommon.VGUIDHolder;
import com.quadetro.aris.cltech.common.ejb.configcommon.ConfFontList_tHolder;
import com.quadetro.aris.cltech.common.ejb.configcommon.ConfIconAttrList_tHolder;
import com.quadetro.aris.cltech.common.ejb.configcommon.ConfNameList_tHolder;
import com.quadetro.aris.cltech.common.ejb.configcommon.ConfUserAttrList_tHolder;
import com.quadetro.aris.cltech.common.ejb.configcommon.ConfUserDefModelList_tHolder;
import com.quadetro.aris.cltech.common.ejb.configcommon.ConfUserSymbolList_tHolder;
import com.quadetro.aris.cltech.common.ejb.configcommon.ConfigInfoList_tHolder;
import com.quadetro.aris.cltech.common.ejb.configcommon.LocaleIdList_tHolder;
import com.quadetro.aris.cltech.common.ejb.configcommon.VCompleteConfDefAttributeHolder;
import com.quadetro.aris.cltech.common.ejb.configcommon.VCompleteConfDefModelHolder;
import com.quadetro.aris.cltech.common.ejb.configcommon.VCompleteConfDefSymbolHolder;
import com.quadetro.aris.cltech.common.ejb.configcommon.VConfChartDef;
import com.quadetro.aris.cltech.common.ejb.configcommon.VConfChartDefHolder;
import com.quadetro.aris.cltech.common.ejb.configcommon.VConfFilter;
import com.quadetro.aris.cltech.common.ejb.configcommon.VConfFilterHolder;
import com.quadetro.aris.cltech.common.ejb.configcommon.VConfFont;
import com.quadetro.aris.cltech.common.ejb.configcommon.VConfFontHolder;
import com.quadetro.aris.cltech.common.ejb.configcommon.VConfIconAttrStruct;
import com.quadetro.aris.cltech.common.ejb.configcommon.VConfInfo;
import com.quadetro.aris.cltech.common.ejb.configcommon.VConfNameStruct;
import com.quadetro.aris.cltech.common.ejb.configcommon.VConfQuery;
import com.quadetro.aris.cltech.common.ejb.configcommon.VConfQueryHolder;
import com.quadetro.aris.cltech.common.ejb.configcommon.VConfTemplate;
import com.quadetro.aris.cltech.common.ejb.configcommon.VConfTemplateHolder;
import com.quadetro.aris.cltech.common.ejb.configcommon.VConfUserAttr;
import com.quadetro.aris.cltech.common.ejb.configcommon.VImportOptions;
import com.quadetro.aris.cltech.common.ejb.configcommon.VMethExtData;
import com.quadetro.aris.cltech.common.ejb.configcommon.VMethExtDataHolder;

import java.rmi.RemoteException;

/**
 * Remote interface of the config server. Every method takes the session key as its first argument
 * and may throw ServerException for server-side errors and RemoteException for transport errors.
 * Parameters typed as ...Holder are the slots the methods named Get or Returns fill in, while
 * RetvalHolder carries the call's own return value. Method names mix upper- and lower-case
 * initials, as in GetFilter and getQuery, and must be called exactly as declared.
 */
public interface IConfigService extends IArisComponent
{
    /**
     * Returns true if the given password is a valid config database administrator password
     */
    public boolean CheckConfDBAdminPasswd(String sessionKey, String password)
                    throws ServerException, RemoteException;

    /**
     * Sets the password for the config database administrator
     */
    public void SetConfigDBAdminPasswd(String sessionKey, String password)
                    throws ServerException, RemoteException;

    /**
     * Creates a copy of an object in the config server
     */
    public void Duplicate(String sessionKey, VGUID objectGUID)
                    throws ServerException, RemoteException;

    /**
     * Assigns a new name in the given language to an object in the config server
     */
    public void Rename(String sessionKey, VGUID objectGUID, int localeId, String name) 
                    throws ServerException, RemoteException;

    /**
     * Returns a list of filter in config server
     */
    public RetvalHolder GetFilterInfos(String sessionKey, int type, VASNInfo asnInfo, ConfigInfoList_tHolder list) 
                    throws ServerException, RemoteException;

    /**
     * Returns a list of evaluation filter in config server
     */
    public RetvalHolder GetEvaluationFilterInfos(String sessionKey, int type, VASNInfo asnInfo, ConfigInfoList_tHolder list) 
                    throws ServerException, RemoteException;

    /**
     * Returns a filter from the config server
     */
    public RetvalHolder GetFilter(String sessionKey, VGUID filterGuid, VConfFilterHolder filter)
                    throws ServerException, RemoteException;

    /**
     * Returns a filter checksum from the config server
     */
    public byte[] GetFilterCheckSum(String sessionKey, VGUID guid)
                    throws ServerException, RemoteException;

    /**
     * Sends a filter to the config server
     */
    public void SetFilter(String sessionKey, VGUID filterGUID, VConfFilter filter)
                    throws ServerException, RemoteException;

    /**
     * Adds a filter to the config server
     */
    public RetvalHolder AddFilter(String sessionKey, VGUIDHolder filterGUID, VConfFilter filter) 
                    throws ServerException, RemoteException;

    /**
     * Deletes a filter from the config server
     */
    public void DeleteFilter(String sessionKey,  VGUID filterGUID)
                    throws ServerException, RemoteException;

    /**
     * Returns the intersection of the given filters
     */
    public RetvalHolder GetIntersectFilter(String sessionKey, VGUID[] filter, VConfFilterHolder outputFilter)
                    throws ServerException, RemoteException;

    /**
     * Returns the intersection of the given filters merged with the given objects
     */
    public RetvalHolder GetIntersectMergeFilter(String sessionKey, VGUID[] filterGUIDs, VGUID[] objectGUIDs, VConfFilterHolder outputFilter)
                    throws ServerException, RemoteException;

    /**
     * Merges  multiple filter
     */
    public RetvalHolder MergeFilter(String sessionKey, VGUIDHolder outputFilterGUID, VGUID[] filterGUIDs, VConfInfo[] configobjinfo, short filterOptions)
                    throws ServerException, RemoteException;

    /**
     * Generates filter from a Repository database
     */
    public StubHolder GenerateFilterFromDatabase(String sessionKey, long cookie, int requestID, VGUID filterGUID, VConfInfo[] configobjinfos, short filterOptions)
                    throws ServerException, RemoteException;

    /**
     * Replaces a filter by database content
     */
    public StubHolder ReplaceFilterByDatabaseContent(String sessionKey, long cookie, int requestID, VGUID filterGUID, VConfInfo[] configobjinfos, short filterOptions)
                    throws ServerException, RemoteException;

    /**
     * Merges database content to filter
     */
    public StubHolder MergeDatabaseContentToFilter(String sessionKey, long cookie, int requestID, VGUID filterGUID, VConfInfo[] configobjinfos, short filterOptions)
                    throws ServerException, RemoteException;

    /**
     * Returns the method extension data
     */
    public RetvalHolder GetMethExt(String sessionKey, VASNInfo aasninfo, VMethExtDataHolder extdataholder) 
                    throws ServerException, RemoteException;

    /**
     * Sends method extension to the server
     */
    public void SetMethodExtention(String sessionKey, VMethExtData exdata)
                    throws ServerException, RemoteException;

    /**
     * Removes user defined symbol set from server
     */
    public void DeleteUserSymbols(String sessionKey, int[] intarray)
                    throws ServerException, RemoteException;

    /**
     * Removes a user symbols from Server
     */
    public void DeleteUserSymbol(String sessionKey, int i, boolean bool)
                    throws ServerException, RemoteException;

    /**
     * Returns a set of filtered user symbols
     */
    public RetvalHolder GetUserSymbols(String sessionKey, VGUID[] _obj__, VASNInfo _par__, ConfUserSymbolList_tHolder userobj)
                    throws ServerException, RemoteException;

    /**
     * Returns the ports of the given user defined symbols
     */
    public RetvalHolder GetUserDefSymbolPorts(String sessionKey, VGUID[] _guids__, VASNInfo _info__, PortMap_tHolder portmap_t)
                    throws ServerException, RemoteException;

    /**
     * Return method extension information
     */
    public RetvalHolder GetMethodExtNames(String sessionKey, VASNInfo aasninfo, ConfNameList_tHolder confnamelisttholder)
                    throws ServerException, RemoteException;

    /**
     * Send method extension information to server
     */
    public void SetMethodExtNames(String sessionKey, VConfNameStruct[] _par__)
                    throws ServerException, RemoteException;

    /**
     * Return method extension information
     */
    public RetvalHolder GetMethodExtAttrGroups(String sessionKey, VASNInfo aasninfo, ConfUserAttrList_tHolder confuserattrlisttholder)
                    throws ServerException, RemoteException;

    /**
     * Sends method extension information from attributes to server
     */
    public void SetMethodExtAttrGroups(String sessionKey, VConfUserAttr[] _par__)
                    throws ServerException, RemoteException;

    /**
     * Return user symbol information
     */
    public RetvalHolder GetMethodExtSymbols(String sessionKey, VASNInfo aasninfo, ConfUserSymbolList_tHolder confusersymbollisttholder)
                    throws ServerException, RemoteException;

    /**
     * Sends a user defined symbol definition to the server
     */
    public RetvalHolder SetUserDefSymbol(String sessionKey, VCompleteConfDefSymbolHolder completeconfdefsymbol)
                    throws ServerException, RemoteException;

    /**
     * Return icon information
     */
    public RetvalHolder GetMethodExtIcons(String sessionKey, VASNInfo aasninfo, ConfUserSymbolList_tHolder confusersymbollisttholder)
                    throws ServerException, RemoteException;

    /**
     * Return method assignment between attribute types and icon attributes
     */
    public RetvalHolder GetMethodExtIconAttrAssignment(String sessionKey, VASNInfo aasninfo, ConfIconAttrList_tHolder conficonattrtlisttholder)
                    throws ServerException, RemoteException;

    /**
     * Send method assignment between attribute types and icon attributes
     */
    public void SetMethodExtIconAttrAssignment(String sessionKey, VConfIconAttrStruct[] _par__)
                    throws ServerException, RemoteException;

    /**
     * Reset method extension in the server
     */
    public void ResetMethodExtension(String sessionKey)
                    throws ServerException, RemoteException;

    /**
     * Adds a languagecode to a  language table in the configuration service
     */
    public void AddLanguage(String sessionKey, int locale)
                    throws ServerException, RemoteException;

    /**
     * Overwrites active languagecode list
     */
    public void SetLanguages(String sessionKey, int[] intarray)
                    throws ServerException, RemoteException;

    /**
     * Returns active language codes of the config server
     */
    public RetvalHolder GetLanguages(String sessionKey, LocaleIdList_tHolder idlist)
                    throws ServerException, RemoteException;

    /**
     * Deletes language code from language table
     */
    public void DeleteLanguage(String sessionKey, int i)
                    throws ServerException, RemoteException;

    /**
     * Returns a template list from the config server
     */
    public RetvalHolder GetTemplateInfos(String sessionKey, int i, VASNInfo aasninfo, ConfigInfoList_tHolder list) 
                    throws ServerException, RemoteException;

    /**
     * Returns a template from the config server
     */
    public RetvalHolder GetTemplate(String sessionKey, VGUID templateGUID, VConfTemplateHolder template)
                    throws ServerException, RemoteException;

    /**
     * Sends a Template to the config server
     */
    public void SetTemplate(String sessionKey, VGUID templateGUID, VConfTemplate template)
                    throws ServerException, RemoteException;

    /**
     * Adds a template to the config server
     */
    public RetvalHolder AddTemplate(String sessionKey, VGUIDHolder templateGUID, VConfTemplate template)
                    throws ServerException, RemoteException;

    /**
     * Deletes a template from the config server
     */
    public void DeleteTemplate(String sessionKey, VGUID tempGuid)
                    throws ServerException, RemoteException;

    /**
     * Returns a chartdef list from the config server
     */
    public RetvalHolder GetChartDefInfos(String sessionKey, int i, VASNInfo aasninfo, ConfigInfoList_tHolder list) 
                    throws ServerException, RemoteException;

    /**
     * Returns a chartdef list from the config server
     */
    public RetvalHolder GetChartDefInfosFromType(String sessionKey, int i, int jj, ConfigInfoList_tHolder list) 
                    throws ServerException, RemoteException;

    /**
     * Retrieve chart definition from configuration database
     */
    public RetvalHolder GetChartDef(String sessionKey, VGUID chartDefGuid, VConfChartDefHolder chartDef)
                    throws ServerException, RemoteException;

    /**
     * Sends a chartdefinition to the config server
     */
    public void SetChartDef(String sessionKey, VGUID chartDefGUID, VConfChartDef chartDef)
                    throws ServerException, RemoteException;

    /**
     * Adds a chartdefinition to the config server
     */
    public RetvalHolder AddChartDef(String sessionKey, VGUIDHolder chartDefGUID, VConfChartDef chartDef)
                    throws ServerException, RemoteException;

    /**
     * Deletes a chartdefinition from the config server
     */
    public void DeleteChartDef(String sessionKey, VGUID chartDefGuid) 
                    throws ServerException, RemoteException;

    /**
     * Returns a font list from the config server
     */
    public RetvalHolder GetFontInfos(String sessionKey, int i, VASNInfo aasninfo, ConfigInfoList_tHolder list) 
                    throws ServerException, RemoteException;

    /**
     * Returns a font from the config server
     */
    public RetvalHolder GetFont(String sessionKey, VGUID fontGUID, VConfFontHolder font)
                    throws ServerException, RemoteException;

    /**
     * Sends a font to the config server
     */
    public void SetFont(String sessionKey, VGUID fontGUID, VConfFont font)
                    throws ServerException, RemoteException;

    /**
     * Adds a font to the config server
     */
    public RetvalHolder AddFont(String sessionKey, VGUIDHolder fontGUID, VConfFont font)
                    throws ServerException, RemoteException;

    /**
     * Deletes a font from the config server
     */
    public void DeleteFont(String sessionKey, VGUID fontGUID, boolean bool) 
                    throws ServerException, RemoteException;

    /**
     * Returns the current version number of the method extension
     */
    public int GetMethodExtentionVersion(String sessionKey)
                    throws ServerException, RemoteException;

    /**
     * Returns the current checksum of the method extension
     */
    public byte[] GetMethodExtentionCheckSum(String sessionKey, VASNInfo _par__) 
                    throws ServerException, RemoteException;
    /**
     * Returns a template and the fonts it uses
     */
    public RetvalHolder getTemplateAndUsedFonts(String sessionKey, VGUID query, VConfTemplateHolder tt, ConfFontList_tHolder fontlist) 
                    throws ServerException, RemoteException;
    /**
     * Returns a list of queries of the given type
     */
    public RetvalHolder getQueryInfos(String sessionKey, int type, ConfigInfoList_tHolder infos) 
                    throws ServerException, RemoteException;
    /**
     * Returns a list of executable queries of the given type
     */
    public RetvalHolder getExecutableQueryInfos(String sessionKey, int type, int[] localeIDs, int flags, ConfigInfoList_tHolder infos) 
                    throws ServerException, RemoteException;
    /**
     * Retrieve query definition from configuration database
     */
    public RetvalHolder getQuery(String sessionKey, VGUID queryGuid, VConfQueryHolder query) 
                    throws ServerException, RemoteException;
    /**
     * Replace query definition in configuration database
     */
    public void setQuery(String sessionKey, VGUID queryGuid, VConfQuery query)
                    throws ServerException, RemoteException;
    /**
     * Adds a query to the configuration database
     */
    public RetvalHolder addQuery(String sessionKey, VGUIDHolder queryGuid, VConfQuery query)
                    throws ServerException, RemoteException;
    /**
     * Deletes the query from the configuration database
     */
    public void deleteQuery(String sessionKey, VGUID queryGuid)
                    throws ServerException, RemoteException;
    /**
     * Returns the query attributes
     */
    public int[] getQueryAttribute(String sessionKey, VGUID attributeGUID)
                    throws ServerException, RemoteException;
    /**
     * Restructures the nested queries
     */
    public void nestQuery(String sessionKey, VConfInfo[] parentObj, VGUID parentObjGuid, VGUID objGuid)
                    throws ServerException, RemoteException;
    /**
     * Returns whether the query is part of a nested query
     */
    public boolean isPartOfNestedQuery(String sessionKey, VGUID guid) 
                    throws ServerException, RemoteException;
    /**
     * Export config server data to XML buffer
     */
    public StubHolder xmlExport(String sessionKey, VGUID guid) 
                    throws ServerException, RemoteException;
    /**
     * Import XML buffer into config server.
     */
    public StubHolder xmlImport(String sessionKey, StubHolder markupStub, VImportOptions importOptions, VASNInfo aasninfo) 
                    throws ServerException, RemoteException;
    /**
     * Creates a system config file transfer
     */
    public StubHolder createSysConfigFileTransfer(String sessionKey)
                    throws ServerException, RemoteException;
    /**
     * Return user model information
     */
    public RetvalHolder getUserModel(String sessionKey, VGUID vguid, VASNInfo aasninfo, VCompleteConfDefModelHolder completeconfdefmodelholder)
                    throws ServerException, RemoteException;
    /**
     * Returns descendant model list for method extensions
     */
    public RetvalHolder getMethodExtModels(String sessionKey, VASNInfo aasninfo, ConfUserDefModelList_tHolder confdefmodellistholder)
                    throws ServerException, RemoteException;
    /**
     * Removes a user define model from the server
     */
    public void deleteUserModel(String sessionKey, int i, boolean bool)
                    throws ServerException, RemoteException;
    /**
     * Removes the specified user models from the server
     */
    public void deleteUserModels(String sessionKey, int[] intarray)
                    throws ServerException, RemoteException;
    /**
     * Return a list of complete model definitions specified by VGUID_array
     */
    public RetvalHolder getUserModels(String sessionKey, VGUID[] VGUIDarray, VASNInfo aasninfo, ConfUserDefModelList_tHolder confuserdefmodellistholder)
                    throws ServerException, RemoteException;
    /**
     * Sends a user model definition to the server
     */
    public RetvalHolder setUserModel(String sessionKey, VCompleteConfDefModelHolder completeconfdefmodelholder)
                    throws ServerException, RemoteException;
    /**
     * Sends a user attribute definition to the server
     */
    public RetvalHolder setUserAttribute(String sessionKey, VCompleteConfDefAttributeHolder vcompleteconfdefattributeholder)
                    throws ServerException, RemoteException;
    /**
     * Deletes the given user defined attribute from the config server
     */
    public void deleteUserAttribute(String sessionKey, int i, boolean bool)
                    throws ServerException, RemoteException;
    /**
     * Deletes the specified user attributes from the configuration server
     */
    public void deleteUserAttributes(String sessionKey, int[] intarray)
                    throws ServerException, RemoteException;
    /**
     * Returns the model with the specified GUID
     */
    public RetvalHolder getUserModelByGUID(String sessionKey, VGUID vguid, VCompleteConfDefModelHolder completeconfdefmodelholder) 
                    throws ServerException, RemoteException;
    /**
     * Returns the symbol with the specified GUID
     */
    public RetvalHolder getUserSymbolByGUID(String sessionKey, VGUID vguid, VCompleteConfDefSymbolHolder completeconfdefsymholder) 
                    throws ServerException, RemoteException;
    /**
     * Returns the user attribute with the specified GUID
     */
    public RetvalHolder getUserAttributeByGUID(String sessionKey, VGUID vguid, VCompleteConfDefAttributeHolder completeconfdefattribute) 
                    throws ServerException, RemoteException;
    /**
     * Returns the user attribute group with the specified GUID
     */
    public RetvalHolder getUserAttributeGroupByGUID(String sessionKey, VGUID vguid, VCompleteConfDefAttributeHolder completeconfdefattribute) 
                    throws ServerException, RemoteException;
    /**
     * Returns the filter with the specified GUID
     */
    public RetvalHolder getFilterByGUID(String sessionKey, VGUID vguid, VConfFilterHolder conffilter) 
                    throws ServerException, RemoteException;
    /**
     * Returns the template with the specified GUID
     */
    public RetvalHolder getTemplateByGUID(String sessionKey, VGUID vguid, VConfTemplateHolder conftemplate)
                    throws ServerException, RemoteException;
}

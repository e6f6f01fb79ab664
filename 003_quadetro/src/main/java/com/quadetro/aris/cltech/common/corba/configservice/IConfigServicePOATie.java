/*
 * Routes each config-service request that reaches this servant to a separate operations object,
 * which keeps the request-handling class apart from the implementation class. The class inherits
 * the servant side from IConfigServicePOA and keeps two pieces of state: the delegate that
 * receives every business call, and an optional POA returned as the servant's default. Each
 * business method passes its arguments, CORBA Holder out-parameters included, straight through,
 * then returns the delegate's result or lets its ServerException propagate, with no checks,
 * conversion or caching in between. A delegate must be set before the first request is dispatched,
 * because every forwarding method dereferences it.
 */
package com.quadetro.aris.cltech.common.corba.configservice;

import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfo;
import com.quadetro.aris.cltech.common.corba.ariscommon.VGUID;
import com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDHolder;
import com.quadetro.aris.cltech.common.corba.configcommon.ConfFontList_tHolder;
import com.quadetro.aris.cltech.common.corba.configcommon.ConfIconAttrList_tHolder;
import com.quadetro.aris.cltech.common.corba.configcommon.ConfNameList_tHolder;
import com.quadetro.aris.cltech.common.corba.configcommon.ConfUserAttrList_tHolder;
import com.quadetro.aris.cltech.common.corba.configcommon.ConfUserDefModelList_tHolder;
import com.quadetro.aris.cltech.common.corba.configcommon.ConfUserSymbolList_tHolder;
import com.quadetro.aris.cltech.common.corba.configcommon.ConfigInfoList_tHolder;
import com.quadetro.aris.cltech.common.corba.configcommon.LocaleIdList_tHolder;
import com.quadetro.aris.cltech.common.corba.configcommon.VCompleteConfDefAttributeHolder;
import com.quadetro.aris.cltech.common.corba.configcommon.VCompleteConfDefModelHolder;
import com.quadetro.aris.cltech.common.corba.configcommon.VCompleteConfDefSymbolHolder;
import com.quadetro.aris.cltech.common.corba.configcommon.VConfChartDef;
import com.quadetro.aris.cltech.common.corba.configcommon.VConfChartDefHolder;
import com.quadetro.aris.cltech.common.corba.configcommon.VConfFilter;
import com.quadetro.aris.cltech.common.corba.configcommon.VConfFilterHolder;
import com.quadetro.aris.cltech.common.corba.configcommon.VConfFont;
import com.quadetro.aris.cltech.common.corba.configcommon.VConfFontHolder;
import com.quadetro.aris.cltech.common.corba.configcommon.VConfIconAttrStruct;
import com.quadetro.aris.cltech.common.corba.configcommon.VConfInfo;
import com.quadetro.aris.cltech.common.corba.configcommon.VConfNameStruct;
import com.quadetro.aris.cltech.common.corba.configcommon.VConfQuery;
import com.quadetro.aris.cltech.common.corba.configcommon.VConfQueryHolder;
import com.quadetro.aris.cltech.common.corba.configcommon.VConfTemplate;
import com.quadetro.aris.cltech.common.corba.configcommon.VConfTemplateHolder;
import com.quadetro.aris.cltech.common.corba.configcommon.VConfUserAttr;
import com.quadetro.aris.cltech.common.corba.configcommon.VImportOptions;
import com.quadetro.aris.cltech.common.corba.configcommon.VMethExtData;
import com.quadetro.aris.cltech.common.corba.configcommon.VMethExtDataHolder;
import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer;
import com.quadetro.aris.cltech.common.corba.progress.IProgressResultsFileTransfer;

import org.omg.PortableServer.POA;

/**
 * Tie servant that extends the POA base class for the config service and implements its operations
 * by forwarding each call to _delegate.
 */
public class IConfigServicePOATie extends IConfigServicePOA {

    /**
     * Target of every forwarded call, set by either constructor or by the setter overload. It is
     * read fresh on each call, so a replacement takes effect from the next request.
     */
    private IConfigServiceOperations _delegate;
    /**
     * Left null by the one-argument constructor, which makes _default_POA fall back to the
     * inherited choice.
     */
    private POA _poa;

    /**
     * Keeps only the delegate; if null is passed here, every forwarding method throws
     * NullPointerException until _delegate(IConfigServiceOperations) supplies one.
     */
    public IConfigServicePOATie(IConfigServiceOperations delegate) {
        this._delegate = delegate;
    }

    /**
     * Also records the POA this servant reports as its default, for example a child POA with its
     * own policies in place of the inherited default.
     */
    public IConfigServicePOATie(IConfigServiceOperations delegate, POA poa) {
        this._delegate = delegate;
        this._poa = poa;
    }

    /**
     * Gives access to the current implementation object, for instance to inspect or wrap it before
     * swapping it with the setter below.
     */
    public IConfigServiceOperations _delegate() {
        return this._delegate;
    }

    /**
     * Replaces the implementation without re-creating this servant; calls already running inside
     * the old delegate are not affected, and later calls use the new one.
     */
    public void _delegate(IConfigServiceOperations delegate) {
        this._delegate = delegate;
    }

    /**
     * Answers the ORB's question of which POA this servant belongs to by default.
     */
    public POA _default_POA() {
        // A POA given to the two-argument constructor wins; with the one-argument constructor _poa
        // stays null and the superclass decides.
        if (_poa != null) {
            return _poa;
        } else {
            return super._default_POA();
        }
    }

    /**
     * Passes the password string on as is and returns the delegate's boolean result unchanged; no
     * hashing or comparison happens here.
     */
    public boolean CheckConfDBAdminPasswd(java.lang.String passwd) throws ServerException {
        return this._delegate.CheckConfDBAdminPasswd(passwd);
    }

    public void SetConfigDBAdminPasswd(java.lang.String password) throws ServerException {
        this._delegate.SetConfigDBAdminPasswd(password);
    }

    /**
     * Methods from here to the end share one shape: a single call on _delegate with the same
     * arguments in the same order, so the delegate alone defines behavior, validation and errors.
     */
    public void Duplicate(VGUID guid) throws ServerException {
        this._delegate.Duplicate(guid);
    }

    public void Rename(VGUID guid, int dataType,  java.lang.String newName) throws ServerException {
        this._delegate.Rename(guid, dataType, newName);
    }

    /**
     * ConfigInfoList_tHolder is the CORBA out-parameter slot and is passed through untouched, so
     * whatever the delegate stores in its value field is what the client receives.
     */
    public void GetFilterInfos(int contentType, VASNInfo asnInfo, ConfigInfoList_tHolder contentInfos) throws ServerException {
        this._delegate.GetFilterInfos(contentType, asnInfo, contentInfos);
    }

    public void GetEvaluationFilterInfos(int contentType, VASNInfo asnInfo, ConfigInfoList_tHolder contentInfo) throws ServerException {
        this._delegate.GetEvaluationFilterInfos(contentType, asnInfo, contentInfo);
    }

    public void GetFilter(VGUID contentId, VConfFilterHolder content) throws ServerException {
        this._delegate.GetFilter(contentId, content);
    }

    /**
     * Returns the delegate's byte array reference directly, with no copy and no length check, so
     * an empty or null result reaches the client exactly as the delegate produced it.
     */
    public byte[] GetFilterCheckSum(VGUID contentId) throws ServerException {
        return this._delegate.GetFilterCheckSum(contentId);
    }

    /**
     * The first argument is named checksum but is typed VGUID, and it is forwarded in that
     * position unchanged, like the content id of the other Set methods.
     */
    public void SetFilter(VGUID checksum, VConfFilter content) throws ServerException {
        this._delegate.SetFilter(checksum, content);
    }

    /**
     * The VGUIDHolder lets the delegate hand an identifier for the added filter back to the
     * caller; this method neither reads nor fills it.
     */
    public void AddFilter(VGUIDHolder contentId, VConfFilter newContent) throws ServerException {
        this._delegate.AddFilter(contentId, newContent);
    }

    public void DeleteFilter(VGUID contentId) throws ServerException {
        this._delegate.DeleteFilter(contentId);
    }

    /**
     * The array of filter ids is passed on as the same array object, with no check for empty or
     * duplicate entries.
     */
    public void GetIntersectFilter(VGUID[] filterIds, VConfFilterHolder content) throws ServerException {
        this._delegate.GetIntersectFilter(filterIds, content);
    }

    /**
     * Both id arrays are forwarded in their original positions. Only the delegate gives them
     * meaning, so the argument order here must stay matched to IConfigServiceOperations.
     */
    public void GetIntersectMergeFilter(VGUID[] filterIds, VGUID[] contentIds, VConfFilterHolder content) throws ServerException {
        this._delegate.GetIntersectMergeFilter(filterIds, contentIds, content);
    }

    /**
     * options is a short and is forwarded without widening, masking or range checks, as are the
     * int cond values in other methods.
     */
    public void MergeFilter(VGUIDHolder filterId, VGUID[] filterIds, VConfInfo[] selectionInfo, short options) throws ServerException {
        this._delegate.MergeFilter(filterId, filterIds, selectionInfo, options);
    }

    /**
     * Each of the three database-to-filter methods returns the delegate's
     * IProgressResultsFileTransfer object as is. contentType is a long here, unlike the int
     * contentType of the info queries above.
     */
    public IProgressResultsFileTransfer GenerateFilterFromDatabase(long contentType, int cond, VGUID itemID, VConfInfo[] selectionInfo, short options) throws ServerException {
        return this._delegate.GenerateFilterFromDatabase(contentType, cond, itemID, selectionInfo, options);
    }

    public IProgressResultsFileTransfer ReplaceFilterByDatabaseContent(long contentType, int cond, VGUID itemID, VConfInfo[] selectionInfo, short options) throws ServerException {
        return this._delegate.ReplaceFilterByDatabaseContent(contentType, cond, itemID, selectionInfo, options);
    }

    public IProgressResultsFileTransfer MergeDatabaseContentToFilter(long contentType, int cond, VGUID itemID, VConfInfo[] selectionInfo, short options) throws ServerException {
        return this._delegate.MergeDatabaseContentToFilter(contentType, cond, itemID, selectionInfo, options);
    }

    /**
     * The method-extension group below reads and writes through holders and arrays like the filter
     * group: GetMethExt fills a VMethExtDataHolder, while SetMethodExtention takes a plain
     * VMethExtData.
     */
    public void GetMethExt(VASNInfo aVASNInfo, VMethExtDataHolder contentExt) throws ServerException {
        this._delegate.GetMethExt(aVASNInfo, contentExt);
    }

    public void SetMethodExtention(VMethExtData contentExt) throws ServerException {
        this._delegate.SetMethodExtention(contentExt);
    }

    /**
     * The plural delete takes an int array and the singular one an int plus a cleanup flag; only
     * the singular form has the flag, which is forwarded as given.
     */
    public void DeleteUserSymbols(int[] aSrcTypeNums) throws ServerException {
        this._delegate.DeleteUserSymbols(aSrcTypeNums);
    }

    public void DeleteUserSymbol(int aSrcTypeNum, boolean cleanup) throws ServerException {
        this._delegate.DeleteUserSymbol(aSrcTypeNum, cleanup);
    }

    public void GetUserSymbols(VGUID[] aSrcItemGUIDs, VASNInfo aShortASNInfo, ConfUserSymbolList_tHolder aSymbols) throws ServerException {
        this._delegate.GetUserSymbols(aSrcItemGUIDs, aShortASNInfo, aSymbols);
    }

    /**
     * PortMap_tHolder has no import, so it resolves to a type in this package.
     */
    public void GetUserDefSymbolPorts(VGUID[] aSymbolGUIDs, VASNInfo aShortASNInfo, PortMap_tHolder aPortMap) throws ServerException {
        this._delegate.GetUserDefSymbolPorts(aSymbolGUIDs, aShortASNInfo, aPortMap);
    }

    public void GetMethodExtNames(VASNInfo aShortASNInfo, ConfNameList_tHolder aMethodExtNames) throws ServerException {
        this._delegate.GetMethodExtNames(aShortASNInfo, aMethodExtNames);
    }

    public void SetMethodExtNames(VConfNameStruct[] aMethodExtNames) throws ServerException {
        this._delegate.SetMethodExtNames(aMethodExtNames);
    }

    public void GetMethodExtAttrGroups(VASNInfo aShortASNInfo, ConfUserAttrList_tHolder attributes) throws ServerException {
        this._delegate.GetMethodExtAttrGroups(aShortASNInfo, attributes);
    }

    public void SetMethodExtAttrGroups(VConfUserAttr[] attributes) throws ServerException {
        this._delegate.SetMethodExtAttrGroups(attributes);
    }

    public void GetMethodExtSymbols(VASNInfo aShortASNInfo, ConfUserSymbolList_tHolder aMethodExtSymbols) throws ServerException {
        this._delegate.GetMethodExtSymbols(aShortASNInfo, aMethodExtSymbols);
    }

    /**
     * Unlike most setters, this one takes a holder, so the delegate can both read the symbol and
     * write a value back to the caller through it.
     */
    public void SetUserDefSymbol(VCompleteConfDefSymbolHolder symbol) throws ServerException {
        this._delegate.SetUserDefSymbol(symbol);
    }

    public void GetMethodExtIcons(VASNInfo aShortASNInfo, ConfUserSymbolList_tHolder aMethodExtIcons) throws ServerException {
        this._delegate.GetMethodExtIcons(aShortASNInfo, aMethodExtIcons);
    }

    public void GetMethodExtIconAttrAssignment(VASNInfo aShortASNInfo, ConfIconAttrList_tHolder aMethodExtIconAttrAssign) throws ServerException {
        this._delegate.GetMethodExtIconAttrAssignment(aShortASNInfo, aMethodExtIconAttrAssign);
    }

    public void SetMethodExtIconAttrAssignment(VConfIconAttrStruct[] iconAttrAssignList) throws ServerException {
        this._delegate.SetMethodExtIconAttrAssignment(iconAttrAssignList);
    }

    /**
     * Takes no arguments and returns nothing, so any failure reaches the caller only as the
     * delegate's ServerException.
     */
    public void ResetMethodExtension() throws ServerException {
        this._delegate.ResetMethodExtension();
    }

    /**
     * Locale ids are plain ints; the add, set and delete methods forward them without checking
     * them against GetLanguages.
     */
    public void AddLanguage(int iLocaleId) throws ServerException {
        this._delegate.AddLanguage(iLocaleId);
    }

    public void SetLanguages(int[] iLocaleIdArr) throws ServerException {
        this._delegate.SetLanguages(iLocaleIdArr);
    }

    /**
     * LocaleIdList_tHolder is the out slot that carries the language list back to the caller.
     */
    public void GetLanguages(LocaleIdList_tHolder outLocaleIdList) throws ServerException {
        this._delegate.GetLanguages(outLocaleIdList);
    }

    public void DeleteLanguage(int iLocaleId) throws ServerException {
        this._delegate.DeleteLanguage(iLocaleId);
    }

    /**
     * Templates, chart definitions and fonts follow the same Get Infos, Get, Set, Add and Delete
     * pattern as filters, with identical forwarding.
     */
    public void GetTemplateInfos(int type, VASNInfo aVASNInfo, ConfigInfoList_tHolder contentInfos) throws ServerException {
        this._delegate.GetTemplateInfos(type, aVASNInfo, contentInfos);
    }

    public void GetTemplate(VGUID contentId, VConfTemplateHolder content) throws ServerException {
        this._delegate.GetTemplate(contentId, content);
    }

    public void SetTemplate(VGUID contentId, VConfTemplate content) throws ServerException {
        this._delegate.SetTemplate(contentId, content);
    }

    public void AddTemplate(VGUIDHolder contentId, VConfTemplate newContent) throws ServerException {
        this._delegate.AddTemplate(contentId, newContent);
    }

    public void DeleteTemplate(VGUID contentId) throws ServerException {
        this._delegate.DeleteTemplate(contentId);
    }

    public void GetChartDefInfos(int cond, VASNInfo aVASNInfo, ConfigInfoList_tHolder contentInfos) throws ServerException {
        this._delegate.GetChartDefInfos(cond, aVASNInfo, contentInfos);
    }

    /**
     * Takes two ints instead of a VASNInfo and forwards them in the order chartType, then
     * kindOfOutput.
     */
    public void GetChartDefInfosFromType(int chartType, int kindOfOutput, ConfigInfoList_tHolder contentInfo) throws ServerException {
        this._delegate.GetChartDefInfosFromType(chartType, kindOfOutput, contentInfo);
    }

    public void GetChartDef(VGUID contentId, VConfChartDefHolder content) throws ServerException {
        this._delegate.GetChartDef(contentId, content);
    }

    public void SetChartDef(VGUID contentId, VConfChartDef content) throws ServerException {
        this._delegate.SetChartDef(contentId, content);
    }

    public void AddChartDef(VGUIDHolder contentId, VConfChartDef newContent) throws ServerException {
        this._delegate.AddChartDef(contentId, newContent);
    }

    public void DeleteChartDef(VGUID contentId) throws ServerException {
        this._delegate.DeleteChartDef(contentId);
    }

    public void GetFontInfos(int cond, VASNInfo aVASNInfo, ConfigInfoList_tHolder contentInfos) throws ServerException {
        this._delegate.GetFontInfos(cond, aVASNInfo, contentInfos);
    }

    public void GetFont(VGUID contentId, VConfFontHolder content) throws ServerException {
        this._delegate.GetFont(contentId, content);
    }

    public void SetFont(VGUID contentId, VConfFont content) throws ServerException {
        this._delegate.SetFont(contentId, content);
    }

    public void AddFont(VGUIDHolder contentId, VConfFont newContent) throws ServerException {
        this._delegate.AddFont(contentId, newContent);
    }

    /**
     * DeleteFont is the only delete in the template, chart and font group that carries a cleanup
     * flag.
     */
    public void DeleteFont(VGUID contentId, boolean cleanup) throws ServerException {
        this._delegate.DeleteFont(contentId, cleanup);
    }

    /**
     * Returns the delegate's int directly.
     */
    public int GetMethodExtentionVersion() throws ServerException {
        return this._delegate.GetMethodExtentionVersion();
    }

    /**
     * Like GetFilterCheckSum, passes the byte array back without copying.
     */
    public byte[] GetMethodExtentionCheckSum(VASNInfo aVASNInfo) throws ServerException {
        return this._delegate.GetMethodExtentionCheckSum(aVASNInfo);
    }

    /**
     * Two holders are passed in one call, one for the template and one for the font list, and both
     * are left to the delegate to fill.
     */
    public void getTemplateAndUsedFonts(VGUID contentId, VConfTemplateHolder content, ConfFontList_tHolder contentExt) throws ServerException {
        this._delegate.getTemplateAndUsedFonts(contentId, content, contentExt);
    }

    public void getQueryInfos(int cond, ConfigInfoList_tHolder contentInfos) throws ServerException {
        this._delegate.getQueryInfos(cond, contentInfos);
    }

    /**
     * serverId, the type-number array and featureLimit are forwarded unchanged; no default is
     * applied when featureLimit is zero or negative.
     */
    public void getExecutableQueryInfos(int serverId, int[] aSrcTypeNum, int featureLimit, ConfigInfoList_tHolder contentInfos) throws ServerException {
        this._delegate.getExecutableQueryInfos(serverId, aSrcTypeNum, featureLimit, contentInfos);
    }

    public void getQuery(VGUID contentId, VConfQueryHolder content) throws ServerException {
        this._delegate.getQuery(contentId, content);
    }

    public void setQuery(VGUID contentId, VConfQuery content) throws ServerException {
        this._delegate.setQuery(contentId, content);
    }

    public void addQuery(VGUIDHolder contentId, VConfQuery newContent) throws ServerException {
        this._delegate.addQuery(contentId, newContent);
    }

    public void deleteQuery(VGUID contentId) throws ServerException {
        this._delegate.deleteQuery(contentId);
    }

    /**
     * Returns the delegate's int array reference as is.
     */
    public int[] getQueryAttribute(VGUID contentId) throws ServerException {
        return this._delegate.getQueryAttribute(contentId);
    }

    public void nestQuery(VConfInfo[] aObjDefInfo, VGUID startVGUID, VGUID defVGUID) throws ServerException {
        this._delegate.nestQuery(aObjDefInfo, startVGUID, defVGUID);
    }

    /**
     * The boolean answer comes straight from the delegate.
     */
    public boolean isPartOfNestedQuery(VGUID contentId) throws ServerException {
        return this._delegate.isPartOfNestedQuery(contentId);
    }

    /**
     * Returns the IFileTransfer object obtained from the delegate; this servant does not register
     * or track it.
     */
    public IFileTransfer xmlExport(VGUID contentId) throws ServerException {
        return this._delegate.xmlExport(contentId);
    }

    /**
     * Hands the client's IFileTransfer to the delegate together with the import options and
     * VASNInfo, and returns the resulting progress object unchanged.
     */
    public IProgressResultsFileTransfer xmlImport(IFileTransfer iFileTransfer, VImportOptions aImportOptions, VASNInfo aShortASNInfo) throws ServerException {
        return this._delegate.xmlImport(iFileTransfer, aImportOptions, aShortASNInfo);
    }

    /**
     * Takes no arguments; the file transfer object comes entirely from the delegate.
     */
    public IFileTransfer createSysConfigFileTransfer() throws ServerException {
        return this._delegate.createSysConfigFileTransfer();
    }

    /**
     * The user model, user attribute and ByGUID methods below pass holders the same way as the
     * other getters.
     */
    public void getUserModel(VGUID contentId, VASNInfo aVASNInfo, VCompleteConfDefModelHolder content) throws ServerException {
        this._delegate.getUserModel(contentId, aVASNInfo, content);
    }

    public void getMethodExtModels(VASNInfo aVASNInfo, ConfUserDefModelList_tHolder contentInfo) throws ServerException {
        this._delegate.getMethodExtModels(aVASNInfo, contentInfo);
    }

    public void deleteUserModel(int aSrcTypeNum, boolean cleanup) throws ServerException {
        this._delegate.deleteUserModel(aSrcTypeNum, cleanup);
    }

    public void deleteUserModels(int[] aSrcTypeNums) throws ServerException {
        this._delegate.deleteUserModels(aSrcTypeNums);
    }

    public void getUserModels(VGUID[] aScrItemIds, VASNInfo aVASNInfo, ConfUserDefModelList_tHolder contentInfo) throws ServerException {
        this._delegate.getUserModels(aScrItemIds, aVASNInfo, contentInfo);
    }

    /**
     * setUserModel and setUserAttribute take holders, like SetUserDefSymbol, so the delegate can
     * return data through them.
     */
    public void setUserModel(VCompleteConfDefModelHolder content) throws ServerException {
        this._delegate.setUserModel(content);
    }

    public void setUserAttribute(VCompleteConfDefAttributeHolder content) throws ServerException {
        this._delegate.setUserAttribute(content);
    }

    public void deleteUserAttribute(int aSrcTypeNum, boolean cleanup) throws ServerException {
        this._delegate.deleteUserAttribute(aSrcTypeNum, cleanup);
    }

    public void deleteUserAttributes(int[] aSrcTypeNums) throws ServerException {
        this._delegate.deleteUserAttributes(aSrcTypeNums);
    }

    /**
     * The ByGUID getters differ from the Get methods above only in which delegate method they
     * reach; the forwarding itself is the same.
     */
    public void getUserModelByGUID(VGUID contentId, VCompleteConfDefModelHolder content) throws ServerException {
        this._delegate.getUserModelByGUID(contentId, content);
    }

    public void getUserSymbolByGUID(VGUID contentId, VCompleteConfDefSymbolHolder content) throws ServerException {
        this._delegate.getUserSymbolByGUID(contentId, content);
    }

    public void getUserAttributeByGUID(VGUID contentId, VCompleteConfDefAttributeHolder content) throws ServerException {
        this._delegate.getUserAttributeByGUID(contentId, content);
    }

    public void getUserAttributeGroupByGUID(VGUID contentId, VCompleteConfDefAttributeHolder content) throws ServerException {
        this._delegate.getUserAttributeGroupByGUID(contentId, content);
    }

    public void getFilterByGUID(VGUID contentId, VConfFilterHolder content) throws ServerException {
        this._delegate.getFilterByGUID(contentId, content);
    }

    public void getTemplateByGUID(VGUID contentId, VConfTemplateHolder content) throws ServerException {
        this._delegate.getTemplateByGUID(contentId, content);
    }

    /**
     * This is the only operation without a throws clause, so only unchecked exceptions can escape
     * from the delegate here; its int is returned unchanged.
     */
    public int getVersionNr() {
        return this._delegate.getVersionNr();
    }
}

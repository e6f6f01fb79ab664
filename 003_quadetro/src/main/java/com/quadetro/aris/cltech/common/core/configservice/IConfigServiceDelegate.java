/*
 * Exposes the configuration service interface by forwarding each of its methods to a target object
 * obtained through the private _delegate helper, passing the arguments unchanged and in the
 * declared order and returning the target's result as is. No method here checks, copies or changes
 * anything, so null handling, validation and error reporting all belong to the target, and any
 * ServerException it throws reaches the caller untouched. Query results mostly travel through
 * holder arguments, which are handed on as the same objects. The three underscore-prefixed methods
 * at the end return fixed strings: the interface name, the registry class in this package and a
 * lookup name.
 */
package com.quadetro.aris.cltech.common.core.configservice;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo;
import com.quadetro.aris.cltech.common.core.ariscommon.VGUID;
import com.quadetro.aris.cltech.common.core.ariscommon.VGUIDHolder;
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
import com.quadetro.aris.cltech.common.core.configcommon.VImportOptions;
import com.quadetro.aris.cltech.common.core.configcommon.VMethExtData;
import com.quadetro.aris.cltech.common.core.configcommon.VMethExtDataHolder;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.cltech.common.core.progress.IProgressResultsFileTransferBI;
import com.quadetro.aris.common.cl.framework.core.ADelegate;

/**
 * Declares no fields; whatever state a delegate needs is kept by the ADelegate base class, which
 * receives every constructor argument.
 */
public class IConfigServiceDelegate extends ADelegate implements IConfigServiceBI {
    /**
     * No argument is checked here, so a null name or impl reaches the base constructor as given;
     * impl is typed as IConfigServiceBI, so only an implementation of this same interface can be
     * supplied.
     */
    public IConfigServiceDelegate(String name, IConfigServiceBI impl,
            boolean isLocal) {
        super(name, impl, isLocal);
    }

    /**
     * Returns the target's boolean unchanged; this layer does not hash, trim or otherwise alter
     * the password string before forwarding it.
     */
    public boolean CheckConfDBAdminPasswd(String passwd) throws ServerException {
        return _delegate().CheckConfDBAdminPasswd(passwd);
    }
    public void SetConfigDBAdminPasswd(String passwd) throws ServerException {
        _delegate().SetConfigDBAdminPasswd(passwd);
    }
    public void Duplicate(VGUID modelOrSymbolOrMethExtAssign) throws ServerException {
        _delegate().Duplicate(modelOrSymbolOrMethExtAssign);
    }
    public void Rename(VGUID modelOrSymbolOrMethExtAssign, int type, String sz) throws ServerException {
        _delegate().Rename(modelOrSymbolOrMethExtAssign, type, sz);
    }
    /**
     * Nothing is returned directly: the caller's configInfoList_tHolder is handed on as the same
     * object, so whatever the target stores in it is what the caller reads afterwards. The same
     * holder pattern applies to every Get method in this class that takes a holder.
     */
    public void GetFilterInfos(int type, VASNInfo vasnInfo, ConfigInfoList_tHolder configInfoList_tHolder) throws ServerException {
        _delegate().GetFilterInfos(type, vasnInfo, configInfoList_tHolder);
    }
    public void GetEvaluationFilterInfos(int type, VASNInfo vasnInfo, ConfigInfoList_tHolder configInfoList_tHolder) throws ServerException {
        _delegate().GetEvaluationFilterInfos(type, vasnInfo, configInfoList_tHolder);
    }
    public void GetFilter(VGUID filter, VConfFilterHolder vConfFilterHolder) throws ServerException {
        _delegate().GetFilter(filter, vConfFilterHolder);
    }
    /**
     * This layer returns the array reference it receives without copying it, and a null from the
     * target is passed back as null.
     */
    public byte[] GetFilterCheckSum(VGUID filter) throws ServerException {
        return _delegate().GetFilterCheckSum(filter);
    }
    public void SetFilter(VGUID filter, VConfFilter vConfFilter) throws ServerException {
        _delegate().SetFilter(filter, vConfFilter);
    }
    /**
     * Takes a VGUIDHolder, where SetFilter and DeleteFilter take a plain VGUID. Because the caller
     * keeps its reference to the holder, any identifier the target writes into it stays visible
     * once the call returns.
     */
    public void AddFilter(VGUIDHolder filter, VConfFilter vConfFilter) throws ServerException {
        _delegate().AddFilter(filter, vConfFilter);
    }
    public void DeleteFilter(VGUID filter) throws ServerException {
        _delegate().DeleteFilter(filter);
    }
    /**
     * The filters array is passed by reference, not copied, and an empty or null array is not
     * caught here; how it is handled is decided entirely by the target.
     */
    public void GetIntersectFilter(VGUID[] filters, VConfFilterHolder vConfFilterHolder) throws ServerException {
        _delegate().GetIntersectFilter(filters, vConfFilterHolder);
    }
    /**
     * Both arrays go to the target in their declared order, filters first and excludeItems second,
     * so the target sees them exactly as the caller supplied them.
     */
    public void GetIntersectMergeFilter(VGUID[] filters, VGUID[] excludeItems, VConfFilterHolder vConfFilterHolder) throws ServerException {
        _delegate().GetIntersectMergeFilter(filters, excludeItems, vConfFilterHolder);
    }
    /**
     * Both arrays and the short flags go through untouched; no bit of flags is masked or
     * interpreted in this layer, so any flag values the caller combines reach the target as they
     * are.
     */
    public void MergeFilter(VGUIDHolder filter, VGUID[] filters, VConfInfo[] vConfInfos, short flags) throws ServerException {
        _delegate().MergeFilter(filter, filters, vConfInfos, flags);
    }
    /**
     * Returns the target's IProgressResultsFileTransferBI directly; this layer neither waits on it
     * nor keeps a reference to it. The two methods after this one take the same five arguments in
     * the same order and forward them the same way.
     */
    public IProgressResultsFileTransferBI GenerateFilterFromDatabase(long msgKey, int connectionID, VGUID filter, VConfInfo[] vConfInfos, short flags) throws ServerException {
        return _delegate().GenerateFilterFromDatabase(msgKey, connectionID, filter, vConfInfos, flags);
    }
    public IProgressResultsFileTransferBI ReplaceFilterByDatabaseContent(long msgKey, int connectionID, VGUID targetFilter, VConfInfo[] infos, short flags) throws ServerException {
        return _delegate().ReplaceFilterByDatabaseContent(msgKey, connectionID, targetFilter, infos, flags);
    }
    public IProgressResultsFileTransferBI MergeDatabaseContentToFilter(long msgKey, int connectionID, VGUID targetFilter, VConfInfo[] infos, short flags) throws ServerException {
        return _delegate().MergeDatabaseContentToFilter(msgKey, connectionID, targetFilter, infos, flags);
    }
    public void GetMethExt(VASNInfo asn, VMethExtDataHolder vMethExtDataHolder) throws ServerException {
        _delegate().GetMethExt(asn, vMethExtDataHolder);
    }
    public void SetMethodExtention(VMethExtData data) throws ServerException {
        _delegate().SetMethodExtention(data);
    }
    /**
     * The bulk form takes no force flag, unlike the single-item form below, so whatever the target
     * does for each listed ID is decided there and not here.
     */
    public void DeleteUserSymbols(int[] userSymbolIds) throws ServerException {
        _delegate().DeleteUserSymbols(userSymbolIds);
    }
    public void DeleteUserSymbol(int userSymbolId, boolean forceDelete) throws ServerException {
        _delegate().DeleteUserSymbol(userSymbolId, forceDelete);
    }
    public void GetUserSymbols(VGUID[] methExtAssignOrModel, VASNInfo vasn, ConfUserSymbolList_tHolder vConfUserSymbolList_tHolder) throws ServerException {
        _delegate().GetUserSymbols(methExtAssignOrModel, vasn, vConfUserSymbolList_tHolder);
    }
    /**
     * PortMap_tHolder needs no import because it belongs to this same package; like the other
     * holders it is passed on as the caller's own object.
     */
    public void GetUserDefSymbolPorts(VGUID[] symbolOrModel, VASNInfo asn, PortMap_tHolder portMapHolder) throws ServerException {
        _delegate().GetUserDefSymbolPorts(symbolOrModel, asn, portMapHolder);
    }
    public void GetMethodExtNames(VASNInfo asn, ConfNameList_tHolder nameListHolder) throws ServerException {
        _delegate().GetMethodExtNames(asn, nameListHolder);
    }
    public void SetMethodExtNames(VConfNameStruct[] vConfNameStructs) throws ServerException {
        _delegate().SetMethodExtNames(vConfNameStructs);
    }
    public void GetMethodExtAttrGroups(VASNInfo asn, ConfUserAttrList_tHolder vConfUserAttrListHolder) throws ServerException {
        _delegate().GetMethodExtAttrGroups(asn, vConfUserAttrListHolder);
    }
    public void SetMethodExtAttrGroups(VConfUserAttr[] attrGroups) throws ServerException {
        _delegate().SetMethodExtAttrGroups(attrGroups);
    }
    public void GetMethodExtSymbols(VASNInfo asn, ConfUserSymbolList_tHolder vConfUserSymbolListHolder) throws ServerException {
        _delegate().GetMethodExtSymbols(asn, vConfUserSymbolListHolder);
    }
    public void SetUserDefSymbol(VCompleteConfDefSymbolHolder vSymbolHolder) throws ServerException {
        _delegate().SetUserDefSymbol(vSymbolHolder);
    }
    public void GetMethodExtIcons(VASNInfo asn, ConfUserSymbolList_tHolder icons) throws ServerException {
        _delegate().GetMethodExtIcons(asn, icons);
    }
    /**
     * The read form fills a list holder while the write form below takes a plain array of
     * VConfIconAttrStruct, so a caller updating assignments passes the structs directly instead of
     * a holder.
     */
    public void GetMethodExtIconAttrAssignment(VASNInfo asn, ConfIconAttrList_tHolder vConfIconAttrStructs) throws ServerException {
        _delegate().GetMethodExtIconAttrAssignment(asn, vConfIconAttrStructs);
    }
    public void SetMethodExtIconAttrAssignment(VConfIconAttrStruct[] vConfIconAttrStructs) throws ServerException {
        _delegate().SetMethodExtIconAttrAssignment(vConfIconAttrStructs);
    }
    public void ResetMethodExtension() throws ServerException {
        _delegate().ResetMethodExtension();
    }
    /**
     * Locale identifiers are plain ints forwarded with no range or duplicate check, so adding an
     * existing or unknown ID has whatever effect the target gives it.
     */
    public void AddLanguage(int localeID) throws ServerException {
        _delegate().AddLanguage(localeID);
    }
    /**
     * The array goes to the target by reference, not copied, so a caller changing it after the
     * call cannot affect this layer, which keeps nothing.
     */
    public void SetLanguages(int[] localeIDs) throws ServerException {
        _delegate().SetLanguages(localeIDs);
    }
    public void GetLanguages(LocaleIdList_tHolder localeIdList) throws ServerException {
        _delegate().GetLanguages(localeIdList);
    }
    public void DeleteLanguage(int localeID) throws ServerException {
        _delegate().DeleteLanguage(localeID);
    }
    public void GetTemplateInfos(int type, VASNInfo vasnInfo, ConfigInfoList_tHolder configInfoList_tHolder) throws ServerException {
        _delegate().GetTemplateInfos(type, vasnInfo, configInfoList_tHolder);
    }
    public void GetTemplate(VGUID template, VConfTemplateHolder vConfTemplateHolder) throws ServerException {
        _delegate().GetTemplate(template, vConfTemplateHolder);
    }
    public void SetTemplate(VGUID template, VConfTemplate vConfTemplate) throws ServerException {
        _delegate().SetTemplate(template, vConfTemplate);
    }
    /**
     * Like AddFilter, the new template's identifier travels in the caller's VGUIDHolder, which
     * stays the same object through the call.
     */
    public void AddTemplate(VGUIDHolder template, VConfTemplate vConfTemplate) throws ServerException {
        _delegate().AddTemplate(template, vConfTemplate);
    }
    public void DeleteTemplate(VGUID template) throws ServerException {
        _delegate().DeleteTemplate(template);
    }
    public void GetChartDefInfos(int type, VASNInfo vasnInfo, ConfigInfoList_tHolder configInfoList_tHolder) throws ServerException {
        _delegate().GetChartDefInfos(type, vasnInfo, configInfoList_tHolder);
    }
    public void GetChartDefInfosFromType(int i1, int i2, ConfigInfoList_tHolder configInfoList_tHolder) throws ServerException {
        _delegate().GetChartDefInfosFromType(i1, i2, configInfoList_tHolder);
    }
    public void GetChartDef(VGUID chartDef, VConfChartDefHolder vChartDefHolder) throws ServerException {
        _delegate().GetChartDef(chartDef, vChartDefHolder);
    }
    public void SetChartDef(VGUID chartDef, VConfChartDef confChartDef) throws ServerException {
        _delegate().SetChartDef(chartDef, confChartDef);
    }
    public void AddChartDef(VGUIDHolder chartDef, VConfChartDef confChartDef) throws ServerException {
        _delegate().AddChartDef(chartDef, confChartDef);
    }
    public void DeleteChartDef(VGUID chartDef) throws ServerException {
        _delegate().DeleteChartDef(chartDef);
    }
    /**
     * The first argument is a language ID, not the type code that the other Info lookups take
     * first; both are plain ints, so swapping them would compile and go unnoticed here.
     */
    public void GetFontInfos(int languageId, VASNInfo vasnInfo, ConfigInfoList_tHolder configInfoList_tHolder) throws ServerException {
        _delegate().GetFontInfos(languageId, vasnInfo, configInfoList_tHolder);
    }
    public void GetFont(VGUID font, VConfFontHolder vConfFontHolder) throws ServerException {
        _delegate().GetFont(font, vConfFontHolder);
    }
    public void SetFont(VGUID font, VConfFont vConfFont) throws ServerException {
        _delegate().SetFont(font, vConfFont);
    }
    public void AddFont(VGUIDHolder font, VConfFont vConfFont) throws ServerException {
        _delegate().AddFont(font, vConfFont);
    }
    public void DeleteFont(VGUID font, boolean b) throws ServerException {
        _delegate().DeleteFont(font, b);
    }
    public int GetMethodExtentionVersion() throws ServerException {
        return _delegate().GetMethodExtentionVersion();
    }
    /**
     * As with the filter checksum, the returned array is the target's own reference, passed back
     * without copying.
     */
    public byte[] GetMethodExtentionCheckSum(VASNInfo vasnInfo) throws ServerException {
        return _delegate().GetMethodExtentionCheckSum(vasnInfo);
    }
    /**
     * Fills two holders in one forwarded call, so a caller receives the template and its font list
     * without a second request through this layer.
     */
    public void getTemplateAndUsedFonts(VGUID guid, VConfTemplateHolder vConfTemplateHolder, ConfFontList_tHolder confFontList_tHolder) throws ServerException {
        _delegate().getTemplateAndUsedFonts(guid, vConfTemplateHolder, confFontList_tHolder);
    }
    public void getQueryInfos(int type, ConfigInfoList_tHolder configInfoList_tHolder) throws ServerException {
        _delegate().getQueryInfos(type, configInfoList_tHolder);
    }
    /**
     * connectionID, itemTypes and nodesToFetch reach the target in this order; itemTypes is handed
     * on by reference and no value is range-checked here.
     */
    public void getExecutableQueryInfos(int connectionID, int[] itemTypes, int nodesToFetch, ConfigInfoList_tHolder configInfoList_tHolder) throws ServerException {
        _delegate().getExecutableQueryInfos(connectionID, itemTypes, nodesToFetch, configInfoList_tHolder);
    }
    public void getQuery(VGUID vguid, VConfQueryHolder vConfQueryHolder) throws ServerException {
        _delegate().getQuery(vguid, vConfQueryHolder);
    }
    public void setQuery(VGUID vguid, VConfQuery vConfQuery) throws ServerException {
        _delegate().setQuery(vguid, vConfQuery);
    }
    public void addQuery(VGUIDHolder vguidHolder, VConfQuery vConfQuery) throws ServerException {
        _delegate().addQuery(vguidHolder, vConfQuery);
    }
    public void deleteQuery(VGUID vguid) throws ServerException {
        _delegate().deleteQuery(vguid);
    }
    /**
     * The int array is returned exactly as the target produced it, with no copy and no null
     * substitution.
     */
    public int[] getQueryAttribute(VGUID vguid) throws ServerException {
        return _delegate().getQueryAttribute(vguid);
    }
    /**
     * superQuery and subQuery share a type, so their positions alone tell them apart; this
     * forwarding keeps them in the interface's order, and exchanging them at a call site would not
     * be caught at compile time.
     */
    public void nestQuery(VConfInfo[] queries, VGUID superQuery, VGUID subQuery) throws ServerException {
        _delegate().nestQuery(queries, superQuery, subQuery);
    }
    public boolean isPartOfNestedQuery(VGUID vguid) throws ServerException {
        return _delegate().isPartOfNestedQuery(vguid);
    }
    /**
     * The returned IFileTransferBI is of the same type that xmlImport below accepts as its source,
     * as is the one from createSysConfigFileTransfer, so their results can be fed to xmlImport.
     */
    public IFileTransferBI xmlExport(VGUID source) throws ServerException {
        return _delegate().xmlExport(source);
    }
    public IProgressResultsFileTransferBI xmlImport(IFileTransferBI source, VImportOptions importOptions, VASNInfo asnInfo) throws ServerException {
        return _delegate().xmlImport(source, importOptions, asnInfo);
    }
    public IFileTransferBI createSysConfigFileTransfer() throws ServerException {
        return _delegate().createSysConfigFileTransfer();
    }
    public void getUserModel(VGUID model, VASNInfo asnInfo, VCompleteConfDefModelHolder modelHolder) throws ServerException {
        _delegate().getUserModel(model, asnInfo, modelHolder);
    }
    public void getMethodExtModels(VASNInfo asnInfo, ConfUserDefModelList_tHolder modelList) throws ServerException {
        _delegate().getMethodExtModels(asnInfo, modelList);
    }
    /**
     * The single-model delete takes a force flag while the list form below does not; the same
     * split appears for user symbols and user attributes.
     */
    public void deleteUserModel(int modelID, boolean force) throws ServerException {
        _delegate().deleteUserModel(modelID, force);
    }
    public void deleteUserModels(int[] modelIDList) throws ServerException {
        _delegate().deleteUserModels(modelIDList);
    }
    public void getUserModels(VGUID[] vguidInput, VASNInfo asnInfo, ConfUserDefModelList_tHolder modelList) throws ServerException {
        _delegate().getUserModels(vguidInput, asnInfo, modelList);
    }
    public void setUserModel(VCompleteConfDefModelHolder newModel) throws ServerException {
        _delegate().setUserModel(newModel);
    }
    public void setUserAttribute(VCompleteConfDefAttributeHolder newAttribute) throws ServerException {
        _delegate().setUserAttribute(newAttribute);
    }
    public void deleteUserAttribute(int attributeID, boolean cascade) throws ServerException {
        _delegate().deleteUserAttribute(attributeID, cascade);
    }
    public void deleteUserAttributes(int[] attributeIDList) throws ServerException {
        _delegate().deleteUserAttributes(attributeIDList);
    }
    /**
     * The ByGUID lookups that follow all fill a caller-supplied holder and return nothing, so a
     * caller must read the holder afterwards to see the result.
     */
    public void getUserModelByGUID(VGUID guid, VCompleteConfDefModelHolder modelHolder) throws ServerException {
        _delegate().getUserModelByGUID(guid, modelHolder);
    }
    public void getUserSymbolByGUID(VGUID guid, VCompleteConfDefSymbolHolder symbolHolder) throws ServerException {
        _delegate().getUserSymbolByGUID(guid, symbolHolder);
    }
    public void getUserAttributeByGUID(VGUID attrGUID, VCompleteConfDefAttributeHolder attributeHolder) throws ServerException {
        _delegate().getUserAttributeByGUID(attrGUID, attributeHolder);
    }
    public void getUserAttributeGroupByGUID(VGUID attgrGUID, VCompleteConfDefAttributeHolder attributeHolder) throws ServerException {
        _delegate().getUserAttributeGroupByGUID(attgrGUID, attributeHolder);
    }
    public void getFilterByGUID(VGUID guid, VConfFilterHolder selectionContextHolder) throws ServerException {
        _delegate().getFilterByGUID(guid, selectionContextHolder);
    }
    public void getTemplateByGUID(VGUID templGUID, VConfTemplateHolder vConfTemplateHolder) throws ServerException {
        _delegate().getTemplateByGUID(templGUID, vConfTemplateHolder);
    }
    /**
     * Unlike every other forwarding method here, this one declares no ServerException, so the
     * target's getVersionNr cannot pass that checked exception through; unchecked exceptions still
     * propagate.
     */
    public int getVersionNr() {
        return _delegate().getVersionNr();
    }

    /**
     * The interface name is a string literal rather than being derived from the class, so renaming
     * or moving IConfigServiceBI leaves this value stale.
     */
    public String _getInterface() {
        return "com.quadetro.aris.cltech.common.core.configservice.IConfigServiceBI";
    }

    /**
     * Names the IConfigServiceProvider registry class of this package by literal, with the same
     * risk of going stale if that class is renamed or moved.
     */
    public String _getProvider() {
        return "com.quadetro.aris.cltech.common.core.configservice.IConfigServiceProvider";
    }

    /**
     * A fixed lookup name that is not built from the interface or provider names above, so
     * changing either of those leaves it as it is.
     */
    public String _getJndiName() {
        return "quadetro.com/aris/configservice.IConfigServiceBean";
    }

    /**
     * Fetches and casts the base class's target on each call instead of caching it. If that object
     * is not an IConfigServiceBI, every forwarding method fails with a ClassCastException; if it
     * is null, each forwarding call throws a NullPointerException.
     */
    private IConfigServiceBI _delegate() {
        return (IConfigServiceBI) _getDelegate();
    }
}

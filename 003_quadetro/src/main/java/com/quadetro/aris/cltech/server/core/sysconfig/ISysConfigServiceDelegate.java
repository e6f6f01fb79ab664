/*
 * Implements the system configuration service interface by forwarding every call, unchanged, to
 * another ISysConfigServiceBI instance. The constructor hands the provider name, the target and
 * the noCache flag to ADelegate, and each forwarder then fetches the target through the private
 * _delegate() accessor, which casts whatever _getDelegate() returns. Arguments, holder objects,
 * return values and declared exceptions pass straight through, so a result the target writes into
 * a holder reaches the caller through the same holder reference. The three underscore-prefixed
 * methods at the end return fixed identifying strings for the interface, the provider class and
 * the JNDI name.
 */
package com.quadetro.aris.cltech.server.core.sysconfig;

import com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo;
import com.quadetro.aris.cltech.common.core.ariscommon.VGUID;
import com.quadetro.aris.cltech.common.core.baseservice.ValuePair;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.cltech.common.core.progress.IProgressResultsFileTransferBI;
import com.quadetro.aris.common.cl.framework.core.ADelegate;

/**
 * ISysConfigService - Delegate
 */
public class ISysConfigServiceDelegate extends ADelegate implements ISysConfigServiceBI {

	/**
	 * Keeps no state of its own: all three arguments go to the ADelegate constructor, and later
	 * calls reach the target only through _getDelegate(). This class never reads noCache again, so
	 * any effect of that flag lies in the base class.
	 */
	public ISysConfigServiceDelegate(String provider, ISysConfigServiceBI delegate, boolean noCache) {
        super(provider, delegate, noCache);
    }

    // Forwarders

	public boolean checkConfigDBAdminPasswd(String sPasswd) {
        // Returns the target's answer directly, with no check or logging at this layer, so true or
        // false is exactly what the wrapped service decides for the given password.
        return _delegate().checkConfigDBAdminPasswd(sPasswd);
    }

	public void setConfigDBAdminPasswd(String sNewPasswd) {
        _delegate().setConfigDBAdminPasswd(sNewPasswd);
    }

	/**
	 * Checked exceptions such as StorageNotFoundException are not caught here and propagate from
	 * the target to the caller. That is why each forwarder repeats the throws clause of its
	 * interface method; dropping one would stop the code from compiling, because the target's call
	 * can throw it.
	 */
	public int getVersion(byte[] guid) throws StorageNotFoundException {
        return _delegate().getVersion(guid);
    }

    public void duplicate(byte[] oldASN, byte[] newASN) {
        _delegate().duplicate(oldASN, newASN);
    }

    public IFileTransferBI backup() {
        return _delegate().backup();
    }

    /**
     * The parameter is named fFile here and transfer in the interface. Java matches overriding
     * methods by name and parameter types only, so the names may differ, but the types and their
     * order must stay identical or the method would no longer implement the interface.
     */
    public void restore(IFileTransferBI fFile) throws NoValidSysConfigAchiveException {
        _delegate().restore(fFile);
    }

	public IntPair[] restoreMerge(IFileTransferBI fFile, int iRestoreMode) throws NoValidSysConfigAchiveException {
        return _delegate().restoreMerge(fFile, iRestoreMode);
    }

    public void getFilterInfos(int type, VASNInfo targetASN, InfoList_tHolder infos) {
        _delegate().getFilterInfos(type, targetASN, infos);
    }

    public void getEvaluationFilterInfos(int type, VASNInfo targetASN, InfoList_tHolder infos) {
        _delegate().getEvaluationFilterInfos(type, targetASN, infos);
    }

    public void getSystemFilterInfos(int type, VASNInfo targetASN, InfoList_tHolder infos) {
        _delegate().getSystemFilterInfos(type, targetASN, infos);
    }

    /**
     * The holder is passed as the same reference, so whatever the target stores in filterHolder is
     * visible to the caller after return. The int result travels back alongside it and is not
     * interpreted here.
     */
    public int getFilter(byte[] guids, VFilterHolder filterHolder) throws StorageNotFoundException {
        return _delegate().getFilter(guids, filterHolder);
    }

    public int setFilter(byte[] guids, VFilter filter) throws SystemfilterNotEditableException {
        return _delegate().setFilter(guids, filter);
    }

    public int mergeContentToFilter(byte[] guids, VFilter filter) throws StorageNotFoundException, SystemfilterNotEditableException {
        return _delegate().mergeContentToFilter(guids, filter);
    }

    public void deleteFilter(byte[] filterGuids) throws FullMethodNotDeletableException, SystemfilterNotDeletableException {
        _delegate().deleteFilter(filterGuids);
    }

    /**
     * Returns nothing; the intersected filter comes back only through result, so callers must read
     * the holder they passed in.
     */
    public void getIntersectFilter(byte[][] filterGuids, VFilterHolder result) {
        _delegate().getIntersectFilter(filterGuids, result);
    }

    public void getIntersectMergeFilter(byte[][] filterGuids, byte[][] filterGuids2, VFilterHolder result) {
        _delegate().getIntersectMergeFilter(filterGuids, filterGuids2, result);
    }

    public int getUniteFilter(byte[][] filterGuids, VFilterHolder result) {
        return _delegate().getUniteFilter(filterGuids, result);
    }

    /**
     * All four arguments keep their declared order, including the VBaseInfo array, and a
     * SystemfilterNotEditableException from the target reaches the caller unchanged.
     */
    public void mergeFilter(byte[][] sourceGuids, byte[] targetGuid, VBaseInfo[] info, int type) throws SystemfilterNotEditableException {
        _delegate().mergeFilter(sourceGuids, targetGuid, info, type);
    }

    public int getMethodExtension(VASNInfo targetASN, VMethodExtensionHolder methodPlugin) {
        return _delegate().getMethodExtension(targetASN, methodPlugin);
    }

    /**
     * The interface spells this setter setMethodExtention while the getter above is
     * getMethodExtension. Each forwarder must reuse the exact spelling of its interface method,
     * because a differently spelled method would only add a new method, leaving the interface
     * method unimplemented and the class failing to compile.
     */
    public int setMethodExtention(VMethodExtension methodExtention) {
    	return _delegate().setMethodExtention(methodExtention);
    }

    public int getMethodExtentionVersion() {
    	return _delegate().getMethodExtentionVersion();
    }

    public byte[] getMethodExtentionCheckSum(VASNInfo sourceASN) {
    	return _delegate().getMethodExtentionCheckSum(sourceASN);
    }

    public boolean alwaysReloadMethodExtention() {
    	return _delegate().alwaysReloadMethodExtention();
    }

    /**
     * The array is handed over as the same reference, so an empty or null array reaches the target
     * as it is, and how either case is treated is up to the target.
     */
    public void deleteUserSymbols(int[] userDefSymbolIDs) {
        _delegate().deleteUserSymbols(userDefSymbolIDs);
    }

    public void deleteUserSymbol(int userDefSymbolID, boolean bForceDelete) throws UserSymbolExistsInTemplateOrFilterException {
        _delegate().deleteUserSymbol(userDefSymbolID, bForceDelete);
    }

    public void getUserSymbols(byte[][] methodid, VASNInfo utilasn, UserDefSymbolList_tHolder con) {
        _delegate().getUserSymbols(methodid, utilasn, con);
    }

    public int getUserSymbolNum(byte[] userDefSymbolGUID, VASNInfo utilasn) throws UserDefSymbolDoesNotExistException {
        return _delegate().getUserSymbolNum(userDefSymbolGUID, utilasn);
    }

    public void getUserDefSymbol(byte[] userDefSymbolGUID, VASNInfo utilasn, VCompleteUserDefSymbolHolder userDefSymbol) throws UserDefSymbolDoesNotExistException {
        _delegate().getUserDefSymbol(userDefSymbolGUID, utilasn, userDefSymbol);
    }

    public void addUserDefSymbol(VCompleteUserDefSymbol uds) throws CouldNotAddUserDefSymbolException {
        _delegate().addUserDefSymbol(uds);
    }

    /**
     * Takes a holder rather than a bare VCompleteUserDefSymbol, matching the interface, and passes
     * that holder on as given.
     */
    public void setUserDefSymbol(VCompleteUserDefSymbolHolder u) {
        _delegate().setUserDefSymbol(u);
    }

    public void getUserIconAttrAssignment(VASNInfo utilasn, ConfIconAttrList_tHolder con) throws UserDefIconAttrAssignmentDoesNotExistException {
        _delegate().getUserIconAttrAssignment(utilasn, con);
    }

    public void setUserIconAttrAssignment(ConfIconAttrList_tHolder ai) {
        _delegate().setUserIconAttrAssignment(ai);
    }

    public void getUserModel(byte[] userDefModelGUID, VASNInfo utilasn, VCompleteUserDefModelHolder con) throws UserDefModelDoesNotExistException {
        _delegate().getUserModel(userDefModelGUID, utilasn, con);
    }

    public int getUserModelTypeNum(byte[] userDefModelGUID, VASNInfo utilasn) throws UserDefModelDoesNotExistException {
        return _delegate().getUserModelTypeNum(userDefModelGUID, utilasn);
    }

    public void deleteUserModel(int userDefModelTypeNum, boolean bForceDelete) throws UserModelExistsInFilterException {
        _delegate().deleteUserModel(userDefModelTypeNum, bForceDelete);
    }

    public void deleteUserModels(int[] userDefModelTypeNums) {
        _delegate().deleteUserModels(userDefModelTypeNums);
    }

    public void getUserModels(byte[][] methodid, VASNInfo utilasn, UserDefModelList_tHolder con) {
        _delegate().getUserModels(methodid, utilasn, con);
    }

    public void addUserModel(VCompleteUserDefModel usrDefModel) throws CouldNotAddUserDefModelException {
        _delegate().addUserModel(usrDefModel);
    }

    public void setUserModel(VCompleteUserDefModelHolder u) {
        _delegate().setUserModel(u);
    }
    
    public void resetMethodExtension() {
    	_delegate().resetMethodExtension();
    }

    public void getMethodExtSymbols(VASNInfo asn, UserDefSymbolList_tHolder con) {
    	_delegate().getMethodExtSymbols(asn, con);
    }
    
    public void getMethodExtIcons(VASNInfo asn, UserDefSymbolList_tHolder con) {
    	_delegate().getMethodExtIcons(asn, con);
    }
    
    public void getMethodExtIconAttrAssigns(VASNInfo asn, ConfIconAttrList_tHolder con) {
       	_delegate().getMethodExtIconAttrAssigns(asn, con);
    }
    
    public void getMethodExtModels(VASNInfo asn, UserDefModelList_tHolder con) {
    	_delegate().getMethodExtModels(asn, con);
    }
    
    /**
     * This getter and setter pair for method extension names has no interface documentation. The
     * getter fills con for the given ASN, and the setter takes a plain VNameStruct array.
     */
    public void getMethodExtNames(VASNInfo asn, NameList_tHolder con) {
    	_delegate().getMethodExtNames(asn, con);
    }
    public void setMethodExtNames(VNameStruct[] u) {
    	_delegate().setMethodExtNames(u);
    }
    
    public void getMethodExtAttrGroups(VASNInfo asn, UserAttrList_tHolder con) {
    	_delegate().getMethodExtAttrGroups(asn, con);
    }

    public void setMethodExtAttrGroups(VUserAttr[] attrs) {
    	_delegate().setMethodExtAttrGroups(attrs);
    }


    public int getUserDefAttrTypeNum(byte[] userDefAttrID, VASNInfo utilasn) throws UserDefAttributeDoesNotExistException {
        return _delegate().getUserDefAttrTypeNum(userDefAttrID, utilasn);
    }

    public void setUserAttribute(VUserDefAttrHolder userAttr) {
        _delegate().setUserAttribute(userAttr);
    }

    public void deleteUserAttribute(int userDefAttrTypeNum, boolean bForceDelete) throws UserAttributeExistsInFilterException {
        _delegate().deleteUserAttribute(userDefAttrTypeNum, bForceDelete);
    }

    public void deleteUserAttributes(int[] userDefAttrTypeNums) {
        _delegate().deleteUserAttributes(userDefAttrTypeNums);
    }

    public byte[] getUserSymbolGUID(int typeNum, VASNInfo utilasn) throws UserDefSymbolDoesNotExistException {
        return _delegate().getUserSymbolGUID(typeNum, utilasn);
    }

    public byte[] getUserModelGUID(int typeNum, VASNInfo asn) throws UserDefModelDoesNotExistException {
        return _delegate().getUserModelGUID(typeNum, asn);
    }
    
    public byte[] getUserAttrGUID(int typeNum, VASNInfo asn) throws UserDefAttributeDoesNotExistException {
        return _delegate().getUserAttrGUID(typeNum, asn);
    }

    public void addLanguage(int iLanguage) {
        _delegate().addLanguage(iLanguage);
    }

    public void setLanguages(int[] iLanguages) {
        _delegate().setLanguages(iLanguages);
    }

    public void getLanguages(LocaleIdList_tHolder piLanguages) {
        _delegate().getLanguages(piLanguages);
    }

    public void deleteLanguage(int iLanguage) {
        _delegate().deleteLanguage(iLanguage);
    }

    // templates
    public void getTemplateInfos(int type, VASNInfo targetASN, InfoList_tHolder infos) {
        // The template, chart and font groups below share one shape: an infos call fills an
        // InfoList_tHolder, a get fills a type-specific holder and returns an int, a set returns
        // an int, and a delete returns nothing.
        _delegate().getTemplateInfos(type, targetASN, infos);
    }

    public int getTemplate(byte[] guid, VTemplateHolder result) throws StorageNotFoundException {
        return _delegate().getTemplate(guid, result);
    }

    public int setTemplate(byte[] guid, VTemplate t) {
        return _delegate().setTemplate(guid, t);
    }

    public void deleteTemplate(byte[] tid) {
        _delegate().deleteTemplate(tid);
    }

    // charts
    public void getChartDefInfos(int type, VASNInfo targetASN, InfoList_tHolder infos) {
        _delegate().getChartDefInfos(type, targetASN, infos);
    }

    /**
     * Unlike getChartDefInfos, this variant selects by a diagram type number instead of a
     * VASNInfo; both values are forwarded without validation.
     */
    public void getChartDefInfosFromType(int type, int diagramTypeNumber, InfoList_tHolder infos) {
        _delegate().getChartDefInfosFromType(type, diagramTypeNumber, infos);
    }


    public int getChartDef(byte[] guid, VChartDefHolder result) throws StorageNotFoundException {
        return _delegate().getChartDef(guid, result);
    }

    public int setChartDef(byte[] guid, VChartDef c) {
        return _delegate().setChartDef(guid, c);
    }

    public void deleteChartDef(byte[] cid) {
        _delegate().deleteChartDef(cid);
    }

    // Font
    public void getFontInfos(int type, VASNInfo targetASN, InfoList_tHolder infos) {
        _delegate().getFontInfos(type, targetASN, infos);
    }

    public int getFont(byte[] fontid, VFontHolder result) throws StorageNotFoundException {
        return _delegate().getFont(fontid, result);
    }

    public int setFont(byte[] fontid, VFont font) {
        return _delegate().setFont(fontid, font);
    }

    /**
     * bForceDeletion is forwarded untouched, so whether FontExistsInTemplateException is thrown
     * for a font still used in a template is decided by the target.
     */
    public void deleteFont(byte[] fontid, boolean bForceDeletion) throws FontExistsInTemplateException {
        _delegate().deleteFont(fontid, bForceDeletion);
    }

    /**
     * Returns the target's IFileTransferBI object directly; no wrapping or adapter is added around
     * it here.
     */
    public IFileTransferBI createFileTransfer() {
        return _delegate().createFileTransfer();
    }

    public IFileTransferBI xmlExport(byte[] targetObj) throws StorageNotFoundException {
        return _delegate().xmlExport(targetObj);
    }

    /**
     * The transfer, the import options and the target ASN go through as one call. A failed import
     * surfaces as XMLImportErrorException from the target, and on success the caller receives the
     * target's progress and results object.
     */
    public IProgressResultsFileTransferBI xmlImport(IFileTransferBI xmlData, VImportOptions params, VASNInfo targetASN) throws XMLImportErrorException {
        return _delegate().xmlImport(xmlData, params, targetASN);
    }

    /**
     * The object is identified only by its raw id and type code; a missing object is reported
     * through StorageNotFoundException from the target.
     */
    public void rename(byte[] id , int type, String newName) throws StorageNotFoundException {
        _delegate().rename(id, type, newName);
    }

    public void getQueryInfos(int enumObjectType, InfoList_tHolder info) {
        _delegate().getQueryInfos(enumObjectType, info);
    }

    /**
     * The evaluation mode, the array of object types and the flags are all forwarded untouched,
     * with the holder receiving the matching query infos.
     */
    public void getExecutableQueryInfos(int enumReportEvaluationMode, int[] enumObjectTypes, int iFlags, InfoList_tHolder holder) {
        _delegate().getExecutableQueryInfos(enumReportEvaluationMode, enumObjectTypes, iFlags, holder);
    }

    public int getQuery(byte[] guid, VQueryHolder holder) throws StorageNotFoundException {
       return _delegate().getQuery(guid, holder);
    }

    public int setQuery(byte[] guid, VQuery voQuery) {
        return _delegate().setQuery(guid, voQuery);
    }

    public void deleteQuery(byte[] aguid) {
       _delegate().deleteQuery(aguid);
    }

    public int[] getQueryAttribute(byte[] guid) throws StorageNotFoundException {
       return _delegate().getQueryAttribute(guid);
    }

    public boolean isPartOfNestedQuery(byte[] guid) {
        return _delegate().isPartOfNestedQuery(guid);
    }
    
    /**
     * The ByGUID methods take a VGUID rather than a raw byte array; the value is passed on without
     * conversion between the two forms.
     */
    public void getUserModelByGUID(VGUID guid, VCompleteUserDefModelHolder model) throws StorageNotFoundException {
    	_delegate().getUserModelByGUID(guid, model);
    }

    public void getUserSymbolByGUID(VGUID guid, VCompleteUserDefSymbolHolder icon) throws StorageNotFoundException {
    	_delegate().getUserSymbolByGUID(guid, icon);
    }

    public void getUserAttributeByGUID(VGUID guid, VUserDefAttrHolder attribute) throws StorageNotFoundException {
    	_delegate().getUserAttributeByGUID(guid, attribute);
    }

    public void getUserAttributeGroupByGUID(VGUID guid, VUserDefAttrHolder attrGroup) throws StorageNotFoundException {
    	_delegate().getUserAttributeGroupByGUID(guid, attrGroup);
    }

    public void getFilterByGUID(VGUID guid, VFilterHolder filter) throws StorageNotFoundException {
    	_delegate().getFilterByGUID(guid, filter);
    }

    public void getTemplateByGUID(VGUID guid, VTemplateHolder template) throws StorageNotFoundException {
    	_delegate().getTemplateByGUID(guid, template);
    }

    // base service methods

    public void isAlive() {
        // These base service operations are not declared in ISysConfigServiceBI itself but are
        // forwarded in the same way as the service methods above, so a lifecycle call such as
        // shutdown or killServer on this object acts on the target.
        _delegate().isAlive();
    }

    public boolean restart() {
        return _delegate().restart();
    }

    public void shutdown() {
        _delegate().shutdown();
    }

    public void killServer() {
        _delegate().killServer();
    }

    public ValuePair[] getState() {
        return _delegate().getState();
    }

    /**
     * This string is the fully qualified name of ISysConfigServiceBI and the same text
     * ISysConfigServiceHelper passes to _narrow. Renaming the interface or moving its package
     * needs both strings updated together.
     */
    public String _getInterface() {
        return "com.quadetro.aris.cltech.server.core.sysconfig.ISysConfigServiceBI";
    }

    /**
     * Returns the provider class name as a constant string; nothing in this class uses it.
     */
    public String _getProvider() {
        return "com.quadetro.aris.cltech.server.core.sysconfig.ISysConfigServiceProvider";
    }

    /**
     * Returns a constant JNDI name; this class itself never performs a lookup with it.
     */
    public String _getJndiName() {
        return "quadetro.com/aris/sysconfig.ISysConfigServiceBean";
    }

    /**
     * The target is re-cast on every call instead of being kept in a typed field. The constructor
     * accepts only an ISysConfigServiceBI, and the cast would throw ClassCastException if
     * _getDelegate() ever returned another type.
     */
    private ISysConfigServiceBI _delegate() {
        return (ISysConfigServiceBI) _getDelegate();
    }

}

/*
 * Declares the system configuration service operations, extending the base service operations.
 * Many getters hand back data through generated Holder arguments, the CORBA out-parameter mapping,
 * and several also return an int. Items are addressed by byte[] ids, by int numbers or by VGUID,
 * and many calls also take a VASNInfo. Errors come as checked exceptions declared per method.
 * Whole configurations and XML data move as IFileTransfer objects.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

import com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfo;
import com.quadetro.aris.cltech.common.corba.ariscommon.VGUID;
import com.quadetro.aris.cltech.common.corba.baseservice.IBaseServiceOperations;
import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer;
import com.quadetro.aris.cltech.common.corba.progress.IProgressResultsFileTransfer;

public interface ISysConfigServiceOperations extends IBaseServiceOperations{
	boolean checkConfigDBAdminPasswd(String s);

	void setConfigDBAdminPasswd(String s);

	int getVersion(byte[] id) throws StorageNotFoundException;

	void duplicate(byte[] id1, byte[] id2);

	/**
	 * backup returns an IFileTransfer. restore and restoreMerge take one back and may throw
	 * NoValidSysConfigAchiveException; only restoreMerge returns a result, an IntPair array.
	 */
	IFileTransfer backup();

	void restore(IFileTransfer file) throws NoValidSysConfigAchiveException;

	IntPair [] restoreMerge(IFileTransfer file, int i) throws NoValidSysConfigAchiveException;

	/**
	 * These three Infos getters share one signature: an int, a VASNInfo, and an InfoList_tHolder
	 * whose value the implementation fills.
	 */
	void getFilterInfos(int i, VASNInfo asninfo, InfoList_tHolder holder);

	void getEvaluationFilterInfos(int i, VASNInfo asninfo, InfoList_tHolder holder);

	void getSystemFilterInfos(int i, VASNInfo asninfo, InfoList_tHolder holder);

	/**
	 * getFilter returns an int and passes the filter out through the holder. setFilter,
	 * mergeContentToFilter and mergeFilter may throw SystemfilterNotEditableException, and
	 * deleteFilter may throw either of two exceptions.
	 */
	int getFilter(byte[] id, VFilterHolder holder) throws StorageNotFoundException;

	int setFilter(byte  id[], VFilter filter) throws SystemfilterNotEditableException;

	int mergeContentToFilter (byte  id[], VFilter filter) throws StorageNotFoundException, SystemfilterNotEditableException;

	void deleteFilter(byte[] id) throws FullMethodNotDeletableException, SystemfilterNotDeletableException;

	 /**
	  * Takes several ids as byte[][] and passes one filter out through a single holder; of these
	  * three calls, only getUniteFilter also returns an int.
	  */
	 void getIntersectFilter(byte[][] ids, VFilterHolder holder);

	void getIntersectMergeFilter(byte[][] ids1, byte[][] ids2, VFilterHolder holder);

	int getUniteFilter(byte[][] ids, VFilterHolder holder);

	void mergeFilter(byte[][] ids1, byte[] id, VBaseInfo [] info, int i) throws SystemfilterNotEditableException;

	int getMethodExtension(VASNInfo asninfo, VMethodExtensionHolder holder);

	int setMethodExtention(VMethodExtension extension);

	int getMethodExtentionVersion();

	byte[] getMethodExtentionCheckSum(VASNInfo asninfo);

	boolean alwaysReloadMethodExtention();

	/**
	 * Symbols, models and attributes each have a bulk delete taking an int array, which declares
	 * no exception. Each also has a single delete taking an int and a boolean, which may throw an
	 * Exists exception.
	 */
	void deleteUserSymbols(int a[]);

	void deleteUserSymbol(int i, boolean b) throws UserSymbolExistsInTemplateOrFilterException;

	void getUserSymbols(byte[][] ids, VASNInfo asninfo, UserDefSymbolList_tHolder holder);

	int getUserSymbolNum(byte[] id, VASNInfo asninfo) throws UserDefSymbolDoesNotExistException;

	void getUserDefSymbol(byte[] id, VASNInfo asninfo, VCompleteUserDefSymbolHolder holder) throws UserDefSymbolDoesNotExistException;

	void addUserDefSymbol(VCompleteUserDefSymbol  symbol) throws CouldNotAddUserDefSymbolException;

	/**
	 * These setters take Holder arguments, which as inout parameters the implementation may also
	 * write back through.
	 */
	void setUserDefSymbol(VCompleteUserDefSymbolHolder  holder);

	void getUserIconAttrAssignment(VASNInfo asninfo, ConfIconAttrList_tHolder holder) throws UserDefIconAttrAssignmentDoesNotExistException;

	void setUserIconAttrAssignment(ConfIconAttrList_tHolder holder);

	void getUserModel(byte[] id, VASNInfo asninfo, VCompleteUserDefModelHolder holder) throws UserDefModelDoesNotExistException;

	int getUserModelTypeNum(byte[] id, VASNInfo asninfo) throws UserDefModelDoesNotExistException;

	void deleteUserModel(int i, boolean b) throws UserModelExistsInFilterException;

	void deleteUserModels(int [] i) ;

	void getUserModels(byte[][] ids, VASNInfo asninfo, UserDefModelList_tHolder holder);

	void addUserModel(VCompleteUserDefModel model) throws CouldNotAddUserDefModelException;

	void setUserModel(VCompleteUserDefModelHolder holder);

	void resetMethodExtension();

	void getMethodExtSymbols(VASNInfo asninfo, UserDefSymbolList_tHolder holder);

	void getMethodExtIcons(VASNInfo asninfo, UserDefSymbolList_tHolder holder);

	void getMethodExtIconAttrAssigns(VASNInfo asninfo, ConfIconAttrList_tHolder holder);

	void getMethodExtModels(VASNInfo asninfo, UserDefModelList_tHolder holder);

	void getMethodExtNames(VASNInfo asninfo, NameList_tHolder holder);

	/**
	 * The name and attribute-group setters take plain arrays, while their getters return lists
	 * through holders.
	 */
	void setMethodExtNames(VNameStruct [] struct);

	void getMethodExtAttrGroups(VASNInfo asninfo, UserAttrList_tHolder holder);

	void setMethodExtAttrGroups(VUserAttr[] struct);

	int getUserDefAttrTypeNum(byte[] id, VASNInfo asninfo) throws UserDefAttributeDoesNotExistException;

	void setUserAttribute(VUserDefAttrHolder holder);

	void deleteUserAttribute(int i, boolean b) throws UserAttributeExistsInFilterException;

	void deleteUserAttributes(int [] i);

	 /**
	  * These map an int number plus a VASNInfo to a byte[]; the ByGUID getters further down start
	  * from a VGUID instead.
	  */
	 byte[] getUserSymbolGUID(int i, VASNInfo asninfo) throws UserDefSymbolDoesNotExistException;

	 byte[] getUserModelGUID(int i, VASNInfo asninfo) throws UserDefModelDoesNotExistException;

	 byte[] getUserAttrGUID(int i, VASNInfo asninfo) throws UserDefAttributeDoesNotExistException;

	/**
	 * Languages are int values: added and deleted one at a time, set from an int array by
	 * setLanguages, and read through LocaleIdList_tHolder.
	 */
	void addLanguage(int i);

	void setLanguages(int i[]);

	void getLanguages(LocaleIdList_tHolder holder);

	void deleteLanguage(int i);

	void getTemplateInfos(int i, VASNInfo asninfo, InfoList_tHolder holder);

	int getTemplate(byte[] id, VTemplateHolder holder) throws StorageNotFoundException;

	int setTemplate(byte[] id, VTemplate template);

	void deleteTemplate(byte[] id);

	void getChartDefInfos(int i, VASNInfo asninfo, InfoList_tHolder holder);

	 void getChartDefInfosFromType(int i, int i2, InfoList_tHolder holder);

	int getChartDef(byte[] id, VChartDefHolder holder) throws StorageNotFoundException;

	int setChartDef(byte[] id, VChartDef def);

	 void deleteChartDef(byte[] id);

	 void getFontInfos(int i, VASNInfo asninfo, InfoList_tHolder holder);

	 int getFont(byte[] id, VFontHolder holder) throws StorageNotFoundException;

	 int setFont(byte[] id, VFont font);

	 void deleteFont(byte[] id, boolean b) throws FontExistsInTemplateException;

	 /**
	  * createFileTransfer returns the IFileTransfer type that xmlExport also returns and xmlImport
	  * takes; xmlImport returns an IProgressResultsFileTransfer and may throw
	  * XMLImportErrorException.
	  */
	 IFileTransfer createFileTransfer();

	 IFileTransfer xmlExport(byte[] id) throws StorageNotFoundException;

	 IProgressResultsFileTransfer xmlImport(IFileTransfer transfer, VImportOptions options, VASNInfo asninfo)
			throws XMLImportErrorException;

	 void rename(byte[] id, int i, String s) throws StorageNotFoundException;

	void getQueryInfos(int i, InfoList_tHolder holder);

	/**
	 * Unlike getQueryInfos, this also takes an int array and a second int before the holder.
	 */
	void getExecutableQueryInfos(int i, int[] i1, int i2, InfoList_tHolder holder);

	 int getQuery(byte[] id, VQueryHolder holder) throws StorageNotFoundException;

	int setQuery(byte[] id, VQuery query);

	void deleteQuery(byte[] id);

	int[] getQueryAttribute(byte[] id) throws StorageNotFoundException;

	 boolean isPartOfNestedQuery(byte[] id);

	/**
	 * Each ByGUID lookup fills its holder from a VGUID and declares StorageNotFoundException.
	 */
	void getUserModelByGUID (VGUID id, VCompleteUserDefModelHolder holder) throws StorageNotFoundException;

	void getUserSymbolByGUID(VGUID id, VCompleteUserDefSymbolHolder holder) throws StorageNotFoundException;

	void getUserAttributeByGUID(VGUID id, VUserDefAttrHolder holder) throws StorageNotFoundException;

	void getUserAttributeGroupByGUID(VGUID id, VUserDefAttrHolder holder) throws StorageNotFoundException;

	void getFilterByGUID (VGUID id, VFilterHolder holder) throws StorageNotFoundException;

	void getTemplateByGUID(VGUID id, VTemplateHolder holder) throws StorageNotFoundException;


} // interface ISysConfigServiceOperations

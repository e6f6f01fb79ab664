/*
 * Declares the operations of the configuration service interface, extending
 * IArisComponentOperations, and every method may throw ServerException. The methods fall into
 * families over filters, templates, chart definitions, fonts, queries, languages, method-extension
 * content, and user-defined symbols, models and attributes, plus XML export and import. Most
 * getters return nothing and instead fill a *Holder argument, which in the IDL-to-Java mapping
 * carries an out or inout parameter. Callers must therefore create the holder first and read its
 * value after the call. Items are addressed by VGUID, and the list calls take a locale id and
 * often a VASNInfo.
 */
package com.quadetro.aris.cltech.common.corba.configservice;

import com.quadetro.aris.cltech.common.corba.aris.IArisComponentOperations;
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

public interface IConfigServiceOperations extends IArisComponentOperations {
   /**
    * The password check reports its outcome as the boolean return value, while the setter returns
    * nothing and signals failure only through ServerException.
    */
   boolean CheckConfDBAdminPasswd(String password) throws ServerException;

   void SetConfigDBAdminPasswd(String password) throws ServerException;

   /**
    * Duplicate and Rename address an item by VGUID alone, with no parameter naming its kind;
    * Rename also takes a locale id next to the new name.
    */
   void Duplicate(VGUID guid) throws ServerException;

   void Rename(VGUID guid, int localeId, String name) throws ServerException;

   /**
    * Filter info lists come back through ConfigInfoList_tHolder; the evaluation variant has
    * exactly the same parameter list.
    */
   void GetFilterInfos(int localeId, VASNInfo asnInfo, ConfigInfoList_tHolder infos) throws ServerException;

   void GetEvaluationFilterInfos(int localeId, VASNInfo asnInfo, ConfigInfoList_tHolder infos) throws ServerException;

   void GetFilter(VGUID guid, VConfFilterHolder filter) throws ServerException;

   /**
    * The filter checksum is the return value, as a byte array, rather than a holder.
    */
   byte[] GetFilterCheckSum(VGUID guid) throws ServerException;

   void SetFilter(VGUID guid, VConfFilter filter) throws ServerException;

   /**
    * Add methods take a VGUIDHolder where Set and Delete take a plain VGUID, so a GUID can come
    * back to the caller through the holder.
    */
   void AddFilter(VGUIDHolder guid, VConfFilter filter) throws ServerException;

   void DeleteFilter(VGUID guid) throws ServerException;

   /**
    * The intersect call takes one GUID array; the merge variant takes two separate arrays. Both
    * answer through a VConfFilterHolder.
    */
   void GetIntersectFilter(VGUID[] guids, VConfFilterHolder filter) throws ServerException;

   void GetIntersectMergeFilter(VGUID[] intersectGuids, VGUID[] mergeGuids, VConfFilterHolder filter) throws ServerException;

   /**
    * The three database calls below share one parameter list: a long database key, locale id,
    * GUID, VConfInfo entries and short flags.
    */
   void MergeFilter(VGUIDHolder guid, VGUID[] guids, VConfInfo[] infos, short flags) throws ServerException;

   /**
    * These calls return an IProgressResultsFileTransfer reference instead of filling a holder.
    */
   IProgressResultsFileTransfer GenerateFilterFromDatabase(long dbKey, int localeId, VGUID guid, VConfInfo[] infos, short flags) throws ServerException;

   IProgressResultsFileTransfer ReplaceFilterByDatabaseContent(long dbKey, int localeId, VGUID guid, VConfInfo[] infos, short flags) throws ServerException;

   IProgressResultsFileTransfer MergeDatabaseContentToFilter(long dbKey, int localeId, VGUID guid, VConfInfo[] infos, short flags) throws ServerException;

   /**
    * Method-extension data is read through VMethExtDataHolder but written by passing VMethExtData
    * directly.
    */
   void GetMethExt(VASNInfo asnInfo, VMethExtDataHolder data) throws ServerException;

   void SetMethodExtention(VMethExtData data) throws ServerException;

   /**
    * Symbol deletion has a batch form over an int array and a single form that takes a force flag.
    */
   void DeleteUserSymbols(int[] symbolNums) throws ServerException;

   void DeleteUserSymbol(int symbolNum, boolean force) throws ServerException;

   void GetUserSymbols(VGUID[] guids, VASNInfo asnInfo, ConfUserSymbolList_tHolder symbols) throws ServerException;

   void GetUserDefSymbolPorts(VGUID[] guids, VASNInfo asnInfo, PortMap_tHolder ports) throws ServerException;

   void GetMethodExtNames(VASNInfo asnInfo, ConfNameList_tHolder names) throws ServerException;

   void SetMethodExtNames(VConfNameStruct[] names) throws ServerException;

   void GetMethodExtAttrGroups(VASNInfo asnInfo, ConfUserAttrList_tHolder attrGroups) throws ServerException;

   void SetMethodExtAttrGroups(VConfUserAttr[] attrGroups) throws ServerException;

   void GetMethodExtSymbols(VASNInfo asnInfo, ConfUserSymbolList_tHolder symbols) throws ServerException;

   /**
    * SetUserDefSymbol takes a holder, which marks an out or inout parameter, rather than a plain
    * value.
    */
   void SetUserDefSymbol(VCompleteConfDefSymbolHolder symbol) throws ServerException;

   void GetMethodExtIcons(VASNInfo asnInfo, ConfUserSymbolList_tHolder icons) throws ServerException;

   void GetMethodExtIconAttrAssignment(VASNInfo asnInfo, ConfIconAttrList_tHolder assignments) throws ServerException;

   void SetMethodExtIconAttrAssignment(VConfIconAttrStruct[] assignments) throws ServerException;

   void ResetMethodExtension() throws ServerException;

   /**
    * Languages are handled as int locale ids, either one at a time or as an array, and the list is
    * read into LocaleIdList_tHolder.
    */
   void AddLanguage(int localeId) throws ServerException;

   void SetLanguages(int[] localeIds) throws ServerException;

   void GetLanguages(LocaleIdList_tHolder localeIds) throws ServerException;

   void DeleteLanguage(int localeId) throws ServerException;

   void GetTemplateInfos(int localeId, VASNInfo asnInfo, ConfigInfoList_tHolder infos) throws ServerException;

   void GetTemplate(VGUID guid, VConfTemplateHolder template) throws ServerException;

   void SetTemplate(VGUID guid, VConfTemplate template) throws ServerException;

   void AddTemplate(VGUIDHolder guid, VConfTemplate template) throws ServerException;

   void DeleteTemplate(VGUID guid) throws ServerException;

   void GetChartDefInfos(int localeId, VASNInfo asnInfo, ConfigInfoList_tHolder infos) throws ServerException;

   /**
    * This variant selects by an int type instead of a VASNInfo.
    */
   void GetChartDefInfosFromType(int localeId, int type, ConfigInfoList_tHolder infos) throws ServerException;

   void GetChartDef(VGUID guid, VConfChartDefHolder chartDef) throws ServerException;

   void SetChartDef(VGUID guid, VConfChartDef chartDef) throws ServerException;

   void AddChartDef(VGUIDHolder guid, VConfChartDef chartDef) throws ServerException;

   void DeleteChartDef(VGUID guid) throws ServerException;

   void GetFontInfos(int localeId, VASNInfo asnInfo, ConfigInfoList_tHolder infos) throws ServerException;

   void GetFont(VGUID guid, VConfFontHolder font) throws ServerException;

   void SetFont(VGUID guid, VConfFont font) throws ServerException;

   void AddFont(VGUIDHolder guid, VConfFont font) throws ServerException;

   /**
    * Deleting a single font, user symbol, model or attribute takes a force flag; the array-based
    * deletes take none.
    */
   void DeleteFont(VGUID guid, boolean force) throws ServerException;

   /**
    * The version number comes back as an int and the checksum as bytes, both as return values.
    */
   int GetMethodExtentionVersion() throws ServerException;

   byte[] GetMethodExtentionCheckSum(VASNInfo asnInfo) throws ServerException;

   /**
    * One call fills two holders, a template and a font list, so both come back together.
    */
   void getTemplateAndUsedFonts(VGUID guid, VConfTemplateHolder template, ConfFontList_tHolder fonts) throws ServerException;

   void getQueryInfos(int localeId, ConfigInfoList_tHolder infos) throws ServerException;

   /**
    * The executable-query list is narrowed by an int array of type numbers and an int mode, in
    * addition to the locale.
    */
   void getExecutableQueryInfos(int localeId, int[] typeNums, int mode, ConfigInfoList_tHolder infos) throws ServerException;

   void getQuery(VGUID guid, VConfQueryHolder query) throws ServerException;

   void setQuery(VGUID guid, VConfQuery query) throws ServerException;

   void addQuery(VGUIDHolder guid, VConfQuery query) throws ServerException;

   void deleteQuery(VGUID guid) throws ServerException;

   /**
    * getQueryAttribute and isPartOfNestedQuery return their results directly instead of through
    * holders.
    */
   int[] getQueryAttribute(VGUID guid) throws ServerException;

   /**
    * nestQuery names a parent and a child query GUID and passes VConfInfo entries with them.
    */
   void nestQuery(VConfInfo[] infos, VGUID parentGuid, VGUID childGuid) throws ServerException;

   boolean isPartOfNestedQuery(VGUID guid) throws ServerException;

   /**
    * Export returns an IFileTransfer reference. Import takes one in, along with VImportOptions and
    * a VASNInfo, and returns a progress-results transfer.
    */
   IFileTransfer xmlExport(VGUID guid) throws ServerException;

   IProgressResultsFileTransfer xmlImport(IFileTransfer fileTransfer, VImportOptions options, VASNInfo asnInfo) throws ServerException;

   IFileTransfer createSysConfigFileTransfer() throws ServerException;

   void getUserModel(VGUID guid, VASNInfo asnInfo, VCompleteConfDefModelHolder model) throws ServerException;

   void getMethodExtModels(VASNInfo asnInfo, ConfUserDefModelList_tHolder models) throws ServerException;

   void deleteUserModel(int modelNum, boolean force) throws ServerException;

   void deleteUserModels(int[] modelNums) throws ServerException;

   void getUserModels(VGUID[] guids, VASNInfo asnInfo, ConfUserDefModelList_tHolder models) throws ServerException;

   /**
    * Like SetUserDefSymbol, the model and attribute setters take holders rather than plain values.
    */
   void setUserModel(VCompleteConfDefModelHolder model) throws ServerException;

   void setUserAttribute(VCompleteConfDefAttributeHolder attribute) throws ServerException;

   void deleteUserAttribute(int attrNum, boolean force) throws ServerException;

   void deleteUserAttributes(int[] attrNums) throws ServerException;

   /**
    * The ByGUID getters read one item by its GUID alone, without the VASNInfo that the list calls
    * take.
    */
   void getUserModelByGUID(VGUID guid, VCompleteConfDefModelHolder model) throws ServerException;

   void getUserSymbolByGUID(VGUID guid, VCompleteConfDefSymbolHolder symbol) throws ServerException;

   void getUserAttributeByGUID(VGUID guid, VCompleteConfDefAttributeHolder attribute) throws ServerException;

   void getUserAttributeGroupByGUID(VGUID guid, VCompleteConfDefAttributeHolder attributeGroup) throws ServerException;

   void getFilterByGUID(VGUID guid, VConfFilterHolder filter) throws ServerException;

   void getTemplateByGUID(VGUID guid, VConfTemplateHolder template) throws ServerException;
}

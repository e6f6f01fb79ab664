package com.quadetro.aris.cltech.server.corba.sysconfig;

import com.quadetro.aris.cltech.common.corba.baseservice.ValuePair;

import org.omg.PortableServer.POA;

/**
 * Tie form of the skeleton. ISysConfigServicePOA receives the requests and this class hands each
 * one to a separate ISysConfigServiceOperations object, so the implementation does not have to
 * extend the POA class itself. No method here checks, copies or changes arguments, results or
 * exceptions; each one is a plain pass-through to the delegate.
 */
public class ISysConfigServicePOATie extends ISysConfigServicePOA
{
  //
  // Internal state
  //
  private ISysConfigServiceOperations _delegate;

  /**
   * Null when the one-argument constructor is used, in which case _default_POA falls back to the
   * inherited default.
   */
  private POA __poa;

  //
  // Constructors
  //
  public ISysConfigServicePOATie(ISysConfigServiceOperations delegate)
  {
    // The delegate is not checked for null here. A null delegate only shows up later, as a
    // NullPointerException on the first forwarded call.
    this._delegate = delegate;
  }

  public ISysConfigServicePOATie(ISysConfigServiceOperations delegate, POA poa)
  {
    // Both values are stored as given and neither is checked; a null poa behaves exactly like the
    // one-argument constructor.
    this._delegate = delegate;
    this.__poa = poa;
  }

  //
  // Get the delegate
  //
  public ISysConfigServiceOperations _delegate()
  {
    return this._delegate;
  }

  //
  // Set the delegate
  //
  public void _delegate(ISysConfigServiceOperations delegate)
  {
    // Replaces the target for every call that starts after this point, while calls already running
    // inside the old delegate finish there. Passing null makes every later forwarded call throw
    // NullPointerException.
    this._delegate = delegate;
  }

  //
  // Return the POA given at construction, or the default one
  //
  public POA _default_POA()
  {
    // A POA given at construction takes precedence over the inherited default, so _this() and
    // implicit activation place this servant under that POA instead.
    if (__poa != null)
    {
      return __poa;
    }
    else
    {
      return super._default_POA();
    }
  }

  //
  // Forward the call to the delegate
  //
  public boolean checkConfigDBAdminPasswd(String passwd)
  {
    // The password string goes to the delegate unchanged; this class neither checks it nor keeps
    // any reference to it.
    return _delegate.checkConfigDBAdminPasswd(passwd);
  } // checkConfigDBAdminPasswd

  //
  // Forward the call to the delegate
  //
  public void setConfigDBAdminPasswd(String passwd)
  {
    _delegate.setConfigDBAdminPasswd(passwd);
  } // setConfigDBAdminPasswd

  //
  // Forward the call to the delegate
  //
  public int getVersion(byte[] id) throws com.quadetro.aris.cltech.server.corba.sysconfig.StorageNotFoundException
  {
    // Declared user exceptions such as StorageNotFoundException pass through untouched, and the
    // skeleton turns them into exception replies for the client.
    return _delegate.getVersion(id);
  } // getVersion

  //
  // Forward the call to the delegate
  //
  public void duplicate(byte[] srcid, byte[] dstid)
  {
    // Both ids go through in their declared order, source first and destination second; swapping
    // the two arguments here would swap source and destination for the delegate.
    _delegate.duplicate(srcid, dstid);
  } // duplicate

  //
  // Forward the call to the delegate
  //
  public com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer backup()
  {
    // The IFileTransfer object comes straight from the delegate, and this class keeps no reference
    // to it after returning.
    return _delegate.backup();
  } // backup

  //
  // Forward the call to the delegate
  //
  public void restore(com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer file) throws com.quadetro.aris.cltech.server.corba.sysconfig.NoValidSysConfigAchiveException
  {
    _delegate.restore(file);
  } // restore

  //
  // Forward the call to the delegate
  //
  public com.quadetro.aris.cltech.server.corba.sysconfig.IntPair[] restoreMerge(com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer file, int filters) throws com.quadetro.aris.cltech.server.corba.sysconfig.NoValidSysConfigAchiveException
  {
    // filters is passed on as a raw int with no range check, and its meaning is entirely up to the
    // delegate. NoValidSysConfigAchiveException propagates to the caller unchanged.
    return _delegate.restoreMerge(file, filters);
  } // restoreMerge

  //
  // Forward the call to the delegate
  //
  public void getFilterInfos(int filterUsage, com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfo vasnInfo, com.quadetro.aris.cltech.server.corba.sysconfig.InfoList_tHolder filterIds)
  {
    // filterIds is an out parameter: the delegate has to set filterIds.value, and that array is
    // marshalled back to the client after this method returns. InfoList_tHelper.write reads
    // value.length, so the array must not be left null. The same rule applies to every other
    // method that takes a Holder for results.
    _delegate.getFilterInfos(filterUsage, vasnInfo, filterIds);
  } // getFilterInfos

  //
  // Forward the call to the delegate
  //
  public void getEvaluationFilterInfos(int evalFilterFilter, com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfo vasnInfo, com.quadetro.aris.cltech.server.corba.sysconfig.InfoList_tHolder filterIds)
  {
    _delegate.getEvaluationFilterInfos(evalFilterFilter, vasnInfo, filterIds);
  } // getEvaluationFilterInfos

  //
  // Forward the call to the delegate
  //
  public void getSystemFilterInfos(int systemFilterCategory, com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfo vasnInfo, com.quadetro.aris.cltech.server.corba.sysconfig.InfoList_tHolder filterIds)
  {
    _delegate.getSystemFilterInfos(systemFilterCategory, vasnInfo, filterIds);
  } // getSystemFilterInfos

  //
  // Forward the call to the delegate
  //
  public int getFilter(byte[] id, VFilterHolder vfilter) throws com.quadetro.aris.cltech.server.corba.sysconfig.StorageNotFoundException
  {
    // The filter comes back through vfilter.value, while the int result travels separately as the
    // return value; the delegate must fill in both.
    return _delegate.getFilter(id, vfilter);
  } // getFilter

  //
  // Forward the call to the delegate
  //
  public int setFilter(byte[] id, VFilter vfilter) throws com.quadetro.aris.cltech.server.corba.sysconfig.SystemfilterNotEditableException
  {
    return _delegate.setFilter(id, vfilter);
  } // setFilter

  //
  // Forward the call to the delegate
  //
  public int mergeContentToFilter(byte[] id, VFilter vfilter) throws com.quadetro.aris.cltech.server.corba.sysconfig.StorageNotFoundException, com.quadetro.aris.cltech.server.corba.sysconfig.SystemfilterNotEditableException
  {
    return _delegate.mergeContentToFilter(id, vfilter);
  } // mergeContentToFilter

  //
  // Forward the call to the delegate
  //
  public void deleteFilter(byte[] id) throws com.quadetro.aris.cltech.server.corba.sysconfig.FullMethodNotDeletableException, com.quadetro.aris.cltech.server.corba.sysconfig.SystemfilterNotDeletableException
  {
    _delegate.deleteFilter(id);
  } // deleteFilter

  //
  // Forward the call to the delegate
  //
  public void getIntersectFilter(byte[][] ids, VFilterHolder filter)
  {
    // ids holds one byte array per id, and an empty outer array is forwarded as it is without any
    // special handling.
    _delegate.getIntersectFilter(ids, filter);
  } // getIntersectFilter

  //
  // Forward the call to the delegate
  //
  public void getIntersectMergeFilter(byte[][] ids, byte[][] mergeIds, VFilterHolder filter)
  {
    // ids and mergeIds are two separate lists, and each keeps its own position in the call to the
    // delegate.
    _delegate.getIntersectMergeFilter(ids, mergeIds, filter);
  } // getIntersectMergeFilter

  //
  // Forward the call to the delegate
  //
  public int getUniteFilter(byte[][] ids, VFilterHolder filter)
  {
    return _delegate.getUniteFilter(ids, filter);
  } // getUniteFilter

  //
  // Forward the call to the delegate
  //
  public void mergeFilter(byte[][] foci, byte[] targetId, VBaseInfo[] filterFoci, int method) throws com.quadetro.aris.cltech.server.corba.sysconfig.SystemfilterNotEditableException
  {
    _delegate.mergeFilter(foci, targetId, filterFoci, method);
  } // mergeFilter

  //
  // Forward the call to the delegate
  //
  public int getMethodExtension(com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfo vasnInfo, VMethodExtensionHolder extension)
  {
    return _delegate.getMethodExtension(vasnInfo, extension);
  } // getMethodExtension

  //
  // Forward the call to the delegate
  //
  public int setMethodExtention(VMethodExtension methodExtension)
  {
    return _delegate.setMethodExtention(methodExtension);
  } // setMethodExtention

  //
  // Forward the call to the delegate
  //
  public int getMethodExtentionVersion()
  {
    return _delegate.getMethodExtentionVersion();
  } // getMethodExtentionVersion

  //
  // Forward the call to the delegate
  //
  public byte[] getMethodExtentionCheckSum(com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfo vasnInfo)
  {
    return _delegate.getMethodExtentionCheckSum(vasnInfo);
  } // getMethodExtentionCheckSum

  //
  // Forward the call to the delegate
  //
  public boolean alwaysReloadMethodExtention()
  {
    return _delegate.alwaysReloadMethodExtention();
  } // alwaysReloadMethodExtention

  //
  // Forward the call to the delegate
  //
  public void deleteUserSymbols(int[] symbolIds)
  {
    _delegate.deleteUserSymbols(symbolIds);
  } // deleteUserSymbols

  //
  // Forward the call to the delegate
  //
  public void deleteUserSymbol(int id, boolean updatehints) throws com.quadetro.aris.cltech.server.corba.sysconfig.UserSymbolExistsInTemplateOrFilterException
  {
    _delegate.deleteUserSymbol(id, updatehints);
  } // deleteUserSymbol

  //
  // Forward the call to the delegate
  //
  public void getUserSymbols(byte[][] ids, com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfo vasnInfo, com.quadetro.aris.cltech.server.corba.sysconfig.UserDefSymbolList_tHolder userdefsymbollist)
  {
    _delegate.getUserSymbols(ids, vasnInfo, userdefsymbollist);
  } // getUserSymbols

  //
  // Forward the call to the delegate
  //
  public int getUserSymbolNum(byte[] id, com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfo vasnInfo) throws com.quadetro.aris.cltech.server.corba.sysconfig.UserDefSymbolDoesNotExistException
  {
    return _delegate.getUserSymbolNum(id, vasnInfo);
  } // getUserSymbolNum

  //
  // Forward the call to the delegate
  //
  public void getUserDefSymbol(byte[] id, com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfo vasnInfo, VCompleteUserDefSymbolHolder symbol) throws com.quadetro.aris.cltech.server.corba.sysconfig.UserDefSymbolDoesNotExistException
  {
    _delegate.getUserDefSymbol(id, vasnInfo, symbol);
  } // getUserDefSymbol

  //
  // Forward the call to the delegate
  //
  public void addUserDefSymbol(VCompleteUserDefSymbol symbol)  throws com.quadetro.aris.cltech.server.corba.sysconfig.CouldNotAddUserDefSymbolException
  {
    _delegate.addUserDefSymbol(symbol);
  } // addUserDefSymbol

  //
  // Forward the call to the delegate
  //
  public void setUserDefSymbol(VCompleteUserDefSymbolHolder symbol)
  {
    // symbol is an inout parameter: the delegate sees the client's value in symbol.value, and
    // whatever it leaves there goes back to the client.
    _delegate.setUserDefSymbol(symbol);
  } // setUserDefSymbol

  //
  // Forward the call to the delegate
  //
  public void getUserIconAttrAssignment(com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfo vasnInfo, ConfIconAttrList_tHolder iconattrAssign) throws UserDefIconAttrAssignmentDoesNotExistException
  {
    _delegate.getUserIconAttrAssignment(vasnInfo, iconattrAssign);
  } // getUserIconAttrAssignment

  //
  // Forward the call to the delegate
  //
  public void setUserIconAttrAssignment(ConfIconAttrList_tHolder iconattrAssign)
  {
    // Inout holder, with the same rule as in setUserDefSymbol.
    _delegate.setUserIconAttrAssignment(iconattrAssign);
  } // setUserIconAttrAssignment

  //
  // Forward the call to the delegate
  //
  public void getUserModel(byte[] id, com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfo vasnInfo, VCompleteUserDefModelHolder vuserdefmodel) throws com.quadetro.aris.cltech.server.corba.sysconfig.UserDefModelDoesNotExistException
  {
    _delegate.getUserModel(id, vasnInfo, vuserdefmodel);
  } // getUserModel

  //
  // Forward the call to the delegate
  //
  public int getUserModelTypeNum(byte[] id, com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfo vasnInfo) throws UserDefModelDoesNotExistException
  {
    return _delegate.getUserModelTypeNum(id, vasnInfo);
  } // getUserModelTypeNum

  //
  // Forward the call to the delegate
  //
  public void deleteUserModel(int id, boolean updatehints) throws UserModelExistsInFilterException
  {
    _delegate.deleteUserModel(id, updatehints);
  } // deleteUserModel

  //
  // Forward the call to the delegate
  //
  public void deleteUserModels(int[] id)
  {
    _delegate.deleteUserModels(id);
  } // deleteUserModels

  //
  // Forward the call to the delegate
  //
  public void getUserModels(byte[][] id, com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfo vasnInfo, UserDefModelList_tHolder vuserdefmodel)
  {
    _delegate.getUserModels(id, vasnInfo, vuserdefmodel);
  } // getUserModels

  //
  // Forward the call to the delegate
  //
  public void addUserModel(VCompleteUserDefModel vuserdefmodel)  throws CouldNotAddUserDefModelException
  {
    _delegate.addUserModel(vuserdefmodel);
  } // addUserModel

  //
  // Forward the call to the delegate
  //
  public void setUserModel(VCompleteUserDefModelHolder vuserdefmodel)
  {
    // Inout holder, with the same rule as in setUserDefSymbol.
    _delegate.setUserModel(vuserdefmodel);
  } // setUserModel

  //
  // Forward the call to the delegate
  //
  public void resetMethodExtension()
  {
    _delegate.resetMethodExtension();
  } // resetMethodExtension

  //
  // Forward the call to the delegate
  //
  public void getMethodExtSymbols(com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfo vasnInfo, UserDefSymbolList_tHolder symbolList)
  {
    _delegate.getMethodExtSymbols(vasnInfo, symbolList);
  } // getMethodExtSymbols

  //
  // Forward the call to the delegate
  //
  public void getMethodExtIcons(com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfo vasnInfo, UserDefSymbolList_tHolder symbolList)
  {
    _delegate.getMethodExtIcons(vasnInfo, symbolList);
  } // getMethodExtIcons

  //
  // Forward the call to the delegate
  //
  public void getMethodExtIconAttrAssigns(com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfo vasnInfo, ConfIconAttrList_tHolder iconList)
  {
    _delegate.getMethodExtIconAttrAssigns(vasnInfo, iconList);
  } // getMethodExtIconAttrAssigns

  //
  // Forward the call to the delegate
  //
  public void getMethodExtModels(com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfo vasnInfo, UserDefModelList_tHolder modelList)
  {
    _delegate.getMethodExtModels(vasnInfo, modelList);
  } // getMethodExtModels

  //
  // Forward the call to the delegate
  //
  public void getMethodExtNames(com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfo vasnInfo, NameList_tHolder names)
  {
    _delegate.getMethodExtNames(vasnInfo, names);
  } // getMethodExtNames

  //
  // Forward the call to the delegate
  //
  public void setMethodExtNames(VNameStruct[] names)
  {
    _delegate.setMethodExtNames(names);
  } // setMethodExtNames

  //
  // Forward the call to the delegate
  //
  public void getMethodExtAttrGroups(com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfo vasnInfo, UserAttrList_tHolder settings)
  {
    _delegate.getMethodExtAttrGroups(vasnInfo, settings);
  } // getMethodExtAttrGroups

  //
  // Forward the call to the delegate
  //
  public void setMethodExtAttrGroups(VUserAttr[] settings)
  {
    _delegate.setMethodExtAttrGroups(settings);
  } // setMethodExtAttrGroups

  //
  // Forward the call to the delegate
  //
  public int getUserDefAttrTypeNum(byte[] id, com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfo vasnInfo) throws UserDefAttributeDoesNotExistException
  {
    return _delegate.getUserDefAttrTypeNum(id, vasnInfo);
  } // getUserDefAttrTypeNum

  //
  // Forward the call to the delegate
  //
  public void setUserAttribute(VUserDefAttrHolder attribute)
  {
    // Inout holder, with the same rule as in setUserDefSymbol.
    _delegate.setUserAttribute(attribute);
  } // setUserAttribute

  //
  // Forward the call to the delegate
  //
  public void deleteUserAttribute(int id, boolean updatehints) throws UserAttributeExistsInFilterException
  {
    _delegate.deleteUserAttribute(id, updatehints);
  } // deleteUserAttribute

  //
  // Forward the call to the delegate
  //
  public void deleteUserAttributes(int[] id)
  {
    _delegate.deleteUserAttributes(id);
  } // deleteUserAttributes

  //
  // Forward the call to the delegate
  //
  public byte[] getUserSymbolGUID(int id, com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfo vasnInfo) throws UserDefSymbolDoesNotExistException
  {
    return _delegate.getUserSymbolGUID(id, vasnInfo);
  } // getUserSymbolGUID

  //
  // Forward the call to the delegate
  //
  public byte[] getUserModelGUID(int id, com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfo vasnInfo) throws UserDefModelDoesNotExistException
  {
    return _delegate.getUserModelGUID(id, vasnInfo);
  } // getUserModelGUID

  //
  // Forward the call to the delegate
  //
  public byte[] getUserAttrGUID(int id, com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfo vasnInfo) throws UserDefAttributeDoesNotExistException
  {
    return _delegate.getUserAttrGUID(id, vasnInfo);
  } // getUserAttrGUID

  //
  // Forward the call to the delegate
  //
  public void addLanguage(int languageId)
  {
    _delegate.addLanguage(languageId);
  } // addLanguage

  //
  // Forward the call to the delegate
  //
  public void setLanguages(int[] ids)
  {
    _delegate.setLanguages(ids);
  } // setLanguages

  //
  // Forward the call to the delegate
  //
  public void getLanguages(LocaleIdList_tHolder ids)
  {
    _delegate.getLanguages(ids);
  } // getLanguages

  //
  // Forward the call to the delegate
  //
  public void deleteLanguage(int id)
  {
    _delegate.deleteLanguage(id);
  } // deleteLanguage

  //
  // Forward the call to the delegate
  //
  public void getTemplateInfos(int vTemplateFilter, com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfo vasnInfo, InfoList_tHolder templateInfoList)
  {
    _delegate.getTemplateInfos(vTemplateFilter, vasnInfo, templateInfoList);
  } // getTemplateInfos

  //
  // Forward the call to the delegate
  //
  public int getTemplate(byte[] id, VTemplateHolder template) throws com.quadetro.aris.cltech.server.corba.sysconfig.StorageNotFoundException
  {
    return _delegate.getTemplate(id, template);
  } // getTemplate

  //
  // Forward the call to the delegate
  //
  public int setTemplate(byte[] id, VTemplate template)
  {
    return _delegate.setTemplate(id, template);
  } // setTemplate

  //
  // Forward the call to the delegate
  //
  public void deleteTemplate(byte[] id)
  {
    _delegate.deleteTemplate(id);
  } // deleteTemplate

  //
  // Forward the call to the delegate
  //
  public void getChartDefInfos(int type, com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfo vasnInfo, InfoList_tHolder vchartInfos)
  {
    _delegate.getChartDefInfos(type, vasnInfo, vchartInfos);
  } // getChartDefInfos

  //
  // Forward the call to the delegate
  //
  public void getChartDefInfosFromType(int type, int subType, InfoList_tHolder vchartInfos)
  {
    _delegate.getChartDefInfosFromType(type, subType, vchartInfos);
  } // getChartDefInfosFromType

  //
  // Forward the call to the delegate
  //
  public int getChartDef(byte[] id, VChartDefHolder chartDef) throws com.quadetro.aris.cltech.server.corba.sysconfig.StorageNotFoundException
  {
    return _delegate.getChartDef(id, chartDef);
  } // getChartDef

  //
  // Forward the call to the delegate
  //
  public int setChartDef(byte[] id, VChartDef chartDef)
  {
    return _delegate.setChartDef(id, chartDef);
  } // setChartDef

  //
  // Forward the call to the delegate
  //
  public void deleteChartDef(byte[] id)
  {
    _delegate.deleteChartDef(id);
  } // deleteChartDef

  //
  // Forward the call to the delegate
  //
  public void getFontInfos(int vFontDefinitionMode, com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfo vasnInfo, InfoList_tHolder fontInfo)
  {
    _delegate.getFontInfos(vFontDefinitionMode, vasnInfo, fontInfo);
  } // getFontInfos

  //
  // Forward the call to the delegate
  //
  public int getFont(byte[] id, VFontHolder font) throws com.quadetro.aris.cltech.server.corba.sysconfig.StorageNotFoundException
  {
    return _delegate.getFont(id, font);
  } // getFont

  //
  // Forward the call to the delegate
  //
  public int setFont(byte[] id, VFont font)
  {
    return _delegate.setFont(id, font);
  } // setFont

  //
  // Forward the call to the delegate
  //
  public void deleteFont(byte[] id, boolean hint) throws com.quadetro.aris.cltech.server.corba.sysconfig.FontExistsInTemplateException
  {
    _delegate.deleteFont(id, hint);
  } // deleteFont

  //
  // Forward the call to the delegate
  //
  public com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer createFileTransfer()
  {
    return _delegate.createFileTransfer();
  } // createFileTransfer

  //
  // Forward the call to the delegate
  //
  public com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer xmlExport(byte[] ids) throws com.quadetro.aris.cltech.server.corba.sysconfig.StorageNotFoundException
  {
    return _delegate.xmlExport(ids);
  } // xmlExport

  //
  // Forward the call to the delegate
  //
  public com.quadetro.aris.cltech.common.corba.progress.IProgressResultsFileTransfer xmlImport(com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer file, VImportOptions opts, com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfo vasnInfo) throws XMLImportErrorException
  {
    // The progress object returned by the delegate goes back unchanged, and
    // XMLImportErrorException propagates to the caller.
    return _delegate.xmlImport(file, opts, vasnInfo);
  } // xmlImport

  //
  // Forward the call to the delegate
  //
  public void rename(byte[] id, int abbreviation, String newname) throws com.quadetro.aris.cltech.server.corba.sysconfig.StorageNotFoundException
  {
    _delegate.rename(id, abbreviation, newname);
  } // rename

  //
  // Forward the call to the delegate
  //
  public void getQueryInfos(int evalType, InfoList_tHolder groups)
  {
    _delegate.getQueryInfos(evalType, groups);
  } // getQueryInfos

  //
  // Forward the call to the delegate
  //
  public void getExecutableQueryInfos(int evalType, int[] cfgDBIds, int flags, InfoList_tHolder groups)
  {
    _delegate.getExecutableQueryInfos(evalType, cfgDBIds, flags, groups);
  } // getExecutableQueryInfos

  //
  // Forward the call to the delegate
  //
  public int getQuery(byte[] id, VQueryHolder query) throws com.quadetro.aris.cltech.server.corba.sysconfig.StorageNotFoundException
  {
    return _delegate.getQuery(id, query);
  } // getQuery

  //
  // Forward the call to the delegate
  //
  public int setQuery(byte[] id, VQuery query)
  {
    return _delegate.setQuery(id, query);
  } // setQuery

  //
  // Forward the call to the delegate
  //
  public void deleteQuery(byte[] id)
  {
    _delegate.deleteQuery(id);
  } // deleteQuery

  //
  // Forward the call to the delegate
  //
  public int[] getQueryAttribute(byte[] group) throws com.quadetro.aris.cltech.server.corba.sysconfig.StorageNotFoundException
  {
    return _delegate.getQueryAttribute(group);
  } // getQueryAttribute

  //
  // Forward the call to the delegate
  //
  public boolean isPartOfNestedQuery(byte[] nestedQueryID)
  {
    return _delegate.isPartOfNestedQuery(nestedQueryID);
  } // isPartOfNestedQuery

  //
  // Forward the call to the delegate
  //
  public void getUserModelByGUID(com.quadetro.aris.cltech.common.corba.ariscommon.VGUID guid, VCompleteUserDefModelHolder model) throws com.quadetro.aris.cltech.server.corba.sysconfig.StorageNotFoundException
  {
    _delegate.getUserModelByGUID(guid, model);
  } // getUserModelByGUID

  //
  // Forward the call to the delegate
  //
  public void getUserSymbolByGUID(com.quadetro.aris.cltech.common.corba.ariscommon.VGUID guid, VCompleteUserDefSymbolHolder symbol) throws com.quadetro.aris.cltech.server.corba.sysconfig.StorageNotFoundException
  {
    _delegate.getUserSymbolByGUID(guid, symbol);
  } // getUserSymbolByGUID

  //
  // Forward the call to the delegate
  //
  public void getUserAttributeByGUID(com.quadetro.aris.cltech.common.corba.ariscommon.VGUID guid, VUserDefAttrHolder attr) throws com.quadetro.aris.cltech.server.corba.sysconfig.StorageNotFoundException
  {
    _delegate.getUserAttributeByGUID(guid, attr);
  } // getUserAttributeByGUID

  //
  // Forward the call to the delegate
  //
  public void getUserAttributeGroupByGUID(com.quadetro.aris.cltech.common.corba.ariscommon.VGUID guid, VUserDefAttrHolder attr) throws com.quadetro.aris.cltech.server.corba.sysconfig.StorageNotFoundException
  {
    _delegate.getUserAttributeGroupByGUID(guid, attr);
  } // getUserAttributeGroupByGUID

  //
  // Forward the call to the delegate
  //
  public void getFilterByGUID(com.quadetro.aris.cltech.common.corba.ariscommon.VGUID guid, VFilterHolder filter) throws com.quadetro.aris.cltech.server.corba.sysconfig.StorageNotFoundException
  {
    _delegate.getFilterByGUID(guid, filter);
  } // getFilterByGUID

  //
  // Forward the call to the delegate
  //
  public void getTemplateByGUID(com.quadetro.aris.cltech.common.corba.ariscommon.VGUID guid, VTemplateHolder template) throws com.quadetro.aris.cltech.server.corba.sysconfig.StorageNotFoundException
  {
    _delegate.getTemplateByGUID(guid, template);
  } // getTemplateByGUID

  //
  // Forward the call to the delegate
  //
  public void isAlive()
  {
    // Nothing is returned, so the only answer the caller gets is that the call completed without
    // an exception.
    _delegate.isAlive();
  } // isAlive

  //
  // Forward the call to the delegate
  //
  public boolean restart()
  {
    // The tie adds no check before restart, shutdown or killServer; whatever the delegate does in
    // these methods happens for every caller that reaches this servant.
    return _delegate.restart();
  } // restart

  //
  // Forward the call to the delegate
  //
  public void shutdown()
  {
    _delegate.shutdown();
  } // shutdown

  //
  // Forward the call to the delegate
  //
  public void killServer()
  {
    _delegate.killServer();
  } // killServer

  //
  // Forward the call to the delegate
  //
  public ValuePair[] getState()
  {
    // The array from the delegate is handed to the skeleton for marshalling and is not copied
    // here.
    return _delegate.getState();
  } // getState

}

package com.quadetro.aris.server.bl.common.reportobjects.aris.logic;

import com.quadetro.aris.common.annotations.scripthelp.ArisType;
import com.quadetro.aris.common.annotations.scripthelp.ReportDesigner;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.AArisReportObjectException;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IGroup;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IModel;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjDef;
import com.quadetro.aris.server.arisom.aris.IAttrTextDef;
import com.quadetro.aris.server.arisom.aris.ICxnOcc;
import com.quadetro.aris.server.arisom.aris.IHasAttr;
import com.quadetro.aris.server.arisom.aris.ILanguage;
import com.quadetro.aris.server.arisom.aris.IObjOcc;
import com.quadetro.aris.server.arisom.aris.IVariant;
import com.quadetro.aris.server.arisom.base.AUCParam;
import com.quadetro.aris.server.arisom.base.AUCParamDouble;
import com.quadetro.aris.server.arisom.base.AUCParamGUID;
import com.quadetro.aris.server.arisom.base.AUCParamInt;
import com.quadetro.aris.server.arisom.base.AUCParamIntArray;
import com.quadetro.aris.server.arisom.base.AUCParamOID;
import com.quadetro.aris.server.arisom.base.AUCParamOIDArray;
import com.quadetro.aris.server.arisom.base.IArisObject;
import com.quadetro.aris.server.bl.common.reportobjects.aris.logic.graph.AGraph;
import com.quadetro.aris.server.bl.common.reportobjects.aris.logic.graph.AGraphNode;
import com.quadetro.utils.text.ATextHelper;
import java.util.HashMap;
import java.util.LinkedList;

/**
 * Report-script view of a server model. Most queries answer invalid or null input with an empty
 * array or a null object rather than null, and they log and wrap failures in
 * AArisReportObjectException.
 */
class AModel
  extends AItem
  implements IModel
{
  /**
   * Marks and visited flags work only while a graph is set; with m_Graph null, Mark and
   * MarkVisited do nothing.
   */
  private AGraph m_Graph = null;
  /**
   * Marks are keyed by graph node, not by report object, so two report objects for one occurrence
   * share a mark.
   */
  private HashMap<AGraphNode, String> m_mapNode2StrMark;
  
  public String Mark(com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc omObjOcc, String sMark)
    throws AArisReportObjectException
  {
    if (!IsValid()) {
      return "";
    }
    if (omObjOcc == null) {
      return "";
    }
    if (!omObjOcc.IsValid()) {
      return "";
    }
    if (this.m_Graph == null) {
      return "";
    }
    try
    {
      AGraphNode amnNode = this.m_Graph.FindNode(omObjOcc);
      
      // Returns the previous mark, or "" when there was none. Invalid input also gives "", so the
      // two cases cannot be told apart.
      String sOldMark = (String)this.m_mapNode2StrMark.get(amnNode);
      
      this.m_mapNode2StrMark.put(amnNode, sMark);
      if (sOldMark == null) {
        return "";
      }
      return sOldMark;
    }
    catch (Throwable thrown)
    {
      getArisReportRoot().getLogger().log(4, "error running Model.Mark(ObjOcc, " + sMark + "): " + thrown.getLocalizedMessage());
      throw new AArisReportObjectException(getArisReportRoot().getBundle(), 0, "error running Model.Mark(ObjOcc, " + sMark + "): " + thrown.getLocalizedMessage(), thrown);
    }
  }
  
  public void MarkVisited(com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc omObjOcc, boolean bVisited)
    throws AArisReportObjectException
  {
    if (!IsValid()) {
      return;
    }
    if (omObjOcc == null) {
      return;
    }
    if (!omObjOcc.IsValid()) {
      return;
    }
    if (this.m_Graph == null) {
      return;
    }
    try
    {
      // An occurrence the graph does not know is ignored without an error.
      AGraphNode amnNode = this.m_Graph.FindNode(omObjOcc);
      if (amnNode != null) {
        if (bVisited) {
          amnNode.MarkVisited();
        } else {
          amnNode.ResetVisited();
        }
      }
    }
    catch (Throwable thrown)
    {
      getArisReportRoot().getLogger().log(4, "error running Model.MarkVisited(ObjOcc, " + bVisited + "): " + thrown.getLocalizedMessage());
      throw new AArisReportObjectException(getArisReportRoot().getBundle(), 0, "error running Model.MarkVisited(ObjOcc, " + bVisited + "): " + thrown.getLocalizedMessage(), thrown);
    }
  }
  
  public IModel Master()
    throws AArisReportObjectException
  {
    if (!IsValid()) {
      return (IModel)getNullObject(getArisReportRoot());
    }
    try
    {
      // A model with no variant master yields the null model object. When the use case returns
      // several models, only the first is used.
      IVariant iVar = ((com.quadetro.aris.server.arisom.aris.IModel)getDelegationObject()).getVariantMaster();
      if (iVar == null) {
        return (AModel)getNullObject(getArisReportRoot());
      }
      AUCParamOID aucpVarID = new AUCParamOID(iVar.getID());
      IArisObject[] arrIWrp = getArisReportRoot().executeUseCase(31036, new AUCParam[] { aucpVarID });
      if (arrIWrp.length == 0) {
        return (AModel)getNullObject(getArisReportRoot());
      }
      return new AModel((com.quadetro.aris.server.arisom.aris.IModel)arrIWrp[0], getArisReportRoot());
    }
    catch (Throwable thrown)
    {
      getArisReportRoot().getLogger().log(4, "error running Model.Master(): " + thrown.getLocalizedMessage());
      throw new AArisReportObjectException(getArisReportRoot().getBundle(), 0, "error running Model.Master(): " + thrown.getLocalizedMessage(), thrown);
    }
  }
  
  public com.quadetro.aris.cscommon.webreportbase.reportobjects.ICxnOcc Neighbour(com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc oocFrom,
      com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc oocTo)
    throws AArisReportObjectException
  {
    if (!IsValid()) {
      return ACxnOcc.getNullObject();
    }
    if (oocFrom == null) {
      return ACxnOcc.getNullObject();
    }
    if (oocTo == null) {
      return ACxnOcc.getNullObject();
    }
    if (!oocFrom.IsValid()) {
      return ACxnOcc.getNullObject();
    }
    if (!oocTo.IsValid()) {
      return ACxnOcc.getNullObject();
    }
    try
    {
      // Only AObjOcc implementations are accepted; any other IObjOcc throws ClassCastException,
      // which is logged and rethrown.
      IObjOcc iooFrom = (IObjOcc)((AObjOcc)oocFrom).getDelegationObject();
      IObjOcc iooTo = (IObjOcc)((AObjOcc)oocTo).getDelegationObject();
      
      ACxnOcc caco = null;
      // Both occurrences must belong to this model. Otherwise a deleted ACxnOcc is returned in
      // place of null, the same as when no connection is found.
      if (!iooFrom.getModel().getID().equals(getDelegationObject().getID()))
      {
        ACxnOcc acmFromModIsNotMyModel = new ACxnOcc(null, getArisReportRoot());
        
        acmFromModIsNotMyModel.deleteArisObject();
        return acmFromModIsNotMyModel;
      }
      if (!iooTo.getModel().getID().equals(getDelegationObject().getID()))
      {
        ACxnOcc acmToModIsNotMyModel = new ACxnOcc(null, getArisReportRoot());
        acmToModIsNotMyModel.deleteArisObject();
        return acmToModIsNotMyModel;
      }
      ICxnOcc[] arrInCxns = iooFrom.getIncomingCxns();
      ICxnOcc[] arrOutCxns = iooFrom.getOutgoingCxns();
      // Later matches overwrite earlier ones. Outgoing connections are scanned last, so when links
      // exist in both directions, the outgoing one is returned.
      for (int i = 0; i < arrInCxns.length; i++) {
        if (iooTo.getID().equals(arrInCxns[i].getSource().getID())) {
          caco = new ACxnOcc(arrInCxns[i], getArisReportRoot());
        }
      }
      for (int i = 0; i < arrOutCxns.length; i++) {
        if (iooTo.getID().equals(arrOutCxns[i].getTarget().getID())) {
          caco = new ACxnOcc(arrOutCxns[i], getArisReportRoot());
        }
      }
      if (caco == null)
      {
        caco = new ACxnOcc(null, getArisReportRoot());
        caco.deleteArisObject();
      }
      return caco;
    }
    catch (Throwable thrown)
    {
      getArisReportRoot().getLogger().log(4, "error running Model.Neighbour(): " + thrown.getLocalizedMessage());
      throw new AArisReportObjectException(getArisReportRoot().getBundle(), 0, "error running Model.Neighbour(): " + thrown.getLocalizedMessage(), thrown);
    }
  }
  
  public IObjDef[] ObjDefList()
    throws AArisReportObjectException
  {
    if (!IsValid()) {
      return new IObjDef[0];
    }
    try
    {
      AUCParamOID aucpMod = new AUCParamOID(getDelegationObject().getID());
      IArisObject[] arrIWrp = getArisReportRoot().executeUseCase(31037, new AUCParam[] { aucpMod });
      // The array has one slot per use-case result. A result that is not an IObjDef leaves its
      // slot null, so callers may see null entries.
      IObjDef[] arrRet = new IObjDef[arrIWrp.length];
      for (int i = 0; i < arrIWrp.length; i++) {
        if ((arrIWrp[i] instanceof com.quadetro.aris.server.arisom.aris.IObjDef)) {
          arrRet[i] = new AObjDef((com.quadetro.aris.server.arisom.aris.IObjDef)arrIWrp[i], getArisReportRoot());
        }
      }
      return arrRet;
    }
    catch (Throwable thrown)
    {
      getArisReportRoot().getLogger().log(4, "error running Model.ObjDefList(): " + thrown.getLocalizedMessage());
      throw new AArisReportObjectException(getArisReportRoot().getBundle(), 0, "error running Model.ObjDefList(): " + thrown.getLocalizedMessage(), thrown);
    }
  }
  
  public IObjDef[] ObjDefListFilter()
    throws AArisReportObjectException
  {
    return ObjDefList();
  }
  
  @ReportDesigner
  public IObjDef[] ObjDefListByTypes(@ArisType(ArisType.Type.OTN) int[] arrTypes)
    throws AArisReportObjectException
  {
    if (!IsValid()) {
      return new IObjDef[0];
    }
    try
    {
      // A null type array means no type filter and returns every definition.
      if (arrTypes == null) {
        return ObjDefList();
      }
      AUCParamOID aucpMod = new AUCParamOID(getDelegationObject().getID());
      
      AUCParamIntArray aucpArrType = new AUCParamIntArray(arrTypes);
      
      IArisObject[] arrIWrp = getArisReportRoot().executeUseCase(31038, new AUCParam[] { aucpMod, aucpArrType });
      IObjDef[] arrODs = new IObjDef[arrIWrp.length];
      for (int i = 0; i < arrIWrp.length; i++) {
        if ((arrIWrp[i] instanceof com.quadetro.aris.server.arisom.aris.IObjDef)) {
          arrODs[i] = new AObjDef((com.quadetro.aris.server.arisom.aris.IObjDef)arrIWrp[i], getArisReportRoot());
        }
      }
      return arrODs;
    }
    catch (Throwable thrown)
    {
      handleError("Model.ObjDefListByType(" + arrTypes + ")", thrown, true, true);
    }
    return new IObjDef[0];
  }
  
  public IObjDef[] ObjDefListFilter(int nOccOrNameTypeID)
    throws AArisReportObjectException
  {
    // A single type is wrapped in an array, so this behaves exactly like ObjDefListByTypes with
    // one entry.
    return ObjDefListByTypes(new int[] { nOccOrNameTypeID });
  }
  
  /**
   * Resolves the language for a query. Language-independent attribute types use the independent
   * language. A language ID of -1, or an ID that getLanguageObjectByID rejects, falls back to the
   * DB maintenance language. Returns null after handleError if nothing resolves.
   */
  private ILanguage getCorrectLanguage(int nLanguageID, int nAttrType, String sOpName)
    throws AArisReportObjectException
  {
    ILanguage iLang = null;
    try
    {
      if (getArisReportRoot().isAttrLanIndep(nAttrType)) {
        iLang = getArisReportRoot().getIndepLangunge();
      }
      if (iLang == null)
      {
        if (nLanguageID == -1) {
          iLang = getArisReportRoot().getLanguageObjectDBMaintenance();
        } else {
          try
          {
            iLang = getArisReportRoot().getLanguageObjectByID(nLanguageID);
          }
          catch (AArisReportObjectException e)
          {
            iLang = getArisReportRoot().getLanguageObjectDBMaintenance();
          }
        }
      }
    }
    catch (Throwable thrown)
    {
      handleError(sOpName, thrown, true, true);
      return null;
    }
    if (iLang == null) {
      handleError(sOpName, "cannot resolve language for locale-ID", true);
    }
    return iLang;
  }
  
  public IObjDef[] ObjDefListFilter(String sAttrValue, int nLanguageId)
    throws AArisReportObjectException
  {
    if (!IsValid()) {
      return new IObjDef[0];
    }
    if (sAttrValue == null) {
      return new IObjDef[0];
    }
    // Attribute type 1 is both the lookup key for the language and the attribute that is queried.
    ILanguage iLang = getCorrectLanguage(nLanguageId, 1, "Model.ObjDefListFilter(" + sAttrValue + ", " + nLanguageId + ")");
    try
    {
      AUCParamOID aucpMod = new AUCParamOID(getDelegationObject().getID());
      
      AUCParamOID aucpLang = new AUCParamOID(iLang.getID());
      AUCParamInt auciAttrType = new AUCParamInt(1);
      
      IArisObject[] arrIWrp = getArisReportRoot().executeUseCase(31039, new AUCParam[] { aucpMod, aucpLang, auciAttrType });
      LinkedList lstODs = new LinkedList();
      for (int i = 0; i < arrIWrp.length; i++)
      {
        IAttrTextDef iATD = (IAttrTextDef)arrIWrp[i];
        if (ATextHelper.removeCrLf(iATD.getText()).equals(ATextHelper.removeCrLf(sAttrValue)))
        {
          IHasAttr iHA = iATD.getParent();
          lstODs.add(new AObjDef((com.quadetro.aris.server.arisom.aris.IObjDef)iHA, getArisReportRoot()));
        }
      }
      return (IObjDef[])lstODs.toArray(new IObjDef[lstODs.size()]);
    }
    catch (Throwable thrown)
    {
      getArisReportRoot().getLogger().log(4, "error running Model.ObjDefList(" + sAttrValue + ", " + nLanguageId + "): " + thrown.getLocalizedMessage());
      throw new AArisReportObjectException(getArisReportRoot().getBundle(), 0, "error running Model.ObjDefList(" + sAttrValue + ", " + nLanguageId + "): " + thrown.getLocalizedMessage(), thrown);
    }
  }
  
  public IObjDef[] ObjDefListFilter(String sAttrValue, int nLanguageId, int nOccOrNameTypeID)
    throws AArisReportObjectException
  {
    if (!IsValid()) {
      return new IObjDef[0];
    }
    if (sAttrValue == null) {
      return new IObjDef[0];
    }
    // An empty value means "filter by type only". The two-argument overload has no such shortcut,
    // so there an empty string still goes through text matching.
    if (sAttrValue.length() == 0) {
      return ObjDefListFilter(nOccOrNameTypeID);
    }
    ILanguage iLang = getCorrectLanguage(nLanguageId, 1, "Model.ObjDefListFilter(" + sAttrValue + ", " + nLanguageId + ", " + nOccOrNameTypeID + ")");
    try
    {
      AUCParamOID aucpMod = new AUCParamOID(getDelegationObject().getID());
      
      AUCParamOID aucpLang = new AUCParamOID(iLang.getID());
      AUCParamInt auciAttrType = new AUCParamInt(1);
      AUCParamInt auciOTN = new AUCParamInt(nOccOrNameTypeID);
      
      IArisObject[] arrIWrp = getArisReportRoot().executeUseCase(31040, new AUCParam[] { aucpMod, aucpLang, auciAttrType, auciOTN });
      LinkedList lstODs = new LinkedList();
      for (int i = 0; i < arrIWrp.length; i++)
      {
        IAttrTextDef iATD = (IAttrTextDef)arrIWrp[i];
        if (ATextHelper.removeCrLf(iATD.getText()).equals(ATextHelper.removeCrLf(sAttrValue)))
        {
          IHasAttr iHA = iATD.getParent();
          lstODs.add(new AObjDef((com.quadetro.aris.server.arisom.aris.IObjDef)iHA, getArisReportRoot()));
        }
      }
      return (IObjDef[])lstODs.toArray(new IObjDef[lstODs.size()]);
    }
    catch (Throwable thrown)
    {
      getArisReportRoot().getLogger().log(4, "error running Model.ObjDefList(" + sAttrValue + ", " + nLanguageId + ", " + nOccOrNameTypeID + "): " + thrown.getLocalizedMessage());
      throw new AArisReportObjectException(getArisReportRoot().getBundle(), 0, "error running Model.ObjDefList(" + sAttrValue + ", " + nLanguageId + ", " + nOccOrNameTypeID + "): " + thrown.getLocalizedMessage(), thrown);
    }
  }
  
  public IObjDef[] ObjDefListFilter(int nAttrValue, int nLanguageId, int nOccOrNameTypeID, int nAttrType)
    throws AArisReportObjectException
  {
    // Widened to double and narrowed back to int later for integer base types, so the value
    // round-trips unchanged.
    return ObjDefListFilter((double)nAttrValue, nLanguageId, nOccOrNameTypeID, nAttrType);
  }
  
  public IObjDef[] ObjDefListFilter(double nAttrValue, int nLanguageId, int nOccOrNameTypeID, int nAttrType)
    throws AArisReportObjectException
  {
    if (!IsValid()) {
      return new IObjDef[0];
    }
    ILanguage iLang = getCorrectLanguage(nLanguageId, nAttrType, "Model.ObjDefListFilter(" + nAttrValue + ", " + nLanguageId + ", " + nOccOrNameTypeID + ", " + nAttrType + ")");
    try
    {
      // Slot 2 is left empty here because its type depends on the attribute's base type; the
      // switch below fills it as an int or a double before any use case runs. A fifth slot exists
      // only when a type filter is given, so -1 means "no type filter".
      int nNumParams = 4;
      if (nOccOrNameTypeID != -1) {
        nNumParams++;
      }
      AUCParam[] arrParams = new AUCParam[nNumParams];
      arrParams[0] = new AUCParamOID(getDelegationObject().getID());
      
      arrParams[1] = new AUCParamOID(iLang.getID());
      arrParams[2] = null;
      arrParams[3] = new AUCParamInt(nAttrType);
      if (nOccOrNameTypeID != -1) {
        arrParams[4] = new AUCParamInt(nOccOrNameTypeID);
      }
      IArisObject[] arrIWrp = null;
      switch (getArisReportRoot().getMethod().getIAttributeMethod().getAttrTypeTblEntry(nAttrType).AttrBaseTypeNum)
      {
      case 2: 
      case 3: 
      case 5: 
      case 6: 
        // Base types 2, 3, 5 and 6 are queried as ints, so the fraction is dropped: 3.9 becomes 3
        // and -3.9 becomes -3.
        arrParams[2] = new AUCParamInt((int)nAttrValue);
        if (nOccOrNameTypeID != -1)
        {
          arrIWrp = getArisReportRoot().executeUseCase(31041, arrParams);
          break;
        }
        arrIWrp = getArisReportRoot().executeUseCase(31101, arrParams);
        break;
      case 7: 
      case 8: 
        arrParams[2] = new AUCParamDouble(nAttrValue);
        if (nOccOrNameTypeID != -1)
        {
          arrIWrp = getArisReportRoot().executeUseCase(31042, arrParams);
          break;
        }
        arrIWrp = getArisReportRoot().executeUseCase(31103, arrParams);
        break;
      // Any other base type gives an empty result without a query.
      default: 
        arrIWrp = new IArisObject[0];
      }
      IObjDef[] arrRet = new IObjDef[arrIWrp.length];
      for (int i = 0; i < arrIWrp.length; i++) {
        if ((arrIWrp[i] instanceof com.quadetro.aris.server.arisom.aris.IObjDef)) {
          arrRet[i] = new AObjDef((com.quadetro.aris.server.arisom.aris.IObjDef)arrIWrp[i], getArisReportRoot());
        }
      }
      return arrRet;
    }
    catch (Throwable thrown)
    {
      handleError("Model.ObjDefListFilter(" + nAttrValue + ", " + nLanguageId + ", " + nOccOrNameTypeID + ", " + nAttrType + "): ", thrown, true, true);
    }
    // Reached only after handleError on a failure, and it returns null, not the empty array used
    // elsewhere.
    return null;
  }
  
  public IObjDef[] ObjDefListFilter(String sAttrValue, int nLanguageId, int nOccOrNameTypeID, int nAttrType)
    throws AArisReportObjectException
  {
    if (!IsValid()) {
      return new IObjDef[0];
    }
    if (sAttrValue == null) {
      return new IObjDef[0];
    }
    try
    {
      // Boolean, value-list and numeric base types are turned into a number and handed to the
      // double overload. Every other base type falls through to a text match. Double.parseDouble
      // throws NumberFormatException on empty or non-numeric text; that is not an
      // AMethodException, so it leaves this method uncaught.
      switch (getArisReportRoot().getMethod().getIAttributeMethod().getAttrTypeTblEntry(nAttrType).AttrBaseTypeNum)
      {
      case 2: 
        return ObjDefListFilter((double)AAttrLongDef.getBooleanValueForDbQuery(getArisReportRoot(), nAttrType, sAttrValue), nLanguageId, nOccOrNameTypeID, nAttrType);
      case 7: 
      case 8: 
        return ObjDefListFilter(Double.parseDouble(sAttrValue), nLanguageId, nOccOrNameTypeID, nAttrType);
      case 3: 
        return ObjDefListFilter((double)AAttrLongDef.getAttrValueTypeNum(getArisReportRoot(), nAttrType, sAttrValue), nLanguageId, nOccOrNameTypeID, nAttrType);
      case 5: 
      case 6: 
        return ObjDefListFilter(Double.parseDouble(sAttrValue), nLanguageId, nOccOrNameTypeID, nAttrType);
      }
    }
    catch (AMethodException e)
    {
      handleError("Model.ObjDefListFilter(" + sAttrValue + ", " + nLanguageId + ", " + nOccOrNameTypeID + ", " + nAttrType + "): ", e, true, true);
      return null;
    }
    ILanguage iLang = getCorrectLanguage(nLanguageId, nAttrType, "Model.ObjDefListFilter(" + sAttrValue + ", " + nLanguageId + ", " + nOccOrNameTypeID + ", " + nAttrType + ")");
    
    int nNumParams = 3;
    int nUseCase = 31039;
    if (nOccOrNameTypeID != -1)
    {
      nNumParams++;
      nUseCase = 31040;
    }
    try
    {
      AUCParam[] arrParams = new AUCParam[nNumParams];
      arrParams[0] = new AUCParamOID(getDelegationObject().getID());
      arrParams[1] = new AUCParamOID(iLang.getID());
      // A user-defined attribute type is sent as its GUID, not its int ID, and needs the matching
      // use case: 31039 becomes 31094, and 31040 becomes 31095.
      if (getArisReportRoot().getMethod().getIAttributeMethod().isUserDefinedAttrType(nAttrType))
      {
        if (nUseCase == 31039) {
          nUseCase = 31094;
        } else {
          nUseCase = 31095;
        }
        arrParams[2] = new AUCParamGUID(getArisReportRoot().getMethod().getIMiscMethod().getUserDefinedAttributeGUID(nAttrType));
      }
      else
      {
        arrParams[2] = new AUCParamInt(nAttrType);
      }
      if (nOccOrNameTypeID != -1) {
        arrParams[3] = new AUCParamInt(nOccOrNameTypeID);
      }
      // The query only narrows the candidates. The text comparison below decides the result.
      IArisObject[] arrIWrp = getArisReportRoot().executeUseCase(nUseCase, arrParams);
      LinkedList lstODs = new LinkedList();
      for (int i = 0; i < arrIWrp.length; i++)
      {
        IAttrTextDef iATD = (IAttrTextDef)arrIWrp[i];
        // Both texts go through removeCrLf and are then compared with exact, case-sensitive
        // equals. A definition is added once per matching text attribute.
        if (ATextHelper.removeCrLf(iATD.getText()).equals(ATextHelper.removeCrLf(sAttrValue)))
        {
          IHasAttr iHA = iATD.getParent();
          lstODs.add(new AObjDef((com.quadetro.aris.server.arisom.aris.IObjDef)iHA, getArisReportRoot()));
        }
      }
      return (IObjDef[])lstODs.toArray(new IObjDef[lstODs.size()]);
    }
    catch (Throwable thrown)
    {
      handleError("Model.ObjDefListFilter(" + sAttrValue + ", " + nLanguageId + ", " + nOccOrNameTypeID + ", " + nAttrType + "): ", thrown, true, true);
    }
    return new IObjDef[0];
  }
  
  public IObjDef[] ObjDefListInGroups(IGroup[] arrGroups, boolean bIncludeSubgroups)
    throws AArisReportObjectException
  {
    if (!IsValid()) {
      return new IObjDef[0];
    }
    if (arrGroups == null) {
      return new IObjDef[0];
    }
    try
    {
      IOID[] arrGroupIds = new IOID[arrGroups.length];
      for (int i = 0; i < arrGroups.length; i++) {
        // Each group must be an AGroup; another IGroup implementation fails the cast and goes to
        // handleError.
        arrGroupIds[i] = ((AGroup)arrGroups[i]).getDelegationObject().getID();
      }
      AUCParam[] arrParams = new AUCParam[2];
      arrParams[0] = new AUCParamOID(getDelegationObject().getID());
      
      arrParams[1] = new AUCParamOIDArray(arrGroupIds);
      
      // The subgroup flag only chooses the use case; the parameters are the same.
      int nUseId = bIncludeSubgroups ? 31088 : 31089;
      
      IArisObject[] arrIWrp = getArisReportRoot().executeUseCase(nUseId, arrParams);
      IObjDef[] arrODs = new IObjDef[arrIWrp.length];
      for (int i = 0; i < arrIWrp.length; i++)
      {
        // Every result is cast to IObjDef directly. Unlike ObjDefList, a result of any other kind
        // fails here rather than leaving a null slot.
        com.quadetro.aris.server.arisom.aris.IObjDef iObjDef = (com.quadetro.aris.server.arisom.aris.IObjDef)arrIWrp[i];
        arrODs[i] = new AObjDef(iObjDef, getArisReportRoot());
      }
      return arrODs;
    }
    catch (Throwable thrown)
    {
      handleError("Model.ObjDefListInGroups()", thrown, true, true);
    }
    return new IObjDef[0];
  }
}

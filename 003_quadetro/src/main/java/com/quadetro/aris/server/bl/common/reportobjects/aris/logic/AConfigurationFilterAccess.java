/*
 * Gives report scripts read and write access to the content of one configuration filter: allowed
 * model, object and connection definition types, item-to-model assignments, symbols per model
 * type, connections per model type, attributes per item, and localized names. The filter struct is
 * loaded from the configuration provider on first use and cached; each setter builds a new struct
 * from the cached one with a single part replaced, so edits stay in memory until saveFilterInfos
 * writes the current struct back. Setters for assignments, symbols, connections and attributes
 * first check the values against the method instance from the report root. Static factories check
 * for a system user or the config DB admin password, then create a new filter or find an existing
 * one (optionally copied under a new GUID) and wrap it.
 */
package com.quadetro.aris.server.bl.common.reportobjects.aris.logic;

import com.quadetro.aris.cltech.server.core.sysconfig.VFilter;
import com.quadetro.aris.common.config.AConfigurationInfo;
import com.quadetro.aris.common.config.AConfigurationProviderException;
import com.quadetro.aris.common.config.IBaseInfo;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.AArisReportObjectException;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IConfigurationFilterAccess;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.ICxnInfo;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IUser;
import com.quadetro.aris.server.common.AGUIDGenerator;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.config.AConfigFactory;
import com.quadetro.aris.server.config.IAssignModelToSymbol;
import com.quadetro.aris.server.config.IAssignment;
import com.quadetro.aris.server.config.IAttr;
import com.quadetro.aris.server.config.IConfigurationProvider;
import com.quadetro.aris.server.config.ICxn;
import com.quadetro.aris.server.config.IFilterStruct;
import com.quadetro.aris.server.configimpl.logic.AFilterHelper;
import com.quadetro.aris.server.method.IMethodInstance;

import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class AConfigurationFilterAccess extends AConfigurationFilterInfo implements IConfigurationFilterAccess {
  /**
   * Supplies the method instance used to validate assignments, symbols, connections and
   * attributes, and is handed on to wrappers built by the static factories.
   */
  private AArisReportRoot m_arisReportRoot;
  /**
   * Null until the first getInternalFilterInfos call; after that each setter swaps in a new
   * struct, and it is only persisted by saveFilterInfos.
   */
  private IFilterStruct   m_internalFilterData = null; 

  AConfigurationFilterAccess(AConfigurationInfo info, AArisReportRoot parent) {
    super(info);
    m_arisReportRoot = parent; 
  }
  
  /**
   * Lazy loader that every accessor goes through: the first call fetches by the GUID held in the
   * inherited m_configInfo, and later calls return the cached struct so edits accumulate instead
   * of being reloaded. Provider errors are rethrown with code 0.
   */
  private IFilterStruct getInternalFilterInfos() throws AArisReportObjectException {
    if (m_internalFilterData != null)
      return m_internalFilterData;
    
    IConfigurationProvider configProvider = AConfigFactory.create(); 
    try {
      m_internalFilterData = configProvider.getIWindowsClient().getFilter(m_configInfo.getGUID());
    } catch (AConfigurationProviderException e) { 
      throw new AArisReportObjectException(0, "Cannot access filter data: ", e);
    } 
    return m_internalFilterData; 
  }
  
  /**
   * Loads the struct if it was never touched, then stores it under the struct's own GUID; it
   * returns true on success and throws otherwise, so false is never returned.
   */
  public boolean saveFilterInfos() throws AArisReportObjectException {
    try {
      IConfigurationProvider configProvider = AConfigFactory.create(); 
      IFilterStruct fs = getInternalFilterInfos();
      configProvider.getIWindowsClient().setFilter(fs.getGuid(), fs);
      return true; 
    } catch (AConfigurationProviderException e) { 
      throw new AArisReportObjectException(0, "ConfigurationFilter.saveFilterInfos(): Cannot save filter data: ", e);
    } 
  }
  
  public boolean setFilterType(boolean evaluationFilter) throws AArisReportObjectException {
    IFilterStruct fs = getInternalFilterInfos();
    // The ten positional arguments used by every setter are: GUID, localized infos, group id,
    // model types, connection defs, object types, assignments, model symbols, connections,
    // attributes; the evaluation flag maps to group id 1 or 0.
    m_internalFilterData = AFilterHelper.create(fs.getGuid(), fs.getInfo(), evaluationFilter ? 1 : 0, fs.getModelTypes(), fs.getCxnDefs(), fs.getObjTypes(), fs.getModelItems(), fs.getModelSymbols(), fs.getCxns(), fs.getAttrs());
    return true;
  }
  
  public int[] getAllowedModels() throws AArisReportObjectException {
    IFilterStruct fs = getInternalFilterInfos();
    return fs.getModelTypes();
  }

  /**
   * Replaces the whole list without checking it against the method, as do setAllowedObjectDefs and
   * setAllowedCxnDefs.
   */
  public boolean setAllowedModels(int[] modeltypes) throws AArisReportObjectException {
    IFilterStruct fs = getInternalFilterInfos();
    m_internalFilterData = AFilterHelper.create(fs.getGuid(), fs.getInfo(), fs.getGroupId(), modeltypes, fs.getCxnDefs(), fs.getObjTypes(), fs.getModelItems(), fs.getModelSymbols(), fs.getCxns(), fs.getAttrs());
    return true;
  }

  public int[] getAllowedObjectDefs() throws AArisReportObjectException {
    IFilterStruct fs = getInternalFilterInfos();
    return fs.getObjTypes();
  }

  public boolean setAllowedObjectDefs(int[] objectDefs) throws AArisReportObjectException {
    IFilterStruct fs = getInternalFilterInfos();
    m_internalFilterData = AFilterHelper.create(fs.getGuid(), fs.getInfo(), fs.getGroupId(), fs.getModelTypes(), fs.getCxnDefs(), objectDefs, fs.getModelItems(), fs.getModelSymbols(), fs.getCxns(), fs.getAttrs());
    return true;
  }

  public int[] getAllowedCxnDefs() throws AArisReportObjectException {
    IFilterStruct fs = getInternalFilterInfos();
    return fs.getCxnDefs();
  }

  public boolean setAllowedCxnDefs(int[] cxnDefs) throws AArisReportObjectException {
    IFilterStruct fs = getInternalFilterInfos();
    m_internalFilterData = AFilterHelper.create(fs.getGuid(), fs.getInfo(), fs.getGroupId(), fs.getModelTypes(), cxnDefs, fs.getObjTypes(), fs.getModelItems(), fs.getModelSymbols(), fs.getCxns(), fs.getAttrs());
    return true;
  }

  /**
   * Returns the model type numbers of every assignment whose item kind and item type both match,
   * in stored order and with duplicates kept. Example: stored (kind 1, type 5, model 10), (1, 5,
   * 12), (1, 6, 10) with arguments (1, 5) gives [10, 12]; no match gives an empty array.
   */
  public int[] getAllowedAssignments(int itemKind, int itemType) throws AArisReportObjectException {
    IFilterStruct fs = getInternalFilterInfos();
    IAssignment[] assignments = fs.getModelItems();
    LinkedList<Integer> results = new LinkedList<Integer>();
    for (IAssignment assignment : assignments)
      if (assignment.getItemKindNum() == itemKind && assignment.getItemTypeNum() == itemType)
        results.add(assignment.getModelTypeNum());
    // Unboxes the collected values into a primitive array sized to the match count.
    int[] resultArray = new int[results.size()]; 
    Iterator<Integer> it = results.iterator();
    int count = 0;
    while (it.hasNext()) {
      resultArray[count++] = it.next().intValue();
    }
    
    return resultArray;
  }
  /**
   * Drops the assignments of every item kind and type, keeping all other parts of the filter.
   */
  public boolean clearAllowedAssignments() {
    IFilterStruct fs = getInternalFilterInfos();
    m_internalFilterData = AFilterHelper.create(fs.getGuid(), fs.getInfo(), fs.getGroupId(), fs.getModelTypes(), fs.getCxnDefs(), fs.getObjTypes(), new IAssignment[0], fs.getModelSymbols(), fs.getCxns(), fs.getAttrs());
    return true;
  }

  
  public boolean addAllowedAssignment(int itemKind, int itemType, int modelType) throws AArisReportObjectException {
    {
      // The method lists the model types assignable to this item kind and type; anything else
      // throws with code -1 before the struct is touched.
      if (m_arisReportRoot.getMethod().getIObjectMethod().getAllowedAssignableModels(itemKind, itemType).contains(modelType) == false)
        throw new AArisReportObjectException(-1, "ConfigurationFilterInfo.addAllowedAssignment: Model type " + modelType + " is not allowed.");
    }
    {
      IFilterStruct fs = getInternalFilterInfos();
      IAssignment[] oldItems = fs.getModelItems();
      // Copies the old assignments into an array one slot longer and puts the new one last; no
      // duplicate check is made, so adding the same triple twice stores it twice.
      IAssignment[] newItems = new IAssignment[oldItems.length + 1];
      System.arraycopy(oldItems, 0, newItems, 0, oldItems.length);
      newItems[newItems.length - 1] = AFilterHelper.createAssignment(itemKind, itemType, modelType);
      m_internalFilterData = AFilterHelper.create(fs.getGuid(), fs.getInfo(), fs.getGroupId(), fs.getModelTypes(), fs.getCxnDefs(), fs.getObjTypes(), newItems, fs.getModelSymbols(), fs.getCxns(), fs.getAttrs());
      return true;
    }
  }
  
  /**
   * Returns the symbol numbers stored for the given model type, in stored order; empty when none.
   */
  public int[] getAllowedModelSymbols(int modeltype) throws AArisReportObjectException {
    IFilterStruct fs = getInternalFilterInfos();
    IAssignModelToSymbol[] mtss = fs.getModelSymbols();
    LinkedList<Integer> results = new LinkedList<Integer>();
    for (IAssignModelToSymbol mts : mtss)
      if (mts.getModelTypeNum() == modeltype) 
        results.add(mts.getSymbolNum());
    int[] resultArray = new int[results.size()]; 
    Iterator<Integer> it = results.iterator();
    int count = 0;
    while (it.hasNext()) {
      resultArray[count++] = it.next().intValue();
    }
    
    return resultArray;
  }
  
  /**
   * Replaces the symbols of one model type. All symbols are validated before anything changes, so
   * one bad symbol leaves the filter as it was; an empty array removes that model type's symbols.
   */
  public boolean setAllowedModelSymbols(int modelType, int[] symbols) throws AArisReportObjectException {
    {
      List<Integer> modelSymbols = m_arisReportRoot.getMethod().getIModelMethod().getAllowedSymbolsToModel(modelType, false);
      Set<Integer> allowedSymbols = new HashSet<Integer>();
      for (Integer i : modelSymbols)
        allowedSymbols.add(i);
      
      for (int symbol : symbols) {
        if (allowedSymbols.contains(symbol) == false)
          throw new AArisReportObjectException(-1, "ConfigurationFilterInfo.setAllowedModelSymbols: Symbol " + symbol + " is not allowed in model type " + modelType); 
      }
    }
    {
      IFilterStruct fs = getInternalFilterInfos();
      IAssignModelToSymbol[] mtss = fs.getModelSymbols();
      LinkedList<IAssignModelToSymbol> newItems = new LinkedList<IAssignModelToSymbol>();
      // Keeps entries of other model types unchanged and in their old order.
      for (IAssignModelToSymbol mts : mtss)
        if (mts.getModelTypeNum() != modelType) 
          newItems.add(mts);
      int pos = 0;
      for (int symbol : symbols) {
        // New entries get positions 0..n-1 in argument order; symbols [7, 9] for model type 3
        // become (3, 7, 0) and (3, 9, 1).
        newItems.add(AFilterHelper.create(modelType, symbol, pos++));
      }
      m_internalFilterData = AFilterHelper.create(fs.getGuid(), fs.getInfo(), fs.getGroupId(), fs.getModelTypes(), fs.getCxnDefs(), fs.getObjTypes(), fs.getModelItems(), newItems.toArray(new IAssignModelToSymbol[newItems.size()]), fs.getCxns(), fs.getAttrs());
    }
    
    return true;
  }

  /**
   * Holds a connection as base type, source symbol and target symbol; setAllowedModelConnections
   * reads these fields directly.
   */
  private class ACxnInfo implements ICxnInfo {
    private int nCxnBaseType; 
    private int nSourceSymbol; 
    private int nTargetSymbol;
    
    private ACxnInfo(int cxnBaseType, int source, int target) {
      nCxnBaseType = cxnBaseType; 
      nSourceSymbol = source;
      nTargetSymbol = target;
    }
    
    public int getCxnBaseType() {
      return nCxnBaseType;
    }
    public int getSourceSymbol() {
      return nSourceSymbol;
    }
    public int getTargetSymbol() {
      return nTargetSymbol;
    } 
  }
  
  /**
   * Public way for callers to build an ACxnInfo, whose constructor is private.
   */
  public ICxnInfo createCxnInfo(int cxnBaseType, int sourceSymbol, int targetSymbol) {
    return new ACxnInfo(cxnBaseType, sourceSymbol, targetSymbol);
  }

  /**
   * Turns each stored connection of the model type into an ACxnInfo, leaving out its stored
   * position.
   */
  public ICxnInfo[] getAllowedModelConnections(int modelType) throws AArisReportObjectException {
    IFilterStruct fs = getInternalFilterInfos();
    ICxn[] cxns = fs.getCxns();
    LinkedList<ICxnInfo> results = new LinkedList<ICxnInfo>();
    for (ICxn cxn : cxns) {
      if (cxn.getModelType() == modelType) 
        results.add(new ACxnInfo(cxn.getCxnBaseType(), cxn.getSrcSymbolNum(), cxn.getDestSymbolNum()));
    }
    return results.toArray(new ICxnInfo[results.size()]);
  }
  
  /**
   * Replaces the connections of one model type, checking each entry in turn; a failure in the loop
   * throws before m_internalFilterData is assigned, so the cached filter is left unchanged.
   */
  public boolean setAllowedModelConnections(int modelType, ICxnInfo[] connections) throws AArisReportObjectException {
    {
      IFilterStruct fs = getInternalFilterInfos();
      ICxn[] oldConnections = fs.getCxns();
      
      LinkedList<ICxn> newItems = new LinkedList<ICxn>();
      // Connections of other model types are carried over as they are.
      for (ICxn cxn : oldConnections)
        if (cxn.getModelType() != modelType) 
          newItems.add(cxn);
      IMethodInstance methodInstance = m_arisReportRoot.getMethod();
      
      List<Integer> modelSymbols = methodInstance.getIModelMethod().getAllowedSymbolsToModel(modelType, false);
      Set<Integer> allowedSymbols = new HashSet<Integer>();
      for (Integer i : modelSymbols)
      allowedSymbols.add(i);
      
      int counter = 0;
      for (ICxnInfo cxn0 : connections) {
        // The cast throws ClassCastException for any ICxnInfo not made by this class, so callers
        // must use createCxnInfo or getAllowedModelConnections.
        ACxnInfo cxn = (ACxnInfo)cxn0; 
        // Both ends must be symbols the method allows in this model type.
        if (allowedSymbols.contains(cxn.nSourceSymbol) == false)
          throw new AArisReportObjectException(-1, "ConfigurationFilterInfo.setAllowedModelConnections: Symbol " + cxn.nSourceSymbol + " is not allowed in model type " + modelType);
        if (allowedSymbols.contains(cxn.nTargetSymbol) == false)
          throw new AArisReportObjectException(-1, "ConfigurationFilterInfo.setAllowedModelConnections: Symbol " + cxn.nTargetSymbol + " is not allowed in model type " + modelType);
        
        // The base type must also be among the connections the method allows from this source
        // symbol to this target symbol.
        if (methodInstance.getIConnectionMethod().getAllowedCxns(modelType, cxn.nSourceSymbol, cxn.nTargetSymbol).contains(cxn.nCxnBaseType) == false)
          throw new AArisReportObjectException(-1, "ConfigurationFilterInfo.setAllowedModelConnections: Connection " + cxn.nCxnBaseType +"(" + cxn.nSourceSymbol + "->" + cxn.nTargetSymbol + ") is not allowed in model type " + modelType);
        
        // Positions count 0..n-1 in the order of the given array.
        newItems.add(AFilterHelper.create(modelType, cxn.nCxnBaseType, cxn.nSourceSymbol, cxn.nTargetSymbol, counter++));
      }
      
      m_internalFilterData = AFilterHelper.create(fs.getGuid(), fs.getInfo(), fs.getGroupId(), fs.getModelTypes(), fs.getCxnDefs(), fs.getObjTypes(), fs.getModelItems(), fs.getModelSymbols(), newItems.toArray(new ICxn[newItems.size()]), fs.getAttrs());
    }
    
    return true;
  }
  
  /**
   * Returns the attribute type numbers stored for the exact item kind and type pair, in stored
   * order; empty when none.
   */
  public int[] getAllowedItemAttributes(int itemKind, int itemType) throws AArisReportObjectException {
    IFilterStruct fs = getInternalFilterInfos();
    IAttr[] attrs = fs.getAttrs();
    LinkedList<Integer> results = new LinkedList<Integer>();
    for (IAttr attr : attrs)
      if (attr.getItemKind() == itemKind && attr.getItemTypeNum() == itemType)
        results.add(attr.getAttrTypeNum());
    int[] resultArray = new int[results.size()]; 
    Iterator<Integer> it = results.iterator();
    int count = 0;
    while (it.hasNext()) {
      resultArray[count++] = it.next().intValue();
    }
    
    return resultArray;
  }

  public boolean setAllowedItemAttributes(int itemKind, int itemType, int[] attributeTypes) throws AArisReportObjectException {
    IFilterStruct fs = getInternalFilterInfos();
    IAttr[] attrs = fs.getAttrs();
    LinkedList<IAttr> newItems = new LinkedList<IAttr>();
    for (IAttr attr : attrs) {
      // Together with the inner test, this keeps every attribute unless both kind and type match
      // the pair being replaced.
      if (attr.getItemKind() != itemKind) 
        newItems.add(attr);
      else {
        if (attr.getItemTypeNum() != itemType) 
          newItems.add(attr);
      }
    }
    // Each new attribute is checked against this set inside the loop; a rejected one throws before
    // the struct is replaced, leaving the cached filter unchanged.
    Set<Integer> allowedAttributes =  m_arisReportRoot.getMethod().getIAttributeMethod().getAllowedAttrTypeNums(itemKind, itemType, false);

    int pos = 0; 
    for (int newAttribute : attributeTypes) {
      if (allowedAttributes.contains(newAttribute) == false) 
        throw new AArisReportObjectException(-1, "ConfigurationFilterInfo.setAllowedItemAttributes: Attribute " + newAttribute + " is not allowed for (" +itemKind+ "," +itemType + ")");
      // Positions run 0..n-1 in argument order.
      newItems.add(AFilterHelper.create(itemKind, itemType, newAttribute, pos++));
    }
    m_internalFilterData = AFilterHelper.create(fs.getGuid(), fs.getInfo(), fs.getGroupId(), fs.getModelTypes(), fs.getCxnDefs(), fs.getObjTypes(), fs.getModelItems(), fs.getModelSymbols(), fs.getCxns(), newItems.toArray(new IAttr[newItems.size()]));
    return true;
  }

  /**
   * Matches the locale exactly and returns an empty string when no entry has it; there is no
   * fallback to another locale.
   */
  public String getName(int localeId) {
    IBaseInfo[] infos = getInternalFilterInfos().getInfo();
    for (IBaseInfo info : infos) {
      if (info.getLocaleId() == localeId)
        return info.getName();
    }
    return "";
  }

  public String getDescription(int localeId) {
    IBaseInfo[] infos = getInternalFilterInfos().getInfo();
    for (IBaseInfo info : infos) {
      if (info.getLocaleId() == localeId)
        return info.getDesc();
    }
    return "";
  }

  /**
   * Replaces the name and description of the entry with this locale, or appends a new entry if
   * none has it. Example: entries for locales A and B with locale C give three entries, C last.
   */
  public boolean setNameAndDescription(int localeId, String name, String description) {
    IFilterStruct fs = getInternalFilterInfos();
    IBaseInfo[] alleInfos = fs.getInfo();
    // finals starts as the same array returned by getInfo, so a matching entry is overwritten in
    // that array before the new struct is built.
    IBaseInfo[] finals = alleInfos;
    boolean found = false;
    for (int i = 0; i < finals.length; i++) {
      if (finals[i].getLocaleId() == localeId) {
        finals[i] = AFilterHelper.create(name, description, localeId);
        found = true;
      }
    }

    if (!found) {
      finals = new IBaseInfo[alleInfos.length + 1];
      System.arraycopy(alleInfos, 0, finals, 0, alleInfos.length);
      finals[finals.length - 1] = AFilterHelper.create(name, description, localeId);
    }
    m_internalFilterData = AFilterHelper.create(fs.getGuid(), finals, fs.getGroupId(), fs.getModelTypes(), fs.getCxnDefs(), fs.getObjTypes(), fs.getModelItems(), fs.getModelSymbols(), fs.getCxns(), fs.getAttrs());
    return true;
  }

  
  
  /**
   * Builds a struct with a freshly generated GUID, one localized entry, group id 1 or 0 and all
   * lists empty, then adds it through the provider. Returns null if the provider returns no GUID;
   * otherwise the wrapper uses the GUID returned by the provider.
   */
  private static IConfigurationFilterAccess internalCreateConfigurationFilter(AArisReportRoot arisReportRoot, int localeId, String name, String description, boolean evaluationFilter) throws AArisReportObjectException {
    IConfigurationProvider configProvider = AConfigFactory.create(); 
    
    IBaseInfo info = AFilterHelper.create(name, description, localeId);
    
    IFilterStruct filterInfo = AFilterHelper.create(AGUIDGenerator.theInstance().createNewGUID(), new IBaseInfo[] {info}, evaluationFilter ? 1 : 0, new int[] {}, new int[] {}, new int[] {}, new IAssignment[] {}, new IAssignModelToSymbol[] {}, new ICxn[] {}, new IAttr[] {});
    try {
      IGUID guid = configProvider.getIWindowsClient().addFilter(filterInfo);
      if (guid == null)
        return null;
      // The info type 1 or 0 mirrors the group id, so isEvaluationFilter on the result matches the
      // requested flag.
      AConfigurationInfo subInfo = new AConfigurationInfo(evaluationFilter ? (short) 1 : (short) 0);
      subInfo.setName(name);
      subInfo.setDescription(description);
      subInfo.setGUID(guid);
      
      return new AConfigurationFilterAccess(subInfo, arisReportRoot);
    } catch (AConfigurationProviderException ex) {
      throw new  AArisReportObjectException(0, "error calling ArisData.createConfigurationFilter():", ex); 
    }
  }

  private static IConfigurationFilterAccess internalModifyConfigurationFilter(AArisReportRoot arisReportRoot, String filterGUID, boolean newFilterFromScratch) {
    // The locale comes from the DB locale id and is used only for the filter listing below.
    Locale iLocale = arisReportRoot.getUserObjectManager().getMethodLocale(arisReportRoot.getDBLocaleID());
    try {
      IConfigurationProvider configProvider = AConfigFactory.create(); 
      IGUID guid = AServerRuntime.theInstance().getGUIDFactory().createGUID(filterGUID);
    
      if (newFilterFromScratch) {
        // store a copy of the existing filter under a new GUID and work on that copy
        IFilterStruct fs = configProvider.getIWindowsClient().getFilter(guid);
        // The copy's GUID field is set directly to a new GUID, and a second copy is passed to
        // addFilter; guid then holds the returned GUID, so the lookup below finds the copy rather
        // than the original.
        VFilter newFs = AFilterHelper.copy(fs); 
        newFs.m_Guid = AGUIDGenerator.theInstance().createNewGUID().toBytes();
        guid = configProvider.getIWindowsClient().addFilter(AFilterHelper.copy(newFs));
      }
      
      // Scans the listed filter infos for the one with this GUID.
      Iterator<?> it = configProvider.getIFilter().getFilterInfos(iLocale).iterator();
      while (it.hasNext()) {
        AConfigurationInfo info = (AConfigurationInfo) it.next();
        if (info.getGUID().equals(guid)) 
          return new AConfigurationFilterAccess(info, arisReportRoot);
      }
    } catch (AConfigurationProviderException ex) {
      throw new  AArisReportObjectException(0, "error calling ArisData.modifyConfigurationFilter():", ex); 
    }
    // Reached when no listed filter has the GUID.
    return null;
  }

  /**
   * Each factory has two overloads: one requires a system user, the other requires the config DB
   * admin password; both share the internal worker.
   */
  static IConfigurationFilterAccess createConfigurationFilter(AArisReportRoot arisReportRoot, IUser user, int localeId, String filterName, String filterDescription, boolean evaluationFilter) throws AArisReportObjectException {
    if (!user.IsSystemUser())
      throw new  AArisReportObjectException(0, "Only 'system' users are allowed to call ArisData.createConfigurationFilter()!"); 
    return internalCreateConfigurationFilter(arisReportRoot, localeId, filterName, filterDescription, evaluationFilter);
  }
  static IConfigurationFilterAccess createConfigurationFilter(AArisReportRoot arisReportRoot, String userPassword, int localeId, String filterName, String filterDescription, boolean evaluationFilter) throws AArisReportObjectException {
    IConfigurationProvider configProvider = AConfigFactory.create(); 
    try {
      // A provider error during the password check is wrapped apart from a failed check.
      if (!configProvider.getIWindowsClient().checkConfigDBAdminPasswd(userPassword))
        throw new  AArisReportObjectException(0, "Only 'system' users are allowed to call ArisData.createConfigurationFilter()!"); 
    } catch (AConfigurationProviderException e) {
      throw new  AArisReportObjectException(0, "Error calling ArisData.createConfigurationFilter():", e); 
    }
    
    return internalCreateConfigurationFilter(arisReportRoot, localeId, filterName, filterDescription, evaluationFilter);
  }
  
  /**
   * Same gate as createConfigurationFilter, delegating to the modify worker.
   */
  static IConfigurationFilterAccess modifyConfigurationFilter(AArisReportRoot arisReportRoot, IUser user, String guid, boolean newFilterFromScratch) {
    if (!user.IsSystemUser())
      throw new  AArisReportObjectException(0, "Only 'system' users are allowed to call ArisData.modifyConfigurationFilter()!"); 

    return internalModifyConfigurationFilter(arisReportRoot, guid, newFilterFromScratch);
  }
  
  static IConfigurationFilterAccess modifyConfigurationFilter(AArisReportRoot arisReportRoot, String password, String guid, boolean newFilterFromScratch) {
    IConfigurationProvider configProvider = AConfigFactory.create();
    try {
      if (!configProvider.getIWindowsClient().checkConfigDBAdminPasswd(password))
        throw new  AArisReportObjectException(0, "Only 'system' users are allowed to call ArisData.modifyConfigurationFilter()!"); 
    } catch (AConfigurationProviderException e) {
      throw new  AArisReportObjectException(0, "Error calling ArisData.modifyConfigurationFilter():", e); 
    }

    return internalModifyConfigurationFilter(arisReportRoot, guid, newFilterFromScratch);
  }

  
}

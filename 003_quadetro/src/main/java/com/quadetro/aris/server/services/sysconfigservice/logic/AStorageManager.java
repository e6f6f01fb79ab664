/*
 * Acts as the server's entry point to stored configuration. It hands out content, language and
 * method extension data fetched from the content data factory. Lookups, backup, restore and GUID
 * queries go to the data handler created in the constructor, which is registered back with this
 * manager. Most operations walk every file in the content map, pick template, filter, chart, query
 * or font handling by numeric type, and either ask each file whether an object is still referenced
 * or remove it there. reloadStorage reloads method extension, languages and content in that order,
 * then turns user attribute numbers found in them into user attributes.
 */
package com.quadetro.aris.server.services.sysconfigservice.logic;

import com.quadetro.aris.common.datatypes.AXIHelper;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.method.AUserAttr2GuidMapping;
import com.quadetro.aris.common.versioning.AArchiveSequenceInfo;
import com.quadetro.aris.common.versioning.IArchiveSequenceInfo;
import com.quadetro.aris.server.common.cfg.AArisServerCfgReader;
import com.quadetro.aris.server.services.sysconfigservice.logic.IContentData.IContent;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AAttr;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AAttrPort;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AAttrStyle;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.ABaseInfo;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.ABaseQuery;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AChartDef;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.ACompleteUserDefModel;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.ACompleteUserDefSymbol;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AFilter;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AFont;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AFontStyle;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AIconAttrAssignment;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AInfo;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AMethodExtension;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.ANameStruct;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.ANestedQuery;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AQuery;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.ATemplate;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.ATemplateCxn;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.ATemplateSymbol;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AUserAttr;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AUserDefAttr;
import com.quadetro.aris.server.services.sysconfigservice.util.AHelper;
import com.quadetro.aris.server.services.sysconfigservice.util.ARestoreHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class AStorageManager implements IStorageManager
{  

  /**
   * Load strategy codes; the static block below picks one of them for the whole process.
   */
  public static final short LS_ALL      = 0;
  public static final short LS_ONDEMAND = 1;
  /**
   * Written only by the static initializer, so it stays LS_ALL unless the configuration reports
   * load on demand at class loading.
   */
  private static short m_shLoadStrategie = LS_ALL;
  
  static {
     // Any exception while reading the configuration is swallowed, so class loading never fails
     // here and the strategy keeps its LS_ALL default.
     try {
        if (AArisServerCfgReader.theInstance().isLoadOnDemand()) {
           m_shLoadStrategie = LS_ONDEMAND;         
        }
     } catch (Exception ex) {
        // doesn't matter what was happened. Default is used ==> LS_ALL 
     }
  }
  
  /**
   * Assigned in the constructor; it serves type-5 storage lookups, storage info, backup, restore
   * and the GUID lookups at the end of the class.
   */
  private IDataHandler m_DataHandler = null;

  public AStorageManager() {
	  m_DataHandler = ADataHandlerFactory.getDataHandler();
      // Registers this manager with the handler so the two are linked both ways.
      m_DataHandler.setStorageManager(this);
  }

  /**
   * Fetched from the factory on each call instead of being kept in a field, so each call sees the
   * content instance the factory currently holds.
   */
  private IContentData _getContent() {
    return AContentDataHandler.getContentDataFactory().getContent();
  }

  private ILanguageData _getLanguageData() {
    return AContentDataHandler.getContentDataFactory().getLanguageData();
  }

  /**
   * Method extension data is fetched per archive sequence info; this class asks almost only for
   * the working area.
   */
  private IMethodExtensionData _getMethodExtensionData(IArchiveSequenceInfo asi) {
    return AContentDataHandler.getContentDataFactory().getMethodExtensionData(asi);
  }
  
  /**
   * Any exception in any step aborts the remaining steps and is only logged, so a failing language
   * load also skips the content reload and the user attribute creation.
   */
  public void reloadStorage () {
    try {
      // Each data set is fully loaded and saved back before the next one is touched.
      IMethodExtensionData methxExt = getMethodExtensionData (AArchiveSequenceInfo.WORKING_AREA);
      ((AMethodExtensionData)methxExt).loadAll ();
      methxExt.save();
      
      ILanguageData langData = getLanguageData ();
      ((ALanguageData)langData).loadAll ();
      langData.save();
      
      IContentData content =getContent();
      // The content is refreshed and then fully loaded; createUserAttrsFromFormerFreeAttrs later
      // scans this loaded map.
      content.refreshContent();
      ((AContentData)content).loadAll ();

      // Only after an old restore merge: among method extension names with item kind 3, a name
      // with 1059 becomes 1058 and one with 1058 becomes 1059; the else-if keeps a value just
      // changed from being changed back in the same pass.
      if (ARestoreHelper.isOldRestoreMerge()) {
         for (ANameStruct nameStruct : methxExt.getMethodExtNames()) {
            if (nameStruct.m_nItemKind == 3) {
               // after an old restore merge the types 1059 and 1058 are swapped
               if (nameStruct.m_lItemTypeNum == 1059) {
                  nameStruct.m_lItemTypeNum = 1058;
               }
               else if (nameStruct.m_lItemTypeNum == 1058) {
                  nameStruct.m_lItemTypeNum = 1059;
               }
            }
         }
         // Clearing the flag keeps a later reload from swapping the numbers a second time.
         ARestoreHelper.setOldRestoreMerge (false);
      }

      // Runs last because it reads both the reloaded method extension and the loaded content map.
      createUserAttrsFromFormerFreeAttrs((AMethodExtension) methxExt.getContentData (), content);
    }
    catch (Exception ex) {
      Logger.getLogger("com.quadetro.aris.server.CannotBe").log (Level.SEVERE, "Cannot be! ", ex);
    }
  }
  
  /**
   * Collects all former free attributes, i.e. attribute type numbers recognized as user attributes by
   * AUserAttr2GuidMapping, from:
   * - the storage files in the internal cache (templates, filters, charts, queries)
   * - the method extension
   * 
   * and creates user attributes for them.
   * 
   * @param methxOfServer 
   * @param content
   */  
  private void createUserAttrsFromFormerFreeAttrs(AMethodExtension methxOfServer, IContentData content) {
     int[] formerFreeAttrs = null;
     // A set, so a type number found in several files, or in files and the method extension, is
     // passed on only once.
     Set<Integer> tempSet = new HashSet<Integer>(0);
     // The content map's keys are not all GUIDs; String keys are skipped and every other key is
     // cast to IGUID.
     IContent cont = (IContent) content.getContentData();
   
     //collect attributes from the storage files
     for (Object guid : cont.getMap().keySet()) {
        if (guid instanceof String) continue; //we only want GUIDs
        // A null entry is tolerated, since getFormerFreeAttributesFromStorageFile returns an empty
        // set for it.
        AStorageFile file = (AStorageFile) cont.get((IGUID) guid); //Take it from the internal cache
        tempSet.addAll(getFormerFreeAttributesFromStorageFile(file));
     }

     tempSet.addAll(getFormerFreeAttributesFromMethodExtension(methxOfServer));

     // Set to array to list; the order follows HashSet iteration and is therefore unspecified.
     int i=0;
     formerFreeAttrs = new int[tempSet.size ()];
     for (int attrMapToFreeAttrTypenum : tempSet) {
        formerFreeAttrs[i] = attrMapToFreeAttrTypenum;
        i++;
     }

     ArrayList<Integer> formerFreeAttrsList = new ArrayList<Integer>();
     for (int attr : formerFreeAttrs) {
        formerFreeAttrsList.add(attr);
     }
     // With no numbers found the helper is still called, with an empty list.
     AFreeUserDefAttributeHelper.createFreeUserAttributes (formerFreeAttrsList
                                                         , getMethodExtensionData(AArchiveSequenceInfo.WORKING_AREA)
                                                         , methxOfServer
                                                         , true
                                                         , true
                                                         , false
                                                         , AArchiveSequenceInfo.WORKING_AREA);
  }
  
  /**
   * Takes names of item kind 2 and, from every user attribute, both its attribute type and its
   * group type number; a number is kept only when AUserAttr2GuidMapping.isUserAttr accepts it.
   */
  private Collection<? extends Integer> getFormerFreeAttributesFromMethodExtension(AMethodExtension methxOfServer) {
     Set<Integer> formerFreeAttrs = new HashSet<Integer>();
     //ANameStruct:   public int m_nItemKind;
     //ANameStruct:   public int m_lItemTypeNum;
     for (ANameStruct nameStruct : methxOfServer.m_lstName) {
        if (nameStruct.m_nItemKind == 2) {
           if (AUserAttr2GuidMapping.isUserAttr (nameStruct.m_lItemTypeNum)) {
              formerFreeAttrs.add(nameStruct.m_lItemTypeNum);
           }
        }
     }
     //AUserAttr:  public int m_nAttrTypeNum;
     //AUserAttr:  public int m_nAttrGroupTypeNum;
     for (AUserAttr userAttr : methxOfServer.m_lstUserAttr) {
        if (AUserAttr2GuidMapping.isUserAttr (userAttr.m_nAttrTypeNum)) {
           formerFreeAttrs.add(userAttr.m_nAttrTypeNum);
        }
        if (AUserAttr2GuidMapping.isUserAttr (userAttr.m_nAttrGroupTypeNum)) {
           formerFreeAttrs.add(userAttr.m_nAttrGroupTypeNum);
        }
     }
     return formerFreeAttrs;
  }
  
  /**
   * Dispatches on the file's type: 4 is read as template, 6 as filter, 3 as chart definition and 8
   * to 12 as query; a null file or any other type gives an empty set.
   */
  private Set<Integer> getFormerFreeAttributesFromStorageFile(AStorageFile file) {
     if (file==null) return new HashSet<Integer>();
     
     switch (file.getType ()) {     
       case 4:
          return getFormerFreeAttributesFromTemplate((ATemplateData) file);
       case 6:
          return getFormerFreeAttributesFromFilter((AFilterData) file);
       case 3:
          return getFormerFreeAttributesFromChart((AChartDefData) file);
       case 8:
       case 9:
       case 10:
       case 11:
       case 12:
          return getFormerFreeAttributesFromQuery((AQueryData) file);
       default:
          return new HashSet<Integer>();
     }  
  }
  
  private Set<Integer> getFormerFreeAttributesFromQuery(AQueryData query) {
     Set<Integer> formerFreeAttrs = new HashSet<Integer>();
     ABaseQuery qry = (ABaseQuery)query.getContentData ();
     // Nested queries contribute nothing; every other query is read as AQuery and its attribute
     // type list is scanned.
     if (qry instanceof ANestedQuery) {
        return formerFreeAttrs;
     }

     //m_lstAttrTypeNums
     for (int attr : ((AQuery) qry).m_lstAttrTypeNums) {
        if (AUserAttr2GuidMapping.isUserAttr (attr)) {
           formerFreeAttrs.add(attr);
        }
     }

     return formerFreeAttrs;
  }
  
  private Set<Integer> getFormerFreeAttributesFromChart(AChartDefData chart) {
     Set<Integer> formerFreeAttrs = new HashSet<Integer>();
     // Only the chart's attribute type list is scanned.
     AChartDef chartData = (AChartDef) chart.getContentData();

     //m_lstAttrTypeNum
     for (int attr : chartData.m_lstAttrTypeNum) {
        if (AUserAttr2GuidMapping.isUserAttr (attr)) {
           formerFreeAttrs.add(attr);
        }        
     }

     return formerFreeAttrs;
  }
  
  private Set<Integer> getFormerFreeAttributesFromTemplate(ATemplateData template) {
     Set<Integer> formerFreeAttrs = new HashSet<Integer>();
     ATemplate templ = (ATemplate) template.getContentData();

     //ATemplateCxn:   public ArrayList<AAttrPort> m_lstAttrPort; -AND-  public ArrayList<AAttrStyle> m_lstAttrStyle;
     //ATemplateSymbol:   public ArrayList<AAttrPort>  m_lstAttrPort; -AND-  public ArrayList<AAttrStyle> m_lstAttrStyle;
     for (ATemplateCxn templCxn : templ.m_lstCxn) {
        for (AAttrPort attrPort : templCxn.m_lstAttrPort) {
           if (AUserAttr2GuidMapping.isUserAttr (attrPort.m_nAttrType)) {
              formerFreeAttrs.add(attrPort.m_nAttrType);
           }
        }
        for (AAttrStyle attrStyle : templCxn.m_lstAttrStyle) {
           if (AUserAttr2GuidMapping.isUserAttr (attrStyle.m_nAttrType)) {
              formerFreeAttrs.add(attrStyle.m_nAttrType);
           }
        }
     }
     for (ATemplateSymbol templSymbol : templ.m_lstSymbol) {
        for (AAttrPort attrPort : templSymbol.m_lstAttrPort) {
           if (AUserAttr2GuidMapping.isUserAttr (attrPort.m_nAttrType)) {
              formerFreeAttrs.add(attrPort.m_nAttrType);
           }
        }
        for (AAttrStyle attrStyle : templSymbol.m_lstAttrStyle) {
           if (AUserAttr2GuidMapping.isUserAttr (attrStyle.m_nAttrType)) {
              formerFreeAttrs.add(attrStyle.m_nAttrType);
           }
        }
     }

     //m_lstIconAttrAssign
     ArrayList<AIconAttrAssignment> iconAttrAssign = templ.m_lstIconAttrAssign;
     // Icon assignments are optional; a null list adds nothing.
     if (iconAttrAssign!=null) {
        for (AIconAttrAssignment assign : iconAttrAssign) {
           if (AUserAttr2GuidMapping.isUserAttr (assign.m_AttrTypeNum)) {
              formerFreeAttrs.add(assign.m_AttrTypeNum);
           }
        }     
     }

     return formerFreeAttrs;
  }
  
  private Set<Integer> getFormerFreeAttributesFromFilter(AFilterData filter) {
     Set<Integer> formerFreeAttrs = new HashSet<Integer>();
     AFilter filterData = (AFilter) filter.getContentData();

     //m_lstAttrs
     AAttr[] lstAttrs = filterData.m_lstAttrs;
     // Both attribute arrays of a filter may be null and are then skipped.
     if (lstAttrs!=null) {
        for (AAttr attr : lstAttrs) {
           if (AUserAttr2GuidMapping.isUserAttr (attr.m_nAttrTypeNum)) {
              formerFreeAttrs.add(attr.m_nAttrTypeNum);
           }        
        }     
     }

     //m_lstNotConfAttr
     AAttr[] lstNotConfAttr = filterData.m_lstNotConfAttr;
     if (lstNotConfAttr!=null) {
        for (AAttr attr : lstNotConfAttr) {
           if (AUserAttr2GuidMapping.isUserAttr (attr.m_nAttrTypeNum)) {
              formerFreeAttrs.add(attr.m_nAttrTypeNum);
           }        
        }     
     }

     return formerFreeAttrs;
  }

  protected void syncronize() {
     /* NONE */
  }  
  
  public ILanguageData getLanguageData()
  {
    return _getLanguageData();
  }

  public IMethodExtensionData getMethodExtensionData(IArchiveSequenceInfo asi)
  {
    return _getMethodExtensionData(asi);
  }

  public IContentData getContent() 
  {    
     return _getContent();
  }

  /**
   * The content data object also serves as the password data, so both views share one instance.
   */
  public IPassword getPasswordData() {
    return _getContent();
  }

  /**
   * Returns null when the GUID is not in the content map; the stored type is not checked.
   */
  public AStorageFile getStorageData(IGUID aGuid) {
    AStorageFile res = null;

    IContent c = (IContent) _getContent().getContentData();

    if (c.containsKey(aGuid)) {
      res = (AStorageFile) c.get(aGuid);
    }
    return res;
  }

  public AStorageFile getStorageData(IGUID aGuid, short type) {
    AStorageFile res = null;
    
    // Type 5 files come from the data handler; every other type goes through the content map
    // lookup, which ignores the type.
    if (type != 5) {
       res = getStorageData(aGuid);
    }
    else {
      res = m_DataHandler.getStorageData(aGuid, type);
    }
    
    return res;
  }

  public AInfo[] getStorageInfo(int locale, short[] types, boolean excludeTemplate,
      IGUID serverGuid) 
  {      
     // Builds the sequence info from the server GUID's SWCV with the value 1, then delegates like
     // the other overloads.
     return getStorageInfo(locale, types, excludeTemplate,
              new AArchiveSequenceInfo(AXIHelper.getSWCV(serverGuid), 1));
  }

  public AInfo[] getStorageInfo(int locale, short types, IArchiveSequenceInfo asi) 
  {
    return m_DataHandler.getStorageInfo(locale, types, asi);
  }

  public AInfo[] getStorageInfo(int locale, short[] types, boolean excludeTemplate,
      IArchiveSequenceInfo asi) 
  {
    return m_DataHandler.getStorageInfo(locale, types, excludeTemplate, asi);
  }
  
  public AInfo[] getStorageInfo(int locale, short[] types, IArchiveSequenceInfo asi) 
  {
    return m_DataHandler.getStorageInfo(locale, types, asi);
  }

  /**
   * Charts returning null are skipped, and a chart that throws is logged and skipped so the scan
   * goes on with the rest.
   */
  public AInfo[] getChartDefInfosFromType(final int shItemKind, final int nItemType) {

    ArrayList<AInfo> lstInfo = new ArrayList<AInfo>();
    Collection<?> col = _getContent().values();

    Iterator<?> it = col.iterator();
    while (it.hasNext()) {
      Object elem = it.next();

      if (elem instanceof AChartDefData) {
         AChartDefData chartDef = (AChartDefData) elem;
         try {
            AInfo info = chartDef.getChartDefInfosFromType(shItemKind, nItemType);
            if (info != null)
            lstInfo.add(info);
         } catch (Exception ex) {
            Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be! ", ex);
         }
      }
    }

    lstInfo.trimToSize();
    AInfo[] arrInfo = new AInfo[lstInfo.size()];
    lstInfo.toArray(arrInfo);
    lstInfo = null;

    return arrInfo;
  }  
  
  /**
   * Passes this manager into canExecute for each query; info for matching queries is built for the
   * given item kind, in the content collection's iteration order.
   */
  public AInfo[] getQueriesWithItemKindAndItemType(final int itemKind, final int itemType, final int[] filterItemTypes) {

    ArrayList<AInfo> al = new ArrayList<AInfo> ();
    Collection<?> col = _getContent().values();
    Iterator<?> it = col.iterator();
    while (it.hasNext()) {
      Object elem = it.next();
      if (elem instanceof AQueryData) {
         AQueryData query = (AQueryData) elem;
         if (query.canExecute(itemType, filterItemTypes, this)) {
            al.add(query.getInfo(itemKind));
         }
      }
    }
    al.trimToSize ();
    AInfo[] aInfo = new AInfo[al.size()];
    aInfo = al.toArray(aInfo);
    return aInfo;
  }
  
  /**
   * With onlyFirstOccurance the scan stops at the first match, so the result has at most one GUID;
   * otherwise every query nesting the given one is listed.
   */
  public IGUID[] getNestedFatherQueries(IGUID nestedQuery, boolean onlyFirstOccurance) {

    ArrayList<IGUID> al = new ArrayList<IGUID> ();
    Collection<?> col = _getContent().values();
    Iterator<?> it = col.iterator();
    while (it.hasNext()) {
      Object elem = it.next();
      if (elem instanceof AQueryData) {
         AQueryData querydata = (AQueryData) elem;
         if (querydata.isNestFatherOf(nestedQuery)) {
            al.add(querydata.getInfo(1000).m_Guid);
            if (onlyFirstOccurance) {
               break;               
            }
         }
      }
    }
    al.trimToSize ();
    IGUID[] aInfo = new IGUID[al.size()];
    aInfo = al.toArray(aInfo);
    return aInfo;
  }
  
  /**
   * For a stored GUID returns the file only when its type equals shType, else null, e.g. a stored
   * type-4 file asked for as type 6 gives null; for a new GUID the factory creates the file, it is
   * put into the map and the content is saved at once, while a null from the factory adds nothing.
   */
  public AStorageFile addStorageData(IGUID aGuid, final short shType) 
  {
    AStorageFile res = null;
    IContent c = (IContent) _getContent().getContentData();

    if (c.containsKey(aGuid)) {
      res = getStorageData(aGuid);
      
      if (res.getType() != shType) {
         res = null;
      }
    }
    else {
      res = AStorageFileFactory.getStorageFile(aGuid, shType);
      if (res != null) {
        // Parsing is switched off and on again before the file enters the map.
        res.excludeFromParseAction();
        res.allowParseAction();
        c.put(aGuid, res);
        _getContent().save();
      }
    }

    return res;
  }

  /**
   * The file leaves the map and the content is saved before the file itself is deleted; an unknown
   * GUID returns without saving, and failures are logged, not thrown.
   */
  public void deleteStorageData(final IGUID aGuid) 
  {

    try {
      IContentData c = _getContent();
      AStorageFile sf = (AStorageFile) ((IContent) c.getContentData()).remove(aGuid);
      if (sf == null) {
        //nothing to remove
        return;
      }
      c.save();
      sf.delete();
    }
    catch (Exception ex) {
      Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be! ", ex);
    }    
  }

  /**
   * The working-area method extension is cleaned first, then every filter (type 6) and template
   * (type 4); a failure in one file is logged and the loop goes on with the next.
   */
  public void deleteUserSymbols(int[] shSymbolIds) 
  {
    _getMethodExtensionData(AArchiveSequenceInfo.WORKING_AREA).deleteUserSymbols(shSymbolIds);

    Collection<?> col = _getContent().values();
    Iterator<?> it = col.iterator();
    while (it.hasNext()) {
      Object elem = it.next();
      if (elem instanceof AGuidStorageFile) {
         AGuidStorageFile file = (AGuidStorageFile) elem;
         try {
            if (file.getType() == 6) {
               ((AFilterData) file).deleteUserSymbols(shSymbolIds);
            } else if (file.getType() == 4) {
               ((ATemplateData) file).deleteUserSymbols(shSymbolIds);
            }
         }
         catch (Exception ex) {
           Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be!", ex);
         }
      }
    }
  }
  
  public void deleteUserSymbol(final int shSymbolId) 
  {
     // Wraps the single id so the list variant does the work.
     int[] ids = new int[] {shSymbolId};
     deleteUserSymbols(ids);
  }

  /**
   * Returns false at the first template or filter that refuses; other types are not asked, and
   * empty content gives true.
   */
  public boolean canDeleteUserSymbol(final int shSymbolId) {
     Collection<?> col = _getContent().values();
     Iterator<?> it = col.iterator();
     while (it.hasNext()) {
       Object elem = it.next();
       if (elem instanceof AGuidStorageFile) {
          AGuidStorageFile file = (AGuidStorageFile) elem;
          if (file.getType() == 4) {
             if (!((ATemplateData) file).canDeleteUserSymbol(shSymbolId)) {
                return false;
             }
          } else if (file.getType() == 6) {
             if (!((AFilterData) file).canDeleteUserSymbol(shSymbolId)) {
                return false;
             }
          }
       }
     }
     return true;
  }
  
  /**
   * Files first, then the working-area method extension, then the language list; nothing is caught
   * here, so an exception from one file stops every later step.
   */
  public void deleteLanguageInStorage(int nLanguageId) {
    Collection<?> col = _getContent().values();
    Iterator<?> it = col.iterator();
    while (it.hasNext()) {
      Object elem = it.next();
      if (elem instanceof AGuidStorageFile) {
         AGuidStorageFile file = (AGuidStorageFile) elem;
         file.deleteLanguage(nLanguageId);
      }      
    }
    getMethodExtensionData(AArchiveSequenceInfo.WORKING_AREA).deleteLanguage(nLanguageId);
    getLanguageData().deleteLanguage(nLanguageId);
  }  
  
  /**
   * Only templates are asked; true when none refuses, including when there are no templates.
   */
  public boolean canDeleteFont(IGUID fontId) {
     Collection<?> col = _getContent().values();
     Iterator<?> it = col.iterator();
     while (it.hasNext()) {
       Object elem = it.next();
       if (elem instanceof AGuidStorageFile) {
          AGuidStorageFile file = (AGuidStorageFile) elem;
          if (file.getType() == 4) {
             if (!((ATemplateData) file).canDeleteFont(fontId)) {
                return false;
             }
          }
       } 
     }
     return true;
  }
  
  /**
   * Removes the font from every template; files of other types are left unchanged.
   */
  public void deleteFontInTemplates(IGUID fontId) {
     Collection<?> col = _getContent().values();
     Iterator<?> it = col.iterator();
     while (it.hasNext()) {
       Object elem = it.next();
       if (elem instanceof AGuidStorageFile) {
          AGuidStorageFile file = (AGuidStorageFile) elem;
          if (file.getType() == 4) {
             ((ATemplateData) file).deleteFont(fontId);
          }
       } 
     }
  }
  
  /**
   * When isSapIntegration is set, it returns right after the first log line and closes nothing.
   */
  public void close() 
  { 
    Logger.getLogger("com.quadetro.aris.server.ServerOutput").info("closing scs-storage ...");
    if (AArisServerCfgReader.theInstance ().isSapIntegration ()) {
      return;
    }

    try {
      // Each close step has its own try, so a failure is logged and the later steps still run, in
      // the order language data, method extension, content.
      _closeLanguageData();
    }
    catch (Exception ex) {
      Logger.getLogger("com.quadetro.aris.server.CannotBe").log (Level.SEVERE, "Cannot be! ", ex);
    }

    try {
      closeMethodExtensionData();
    }
    catch (Exception ex) {
      Logger.getLogger("com.quadetro.aris.server.CannotBe").log (Level.SEVERE, "Cannot be! ", ex);
    }

    try {
      closeContent();
    }
    catch (Exception ex) {
      Logger.getLogger("com.quadetro.aris.server.CannotBe").log (Level.SEVERE, "Cannot be! ", ex);
    }
    
    Logger.getLogger("com.quadetro.aris.server.ServerOutput").info("... done !"); 
  }

  private void closeContent() {
    AContentDataHandler.getContentDataFactory().closeContent();
  }

  private void closeMethodExtensionData() {
    // Only the working-area method extension is closed.
    AContentDataHandler.getContentDataFactory().closeMethodExtensionData(AArchiveSequenceInfo.WORKING_AREA);
  }
  
  private void _closeLanguageData() {
    AContentDataHandler.getContentDataFactory().closeLanguageData();
  }  

  ////////////////////////////////////////////////////////
  //
  //  Common Storage
  //  - delete user Model 
  public void deleteUserModel(int modelId) {
    int[] ids = new int[] {modelId};
    deleteUserModels(ids);
  }  
  
  //  - delete user Model List 
  public void deleteUserModels(int[] shModelIds) {
    Collection<?> col = _getContent().values();
    Iterator<?> it = col.iterator();
    while (it.hasNext()) {
      Object elem = it.next();
      if (elem instanceof AFilterData) {
         try {
            ((AFilterData) elem).deleteUserModels(shModelIds);
         }
         catch (Exception ex) {
           Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be!", ex);
         }
      }
      if (elem instanceof AQueryData) {
         try {
            ((AQueryData) elem).deleteUserModels(shModelIds);
         }
         catch (Exception ex) {
           Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be!", ex);
         }
      }
    }  
    _getMethodExtensionData(AArchiveSequenceInfo.WORKING_AREA).deleteUserModels(shModelIds);
  }

  //  - check whether a user Model can be deleted
  public boolean canDeleteUserModel(int shModelId) {
    Collection<?> col = _getContent().values();
    Iterator<?> it = col.iterator();
    while (it.hasNext()) {
      Object elem = it.next();
      if (elem instanceof AGuidStorageFile) {
         AGuidStorageFile file = (AGuidStorageFile) elem;
         if (file.getType() == 6) {
            if (!((AFilterData) file).canDeleteUserModel(shModelId)) {
               return false;
            }
         }
         // exception for AQueryData
         if (AHelper.contains(file.getType(), AStorageFile.CPF_CLASS_QUERY)) {
            if (!((AQueryData) file).canDeleteUserModel(shModelId)) {
               return false;
            }
         }
      }
    }  
    return true;
  }
  
  //  - check whether a user Attribute can be deleted
  public boolean canDeleteUserAttribute(int shAttrId) {
    Collection<?> col = _getContent().values();
    Iterator<?> it = col.iterator();
    while (it.hasNext()) {
      Object elem = it.next();
      if (elem instanceof AGuidStorageFile) {
         AGuidStorageFile file = (AGuidStorageFile) elem;
         if (file.getType() == 6) {
            if (!((AFilterData) file).canDeleteUserAttribute(shAttrId)) {
               return false;
            }
         }
         if (file.getType() == 4) {
            if (!((ATemplateData) file).canDeleteUserAttribute(shAttrId)) {
               return false;
            }
         }
         if (file.getType() == 3) {
            if (!((AChartDefData) file).canDeleteUserAttribute(shAttrId)) {
               return false;
            }
         }
         // exception for AQueryData
         if (AHelper.contains(file.getType(), AStorageFile.CPF_CLASS_QUERY)) {
            if (!((AQueryData) file).canDeleteUserAttribute(shAttrId)) {
               return false;
            }
         }
      }
    }
    return true;
  }
  
  public void deleteUserAttribute(int shAttrId) {
    int[] ids = new int[] {shAttrId};
    deleteUserAttributes(ids);
  }
  
  //  - delete user Attribute List
  public void deleteUserAttributes(int[] shAttributeIds) {
    // Dispatch here is by class, not by type number; one try covers the whole loop, so an
    // exception in one file skips the remaining files, is logged, and the method extension is
    // still cleaned afterwards.
    try {
      Collection<?> col = _getContent().values();
      Iterator<?> it = col.iterator();
      while (it.hasNext()) {
        Object elem = it.next();
        if (elem instanceof AFilterData) {
           ((AFilterData) elem).deleteUserAttributes(shAttributeIds);
        }
        if (elem instanceof AQueryData) {
           ((AQueryData) elem).deleteUserAttributes(shAttributeIds);
        }
        if (elem instanceof ATemplateData) {
           ((ATemplateData) elem).deleteUserAttributes(shAttributeIds);
        }
        if (elem instanceof AChartDefData) {
           ((AChartDefData) elem).deleteUserAttributes(shAttributeIds);
        }
      }
    }
    catch (Exception ex) {
      Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be!", ex);
    }
    getMethodExtensionData(AArchiveSequenceInfo.WORKING_AREA).deleteUserAttributes(shAttributeIds);
  }
  // /////////////////////////////////////////////////////////////////////
    
  // /////////////////////////////
  // LOAD STRATEGIE public methods
  // ///////////////////////////// 
  
  public static short getLoadStrategie() {
	  // Returns LS_ALL or LS_ONDEMAND as fixed at class loading.
	  return m_shLoadStrategie;
  }
   
  public static boolean isLoadAll() {
     return m_shLoadStrategie == LS_ALL;
  }
  
  public static boolean isLoadOnDemand() {
	   return m_shLoadStrategie == LS_ONDEMAND;
  }
  
  public void backup(final String sPath, final String sBackupFileName) {
	  m_DataHandler.backup(sPath, sBackupFileName);
  }
  
  /**
   * Any exception from the handler is wrapped in ASysConfigException, so callers see one checked
   * type.
   */
  public void restore(final String sPath, final String sBackupFileName) throws ASysConfigException {
     try {
        m_DataHandler.restore(sPath, sBackupFileName);
     } catch (Exception ex) {
	   throw new ASysConfigException(ex);
     }
  }
  
  public void recovery() {
     /* NONE */
  }
  
  public String getBackupPath(final String fileName) {
	  // Joins the sys config directory and the file name with the platform file separator, e.g.
	  // directory d and name x.bak give d/x.bak where the separator is a slash.
	  StringBuffer res = new StringBuffer();
	  res.append(AHelper.getSysConfigDir());
	  res.append(System.getProperty("file.separator"));
	  res.append(fileName); 		  
	  return res.toString();
  }
  
  /**
   * For templates, filters, charts and queries, infos whose locale is no longer a known language
   * are dropped, the shorter array is written back into the content, and each remaining name is
   * made unique per locale. Fonts rename their styles and skip the language filter; other types
   * are left alone. The content object is changed in place.
   */
  public void checkNamesForUnique(Object content, short shType, IGUID guid) {
  
	  ABaseInfo[] infos = null;
	  switch (shType) {
	     case 4:
	    	 ATemplate template = (ATemplate) content;
	    	 template.m_lstInfo = deleteObsoletLanguages(template.m_lstInfo);
	    	 infos = template.m_lstInfo;
	    	 break;
	     case 6:
	    	 AFilter filter = (AFilter) content;
	    	 filter.m_lstInfo = deleteObsoletLanguages(filter.m_lstInfo);
	    	 infos = filter.m_lstInfo;
	    	 break;
	     case 5:
	    	 AFont font = (AFont) content;
            // Each style is checked only against fonts, since getCorespondingTypes returns just
            // type 5 for fonts.
            for (int i=0; i<font.m_Styles.length; i++)
            {
               AFontStyle style = font.m_Styles[i];
               style.m_sName = makeNameUnique(style.m_sName, style.m_nLocaleId, getCorespondingTypes(shType), guid);
            }
            return;
	     case 3:
	    	 AChartDef chartDef = (AChartDef) content;
	    	 chartDef.m_lstInfo = deleteObsoletLanguages(chartDef.m_lstInfo);
	    	 infos = chartDef.m_lstInfo;
	    	 break;
	     case 8:
	     case 9:
	     case 10:
	     case 11:
	     case 12: 
		 ABaseQuery query = (ABaseQuery) content;
		 query.m_lstInfo = deleteObsoletLanguages(query.m_lstInfo);
		 infos = query.m_lstInfo;
	    	 break;
		 default:
		 //Nothing to do	 
             return;   	 
	  }
	  	  	  
      // Every case that breaks out of the switch has set infos.
      for (int j=0; j < infos.length; j++)
      {
         ABaseInfo info = infos[j];
         info.m_sName = makeNameUnique(info.m_sName, info.m_nLocaleId, getCorespondingTypes(shType), guid);
      }
  }
  
  // get all coresponding types, e.g. all query types for one query type. Needed for checking unique 
  // names
  private short[] getCorespondingTypes(short shType) {
	  // Query types 8 to 12 are checked against each other, so a name held by a type-9 query also
	  // blocks a new type-12 query; any other type is checked only against itself.
	  switch (shType) {
		  case 8 :
		  case 9 :
		  case 10 :
          case 11 :
		  case 12 : return new short[]{12, 10, 11, 9, 8};
	  }
	  short[] res = {shType};
	  return res;  
  }

  private String makeNameUnique(String sName, int nLanguageId, short[] types, IGUID guid) {
	   
      // An empty name is returned unchanged and never numbered.
      if (sName.equals(""))
          return sName;
      
      String sUniqueName = sName;
      Set<String> allNames = new HashSet<String>();
      // This is the overload taking a server GUID, so the sequence info comes from guid's SWCV;
      // excludeTemplate is passed as true.
      AInfo[] allInfo = getStorageInfo(nLanguageId, types, true, guid);
      for (int i = 0; i < allInfo.length; i++)
      {
          AInfo allInfoElem = allInfo[i];
          // The object itself is skipped so its own name never counts as taken; other infos with a
          // null or empty name get an empty name set on them and add nothing.
          if (!allInfoElem.m_Guid.equals(guid))
          {
              if (allInfoElem.m_Info.m_sName != null && allInfoElem.m_Info.m_sName.length() > 0)
                  allNames.add(allInfoElem.m_Info.m_sName);
              else
                  //name may be null, use an empty name instead
                  allInfoElem.m_Info.m_sName = "";
          }
      }

      // No exit condition: sName, sName(1), sName(2) and so on are tried until one is free, e.g.
      // with Report and Report(1) taken, Report(2) is returned; the loop ends because the set of
      // names is finite.
      for (int j = 0; /* break cond. */ ; j++)
      {
          if (j != 0)
              sUniqueName = sName + "(" + j + ")";
          if (!allNames.contains(sUniqueName))
              return sUniqueName;
      }
  }
  

// a possible obsolet language must be deleted
  ABaseInfo[] deleteObsoletLanguages(ABaseInfo[] infos) {
   // The language data's content is an int array of locale ids. Infos whose locale is in it are
   // kept in their order; if all are kept, the original array is returned, otherwise a shorter
   // copy, e.g. infos for locales A, B, C with only A and C known give [A, C].
   int contentData[] = (int[]) getLanguageData().getContentData();
   ABaseInfo[] newInfos = new ABaseInfo[infos.length]; 
   int i=0;
   
   for(int j=0; j<infos.length; j++) {
      for(int k=0; k<contentData.length; k++) {
         if (infos[j].m_nLocaleId==contentData[k]) {
            newInfos[i++]=infos[j];
         }
      }
   }
   
   // all Infos available, they don't need to copied 
   if (i==infos.length) {
      return infos;
   }
   
   // infos new size
   ABaseInfo[] tmpInfos = new ABaseInfo[i];
   System.arraycopy(newInfos, 0, tmpInfos, 0, i);
   
   return tmpInfos;
 }

  /**
   * Returns false when the source GUID has no file; otherwise any exception in copying, adding or
   * renaming removes what is stored under the new GUID and returns false.
   */
  public boolean duplicate(IGUID objToCopy, IGUID newObjGuid) 
  {
    AStorageFile srcStorageFile = getStorageData(objToCopy);

    if (srcStorageFile == null) {
      return false;
    }

    try 
    {
      Object newData = null;

      // Templates, filters, charts and fonts are copied by AHelper, queries copy themselves
      // through IDuplicate, each under the new GUID.
      switch (srcStorageFile.getType()) {
      case 4:
        newData = AHelper.copyData_Template(newObjGuid,
            (ATemplate) srcStorageFile.getContentData());
        break;
      case 6:
        newData = AHelper.copyData_Filter(newObjGuid,
            (AFilter) srcStorageFile.getContentData());
        break;
      case 3:
        newData = AHelper.copyData_ChartDef(newObjGuid,
            (AChartDef) srcStorageFile.getContentData());
        break;
      case 5:
    	  newData = AHelper.copyData_Font(newObjGuid,
    			  (AFont) srcStorageFile.getContentData());
    	  break;
      case 8:
      case 9:
      case 10:
      case 11:
      case 12:
    	  newData = ((IDuplicate)srcStorageFile.getContentData()).duplicate(newObjGuid);
    	  break;
      }
      
      // If newObjGuid already holds a file of the same type, that file is returned and its content
      // is replaced below.
      AStorageFile newStorageFile = addStorageData(newObjGuid, srcStorageFile
          .getType());

      // no parse action while the names are made unique
      newStorageFile.excludeFromParseAction();
      // Names are made unique before the copy becomes the file's content, so the other objects'
      // names are compared against the copy's names.
      checkNamesForUnique(newData, srcStorageFile.getType(), newObjGuid);  
      newStorageFile.allowParseAction();
      
      newStorageFile.setContentData(newData, true);
    }
    catch (Exception ex) {
      deleteStorageData(newObjGuid);
      return false;
    }
    
    return true;
  }
  
  public ACompleteUserDefModel getUserModelByGUID(IGUID modelId) {
     // This and the GUID lookups below go straight to the data handler.
     return m_DataHandler.getUserModelByGUID(modelId);
  } 
  
  public AUserDefAttr getUserAttributeByGUID(IGUID attributeId) {
	  return m_DataHandler.getUserAttributeByGUID(attributeId);
  }
  
  public ACompleteUserDefSymbol getUserSymbolByGUID(IGUID symbolId) {
	  return m_DataHandler.getUserSymbolByGUID(symbolId);
  }
  
  public AUserDefAttr getUserAttributeGroupByGUID(IGUID groupid) {
  	return m_DataHandler.getUserAttributeGroupByGUID(groupid);
  }
  
  public AFilterData  getFilterByGUID(IGUID filterId) {
     return m_DataHandler.getFilterByGUID(filterId);
  }
  
  public ATemplateData getTemplateByGUID(IGUID templateId) {
     return m_DataHandler.getTemplateByGUID(templateId);
  }
}

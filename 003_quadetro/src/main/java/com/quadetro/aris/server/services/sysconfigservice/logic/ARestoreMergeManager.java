/*
 * Merges the configuration held in a compressed backup file into the configuration data of the
 * target working area. The constructor unpacks the file into a temporary directory, reads the
 * merge settings and the restore content, and deletes the directory again. merge then combines the
 * languages and the method extensions (user-defined models, symbols, attributes, names and icon
 * assignments). After that it copies filters, chart definitions, fonts, templates and queries into
 * the storage manager, renumbering their type numbers through the old-to-new mappings that the
 * method-extension merge recorded in the settings object. Attribute type numbers that turn out to
 * be user attributes are collected on the way and handed to AFreeUserDefAttributeHelper at the
 * end, so merge must run once on a fully constructed instance and in this order.
 */
package com.quadetro.aris.server.services.sysconfigservice.logic;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.method.AUserAttr2GuidMapping;
import com.quadetro.aris.common.method.AUserAttrValue2GuidMapping;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.common.versioning.AArchiveSequenceInfo;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AAssignModelToSymbol;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AAssignment;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AAttr;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AAttrPort;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AAttrStyle;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.ABaseInfo;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AChartDef;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.ACxn;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AFilter;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AFont;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AFontStyle;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AGroupQuery;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AIconAttrAssignment;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AIconAttrPair;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AMethodExtension;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AModelQuery;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.ANameStruct;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AObjToModelQuery;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AObjToObjQuery;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.ATemplate;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.ATemplateCxn;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.ATemplateModel;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.ATemplateSymbol;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AUserAttr;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AUserDefAttr;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AUserDefModel;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AUserDefSymbol;
import com.quadetro.aris.server.services.sysconfigservice.util.AHelper;
import com.quadetro.aris.server.services.sysconfigservice.util.ARestoreHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Built once per restore file; the constructor reads everything into memory, and merge then writes
 * the result into the storage manager it is given.
 */
final class ARestoreMergeManager
{

  /**
   * Built from the integer merge flags. Besides the can/overwrite switches it holds the old-to-new
   * tables for model type numbers, symbol numbers and attribute type numbers, which the
   * method-extension merge fills with setNew... and checkData reads with getNew....
   */
  private ARestoreMergeSettings                   m_oSettings;
  /**
   * Lazily filled by getRestoreDir and reset to null in the constructor's finally block, so a
   * later call asks AHelper for the directory again.
   */
  private String                                  m_RestoreDir;
  /**
   * In-memory copy of the restore file's content; merge reads only from this object, so it stays
   * usable after the unpacked directory has been deleted.
   */
  private ARestoreMergeContentData                m_oRestoreContent;
  /**
   * Attribute type numbers that pass AUserAttr2GuidMapping.isUserAttr and occur, after
   * renumbering, in restored filters, chart definitions, templates or queries;
   * addFormerFreeAttribute keeps each number at most once.
   */
  private ArrayList<Integer>                      m_FormerFreeUserAttributes     = new ArrayList<Integer>();
  /**
   * User-attribute numbers that appear in the merged user attribute list but were not collected
   * into m_FormerFreeUserAttributes; filled only after every mergeData call.
   */
  private ArrayList<Integer>                      m_unusedFormerFreeUserAttributes = new ArrayList<Integer>();
  /**
   * Null until merge sets it from mergeLanguages; eleminateObsoleteInfos and the font case of
   * checkData call contains on it, so both may run only inside merge.
   */
  private Set                                     m_setLanguages                 = null;

  /**
   * Initialize the Restore Merge
   * 
   * @param sBackupPath
   *          Directory of the Restore File
   * @param sFileName
   *          Name of Restore File
   * @param nMergeSettings
   *          @see ARestoreMergeSettings
   * @throws ASysConfigException
   */
  public ARestoreMergeManager(String sBackupPath, String sFileName, int nMergeSettings)
      throws ASysConfigException
  {
    // The finally block runs whether unpacking or reading succeeds or throws, so the
    // ARestoreHelper flags are reset and the temporary directory is removed on every exit path.
    try
    {
      // decompress file
      ARestoreHelper.deflateRestoreFile(sBackupPath + File.separator + sFileName, getRestoreDir());
      // The restore-merge flag is raised only while ARestoreMergeContentData reads the unpacked
      // files and is lowered straight after the read.
      ARestoreHelper.setRestoreMerge(true);

      // read settings
      m_oSettings = new ARestoreMergeSettings(nMergeSettings);

      // read data
      m_oRestoreContent = new ARestoreMergeContentData(m_oSettings, getRestoreDir());
      // Lowered here for the normal path and again in the finally block, which covers the case
      // where the settings or the content reading throws.
      ARestoreHelper.setRestoreMerge(false);

      // clear the TypeNum Manager
      getItemTypeNumManager().clearMapItemKindItemType2Guid();
    }
    finally
    {
      // Resets both ARestoreHelper flags; the old-restore-merge flag is cleared here even though
      // the constructor does not raise it.
      ARestoreHelper.setOldRestoreMerge(false);
      ARestoreHelper.setRestoreMerge(false);
      // After the directory is deleted the content exists only in m_oSettings and
      // m_oRestoreContent.
      ARestoreHelper.deleteRestoreDir(getRestoreDir());
      // Clearing the cached path means the next getRestoreDir call fetches the directory from
      // AHelper again instead of reusing the deleted one.
      m_RestoreDir = null;
    }
  }

  /**
   * Returns the cached directory, asking AHelper only when the cache is null; within the
   * constructor the three calls therefore resolve to the same directory.
   */
  public String getRestoreDir()
  {
    if (m_RestoreDir == null)
      m_RestoreDir = AHelper.getRestoreDir();
    return m_RestoreDir;
  }

  /**
   * Merge the restore content into the TARGET-System.
   * 
   * @param oStorageManager
   *          StorageManager
   * @return the symbol mapping of the merge settings
   */
  public Map merge(IStorageManager oStorageManager)
  {

    Map rm = null;

    // Languages are merged first because the returned set is what checkData later uses to drop
    // infos and font styles whose locale id the target does not have.
    m_setLanguages = ((ALanguageData) oStorageManager.getLanguageData()).mergeLanguages(m_oRestoreContent
        .getRestoreLanguages());

    // determine MethodExtensionData for both systems
    AMethodExtensionData moTarget = (AMethodExtensionData) oStorageManager
        .getMethodExtensionData(AArchiveSequenceInfo.WORKING_AREA);
    // The working-area method extension is merged before any content data, because
    // mergeMethodExtension records the renumbered model, symbol and attribute numbers that
    // checkData later looks up through the getNew... methods.
    AMethodExtension oMethodExtTarget = (AMethodExtension) moTarget.getContentData();
    AMethodExtension oMethodExtRestore = m_oRestoreContent.getRestoreMethodExtensions();
    // Besides building the merged result, this also changes restore-side objects in place, such as
    // model and symbol numbers and icon attribute numbers.
    oMethodExtTarget = mergeMethodExtension(oMethodExtTarget, oMethodExtRestore);
    // The merged extension is written back to the target, so moTarget.getContentData returns the
    // merged state from here on.
    moTarget.setContentData(oMethodExtTarget, true);

    // merge current CDs of the backup restore

    if (m_oSettings.canRestoreFilter())
      mergeData((short) 6, m_oSettings.overwriteFilter(), oStorageManager);

    // Each content category is merged only when its can-restore switch is set, with its own
    // overwrite switch; the type values 6, 3, 5 and 4 are the ones whose checkData cases cast to
    // AFilter, AChartDef, AFont and ATemplate.
    if (m_oSettings.canRestoreChartDef())
      mergeData((short) 3, m_oSettings.overwriteChartDef(), oStorageManager);

    if (m_oSettings.canRestoreFont())
      mergeData((short) 5, m_oSettings.overwriteFont(), oStorageManager);

    if (m_oSettings.canRestoreTemplate())
      mergeData((short) 4, m_oSettings.overwriteTemplate(), oStorageManager);

    if (m_oSettings.canRestoreQuery())
    {
      // Every query class listed in AStorageFile.CPF_CLASS_QUERY is merged with the same overwrite
      // switch; checkData renumbers the values 9 to 12 and stores any other value unchanged.
      for (short nQueryType : AStorageFile.CPF_CLASS_QUERY)
      {
        mergeData(nQueryType, m_oSettings.overwriteQuery(), oStorageManager);
      }
    }

    // must be added the current preexisting MethodExtension
    AMethodExtension oExistingMethodExtension = createTemporaryMethodExtensionWithNamesAndReassignsOnly((AMethodExtension) moTarget.getContentData(), oMethodExtRestore);
    // Runs after all mergeData calls, so m_FormerFreeUserAttributes is complete; every
    // user-attribute number of the temporary extension not in that list goes into the unused list,
    // so no number ends up in both lists.
    checkUnusedFormerFreeAttributesInGroupAssignments(oExistingMethodExtension);
    // Skipped when no restored content referred to a user attribute; otherwise the helper receives
    // the collected numbers together with the same name and attribute-assign switches used for the
    // method-extension merge.
    if (m_FormerFreeUserAttributes.size() > 0)
    {
      AFreeUserDefAttributeHelper.createFreeUserAttributes(m_FormerFreeUserAttributes, moTarget,
          oExistingMethodExtension, m_oSettings.canRestoreUserDefName(), m_oSettings.canRestoreUserDefAttrAssign(),
          m_oSettings.overwriteUserDefAttrAssign(), new AArchiveSequenceInfo(0));
      // Reads moTarget's attribute list as it stands after the helper call and registers the user
      // attributes found there with the item type number manager.
      addingFormerFreeAttributesToCache(moTarget);
    }

    // The unused numbers go through the same helper but are not registered in the type number
    // cache afterwards.
    if (m_unusedFormerFreeUserAttributes.size() > 0)
    {
      AFreeUserDefAttributeHelper.createFreeUserAttributes(m_unusedFormerFreeUserAttributes, moTarget,
          oExistingMethodExtension, m_oSettings.canRestoreUserDefName(), m_oSettings.canRestoreUserDefAttrAssign(),
          m_oSettings.overwriteUserDefAttrAssign(), new AArchiveSequenceInfo(0));
    }

    // The symbol mapping was filled by mergeUserDefSymbols through setNewSymbolNum; main prints
    // its entries as key->value pairs.
    rm = m_oSettings.getSymbolMapping();

    return rm;
  }

  /**
   * Registers each attribute of the target method extension whose new item number passes
   * isUserAttr under item kind 2, the same kind used when attribute type numbers are requested
   * from the manager in mergeUserDefAttributes.
   */
  private void addingFormerFreeAttributesToCache(AMethodExtensionData moTarget) {
    for(AUserDefAttr attr : moTarget.getMethodExtAttributes()) {
      if (AUserAttr2GuidMapping.isUserAttr(attr.getNewItemNum())) {
        getItemTypeNumManager().insertOrUpdateMethodExtensionItem(2, attr.getNewItemNum(), attr.getGuid());
      }
    }
  }

  /**
   * Walks the user attributes of the temporary extension and collects the user-attribute numbers
   * that no restored content referred to.
   */
  private void checkUnusedFormerFreeAttributesInGroupAssignments(AMethodExtension existingMethodExt) {
    for(AUserAttr attr : existingMethodExt.m_lstUserAttr) {
      if (AUserAttr2GuidMapping.isUserAttr(attr.m_nAttrTypeNum)) {
        if (!m_FormerFreeUserAttributes.contains(attr.m_nAttrTypeNum)) {
          addUnusedFormerFreeAttribute(attr.m_nAttrTypeNum);
        }
      }
    }
  }

  /**
   * This method removes all Information Items which are for languages that don't
   * exist on the target.
   * 
   * @param aInfos Array of ABaseInfo which are eventually to be corrected
   * @return Array of ABaseInfo where only correct Information is left
   */
  private ABaseInfo[] eleminateObsoleteInfos(ABaseInfo[] aInfos)
  {
    // Null and empty input both give a new empty array, so callers never store null back into
    // m_lstInfo.
    if ((aInfos == null) || (aInfos.length == 0)) {
      return new ABaseInfo[] {};
    }

    // Keeps an info only if its locale id is in m_setLanguages; for example infos with locales A,
    // B and C and a language set of A and C give a two-element array.
    ArrayList correctInfo = new ArrayList(aInfos.length);

    for(ABaseInfo info : aInfos)
    {
      // check if it is supported
      if (m_setLanguages.contains(info.m_nLocaleId)) {
        correctInfo.add(info);
      };
    }

    correctInfo.trimToSize();
    // When nothing was removed the original array is returned unchanged, and a new array is built
    // only when at least one info was dropped.
    if (aInfos.length != correctInfo.size())
    {
      ABaseInfo[] retInfos = new ABaseInfo[correctInfo.size()];
      correctInfo.toArray(retInfos);
      return retInfos;
    }

    return aInfos;
  }

  /**
   * Adapt type Numbers for objects that are to be imported.
   * 
   * @param nType
   *          Object type to which the CD is assigned (@see AStorageFile.CPF_CLASS)
   * @param bOverwrite
   *          true=restore data has replace data on target false=target data has dominanze over restore information
   * @param oStorageManagerTarget
   *          StorageManager for the current working area
   */
  private void mergeData(short nType, boolean bOverwrite, IStorageManager oStorageManagerTarget)
  {
    // Returns without any effect when the restore content holds no data for this type.
    Map moemCDs = m_oRestoreContent.getRestoreData(nType);
    if (moemCDs == null)
    {
      return;
    }

    AStorageFile csfTarget;
    for (int i = 0; i < moemCDs.entrySet().size(); i++)
    {
      // Each entry is a GUID mapped to its content data object.
      Map.Entry em = (Map.Entry) moemCDs.entrySet().toArray()[i];
      IGUID guid = (IGUID) em.getKey();

      // checkData renumbers the restore object before the target lookup, so the object is adapted
      // even when it is then not written because the target already has it and overwriting is off.
      checkData(em.getValue(), nType);
      csfTarget = oStorageManagerTarget.getStorageData(guid);
      // A GUID missing on the target is added regardless of the overwrite switch; an existing one
      // is replaced only when bOverwrite is true and is otherwise left untouched.
      if (csfTarget == null)
      {
        csfTarget = oStorageManagerTarget.addStorageData(guid, nType);
        csfTarget.setContentData(em.getValue(), true);
      }
      else
      {
        if (bOverwrite)
        {
          csfTarget.setContentData(em.getValue(), true);
        }
      }
    }
  }

  /**
   * Check Content data and change settings which are depending on the system settings.
   * 
   * @param oData
   * @param nType
   */
  private void checkData(Object oData, short nType)
  {
    // Rewrites the restore object in place so that its type numbers and locales fit the target;
    // the value of nType decides which data class the object is cast to.
    switch (nType)
    {
    case 6:
      AFilter oFilter = (AFilter) oData;
      oFilter.m_lstInfo = eleminateObsoleteInfos(oFilter.m_lstInfo);

      // Model type and symbol numbers of model-symbol assignments are mapped only when the
      // settings report that the number does not already exist on the target.
      for (AAssignModelToSymbol model : oFilter.m_lstModelSymbols)
      {
        // change the ModelTypeNum only if the model doesn't exist in this system
        if (!m_oSettings.doModelAlreadyExistsOnTargetSystem(model.m_nModelTypeNum))
          model.m_nModelTypeNum = m_oSettings.getNewModelTypeNum(model.m_nModelTypeNum);

        // change the SymbolNum only if the symbol doesn't exist in this system
        if (!m_oSettings.doSymbolAlreadyExistsOnTargetSystem(model.m_lSymbolNum))
          model.m_lSymbolNum = m_oSettings.getNewSymbolNum(model.m_lSymbolNum);
      }

      // Connection numbers are mapped unconditionally, unlike the model-symbol assignments above.
      for (ACxn cxn : oFilter.m_lstCxns)
      {
        cxn.m_nModelType = m_oSettings.getNewModelTypeNum(cxn.m_nModelType);
        cxn.m_lSrcSymbolNum = m_oSettings.getNewSymbolNum(cxn.m_lSrcSymbolNum);
        cxn.m_lDestSymbolNum = m_oSettings.getNewSymbolNum(cxn.m_lDestSymbolNum);
      }

      // aInt refers to the filter's own array, so the loop rewrites the model types in place.
      int[] aInt = oFilter.m_lstModelTypes;
      for (int j = 0; j < aInt.length; j++)
      {
        aInt[j] = m_oSettings.getNewModelTypeNum(aInt[j]);
      }

      for (AAttr attr : oFilter.m_lstAttrs)
      {
        // Only for item kind 10005 is the item type number treated as a model type number; the
        // attribute type is mapped and recorded in every case.
        if (attr.m_nItemKind == 10005)
          attr.m_nItemTypeNum = m_oSettings.getNewModelTypeNum(attr.m_nItemTypeNum);
        attr.m_nAttrTypeNum = m_oSettings.getNewAttrTypeNum(attr.m_nAttrTypeNum);
        addFormerFreeAttribute(attr.m_nAttrTypeNum);
      }
      
      // Assignments get the same model-type mapping for item kind 10005 and stay unchanged for any
      // other kind.
      for (AAssignment assignment : oFilter.m_lstAssignments)
      {
        if (assignment.m_nItemKindNum == 10005)
          assignment.m_nItemTypeNum = m_oSettings.getNewModelTypeNum(assignment.m_nItemTypeNum);
      }
      break;

    case 3:
      AChartDef oChartDef = (AChartDef) oData;

      // Chart definition infos in languages unknown to the target are dropped.
      oChartDef.m_lstInfo = eleminateObsoleteInfos(oChartDef.m_lstInfo);

      for (int i = 0; i < oChartDef.m_lstAttrTypeNum.length; i++)
      {
        // Each attribute type number is replaced in place and then offered to the former-free
        // list, which keeps only user-attribute numbers.
        oChartDef.m_lstAttrTypeNum[i] = m_oSettings.getNewAttrTypeNum(oChartDef.m_lstAttrTypeNum[i]);
        addFormerFreeAttribute(oChartDef.m_lstAttrTypeNum[i]);
      }
      break;

    case 4:
      ATemplate oTemplate = (ATemplate) oData;

      oTemplate.m_lstInfo = eleminateObsoleteInfos(oTemplate.m_lstInfo);

      // Symbol numbers, and the attribute types of ports and styles on both symbols and
      // connections, are mapped; every attribute type passes through addFormerFreeAttribute.
      for (ATemplateSymbol s : oTemplate.m_lstSymbol) {
        s.m_lSymbolNum = m_oSettings.getNewSymbolNum(s.m_lSymbolNum);
        for (AAttrPort attrPort : s.m_lstAttrPort) {
          attrPort.m_nAttrType = m_oSettings.getNewAttrTypeNum(attrPort.m_nAttrType);
          addFormerFreeAttribute(attrPort.m_nAttrType);
        }
        for (AAttrStyle attrStyle : s.m_lstAttrStyle) {
          attrStyle.m_nAttrType = m_oSettings.getNewAttrTypeNum(attrStyle.m_nAttrType);
          addFormerFreeAttribute(attrStyle.m_nAttrType);
        }
      }

      for (ATemplateCxn c : oTemplate.m_lstCxn) {
        for (AAttrPort attrPort : c.m_lstAttrPort) {
          attrPort.m_nAttrType = m_oSettings.getNewAttrTypeNum(attrPort.m_nAttrType);
          addFormerFreeAttribute(attrPort.m_nAttrType);
        }
        for (AAttrStyle attrStyle : c.m_lstAttrStyle) {
          attrStyle.m_nAttrType = m_oSettings.getNewAttrTypeNum(attrStyle.m_nAttrType);
          addFormerFreeAttribute(attrStyle.m_nAttrType);
        }
      }

      // Template models only need their model type number mapped.
      for (ATemplateModel m : oTemplate.m_lstModel) {
        m.m_lModelTypeNum = m_oSettings.getNewModelTypeNum(m.m_lModelTypeNum);
      }
      break;

    case 5:
      AFont oFont = (AFont) oData;
      // Font styles are filtered by locale in the same way as infos, and the array is replaced
      // only when at least one style was removed.
      ArrayList correctFonts = new ArrayList(oFont.m_Styles.length);

      for(AFontStyle as : oFont.m_Styles) {
        if (m_setLanguages.contains(as.m_nLocaleId)) {
          correctFonts.add(as);
        }
      }

      correctFonts.trimToSize();
      if (oFont.m_Styles.length != correctFonts.size())
      {
        AFontStyle[] editFontStyles = new AFontStyle[correctFonts.size()];
        correctFonts.toArray(editFontStyles);
        oFont.m_Styles = editFontStyles;
      }

      break;

    case 9:
      AGroupQuery oGroupQuery = (AGroupQuery) oData;
      // Query arrays are rebuilt by adaptTypeNums, which returns new arrays without duplicates;
      // attribute types are always mapped, while output types are mapped as model types only when
      // the destination item kind is 10005.
      oGroupQuery.m_lstAttrTypeNums = adaptTypeNums(oGroupQuery.m_lstAttrTypeNums, 2);
      if (oGroupQuery.m_nDestItemKindNum == 10005) {
        oGroupQuery.m_lstOutputTypeNums = adaptTypeNums(oGroupQuery.m_lstOutputTypeNums, 5);
      }
      break;

    case 10:
      AObjToModelQuery oObjToModelQuery = (AObjToModelQuery) oData;
      oObjToModelQuery.m_lstAttrTypeNums = adaptTypeNums(oObjToModelQuery.m_lstAttrTypeNums, 2);
      // Object-to-model queries map output and input lists independently, each only when the
      // matching destination or source item kind is 10005.
      if (oObjToModelQuery.m_nDestItemKindNum == 10005) {
        oObjToModelQuery.m_lstOutputTypeNums = adaptTypeNums(oObjToModelQuery.m_lstOutputTypeNums, 5);
      }
      if (oObjToModelQuery.m_nSrcItemKindNum == 10005) {
        oObjToModelQuery.m_lstInputTypeNums = adaptTypeNums(oObjToModelQuery.m_lstInputTypeNums, 5);
      }
      break;

    case 11:
      AObjToObjQuery oObjToObjQuery = (AObjToObjQuery) oData;
      oObjToObjQuery.m_lstAttrTypeNums = adaptTypeNums(oObjToObjQuery.m_lstAttrTypeNums, 2);
      if (oObjToObjQuery.m_nDestItemKindNum == 10005) {
        oObjToObjQuery.m_lstOutputTypeNums = adaptTypeNums(oObjToObjQuery.m_lstOutputTypeNums, 5);
      }
      if (oObjToObjQuery.m_nSrcItemKindNum == 10005) {
        oObjToObjQuery.m_lstInputTypeNums = adaptTypeNums(oObjToObjQuery.m_lstInputTypeNums, 5);
      }
      break;

    case 12:
      AModelQuery oModelQuery = (AModelQuery) oData;

      oModelQuery.m_lstAttrTypeNums = adaptTypeNums(oModelQuery.m_lstAttrTypeNums, 2);
      if (oModelQuery.m_nDestItemKindNum == 10005) {
        oModelQuery.m_lstOutputTypeNums = adaptTypeNums(oModelQuery.m_lstOutputTypeNums, 5);
      }
      if (oModelQuery.m_nSrcItemKindNum == 10005) {
        oModelQuery.m_lstInputTypeNums = adaptTypeNums(oModelQuery.m_lstInputTypeNums, 5);
      }
      break;
      
    // Any other content type is stored without changes.
    default:
      // nothing to do
    }
  }

  /**
   * Merge the method extensions of the target and the restore system.
   * 
   * @param oMEtargetSystem
   *          instance to merge with
   * @param oMErestoreSystem
   *          instance to merge from
   * @return the merged method extension
   */
  private AMethodExtension mergeMethodExtension(AMethodExtension oMEtargetSystem, AMethodExtension oMErestoreSystem)
  {
    // init lists
    ArrayList lstUserSymbols = new ArrayList(oMErestoreSystem.m_lstUserSymbol.length + oMEtargetSystem.m_lstUserSymbol.length);
    // Each list is sized to the sum of both systems' arrays, the largest it can grow to.
    ArrayList lstUserModels = new ArrayList(oMErestoreSystem.m_lstUserModel.length + oMEtargetSystem.m_lstUserModel.length);
    ArrayList lstUserAttrs = new ArrayList(oMErestoreSystem.m_lstUserAttr.length + oMEtargetSystem.m_lstUserAttr.length);
    ArrayList lstName = new ArrayList(oMErestoreSystem.m_lstName.length + oMEtargetSystem.m_lstName.length);
    ArrayList lstDefAttrs = new ArrayList(oMErestoreSystem.m_lstUserDefAttr.length + oMEtargetSystem.m_lstUserDefAttr.length);
    ArrayList lstIcons = new ArrayList(oMErestoreSystem.m_lstIconAttrAssign.length
        + oMEtargetSystem.m_lstIconAttrAssign.length);

    // When a category is not restored, the result refers to the target's own array instead of a
    // copy, so result and target share those arrays.
    AMethodExtension oReturn = new AMethodExtension();

    // first check the models to identify an guid to a exist number
    mergeUserDefModels(oMEtargetSystem, lstUserModels, lstName, oMErestoreSystem, oReturn);

    if (m_oSettings.canRestoreUserDefSymbols())
    {
      // Runs after the model merge, so lstName already holds the model names when symbol names are
      // added.
      mergeUserDefSymbols(oMEtargetSystem, lstUserSymbols, lstName, oMErestoreSystem, oReturn);
    }
    else
    {
      oReturn.m_lstUserSymbol = oMEtargetSystem.m_lstUserSymbol;
    }

    // userdefined attribute
    if (m_oSettings.canRestoreUserDefAttrAssign())
    {
      // User-defined attributes are merged under the same attribute-assign switch as the user
      // attribute list below; this call can record attribute-number mappings in the settings.
      mergeUserDefAttributes(oMEtargetSystem, lstDefAttrs, oMErestoreSystem, oReturn);
    }
    else
    {
      oReturn.m_lstUserDefAttr = oMEtargetSystem.m_lstUserDefAttr;
    }

    // The overwrite side goes first and the other side adds only entries whose attribute type
    // number is not already present; for example restore 100 and 101 with target 101 and 102 gives
    // restore 100, restore 101 and target 102.
    if (m_oSettings.canRestoreUserDefAttrAssign())
    {
      // Führe Systeme zusammen
      if (m_oSettings.overwriteUserDefAttrAssign())
      {
        // alles nimmt man aus der alten Datei
        lstUserAttrs.addAll(Arrays.asList(oMErestoreSystem.m_lstUserAttr));

        // und jetzt die, die auf dem Target waren
        for (int i = 0, iMax = oMEtargetSystem.m_lstUserAttr.length; i < iMax; i++)
        {
          boolean bAdd = true;
          AUserAttr aTemp = oMEtargetSystem.m_lstUserAttr[i];

          for (AUserAttr attr : oMErestoreSystem.m_lstUserAttr)
          {
            if (attr.m_nAttrTypeNum == aTemp.m_nAttrTypeNum)
            {
              // bereits aus der alten Datei übernommen
              bAdd = false;
              break;
            }
          }

          if (bAdd) lstUserAttrs.add(aTemp);
        }
      }
      else
      {
        // alles nimmt man aus dem Target
        lstUserAttrs.addAll(Arrays.asList(oMEtargetSystem.m_lstUserAttr));

        // und jetzt die aus der alten Datei
        for (int i = 0, iMax = oMErestoreSystem.m_lstUserAttr.length; i < iMax; i++)
        {
          boolean bAdd = true;
          AUserAttr aTemp = oMErestoreSystem.m_lstUserAttr[i];

          for (AUserAttr attr : oMEtargetSystem.m_lstUserAttr)
          {
            if (attr.m_nAttrTypeNum == aTemp.m_nAttrTypeNum)
            {
              // hat bereits die Attribute auf dem Target
              bAdd = false;
              break;
            }
          }

          if (bAdd) lstUserAttrs.add(aTemp);
        }
      }
      lstUserAttrs.trimToSize();
      oReturn.m_lstUserAttr = new AUserAttr[lstUserAttrs.size()];
      lstUserAttrs.toArray(oReturn.m_lstUserAttr);
    }
    else
    {
      oReturn.m_lstUserAttr = oMEtargetSystem.m_lstUserAttr;
    }

    // names

    if (m_oSettings.canRestoreUserDefName())
    {
      // User-defined names were already placed in lstName by the model and symbol merges, which is
      // why both branches skip them here.
      if (m_oSettings.overwriteUserDefName())
      {
        // nimm alles aus dem alten
        for (ANameStruct name : oMErestoreSystem.m_lstName)
        {
          if (!AHelper.isUserDefined(name.m_lItemTypeNum, name.m_nItemKind)) {
            // Restore names are also skipped when isFormerFreeAttributeValue matches them; this
            // extra filter applies only in the overwrite branch.
            if (!isFormerFreeAttributeValue(name.m_lItemTypeNum, name.m_nItemKind)) {
              lstName.add(name);
            }
          }
        }
        // und gehe dann die Liste des neuen durch und übernimm die nun noch
        // fehlenden
        for (int i = 0, iMax = oMEtargetSystem.m_lstName.length; i < iMax; i++)
        {
          boolean bAdd = true;
          ANameStruct aTemp = oMEtargetSystem.m_lstName[i];
          if (!AHelper.isUserDefined(aTemp.m_lItemTypeNum, aTemp.m_nItemKind))
          {
            for (ANameStruct n : oMErestoreSystem.m_lstName)
            {
              // A target name counts as already present when item kind, item type number and
              // locale id all match a restore name.
              if (n.m_nItemKind == aTemp.m_nItemKind &&
                  n.m_lItemTypeNum == aTemp.m_lItemTypeNum &&
                  n.m_nLocaleId == aTemp.m_nLocaleId)
              {
                bAdd = false;
                break;
              }
            }
            if (bAdd) lstName.add(aTemp);
          }
        }
      }
      else
      {
        // Nimm alles so wie fast wie gehabt
        for (ANameStruct name : oMEtargetSystem.m_lstName)
        {
          if (!AHelper.isUserDefined(name.m_lItemTypeNum, name.m_nItemKind))
          {
            lstName.add(name);
          }
        }
        // und gehe dann die Liste des Backups durch und übernimm die nun noch
        // fehlenden
        for (int i = 0, iMax = oMErestoreSystem.m_lstName.length; i < iMax; i++)
        {
          boolean bAdd = true;
          ANameStruct aRest = oMErestoreSystem.m_lstName[i];
          if (!AHelper.isUserDefined(aRest.m_lItemTypeNum, aRest.m_nItemKind))
          {
            for (ANameStruct n : oMEtargetSystem.m_lstName)
            {
              if (n.m_nItemKind == aRest.m_nItemKind &&
                  n.m_lItemTypeNum == aRest.m_lItemTypeNum &&
                  n.m_nLocaleId == aRest.m_nLocaleId)
              {
                bAdd = false;
                break;
              }
            }
            if (bAdd) lstName.add(aRest);
          }
        }
      }
    }
    else
    {
      // Without name restore only target names survive, minus user-defined ones and minus every
      // name of item kind 1.
      for (ANameStruct name : oMEtargetSystem.m_lstName)
      {
        if ((name.m_nItemKind != 1) && !AHelper.isUserDefined(name.m_lItemTypeNum, name.m_nItemKind))
        {
          lstName.add(name);
        }
      }
    }
    // lstName now holds the model names, the symbol names and the names chosen above, and becomes
    // the result's name array.
    lstName.trimToSize();
    oReturn.m_lstName = new ANameStruct[lstName.size()];
    lstName.toArray(oReturn.m_lstName);

    // check icons after both symbol sets and the names are merged

    if (m_oSettings.canRestoreAttrIconAssign())
    {
      // Icon assignments run after symbols and attributes are merged, so the attribute and symbol
      // mappings they read are already recorded.
      boolean bExist = false;
      for (AIconAttrAssignment icon : oMErestoreSystem.m_lstIconAttrAssign)
      {
        bExist = false;
        // The restore icon's attribute number is mapped in place before it is compared with the
        // target icons.
        icon.m_AttrTypeNum = m_oSettings.getNewAttrTypeNum(icon.m_AttrTypeNum);
        for (AIconAttrAssignment bIcon : oMEtargetSystem.m_lstIconAttrAssign)
        {
          if (icon.m_AttrTypeNum == bIcon.m_AttrTypeNum)
          {
            bExist = true;
            // On a match the overwrite switch decides: the restore icon with mapped symbol
            // numbers, or the target icon; the contains checks stop the same object from being
            // added twice when several target icons share the number.
            if (m_oSettings.overwriteUserDefAttrAssign())
            {
              icon.m_IconTypeNumNotMaintained = m_oSettings.getNewSymbolNum(icon.m_IconTypeNumNotMaintained);
              for (AIconAttrPair pair : icon.m_MaintainedIcons)
              {
                pair.m_IconTypeNum = m_oSettings.getNewSymbolNum(pair.m_IconTypeNum);
              }
              if (!lstIcons.contains(icon))
                lstIcons.add(icon);
            }
            else
            {
              if (!lstIcons.contains(bIcon))
                lstIcons.add(bIcon);
            }
          }
        }
        // A restore icon without a target match is added with its symbol numbers unmapped.
        if (!bExist)
        {
          lstIcons.add(icon);
        }
      }

      // Then every target icon whose attribute number is not yet in lstIcons is appended; for
      // example restore icons for 10 and 11 and target icons for 11 and 12 give 10, 11 and target
      // 12.
      for (AIconAttrAssignment bIcon : oMEtargetSystem.m_lstIconAttrAssign)
      {
        bExist = false;
        for (Object o : lstIcons)
        {
          if (((AIconAttrAssignment) o).m_AttrTypeNum == bIcon.m_AttrTypeNum)
          {
            bExist = true;
            break;
          }
        }
        if (!bExist)
          lstIcons.add(bIcon);
      }

      oReturn.m_lstIconAttrAssign = (AIconAttrAssignment[]) lstIcons.toArray(new AIconAttrAssignment[lstIcons.size()]);
    }
    else
    {
      oReturn.m_lstIconAttrAssign = oMEtargetSystem.m_lstIconAttrAssign;
    }

    return oReturn;
  }

  /**
   * Returns true only for item kind 3 names whose type number is neither 1059 nor 1058 and passes
   * AUserAttrValue2GuidMapping.isUserAttrValue.
   */
  private boolean isFormerFreeAttributeValue(int itemTypeNum, int itemKind) {
    if (itemKind != 3) {
      return false;
    }

    if (itemTypeNum == 1059) {
      return false;
    } else if (itemTypeNum == 1058) {
      return false;
    }

    return AUserAttrValue2GuidMapping.isUserAttrValue(itemTypeNum);
  }

  /**
   * Build a method extension that contains only the merged user attributes and names.
   *
   * @param oMEtargetSystem
   *          instance to merge with
   * @param oMErestoreSystem
   *          instance to merge from
   * @return the temporary method extension
   */
  private AMethodExtension createTemporaryMethodExtensionWithNamesAndReassignsOnly(AMethodExtension oMEtargetSystem, AMethodExtension oMErestoreSystem)
  {
    //for storing the free attributes the names are necessary
    // init lists
    ArrayList lstUserAttrs = new ArrayList(oMErestoreSystem.m_lstUserAttr.length + oMEtargetSystem.m_lstUserAttr.length);
    // Only the user attributes and names are filled; models, symbols, user-defined attributes and
    // icons stay as the new AMethodExtension leaves them.
    ArrayList lstName = new ArrayList(oMErestoreSystem.m_lstName.length + oMEtargetSystem.m_lstName.length);

    // merge calls this with the already merged target, so restore attributes whose type number the
    // merged list already contains are not added a second time.
    AMethodExtension oReturn = new AMethodExtension();

    // userdefined attribute
    if (m_oSettings.canRestoreUserDefAttrAssign())
    {
      // Führe Systeme zusammen
      if (m_oSettings.overwriteUserDefAttrAssign())
      {
        // alles nimmt man aus der alten Datei
        lstUserAttrs.addAll(Arrays.asList(oMErestoreSystem.m_lstUserAttr));

        // und jetzt die, die auf dem Target waren
        for (int i = 0, iMax = oMEtargetSystem.m_lstUserAttr.length; i < iMax; i++)
        {
          boolean bAdd = true;
          AUserAttr aTemp = oMEtargetSystem.m_lstUserAttr[i];

          for (AUserAttr attr : oMErestoreSystem.m_lstUserAttr)
          {
            if (attr.m_nAttrTypeNum == aTemp.m_nAttrTypeNum)
            {
              // bereits aus der alten Datei übernommen
              bAdd = false;
              break;
            }
          }

          if (bAdd) lstUserAttrs.add(aTemp);
        }
      }
      else
      {
        // alles nimmt man aus dem Target
        lstUserAttrs.addAll(Arrays.asList(oMEtargetSystem.m_lstUserAttr));

        // und jetzt die aus der alten Datei
        for (int i = 0, iMax = oMErestoreSystem.m_lstUserAttr.length; i < iMax; i++)
        {
          boolean bAdd = true;
          AUserAttr aTemp = oMErestoreSystem.m_lstUserAttr[i];

          for (AUserAttr attr : oMEtargetSystem.m_lstUserAttr)
          {
            if (attr.m_nAttrTypeNum == aTemp.m_nAttrTypeNum)
            {
              // hat bereits die Attribute auf dem Target
              bAdd = false;
              break;
            }
          }

          if (bAdd) lstUserAttrs.add(aTemp);
        }
      }
      lstUserAttrs.trimToSize();
      oReturn.m_lstUserAttr = new AUserAttr[lstUserAttrs.size()];
      lstUserAttrs.toArray(oReturn.m_lstUserAttr);
    }
    else
    {
      oReturn.m_lstUserAttr = oMEtargetSystem.m_lstUserAttr;
    }

    // names

    if (m_oSettings.canRestoreUserDefName())
    {
      if (m_oSettings.overwriteUserDefName())
      {
        // nimm alles aus dem alten
        for (ANameStruct name : oMErestoreSystem.m_lstName)
        {
          if (!AHelper.isUserDefined(name.m_lItemTypeNum, name.m_nItemKind)) {
            lstName.add(name);
          } else {
            // In the overwrite branch, restore names that are user-defined are also kept when they
            // belong to item kind 2 and their type number passes isUserAttr; target-side
            // user-defined names are not taken in any branch.
            if (AUserAttr2GuidMapping.isUserAttr(name.m_lItemTypeNum) && (name.m_nItemKind == 2)) {
              lstName.add(name);
            }
          }
        }
        // und gehe dann die Liste des neuen durch und übernimm die nun noch
        // fehlenden
        for (int i = 0, iMax = oMEtargetSystem.m_lstName.length; i < iMax; i++)
        {
          boolean bAdd = true;
          ANameStruct aTemp = oMEtargetSystem.m_lstName[i];
          if (!AHelper.isUserDefined(aTemp.m_lItemTypeNum, aTemp.m_nItemKind))
          {
            for (ANameStruct n : oMErestoreSystem.m_lstName)
            {
              if (n.m_nItemKind == aTemp.m_nItemKind &&
                  n.m_lItemTypeNum == aTemp.m_lItemTypeNum &&
                  n.m_nLocaleId == aTemp.m_nLocaleId)
              {
                bAdd = false;
                break;
              }
            }
            if (bAdd) lstName.add(aTemp);
          }
        }
      }
      else
      {
        // Nimm alles so wie fast wie gehabt
        for (ANameStruct name : oMEtargetSystem.m_lstName)
        {
          if (!AHelper.isUserDefined(name.m_lItemTypeNum, name.m_nItemKind))
          {
            lstName.add(name);
          }
        }
        // und gehe dann die Liste des Backups durch und übernimm die nun noch
        // fehlenden
        for (int i = 0, iMax = oMErestoreSystem.m_lstName.length; i < iMax; i++)
        {
          boolean bAdd = true;
          ANameStruct aRest = oMErestoreSystem.m_lstName[i];
          if (!AHelper.isUserDefined(aRest.m_lItemTypeNum, aRest.m_nItemKind))
          {
            for (ANameStruct n : oMEtargetSystem.m_lstName)
            {
              if (n.m_nItemKind == aRest.m_nItemKind &&
                  n.m_lItemTypeNum == aRest.m_lItemTypeNum &&
                  n.m_nLocaleId == aRest.m_nLocaleId)
              {
                bAdd = false;
                break;
              }
            }
            if (bAdd) lstName.add(aRest);
          }
        }
      }
    }
    else
    {
      for (ANameStruct name : oMEtargetSystem.m_lstName)
      {
        if ((name.m_nItemKind != 1) && !AHelper.isUserDefined(name.m_lItemTypeNum, name.m_nItemKind))
        {
          lstName.add(name);
        }
      }
    }
    lstName.trimToSize();
    oReturn.m_lstName = new ANameStruct[lstName.size()];
    lstName.toArray(oReturn.m_lstName);

    return oReturn;
  }

  /**
   * Merge the list of user-defined attributes.
   * 
   * @param oMEtargetSystem
   * @param lstDefAttrs
   * @param oMErestoreSystem
   * @param oReturn
   */
  private void mergeUserDefAttributes(AMethodExtension oMEtargetSystem, ArrayList<AUserDefAttr> lstDefAttrs,
                                      AMethodExtension oMErestoreSystem, AMethodExtension oReturn)
  {
    // zuerst nimmt man die Attributesliste vom Target
    lstDefAttrs.addAll(Arrays.asList(oMEtargetSystem.m_lstUserDefAttr));

    // Target entries come first; each restore entry is compared with all target entries by GUID
    // and by attribute type number.
    for (AUserDefAttr userDefAttr : oMErestoreSystem.m_lstUserDefAttr)
    {
      IGUID guid = userDefAttr.getGuid();

      // The initial conflict state comes from the settings; the loop below can raise it or clear
      // it.
      boolean bConflictWithNewAttrTypeNum = m_oSettings.existsAttrTypeNum(userDefAttr.m_UserAttr.m_nAttrTypeNum);
      boolean bHasToAdd = true;

      for (AUserDefAttr userChangeAttr : oMEtargetSystem.m_lstUserDefAttr)
      {
        // Same GUID: fixed values are copied onto the target entry only for user attributes and
        // only when the restore side has values; a different number then maps restore to target
        // and ends the search without adding.
        if (guid.equals(userChangeAttr.getGuid()))
        {
          if (AUserAttr2GuidMapping.isUserAttr(userDefAttr.m_UserAttr.m_nAttrTypeNum))
          {
            // Attribute fixed values only if there ARE some
            if (userDefAttr.m_lstValues != null)
              userChangeAttr.m_lstValues = userDefAttr.m_lstValues;
          }

          if (userDefAttr.m_UserAttr.m_nAttrTypeNum != userChangeAttr.m_UserAttr.m_nAttrTypeNum)
          {
            m_oSettings.setNewAttrTypeNum(userDefAttr.m_UserAttr.m_nAttrTypeNum, userChangeAttr.m_UserAttr.m_nAttrTypeNum, true);
            bHasToAdd = false;
            bConflictWithNewAttrTypeNum = false;
            break;
          }
        } else
        {
          // A different GUID with the same number is a conflict; for example restore G1 and target
          // G2 both using 500 leads to a new number for G1 and a 500 to new mapping.
          if (userChangeAttr.m_UserAttr.m_nAttrTypeNum == userDefAttr.m_UserAttr.m_nAttrTypeNum)
          {
            bConflictWithNewAttrTypeNum = true;
          }
        }
      } // for

      int oldAttrTypeNum = userDefAttr.m_UserAttr.m_nAttrTypeNum;

      // The new number comes from the item type number manager for kind 2; if it throws, the error
      // is logged, the number stays as it was and the mapping records old to old.
      if (bConflictWithNewAttrTypeNum)
      {
        try
        {
          userDefAttr.m_UserAttr.m_nAttrTypeNum = getItemTypeNumManager().getTypeNum(2,
                                                                                     userDefAttr.getRefItemNum(),
                                                                                     userDefAttr.getGuid());
        }
        catch (AMethodException e)
        {
          Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, e.getMessage() + "'!");
        }
        m_oSettings.setNewAttrTypeNum(oldAttrTypeNum, userDefAttr.m_UserAttr.m_nAttrTypeNum, true);
      }

      // Restore entries not matched by GUID with a different number are appended unless
      // lstDefAttrs.contains already reports them.
      if (bHasToAdd)
      {
        // attribute not yet mapped to a different type num on the target
        if (!lstDefAttrs.contains(userDefAttr)) lstDefAttrs.add(userDefAttr);
      }
    }

    oReturn.m_lstUserDefAttr = lstDefAttrs.toArray(new AUserDefAttr[lstDefAttrs.size()]);
  }

  /**
   * merge of the list of user-defined models
   * 
   * @param oMEtargetSystem
   * @param lstUserModels
   * @param lstName
   * @param oMErestoreSystem
   * @param oReturn
   */
  private void mergeUserDefModels(AMethodExtension oMEtargetSystem, ArrayList<AUserDefModel> lstUserModels,
                                  ArrayList<ANameStruct> lstName, AMethodExtension oMErestoreSystem, AMethodExtension oReturn)
  {
    // nimmt man alle Modelle vom Target System
    lstUserModels.addAll(Arrays.asList(oMEtargetSystem.m_lstUserModel));

    // Two lookups over the target models: by GUID to detect the same model, and by new item number
    // to detect number clashes.
    Map<IGUID, AUserDefModel> hashModels = new HashMap<IGUID, AUserDefModel>();
    Map<Integer, AUserDefModel> hashModelsNumbers = new HashMap<Integer, AUserDefModel>();

    for (AUserDefModel d : lstUserModels)
    {
      hashModels.put(d.getGuid(), d);
      hashModelsNumbers.put(d.getNewItemNum(), d);
    }

    // Target names of item kind 5 that are user-defined go into lstName first.
    for (ANameStruct name : oMEtargetSystem.m_lstName)
    {
      if (name.m_nItemKind == 5 && AHelper.isUserDefined(name.m_lItemTypeNum, name.m_nItemKind))
      {
        lstName.add(name);
      }
    }

    // Die Modellnamen noch einmal auf dem Restore Modell wegen Namensaenderung von Modellen
    // ueberprüfen. Aber nur fuer die vom RestoreSystem
    ANameStruct[] oModelNames = oMErestoreSystem.m_lstName;

    for (AUserDefModel model : oMErestoreSystem.m_lstUserModel)
    {
      IGUID guid = model.m_guid;

      boolean bConflictWithTypeNum = m_oSettings.existsModelTypeNum(model.m_nNewModelTypeNum);

      boolean bGuidFound = false;
      boolean bTypeNumExists = false;
      boolean bTypeNumNotExists = false;

      // Guid schon vorhanden
      if (hashModels.containsKey(guid))
      {
        // Type num nicht an der gleichen Position wie auf dem Target
        if ((hashModels.get(guid)).getNewItemNum() != model.m_nNewModelTypeNum)
        {
          bGuidFound = true;
        }

      }
      else
      { // TypeNum schon auf einem anderen Modell
        // For an unknown GUID a number used by another target model forces a new number; otherwise
        // the manager is still asked and its answer is applied only when non-zero and different.
        if (hashModelsNumbers.containsKey(model.getNewItemNum()))
        {
          bTypeNumExists = true;
          bConflictWithTypeNum = true;
        }
        else
        { // TypeNum noch nicht vorhanden
          bTypeNumNotExists = true;
        }
      }

      int oldModelTypeNum = model.m_nNewModelTypeNum;

      // Known GUID with a different number: a new number is requested for kind 5 and recorded as
      // old to new; on an exception the number stays and old maps to old.
      if (bGuidFound)
      {
        try
        {
          model.m_nNewModelTypeNum = getItemTypeNumManager().getTypeNum(5,
                                                                        model.getRefItemNum(),
                                                                        model.getGuid());
        }
        catch (AMethodException e)
        {
          Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, e.getMessage() + "'!");
        }
        m_oSettings.setNewModelTypeNum(oldModelTypeNum, model.m_nNewModelTypeNum, true);

        // Every call site passes true, so the restore names are renumbered through the mapping
        // just recorded.
        appendNamesToUserDefItem(oModelNames, oldModelTypeNum, model.m_nNewModelTypeNum, lstName, bGuidFound);

      }
      else
      {
        if (bTypeNumExists && bConflictWithTypeNum)
        {
          try
          {
            model.m_nNewModelTypeNum = getItemTypeNumManager().getTypeNum(5,
                                                                          model.getRefItemNum(),
                                                                          model.getGuid());
          }
          catch (AMethodException e)
          {
            Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, e.getMessage() + "'!");
          }
          m_oSettings.setNewModelTypeNum(oldModelTypeNum, model.m_nNewModelTypeNum, true);

          appendNamesToUserDefItem(oModelNames, oldModelTypeNum, model.m_nNewModelTypeNum, lstName, bTypeNumExists);
        }
        else if (bTypeNumNotExists)
        {
          // TypeNum not yet on the target: fetch a type num for the model
          int iNew = 0;
          try
          {
            iNew = getItemTypeNumManager().getTypeNum(5, model.getRefItemNum(), model.m_guid);
          }
          catch (AMethodException e)
          {
            Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, e.getMessage() + "'!");
          }

          // Zero is read as no answer from the manager, which keeps the original number without
          // recording a mapping.
          if (iNew != 0 && iNew != model.m_nNewModelTypeNum)
          {
            m_oSettings.setNewModelTypeNum(model.m_nNewModelTypeNum, iNew, true);
            model.m_nNewModelTypeNum = iNew;
          }

          appendNamesToUserDefItem(oModelNames, oldModelTypeNum, model.m_nNewModelTypeNum, lstName, bTypeNumNotExists);
        }
      }

      // Restore models replace target models with the same GUID, so the result holds the restore
      // object with its updated number for every shared GUID.
      hashModels.put(model.getGuid(), model);
    }

    // Wenn es noch was gibt, dann füge es hinzu
    ArrayList<ANameStruct> addNames = new ArrayList<ANameStruct>();
    // Restore names of user-defined models that are still missing under their mapped number, kind
    // and locale are added with the mapped number.
    for (ANameStruct rName : oModelNames)
    {
      boolean bToInsert = true;

      for (ANameStruct n : lstName)
      {
        if (n.m_lItemTypeNum == m_oSettings.getNewModelTypeNum(rName.m_lItemTypeNum) &&
            n.m_nItemKind == rName.m_nItemKind && n.m_nLocaleId == rName.m_nLocaleId)
        {
          bToInsert = false;
          break;
        }
      }

      if (bToInsert)
      {
        if (rName.m_nItemKind == 5 && AHelper.isUserDefined(rName.m_lItemTypeNum, rName.m_nItemKind))
        {
          addNames.add(new ANameStruct(5, m_oSettings
              .getNewModelTypeNum(rName.m_lItemTypeNum), rName.m_nLocaleId,
                                       rName.m_sName));
        }
      }
    }

    lstName.addAll(addNames);

    lstUserModels.trimToSize();
    // The result comes from the GUID map, so its order is that of the HashMap values.
    oReturn.m_lstUserModel = hashModels.values().toArray(new AUserDefModel[hashModels.size()]);
  }

  /**
   * Merge the list of user-defined symbols
   * 
   * @param oMEtargetSystem
   * @param lstUserSymbols
   * @param lstName
   * @param oMErestoreSystem
   * @param oReturn
   */
  private void mergeUserDefSymbols(AMethodExtension oMEtargetSystem, ArrayList<AUserDefSymbol> lstUserSymbols,
                                   ArrayList<ANameStruct> lstName, AMethodExtension oMErestoreSystem, AMethodExtension oReturn)
  {
    // Nimmt man alle Symbole des Target Systems
    lstUserSymbols.addAll(Arrays.asList(oMEtargetSystem.m_lstUserSymbol));

    // zuerst nimmt man die Liste der benutzerdefinierten Namen von dem TargetSystem
    for (ANameStruct name : oMEtargetSystem.m_lstName)
    {
      // Target names of item kind 1 that are user-defined go into lstName first.
      if (name.m_nItemKind == 1 && AHelper.isUserDefined(name.m_lItemTypeNum, name.m_nItemKind))
      {
        lstName.add(name);
      }
    }

    Map<IGUID, AUserDefSymbol> hashSymbols = new HashMap<IGUID, AUserDefSymbol>();

    // gehe nun alles vom Restore System durch
    // und falls nicht vorhanden dann hinzufuegen

    ANameStruct[] nameStructs = oMErestoreSystem.m_lstName;
    for (AUserDefSymbol symbol : oMErestoreSystem.m_lstUserSymbol)
    {
      boolean bHasToAdd = true;
      IGUID guid = symbol.m_guid;
      // The initial conflict state comes from the settings; a same-number symbol on the target
      // with another GUID also sets it.
      boolean bConflictWithTypeNum = m_oSettings.existsSymbolNum(symbol.m_lNewSymbolNum);

      for (AUserDefSymbol particularSymbol : oMEtargetSystem.m_lstUserSymbol)
      {
        // Same GUID: the restore number is first mapped to the target's number, and with
        // overwriting on, names in lstName with the target's number take the restore text for the
        // same locale.
        if (particularSymbol.m_guid.equals(guid))
        {
          if (particularSymbol.m_lNewSymbolNum != symbol.m_lNewSymbolNum)
          {
            m_oSettings.setNewSymbolNum(symbol.m_lNewSymbolNum, particularSymbol.m_lNewSymbolNum, true);
          }

          if (m_oSettings.overwriteUserDefSymbols())
          {
            for (ANameStruct nameStruct : lstName)
            {
              if (nameStruct.m_lItemTypeNum == particularSymbol.m_lNewSymbolNum)
              {
                for (int k = 0; k < nameStructs.length; k++)
                {
                  if ((nameStructs[k].m_nItemKind == 1) &&
                      (nameStructs[k].m_lItemTypeNum == symbol.m_lNewSymbolNum) &&
                      (nameStruct.m_nLocaleId == nameStructs[k].m_nLocaleId))
                  {

                    nameStruct.m_sName = nameStructs[k].m_sName;
                    break;
                  }
                }
              }
            }
          }

          // A GUID match is not added but still takes the conflict path below, so setNewSymbolNum
          // is called again with the number the manager returns for this GUID.
          bHasToAdd = false;
          bConflictWithTypeNum = true;
          break;
        }
        else
        {
          if (particularSymbol.m_lNewSymbolNum == symbol.m_lNewSymbolNum)
          {
            bConflictWithTypeNum = true;
          }
        }
      }

      int oldSymbolNum = symbol.m_lNewSymbolNum;
      if (bConflictWithTypeNum)
      {
        try
        {
          // Conflicts ask the manager with getRefItemNum, the other path uses m_nRefSymbolNum; if
          // the call throws, the number stays and the mapping is old to old.
          symbol.m_lNewSymbolNum = getItemTypeNumManager().getTypeNum(1, symbol.getRefItemNum(), symbol.getGuid());
        }
        catch (AMethodException e)
        {
          Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, e + "'!");
        }

        m_oSettings.setNewSymbolNum(oldSymbolNum, symbol.m_lNewSymbolNum, true);

        if (bHasToAdd)
        {
          // New symbols bring their restore names of item kind 1 along, renumbered through the
          // mapping just set.
          lstUserSymbols.add(symbol);

          // add the names of the symbol
          for (int k = 0; k < nameStructs.length; k++)
          {
            if ((nameStructs[k].m_nItemKind == 1) &&
                (nameStructs[k].m_lItemTypeNum == oldSymbolNum))
            {
              lstName.add(new ANameStruct(1, m_oSettings.getNewSymbolNum(nameStructs[k].m_lItemTypeNum),
                                          nameStructs[k].m_nLocaleId, nameStructs[k].m_sName));
            }
          }
        }
      }
      else
      {
        int iNew = 0;
        try
        {
          iNew = getItemTypeNumManager().getTypeNum(1, symbol.m_nRefSymbolNum, symbol.getGuid());
        }
        catch (AMethodException e)
        {
          Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, e.getMessage() + "'!");
        }

        // Zero from the manager keeps the current symbol number; the mapping is recorded in either
        // case.
        if (iNew != 0 && iNew != symbol.m_lNewSymbolNum)
        {
          symbol.m_lNewSymbolNum = iNew;
        }

        m_oSettings.setNewSymbolNum(oldSymbolNum, symbol.m_lNewSymbolNum, true);

        if (bHasToAdd)
        {
          lstUserSymbols.add(symbol);

          // add the names of the symbol
          for (int k = 0; k < nameStructs.length; k++)
          {
            if ((nameStructs[k].m_nItemKind == 1) &&
                (nameStructs[k].m_lItemTypeNum == oldSymbolNum))
            {
              lstName.add(new ANameStruct(1, symbol.m_lNewSymbolNum,
                                          nameStructs[k].m_nLocaleId, nameStructs[k].m_sName));
            }
          }
        }
      }

      // Restore symbols enter the map first and target symbols only for GUIDs still missing, so
      // for a shared GUID the restore object with its new number ends up in the result.
      if (!hashSymbols.containsKey(symbol.getGuid())) hashSymbols.put(symbol.getGuid(), symbol);
    }

    for (AUserDefSymbol symbol : oMEtargetSystem.m_lstUserSymbol)
    {
      if (!hashSymbols.containsKey(symbol.getGuid())) hashSymbols.put(symbol.getGuid(), symbol);
    }

    // Wenn es noch was gibt, dann füge es hinzu
    ArrayList<ANameStruct> addNames = new ArrayList<ANameStruct>();
    // Restore symbol names still missing under their mapped number, kind and locale are added with
    // the mapped number; the scan does not break early but yields the same decision.
    for (ANameStruct rName : nameStructs)
    {
      boolean bToInsert = true;

      for (ANameStruct n : lstName)
      {
        if (n.m_lItemTypeNum == m_oSettings.getNewSymbolNum(rName.m_lItemTypeNum) &&
            n.m_nItemKind == rName.m_nItemKind && n.m_nLocaleId == rName.m_nLocaleId)
        {
          bToInsert = false;
        }
      }

      if (bToInsert)
      {
        if (rName.m_nItemKind == 1 && AHelper.isUserDefined(rName.m_lItemTypeNum, rName.m_nItemKind))
        {
          addNames.add(new ANameStruct(1, m_oSettings.getNewSymbolNum(rName.m_lItemTypeNum), rName.m_nLocaleId,
                                       rName.m_sName));
        }
      }
    }
    lstName.addAll(addNames);

    lstUserSymbols.trimToSize();

    oReturn.m_lstUserSymbol = hashSymbols.values().toArray(new AUserDefSymbol[hashSymbols.size()]);
  }

  /**
   * Fetched from the content data factory on each call; the constructor clears its
   * item-kind/type-to-GUID map after reading.
   */
  private IItemTypeNumManager getItemTypeNumManager() {
    return AContentDataHandler.getContentDataFactory().getItemTypeNumManager();
  }

  /**
   * Only numbers passing isUserAttr are kept, once each; the ArrayList compares the boxed Integers
   * with equals.
   */
  private void addFormerFreeAttribute(int typeNum) {
    if (AUserAttr2GuidMapping.isUserAttr(typeNum) && !m_FormerFreeUserAttributes.contains(typeNum)) {
      m_FormerFreeUserAttributes.add(typeNum);
    }
  }

  /**
   * Same rule as addFormerFreeAttribute, for the list of user attributes not referenced by
   * restored content.
   */
  private void addUnusedFormerFreeAttribute(Integer typeNum) {
    if (AUserAttr2GuidMapping.isUserAttr(typeNum) && !m_unusedFormerFreeUserAttributes.contains(typeNum)) {
      m_unusedFormerFreeUserAttributes.add(typeNum);
    }
  }

  /**
   * Just for a short function test
   * @param args
   */
  public static void main(String[] args)
  {
    // Builds an AStorageManager, constructs the merge manager with settings value -1, runs merge,
    // prints each timing and every mapping entry, and prints and logs any Throwable.
    try
    {
      long lStart = System.currentTimeMillis();
      System.out.print("Create AStorageManager ...");
      AStorageManager oMan = new AStorageManager();
      long lCreateManager = System.currentTimeMillis();

      System.out.println(".. done in " + (lCreateManager - lStart) + " ms");
      System.out.print("Create ARestoreMergeManager ...");
      ARestoreMergeManager mm = new ARestoreMergeManager("U:\\", "backup.zip", -1);
      lStart = System.currentTimeMillis();
      System.out.println(".. done in " + (lStart - lCreateManager) + " ms");

      System.out.print("start Merge ...");
      Map rm = mm.merge(oMan);
      lCreateManager = System.currentTimeMillis();
      System.out.println(".. done in " + (lCreateManager - lStart) + " ms");
      for (Map.Entry e : (Set<Map.Entry>) rm.entrySet())
      {
        System.out.println(e.getKey() + "->" + e.getValue());
      }
    }
    catch (Throwable e)
    {
      System.out.println("Something is wrong .... :-(");
      Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, e.getMessage() + "'!");
    }
  }

  /**
   * Method updates all type numbers of the data.
   * @param typeNums
   * @param category
   * @return the updated type numbers without duplicates
   */
  int[] adaptTypeNums(int[] typeNums, int category) {
    // Maps each number by category (2 attribute, 1 symbol, 5 model, any other unchanged) into a
    // HashSet, so duplicates collapse and input order is lost; if old numbers 7 and 9 both map to
    // 12, the result holds 12 once.
    Set newTypeNums = new HashSet();
    for (int oldTypeNum : typeNums) {
      switch (category) {
      case 2:
        int newAttr = m_oSettings.getNewAttrTypeNum(oldTypeNum);
        newTypeNums.add(newAttr);
        // Category 2 also records the mapped attribute number as a possible former free user
        // attribute.
        addFormerFreeAttribute(newAttr);
        break;
      case 1:
        newTypeNums.add(m_oSettings.getNewSymbolNum(oldTypeNum));
        break;
      case 5:
        newTypeNums.add(m_oSettings.getNewModelTypeNum(oldTypeNum));
        break;
      default:
        newTypeNums.add(oldTypeNum);
      }
    }

    // An empty input gives an empty result array.
    int[] result = new int[newTypeNums.size()];
    int i = 0;
    for (int newTypeNum : (Set<Integer>) newTypeNums) {
      result[i++] = newTypeNum;
    }

    return result;
  }

  /**
   * Method append all names of the given user defined item
   * @param oModelNames
   * @param oldTypeNum
   * @param newTypeNum
   * @param names
   * @param withMapping
   */
  void appendNamesToUserDefItem(ANameStruct[] oModelNames, int oldTypeNum, int newTypeNum, ArrayList<ANameStruct> names, boolean withMapping) {
    // Copies each restore name of item kind 5 whose type number equals oldTypeNum, with either
    // newTypeNum or the mapped number; duplicates are not checked here, and the final name pass in
    // mergeUserDefModels finds these copies and does not add them again.
    for (ANameStruct result : oModelNames) {
      if ((result.m_nItemKind == 5) && (result.m_lItemTypeNum == oldTypeNum)) {
        ANameStruct addNam;
        if (withMapping == false) {
          addNam = new ANameStruct(5, newTypeNum,
              result.m_nLocaleId, result.m_sName);
        } else {
          addNam = new ANameStruct(5, m_oSettings.getNewModelTypeNum(result.m_lItemTypeNum),
              result.m_nLocaleId, result.m_sName);
        }
        names.add(addNam);
      }
    }
  }
  
}

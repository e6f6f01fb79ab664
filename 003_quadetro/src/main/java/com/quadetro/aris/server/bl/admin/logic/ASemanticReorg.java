/*
 * Deletes records from an aris-schema database in one transaction and reports what was deleted or
 * left locked as (group path, name) pairs. execute opens the database access and transaction that
 * every query here runs on and loads the languages that name lookups need. reorgDefs then fetches
 * candidates by use case, strips several protected categories out of the shared record map and
 * passes the rest to blockwiseDelete. Unless the static integration flag is set, users from the
 * external identity service that the service no longer knows are deleted the same way. Records are
 * locked per block of 1000; records locked by others are skipped and reported, and the rest are
 * marked deleted, written and, outside direct mode, committed per block.
 */
package com.quadetro.aris.server.bl.admin.logic;

import com.quadetro.aris.common.akm.ALicenseKey;
import com.quadetro.aris.common.datatypes.APair;
import com.quadetro.aris.common.datatypes.AXIHelper;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.arisldap.AExternalIdentityServiceFactory;
import com.quadetro.aris.server.bl.logic.language.IGetLanguage;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.common.cfg.AArisServerCfgReader;
import com.quadetro.aris.server.common.externalidentityservice.ExtInvalidCredentialsException;
import com.quadetro.aris.server.common.externalidentityservice.ExtServiceException;
import com.quadetro.aris.server.common.externalidentityservice.ExtUserNotFoundException;
import com.quadetro.aris.server.common.externalidentityservice.IExternalIdentityService;
import com.quadetro.aris.server.dlcustom.AArisDatatypeExtension;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.aris.AArisSchemaHelper;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IAttrLongDefRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IAttrTextDefRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.ICxnDefRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.ICxnOccRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.ILanguageRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IObjDefRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IObjOccRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IUserRec;
import com.quadetro.aris.server.dlutils.ADLHelper;
import com.quadetro.aris.server.usecasemgt.AUCParam;
import com.quadetro.aris.server.usecasemgt.AUCParamInt;
import com.quadetro.aris.server.usecasemgt.AUCParamOID;
import com.quadetro.aris.server.usecasemgt.AUCParamOIDArray;
import com.quadetro.aris.server.usecasemgt.AUseCaseManager;
import com.quadetro.dl.ALockType;
import com.quadetro.dl.ATransactionType;
import com.quadetro.dl.DLException;
import com.quadetro.dl.DLRecordLockedException;
import com.quadetro.dl.IDLDatabase;
import com.quadetro.dl.IDLDatabaseAccess;
import com.quadetro.dl.IRecord;
import com.quadetro.dl.ITransaction;
import com.quadetro.dl.lidl.ALIDLLockException;
import com.quadetro.dl.vschema.AObjectMetadataNotFoundException;
import com.quadetro.dl.vschema.ASchemaNotFoundException;
import com.quadetro.dl.vschema.IObjectMetadata;
import com.quadetro.utils.locale.ALocaleConverter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * An instance holds per-run state (access, transaction, languages, group path cache), so execute
 * is the entry point and the other methods assume it has already set that state.
 */
final class ASemanticReorg {
   /**
    * Its schema name decides whether execute does anything, and it supplies the database access
    * and the external identity service.
    */
   private final IDLDatabase m_Db;
   /**
    * Locale used to choose the display language for the names returned with deleted records;
    * neutral lookups pass 0 instead.
    */
   private final int m_iLocaleId;
   /**
    * Set by execute and used by every plan and use case call; set back to null after the final
    * commit.
    */
   private IDLDatabaseAccess m_DbAccess = null;
   /**
    * Committed several times during one run (after the occurrence cleanup and after each block),
    * then destroyed in execute or in its finally block.
    */
   private ITransaction m_TA = null;
   /**
    * Maps a group id to its backslash-joined path; only composed paths are stored, and the map
    * lives as long as the instance.
    */
   private Map<IOID, String> m_GroupPathCache = new HashMap();
   /**
    * Filled by loadLanguages from LanguageTbl; both the display-language and the fallback-language
    * lookups read it.
    */
   private Collection<ILanguageRec> m_colLanguages;
   /**
    * blockwiseDelete uses the same value 1000 as a literal.
    */
   private static final int BLOCKSIZE = 1000;
   /**
    * getAttributeObjectName passes the same value 0 as a literal when a neutral-language name is
    * wanted.
    */
   private static final int LOCALE_ID_XX = 0;
   /**
    * Read once, when the class is loaded; when set, the user cleanup and the license-based
    * exclusions are skipped, and deletes are written one record at a time.
    */
   private static boolean SAP_INTEGRATION = AArisServerCfgReader.theInstance().isSapIntegration();
   private static final String NO_NAME = "(no name)";
   /**
    * Parsed into an ALicenseKey in reorgDefs to decide whether the extra object and connection
    * exclusions apply.
    */
   private String m_clientLicenseKey;

   /**
    * Only stores its arguments; no database work happens until execute.
    */
   public ASemanticReorg(IDLDatabase db, int localeId, String clientLicenseKey) {
      this.m_Db = db;
      this.m_iLocaleId = localeId;
      this.m_clientLicenseKey = clientLicenseKey;
   }

   /**
    * Returns the item's type-1 text attribute in the display language if it is non-empty.
    * Otherwise it returns the value in the item's fallback language, suffixed with that locale's
    * upper-case language code, and "(no name)" if neither exists. Example: no display-language
    * value and a fallback value "Order" in a language "de" gives "Order (DE)".
    */
   private String getAttributeObjectName(IOID itemId, boolean neutralLanguage) throws DLException {
      Object unused = null;

      IObjectMetadata metadata;
      // A missing schema or missing table metadata is logged and turned into the placeholder name
      // rather than an exception.
      try {
         metadata = AArisSchemaHelper.getCurrentSchema().getObjectMetadata(itemId.getTableID());
      } catch (ASchemaNotFoundException e) {
         Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be", e);
         return "(no name)";
      } catch (AObjectMetadataNotFoundException e) {
         Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be", e);
         return "(no name)";
      }

      // The item's table name is spliced into the plan so that the text attributes of that table
      // are queried, restricted to this parent and to attribute type 1.
      String tableName = metadata.getName();
      StringBuffer plan = new StringBuffer(120);
      plan.append("define plan PlanLoadAttrForReorgGetName (IOID :parentID) as (select * from AttrTextDefTbl<");
      plan.append(tableName);
      plan.append("> where ParentItemID = :parentID and AttrTypeNum = 1)");
      AUCParam[] params = new AUCParam[1];
      params[0] = new AUCParamOID(itemId);
      // Runs on the access and transaction that execute set up, so this must not be called outside
      // a run.
      Map result = AUseCaseManager.theInstance().getExecutor().executePlan(plan.toString(), this.m_DbAccess, this.m_TA, params);
      // A neutral lookup asks for locale 0; getDisplayLanguage falls back to some language with a
      // positive locale if none has that id.
      IOID displayLanguageId = ADLOIDConversion.toARIS(this.getDisplayLanguage(neutralLanguage ? 0 : this.m_iLocaleId).getDLOID());
      ILanguageRec fallbackLanguage = this.getFallbackLanguage(itemId);
      IOID fallbackLanguageId = ADLOIDConversion.toARIS(fallbackLanguage.getDLOID());
      Locale fallbackLocale = ALocaleConverter.getLocale(fallbackLanguage.getLocaleId());
      String name = null;
      // The plan's result is keyed by table number; 101 holds the text attribute records.
      Collection nameAttrs = (Collection)result.get(101);
      if(nameAttrs != null) {
         Iterator it = nameAttrs.iterator();

         while(it.hasNext()) {
            IAttrTextDefRec attr = (IAttrTextDefRec)it.next();
            // A non-empty value in the display language ends the search at once; an empty one lets
            // the fallback check below still apply.
            if(attr.getLanguageID().equals(displayLanguageId)) {
               name = attr.getTextValue();
               if(name != null && name.length() > 0) {
                  return name;
               }
            }

            // use the fallback language name, marked with its language code, until a display language name turns up
            if(name == null || name.length() == 0) {
               if(attr.getLanguageID().equals(fallbackLanguageId)) {
                  // The code suffix marks the name as coming from another language than the one
                  // requested.
                  name = attr.getTextValue() + " (" + fallbackLocale.getLanguage().toUpperCase() + ")";
               }
            }
         }
      }

      if(name == null || name.length() == 0) {
         name = "(no name)";
      }

      return name;
   }

   /**
    * Delegates to the IGetLanguage plugin's getOriginalLanguage, giving it the languages loaded
    * for this run.
    */
   private ILanguageRec getFallbackLanguage(IOID itemId) {
      return AServerRuntime.theInstance().getPluginManager().getPlugin(IGetLanguage.class).getOriginalLanguage(itemId, this.m_Db, this.m_colLanguages);
   }

   /**
    * Returns the language whose locale id matches exactly. Otherwise it returns the first language
    * seen with a positive locale id, or null if there is none. The collection is a HashSet, so
    * "first" follows hash order. Example: asking for 7 among locales {0, 5, 9} returns whichever
    * of 5 or 9 is iterated first.
    */
   private ILanguageRec getDisplayLanguage(int localeId) {
      ILanguageRec firstLanguage = null;
      Iterator it = this.m_colLanguages.iterator();

      while(it.hasNext()) {
         ILanguageRec language = (ILanguageRec)it.next();
         if(language.getLocaleId() == localeId) {
            return language;
         }

         if(language.getLocaleId() > 0 && firstLanguage == null) {
            firstLanguage = language;
         }
      }

      return firstLanguage;
   }

   /**
    * Must run before any name lookup, since both language helpers iterate m_colLanguages.
    */
   private void loadLanguages() throws DLException {
      StringBuffer plan = new StringBuffer(120);
      plan.append("define plan GetAllLanguagesForReorg() as (select * from LanguageTbl)");
      AUCParam[] params = new AUCParam[0];
      Map result = AUseCaseManager.theInstance().getExecutor().executePlan(plan.toString(), this.m_DbAccess, this.m_TA, params);
      // Key 11 of the result holds the LanguageTbl records; they are copied into a new set owned
      // by this instance.
      this.m_colLanguages = new HashSet((Set)result.get(Integer.valueOf(11)));
   }

   /**
    * Builds the path from the main group down, joining names with a backslash. Example: group B
    * under A under a main group gives "A\B". A itself is returned without caching because its
    * parent is a main group, while "A\B" is cached for B.
    */
   private String getGroupPath(IOID groupId) throws DLException {
      String path = this.m_GroupPathCache.get(groupId);
      if(path != null) {
         return path;
      } else {
         // Names in the path use the user's locale, not the neutral language.
         path = this.getAttributeObjectName(groupId, false);
         AUCParam[] params = new AUCParam[1];
         params[0] = new AUCParamOID(groupId);
         // Use case 9002 returns the group record under key 20; its ID(2) is read as the parent
         // group id.
         Map result = AUseCaseManager.theInstance().getExecutor().executeUseCase(9002, this.m_DbAccess, this.m_TA, params);
         Set groups = (Set)result.get(20);
         if(groups == null) {
            return path;
         } else {
            Iterator it = groups.iterator();
            String fullPath = path;
            if(it.hasNext()) {
               IRecord group = (IRecord)it.next();
               IOID parentId = AArisDatatypeExtension.getArisRecord(group).getID(2);
               if(parentId == null || AXIHelper.isMainGroupID(parentId)) {
                  // Recursion stops at a null parent or a main group, so the main group's own name
                  // never appears in the path.
                  return path;
               }

               String parentPath = this.getGroupPath(parentId);
               StringBuffer buffer = new StringBuffer(120);
               buffer.append(parentPath);
               buffer.append("\\");
               buffer.append(path);
               fullPath = buffer.toString();
            }

            this.m_GroupPathCache.put(groupId, fullPath);
            return fullPath;
         }
      }
   }

   /**
    * Returns an empty list for any schema not named "aris". Otherwise the order is fixed: access
    * and transaction first, then languages (needed for names), then the definition cleanup, then
    * the user cleanup.
    */
   public List<APair<String, String>> execute() throws DLException {
      if(!this.m_Db.getSchema().getName().equals("aris")) {
         return new ArrayList(0);
      } else {
         try {
            this.m_DbAccess = this.m_Db.getDatabaseAccess();
            this.m_TA = this.m_DbAccess.getTransactionFactory().createTransaction(ATransactionType.STANDARD, "SemanticReorg");
            this.loadLanguages();
            ArrayList deleted = new ArrayList();
            this.reorgDefs(deleted);
            if(!SAP_INTEGRATION) {
               this.reorgUsersFromLDAP(deleted);
            }

            // After the commit the fields are nulled so the finally block does not destroy the
            // transaction a second time. On an exception, finally destroys it without this last
            // commit, but commits already made per block remain.
            this.m_TA.commit();
            this.m_TA.destroy();
            this.m_DbAccess = null;
            this.m_TA = null;
            return deleted;
         } finally {
            if(this.m_TA != null) {
               this.m_TA.destroy();
            }

         }
      }
   }

   /**
    * Deletes every record returned by use case 9007 without collecting names, so it adds nothing
    * to the deleted list.
    */
   private void reorgEmptyTextAttrs(List<APair<String, String>> deleted) throws DLException {
      Map result = AUseCaseManager.theInstance().getExecutor().executeUseCase(9007, this.m_DbAccess, this.m_TA, new AUCParam[0]);
      this.blockwiseDelete(ADLHelper.getRecordList(result), result, deleted, false, false);
   }

   /**
    * Deletes the special occurrences first (with their own commit), then takes the candidate sets
    * from use case 9001 and removes protected connection and object definitions from keys 26 and
    * 25. Everything still in the map is deleted with names in the user's language.
    */
   private void reorgDefs(List<APair<String, String>> deleted) throws DLException {
      this.deleteSpecialITInventoryOccs();
      Map result = AUseCaseManager.theInstance().getExecutor().executeUseCase(9001, this.m_DbAccess, this.m_TA, new AUCParam[0]);
      Set cxnDefs = (Set)result.get(26);
      // Connections whose two ends are both objects used in a matrix are dropped from the
      // candidates, and the set under key 26 is replaced by the filtered copy.
      if(cxnDefs != null) {
         result.put(26, this.getCxnsNotBetweenObjUsedInMatrix(cxnDefs));
      }

      this.excludeSpecialBPMNCxn(result);
      this.excludeSpecialITInventoryDefs(result);
      ALicenseKey licenseKey = new ALicenseKey(this.m_clientLicenseKey);
      // The extra exclusions apply only when the integration flag is off and the license key lacks
      // method "ba".
      if(!SAP_INTEGRATION && !licenseKey.checkMethod("ba")) {
         Set objDefs = (Set)result.get(25);
         // Filled with every object definition before any removal, so the connection check below
         // still finds the endpoints of objects that were excluded here.
         HashMap objDefsById = new HashMap();
         if(objDefs != null) {
            HashSet excludedObjDefs = new HashSet();
            Iterator objIt = objDefs.iterator();

            while(objIt.hasNext()) {
               IRecord record = (IRecord)objIt.next();
               IObjDefRec objDef = (IObjDefRec)record;
               objDefsById.put(AArisDatatypeExtension.getArisRecord(record).getID(), record);
               int typeNum = objDef.getTypeNum();
               int defSymbolNum = objDef.getDefSymbolNum();
               // Type 150 is excluded only with symbol 942; example: type 150 with symbol 100
               // stays a candidate, type 150 with symbol 942 is excluded, and types 317, 333, 312
               // and 323 are excluded with any symbol.
               if(typeNum != 150 || defSymbolNum != 942) {
                  if(typeNum == 317 || typeNum == 333 || typeNum == 312 || typeNum == 323) {
                     excludedObjDefs.add(record);
                     continue;
                  }
               } else {
                  excludedObjDefs.add(record);
               }
            }

            objDefs.removeAll(excludedObjDefs);
         }

         Set remainingCxnDefs = (Set)result.get(26);
         if(remainingCxnDefs != null) {
            HashSet excludedCxnDefs = new HashSet();
            Iterator cxnIt = remainingCxnDefs.iterator();

            while(cxnIt.hasNext()) {
               IRecord record = (IRecord)cxnIt.next();
               ICxnDefRec cxnDef = (ICxnDefRec)record;
               IObjDefRec fromObjDef = (IObjDefRec)objDefsById.get(cxnDef.getFromObjDefID());
               IObjDefRec toObjDef = (IObjDefRec)objDefsById.get(cxnDef.getToObjDefID());
               // Connections whose endpoints are not among this result's object definitions are
               // never excluded here.
               if(fromObjDef != null && toObjDef != null) {
                  int fromType = fromObjDef.getTypeNum();
                  int toType = toObjDef.getTypeNum();
                  int cxnType = cxnDef.getTypeNum();
                  if(fromType == 323 && cxnType == 590 && toType == 333 || fromType == 333 && cxnType == 590 && toType == 317 || fromType == 317 && cxnType == 590 && toType == 312 || fromType == 333 && cxnType == 590 && toType == 150 || fromType == 312 && cxnType == 585 && toType == 150 || fromType == 150 && cxnType == 585 && toType == 312 || fromType == 388 && cxnType == 712 && toType == 312) {
                     excludedCxnDefs.add(record);
                  }
               }
            }

            remainingCxnDefs.removeAll(excludedCxnDefs);
         }
      }

      // Flattens whatever is left in every table of the map and deletes it, collecting names in
      // the user's language.
      this.blockwiseDelete(ADLHelper.getRecordList(result), result, deleted, true, false);
   }

   /**
    * Deletes object occurrences that sit at either end of a connection occurrence inside the
    * models found by use case 9019, unless their definition has type 367. It returns early without
    * changes if any needed set is missing or no model is found.
    */
   private void deleteSpecialITInventoryOccs() throws DLException {
      AUCParam[] params = new AUCParam[]{new AUCParamInt(702), new AUCParamInt(3440)};
      Map result = AUseCaseManager.theInstance().getExecutor().executeUseCase(9017, this.m_DbAccess, this.m_TA, params);
      Set cxnOccs = (Set)result.get(34);
      if(cxnOccs == null) {
         return;
      } else {
         Set objDefs = (Set)result.get(25);
         if(objDefs == null) {
            return;
         } else {
            // Lets each occurrence look up its definition's type through its definition id.
            HashMap typeByObjDefId = new HashMap();
            Iterator objDefIt = objDefs.iterator();

            while(objDefIt.hasNext()) {
               IRecord record = (IRecord)objDefIt.next();
               IObjDefRec objDef = (IObjDefRec)record;
               typeByObjDefId.put(objDef.getID(), objDef.getTypeNum());
            }

            AUCParam[] modelParams = new AUCParam[]{new AUCParamInt(3816)};
            Map modelResult = AUseCaseManager.theInstance().getExecutor().executeUseCase(9019, this.m_DbAccess, this.m_TA, modelParams);
            Set modelIds = ADLHelper.extract_oids(modelResult);
            if(modelIds.size() == 0) {
               return;
            } else {
               Set objOccs = (Set)result.get(33);
               if(objOccs == null) {
                  return;
               } else {
                  HashMap typeByObjOccId = new HashMap();
                  HashMap objOccsById = new HashMap();
                  Iterator it = objOccs.iterator();

                  while(it.hasNext()) {
                     IRecord record = (IRecord)it.next();
                     IObjOccRec objOcc = (IObjOccRec)record;
                     typeByObjOccId.put(objOcc.getID(), typeByObjDefId.get(objOcc.getDefinitionID()));
                     objOccsById.put(objOcc.getID(), record);
                  }

                  HashSet toDelete = new HashSet();
                  it = cxnOccs.iterator();

                  while(it.hasNext()) {
                     IRecord record = (IRecord)it.next();
                     ICxnOccRec cxnOcc = (ICxnOccRec)record;
                     // Connection occurrences outside the 9019 models are ignored.
                     if(modelIds.contains(cxnOcc.getModelID())) {
                        IOID objOccId = cxnOcc.getFromObjOccID();
                        if(((Integer)typeByObjOccId.get(objOccId)).intValue() != 367) {
                           toDelete.add(objOccsById.get(objOccId));
                        }

                        objOccId = cxnOcc.getToObjOccID();
                        if(((Integer)typeByObjOccId.get(objOccId)).intValue() != 367) {
                           toDelete.add(objOccsById.get(objOccId));
                        }
                     }
                  }

                  // Records are first marked deleted and then passed to the update engine under
                  // key 33; the commit makes these deletions permanent before the main candidate
                  // query runs.
                  it = toDelete.iterator();

                  while(it.hasNext()) {
                     IRecord record = (IRecord)it.next();
                     record.delete();
                  }

                  HashMap updates = new HashMap();
                  updates.put(33, toDelete);
                  this.m_DbAccess.getUpdateEngine().updateRecords(updates, this.m_TA);
                  this.m_TA.commit();
               }
            }
         }
      }
   }

   /**
    * Keeps both endpoint object definitions of the listed connection patterns off the deletion
    * list and drops those connections from the candidates. It also spares type-702 connections
    * that own a long attribute, together with their endpoints. Example: a type-230 connection from
    * a type-128 object to a type-367 object is not deleted, nor are its two objects.
    */
   private void excludeSpecialITInventoryDefs(Map<Integer, Set<IRecord>> records) throws DLException {
      Set objDefs = records.get(25);
      HashMap objDefsById = new HashMap();
      if(objDefs != null) {
         Iterator objIt = objDefs.iterator();

         while(objIt.hasNext()) {
            IRecord record = (IRecord)objIt.next();
            IObjDefRec objDef = (IObjDefRec)record;
            // Keyed by IObjDefRec.getID(), matching the from and to ids read from the connection
            // definitions.
            objDefsById.put(objDef.getID(), objDef);
         }
      }

      Set cxnDefs = records.get(26);
      if(cxnDefs == null) {
         return;
      } else {
         HashSet keptCxnDefs = new HashSet(cxnDefs.size());
         Iterator cxnIt = cxnDefs.iterator();

         while(cxnIt.hasNext()) {
            IRecord record = (IRecord)cxnIt.next();
            ICxnDefRec cxnDef = (ICxnDefRec)record;
            IObjDefRec fromObjDef = (IObjDefRec)objDefsById.get(cxnDef.getFromObjDefID());
            IObjDefRec toObjDef = (IObjDefRec)objDefsById.get(cxnDef.getToObjDefID());
            if(fromObjDef != null && toObjDef != null && (cxnDef.getTypeNum() == 230 && fromObjDef.getTypeNum() == 128 && toObjDef.getTypeNum() == 367 || cxnDef.getTypeNum() == 230 && fromObjDef.getTypeNum() == 43 && toObjDef.getTypeNum() == 367 || cxnDef.getTypeNum() == 230 && fromObjDef.getTypeNum() == 44 && toObjDef.getTypeNum() == 367 || cxnDef.getTypeNum() == 230 && fromObjDef.getTypeNum() == 46 && toObjDef.getTypeNum() == 367 || cxnDef.getTypeNum() == 230 && fromObjDef.getTypeNum() == 78 && toObjDef.getTypeNum() == 367 || cxnDef.getTypeNum() == 230 && fromObjDef.getTypeNum() == 45 && toObjDef.getTypeNum() == 367 || cxnDef.getTypeNum() == 165 && fromObjDef.getTypeNum() == 367 && toObjDef.getTypeNum() == 54 || cxnDef.getTypeNum() == 221 && fromObjDef.getTypeNum() == 367 && toObjDef.getTypeNum() == 293 || cxnDef.getTypeNum() == 221 && fromObjDef.getTypeNum() == 367 && toObjDef.getTypeNum() == 22 || cxnDef.getTypeNum() == 221 && fromObjDef.getTypeNum() == 367 && toObjDef.getTypeNum() == 153 || cxnDef.getTypeNum() == 221 && fromObjDef.getTypeNum() == 367 && toObjDef.getTypeNum() == 294)) {
               if(objDefs != null) {
                  // Removing from the object set, not the connection set, is what protects the
                  // objects, because only records left in the map are deleted.
                  objDefs.remove(fromObjDef);
                  objDefs.remove(toObjDef);
               }
            } else {
               keptCxnDefs.add(record);
            }
         }

         HashSet resultCxnDefs = new HashSet();
         HashMap cxnDefsById = new HashMap();
         Iterator keptIt = keptCxnDefs.iterator();

         while(keptIt.hasNext()) {
            IRecord record = (IRecord)keptIt.next();
            ICxnDefRec cxnDef = (ICxnDefRec)record;
            // Type-702 connections are held back by id until use case 9016 shows whether they own
            // a long attribute.
            if(cxnDef.getTypeNum() != 702) {
               resultCxnDefs.add(record);
            } else {
               cxnDefsById.put(AArisDatatypeExtension.getArisRecord(record).getID(), record);
            }
         }

         Set cxnIds = cxnDefsById.keySet();
         IOID[] cxnIdArray = (IOID[])cxnIds.toArray(new IOID[cxnIds.size()]);
         AUCParamOIDArray cxnIdParam = new AUCParamOIDArray(cxnIdArray);
         AUCParam[] params = new AUCParam[]{cxnIdParam};
         // Use case 9016 gets the ids of the held-back connections and returns long attributes
         // under key 106, each with a parent connection id.
         Map result = AUseCaseManager.theInstance().getExecutor().executeUseCase(9016, this.m_DbAccess, this.m_TA, params);
         Set longAttrs = (Set)result.get(new Integer(106));
         if(longAttrs != null) {
            Iterator attrIt = longAttrs.iterator();

            while(attrIt.hasNext()) {
               IRecord record = (IRecord)attrIt.next();
               IAttrLongDefRec attr = (IAttrLongDefRec)record;
               // Removing the connection from the held-back map means it is not added back for
               // deletion below.
               ICxnDefRec cxnDef = (ICxnDefRec)cxnDefsById.remove(attr.getParentItemID());
               IObjDefRec fromObjDef = (IObjDefRec)objDefsById.get(cxnDef.getFromObjDefID());
               IObjDefRec toObjDef = (IObjDefRec)objDefsById.get(cxnDef.getToObjDefID());
               if(fromObjDef != null && toObjDef != null && objDefs != null) {
                  objDefs.remove(fromObjDef);
                  objDefs.remove(toObjDef);
               }
            }
         }

         // Held-back connections with no long attribute become candidates again; key 26 is
         // replaced with the result.
         resultCxnDefs.addAll(cxnDefsById.values());
         records.put(26, resultCxnDefs);
      }
   }

   /**
    * Removes from the candidates every connection definition that use case 9015 returns and every
    * object definition that is the target of one. Key 25 is replaced only when at least one target
    * id was found.
    */
   private void excludeSpecialBPMNCxn(Map<Integer, Set<IRecord>> records) throws DLException {
      Set cxnDefs = records.get(26);
      if(cxnDefs == null) {
         return;
      } else {
         Map result = AUseCaseManager.theInstance().getExecutor().executeUseCase(9015, this.m_DbAccess, this.m_TA, new AUCParam[0]);
         Set specialCxnDefs = (Set)result.get(26);
         if(specialCxnDefs == null) {
            return;
         } else {
            HashSet targetObjDefIds = new HashSet();
            Iterator it = specialCxnDefs.iterator();

            while(it.hasNext()) {
               IRecord record = (IRecord)it.next();
               // Removal depends on the records from 9015 being equal to the ones in the candidate
               // set.
               cxnDefs.remove(record);
               ICxnDefRec cxnDef = (ICxnDefRec)record;
               targetObjDefIds.add(cxnDef.getToObjDefID());
            }

            Set objDefs = records.get(25);
            HashSet keptObjDefs = new HashSet();
            if(objDefs != null && !targetObjDefIds.isEmpty()) {
               it = objDefs.iterator();

               while(it.hasNext()) {
                  IRecord record = (IRecord)it.next();
                  IObjDefRec objDef = (IObjDefRec)record;
                  if(!targetObjDefIds.contains(objDef.getID())) {
                     keptObjDefs.add(record);
                  }
               }

               records.put(25, keptObjDefs);
            }

         }
      }
   }

   /**
    * Does nothing if no external identity service access can be created. Otherwise it deletes
    * those users of use case 9012 that came from this service's system and that the service
    * reports as not found. Names come from the same result and are reported in the neutral
    * language.
    */
   private void reorgUsersFromLDAP(List<APair<String, String>> deleted) throws DLException {
      IExternalIdentityService service = AExternalIdentityServiceFactory.createExternalIdentityServiceAccess(this.m_Db, this.m_TA, null);
      if(null == service) {
         return;
      } else {
         Map result = AUseCaseManager.theInstance().getExecutor().executeUseCase(9012, this.m_DbAccess, this.m_TA, new AUCParam[0]);
         Set users = (Set)result.get(14);
         if(users == null) {
            return;
         } else {
            // Only users whose origin value equals this system id are checked; all others are left
            // alone.
            short systemId = service.getSettings().getSystemId();
            HashSet unknownUsers = new HashSet();
            Iterator it = users.iterator();

            while(it.hasNext()) {
               IRecord user = (IRecord)it.next();
               if(this.isUserCreatedFromExternalSystem(user, systemId)) {
                  String userName = this.getUserName(user, result);

                  // only a "user not found" answer marks the user for deletion
                  try {
                     // Authenticates with a null password; only the "user not found" answer
                     // counts, so wrong-credential or service failures keep the user.
                     service.getUserHandler().authenticateUser(userName, null);
                  } catch (ExtUserNotFoundException e) {
                     unknownUsers.add(user);
                  } catch (ExtInvalidCredentialsException e) {
                     ;
                  } catch (ExtServiceException e) {
                     ;
                  }
               }
            }

            // The users plus the 9012 result serve as record map, so lock failures can be named
            // and the whole map is written after marking.
            this.blockwiseDelete(unknownUsers, result, deleted, true, true);
         }
      }
   }

   /**
    * Returns the first type-1000 text attribute whose parent is the given user, or an empty string
    * if the map holds no text attributes or none matches.
    */
   private String getUserName(IRecord user, Map<Integer, Set<IRecord>> records) {
      Set textAttrs = records.get(101);
      if(textAttrs == null) {
         return "";
      } else {
         Iterator it = textAttrs.iterator();

         IAttrTextDefRec attr;
         do {
            if(!it.hasNext()) {
               return "";
            }

            IRecord record = (IRecord)it.next();
            attr = (IAttrTextDefRec)record;
         } while(!attr.getParentItemID().equals(AArisDatatypeExtension.getArisRecord(user).getID()) || attr.getAttrTypeNum() != 1000);

         return attr.getTextValue();
      }
   }

   /**
    * Compares the user's origin value with the system id of the configured service.
    */
   private boolean isUserCreatedFromExternalSystem(IRecord user, short systemId) {
      return ((IUserRec)user).getFromLDAP() == systemId;
   }

   /**
    * Splits the records into full blocks of 1000 and one remainder. Example: 2500 records give
    * blocks 0–999 and 1000–1999, then 500 more. The remainder call also runs when it is empty;
    * deleteDefs then does no write.
    */
   private void blockwiseDelete(Collection<IRecord> records, Map<Integer, Set<IRecord>> recordMap, List<APair<String, String>> deleted, boolean collectNames, boolean neutralLanguage) throws DLException {
      IRecord[] allRecords = records.toArray(new IRecord[records.size()]);
      int blockCount = allRecords.length / 1000;
      int rest = allRecords.length % 1000;
      // The block array is reused for every full block, as deleteDefs does not keep it after
      // returning.
      IRecord[] block = new IRecord[1000];

      for(int i = 0; i < blockCount; ++i) {
         System.arraycopy(allRecords, i * 1000, block, 0, 1000);
         deleted.addAll(this.deleteDefs(block, recordMap, collectNames, neutralLanguage));
      }

      block = new IRecord[rest];
      System.arraycopy(allRecords, blockCount * 1000, block, 0, rest);
      deleted.addAll(this.deleteDefs(block, recordMap, collectNames, neutralLanguage));
   }

   /**
    * Returns "locked by" entries for records it could not lock first, then one pair per deleted
    * record when names are wanted. Outside direct mode, the marked records are written in one
    * update of the whole map and committed once per block that locked anything.
    */
   private List<APair<String, String>> deleteDefs(IRecord[] records, Map<Integer, Set<IRecord>> recordMap, boolean collectNames, boolean neutralLanguage) throws DLException {
      ArrayList lockedInfos = new ArrayList();
      // Lock failures are only described when names are collected; otherwise they are skipped
      // silently.
      IRecord[] lockedRecords = this.lockDefs(records, collectNames?lockedInfos:null, recordMap);
      List result = new ArrayList();
      result.addAll(lockedInfos);
      boolean deleteDirectly = this.shouldDeleteDirectly();
      IRecord[] recordArray = lockedRecords;
      int count = lockedRecords.length;

      for(int i = 0; i < count; ++i) {
         IRecord record = recordArray[i];
         APair namePair = null;
         if(collectNames) {
            // The name is read before the record is marked deleted and, in direct mode, written.
            namePair = this.getNamePair(record, neutralLanguage);
         }

         record.delete();
         if(deleteDirectly) {
            // In direct mode each record is written on its own, so a failure on one record turns
            // its name into a lock message instead of failing the block.
            namePair = this.doDirectSingleDelete(record, namePair);
         }

         if(collectNames) {
            result.add(namePair);
         }
      }

      if(!deleteDirectly && lockedRecords.length > 0) {
         this.m_DbAccess.getUpdateEngine().updateRecords(recordMap, this.m_TA);
         this.m_TA.commit();
      }

      return result;
   }

   /**
    * Writes one deleted record in its own update and catches any Throwable. If a name pair exists,
    * its second part becomes "<name>: locked by <client>" plus a trailing space, with the client
    * taken from an ALIDLLockException found directly or as the cause of a DLException, else
    * "unknown". Without a name pair, a failure leaves no trace.
    */
   private APair<String, String> doDirectSingleDelete(IRecord record, APair<String, String> namePair) {
      try {
         HashMap updates = new HashMap();
         HashSet recordSet = new HashSet();
         recordSet.add(record);
         updates.put(record.getTableID(), recordSet);
         this.m_DbAccess.getUpdateEngine().updateRecords(updates, this.m_TA);
      } catch (Throwable e) {
         Throwable cause = e;
         if(namePair != null) {
            StringBuffer buffer = new StringBuffer(120);
            buffer.append(namePair.getSecond());
            buffer.append(": locked by ");
            if(cause instanceof DLException) {
               if(cause.getCause() != null && (Object)cause.getCause() instanceof ALIDLLockException) {
                  cause = cause.getCause();
               }
            }

            if((Object)cause instanceof ALIDLLockException) {
               buffer.append(((ALIDLLockException)(Object)cause).getClientInfo());
            } else {
               buffer.append("unknown");
            }

            namePair = new APair(namePair.getFirst(), buffer.toString() + " ");
         }
      }

      return namePair;
   }

   /**
    * Direct mode is tied to the integration flag.
    */
   private boolean shouldDeleteDirectly() {
      return SAP_INTEGRATION;
   }

   /**
    * The first part of the pair is a group path only for records of table 25, whose ID(4) is used
    * as the group id; for other tables it stays empty.
    */
   private APair<String, String> getNamePair(IRecord record, boolean neutralLanguage) throws DLException {
      String name = this.getAttributeObjectName(AArisDatatypeExtension.getArisRecord(record).getID(), neutralLanguage);
      String groupPath = "";
      if(AArisDatatypeExtension.getArisRecord(record).getID().getTableID() == 25) {
         groupPath = this.getGroupPath(AArisDatatypeExtension.getArisRecord(record).getID(4));
      }

      return new APair(groupPath, name);
   }

   /**
    * Keeps a connection unless both its ends, ID(4) and ID(5), are objects used in a matrix.
    * Example: with matrix objects {A, B}, a connection A→B is dropped, A→C is kept. An empty input
    * is returned unchanged without querying.
    */
   private Set<IRecord> getCxnsNotBetweenObjUsedInMatrix(Set<IRecord> cxnDefs) throws DLException {
      if(cxnDefs.size() == 0) {
         return cxnDefs;
      } else {
         HashSet result = new HashSet();
         Set matrixObjIds = this.getObjUsedInMatrixIDs();
         Iterator it = cxnDefs.iterator();

         while(it.hasNext()) {
            IRecord record = (IRecord)it.next();
            if(!matrixObjIds.contains(AArisDatatypeExtension.getArisRecord(record).getID(4)) || !matrixObjIds.contains(AArisDatatypeExtension.getArisRecord(record).getID(5))) {
               result.add(record);
            }
         }

         return result;
      }
   }

   /**
    * Use case 9005 with parameter 220 supplies the object definitions under key 25; only their ids
    * are kept.
    */
   private Set<IOID> getObjUsedInMatrixIDs() throws DLException {
      AUCParam[] params = new AUCParam[]{new AUCParamInt(220)};
      Map result = AUseCaseManager.theInstance().getExecutor().executeUseCase(9005, this.m_DbAccess, this.m_TA, params);
      HashSet ids = new HashSet();
      Set objDefs = (Set)result.get(25);
      if(objDefs != null) {
         Iterator it = objDefs.iterator();

         while(it.hasNext()) {
            IRecord record = (IRecord)it.next();
            ids.add(AArisDatatypeExtension.getArisRecord(record).getID());
         }
      }

      return ids;
   }

   /**
    * Retries the lock on a shrinking array: each DLRecordLockedException removes the record it
    * names and, when lockedInfos is given, records "<name>: locked by <client>". Example: with
    * three records and the second one locked, the second try locks the other two and returns them.
    * If every record is removed, an empty array is returned.
    */
   private IRecord[] lockDefs(IRecord[] records, List<APair<String, String>> lockedInfos, Map<Integer, Set<IRecord>> recordMap) throws DLException {
      if(records != null && records.length != 0) {
         IRecord[] lockedRecords = null;
         IRecord[] toLock = records;

         // retry without each record that is locked by someone else until the rest can be locked
         do {
            try {
               try {
                  // A transaction that does not support locking is treated as having locked
                  // everything.
                  this.m_TA.lockRecords(toLock, ALockType.DX, false);
               } catch (UnsupportedOperationException e) {
                  ;
               }

               lockedRecords = toLock;
               toLock = new IRecord[0];
            } catch (DLRecordLockedException e) {
               IOID lockedId = ADLOIDConversion.toARIS(e.getOID());
               if(lockedInfos != null) {
                  APair namePair = this.getNamePair(this.findRecord(lockedId, recordMap), false);
                  StringBuffer buffer = new StringBuffer(120);
                  buffer.append((String)namePair.getSecond());
                  buffer.append(": locked by ");
                  buffer.append(e.getClientName());
                  lockedInfos.add(new APair(namePair.getFirst(), buffer.toString()));
               }

               toLock = this.removeOID(toLock, lockedId);
            }
         } while(toLock.length != 0);

         return lockedRecords == null?new IRecord[0]:lockedRecords;
      } else {
         return new IRecord[0];
      }
   }

   /**
    * The result is one element shorter, so the id must match exactly one record in the array.
    */
   private IRecord[] removeOID(IRecord[] records, IOID id) {
      IRecord[] result = new IRecord[records.length - 1];
      int index = 0;
      IRecord[] recordArray = records;
      int count = records.length;

      for(int i = 0; i < count; ++i) {
         IRecord record = recordArray[i];
         if(!AArisDatatypeExtension.getArisRecord(record).getID().equals(id)) {
            result[index++] = record;
         }
      }

      return result;
   }

   /**
    * Looks only in the map's set for the id's table, scanning it linearly; returns null if that
    * table is absent or holds no record with the id.
    */
   private IRecord findRecord(IOID id, Map<Integer, Set<IRecord>> recordMap) {
      Set records = recordMap.get(id.getTableID());
      if(records == null) {
         return null;
      } else {
         Iterator it = records.iterator();

         IRecord record;
         do {
            if(!it.hasNext()) {
               return null;
            }

            record = (IRecord)it.next();
         } while(!AArisDatatypeExtension.getArisRecord(record).getID().equals(id));

         return record;
      }
   }
}

/*
 * Manages the database records of a spreadsheet-style import within one database session. The
 * records include set definitions, set instances, sheets, tree subjects and their edges and graph
 * connections, ratio nodes, KPI definitions, symbols, user types, KPI groups and access rights.
 * Each constructor opens a transaction on an ABODLAccess and builds an ABOImportDLFactory on it;
 * queries go through named use cases on the access object and creations go through the factory. A
 * lazy load (ensureProjectLoaded) runs one use case and caches the project, rules, KPI, symbol,
 * user-type and KPI-group records in maps that later create and lookup methods read and extend.
 * createSetInstance decides between a new freeze and an update freeze, and many lookups skip
 * querying under a new freeze. DLException is rewrapped as ABOException throughout, and callers
 * end the work with commit or release and then destroy.
 */
package com.quadetro.aris.server.bl.logic.boimport;

import com.quadetro.aris.cltech.common.core.boimport.VBOItem;
import com.quadetro.aris.cltech.common.core.boimport.VImportInfo;
import com.quadetro.aris.cltech.common.core.webactionobject.VActionObjectId;
import com.quadetro.aris.common.bo.ABOMultiMap;
import com.quadetro.aris.common.datatypes.APair;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.bo.ABOException;
import com.quadetro.aris.server.bl.logic.boadmin.ABODLAccess;
import com.quadetro.aris.server.bl.logic.boadmin.ABOExecuter;
import com.quadetro.aris.server.bl.logic.boimport.helper.ABOBasicSheetMatrix;
import com.quadetro.aris.server.bl.logic.boimport.helper.ABOBothDimension;
import com.quadetro.aris.server.bl.logic.boimport.helper.ABORightsManager;
import com.quadetro.aris.server.bl.logic.boimport.helper.ABOSheetRatioNodeMatrix;
import com.quadetro.aris.server.bl.logic.boimport.helper.ABOSheetRulesMatrix;
import com.quadetro.aris.server.bl.logic.boimport.helper.ABOSheetSetMatrix;
import com.quadetro.aris.server.bl.logic.boimport.helper.ABOTreeSubjectGraph;
import com.quadetro.aris.server.dlcustom.AArisDatatypeExtension;
import com.quadetro.aris.server.dlcustom.schema.bo.IBOConstants;
import com.quadetro.aris.server.dlcustom.schema.bo.current.IBOGraphObjectConnectionRec;
import com.quadetro.aris.server.dlcustom.schema.bo.current.IBOGraphObjectSetInstanceConnectionRec;
import com.quadetro.aris.server.dlcustom.schema.bo.current.IBOProjectBRec;
import com.quadetro.aris.server.dlcustom.schema.bo.current.IBOProjectRec;
import com.quadetro.aris.server.dlcustom.schema.bo.current.IBORulesRec;
import com.quadetro.aris.server.dlcustom.schema.bo.current.IHEdgeRec;
import com.quadetro.aris.server.dlcustom.schema.bo.current.IKPIDefinitionKPIGroupConnectionRec;
import com.quadetro.aris.server.dlcustom.schema.bo.current.IKPIDefinitionRec;
import com.quadetro.aris.server.dlcustom.schema.bo.current.IKPIDefinitionSymbolRec;
import com.quadetro.aris.server.dlcustom.schema.bo.current.IKPIDefinitionUserTypeRec;
import com.quadetro.aris.server.dlcustom.schema.bo.current.IKPIGroupRec;
import com.quadetro.aris.server.dlcustom.schema.bo.current.INormalRatioNodeRec;
import com.quadetro.aris.server.dlcustom.schema.bo.current.INormalRatioNodeTreeSubjectCxnRec;
import com.quadetro.aris.server.dlcustom.schema.bo.current.IRatioNodeCxnRec;
import com.quadetro.aris.server.dlcustom.schema.bo.current.IRatioNodeRec;
import com.quadetro.aris.server.dlcustom.schema.bo.current.ISetDefRec;
import com.quadetro.aris.server.dlcustom.schema.bo.current.ISetInstanceRec;
import com.quadetro.aris.server.dlcustom.schema.bo.current.ISheetRec;
import com.quadetro.aris.server.dlcustom.schema.bo.current.ISheetSetInstanceRec;
import com.quadetro.aris.server.dlcustom.schema.bo.current.IStructuralCategoryRec;
import com.quadetro.aris.server.dlcustom.schema.bo.current.ISubCategoryRec;
import com.quadetro.aris.server.dlcustom.schema.bo.current.ISubjectFolderRec;
import com.quadetro.aris.server.dlcustom.schema.bo.current.ISymbolRec;
import com.quadetro.aris.server.dlcustom.schema.bo.current.ITopLevelTreeSubjectsRec;
import com.quadetro.aris.server.dlcustom.schema.bo.current.ITreeSubjectRec;
import com.quadetro.aris.server.dlcustom.schema.bo.current.IUserRec;
import com.quadetro.aris.server.dlcustom.schema.bo.current.IUserTypeRec;
import com.quadetro.dl.DLException;
import com.quadetro.dl.IQueryResult;
import com.quadetro.dl.IRecord;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

/**
 * Implements the import interfaces; the UC_ use-case constants used in the queries below come in
 * through IBOImportDLUseCases and IBOConstants.
 */
public final class ABOImportProject implements IBOImportProject,IBOImportDLUseCases,IBOConstants {

   private final ABODLAccess m_dbAccess;
   private final ABOImportDLFactory m_factory;
   /**
    * Supplies the sheet id, the group, the value flag and the extra source names; only the import
    * constructor sets it, so the other constructor leaves it null.
    */
   private VImportInfo m_importInfo;
   /**
    * True when createSetInstance had to create a new set definition; isNewFreeze and
    * isUpdateFreeze read it to skip lookups of records that cannot exist yet.
    */
   private boolean m_bNewFreeze;
   private IOID m_sheetID;
   private IOID m_setDefID;
   private IOID m_setInstanceID;
   /**
    * Set by getSetInstanceID when an existing instance of the set definition is already linked to
    * the current sheet.
    */
   private ISetInstanceRec m_OldSetInstance;
   /**
    * True when that old instance is linked to this sheet alone, so the caller is expected to
    * remove it later through deleteOldSetInstance.
    */
   private boolean m_IsOldSetInstanceMarkedForDelete;
   
   private IBOProjectRec m_project;
   private IBOProjectBRec m_projectB;
   private IBORulesRec m_rules;
   /**
    * KPI definition records keyed by their OID, filled by ensureProjectLoaded and extended by
    * createKPIDef.
    */
   private HashMap m_kpiDefs;
   private HashMap m_userTypes;
   private HashMap m_symbols;
   /**
    * Symbol-to-KPI connection records grouped under the symbol OID; the symbol lookups and the
    * symbol comparator read this.
    */
   private ABOMultiMap m_symbolsToKPI;
   private ABOMultiMap m_userTypeToKPI;
   /**
    * Subject folder records keyed by FID; createSetInstance or getSubjctFolder must fill it before
    * createSubjectFolder runs.
    */
   private HashMap m_subjectFolders;
   /**
    * Top-level tree subject records keyed by tree subject OID, filled lazily by
    * getTopLevelTreeSubjectRecs.
    */
   private HashMap m_topLevelRecs;
   private long m_DBSessionId;
   private ABORightsManager m_RightsManager;
   /**
    * KPI groups keyed by FID, while the next map holds the same records keyed by OID.
    */
   private HashMap m_KPIGroups;
   private HashMap m_KPIGroupMap; 
   /**
    * Pairs of KPI definition and KPI group ids, used to tell whether a connection already exists.
    */
   private HashSet m_KPIGroupKPICxns;
   private ABOMultiMap m_KPI2Groups;
   private IUserRec m_CurrentUser;
   /**
    * Connection records keyed by KPI definition id at load time; when a KPI sits in several
    * groups, the last record read wins.
    */
   private HashMap m_KPIID2KPIGroupCxn;
   /**
    * Running maximum of the absolute values passed to setInternalMaxIndex, starting at 0.
    */
   private int m_MergeInternalMaxIndex=0;


   /**
    * Import constructor: the fields that createSetInstance reads (sheet id, import info) are
    * assigned before it runs, because it matches the sheet and reads the value flag through them.
    */
   public ABOImportProject(long _lDBSessionId,VImportInfo t_importInfo)
      throws DLException, ABOException
   {
      m_DBSessionId = _lDBSessionId;
      m_OldSetInstance = null;
      m_IsOldSetInstanceMarkedForDelete = false;
      m_importInfo = t_importInfo;
      m_dbAccess = new ABODLAccess(_lDBSessionId);

      // The transaction has to exist before the factory or any use case uses the access object.
      m_dbAccess.createTransaction();
      m_factory = new ABOImportDLFactory(m_dbAccess);
      // The sheet id comes from the import info; its table id later decides whether
      // createSetInstance queries at all.
      m_sheetID = createOID(m_importInfo.m_sheetId);
      VBOItem t_group = m_importInfo.m_group;

      IOID setDefId = createOID(t_group.m_id);
      createSetInstance(setDefId, t_group.m_name);

   }
   /**
    * Constructor without import info; the flag loads the project caches at once instead of on
    * first use.
    */
   public ABOImportProject(long _lDBSessionId, boolean t_b)
      throws ABOException
   {
      try
      {
         m_DBSessionId = _lDBSessionId;
         m_dbAccess = new ABODLAccess(_lDBSessionId);

         m_dbAccess.createTransaction();
         // The rights manager is created here without init; initRightsManager or createSetInstance
         // must initialise it before rights are written.
         m_RightsManager = new ABORightsManager();
         m_factory = new ABOImportDLFactory(m_dbAccess);
         if (t_b)
            ensureProjectLoaded();
      }
      catch (DLException ex)
      {
         throw new ABOException(ex);
      }
   }

   public IOID getSheetID()
   {
      return m_sheetID;
   }
   public IOID getSetInstanceID()
   {
      return m_setInstanceID;
   }
   public ISetInstanceRec getOldSetInstance()
   {
      return m_OldSetInstance;
   }
   public IOID getOldSetInstanceID()
   {
      return getOID(m_OldSetInstance);
   }
   public IOID getSetDefID()
   {
      return m_setDefID;
   }

   /**
    * Finds or creates the set definition and the set instance for the current sheet, sets the
    * freeze mode, and prepares the extra sources and the subject folder cache.
    */
   public void createSetInstance(IOID setDefID,String t_name)
      throws ABOException
   {
      ensureProjectLoaded();
      // The use case takes the sheet id first and the set definition id second.
      IOID[] arr = new IOID[] { m_sheetID ,setDefID  };
      // A sheet id with table id 0 skips the query: only the set definition id is kept, and no
      // rights manager, set instance or folder cache is created on this path.
      if (m_sheetID.getTableID() == 0)
         m_setDefID = setDefID;
      else
      {
         try
         {
            IQueryResult rs = getDbAccess().startUseCase(UC_CREATE_SETINSTANCE, arr);
            // Null when the query result holds no set definition with this id, which selects the
            // new-freeze path below.
            m_setDefID = getSetDefID(rs,setDefID );
            m_RightsManager = new ABORightsManager();
            // The rights manager must be initialised before createRights and the later factory
            // calls that record rights.
            m_RightsManager.init(this);
            if (m_setDefID == null)
            {
               m_setDefID = getOID(getFactory().createSetDef(t_name));
               m_bNewFreeze = true;
            }
            else
               m_bNewFreeze = false;
            // Rights are written for both new and existing set definitions.
            createRights(m_setDefID);
            // May also set the old set instance, the delete mark, or delete a sheet link; it
            // returns an existing instance id only for a value import.
            m_setInstanceID = getSetInstanceID(rs, setDefID  );
            if (m_setInstanceID == null)
               m_setInstanceID = getFactory().createSetInstance(m_setDefID, this.getSheetID());
            // Must run after the freeze flag and the set instance id are set, because it reads
            // both while linking extra source subjects.
            storeExtraSourceAsTreeSubject(rs);
            m_subjectFolders = extractSubjectFolder(rs);

         }
         catch (DLException ex)
         {
            throw new ABOException(ex);
         }
      }

   }
   /**
    * Finds or creates a set definition and an instance for the given sheet without changing the
    * current set definition or the freeze flag, and returns the instance id.
    */
   public IOID createSetInstance(IOID setDefID,String t_name,IOID sheetid)
      throws ABOException
   {
      IOID[] arr = new IOID[] { sheetid ,setDefID  };
      IOID t_rc = null;

      try
      {
         IQueryResult rs = getDbAccess().startUseCase(UC_CREATE_SETINSTANCE, arr);
         IOID t_setDefId = getSetDefID(rs,setDefID );

         if (t_setDefId == null)
         {
            t_setDefId = getOID(getFactory().createSetDef(t_name));
            // Requires a rights manager from the constructor or from createSetInstance; rights are
            // written only for a newly created definition here.
            m_RightsManager.createRights(t_setDefId);
         }
          // The shared helper matches against the current sheet and import info, so it can also
          // update the old-instance fields and delete a link record.
          IOID t_setInstanceId = getSetInstanceID(rs, setDefID  );
          t_rc = t_setInstanceId;
          if (t_setInstanceId == null)
              t_rc = getFactory().createSetInstance(t_setDefId, sheetid);

      }
      catch (DLException ex)
      {
         throw new ABOException(ex);
      }
      return t_rc;
   }

   /**
    * Reloads the folder cache for the given id and returns the cached map itself, so changes a
    * caller makes to it are seen by later createSubjectFolder calls.
    */
   public HashMap getSubjctFolder(IOID t_id) throws ABOException
   {
      try
      {
          m_subjectFolders = extractSubjectFolder(getDbAccess().startUseCase(UC_GET_SUBJECT_FOLDER, t_id));
      }
      catch (DLException ex)
      {
          throw new ABOException(ex);
      }
      return m_subjectFolders;
   }

   private boolean isNewFreeze()
   {
      return m_bNewFreeze;
   }
   private boolean isUpdateFreeze()
   {
      return !m_bNewFreeze;
   }

   /**
    * Scans the set instances of the definition for one already linked to the current sheet. For a
    * value import that instance is reused. Otherwise null is returned so that a new instance is
    * created, and the old one is marked for deletion when this sheet is its only link. Example: an
    * instance linked to sheets A and B with A current loses only its A link record, and B keeps
    * the instance.
    */
   private IOID getSetInstanceID(IQueryResult rs, IOID setDefID)
      throws DLException
   {
      // Groups the sheet link records by set instance so each instance's sheets can be checked.
      ABOMultiMap oldMap = createInstanceToSheetMap(rs);
      IRecord[] instances = rs.getRecords(44);
      for (int i = 0; i < instances.length; i++)
      {
         ISetInstanceRec current = (ISetInstanceRec)instances[i];
         if (setDefID.equals(current.getSetDefID()))
         {
            List l = oldMap.getList(getOID(current));
            if (l != null)
               for (int j = 0; j < l.size(); j++)
               {
                  ISheetSetInstanceRec a = (ISheetSetInstanceRec)l.get(j);
                  if (a.getSheetID().equals(this.getSheetID()))
                  {
                     m_OldSetInstance = current;
                     // For a value import the old instance is returned before any delete mark or
                     // link removal happens.
                     if (m_importInfo.m_isValue) return getOID(current);
                     if (l.size() == 1)
                        m_IsOldSetInstanceMarkedForDelete = true;
                     else
                     {
                        // The link record is removed directly, without going through the factory.
                        getDbAccess().deleteRecord(a, false);
                     }
                     return null;
                  }
               }
         }
      }// for
      return null;
   }

   /**
    * Builds an FID-to-folder map; when two folders share an FID, the later record wins.
    */
   private HashMap extractSubjectFolder(IQueryResult rs)
      throws ABOException
   {
      try
      {
         HashMap h = new HashMap();
         IRecord[] l = rs.getRecords(20);
         for (int i = 0; i < l.length; i++)
         {
            ISubjectFolderRec r = (ISubjectFolderRec)l[i];
            h.put(r.getFID(), r);
         }
         return h;
      }
      catch (DLException ex)
      {
         throw new ABOException(ex);
      }

   }


   public final ABODLAccess getDbAccess()
   {
      return m_dbAccess;
   }


   public final ABOImportDLFactory getFactory()
   {
      return m_factory;
   }

   /**
    * Converts the client-side object id through ABOExecuter.
    */
   private static IOID createOID(VActionObjectId objId)
   {
      return ABOExecuter.createOID(objId);
   }

   /**
    * Multi-map from set instance id to every sheet link record for it, so one instance can list
    * several sheets.
    */
   private ABOMultiMap createInstanceToSheetMap(IQueryResult rs)
      throws DLException
   {
      ABOMultiMap multiMap = new ABOMultiMap();
      IRecord[] sheetInstances = rs.getRecords(64);
      for (int i = 0; i < sheetInstances.length; i++)
      {
         ISheetSetInstanceRec r = (ISheetSetInstanceRec)sheetInstances[i];
         multiMap.add(r.getSetInstanceID(), r);
      }
      return multiMap;
   }

   /**
    * Returns the matching OID taken from the result, or null when the definition is absent.
    */
   private static IOID getSetDefID(IQueryResult rs,IOID setDefId)
      throws DLException
   {
      IRecord[] allSetDefs = rs.getRecords(40);
      for (int i = 0; i < allSetDefs.length; i++)
         if (getOID(allSetDefs[i]).equals(setDefId))
            return getOID(allSetDefs[i]);
      return null;
   }
   public void commit()
      throws ABOException
   {
      try
      {
         m_dbAccess.commit();
      }
      catch (DLException ex)
      {
         throw new ABOException(ex);
      }
   }
   /**
    * Writes the given records in one batch call with the flag false, as the single-record updates
    * here do.
    */
   public void update(IRecord[] recs)
      throws ABOException
   {
      try
      {
         getDbAccess().updateRecords(recs,false);

      }
      catch (DLException ex)
      {
         throw new ABOException(ex);
      }

   }
   public void release()
      throws ABOException
   {
      try
      {
         getDbAccess().releaseTransaction();
      }
      catch (DLException ex)
      {
         throw new ABOException(ex);
      }
   }
   public void createBOGraphConnection(IOID pred,IOID succ)
      throws ABOException
   {
      try
      {
         getFactory().createBOGraphConnection(pred, succ);
      }
      catch (DLException ex)
      {
         throw new ABOException(ex);
      }
   }
   public void createKPIDefTreeSubjectCxn(IOID kpi,IOID subject)
      throws ABOException
   {
      try
      {
         getFactory().createKPIDefTreeSubjectCxn(kpi, subject);

      }
      catch (DLException ex)
      {
         throw new ABOException(ex);
      }
   }
   /**
    * For each extra source name, finds a top-level subject with that name. If there is none,
    * creates a tree subject with kind -1, an empty FID and type 0, links it to the current set
    * instance and marks it top-level as active and hidden. If there is one, its top-level record
    * is set active and hidden and written. m_extraInfos must not be null, and an empty array does
    * nothing.
    */
   private void storeExtraSourceAsTreeSubject(IQueryResult rs)
      throws DLException
   {
      // Building this map also loads m_topLevelRecs, which the lookup below relies on.
      HashMap topLevelElements = createTopLevelMap(rs);
      String[] extraSources = m_importInfo.m_extraInfos;
      for (int i = 0; i < extraSources.length; i++)
      {
         IOID topLevelID = (IOID)topLevelElements.get(extraSources[i]);
         ITopLevelTreeSubjectsRec r = topLevelID == null ? null : (ITopLevelTreeSubjectsRec)m_topLevelRecs.get(topLevelID);
         if (r == null)
         {
            IOID key = null;
            // When the factory returns null, the key stays null and is still passed to the two
            // calls that follow.
            ITreeSubjectRec s = getFactory().createTreeSubject(extraSources[i], -1, "", 0, null);
            if (s != null)
                key = getOID(s);
            getFactory().createTreeSubjectToSetInstance(key, getSetInstanceID());
            getFactory().createToplevelTreeSubject(key, true, false);
         }
         else
         {
            r.setActive(true);
            r.setVisible(false);
            getDbAccess().updateRecord(r, false);
         }
      }
   }
   /**
    * Under a new freeze the cache is reset to empty on each call. Otherwise it is loaded once: the
    * connected graph-object ids are collected, and each top-level record is kept only when its
    * tree subject is among them.
    */
   private ITopLevelTreeSubjectsRec[] getTopLevelTreeSubjectRecs(IQueryResult rs)
      throws DLException
   {
      if (isNewFreeze())
         m_topLevelRecs = new HashMap();
      if (m_topLevelRecs == null)
      {
         HashSet connectedTreeSubject = new HashSet();
         IRecord[] topLevelCxns = rs.getRecords(46);
         for (int i = 0; i < topLevelCxns.length; i++)
            connectedTreeSubject.add(((IBOGraphObjectSetInstanceConnectionRec)topLevelCxns[i]).getBOGraphObjectID());
         m_topLevelRecs = new HashMap();
         IRecord[] allTopLevelRecs = rs.getRecords(94);
         for (int i = 0; i < allTopLevelRecs.length; i++)
         {
            ITopLevelTreeSubjectsRec r = (ITopLevelTreeSubjectsRec)allTopLevelRecs[i];
            // Every record read is set inactive and visible in memory before filtering; this
            // method itself writes nothing back.
            setSubjectInactive(r);
            if (connectedTreeSubject.contains(r.getTreeSubjectID()))
               m_topLevelRecs.put(r.getTreeSubjectID(), r);
         }
      }
      return (ITopLevelTreeSubjectsRec[])m_topLevelRecs.values().toArray(new ITopLevelTreeSubjectsRec[m_topLevelRecs.size()]);
   }

   private static void setSubjectInactive(ITopLevelTreeSubjectsRec r)
   {
      r.setActive(false);
      r.setVisible(true);

   }
   /**
    * Maps each top-level subject name to its OID; a repeated name keeps the last OID.
    */
   private HashMap createTopLevelMap(IQueryResult rs)
      throws DLException
   {
      ITreeSubjectRec[] topLevelSubjects = getToplevelTreeSubjects(rs);
      HashMap topLevelElements = new HashMap(topLevelSubjects.length);
      for (int i = 0; i < topLevelSubjects.length; i++)
         topLevelElements.put(topLevelSubjects[i].getName(), getOID(topLevelSubjects[i]));
      return topLevelElements;
   }

   /**
    * Collects the distinct top-level tree subject ids, then keeps the subject records from the
    * result whose OID is among them, in result order.
    */
   private ITreeSubjectRec[] getToplevelTreeSubjects(IQueryResult rs)
      throws DLException
   {
      HashSet topLevelSubjectIDs = new HashSet();
      ITopLevelTreeSubjectsRec[] allTopLevelSubjects = getTopLevelTreeSubjectRecs(rs);
      for (int i = 0; i < allTopLevelSubjects.length; i++)
         topLevelSubjectIDs.add(allTopLevelSubjects[i].getTreeSubjectID());
      // The array is sized by the number of distinct ids and filled up to counter.
      ITreeSubjectRec[] topLevelSubjects = new ITreeSubjectRec[topLevelSubjectIDs.size()];
      int counter = 0;
      IRecord[] allSubjects = rs.getRecords(25);
      for (int i = 0; i < allSubjects.length; i++)
      {
         if (topLevelSubjectIDs.contains(getOID((ITreeSubjectRec)allSubjects[i])))
            topLevelSubjects[counter++] = (ITreeSubjectRec)allSubjects[i];
      }
      return topLevelSubjects;
   }
   
   public String getRulesDoc()
      throws ABOException
   {
      ensureProjectLoaded();
      return m_rules.getXMLDoc();
   }
   public String getMappingDef()
      throws ABOException
   {
      ensureProjectLoaded();
      return m_rules.getMappingDef();
   }
   public String getValueTypes()
      throws ABOException
   {
      ensureProjectLoaded();
      return m_project.getValueTypes();
   }
   /**
    * Does not load the project, so ensureProjectLoaded must already have run; the change is
    * written at once.
    */
   public void setValueTypes(String valueTypedef)
      throws ABOException
   {
      m_project.setValueTypes(valueTypedef);
      try
      {
         getDbAccess().updateRecord(m_project, false);
      }
      catch (DLException ex)
      {
         throw new ABOException(ex);
      }
   }
   public IKPIDefinitionRec[] getKPIDefs()
      throws ABOException
   {
      ensureProjectLoaded();
      // Copies the cached values into an array whose order follows the HashMap and is not sorted.
      return (IKPIDefinitionRec[])m_kpiDefs.values().toArray(new IKPIDefinitionRec[m_kpiDefs.size()]);
   }
   public IUserTypeRec[] getUserTypes()
      throws ABOException
   {
      ensureProjectLoaded();
      return (IUserTypeRec[])m_userTypes.values().toArray(new IUserTypeRec[m_userTypes.size()]);
   }
   /**
    * Removes the symbol from the cache, marks it deleted and writes it; an unknown id does
    * nothing.
    */
   public void removeSymbol(IOID id)
      throws ABOException
   {
      ensureProjectLoaded();
      ISymbolRec s = (ISymbolRec)m_symbols.remove(id);
      if (s!=null){
         s.delete();
         updateRecord(s);
      }
   }
   public ISymbolRec[] getSymbols()
      throws ABOException
   {
      ensureProjectLoaded();
      return (ISymbolRec[])m_symbols.values().toArray(new ISymbolRec[m_symbols.size()]);
   }
   public ISymbolRec getSymbolFromID(IOID symbolID)
      throws ABOException
   {
      ensureProjectLoaded();
      return (ISymbolRec)m_symbols.get(symbolID);
   }
   /**
    * Creates the symbol through the factory and caches it by OID; the symbol cache must already be
    * loaded.
    */
   public ISymbolRec createSymbol(String _name,
                               int _typeNum, 
                               int _offsetX, 
                               int _offsetY, int _shape, boolean _isKpiSymbol, short _valueSemantic,boolean plugin) throws ABOException
   {
      try
      {
         ISymbolRec s = getFactory().createSymbol(_name, 
                                                  _typeNum, 
                                                  _offsetX, 
                                                  _offsetY, _shape, _isKpiSymbol, _valueSemantic,plugin);
         m_symbols.put(getOID(s), s);
         return s;
      }
      catch (DLException ex)
      {
         throw new ABOException(ex);
      }
   }

   public void addKPIDefToSymbol(IOID symbolID, IOID kpiID, short orderNum) throws ABOException
   {
      try
      {
         IKPIDefinitionSymbolRec cxn = getFactory().
                               createKPIDefToSymbol(symbolID, kpiID, orderNum);
         // Filed under the symbol id read back from the new connection record.
         m_symbolsToKPI.add(cxn.getSymbolID(), cxn);
      }
      catch (DLException ex)
      {
         throw new ABOException(ex);
      }
      
   }
   /**
    * Changes and writes the order number of the first connection that matches the KPI; a symbol
    * without connections is ignored.
    */
   public void setSymbolKPIOrderNum(IOID symbolID, IOID kpiID, short orderNum)
      throws ABOException
   {
      List l = m_symbolsToKPI.getList(symbolID);
      if (l==null)return;
      for (int i = 0; i < l.size(); i++)
      {
         IKPIDefinitionSymbolRec cxn = (IKPIDefinitionSymbolRec)l.get(i);
         if (cxn.getKPIDefinitionID().equals(kpiID)){
            cxn.setOrderNum(orderNum);
            updateRecord(cxn);
            break;
         }
      }
   }

   /**
    * Returns null when the symbol has no connections. Otherwise each connection is resolved to its
    * cached KPI definition and sorted by the connection's order number: connections with order 3
    * and 1 return the definition of order 1 first.
    */
   public IKPIDefinitionRec[] getKPIsFromSymbol(IOID symbolID)
      throws ABOException
   {
      List l = m_symbolsToKPI.getList(symbolID);
      if (l==null)return null;
      IKPIDefinitionRec[] a = new IKPIDefinitionRec[l.size()];
      for (int i = 0; i < l.size(); i++)
      {
         IKPIDefinitionSymbolRec cxn = (IKPIDefinitionSymbolRec)l.get(i);
         a[i] = (IKPIDefinitionRec)m_kpiDefs.get(cxn.getKPIDefinitionID());
      }
      Arrays.sort(a, new ABOSmybolKPIComparator(symbolID));
      return a;
   }   
   
   /**
    * Maps each KPI definition id to this symbol's connection record, the lookup the symbol
    * comparator needs.
    */
   private HashMap getKPISymbols(IOID symbolID){
      HashMap sym = new HashMap();
      List l = m_symbolsToKPI.getList(symbolID);
      for (int i=0;i<l.size();i++)
         sym.put(((IKPIDefinitionSymbolRec)l.get(i)).getKPIDefinitionID(), l.get(i));
      return sym;
   }
   
   /**
    * Unlike getKPIsFromSymbol, returns an empty array instead of null when there are no
    * connections.
    */
   public IKPIDefinitionSymbolRec[] getKPISymbolCnxsFromSymbol(IOID symbolID)
      throws ABOException
   {
      List l = m_symbolsToKPI.getList(symbolID);
      if (l==null)return new IKPIDefinitionSymbolRec[0];
      return (IKPIDefinitionSymbolRec[])l.toArray(new IKPIDefinitionSymbolRec[l.size()]);
   }   
   
   /**
    * Upserts by FID. A linear scan over the cached definitions finds a record with the same FID;
    * it then gets every passed field, is written, and its existing OID is returned. Without a
    * match a new definition is created and cached. The cache must be loaded first.
    */
   public IOID createKPIDef(
                               String _name, 
                               String _typeName,
                               String _fid,
                               boolean _isDefaultVisible,
                               String _groupType,
                               boolean _isImmutable,
                               int _nKpiKind) throws ABOException
   {
      Iterator pos = m_kpiDefs.values().iterator();
      while (pos.hasNext())
      {
         IKPIDefinitionRec r = (IKPIDefinitionRec)pos.next();
         if (r.getFID().equals(_fid)){
             r.setName(_name);
             r.setTypeName(_typeName);
             r.setDefaultVisibleFlag(_isDefaultVisible);
             r.setGroupType(_groupType);
             r.setImmutable(_isImmutable);
             r.setKPIKind(_nKpiKind);
             updateRecord(r);
             return getOID(r);
         }
      }
      try
      {
         IKPIDefinitionRec r = getFactory().createKPIDef(
                                                        _name, 
                                                        _typeName,
                                                        _fid,
                                                        _isDefaultVisible,
                                                        _groupType,
                                                        _isImmutable,
                                                        _nKpiKind);
         m_kpiDefs.put(getOID(r), r);
         return getOID(r);
      }
      catch (DLException ex)
      {
         throw new ABOException(ex);
      }
   }
   /**
    * Creates and caches a user type without checking for an existing one with the same FID.
    */
   public IUserTypeRec createUserType(int _typeNum, String _name, String _fid)
      throws ABOException
   {
      try
      {
         IUserTypeRec r = getFactory().createUserType(_typeNum, _name, _fid);
         m_userTypes.put(getOID(r), r);
         return r;
      }
      catch (DLException ex)
      {
         throw new ABOException(ex);
      }
   }
   public void addUserTypeToKPIDef(IOID kpiID, IOID userTypeID, short orderNum)
      throws ABOException
   {
      try
      {
         // The factory takes the user type first and the KPI second; the order number is set on
         // the returned record afterwards.
         IKPIDefinitionUserTypeRec cxn = getFactory().
                                         createKPIDefToUserType(userTypeID, kpiID);
         cxn.setOrderNum(orderNum);
         m_userTypeToKPI.add(cxn.getUserTypeID(), cxn);
      }
      catch (DLException ex)
      {
         throw new ABOException(ex);
      }    
      
   }
   /**
    * Changes and writes the order of the first connection for the KPI; an unknown user type is
    * ignored.
    */
   public void setUserTypeKPIOrderNum(IOID userTypeID, IOID kpiID, short orderNum)
      throws ABOException
   {
      List l = m_userTypeToKPI.getList(userTypeID);
      if (l==null)return;
      for (int i = 0; i < l.size(); i++)
      {
         IKPIDefinitionUserTypeRec cxn = (IKPIDefinitionUserTypeRec)l.get(i);
         if (cxn.getKPIDefinitionID().equals(kpiID)){
            cxn.setOrderNum(orderNum);
            updateRecord(cxn);
            break;
         }
      }      
   }
   /**
    * Returns null when the user type has no connections; otherwise returns the definitions sorted
    * by the connections' order numbers.
    */
   public IKPIDefinitionRec[] getKPIDefsFromUserType(IOID userTypeID)
      throws ABOException
   {
      List l = m_userTypeToKPI.getList(userTypeID);
      if (l==null)return null;
      IKPIDefinitionRec[] a = new IKPIDefinitionRec[l.size()];
      for (int i = 0; i < l.size(); i++)
      {
         IKPIDefinitionUserTypeRec cxn = (IKPIDefinitionUserTypeRec)l.get(i);
         a[i] = (IKPIDefinitionRec)m_kpiDefs.get(cxn.getKPIDefinitionID());
      }
      Arrays.sort(a, new ABOUserTypeKPIComparator(userTypeID));
      return a;
   }   
   
   /**
    * Maps each KPI definition id to this user type's connection record, for the user-type
    * comparator.
    */
   private HashMap getKPUserTypes(IOID userTypeID){
      HashMap sym = new HashMap();
      List l = m_userTypeToKPI.getList(userTypeID);
      for (int i=0;i<l.size();i++)
         sym.put(((IKPIDefinitionUserTypeRec)l.get(i)).getKPIDefinitionID(), l.get(i));
      return sym;
   }   
   /**
    * Returns an empty array, not null, when nothing is connected.
    */
   public IKPIDefinitionUserTypeRec[] getKPIUserTypeCnxsFromUserType(IOID userTypeID)
      throws ABOException
   {
      List l = m_userTypeToKPI.getList(userTypeID);
      if (l==null)return new IKPIDefinitionUserTypeRec[0];
      return (IKPIDefinitionUserTypeRec[])l.toArray(new IKPIDefinitionUserTypeRec[l.size()]);
   }         
   
   /**
    * Upserts a subject folder by FID in the folder cache: a new folder is created and cached, and
    * an existing one gets only the new kind and name and is written. Rights are created in both
    * cases, and the folder's OID is returned.
    */
   public IOID createSubjectFolder(String fName,
                                             int kind,
                                             String fid,
                                             int folderKind,
                                             boolean isVisible,boolean t_isDrill) throws ABOException
   {
      IRecord rc = null;
      rc = (IRecord)m_subjectFolders.get(fid);
      if (rc == null){
         try
         {
            rc = getFactory().createSubjectFolder(fName, kind, fid, folderKind, isVisible);
            m_subjectFolders.put(fid, rc);
         }
         catch (DLException ex)
         {
            throw new ABOException(ex);
         }
      }else
      {
         ISubjectFolderRec r = (ISubjectFolderRec)rc;
         r.setFolderKind(folderKind);
         r.setName(fName);
         updateRecord(r);
      }
      m_RightsManager.createRights(getOID(rc));
      return getOID(rc);
   }
   
   /**
    * Reuses a tree subject with this FID when one exists, renaming and writing it only if the name
    * differs; otherwise creates one whose user type is resolved from the number. Rights are
    * created either way.
    */
   public ITreeSubjectRec createTreeSubject(String name, int kind, 
                                            String fid, int userTypeNum, IOID userType) throws ABOException
   {
      // Under a new freeze the lookup returns null at once, so a new subject is always created.
      IRecord rc = getTreeSubject(fid,userType);
      if (rc == null){
         try
         {
            rc = getFactory().createTreeSubject(name, kind, fid, userTypeNum,findUserType(userTypeNum));
         }
         catch (DLException ex)
         {
            throw new ABOException(ex);
         }
      }else{
         ITreeSubjectRec r = (ITreeSubjectRec)rc;
         if (!r.getName().equals(name)){
             r.setName(name);
             updateRecord(r);
         }
      }
      m_RightsManager.createRights(getOID(rc));
      return (ITreeSubjectRec)rc;
   }
   
   /**
    * Queries by FID within the given user type, or within the current set definition when the type
    * is null, and returns the first match or null.
    */
   private IRecord getTreeSubject(String fid, IOID userType) throws ABOException
   {
      if (isNewFreeze()) return null;
      try
      {
         IQueryResult rs = getDbAccess().startUseCase(UC_GET_TREESUBJECT, 
             new IOID[] { userType==null?getSetDefID():userType }, fid);
         IRecord result = null;
         IRecord [] l = rs.getRecords(25);
         if (l.length>0) result = l[0];
         return result;
      }
      catch (DLException ex)
      {
         throw new ABOException(ex);
      }
   }   
   /**
    * Returns the OID of the first cached user type with this number, or null; with duplicate
    * numbers the HashMap order decides.
    */
   private IOID findUserType(int nType){
      Iterator i = m_userTypes.values().iterator();
      while (i.hasNext()){
         IUserTypeRec r = (IUserTypeRec)i.next();
         if (r.getTypeNum() == nType) return getOID(r);
      }
      return null;
   }
   public void addTreeSubjectToSetInstance(IOID treeSubjectID, IOID setInstanceID) throws ABOException
   {
      try
      {
         getFactory().createTreeSubjectToSetInstance(treeSubjectID, setInstanceID);
      }
      catch (DLException ex)
      {
         throw new ABOException(ex);
      }
   }
   /**
    * Updates and writes the cached top-level record for the subject, or creates one and caches it;
    * the top-level cache must already be loaded.
    */
   public void setToplevelTreeSubject(IOID treeSubjectID, 
                                      boolean active, 
                                      boolean visible) throws ABOException
   {
      ITopLevelTreeSubjectsRec r = (ITopLevelTreeSubjectsRec)m_topLevelRecs.get(treeSubjectID);
      if (r != null){
         r.setActive(active);
         r.setVisible(visible);
         try
         {
            getDbAccess().updateRecord(r, false);
         }
         catch (DLException ex)
         {
             throw new ABOException(ex);
         }
      }else
      try
      {
         r = getFactory().createToplevelTreeSubject(treeSubjectID, active, visible);
         m_topLevelRecs.put(r.getTreeSubjectID(), r);
      }
      catch (DLException ex)
      {
         throw new ABOException(ex);
      }
   
   }
   /**
    * Sets every cached top-level record inactive and hidden and writes each in turn; the first
    * failure stops the loop and leaves the later records unwritten.
    */
   public void resetTopLevelTreeSubject()
      throws ABOException
   {
      Iterator cursor = m_topLevelRecs.values().iterator();
      while (cursor.hasNext()){
          ITopLevelTreeSubjectsRec r = (ITopLevelTreeSubjectsRec)cursor.next();
          r.setActive(false);
          r.setVisible(false);
          try
          {
              getDbAccess().updateRecord(r, false);
          }
          catch (DLException ex)
          {
              throw new ABOException(ex);
          }
      }
   }
   
   public IOID getChildHedge(IOID parent, IOID child) throws ABOException
   {
      return getChildHEdge(parent, child);
   }
   public IOID createChildHEdge(boolean isDefinition, 
                                IOID parent, IOID t_child) throws ABOException
   {
      try
      {
          return getFactory().createChildHEdge(isDefinition,parent, t_child);
      }
      catch (DLException ex)
      {
          throw new ABOException(ex);
      }
   }

   
   /**
    * Under a new freeze no edge can exist yet, so null is returned without a query; otherwise the
    * OID of the first matching edge is returned.
    */
   private IOID getChildHEdge(IOID parent, IOID child)
       throws ABOException
   {
       if (isNewFreeze())return null;
       try
       {
           IQueryResult rs = getDbAccess().startUseCase(UC_GET_HEDGES, new IOID[] { parent, child });
           IRecord[] l = rs.getRecords(30);
           if (l.length <= 0)
               return null;
           return getOID(l[0]);
       }
       catch (DLException ex)
       {
           throw new ABOException(ex);
       }
   }
   /**
    * Links each given edge as a predecessor of the tree subject, skipping predecessors that
    * already exist. Under an update freeze the existing connections are read first. Example: edges
    * A and B with an existing A to S link creates only B to S. Under a new freeze all are created,
    * and the set is not updated inside the loop, so a repeated id gets a connection each time.
    */
   public void connectTreeSujectWithPredeccessor(IOID treeSujectID,
                                                 IOID[] t_connsEdges)
       throws ABOException
   {
       try
       {
           HashSet predecessors = new HashSet();
           if (isUpdateFreeze())
           {
               IRecord[] l = getDbAccess().startUseCase(UC_GET_PREV_GRAPHOBJECT_CONNECTIONS, t_connsEdges, treeSujectID).
                             getRecords(35);
               for (int i = 0; i < l.length; i++)
                   predecessors.add(((IBOGraphObjectConnectionRec)l[i]).getPredID());
           }
           for (int i = 0; i < t_connsEdges.length; i++)
           {
               if (!predecessors.contains(t_connsEdges[i]))
                   getFactory().createBOGraphConnection(t_connsEdges[i], treeSujectID);
           }
       }
       catch (DLException ex)
       {
           throw new ABOException(ex);
       }
   }
   
   /**
    * Mirrors the predecessor method for successors: the existing successor ids are read only under
    * an update freeze, and only missing links from the graph object to each child are created.
    */
   public void connectTreeSujectWithSuccessor(IOID graphID,
                                              IOID[] childs) throws ABOException
   {
      try
      {
         HashSet successors = new HashSet();
         if (isUpdateFreeze())
         {
            IRecord[] l = getDbAccess().startUseCase(UC_GET_SUCC_GRAPHOBJECT_CONNECTIONS, graphID,childs).
                          getRecords(35);
            for (int i = 0; i < l.length; i++)
               successors.add(((IBOGraphObjectConnectionRec)l[i]).getSuccID());                
         }
         for (int i = 0; i < childs.length; i++)
         {
            if (!successors.contains(childs[i]))
               getFactory().createBOGraphConnection(graphID,childs[i]);               
         }
      }
      catch (DLException ex)
      {
         throw new ABOException(ex);
      }
      
   }

   
   

   public HashMap getKPIGroupMap()
   {
      return m_KPIGroupMap;
   }
   /**
    * Loads all project caches from one query filtered by the current user. The guard is the
    * project record, so if the query returns no project the load repeats on the next call.
    */
   private void ensureProjectLoaded()
      throws ABOException
   {
      if (m_project != null)
         return;
      try
      {
         IQueryResult rs = getDbAccess().startUseCase(UC_GET_RULES, getCurrentUserID());
         m_project = extractProject(rs);
         m_projectB = extractProjectB(rs);
         m_rules = extractRules(rs);
         m_kpiDefs = extractKPIDefs(rs);
         m_symbols = extractSymbols(rs);
         m_userTypes = extractUserTypes(rs);
         m_symbolsToKPI = extractKPIDefToSymbols(rs);
         m_userTypeToKPI = extractKPIDefToUserTypes(rs);
         m_KPIGroups = extractKPIGroups(rs);
         m_KPIGroupMap = extractKPIGroupsByOID(rs);
         m_KPIGroupKPICxns = extractKPIGroupKPICxns(rs);
         m_KPI2Groups = extractKPI2GRoups(rs);
         m_KPIID2KPIGroupCxn = extractKPIID2Groups(rs);
         m_CurrentUser = extractUser(rs);
      }
      catch (DLException ex)
      {
         throw new ABOException(ex);
      }
   }
   
   /**
    * Keyed by KPI definition id, so a KPI in several groups keeps only the last connection record
    * read.
    */
   private HashMap extractKPIID2Groups(IQueryResult rs)
        throws DLException
   {
      HashMap KPI2Groups = new HashMap();
      IRecord[] r = rs.getRecords(60);
      for (int i = 0; i < r.length; i++)
      {
         IKPIDefinitionKPIGroupConnectionRec a = (IKPIDefinitionKPIGroupConnectionRec)r[i];
         KPI2Groups.put(a.getKPIDefinitionID(), a);
      }
      return KPI2Groups;
   }
   /**
    * Expects at least one user record; an empty result throws ArrayIndexOutOfBoundsException.
    */
   private IUserRec extractUser(IQueryResult rs)
      throws DLException
   {
      return (IUserRec)(rs.getRecords(14)[0]);
   }
   /**
    * Multi-map from KPI definition id to every group id it belongs to.
    */
   private ABOMultiMap extractKPI2GRoups(IQueryResult rs)
      throws DLException
   {
      ABOMultiMap KPI2Groups = new ABOMultiMap();
      IRecord[] r = rs.getRecords(60);
      for (int i = 0; i < r.length; i++)
      {
         IKPIDefinitionKPIGroupConnectionRec a = (IKPIDefinitionKPIGroupConnectionRec)r[i];
         KPI2Groups.add(a.getKPIDefinitionID(), a.getKPIGroupID());
      }
      return KPI2Groups;
   }
   /**
    * Set of (KPI definition, group) pairs built from the same connection records.
    */
   private HashSet extractKPIGroupKPICxns(IQueryResult rs)
      throws DLException
   {

      IRecord[] r = rs.getRecords(60);
      HashSet KPIGroupKPICxns = new HashSet(r.length);
      for (int i = 0; i < r.length; i++)
      {
         IKPIDefinitionKPIGroupConnectionRec a = (IKPIDefinitionKPIGroupConnectionRec)r[i];
         KPIGroupKPICxns.add(new APair(a.getKPIDefinitionID(), a.getKPIGroupID()));
      }
      return KPIGroupKPICxns;
   }
   /**
    * KPI group records keyed by FID.
    */
   private HashMap extractKPIGroups(IQueryResult rs)
      throws DLException
   {
      rs.getRecords(107);
      IRecord[] r = rs.getRecords(59);
      HashMap hm = new HashMap(r.length);
      for (int i = 0; i < r.length; i++)
      {
          IKPIGroupRec a = (IKPIGroupRec)r[i];
          hm.put(a.getFID(), a);
      }
      return hm;
   }
   private HashMap extractKPIGroupsByOID(IQueryResult rs)
      throws DLException
   {
      IRecord[] r = rs.getRecords(59);
      HashMap hm = new HashMap(r.length);
      for (int i = 0; i < r.length; i++)
      {
          IKPIGroupRec a = (IKPIGroupRec)r[i];
          hm.put(getOID(a), a);
      }
      return hm;
   } 
   /**
    * Returns the first rules record, or null when there is none; the later rule getters then read
    * a null field.
    */
   private static IBORulesRec extractRules(IQueryResult rs)
      throws DLException
   {
      IRecord[] r = rs.getRecords(92);
      if (r.length > 0)
         return (IBORulesRec)r[0];
      else return null;
   }
   private static IBOProjectRec extractProject(IQueryResult rs)
      throws DLException
   {
      IRecord[] r = rs.getRecords(99);
      if (r.length > 0)return (IBOProjectRec)r[0];
      else return null;
   }
   private static IBOProjectBRec extractProjectB(IQueryResult rs)
      throws DLException
   {
      IRecord[] r = rs.getRecords(50);
      if (r.length > 0)return (IBOProjectBRec)r[0];
      else return null;
   }
   /**
    * Each of these three builders maps record OID to record for one record kind.
    */
   private static HashMap extractKPIDefs(IQueryResult rs)
      throws DLException
   {
      IRecord[] r = rs.getRecords(55);
      HashMap hm = new HashMap(r.length);
      for (int i = 0; i < r.length; i++)
         hm.put(getOID(r[i]), r[i]);
      return hm;
   }
   private static HashMap extractSymbols(IQueryResult rs)
      throws DLException
   {
      IRecord[] r = rs.getRecords(18);
      HashMap hm = new HashMap(r.length);
      for (int i = 0; i < r.length; i++)
         hm.put(getOID(r[i]), r[i]);
      return hm;
   }
   private static HashMap extractUserTypes(IQueryResult rs)
      throws DLException
   {
      IRecord[] r = rs.getRecords(19);
      HashMap hm = new HashMap(r.length);
      for (int i = 0; i < r.length; i++)
         hm.put(getOID(r[i]), r[i]);
      return hm;
   }
   /**
    * Multi-map from symbol id to its KPI connection records.
    */
   private static ABOMultiMap extractKPIDefToSymbols(IQueryResult rs)
      throws DLException
   {
      IRecord[] r = rs.getRecords(57);
      ABOMultiMap mm = new ABOMultiMap();
      for (int i = 0; i < r.length; i++)
      {
         IKPIDefinitionSymbolRec a = (IKPIDefinitionSymbolRec)r[i];
         mm.add(a.getSymbolID(), a);
      }
      return mm;
   }
   /**
    * Multi-map from user type id to its KPI connection records.
    */
   private static ABOMultiMap extractKPIDefToUserTypes(IQueryResult rs)
      throws DLException
   {
      IRecord[] r = rs.getRecords(56);
      ABOMultiMap mm = new ABOMultiMap();
      for (int i = 0; i < r.length; i++)
      {
         IKPIDefinitionUserTypeRec a = (IKPIDefinitionUserTypeRec)r[i];
         mm.add(a.getUserTypeID(), a);
      }
      return mm;
   }
   
   
   /**
    * Under a new freeze nothing is deleted; otherwise every ratio node found for the current
    * definition and sheet is marked deleted and written in one batch with the flag false.
    */
   public void deleteRatioNodesFromSheet()
      throws ABOException
   {
       if (isNewFreeze())return;
       try
       {
           IQueryResult rs = getDbAccess().startUseCase(UC_DELETE_ALL_RATIO_NODES,
               new IOID[] { getSetDefID(), getSheetID() });
           IRecord[] treeSubjects = rs.getRecords(78);

           for (int i = 0; i < treeSubjects.length; i++)
               treeSubjects[i].delete();
           getDbAccess().updateRecords(treeSubjects,false);
       }
       catch (DLException ex)
       {
           throw new ABOException(ex);
       }
   }   
   
   
   /**
    * A null sheet selects the use case for sheet-independent ratio nodes; the batch is written
    * with the flag true.
    */
   public void deleteRatioNodesFromSheet(IOID setdefid, IOID sheetid)
      throws ABOException
   {
      try
      {
         IQueryResult rs = null;
         if (sheetid == null) rs = getDbAccess().startUseCase(
                             UC_DELETE_SHEET_INDEPENDEND_RATIONODES,setdefid);
         else rs = getDbAccess().startUseCase(UC_DELETE_ALL_RATIO_NODES_1,
                             new IOID[] { setdefid, sheetid });
         IRecord[] treeSubjects = rs.getRecords(78);
         for (int i = 0; i < treeSubjects.length; i++)
            treeSubjects[i].delete();
         getDbAccess().updateRecords(treeSubjects, true);
      }
      catch (DLException ex)
      {
         throw new ABOException(ex);
      }
   }   
   

   
   /**
    * Returns null without a query when either id is null, and null when no link exists; otherwise
    * returns the first link.
    */
   public ISheetSetInstanceRec getSheetSetInstanceCxn(IOID sheetid, 
                                                      IOID setdefid) throws ABOException
   {      
      try
      {
         if (sheetid==null || setdefid == null) return null;
         IQueryResult rs = getDbAccess().startUseCase(UC_FIND_SETINSTANCE_SHEET_CXN,
                                                      new IOID[] { sheetid,setdefid });
         IRecord[] sheetInstances = rs.getRecords(64);
         return sheetInstances == null || sheetInstances.length == 0 ? null :
                            (ISheetSetInstanceRec)sheetInstances[0];
      }
      catch (DLException ex)
      {
         throw new ABOException(ex);
      }
   }   

   
   /**
    * Returns null for a null definition or when no sheet links are found. Otherwise only the first
    * sheet record is used: its set instance id comes from the sheet links and the instance from
    * the set instances, and the pair [sheet, instance] is returned when both ids are present.
    */
   public IRecord[] getSheetAndSetInstanceForSetDef(IOID setdefid, 
                                                    String searchpattern,
                                                    String searchSetDef)
      throws ABOException
   {
      try
      {
         if (setdefid==null) return null;
         IQueryResult rs = getDbAccess().startUseCase(UC_GET_SHEETS_FOR_SETINSTANCE,setdefid,searchpattern,
                                                      searchSetDef);
         IRecord[] sheetInstances = rs.getRecords(64);
         IRecord[] setInstances = rs.getRecords(44);
         if (sheetInstances.length == 0) return null;
         HashMap sheetId2SetInstaneID = new HashMap(sheetInstances.length);
         for (int i = 0; i < sheetInstances.length; i++)
         {
            ISheetSetInstanceRec r = (ISheetSetInstanceRec)sheetInstances[i];
            // With several links for one sheet, the later link overwrites the earlier one.
            sheetId2SetInstaneID.put(r.getSheetID(), r.getSetInstanceID());
         }
         HashMap setInstanceId2Instance = new HashMap(setInstances.length);
         for (int i = 0; i < setInstances.length; i++){
            setInstanceId2Instance.put(getOID(setInstances[i]), setInstances[i]);
         }
         IRecord[] sheets = rs.getRecords(62);
         IOID id = getOID(sheets[0]);
         IOID setInstanceId = (IOID) sheetId2SetInstaneID.get(getOID(sheets[0]));
         IRecord setInstance = (IRecord)setInstanceId2Instance.get(setInstanceId);
         return id!=null && setInstanceId!=null? new IRecord[] { sheets[0],setInstance} : null;         
      }
      catch (DLException ex)
      {
         throw new ABOException(ex);
      }
   }      
   
   private void updateRecord(IRecord kpi)
      throws ABOException
   {
      try
      {
         getDbAccess().updateRecord(kpi, false);
      }
      catch (DLException ex)
      {
         throw new ABOException(ex);
      }
   }   
   
   
   /**
    * A visible ratio node is created with a null sheet, while a hidden one is tied to the current
    * sheet.
    */
   public INormalRatioNodeRec createRatioNode(IOID treeSubjectID, 
                                             IOID nodeID, 
                                             boolean visible, 
                                             boolean logState) throws ABOException
   {
     try
      {
         return getFactory().createRatioNode(treeSubjectID, 
                                             nodeID, 
                                             visible?null:getSheetID(), 
                                             logState);
      }
      catch (DLException ex)
      {
         throw new ABOException(ex);
      } 
   }
   public void addTreeSubjectToNormalRatioNode(IOID treeSubjectID, 
                                               IOID ratioNodeID) throws ABOException
   {
      try
      {
          getFactory().createTreeSubjectToRatioNode(treeSubjectID, ratioNodeID);
      }
      catch (DLException ex)
      {
          throw new ABOException(ex);
      }    
   }
   public void connectRatioNodeWithRatioNode(IOID parentRatioNode, 
                                             IOID childRatioNode, 
                                             short orderNum, 
                                             int dueDateIndex) throws ABOException
   {
       try
      {
          getFactory().createRatioNodeConnection(parentRatioNode, 
                                             childRatioNode, orderNum, dueDateIndex);
      }
      catch (DLException ex)
      {
          throw new ABOException(ex);
      }     
   }
   
   /**
    * Raises the running maximum to the absolute value of the argument and throws code 3006 when it
    * is still below the project's stored maximum. Example: current 0, argument -5 gives 5; with a
    * stored maximum of 8 this throws "5 < 8", and the field keeps 5.
    */
   public void setInternalMaxIndex(int maxIndex)
       throws ABOException
   {
           // Negating Integer.MIN_VALUE overflows back to itself, so that value leaves the running
           // maximum unchanged.
           if (maxIndex < 0)maxIndex = -maxIndex;
           m_MergeInternalMaxIndex = Math.max(m_MergeInternalMaxIndex,maxIndex);
           if (m_MergeInternalMaxIndex <  getMaxIndex()){
                  throw new ABOException(3006L, m_MergeInternalMaxIndex+" < "+getMaxIndex());    
           }
   }
   public int getInternalMaxIndex()
   {
       return m_MergeInternalMaxIndex;
   } 

   /**
    * Writes the project B record at once; the project must already be loaded.
    */
   public void setMaxIndex(int maxIndex)
      throws ABOException
   {

      m_projectB.setMaxIndex(maxIndex);
      try
      {
         getDbAccess().updateRecord(m_projectB, false);
      }
      catch (DLException ex)
      {
         throw new ABOException(ex);
      }
  
   }

   public int getMaxIndex()
      throws ABOException
   {
      ensureProjectLoaded();
      return m_projectB.getMaxIndex();
   }
   
   /**
    * The factory takes the set instance id before the sheet id.
    */
   public void addSetInstanceToSheet(IOID sheetId, IOID setInstanceID)
      throws ABOException
   {
      try
      {
          getFactory().createSheetToSetInstance(setInstanceID, sheetId);           
      }
      catch (DLException ex)
      {
          throw new ABOException(ex);
      }       
   }
   
   public INormalRatioNodeRec createRatioNode(IOID sheetID, 
                                             IOID ratioNodeDefID, 
                                             IOID done) throws ABOException
   {
       try
      {
          return getFactory().createRatioNode(ratioNodeDefID, done, sheetID);
      }
      catch (DLException ex)
      {
          throw new ABOException(ex);
      }
   }   
   
   /**
    * Creates the sheet and its rights record together.
    */
   public ISheetRec createSheet(IOID name, 
                                IOID setDefId, 
                                String fid, 
                                boolean defaultVisible ) throws ABOException
   {
       try
      {
          ISheetRec r = getFactory().createSheet(name, setDefId, fid, defaultVisible);
          m_RightsManager.createRights(getOID(r));
          return r;
      }
      catch (DLException ex)
      {
          throw new ABOException(ex);
      }
   }     
   /**
    * Runs the use case for the sheet and casts each result record; with no matches the array is
    * empty.
    */
   public IRatioNodeCxnRec[] getRatioNodeCxnsFromSheet(IOID sheetId)
       throws ABOException
   {
       try
      {
          IQueryResult rs = getDbAccess().startUseCase(UC_GET_RATIONODESCXNS_FOR_SHEET,
                                                       new IOID[] { sheetId, });
          IRecord[] r = rs.getRecords(81);
          IRatioNodeCxnRec[] rResult = new IRatioNodeCxnRec[r.length];
          for (int i = 0; i < r.length; i++)
          {
              rResult[i] = (IRatioNodeCxnRec)r[i];
          }
          return rResult;
      }
      catch (DLException ex)
      {
          throw new ABOException(ex);
      }
   }
   /**
    * Returns the normal ratio nodes the use case finds without a sheet, cast one by one; the array
    * is empty when there are none.
    */
   public INormalRatioNodeRec[] getBasicRatioNodesWhithoutSheet()
       throws ABOException
   {
       try
      {
          IQueryResult rs = getDbAccess().startUseCase(UC_GET_BASIC_RATIONODES_WITHOUT_SHEET);
          IRecord[] ratioNodes = rs.getRecords(78);
          INormalRatioNodeRec[] rResult = new INormalRatioNodeRec[ratioNodes.length];
          for (int i = 0; i < ratioNodes.length; i++)
          {
              rResult[i] = (INormalRatioNodeRec)ratioNodes[i];
          }
          return rResult;
      }
      catch (DLException ex)
      {
          throw new ABOException(ex);
      }    
   
   }
   public INormalRatioNodeRec[] getBasicRatioNodesFromSheet(IOID sheetId)
       throws ABOException
   {
       try
      {
          IQueryResult rs = getDbAccess().startUseCase(UC_GET_BASIC_RATIONODES_FOR_SHEET,
                                                       new IOID[] { sheetId, });
          IRecord[] r = rs.getRecords(78);
          INormalRatioNodeRec[] rResult = new INormalRatioNodeRec[r.length];
          for (int i = 0; i < r.length; i++)
          {
              rResult[i] = (INormalRatioNodeRec)r[i];
          }
          return rResult;
      }
      catch (DLException ex)
      {
          throw new ABOException(ex);
      } 
   }
   public IRatioNodeRec[] getRatioNodesFromSheet(IOID sheetId)
      throws ABOException
   {
      try
      {
         IQueryResult rs = getDbAccess().startUseCase(UC_GET_RATIONODES_FOR_SHEET,
                                                      new IOID[] { sheetId, });
         IRecord[] r = rs.getRecords(78);
         IRatioNodeRec[] rResult = new IRatioNodeRec[r.length];
         for (int i = 0; i < r.length; i++)
            rResult[i] = (IRatioNodeRec)r[i];
         return rResult;
      }
      catch (DLException ex)
      {
         throw new ABOException(ex);
      }
   }   

   /**
    * Returns the first sheet found, or null.
    */
   public ISheetRec getSheet(IOID sheetID)
       throws ABOException
   {
       try
      {
          IQueryResult rs = getDbAccess().startUseCase(UC_GET_SHEET, 
              new IOID[] { sheetID });
          IRecord[] a = rs.getRecords(62);
          if (a.length<=0)return null;
          return (ISheetRec)a[0];
      }
      catch (DLException ex)
      {
         throw new ABOException(ex);
      } 
   }
   /**
    * Returns the first sheet matched by the sheet id and set id, or null.
    */
   public ISheetRec getSheet(IOID sheetID,IOID setID)
       throws ABOException
   {
       try
      {
          IQueryResult rs = getDbAccess().startUseCase(UC_GET_SHEET_BY_SUBCATEGORIES, 
              new IOID[] { sheetID, setID});
          IRecord[] a = rs.getRecords(62);
          if (a.length<=0)return null;
          return (ISheetRec)a[0];
      }
      catch (DLException ex)
      {
         throw new ABOException(ex);
      } 
   }   
   
   /**
    * Returns the OIDs of all set instances linked to the sheet.
    */
   public IOID[] getSetInstancesFromSheet(IOID sheetID)
       throws ABOException
   {
       try
      {
          IQueryResult rs = getDbAccess().startUseCase(UC_GET_SETINSTANCES_FOR_SHEET, 
              new IOID[] { sheetID});
          IRecord[] a = rs.getRecords(44);
          IOID[] ret = new IOID[a.length];
          for (int i=0;i<a.length;i++)
              ret[i] = getOID(a[i]);
          return ret;
      }
      catch (DLException ex)
      {
         throw new ABOException(ex);
      } 
   }   
   
   
   
   /**
    * Expects exactly two subcategories and returns an empty array otherwise. The pair is reordered
    * so that the first element matches ids[0]: for ids [X, Y] and results [Y, X] the method
    * returns [X, Y].
    */
   public ISubCategoryRec[] getSubCategory(IOID[] ids)
       throws ABOException
   {
       try
      {
          IQueryResult rs = getDbAccess().startUseCase(UC_GET_SUBCATEGORIES, ids);
          IRecord[] a = rs.getRecords(13);
          if (a.length!=2)return new ISubCategoryRec[0];
          ISubCategoryRec[] b = new ISubCategoryRec[2];
          b[0] = (ISubCategoryRec)a[0];
          b[1] = (ISubCategoryRec)a[1];
          if (!getOID(b[0]).equals(ids[0])){
              b[0] = (ISubCategoryRec)a[1];
              b[1] = (ISubCategoryRec)a[0]; 
          }
          return b;
      }
      catch (DLException ex)
      {
         throw new ABOException(ex);
      } 
   
   }   
   public INormalRatioNodeTreeSubjectCxnRec[] getRatioNodeTreeSubjectCxnFromSheet(IOID sheetID)
       throws ABOException
   {
       try
      {
          IQueryResult rs = getDbAccess().startUseCase(UC_GET_RATIONODE_TREESUBJECT_CXN, 
              new IOID[] { sheetID});
          IRecord[] a = rs.getRecords(83);
          INormalRatioNodeTreeSubjectCxnRec[] b = new INormalRatioNodeTreeSubjectCxnRec[a.length];
          for (int i=0;i<a.length;i++)
              b[i] = (INormalRatioNodeTreeSubjectCxnRec)a[i];
          return b;
      }
      catch (DLException ex)
      {
         throw new ABOException(ex);
      } 
   }
   
   

   
   /**
    * The matrix object runs its own queries on the shared access object.
    */
   public IBOBasicSheetMatrix getBasicSheetMatrix(IOID subCat1,
                                         IOID subCat2)
      throws ABOException
   {

       return new ABOBasicSheetMatrix(getDbAccess(), subCat1, subCat2);
   }

   
   
   /**
    * Without a target sheet the two-argument lock use case is run; the source ids are passed twice
    * in both variants.
    */
   public void lockSheets(IOID toSheetID, IOID[] fromSheetIDs)
      throws ABOException
   {
      try
      {
          if (toSheetID == null)
              getDbAccess().startUseCase(UC_COPY_SHEET_LOCK_2, fromSheetIDs, fromSheetIDs);
          else
              getDbAccess().startUseCase(UC_COPY_SHEET_LOCK, toSheetID, fromSheetIDs, fromSheetIDs);          
      }
      catch (DLException ex)
      {
          throw new ABOException(ex);
      }       
   }
   
   /**
    * Moves tree subject links from the old set instance to the new one. The old instance's
    * subjects are read by FID, the old instance is deleted and committed, and the new instance's
    * subjects are read. Each old subject whose FID is missing from the new set is then linked to
    * the new instance and committed. Example: old {a, b, c} and new {a} link b and c. The old
    * instance must be set.
    */
   public void deleteOldSetInstance ()throws ABOException
   { 
      try
      {
         HashMap oldSubjects = getTreeSubject(AArisDatatypeExtension.getArisRecord(m_OldSetInstance).getID(),
                                              true);
         getDbAccess().deleteRecord(m_OldSetInstance, false);

         // The deletion is committed before the new instance is read and re-linked, so a failure
         // later leaves the deletion in place.
         this.commit();
         HashMap newSubjects = getTreeSubject(m_setInstanceID,true);
         oldSubjects.keySet().removeAll(newSubjects.keySet());
         Iterator diff = oldSubjects.values().iterator();
         while (diff.hasNext()){
           ITreeSubjectRec tree = (ITreeSubjectRec)diff.next();
           IOID treeID = AArisDatatypeExtension.getArisRecord(tree).getID();
           addTreeSubjectToSetInstance(treeID,m_setInstanceID);
        }
        this.commit(); 
      }
      catch (DLException ex)
      {
         throw new ABOException(ex);
      }           
   }
   
   public boolean isOldSetInstanceMarkedForDelete ()
   {
      return m_IsOldSetInstanceMarkedForDelete;
   }

   /**
    * Creates one save-point connection from the dependent to each id; an exception stops the loop
    * after the earlier connections were made.
    */
   public void connectSavePointsToDependendSavePoint(IOID dependent, IOID[] dependedIDs)
      throws ABOException
   {
       try
       {
           for (int i = 0; i < dependedIDs.length; i++)
           {
               getFactory().createSavePointCxn(dependent, dependedIDs[i]);
           }
       }
       catch (DLException ex)
       {
           throw new ABOException(ex);
       }
   }
   /**
    * Creates one block connection from each basic KPI to the dependent save point.
    */
   public void connectBasicKPIsToDependendSavePoint(IOID[] basicKPIs, IOID dependent)
       throws ABOException
   {
       try
       {
           for (int i = 0; i < basicKPIs.length; i++)
           {
               getFactory().createBlockCxn(basicKPIs[i], dependent);
           }
       }
       catch (DLException ex)
       {
           throw new ABOException(ex);
       }      
   }   

   public void connectSavePointToDependendSavePoint(IOID depended,IOID dependent)
       throws ABOException
   {
       try
       {
           getFactory().createSavePointCxn(depended, dependent);
       }
       catch (DLException ex)
       {
           throw new ABOException(ex);
       }
   }
   public void connectBasicKPIToDependendSavePoint(IOID depended,IOID dependent)
       throws ABOException
   {
       try
       {
           getFactory().createBlockCxn(depended, dependent);
       }
       catch (DLException ex)
       {
           throw new ABOException(ex);
       }      
   }   
   
   
   public IBOTreeSubjectGraph getTreeSubjectsGraphFromSet(IOID setInstanceID)
      throws ABOException
   {
      return new ABOTreeSubjectGraph(getDbAccess(), setInstanceID);
   }
   /**
    * Returns only those subjects of the set instance that are connected to a ratio node on the
    * sheet, keyed by FID when isid is true and by name otherwise; a repeated key keeps the last
    * subject.
    */
   public HashMap getTreeSubject(IOID setInstanceID, IOID sheetid, boolean isid)
      throws ABOException
   {
      try
      {
          HashSet cxs = new HashSet();
          INormalRatioNodeTreeSubjectCxnRec[] r = getRatioNodeTreeSubjectCxnFromSheet(sheetid);             
          for (int i = 0; i < r.length; i++)
              cxs.add(r[i].getTreeSubjectID());
          IQueryResult rs = getDbAccess().startUseCase(UC_GET_ALL_TREESUBJECTS_FOR_SET, 
              setInstanceID);
          IRecord[] treeSubjects = rs.getRecords(25);
          HashMap all = new HashMap();
          for (int i = 0; i < treeSubjects.length; i++)
          {
            ITreeSubjectRec tree = (ITreeSubjectRec)treeSubjects[i];
            if (cxs.contains(getOID(tree)))
               all.put(isid?tree.getFID():tree.getName(), tree);
          }
          return all;
      }
      catch (DLException ex)
      {
         throw new ABOException(ex);
      }      
      
   }
   
   /**
    * Returns the OIDs of the set definitions found for the sheet.
    */
   public IOID[] getSetDefsFromSheet(IOID sheetId)
       throws ABOException
   {
       try
      {
          IQueryResult rs = getDbAccess().startUseCase(UC_GET_SETDEFES_FOR_SHEET, new IOID[] { sheetId });
          IRecord[] r = rs.getRecords(40);
          IOID[] ids = new IOID[r.length];
          for (int i = 0; i < r.length; i++)
          {
              ids[i] = getOID(r[i]);
          }
          return ids;
      }
      catch (DLException ex)
      {
          throw new ABOException(ex);
      }    
   
   }
   /**
    * Needs the current user, which only ensureProjectLoaded sets.
    */
   public boolean isSystemUser()
   {
       return getCurrentUser().isSystem();
   }
   
   public void initRightsManager(IOID setInstanceID,boolean readonly)
       throws ABOException
   {
        m_RightsManager.init(this,setInstanceID,readonly );    
   }
   /**
    * Drops the cached records and destroys the rights manager; the transaction itself is not
    * released here, so release must be called separately.
    */
   public void destroy()
   {
       m_importInfo = null;
        m_sheetID=null;
        m_setDefID=null;
        m_setInstanceID=null;
        m_OldSetInstance=null;
        
        m_project=null;
        m_rules=null;
        if (m_kpiDefs!=null){
            m_kpiDefs.clear();
            m_kpiDefs=null;
        }
        if (m_userTypes!=null){
            m_userTypes.clear();
            m_userTypes = null;
        }
        if (m_symbols!=null){
            m_symbols.clear();
            m_symbols=null;
        }
        if (m_symbolsToKPI!=null){
            m_symbolsToKPI.clear();
            m_symbolsToKPI=null;
        }
        if (m_userTypeToKPI!=null){
            m_userTypeToKPI.clear();
            m_userTypeToKPI=null;
        }
        if (m_subjectFolders!=null){
            m_subjectFolders.clear();
            m_subjectFolders=null;
        }
        if (m_topLevelRecs!=null){
            m_topLevelRecs.clear();
            m_topLevelRecs=null;
        }
        if (m_RightsManager!=null){
            m_RightsManager.destroy();
            m_RightsManager=null;
        }
        if (m_KPIGroups!=null){
            m_KPIGroups.clear();
            m_KPIGroups=null;
        }
        if (m_KPIGroupMap!=null){
            m_KPIGroupMap.clear();
            m_KPIGroupMap=null;
        } 
        if (m_KPIGroupKPICxns!=null){
            m_KPIGroupKPICxns.clear();
            m_KPIGroupKPICxns=null;
        }        
        if (m_KPI2Groups!=null){
            m_KPI2Groups.clear();
            m_KPI2Groups=null;
        }        
        m_CurrentUser=null;          
   }

   public void createTopLevelTreeSubject(IOID treesubject,
                                         boolean active,
                                         boolean visible)
       throws ABOException
   {
       try
       {
           getFactory().createToplevelTreeSubject(treesubject, active, visible);
       }
       catch (DLException ex)
       {
           throw new ABOException(ex);
       }
   }
   
   /**
    * True as soon as one sheet of the set definition is disabled.
    */
   public boolean hasSetDeactivedSheets(IOID setID)
        throws ABOException
   {
      IBOSheetSetMatrix setMatrix = getSheetSetForSetDef(setID);
      ISheetRec[] sheets = setMatrix.getSheets();
      for (int i = 0; i < sheets.length; i++)
         if (!sheets[i].isIsEnabled())
            return true;
      return false;
   }
   
   /**
    * Returns every tree subject the set use case finds for the id, keyed by FID or by name; a
    * repeated key keeps the last subject.
    */
   public HashMap getTreeSubject(IOID userType, 
                          boolean usefid)
      throws ABOException
   {
      try
      {
          IQueryResult rs = getDbAccess().startUseCase(UC_GET_ALL_TREESUBJECTS_FOR_SET, 
              userType);
          IRecord[] treeSubjects = rs.getRecords(25);
          HashMap all = new HashMap();
          for (int i = 0; i < treeSubjects.length; i++)
          {
            ITreeSubjectRec tree = (ITreeSubjectRec)treeSubjects[i];
            all.put(usefid?tree.getFID():tree.getName(), tree);
          }
          return all;
      }
      catch (DLException ex)
      {
         throw new ABOException(ex);
      }   
   }   
   public HashMap getTreeSubjectForSetDef(IOID setDef, 
                          boolean usefid)
      throws ABOException
   {
      try
      {
          IQueryResult rs = getDbAccess().startUseCase(UC_GET_ALL_TREESUBJECT_FOR_SETDEF, 
              setDef);
          IRecord[] treeSubjects = rs.getRecords(25);
          HashMap all = new HashMap();
          for (int i = 0; i < treeSubjects.length; i++)
          {
            ITreeSubjectRec tree = (ITreeSubjectRec)treeSubjects[i];
            all.put(usefid?tree.getFID():tree.getName(), tree);
          }
          return all;
      }
      catch (DLException ex)
      {
         throw new ABOException(ex);
      }   
   }
   /**
    * Keys each edge by the pair (child, parent), so an edge can be found from both tree subject
    * ids.
    */
   public HashMap getHEdgeForSetDef(IOID setDef) throws ABOException
   {

      try
      {
          IQueryResult rs = getDbAccess().startUseCase(UC_GET_ALL_HEDGE_FOR_SETDEF, 
              setDef);
          IRecord[] edges = rs.getRecords(30);
          HashMap all = new HashMap();
          for (int i = 0; i < edges.length; i++)
          {
            IHEdgeRec edge = (IHEdgeRec)edges[i];
            all.put(new APair(edge.getChildTreeSubjectID(),edge.getParentTreeSubjectID()), edge);
          }
          return all;
      }
      catch (DLException ex)
      {
         throw new ABOException(ex);
      }
   }

   public HashMap getHEdgeForSetInst(IOID setInst) throws ABOException
   {
      try
      {
          IQueryResult rs = getDbAccess().startUseCase(UC_GET_ALL_HEDGE_FOR_SETINST, 
              setInst);
          IRecord[] edges = rs.getRecords(30);
          HashMap all = new HashMap();
          for (int i = 0; i < edges.length; i++)
          {
            IHEdgeRec edge = (IHEdgeRec)edges[i];
            all.put(new APair(edge.getChildTreeSubjectID(),edge.getParentTreeSubjectID()), edge);
          }
          return all;
      }
      catch (DLException ex)
      {
         throw new ABOException(ex);
      }
   }
   /**
    * Creates a new subject without checking for an existing one, resolving the user type by number
    * from the cache.
    */
   public ITreeSubjectRec createTreeSubject(String name, int kind, 
                                            String fid, int userTypeNum, HashMap userTypes) throws ABOException
   {
      try
      {
          ITreeSubjectRec rc = getFactory().createTreeSubject(name, kind, fid, userTypeNum,findUserType(userTypeNum));
          m_RightsManager.createRights(getOID(rc));
          return rc;
      }
      catch (DLException ex)
      {
          throw new ABOException(ex);
      }
   }   
   
   /**
    * Splits all subcategories into two dimensions. The vertical structural category is the first
    * one read unless its order number is 1, in which case it is the second: X with order 1 and Y
    * with order 2 make Y vertical. Subcategories of the vertical category form the first dimension
    * and all others the second, each sorted by ascending order number. At least two structural
    * categories are needed whenever the first has order 1.
    */
   public IBOBothDimension getDimensions()
      throws ABOException
   {
      try
      {
          IQueryResult rs = getDbAccess().startUseCase(UC_GET_DIMENSIONS);
          IRecord[] structCatg = rs.getRecords(12);
          IOID vertical = getOID(structCatg[0]);
          if (((IStructuralCategoryRec)structCatg[0]).getOrderNum()==1)
             vertical = getOID(structCatg[1]);
          IRecord[] subCatg = rs.getRecords(13);
          ArrayList firstDim = new ArrayList(subCatg.length);
          ArrayList secondDim = new ArrayList(subCatg.length);
          for (int i = 0; i < subCatg.length; i++)
          {
              ISubCategoryRec c = (ISubCategoryRec)subCatg[i];
              if (c.getStructuralCategoryID().equals(vertical))
                firstDim.add(c);
              else
                secondDim.add(c);
          }
          Collections.sort(firstDim, new ABOrderDim());
          Collections.sort(secondDim, new ABOrderDim());
          IBOBothDimension m = new ABOBothDimension();
          m.setFirst((ISubCategoryRec[])firstDim.toArray(new ISubCategoryRec[firstDim.size()]));
          m.setSecond((ISubCategoryRec[])secondDim.toArray(new ISubCategoryRec[secondDim.size()]));
          return m;
      }
      catch (DLException ex)
      {
          throw new ABOException(ex);
      }        
          
   }   
   
   public  IBOSheetSetMatrix getSheetSetForDB()
      throws ABOException
   {
      return new ABOSheetSetMatrix(getDbAccess());
   }

   public  IBOSheetSetMatrix getSheetSetForSetDef(IOID setDefID)
      throws ABOException
   {
      return new ABOSheetSetMatrix(getDbAccess(), setDefID);
   }   

   /**
    * The OID of the rules record loaded with the project.
    */
   public IOID getActiveRulesID()
      throws ABOException
   {
      ensureProjectLoaded();
      return getOID(m_rules);
   }   
   public IBOSheetRulesMatrix getRulesForSheet(IOID ids[])
      throws ABOException
   {
      return new ABOSheetRulesMatrix(getDbAccess(), ids);    
   }  
   
   /**
    * Returns every rules record, not just the one loaded with the project.
    */
   public IBORulesRec[] getRules()
      throws ABOException
   {
      try
      {
          IQueryResult rs = getDbAccess().startUseCase(UC_GET_ALL_RULES);
          IRecord[] rules = rs.getRecords(92);
          IBORulesRec[] all = new IBORulesRec[rules.length];
          for (int i = 0; i < rules.length; i++)
              all[i] = (IBORulesRec)rules[i];
          return all;
      }
      catch (DLException ex)
      {
          throw new ABOException(ex);
      }        
   }
   public IBORulesRec createRules(String xmldoc,
                                String def,
                                String fid,
                                String name)
      throws ABOException
   {
      try
      {
          return getFactory().createRules(xmldoc, def, fid, name);
      }
      catch (DLException ex)
      {
          throw new ABOException(ex);
      }    
   }
   /**
    * Creates the set definition and its rights record together.
    */
   public ISetDefRec createSetDef(String name) throws ABOException
   {
      try
      {
          ISetDefRec d = getFactory().createSetDef(name);
          m_RightsManager.createRights(getOID(d));
          return d;
      }
      catch (DLException ex)
      {
          throw new ABOException(ex);
      }  
   
   }
   public ISheetRec createSheet(IOID setDefID, 
                                IOID dimCatg,
                                String fid, 
                                IOID assignCatg,
                                boolean search) throws ABOException
   {
      try
      {
          ISheetRec d = getFactory().createSheet(setDefID, dimCatg, fid, assignCatg, search);
          m_RightsManager.createRights(getOID(d));
          return d;
      }
      catch (DLException ex)
      {
          throw new ABOException(ex);
      }  
   }
   public ISubCategoryRec createSubCatg(String fid, short orderNum)
      throws ABOException
   {
      try
      {
          ISubCategoryRec d = getFactory().createSubCatg(fid, orderNum);
          m_RightsManager.createRights(getOID(d));
          return d;
      }
      catch (DLException ex)
      {
          throw new ABOException(ex);
      }  
   }
   
   /**
    * Creates a set instance not tied to a sheet, with rights.
    */
   public IOID createSetInstance(IOID setDefID) throws ABOException 
   {
      try
      {
          IOID id = getFactory().createSetInstance(setDefID);
          m_RightsManager.createRights(id);
          return id;
      }
      catch (DLException ex)
      {
          throw new ABOException(ex);
      } 
   
   } 
   public IBOSheetRatioNodeMatrix getSheetRatioNodeMatrix(IOID setID,IOID sheetID  )
       throws ABOException
   {
       return new ABOSheetRatioNodeMatrix(getDbAccess(),setID, sheetID);
   }   

   public IBOSheetRatioNodeMatrix getSheetIndependentRatioNodeMatrix(IOID sheetID  )
       throws ABOException
   {
       return new ABOSheetRatioNodeMatrix(getDbAccess(), sheetID);
   }   
   /**
    * Upserts a KPI group by FID. A new group is created and also cached by OID, while an existing
    * one is renamed, reordered and written. Both paths create rights and store the group in the
    * FID cache. The order is cast to short, so 70000 becomes 4464.
    */
   public IKPIGroupRec createKPIGroup(String name,
                                             int orderNum,
                                             String fid) throws ABOException
    {
        try
       {
          IRecord  result = (IRecord)m_KPIGroups.get(fid);
          IKPIGroupRec  grp;
          if (result == null)
          {
              grp = getFactory().createKPIGroup(name, fid, (short)orderNum);
              m_KPIGroupMap.put(getOID(grp), grp);
          }else
          {
             grp = (IKPIGroupRec)result;
             grp.setName(name);
             grp.setOrderNum((short)orderNum);
             updateRecord(grp);
          }
          m_RightsManager.createRights(getOID(grp));
          m_KPIGroups.put(grp.getFID(), grp);
          return grp;
       }
       catch (DLException ex)
       {
           throw new ABOException(ex);
       }
   }
   
   
   
   /**
    * Adds the (group, KPI) pair to the known connections and acts only when the pair is new. The
    * record stored under the group id is then deleted through the factory if present, and a new
    * connection is created and stored under the group id.
    */
   public void createKPIGroupKPICxn(IOID kpidef,
                                    IOID kpigroup) throws ABOException
   {
       try
       {
           APair k = new APair(kpigroup,kpidef);
           if (m_KPIGroupKPICxns.add(k)){
               IKPIDefinitionKPIGroupConnectionRec r = (IKPIDefinitionKPIGroupConnectionRec)m_KPIID2KPIGroupCxn.get(kpigroup);
               if (r!=null) getFactory().delete(r);
               r = getFactory().createKPIGroupKPICxn(kpidef, kpigroup);
               m_KPIID2KPIGroupCxn.put(kpigroup, r);
           }
       }
       catch (DLException ex)
       {
           throw new ABOException(ex);
       }
   }
   
   public HashMap getKPIGroups()
   {
       return m_KPIGroups;
   }   

   public ABOMultiMap getKPI2Groups()
   {
      return m_KPI2Groups;
   }   
   
   
   /**
    * Reads the OID through the ARIS record extension; every OID lookup here goes through it.
    */
   private static IOID getOID(IRecord r1)
   {
      return AArisDatatypeExtension.getArisRecord(r1).getID();
   }

   /**
    * Taken from the access object, so it works before the project is loaded.
    */
   public IOID getCurrentUserID()
   {
      return m_dbAccess.getCurrentUserID();
   }   

   
   public void createRights(IOID id)
      throws ABOException
   {
       m_RightsManager.createRights(id);
   }
   
   /**
    * Creates a rights record owned by the current user.
    */
   public IRecord createRightsRecord(IOID id)
      throws ABOException
   {
      try
      {
         return getFactory().createRightsRecord(id ,getCurrentUserID());
      }
      catch (DLException ex)
      {
         throw new ABOException(ex);
      }
   }
   public IUserRec getCurrentUser() 
   {
       return m_CurrentUser;
   }

   /**
    * Marks every tree subject and folder of the set instance deleted, then writes the folder batch
    * with the flag true.
    */
   public void deleteTreeSubjectsFromSetInstance(IOID setInstanceID)
       throws ABOException
   {
       try
       {
           IQueryResult rs = getDbAccess().startUseCase(UC_DELETE_ALL_TREESUBJECTS,setInstanceID);
           IRecord[] treeSubjects = rs.getRecords(25);
           for (int i = 0; i < treeSubjects.length; i++)
           {
               treeSubjects[i].delete();
           }
           IRecord[] folder = rs.getRecords(20);
           for (int i = 0; i < folder.length; i++)
              folder[i].delete();
           getDbAccess().updateRecords(folder,true);
       }
       catch (DLException ex)
       {
           throw new ABOException(ex);
       }
   }
   /**
    * Marks the tree subjects and folders of the set definition deleted and writes each kind as a
    * separate batch.
    */
   public void deleteTreeSubjectsFromSetDef(IOID setDefID)
       throws ABOException
   {
       try
       {
           IQueryResult rs = getDbAccess().startUseCase(UC_DELETE_ALL_TREESUBJECTS_FROM_SETDEF,
               setDefID);
           IRecord[] treeSubjects = rs.getRecords(25);
           for (int i = 0; i < treeSubjects.length; i++)
               treeSubjects[i].delete();
           getDbAccess().updateRecords(treeSubjects,true);
           IRecord[] folder = rs.getRecords(20);
           for (int i = 0; i < folder.length; i++)
              folder[i].delete();
           getDbAccess().updateRecords(folder,true);
       }
       catch (DLException ex)
       {
           throw new ABOException(ex);
       }
   }
   
   /**
    * Marks every ratio node found for the definition and sheet deleted and writes them in one
    * batch, regardless of the freeze mode.
    */
   public void deleteRatioNodesFromSetDef(IOID setdefid, IOID sheetid)
       throws ABOException
   {
       try
       {
           IQueryResult rs = getDbAccess().startUseCase(UC_DELETE_ALL_RATIO_NODES,
               new IOID[] { setdefid, sheetid});
           IRecord[] treeSubjects = rs.getRecords(78);

           for (int i = 0; i < treeSubjects.length; i++)
               treeSubjects[i].delete();
           getDbAccess().updateRecords(treeSubjects,true);
       }
       catch (DLException ex)
       {
           throw new ABOException(ex);
       }
   }
   
   public long getDBSessionId()
   {
       return m_DBSessionId;
   }
   
   /**
    * Orders subcategories by ascending order number through the difference of the two numbers.
    */
   class ABOrderDim implements Comparator{
       public int compare(Object a, Object b){
           ISubCategoryRec r1 = (ISubCategoryRec)a;
           ISubCategoryRec r2 = (ISubCategoryRec)b;
           return r1.getOrderNum() - r2.getOrderNum();
       } 
   }
   /**
    * Compares KPI definitions by the order number of their connection to one symbol; both
    * definitions must have a connection in the map built at construction.
    */
   private class ABOSmybolKPIComparator implements Comparator {

      private HashMap m_KpiSymbols;

      public ABOSmybolKPIComparator(IOID symbol) {
         // Built once from the symbol's connections, so connections added later do not affect an
         // existing comparator.
         m_KpiSymbols = getKPISymbols(symbol);
      }

      public int compare(Object o1, Object o2) {
         IKPIDefinitionRec r1 = (IKPIDefinitionRec) o1;
         IKPIDefinitionRec r2 = (IKPIDefinitionRec) o2;
         IKPIDefinitionSymbolRec s1 = (IKPIDefinitionSymbolRec) m_KpiSymbols.get(getOID(r1));
         IKPIDefinitionSymbolRec s2 = (IKPIDefinitionSymbolRec) m_KpiSymbols.get(getOID(r2));
         return s1.getOrderNum() - s2.getOrderNum();
      }
   }
   /**
    * Same ordering as the symbol comparator, but using the connections to one user type.
    */
   private class ABOUserTypeKPIComparator implements Comparator {
      private HashMap m_KpiUserTypes;

      public ABOUserTypeKPIComparator(IOID symbol) {
         m_KpiUserTypes = getKPUserTypes(symbol);
      }

      public int compare(Object o1, Object o2) {
         IKPIDefinitionRec r1 = (IKPIDefinitionRec) o1;
         IKPIDefinitionRec r2 = (IKPIDefinitionRec) o2;
         IKPIDefinitionUserTypeRec s1 = (IKPIDefinitionUserTypeRec)m_KpiUserTypes.get(getOID(r1));
         IKPIDefinitionUserTypeRec s2 = (IKPIDefinitionUserTypeRec)m_KpiUserTypes.get(getOID(r2));
         return s1.getOrderNum() - s2.getOrderNum();
      }
   }   


}// ABOImportProject

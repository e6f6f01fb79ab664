/*
 * Serves as the server-side object provider: it opens transactions on a named database, reads
 * related records through a persistence provider, creates, saves and locks records, and runs
 * server use cases. The data-layer manager is fetched once when the class loads and held
 * statically. Each instance builds its own persistence provider and hands that same provider to
 * every relation helper and to the access-right manager. Most methods cast the IDbTransaction they
 * get to ADbTransaction, so callers must pass back the object createTA returned. Read methods that
 * query the provider directly send DLException to AObjectProviderHelper.handleDLException and then
 * return null or an empty array, while saveRecords, lockRecords and both execUseCase overloads let
 * DLException reach the caller.
 */
package com.quadetro.aris.server.bl.logic.objectproviderimpl;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.versioning.IArchiveSequenceInfo;
import com.quadetro.aris.server.arisom.base.AUCParam;
import com.quadetro.aris.server.arisom.base.AUCParamBoolean;
import com.quadetro.aris.server.arisom.base.AUCParamDate;
import com.quadetro.aris.server.arisom.base.AUCParamDouble;
import com.quadetro.aris.server.arisom.base.AUCParamGUID;
import com.quadetro.aris.server.arisom.base.AUCParamGUIDArray;
import com.quadetro.aris.server.arisom.base.AUCParamInt;
import com.quadetro.aris.server.arisom.base.AUCParamIntArray;
import com.quadetro.aris.server.arisom.base.AUCParamLockBoundary;
import com.quadetro.aris.server.arisom.base.AUCParamLockType;
import com.quadetro.aris.server.arisom.base.AUCParamOID;
import com.quadetro.aris.server.arisom.base.AUCParamOIDArray;
import com.quadetro.aris.server.arisom.base.AUCParamPeriod;
import com.quadetro.aris.server.arisom.base.AUCParamShort;
import com.quadetro.aris.server.arisom.base.AUCParamString;
import com.quadetro.aris.server.arisom.base.AUCParamTime;
import com.quadetro.aris.server.arisom.base.AUCParamTimeStamp;
import com.quadetro.aris.server.arisom.base.IUseCaseOptions;
import com.quadetro.aris.server.arisomimpl.objectprovider.AUseCaseResult;
import com.quadetro.aris.server.arisomimpl.objectprovider.IAccessRightManager;
import com.quadetro.aris.server.arisomimpl.objectprovider.ICxnDefRelations;
import com.quadetro.aris.server.arisomimpl.objectprovider.ICxnOccRelations;
import com.quadetro.aris.server.arisomimpl.objectprovider.IDbTransaction;
import com.quadetro.aris.server.arisomimpl.objectprovider.IExtCxnDefRelations;
import com.quadetro.aris.server.arisomimpl.objectprovider.IExtCxnOccRelations;
import com.quadetro.aris.server.arisomimpl.objectprovider.IGroupRelations;
import com.quadetro.aris.server.arisomimpl.objectprovider.IModelRelations;
import com.quadetro.aris.server.arisomimpl.objectprovider.IObjDefRelations;
import com.quadetro.aris.server.arisomimpl.objectprovider.IObjOccRelations;
import com.quadetro.aris.server.arisomimpl.objectprovider.IObjectProvider;
import com.quadetro.aris.server.bl.logic.winpersistenceservice.dbpersistenceprovider.APersistenceServiceImpl;
import com.quadetro.aris.server.bl.logic.winpersistenceservice.persistenceprovider.IPersistenceProvider;
import com.quadetro.aris.server.common.AGUIDGenerator;
import com.quadetro.aris.server.dlcustom.AArisDatatypeExtension;
import com.quadetro.aris.server.dlcustom.ADataLayerAccess;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IAttrDefRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IAttrOccRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IComObjDefRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IFontStyleNodeRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IFontStyleSheetRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.ITextDefRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IUnionRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IUserGroupRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IUserRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IUserToUserGroupRec;
import com.quadetro.aris.server.dlutils.AExtOID;
import com.quadetro.aris.server.dlutils.ALockMode;
import com.quadetro.aris.server.usecasemgt.AUseCaseManager;
import com.quadetro.dl.ALockType;
import com.quadetro.dl.ATransactionType;
import com.quadetro.dl.DLException;
import com.quadetro.dl.IDLDatabase;
import com.quadetro.dl.IDLDatabaseAccess;
import com.quadetro.dl.IDLManager;
import com.quadetro.dl.IQueryResult;
import com.quadetro.dl.IRecord;
import com.quadetro.dl.ITransaction;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AObjectProvider implements IObjectProvider {
  private static IDLManager g_DLM = null;
  static {
    try {
      ADataLayerAccess.theDLManager().open();
      g_DLM = ADataLayerAccess.theDLManager();
    }
    catch (DLException e) {
      // fetched again below
    }
    if (g_DLM == null) {
      try {
        g_DLM = ADataLayerAccess.theDLManager();
      }
      catch (DLException e) {
        AObjectProviderHelper.handleDLException(e);
      }
    }
  }
  
  
  public void shutdown() {
  }
  
  public IGUID createGUID() {
    return AGUIDGenerator.theInstance().createNewGUID();
  }

  /**
   * Returns null both when the database schema is not the current version and after a logged
   * DLException, so callers must check for null. The returned ADbTransaction bundles the new
   * STANDARD transaction, the database access it came from and the archive sequence info, which
   * the other methods later unpack through its getters.
   */
  public IDbTransaction createTA(String dbName, IArchiveSequenceInfo asInfo) {
    try {
      final IDLDatabase db = g_DLM.getDatabaseCatalog().getDatabase(dbName, "aris");

      if (!db.getSchema().isCurrentVersion()) {
        return null;
      }

      IDLDatabaseAccess dbAcc = db.getDatabaseAccess();

      ITransaction ta = dbAcc.getTransactionFactory().createTransaction(ATransactionType.STANDARD, "aom client");

      return new ADbTransaction(ta, dbAcc, asInfo);
    }
    catch (DLException e) {
      AObjectProviderHelper.handleDLException(e);
    }
    return null;
  }

  /**
   * Must stay declared above the relation fields below: Java runs instance field initializers in
   * textual order, so moving it after them would hand each relation helper a null provider.
   */
  private IPersistenceProvider m_PersistenceProvider =
      new APersistenceServiceImpl();

  public IGroupRelations getGroupRelations() {
    return m_GroupRelations;
  }

  public IObjDefRelations getObjDefRelations() {
    return m_ObjDefRelations;
  }

  public IModelRelations getModelRelations() {
    return m_ModelRelations;
  }

  public ICxnDefRelations getCxnDefRelations() {
    return m_CxnDefRelations;
  }

  public IExtCxnDefRelations getExtCxnDefRelations() {
    return m_ExtCxnDefRelations;
  }

  public IObjOccRelations getObjOccRelations() {
    return m_ObjOccRelations;
  }

  public ICxnOccRelations getCxnOccRelations() {
    return m_CxnOccRelations;
  }

  public IExtCxnOccRelations getExtCxnOccRelations() {
    return m_ExtCxnOccRelations;
  }

  private AGroupRelations m_GroupRelations =
      new AGroupRelations(m_PersistenceProvider);

  private AObjDefRelations m_ObjDefRelations =
      new AObjDefRelations(m_PersistenceProvider);

  private AModelRelations m_ModelRelations =
      new AModelRelations(m_PersistenceProvider);

  private ACxnDefRelations m_CxnDefRelations =
      new ACxnDefRelations(m_PersistenceProvider);

  private AExtCxnDefRelations m_ExtCxnDefRelations =
      new AExtCxnDefRelations(m_PersistenceProvider);

  private AObjOccRelations m_ObjOccRelations =
      new AObjOccRelations(m_PersistenceProvider);

  private ACxnOccRelations m_CxnOccRelations =
      new ACxnOccRelations(m_PersistenceProvider);

  private AExtCxnOccRelations m_ExtCxnOccRelations =
      new AExtCxnOccRelations(m_PersistenceProvider);

  private AAccessRightManager m_AccessRightManager =
      new AAccessRightManager(m_PersistenceProvider);

  public IAccessRightManager getAccessRightManager() {
    return m_AccessRightManager;
  }

  /**
   * Queries relation 1 starting from the entity's own OID, wrapped in a one-element array. After a
   * logged DLException the fallback has runtime type IAttrDefRec[], so storing a record of another
   * type into it would throw ArrayStoreException.
   */
  public IRecord[] getAttrs(IDbTransaction dbTrx, IRecord entity) {

    final IOID[] objects = { AArisDatatypeExtension.getArisRecord(entity).getID()};

    try {
      IRecord[] attrDefs = m_PersistenceProvider.getObjectsByRelation((ADbTransaction) dbTrx,
          objects, 1, ALockMode.NONE);
      
      return attrDefs;
    }
    catch (DLException e) {
      AObjectProviderHelper.handleDLException(e);
    }
    return new IAttrDefRec[0];
    
  }

  /**
   * tableID is narrowed to byte, so values above 127 wrap, e.g. 200 becomes -56. Returns null
   * after a logged DLException.
   */
  public IRecord getObjectWithGUID(IDbTransaction dbTrx, IGUID guid, int tableID) {
    IRecord obj = null;
    
    try {
      obj = m_PersistenceProvider.getObjectByGUID((ADbTransaction) dbTrx, (byte) tableID, guid, ALockMode.NONE);
    }
    catch (DLException e) {
      AObjectProviderHelper.handleDLException(e);
    }
    return obj;
  }

  /**
   * Delegates to the same getDefinitionOccs lookup that getTextOccs uses, with no exception
   * handling of its own.
   */
  public IRecord[] getComObjOccs(IDbTransaction dbTrx, IComObjDefRec comObjDef) {
    return (m_ObjDefRelations.getDefinitionOccs(dbTrx, comObjDef));
  }

  public IRecord[] getTextOccs(IDbTransaction dbTrx, ITextDefRec textDef) {
    return (m_ObjDefRelations.getDefinitionOccs(dbTrx, textDef));
  }

  /**
   * Same single-OID relation query as getAttrs, on relation 60, with an IFontStyleNodeRec[]
   * fallback.
   */
  public IRecord[] getFontNodes(IDbTransaction dbTrx, IFontStyleSheetRec styleSheet) {
    final IOID[] fontstyles = { AArisDatatypeExtension.getArisRecord(styleSheet).getID()};
    try {
      IRecord[] fontStyles = m_PersistenceProvider.getObjectsByRelation((ADbTransaction) dbTrx,
          fontstyles, 60, ALockMode.NONE);
      return fontStyles;
    }
    catch (DLException e) {
      AObjectProviderHelper.handleDLException(e);
    }
    return new IFontStyleNodeRec[0];
  }

  /**
   * Relation 70 can return records of other types, so only IUserRec instances are kept. For
   * example, 3 results of which 2 are users give a 2-element array. The filtered result is an
   * IRecord[], unlike the IUserRec[] fallback.
   */
  public IRecord[] getAssignedUsers(IDbTransaction dbTrx, IUserGroupRec record) {
    final IOID[] groupRef = { AArisDatatypeExtension.getArisRecord(record).getID()};
      try {
        IRecord[] users = m_PersistenceProvider.getObjectsByRelation((ADbTransaction) dbTrx,
            groupRef, 70, ALockMode.NONE);
        // keep only user records
        List<IRecord> filtered = new ArrayList<IRecord>();
        for(IRecord user : users) {
          if(user instanceof IUserRec) {
            filtered.add(user);
          }
        }
        return filtered.toArray(new IRecord[filtered.size()]);
      }
      catch (DLException e) {
        AObjectProviderHelper.handleDLException(e);
      }
      return new IUserRec[0];
  }

  /**
   * Mirrors getAssignedUsers in the other direction: it starts from a user, queries relation 65
   * and keeps only IUserGroupRec results.
   */
  public IRecord[] getUserGroups(IDbTransaction dbTrx, IUserRec record) {
    final IOID[] groupRef = { AArisDatatypeExtension.getArisRecord(record).getID()};
      try {
        IRecord[] users = m_PersistenceProvider.getObjectsByRelation((ADbTransaction) dbTrx,
            groupRef, 65, ALockMode.NONE);
        // keep only user group records
        List<IRecord> filtered = new ArrayList<IRecord>();
        for(IRecord user : users) {
          if(user instanceof IUserGroupRec) {
            filtered.add(user);
          }
        }
        return filtered.toArray(new IRecord[filtered.size()]);
      }
      catch (DLException e) {
        AObjectProviderHelper.handleDLException(e);
      }
      return new IUserGroupRec[0];
  }

  /**
   * Every record of relation 71 is returned without type filtering.
   */
  public IRecord[] getUserToUserGroups(IDbTransaction dbTrx, IUserGroupRec record) {
    final IOID[] groupRef = { AArisDatatypeExtension.getArisRecord(record).getID()};
      try {
        IRecord[] users = m_PersistenceProvider.getObjectsByRelation((ADbTransaction) dbTrx,
            groupRef, 71, ALockMode.NONE);
        return users;
      }
      catch (DLException e) {
        AObjectProviderHelper.handleDLException(e);
      }
      return new IUserToUserGroupRec[0];
  }

  /**
   * Same single-OID query as getAttrs, on relation 30, with an IAttrOccRec[] fallback.
   */
  public IRecord[] getAttrOccs(IDbTransaction dbTrx, IRecord record) {
    final IOID[] oid = { AArisDatatypeExtension.getArisRecord(record).getID()};
      try {
        IRecord[] users = m_PersistenceProvider.getObjectsByRelation((ADbTransaction) dbTrx,
            oid, 30, ALockMode.NONE);
        return users;
      }
      catch (DLException e) {
        AObjectProviderHelper.handleDLException(e);
      }
      return new IAttrOccRec[0];
  }

  /**
   * Runs five relation queries from the union's OID and concatenates them in the order 86, 88, 89,
   * 85, 87, which is not numeric order. For example, lengths 2, 0, 3, 1, 1 give a 7-slot array
   * with copies starting at 0, 2, 2, 5 and 6. If any one query throws, the earlier partial results
   * are dropped and an empty array is returned.
   */
  public IRecord[] getMembers(IDbTransaction dbTrx, IUnionRec union) {
    final IOID[] unionRef = { AArisDatatypeExtension.getArisRecord(union).getID()};
      try {
        IRecord[] members86 = m_PersistenceProvider.getObjectsByRelation((ADbTransaction) dbTrx,
            unionRef, 86, ALockMode.NONE);
        IRecord[] members88 = m_PersistenceProvider.getObjectsByRelation((ADbTransaction) dbTrx,
            unionRef, 88, ALockMode.NONE);
        IRecord[] members89 = m_PersistenceProvider.getObjectsByRelation((ADbTransaction) dbTrx,
            unionRef, 89, ALockMode.NONE);
        IRecord[] members85 = m_PersistenceProvider.getObjectsByRelation((ADbTransaction) dbTrx,
            unionRef, 85, ALockMode.NONE);
        IRecord[] members87 = m_PersistenceProvider.getObjectsByRelation((ADbTransaction) dbTrx,
            unionRef, 87, ALockMode.NONE);
        // concatenate the results of all member relations
        IRecord[] members = new IRecord[members86.length + members88.length
            + members89.length + members85.length + members87.length];
        // pos is the next free index in members; each copy advances it by the length just copied.
        int pos = 0;
        System.arraycopy(members86, 0, members, pos, members86.length);
        pos += members86.length;
        System.arraycopy(members88, 0, members, pos, members88.length);
        pos += members88.length;
        System.arraycopy(members89, 0, members, pos, members89.length);
        pos += members89.length;
        System.arraycopy(members85, 0, members, pos, members85.length);
        pos += members85.length;
        System.arraycopy(members87, 0, members, pos, members87.length);
        return members;
      }
      catch (DLException e) {
        AObjectProviderHelper.handleDLException(e);
      }
      return new IRecord[0];
  }

  public IRecord createRecord(IDbTransaction dbTrx, int tableID, short recType) {
    try {
      // The record comes from the record factory of the database access wrapped in the
      // transaction. Returns null after a logged DLException.
      return ((ADbTransaction) dbTrx).getDbAcc().getRecordFactory().createNewRecord(tableID, recType);
    }
    catch (DLException e) {
      AObjectProviderHelper.handleDLException(e);
    }
    return null;
  }

  public void saveRecords(IDbTransaction dbTrx, IRecord[] records) throws DLException {
    // Records are grouped by the table ID in their own OIDs, so one update-engine call inside the
    // wrapped transaction covers every table. Any DLException propagates to the caller.
    Map<Integer, Set<IRecord>> recordMap = AObjectProviderHelper.buildRecordMap(records);
    ((ADbTransaction) dbTrx).getDbAcc().getUpdateEngine()
        .updateRecords(recordMap, ((ADbTransaction) dbTrx).getTA());
    
  }

  public IRecord[] loadRecords(IDbTransaction dbTrx, IOID[] oids, int tableID) {
    IRecord[] records;
    // An empty input returns at once without calling the provider.
    if(oids.length == 0) {
      records = new IRecord[0];
    }
    else {
      
      // Every OID is paired with the same tableID, narrowed to short, so all of them are looked up
      // in that one table. For example, 70000 would wrap to 4464.
      AExtOID[] eoids = new AExtOID[oids.length];
      for(int i=0; i<oids.length; i++) {
        IOID o = oids[i];
        AExtOID extoid = new AExtOID(o, (short) tableID);
        eoids[i] = extoid; 
      }
      try {
        // The provider returns a Set, so the array follows the set's iteration order, which need
        // not match the order of oids.
        Set<IRecord> recordSet = m_PersistenceProvider.getObjectsByOID((ADbTransaction) dbTrx, eoids, ALockMode.NONE).getRecords();
        records = recordSet.toArray(new IRecord[recordSet.size()]);
      }
      catch (DLException e) {
        AObjectProviderHelper.handleDLException(e);
        records = new IRecord[0];
      }
    }
    return records;
  }

  /**
   * Runs the use case identified by usecaseId through the shared executor, inside the caller's
   * transaction and with its archive sequence info. The raw query result is then shaped by
   * AUseCaseResultTransformer according to usecaseOptions.
   */
  public AUseCaseResult execUseCase(IDbTransaction dbTrx, int usecaseId, AUCParam[] params,
    IUseCaseOptions usecaseOptions) throws DLException {

    ADbTransaction theDbTrx = (ADbTransaction) dbTrx;
    IDLDatabaseAccess dbAcc = theDbTrx.getDbAcc();

    IQueryResult result = AUseCaseManager.theInstance().getExecutor().executeUseCase2(usecaseId,
      dbAcc, theDbTrx.getTA(), toUCParams(params), theDbTrx.getASInfo());
    AUseCaseResultTransformer transformer = new AUseCaseResultTransformer(usecaseOptions);
    return transformer.transform(result);
  }

  /**
   * Same flow as the id-based overload, but it executes a plan addressed by a use-case collection
   * GUID string.
   */
  public AUseCaseResult execUseCase(IDbTransaction dbTrx,
    String sTargetUseCaseCollectionGUID, AUCParam[] params,
    IUseCaseOptions usecaseOptions) throws DLException {

    ADbTransaction theDbTrx = (ADbTransaction) dbTrx;
    IDLDatabaseAccess dbAcc = theDbTrx.getDbAcc();

    IQueryResult result = AUseCaseManager.theInstance().getExecutor().executePlan2(
      sTargetUseCaseCollectionGUID, dbAcc, theDbTrx.getTA(), toUCParams(params),
      theDbTrx.getASInfo());
    AUseCaseResultTransformer transformer = new AUseCaseResultTransformer(usecaseOptions);
    return transformer.transform(result);
  }

  /**
   * Converts each parameter, by its runtime type, into the like-named usecasemgt class wrapping
   * the same getParam value, keeping input positions. A null array gives an empty array; a null
   * element or a type not listed here leaves its slot null.
   */
  private static com.quadetro.aris.server.usecasemgt.AUCParam[] toUCParams(final AUCParam[] ucParams) {
    if (ucParams == null) {
      return new com.quadetro.aris.server.usecasemgt.AUCParam[0];
    }
    final com.quadetro.aris.server.usecasemgt.AUCParam[] o =
        new com.quadetro.aris.server.usecasemgt.AUCParam[ucParams.length];
    for (int i = 0; i < ucParams.length; ++i) {
      final AUCParam p = ucParams[i];
      if (p instanceof AUCParamBoolean) {
        o[i] = new com.quadetro.aris.server.usecasemgt.AUCParamBoolean(((AUCParamBoolean) p).getParam());
      }
      else if (p instanceof AUCParamDate) {
        o[i] = new com.quadetro.aris.server.usecasemgt.AUCParamDate(((AUCParamDate) p).getParam());
      }
      else if (p instanceof AUCParamDouble) {
        o[i] = new com.quadetro.aris.server.usecasemgt.AUCParamDouble(((AUCParamDouble) p).getParam());
      }
      else if (p instanceof AUCParamGUID) {
        o[i] = new com.quadetro.aris.server.usecasemgt.AUCParamGUID(((AUCParamGUID) p).getParam());
      }
      else if (p instanceof AUCParamGUIDArray) {
        o[i] = new com.quadetro.aris.server.usecasemgt.AUCParamGUIDArray(((AUCParamGUIDArray) p).getParam());
      }
      else if (p instanceof AUCParamInt) {
        o[i] = new com.quadetro.aris.server.usecasemgt.AUCParamInt(((AUCParamInt) p).getParam());
      }
      else if (p instanceof AUCParamIntArray) {
        o[i] = new com.quadetro.aris.server.usecasemgt.AUCParamIntArray(((AUCParamIntArray) p).getParam());
      }
      else if (p instanceof AUCParamLockBoundary) {
        o[i] = new com.quadetro.aris.server.usecasemgt.AUCParamLockBoundary(((AUCParamLockBoundary) p).getParam());
      }
      else if (p instanceof AUCParamLockType) {
        o[i] = new com.quadetro.aris.server.usecasemgt.AUCParamLockType(((AUCParamLockType) p).getParam());
      }
      else if (p instanceof AUCParamOID) {
        o[i] = new com.quadetro.aris.server.usecasemgt.AUCParamOID(((AUCParamOID) p).getParam());
      }
      else if (p instanceof AUCParamOIDArray) {
        o[i] = new com.quadetro.aris.server.usecasemgt.AUCParamOIDArray(((AUCParamOIDArray) p).getParam());
      }
      else if (p instanceof AUCParamPeriod) {
        o[i] = new com.quadetro.aris.server.usecasemgt.AUCParamPeriod(((AUCParamPeriod) p).getParam());
      }
      else if (p instanceof AUCParamShort) {
        o[i] = new com.quadetro.aris.server.usecasemgt.AUCParamShort(((AUCParamShort) p).getParam());
      }
      else if (p instanceof AUCParamString) {
        o[i] = new com.quadetro.aris.server.usecasemgt.AUCParamString(((AUCParamString) p).getParam());
      }
      else if (p instanceof AUCParamTime) {
        o[i] = new com.quadetro.aris.server.usecasemgt.AUCParamTime(((AUCParamTime) p).getParam());
      }
      else if (p instanceof AUCParamTimeStamp) {
        o[i] = new com.quadetro.aris.server.usecasemgt.AUCParamTimeStamp(((AUCParamTimeStamp) p).getParam());
      }
    }
    return o;
  }

  /**
   * An empty array returns before the transaction is touched. Otherwise all records are locked in
   * a single call on the wrapped transaction's current transaction.
   */
  public void lockRecords(IDbTransaction dbTrx, IRecord[] records, ALockType lockType) throws DLException {
    if(records.length == 0) {
      return;
    }
    ((ADbTransaction) dbTrx).getCurrentTransaction().lockRecords(records, lockType, false);
    
  }
}

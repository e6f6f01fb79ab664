/*
 * Moves KPI assignments from tree subjects to user types and then links every tree subject to its
 * user type record, using the results of an already constructed AUpdate3CreateUserTypes. For each
 * parsed type number it gathers the KPI definitions connected to tree subjects of that number,
 * deletes those connections, and creates one KPIDefinitionUserType record per distinct definition.
 * Afterwards each TreeSubject gets UserTypeID from its UserTypeNum. All work runs in the
 * constructor against the caller's transaction, committing after each bulk update.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v3.update;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.schema.bo.v3.IKPIDefinitionTreeSubjectConnectionRec;
import com.quadetro.aris.server.dlcustom.schema.bo.v3.IKPIDefinitionUserTypeRec;
import com.quadetro.aris.server.dlcustom.schema.bo.v3.ITreeSubjectRec;
import com.quadetro.dl.DLException;
import com.quadetro.dl.IDLDatabase;
import com.quadetro.dl.IDLDatabaseAccess;
import com.quadetro.dl.IPreparedQueryPlan;
import com.quadetro.dl.IRecordFactory;
import com.quadetro.dl.ITransaction;
import com.quadetro.dl.util.ARecordBag;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Remodels KPI assignments to a user type instead of only
 * TreeSubject.
 * 
 * Maps user type number to new field UserTypeID for 
 * TreeSubject.
 * 
 * Database version: 3
 * 
 */
public class AUpdate3UpdateTreeSubjects {

  private IDLDatabase m_db;
  private ITransaction m_ta;
  /**
   * Must already have run its constructor, since its type list and number-to-OID map are read
   * here.
   */
  private AUpdate3CreateUserTypes m_userTypeCreator;
  

  AUpdate3UpdateTreeSubjects(
    IDLDatabase db_, ITransaction ta_, AUpdate3CreateUserTypes userTypeCreator_) 
  throws DLException {

    m_db = db_;
    m_ta = ta_;
    m_userTypeCreator = userTypeCreator_;

    createUserTypeKPIDefConnections();
    setNewUserTypeFieldForTreeSubjects();
  }

  private void createUserTypeKPIDefConnections()
    throws DLException {

    AUserTypeData[] userTypeData = 
      m_userTypeCreator.getUserTypeData();

    for (int i=0; i<userTypeData.length; i++) {
      
      // Reading the definition IDs for one type also deletes that type's tree subject connections,
      // so they are gone before the new user type links are written.
      createUserTypeKPIDefConnections(
        userTypeData[i].getTypeId(),
        readKPIDefinitionOIDsPerUserType(userTypeData[i].getTypeId()));
    }
  }

  private void createUserTypeKPIDefConnections(
    int typeNum_, Set<IOID> setKPIDefOIDs_) 
  throws DLException {
    
    ARecordBag setRecords = new ARecordBag();

    IRecordFactory recordFactory =
      getDatabaseAccess(m_db).getRecordFactory();

    IOID userTypeRecordOID = 
      m_userTypeCreator.getUserTypeRecordOID(typeNum_);
    // With an empty set the bag stays empty and the bulk update writes nothing. Example: two tree
    // subjects of type 3 each connected to definition K give two deleted connections but a single
    // new record, because the set holds K once.
    Iterator<IOID> itKPIDefOID = setKPIDefOIDs_.iterator();
    while (itKPIDefOID.hasNext()) {
      IOID kpiDefOID = itKPIDefOID.next();
      
      IKPIDefinitionUserTypeRec rec = 
        (IKPIDefinitionUserTypeRec) recordFactory.createNewRecord(
          56, (short) 0);
      rec.setUserTypeID(userTypeRecordOID);
      rec.setKPIDefinitionID(kpiDefOID);
      rec.setOrderNum((short) -1);
      setRecords.addRecord(rec);
    }

    // get updater, bulk update
    m_db.getDatabaseAccess().getUpdateEngine().updateRecords(
      setRecords.getUpdateMap(),
      m_ta);

    // commit
    m_ta.commit();
  }

  private Set<IOID> readKPIDefinitionOIDsPerUserType(int userTypeNum_)
    throws DLException {

    // create the query plan
    String strQueryPlanText =
      "define plan get_treesubjectkpidefcxn(int :utn) as (select * from KPIDefinitionTreeSubjectConnection" 
      + " where TreeSubjectID in (" 
      + "SELECT ID FROM TreeSubject where UserTypeNum = :utn))";

    IPreparedQueryPlan qPlan = getDatabaseAccess(m_db).getQueryPlanEngine()
      .createQueryPlan(strQueryPlanText).prepareQueryPlan(m_ta);
    // Binds :utn, the plan's only parameter, at index 1.
    qPlan.setInt(1, userTypeNum_);

    // execute to db
    Map mapTab2ResultSet = qPlan.execute();

    // result set
    Set<IOID> setKPIDefOID = new HashSet<IOID>();

    // get query results (KPIDefinitionTreeSubjectConnection table)
    Collection colKPIDefTreeSubjConnections = 
      (Collection) mapTab2ResultSet.get(
        new Integer(58));

    // extract information, delete kpi def tree subject connections
    if (colKPIDefTreeSubjConnections != null && 
        colKPIDefTreeSubjConnections.size() != 0) {
      
      ARecordBag kpiDeleteBag = new ARecordBag();
      Iterator itConnection = colKPIDefTreeSubjConnections.iterator();
      while (itConnection.hasNext()) {
        
        IKPIDefinitionTreeSubjectConnectionRec recKPIDefTreeSubjConnection =
          (IKPIDefinitionTreeSubjectConnectionRec) itConnection.next();
        // The HashSet keeps each KPI definition ID once, however many tree subjects of this type
        // point to it.
        setKPIDefOID.add(recKPIDefTreeSubjConnection.getKPIDefinitionID());
        
        // delete record
        recKPIDefTreeSubjConnection.delete();
        // Each connection is marked deleted and then added to the bag, so the bulk update applies
        // the deletions before this method returns its set.
        kpiDeleteBag.addRecord(recKPIDefTreeSubjConnection);
      }
      // get updater, bulk update
      m_db.getDatabaseAccess().getUpdateEngine().updateRecords(
        kpiDeleteBag.getUpdateMap(),
        m_ta);

      // commit
      m_ta.commit();
    }

    return setKPIDefOID;
  }
  
  /**
   * Returns the DatabaseAccess object from the database.
   */
  private IDLDatabaseAccess getDatabaseAccess( IDLDatabase db_ ) 
  throws DLException
  {
    return db_.getDatabaseAccess();
  }

  private void setNewUserTypeFieldForTreeSubjects() 
  throws DLException {

    // create the query plan
    String strQueryPlanText =
      "define plan get_treesubjects() as (select * from TreeSubject)";

    IPreparedQueryPlan qPlan = getDatabaseAccess(m_db).getQueryPlanEngine()
      .createQueryPlan(strQueryPlanText).prepareQueryPlan(m_ta);

    // execute to db
    Map mapTab2ResultSet = qPlan.execute();
    
    // get query results (TreeSubject table)
    Collection colTS = (Collection) mapTab2ResultSet.get(
      new Integer(25));

    // extract information
    if (colTS != null && colTS.size() != 0) {
      
			Iterator itRecord = colTS.iterator();
			ARecordBag setUpdateTS = new ARecordBag();
			while (itRecord.hasNext()) {
			  ITreeSubjectRec recTS = (ITreeSubjectRec) itRecord.next();
			  int typeNum = recTS.getUserTypeNum();
			  // A UserTypeNum of -1 clears UserTypeID; any other number takes the OID created for
			  // it, or null when no parsed type had that number.
			  if (typeNum == -1) {
			    recTS.setUserTypeID(null);
			  } else {
			    recTS.setUserTypeID(m_userTypeCreator.getUserTypeRecordOID(typeNum));
			  }
			  
			  // Every TreeSubject is added to the bag, including those whose UserTypeID ends up
			  // null.
			  setUpdateTS.addRecord(recTS);
			}

      // get updater, bulk update
      m_db.getDatabaseAccess().getUpdateEngine().updateRecords(
        setUpdateTS.getUpdateMap(),
        m_ta);

      // commit
      m_ta.commit();
    }
  }

}

/*
 * Reads the user type definitions stored as text on a BOProject record, parses them into
 * AUserTypeData entries and writes one UserType record per entry, all inside the caller's
 * transaction. The constructor runs the whole sequence, so by the time it returns the parsed list
 * and the map from type number to new record OID are filled and committed.
 * AUpdate3UpdateTreeSubjects then reads both through getUserTypeData and getUserTypeRecordOID.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v3.update;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisDatatypeExtension;
import com.quadetro.aris.server.dlcustom.schema.bo.v3.IBOProjectRec;
import com.quadetro.aris.server.dlcustom.schema.bo.v3.IUserTypeRec;
import com.quadetro.dl.DLException;
import com.quadetro.dl.IDLDatabase;
import com.quadetro.dl.IDLDatabaseAccess;
import com.quadetro.dl.IPreparedQueryPlan;
import com.quadetro.dl.IRecordFactory;
import com.quadetro.dl.ITransaction;
import com.quadetro.dl.util.ARecordBag;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.StringReader;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;

/**
 * Extracts existing user type information from db.
 * 
 * Writes new user type records.
 * 
 * Holds reference to created user type records.
 * 
 * Database version: 3
 * 
 */
public class AUpdate3CreateUserTypes {

  private IDLDatabase m_db;
  private ITransaction m_ta;

  /**
   * Keyed by the parsed type number; a duplicate number keeps only the OID of the last record
   * created for it.
   */
  private HashMap<Integer,IOID> m_mapTypeNum2OID;
  private LinkedList<AUserTypeData> m_listTypeData;

  
  AUpdate3CreateUserTypes(
    IDLDatabase db_, ITransaction ta_) 
  throws DLException {
    m_db = db_;
    m_ta = ta_;

    m_mapTypeNum2OID = new HashMap<Integer, IOID>();
    m_listTypeData = new LinkedList<AUserTypeData>();

    createUserTypes();
  }

  AUserTypeData[] getUserTypeData() {
    return m_listTypeData.toArray(
      new AUserTypeData[m_listTypeData.size()]);
  }

  /**
   * Returns null for a type number that no parsed line produced.
   */
  IOID getUserTypeRecordOID(int typeNum_) {
    return m_mapTypeNum2OID.get(new Integer(typeNum_));
  }
  
  
  private void createUserTypes() 
  throws DLException {

    String strUserTypes = readUserTypes();

    extractUserTypes(strUserTypes);
    createUserTypeRecords();

    // commit
    m_ta.commit();
  }

  private String readUserTypes()
  throws DLException {

    String strUserTypes = null;
    
    Collection colUserTypes = null;

    // create the query plan
    String strQueryPlanText =
      "define plan get_usertypes() as (select * from BOProject)";

    IPreparedQueryPlan qPlan = getDatabaseAccess(m_db).getQueryPlanEngine()
      .createQueryPlan(strQueryPlanText).prepareQueryPlan(m_ta);

    // execute to db
    Map mapTab2ResultSet = qPlan.execute();
    
    // get query results (BOProject table)
    colUserTypes = (Collection) mapTab2ResultSet.get(
      new Integer(99));

    // extract information
    if (colUserTypes != null && colUserTypes.size() != 0) {
      
			Iterator itRecord = colUserTypes.iterator();
			// Only the first returned BOProject record is read; with no rows the method returns
			// null and no user types are created.
			IBOProjectRec rec = (IBOProjectRec) itRecord.next();
			strUserTypes = rec.getUserTypeNums();
    }

    return strUserTypes;
  }
  
  /**
   * Returns the DatabaseAccess object from the database.
   */
  private IDLDatabaseAccess getDatabaseAccess( IDLDatabase db_ ) 
  throws DLException
  {
    return db_.getDatabaseAccess();
  }

  /**
   * A null text leaves the list empty; createUserTypeRecords then still runs a bulk update with no
   * records and commits.
   */
  private void extractUserTypes(String strUserTypes_) {

    if (strUserTypes_ == null) {
      return;
    }

    BufferedReader reader = new BufferedReader(new StringReader(strUserTypes_));

    String strLine = null;
    AUserTypeData typeData = null;
    try {
      while ((strLine = reader.readLine()) != null) {
        typeData = extractUserType(strLine);
        if (typeData != null) {
          m_listTypeData.add(typeData);
        }
      }
    } catch (IOException ignore) {
      ignore.printStackTrace();
    }

    try {
      reader.close();
    } catch (IOException ignore) {}
  }
  
  private AUserTypeData extractUserType(String strType_) {

    // Only lines starting with this prefix are type definitions; every other line yields null and
    // is skipped by the caller.
    if (!strType_.startsWith("<Type.Name ")) {
      return null;
    }

    int nID = Integer.parseInt(extractValue("Id", strType_));
    String strName = extractValue("Name", strType_);
    String strLName = extractValue("LTName", strType_);

    return new AUserTypeData(nID, strName, strLName);
  }
  
  private String extractValue(String strKey_, String strText_) {
    // indexOf takes the first occurrence of key=", so the first matching text on the line wins.
    int nKey = strText_.indexOf(strKey_ + "=\"");
    if (nKey < 0) {
      return null;
    }

    // Skips the key plus the equals sign and opening quote. For the line <Type.Name Id="7"
    // Name="A"> and key Id, nKey is 11, the value starts at 15 and ends at the quote at 16, giving
    // "7".
    int nValueStart = nKey + strKey_.length() + 2;
    int nValueEnd = strText_.indexOf('"', nValueStart);
    return strText_.substring(nValueStart, nValueEnd);
  }
  
  private void createUserTypeRecords() 
  throws DLException {

    ARecordBag setRecords = new ARecordBag();

    IRecordFactory recordFactory =
      getDatabaseAccess(m_db).getRecordFactory();

    // user types
    Iterator itTypeData = m_listTypeData.iterator();
    while (itTypeData.hasNext()) {
      AUserTypeData typeData = (AUserTypeData) itTypeData.next();

      IUserTypeRec rec = (IUserTypeRec) recordFactory.createNewRecord(
        19, (short) 0);
      rec.setTypeNum(typeData.getTypeId());
      rec.setTypeName(typeData.getTypeName());
      rec.setLTypeName(typeData.getLTypeName());
      setRecords.addRecord(rec);

      // The record's ID is taken right after creation, before updateRecords writes the bag.
      m_mapTypeNum2OID.put(typeData.getTypeId(),
        AArisDatatypeExtension.getArisRecord(rec).getID());
    }

    // get updater, bulk update
    m_db.getDatabaseAccess().getUpdateEngine().updateRecords(
      setRecords.getUpdateMap(),
      m_ta);

    // commit
    m_ta.commit();
  }
  

}

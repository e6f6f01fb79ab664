/*
 * Holds one TreeSubject row as public fields that the base record class reads and writes
 * reflectively, with typed getters and setters on top. A static table maps 1-based column IDs to
 * fields, and every setter stores its value and then calls onSetValue from AArisRecord. The user
 * type reference is kept as an IDLOID and converted to and from IOID in the accessors.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v3.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.bo.v3.ITreeSubjectRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

/**
 * TreeSubject record implementation.
 * 
 * Database version: 3
 * 
 */
public class ATreeSubjectRec extends AArisRecord implements ITreeSubjectRec {

  /**
   * Filled once by the static block; index i holds the field for column i+1.
   */
  private static Field[] g_arrayField = null;

  public IDLOID m_UserTypeID;
	public int m_BOTypeNum;
	public int m_UserTypeNum;
	public String m_Name;
	public String m_FID;
	public String m_Description;

  static {
    try {
      String[] arrFieldNames = {
        "ID",
        "UserTypeID",
        "BOTypeNum",
        "UserTypeNum",
        "Name",
        "FID",
        "Description" };
      g_arrayField = new Field[arrFieldNames.length];
      for (int i = 0; i < arrFieldNames.length; i++) {
        // The order of the names fixes the column numbering: column 5 gives index 4, which is
        // m_Name. ID is not declared here; Class.getField also searches public fields of
        // superclasses.
        g_arrayField[i] = ATreeSubjectRec.class.getField("m_" + arrFieldNames[i]);
      }
    } catch (NoSuchFieldException e) {
      e.printStackTrace();
    }
  }
  
  protected Field getField(int nColumnID) {
    return g_arrayField[nColumnID - 1];
  }

  public int getTableID() {
    return 25;
  }

  public void initializeIfNew() {
    super.initializeIfNew();
  }

  public IOID getUserTypeID() {
    return ADLOIDConversion.toARIS(m_UserTypeID);
  }

  public void setUserTypeID(IOID d) {
    m_UserTypeID = ADLOIDConversion.toDL(d);
    onSetValue();
  }

  public int getBOTypeNum() {
    return m_BOTypeNum;
  }

  public void setBOTypeNum(int i) {
    m_BOTypeNum = i;
    onSetValue();
  }

  public int getUserTypeNum() {
    return m_UserTypeNum;
  }

  public void setUserTypeNum(int i) {
    m_UserTypeNum = i;
    onSetValue();
  }

  public String getName() {
    return m_Name;
  }

  public void setName(String s) {
    m_Name = s;
    onSetValue();
  }

  public String getFID() {
    return m_FID;
  }

  public void setFID(String s) {
    m_FID = s;
    onSetValue();
  }

  public String getDescription() {
    return m_Description;
  }

  public void setDescription(String s) {
    m_Description = s;
    onSetValue();
  } 

}

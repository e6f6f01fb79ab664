/*
 * Holds one UserType row: a symbol reference, a type number and two names. Column IDs starting at
 * 1 index a static reflective field table used by the base record, the symbol is stored as an
 * IDLOID and converted to IOID in the accessors, and every setter calls onSetValue after storing.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v3.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.bo.v3.IUserTypeRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

/**
 * User Type implementation.
 * 
 * UserType record implementation.
 * 
 * Database version: 3
 * 
 */
public class AUserTypeRec extends AArisRecord implements IUserTypeRec {

  private static Field[] g_arrayField = null;

  public IDLOID m_SymbolID;
	public int m_TypeNum;
	public String m_TypeName;
	public String m_LTypeName;

  static {
    try {
      String[] arrFieldNames = {
        "ID",
        "SymbolID",
        "TypeNum",
        "TypeName",
        "LTypeName" };
      g_arrayField = new Field[arrFieldNames.length];
      for (int i = 0; i < arrFieldNames.length; i++) {
        // Array order defines column numbers: column 3 resolves to index 2, m_TypeNum; if a lookup
        // fails the stack trace is printed and the remaining entries stay null.
        g_arrayField[i] = AUserTypeRec.class.getField("m_" + arrFieldNames[i]);
      }
    } catch (NoSuchFieldException e) {
      e.printStackTrace();
    }
  }
  
  protected Field getField(int nColumnID) {
    return g_arrayField[nColumnID - 1];
  }

  public int getTableID() {
    // AUpdate3CreateUserTypes creates records of this type by passing 19 to the record factory.
    return 19;
  }

  public void initializeIfNew() {
    super.initializeIfNew();
  }

  public IOID getSymbolID() {
    return ADLOIDConversion.toARIS(m_SymbolID);
  }

  public void setSymbolID(IOID d) {
    m_SymbolID = ADLOIDConversion.toDL(d);
    onSetValue();
  }

  public int getTypeNum() {
    return m_TypeNum;
  }

  public void setTypeNum(int i) {
    m_TypeNum = i;
    onSetValue();
  }

  public String getTypeName() {
    return m_TypeName;
  }

  public void setTypeName(String s) {
    m_TypeName = s;
    onSetValue();
  }

  public String getLTypeName() {
    return m_LTypeName;
  }

  public void setLTypeName(String s) {
    m_LTypeName = s;
    onSetValue();
  } 

}

/*
 * Maps a user-group row of four columns onto a record. A static reflection table resolves 1-based
 * column indices to public fields. PrefixID is converted between IDLOID and IOID, and Filters is
 * an IGUID array copied on every get and set. Setters call onSetValue after storing, and
 * initializeIfNew gives a new record a generated global GUID.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v24.logic;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.common.AGUIDGenerator;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.aris.v24.IUserGroupRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class AUserGroupRec
  extends AArisRecord implements IUserGroupRec
{
  public IGUID m_GlobalID;
  public IDLOID m_PrefixID;
  public IGUID[] m_Filters;
  private static Field[] g_arrayField = null;
  
  static
  {
    try {
      // "Filters" at position 3 is column 4.
      String[] tmpArrayField = { "ID", "GlobalID", "PrefixID", "Filters" };
      
      g_arrayField = new Field[tmpArrayField.length];
      
      for (int i = 0; i < tmpArrayField.length; i++) {
        g_arrayField[i] = AUserGroupRec.class.getField("m_" + tmpArrayField[i]);
      }
    } catch (NoSuchFieldException e) {
      e.printStackTrace();
    }
  }
  
  // Column indices start at 1.
  @Override
  protected Field getField(int colIndex)
  {
    return g_arrayField[(colIndex - 1)];
  }
  
  public int getTableID() {
    return 15;
  }
  
  @Override
  public void initializeIfNew()
  {
    super.initializeIfNew();
    // Overwrites m_GlobalID after the base initialization, without calling onSetValue.
    this.m_GlobalID = AGUIDGenerator.theInstance().createNewGUID();
  }
  
  public IGUID getGlobalID() {
    return this.m_GlobalID;
  }
  
  public void setGlobalID(IGUID value) {
    this.m_GlobalID = value;
    onSetValue();
  }
  
  public IOID getPrefixID() { return ADLOIDConversion.toARIS(this.m_PrefixID); }
  
  public void setPrefixID(IOID value) {
    this.m_PrefixID = ADLOIDConversion.toDL(value);
    onSetValue();
  }
  
  /**
   * Shallow copy: a new array with the same IGUID references; null stays null.
   */
  public IGUID[] getFilters() { return this.m_Filters == null ? null : this.m_Filters.clone(); }
  
  public void setFilters(IGUID[] value) {
    // Copies before storing, so the caller's later writes to its own array do not change the
    // record.
    this.m_Filters = (value == null ? null : value.clone());
    onSetValue();
  }
}

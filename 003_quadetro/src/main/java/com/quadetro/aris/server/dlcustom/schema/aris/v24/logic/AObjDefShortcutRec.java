/*
 * Maps an object-definition-shortcut row onto a record. A static table, built once by reflection,
 * ties each 1-based column index to a public field. The getters and setters translate the group
 * and target references between the IDLOID form stored in the fields and the IOID form exposed to
 * callers. Every setter assigns its field and then calls onSetValue. initializeIfNew gives a new
 * record a freshly generated global GUID.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v24.logic;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.common.AGUIDGenerator;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.aris.v24.IObjDefShortcutRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class AObjDefShortcutRec
  extends AArisRecord implements IObjDefShortcutRec
{
  public IDLOID m_GroupID;
  public IGUID m_GlobalID;
  public IDLOID m_ShortcutForID;
  private static Field[] g_arrayField = null;
  
  static
  {
    try {
      // The order here is the column order: position i maps to column i+1, so "GlobalID" is column
      // 3. Class.getField finds only public fields, including inherited ones, which is why the m_
      // fields are public.
      String[] tmpArrayField = { "ID", "GroupID", "GlobalID", "ShortcutForID" };
      
      g_arrayField = new Field[tmpArrayField.length];
      
      for (int i = 0; i < tmpArrayField.length; i++) {
        g_arrayField[i] = AObjDefShortcutRec.class.getField("m_" + tmpArrayField[i]);
      }
    } catch (NoSuchFieldException e) {
      e.printStackTrace();
    }
  }
  
  // Column indices start at 1.
  @Override
  protected Field getField(int colIndex)
  {
    // colIndex 1 returns the m_ID field and colIndex 4 returns m_ShortcutForID; any index outside
    // 1..4 throws ArrayIndexOutOfBoundsException.
    return g_arrayField[(colIndex - 1)];
  }
  
  public int getTableID() {
    return 44;
  }
  
  @Override
  public void initializeIfNew()
  {
    super.initializeIfNew();
    // Runs after the base initialization and assigns the field directly, so no onSetValue call
    // follows, unlike setGlobalID.
    this.m_GlobalID = AGUIDGenerator.theInstance().createNewGUID();
  }
  
  public IOID getGroupID() { return ADLOIDConversion.toARIS(this.m_GroupID); }

  
  public void setGroupID(IOID value) {
    this.m_GroupID = ADLOIDConversion.toDL(value);
    onSetValue();
  }
  
  public IGUID getGlobalID() {
    return this.m_GlobalID;
  }
  
  public void setGlobalID(IGUID value) {
    this.m_GlobalID = value;
    onSetValue();
  }
  
  public IOID getShortcutForID() { return ADLOIDConversion.toARIS(this.m_ShortcutForID); }
  
  public void setShortcutForID(IOID value) {
    this.m_ShortcutForID = ADLOIDConversion.toDL(value);
    onSetValue();
  }
}

/*
 * Represents one row of the type search table: an item kind and type taken from TypeInfoByObjType,
 * plus an optional subtype. The constructor takes the object and connection method tables and a
 * resource bundle from the ARIS environment, then computes the display names once. getElementAt
 * serves those cached strings by column.
 */
package com.quadetro.aris.client.components.umlaris.designer;

import com.quadetro.aris.client.components.umldesigner.properties.UmlDesignerResourceBundle;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.arisobjects.IArisEnvironment;
import com.quadetro.aris.common.method.IConnectionMethod;
import com.quadetro.aris.common.method.IObjectMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.common.umlaris.ArisTypeInfo;
import com.quadetro.framework.gui.table.IRow;
import com.quadetro.utils.resource.IResourceBundle;

public class UmlArisSearchTypeEntry implements IRow
{
  /**
   * Marks an entry that stands for the whole type; the names then come from the UML type-name
   * lookup instead of the subtype-name lookup.
   */
  public static final int NO_SUBTYPE_SET = -1; 
  
  private TypeInfoByObjType m_info;
  private int m_nSubtype = 0;

  private IObjectMethod m_objMethod = null;
  private IConnectionMethod m_cxnMethod = null;
  private IResourceBundle m_res = null;
  
  private String m_strTypeName = null;
  public String getTypeName()
  {
    return m_strTypeName;
  }

  private String m_strSubTypeName = null;
  public String getSubTypeName()
  {
    return m_strSubTypeName;
  }

  /**
   * Shown when the table has one column; it equals the subtype name when a subtype is set,
   * otherwise it is the long form of the UML type name.
   */
  private String m_strLongSubTypeName = null;
  
  /**
   * The parameter m_nSubtype shadows the field of the same name, hence the explicit this.
   */
  public UmlArisSearchTypeEntry(TypeInfoByObjType info, int m_nSubtype, IArisEnvironment arisEnv)
  {
    m_info = info;
    this.m_nSubtype = m_nSubtype;
    
    m_objMethod = arisEnv.getIObjectMethod();
    m_cxnMethod = arisEnv.getIConnectionMethod();
    
    m_res = UmlDesignerResourceBundle.getBundle(arisEnv.getInterfaceLocale());
    
    initNames();
  }

  public TypeInfoByObjType getTypeInfo()
  {
    return m_info;
  }
  
  public int getSubtype()
  {
    return m_nSubtype;
  }
  
  /**
   * On an AMethodException, names computed before the failure keep their new values, and the rest
   * keep their old ones, which are null on the first call.
   */
  public void initNames()
  {
    try
    {
      // 10009: Objekt, sonst Verbindung
      if (m_info.m_nItemKindNum == 10009)
      {
        m_strTypeName = m_objMethod.getObjTypeTblEntry(m_info.m_nItemTypeNum).ObjTypeName;
      }
      else
      {
        m_strTypeName = m_cxnMethod.getCxnBaseTypeTblEntry(m_info.m_nItemTypeNum).CxnBaseTypeActiveName;
      }

      if (m_nSubtype != NO_SUBTYPE_SET)
      {
        m_strSubTypeName = ArisTypeInfo.getSubValueNameByTypeNum(m_nSubtype, m_res);
        m_strLongSubTypeName = m_strSubTypeName;
      }
      else
      {
        m_strSubTypeName = ArisTypeInfo.getUMLTypeNameByTypeNum(m_info.m_nItemKindNum, m_info.m_nItemTypeNum, m_res);
        m_strLongSubTypeName = ArisTypeInfo.getUMLTypeNameByTypeNum(m_info.m_nItemKindNum, m_info.m_nItemTypeNum, m_res, true);
      }
    }
    catch (AMethodException e)
    {
      ADebug.println("UmlArisSearchTypeEntry.initNames MethodException: " + e.getMessage());
      ADebug.printStackTrace(e);
    }
  }
  
  /* (non-Javadoc)
   * @see com.quadetro.framework.gui.table.IRow#getElementAt(int)
   */
  public Object getElementAt(int iCol)
  {
    // The column count is read statically from UmlArisSearchTypeTable; with one column every index
    // returns the long subtype name, otherwise column 1 returns the subtype name and every other
    // index returns the type name.
    if (UmlArisSearchTypeTable.getColCount() == 1)
    {
      return m_strLongSubTypeName;
    }
    else if (iCol == 1)
    {
      return m_strSubTypeName;
    }
    else
    {
      return m_strTypeName;
    }
  }
}

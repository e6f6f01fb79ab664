/*
 * Serializable record grouping a byte array, an array of VBaseInfo records, an int array, four
 * ints and a string, plus a constant identifier.
 */
package com.quadetro.aris.cltech.server.core.sysconfig;

import com.quadetro.aris.common.cl.framework.ICLObject;

public class VChartDef
  implements java.io.Serializable,
  ICLObject
{
    static final long serialVersionUID = -3394913308479910188L;

  public byte[] m_Guid;
  public VBaseInfo[] m_lstInfo;
  public int[] m_lstAttrTypeNum;
  public int m_shObjTypeNum;
  public int m_shSortAttribut;
  public int m_shSorting;
  public int m_shChartType;
  public String m_sChartTemplate;

  public VChartDef()
  {
  }

  /**
   * Stores all three array arguments by reference without copying; a null array is kept as null,
   * and an empty array stays empty.
   */
  public VChartDef(byte[] _m_Guid, VBaseInfo[] _m_lstInfo, int[] _m_lstAttrTypeNum, int _m_shObjTypeNum, int _m_shSortAttribut, int _m_shSorting, int _m_shChartType, String _m_sChartTemplate)
  {
    m_Guid = _m_Guid;
    m_lstInfo = _m_lstInfo;
    m_lstAttrTypeNum = _m_lstAttrTypeNum;
    m_shObjTypeNum = _m_shObjTypeNum;
    m_shSortAttribut = _m_shSortAttribut;
    m_shSorting = _m_shSorting;
    m_shChartType = _m_shChartType;
    m_sChartTemplate = _m_sChartTemplate;
  }

  public String _getCLID()
  {
    return "IDL:sysconfig/VChartDef:1.0";
  }
}

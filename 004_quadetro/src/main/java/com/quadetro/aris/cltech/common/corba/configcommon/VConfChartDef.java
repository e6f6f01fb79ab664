/*
 * Plain CORBA struct for VConfChartDef, with public fields in IDL member order. The two
 * constructors either leave defaults or assign each argument directly without copying the arrays.
 * VConfChartDefHelper marshals it, and VConfChartDefConvertor maps it to and from the core class
 * of the same name.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

import com.quadetro.aris.cltech.common.corba.ariscommon.VGUID;

import org.omg.CORBA.portable.IDLEntity;

// IDL:configcommon/VConfChartDef:1.0
public final class VConfChartDef implements IDLEntity {
  public VGUID m_Guid;
  public VConfInfo[] m_lstInfo;
  public int[] m_lstAttrTypeNum;
  public int m_lObjTypeNum;
  public int m_lSortAttribut;
  public short m_shSorting;
  public int m_lChartType;
  public String m_sChartTemplate;
  public VConfChartDef(){
  }
  /**
   * Stores the given references as they are. The caller's arrays stay shared with this struct.
   */
  public VConfChartDef(
    VGUID m_Guid,
    VConfInfo[] m_lstInfo,
    int[] m_lstAttrTypeNum,
    int m_lObjTypeNum,
    int m_lSortAttribut,
    short m_shSorting,
    int m_lChartType,
    String m_sChartTemplate
  ){
    this.m_Guid=m_Guid;
    this.m_lstInfo=m_lstInfo;
    this.m_lstAttrTypeNum=m_lstAttrTypeNum;
    this.m_lObjTypeNum=m_lObjTypeNum;
    this.m_lSortAttribut=m_lSortAttribut;
    this.m_shSorting=m_shSorting;
    this.m_lChartType=m_lChartType;
    this.m_sChartTemplate=m_sChartTemplate;
  }

  /**
   * Holds the same repository id string that VConfChartDefHelper.id() returns.
   */
  private static final String _ob_id="IDL:configcommon/VConfChartDef:1.0";
}

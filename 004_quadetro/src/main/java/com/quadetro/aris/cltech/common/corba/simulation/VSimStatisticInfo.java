/*
 * Plain CORBA struct value describing a statistic: its id and name, an array of header strings,
 * and three int fields for the column count and two column positions.
 */
package com.quadetro.aris.cltech.common.corba.simulation;

public final class VSimStatisticInfo implements org.omg.CORBA.portable.IDLEntity{
  private static final String _ob_id="IDL:simulation/VSimStatisticInfo:1.0";

  public VSimStatisticInfo(){
  }

  public VSimStatisticInfo(int m_Id,String m_Name,String[] m_Head,int m_ColumnCount,int m_OIDColumnPosition,int m_ResourceCurrentlyNotInUseColumnPosition){
    this.m_Id=m_Id;
    this.m_Name=m_Name;
    this.m_Head=m_Head;
    this.m_ColumnCount=m_ColumnCount;
    this.m_OIDColumnPosition=m_OIDColumnPosition;
    this.m_ResourceCurrentlyNotInUseColumnPosition=m_ResourceCurrentlyNotInUseColumnPosition;
  }


  /**
   * The no-arg constructor leaves m_Head and m_Name null and every int at zero.
   */
  public int m_Id;
  public String m_Name;
  public String[] m_Head;
  public int m_ColumnCount;
  public int m_OIDColumnPosition;
  public int m_ResourceCurrentlyNotInUseColumnPosition;

};

/*
 * Plain CORBA struct value carrying a statistic's integer id and its name, both as public mutable
 * fields.
 */
package com.quadetro.aris.cltech.common.corba.simulation;

public final class VSimStatistic implements org.omg.CORBA.portable.IDLEntity{
  private static final String _ob_id="IDL:simulation/VSimStatistic:1.0";

  public VSimStatistic(){
  }

  public VSimStatistic(int m_Id,String m_Name){
    this.m_Id=m_Id;
    this.m_Name=m_Name;
  }


  public int m_Id;
  public String m_Name;

};

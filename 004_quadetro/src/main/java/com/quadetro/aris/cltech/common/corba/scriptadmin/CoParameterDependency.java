/*
 * Defines the CORBA struct for one parameter dependency: an index, a list of parameter value
 * strings and a list of object-model result types. The public fields are accessed directly by
 * whatever marshals or converts this struct.
 */
package com.quadetro.aris.cltech.common.corba.scriptadmin;

public final class CoParameterDependency implements org.omg.CORBA.portable.IDLEntity 
{
  //  Instance variables
  public  int m_nIndex;
  public  String[] m_lstParameterValues;
  public  com.quadetro.aris.cltech.common.corba.scriptadmin.CoOMType[] m_lstResultTypes;

  /**
   * Repository ID string for this struct type.
   */
  private static final String _ob_id = "IDL:scriptadmin/CoParameterDependency:1.0";

  //  Constructors
  public CoParameterDependency()
  {
  }

  /**
   * Assigns both arrays by reference, so the caller and the struct share them.
   */
  public CoParameterDependency(int m_nIndex,
  String[] m_lstParameterValues,
  com.quadetro.aris.cltech.common.corba.scriptadmin.CoOMType[] m_lstResultTypes)
  {
    this.m_nIndex = m_nIndex;
    this.m_lstParameterValues = m_lstParameterValues;
    this.m_lstResultTypes = m_lstResultTypes;
  }
} // class CoParameterDependency

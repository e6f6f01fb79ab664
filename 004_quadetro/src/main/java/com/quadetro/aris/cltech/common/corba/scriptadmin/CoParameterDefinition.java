/*
 * Defines the CORBA struct for one script parameter: its object-model type, name, dependency flag,
 * default value and the list of dependencies on other parameters. CoParameterDefinitionHelper
 * reads and writes these public fields in declaration order, and CoParameterDefinitionConvertor
 * copies them to and from the core type.
 */
package com.quadetro.aris.cltech.common.corba.scriptadmin;

public final class CoParameterDefinition implements org.omg.CORBA.portable.IDLEntity 
{
  //  Instance variables
  public  com.quadetro.aris.cltech.common.corba.scriptadmin.CoOMType m_type;
  public  String m_sName;
  public  boolean m_bHasDependency;
  public  String m_oDefaultValue;
  public  com.quadetro.aris.cltech.common.corba.scriptadmin.CoParameterDependency[] m_dependentOfParameter;

  /**
   * Same repository ID string that CoParameterDefinitionHelper.id() returns and that the struct
   * type code is built with.
   */
  private static final String _ob_id = "IDL:scriptadmin/CoParameterDefinition:1.0";

  //  Constructors
  public CoParameterDefinition()
  {
  }

  /**
   * Stores each argument as given; the dependency array reference is shared with the caller, not
   * copied.
   */
  public CoParameterDefinition(com.quadetro.aris.cltech.common.corba.scriptadmin.CoOMType m_type,
  String m_sName,
  boolean m_bHasDependency,
  String m_oDefaultValue,
  com.quadetro.aris.cltech.common.corba.scriptadmin.CoParameterDependency[] m_dependentOfParameter)
  {
    this.m_type = m_type;
    this.m_sName = m_sName;
    this.m_bHasDependency = m_bHasDependency;
    this.m_oDefaultValue = m_oDefaultValue;
    this.m_dependentOfParameter = m_dependentOfParameter;
  }
} // class CoParameterDefinition

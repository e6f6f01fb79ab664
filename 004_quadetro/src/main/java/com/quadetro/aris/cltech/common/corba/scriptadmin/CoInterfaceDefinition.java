package com.quadetro.aris.cltech.common.corba.scriptadmin;

/**
 * The structure <code>CoInterfaceDefinition</code> defines all methods offered by a given interface
 */
public final class CoInterfaceDefinition implements org.omg.CORBA.portable.IDLEntity {
  /**
   * Same repository id as CoInterfaceDefinitionHelper.id(); the two must be changed together.
   */
  private static final String _ob_id = "IDL:scriptadmin/CoInterfaceDefinition:1.0";

  /** The name of the interface */
  public String m_clsInterface;

  /** The name of the base interface */
  public String m_clsBaseInterface;

  /** The alias name of the interface */
  public String m_sAliasName;

  /** The interface ID */
  public int m_nCID;

  /** The individual method definitions of all methods in the interface */
  public CoMethodDefinition[] m_aMethodDefinitions;

  /** The sorting criteria */
  public CoConstantValue[] m_aSortingCriteria;

  /**
   * Default constructor for the class <code>CoInterfaceDefinition</code>.
   */
  public CoInterfaceDefinition() {
  }

  /**
   * Full constructor for the class <code>CoInterfaceDefinition</code>.
   */
  public CoInterfaceDefinition(
    String m_clsInterface, 
    String m_clsBaseInterface, 
    String m_sAliasName, 
    int m_nCID, 
    com.quadetro.aris.cltech.common.corba.scriptadmin.CoMethodDefinition[] m_aMethodDefinitions, 
    com.quadetro.aris.cltech.common.corba.scriptadmin.CoConstantValue[] m_aSortingCriteria
  ) {
    // The arrays are stored by reference, not copied, so later changes to the caller's arrays show
    // through here.
    this.m_clsInterface = m_clsInterface;
    this.m_clsBaseInterface = m_clsBaseInterface;
    this.m_sAliasName = m_sAliasName;
    this.m_nCID = m_nCID;
    this.m_aMethodDefinitions = m_aMethodDefinitions;
    this.m_aSortingCriteria = m_aSortingCriteria;
  }

}

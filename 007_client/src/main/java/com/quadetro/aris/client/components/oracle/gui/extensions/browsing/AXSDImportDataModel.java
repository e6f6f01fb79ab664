package com.quadetro.aris.client.components.oracle.gui.extensions.browsing;

import com.quadetro.aris.client.framework.identification.INodeId;

import java.util.List;

/**
 * Provides a data model for the XSD - Import - Wizard.
 * 
 */
public class AXSDImportDataModel
{
  /**
   * All fields start null and stay null until the wizard calls the setters. m_serviceGroup holds
   * the data structure group.
   */
  private List<XsdElementDescriptor> m_xsdElements;
  private String                     m_groupName;
  private String                     m_dataStrucURI;
  private INodeId                    m_serviceGroup;

  /**
   * Sets the xsdElements of this data model
   * 
   * @param m_xsdElements
   *          to set
   */
  public void setXSDElements( List<XsdElementDescriptor> m_xsdElements )
  {
    // The list is stored and returned as is, not copied, so changes made through the caller's
    // reference show in the model.
    this.m_xsdElements = m_xsdElements;
  }

  /**
   * Gets the xsdElements of this data model
   * 
   * @return the xsdElements
   */
  public List<XsdElementDescriptor> getXSDElements()
  {
    return m_xsdElements;
  }

  /**
   * Gets the dataStrucGroupName of this data model
   * 
   * @return the dataStrucGroupName
   */
  public String getDataStrucGroupName()
  {
    return m_groupName;
  }

  /**
   * Sets the dataStrucGroupName of this data model
   * 
   * @param groupName
   *          the groupName to set
   */
  public void setDataStrucGroupName( String groupName )
  {
    m_groupName = groupName;
  }

  /** Returns the group node of the data structure group. */
  public INodeId getDataStrucGroup()
  {
    return m_serviceGroup;
  }

  /** Sets the group node of the data structure group. */
  public void setDataStrucGroup( INodeId group )
  {
    m_serviceGroup = group;
  }

  /** Returns the data structure's URI. */
  public String getDataStrucURI()
  {
    return m_dataStrucURI;
  }

  /**
   * Sets the dataStrucURI of this data model
   * 
   * @param dataStrucURI
   *          to set
   */
  public void setDataStrucURI( String dataStrucURI )
  {
    this.m_dataStrucURI = dataStrucURI;
  }
}

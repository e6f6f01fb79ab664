package com.quadetro.aris.client.components.oracle.gui.extensions.browsing;

import com.quadetro.aris.client.components.oracle.gui.extensions.IObjDefInfo;
import com.quadetro.aris.client.components.oracle.gui.extensions.IObjDefInfoImpl;
import com.quadetro.aris.client.framework.identification.INodeId;

/**
 * Plain holder for the service data. Every value starts non-null except the service group, which
 * stays null until it is set.
 */
public class IServiceDataModelImpl implements IServiceDataModel
{
  private IObjDefInfo m_serviceObject;
  private IObjDefInfo[] m_capabilities;
  private IObjDefInfo[] m_allCapabilities;

  private String m_serviceDesc;
  private String m_groupName;
  private INodeId m_groupID;
  private String category;


  public IServiceDataModelImpl()
  {
    // Placeholder with a null first argument and empty text, matching the one AServicePanel puts
    // in its name field.
    m_serviceObject = new IObjDefInfoImpl( null, "" );
    m_serviceDesc = "";
    m_groupName = "";
    m_groupID = null;
    // Empty arrays, so callers can read their length on a fresh model without a null check.
    m_capabilities = new IObjDefInfo[0];
    m_allCapabilities = new IObjDefInfo[0];
    category = "";
  }

  /**
   * @return the serviceObject
   */
  public IObjDefInfo getServiceObject()
  {
    return m_serviceObject;
  }

  /**
   * @param serviceObject
   *          the serviceObject to set
   */
  public void setServiceObject( IObjDefInfo serviceObject )
  {
    this.m_serviceObject = serviceObject;
  }

  /**
   * @return the groupID
   */
  public INodeId getServiceGroup()
  {
    return m_groupID;
  }

  /**
   * @param groupID
   *          the groupID to set
   */
  public void setServiceGroup( INodeId groupID )
  {
    this.m_groupID = groupID;
  }

  /**
   * @return the groupPath
   */
  public String getServiceGroupName()
  {
    return m_groupName;
  }

  /**
   * @param groupPath
   *          the groupPath to set
   */
  public void setServiceGroupName( String groupPath )
  {
    this.m_groupName = groupPath;
  }

  /**
   * @return the serviceDescription
   */
  public String getServiceDescription()
  {
    return m_serviceDesc;
  }

  /**
   * @param serviceDescription
   *          the serviceDescription to set
   */
  public void setServiceDescription( String serviceDescription )
  {
    this.m_serviceDesc = serviceDescription;
  }

  /**
   * @return the capabilities
   */
  public IObjDefInfo[] getCapabilities()
  {
    return m_capabilities;
  }

  /**
   * @param capabilities
   *          the capabilities to set
   */
  public void setCapabilities( IObjDefInfo[] capabilities )
  {
    // Arrays are stored and returned by reference, never copied, so later changes to the passed
    // array show in the model. Null is accepted and stored.
    this.m_capabilities = capabilities;
  }

  /**
   * @return the allcapabilities
   */
  public IObjDefInfo[] getAllCapabilities()
  {
    return m_allCapabilities;
  }

  /**
   * @param allCapabilities
   *          the allCapabilities to set
   */
  public void setAllCapabilities( IObjDefInfo[] allCapabilities )
  {
    this.m_allCapabilities = allCapabilities;
  }

  /**
   * Gets the serviceCategory of this IServicedatamodel
   *
   * @return the serviceCategory
   */
  public String getServiceCategory() {
    return category;
  }

  /**
   * Sets the serviceCategory of this IServicedatamodel
   *
   * @param category
   *          to set
   */
  public void setServiceCategory(String category) {
    this.category = category;
  }
}

package com.quadetro.aris.client.components.oracle.gui.extensions.browsing;

/** Provides a simple implementation of the import service data model. */
public class IImportServiceDataModelImpl extends IServiceDataModelImpl implements
    IImportServiceDataModel
{
  private String m_serviceURI;

  public IImportServiceDataModelImpl()
  {
    // Starts as an empty string, not null. The setter stores any value, null included.
    m_serviceURI = "";
  }

  public String getServiceURI()
  {
    return m_serviceURI;
  }

  public void setServiceURI( String serviceURI )
  {
    m_serviceURI = serviceURI;
  }
}

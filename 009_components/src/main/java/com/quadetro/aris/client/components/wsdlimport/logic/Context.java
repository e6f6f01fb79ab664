/*
 * Holds the resource bundle of an AWSDLImportComponent, captured once when it is constructed.
 */
package com.quadetro.aris.client.components.wsdlimport.logic;

import com.quadetro.utils.resource.IResourceBundle;

public final class Context
{
  private final IResourceBundle m_bundle;

  /**
   * @param component the component
   */
  public Context(AWSDLImportComponent component)
  {
    m_bundle = component.getBundle();
  }

  /**
   * @return bundle
   */
  public IResourceBundle getBundle()
  {
    return m_bundle;
  }
}

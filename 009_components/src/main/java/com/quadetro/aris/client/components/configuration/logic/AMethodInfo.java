package com.quadetro.aris.client.components.configuration.logic;

import com.quadetro.aris.client.framework.core.IClientContainer;

import java.util.Locale;

/**
 * Container for information of the currently opened method.
 * Locale and licensekey are stored
 */
public class AMethodInfo
{
  private Locale   m_methodLocale;
  private String   m_sLicenseKey;
  
  /**
   * Both values are read once here, so later changes in the locale or license controller are not
   * seen by this instance.
   */
  public AMethodInfo( IClientContainer container )
  {
    m_methodLocale = container.getLocaleController().getMethodLocale();
    m_sLicenseKey  = container.getLicenseController().getLicenseKey();
  }
  
  public Locale getMethodLocale()
  {
    return m_methodLocale;
  }
  
  public String getLicenseKey()
  {
    return m_sLicenseKey;
  }
}

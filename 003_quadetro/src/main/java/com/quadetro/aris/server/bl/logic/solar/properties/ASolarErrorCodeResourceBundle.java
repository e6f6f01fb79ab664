/*
 * Error-message bundle read from the "solarserverError" file for a given locale; it formats a
 * keyed message and prefixes it with a fixed log-error label and the key's error code.
 */
package com.quadetro.aris.server.bl.logic.solar.properties;

import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleProvider;
import com.quadetro.aris.common.sap.AErrorCodeResourceBundle;

import java.util.Locale;

public class ASolarErrorCodeResourceBundle extends AErrorCodeResourceBundle
{
  public ASolarErrorCodeResourceBundle(Locale locale)
  {
    super(new AOEMResourceBundleProvider()
    {
      public String getFileName()
      {
        return "solarserverError";
      }
    }, locale);
  }

  public String getStringWithErrorCode(String key, String... params)
  {
    StringBuffer buf = new StringBuffer();
    // The result reads label (code): formatted text, with params filled into the message stored
    // under key.
    buf.append(m_bundle.getString("SOLAR_0000.ID_LOG_ERROR_STRING.ERR")).append(" (");
    buf.append(getErrorCode(key)).append("): ");
    buf.append(m_bundle.formatString(key, params));

    return buf.toString();
  }
}

/*
 * Error-code bundle backed by the "sapbiserverError" file, which puts a generic error label and
 * the resource's error code in front of each formatted message.
 */
package com.quadetro.aris.server.bl.logic.bimodeler.properties;

import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleProvider;
import com.quadetro.aris.common.sap.AErrorCodeResourceBundle;

import java.util.Locale;

public final class ASAPBIErrorCodeResourceBundle
  extends AErrorCodeResourceBundle
{
  public ASAPBIErrorCodeResourceBundle(Locale locale)
  {
    super(new AOEMResourceBundleProvider()
    {
      public String getFileName()
      {
        return "sapbiserverError";
      }
    }, locale);
  }
  
  /**
   * The result is the label text, " (", the code from getErrorCode, "): ", then the resource text
   * formatted with sParams.
   */
  public String getStringWithErrorCode(String sResourceID, String... sParams)
  {
    StringBuffer buffer = new StringBuffer();
    buffer.append(m_bundle.getString("SAPBI_0000.ID_LOG_ERROR_STRING.ERR"))
      .append(" (");
    buffer.append(getErrorCode(sResourceID)).append("): ");
    buffer.append(m_bundle.formatString(sResourceID, sParams));
    return buffer.toString();
  }
}

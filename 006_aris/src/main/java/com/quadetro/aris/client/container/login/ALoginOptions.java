/*
 * Resolves login settings for one database type, preferring a value passed as an applet parameter
 * through the container's environment controller and otherwise reading the LOGIN section of the
 * user registry. Instances are created lazily by getOptions and cached in a static map keyed by
 * database type, so each type shares one instance and the container given on its first request.
 * Passwords taken from parameters are encrypted before being returned, while the archive sequence
 * is parsed from two numeric parameters with a working-area fallback.
 */
package com.quadetro.aris.client.container.login;

import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.cfg.AUserPropertyType;
import com.quadetro.aris.client.common.cfg.AUserSectionType;
import com.quadetro.aris.client.common.logic.AAppletParameter;
import com.quadetro.aris.client.common.logic.IAppletParameters;
import com.quadetro.aris.client.framework.controller.IEnvironmentController;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.serveraccess.ADatabaseType;
import com.quadetro.aris.common.crypt.APasswordHelper;
import com.quadetro.aris.common.versioning.AArchiveSequenceInfo;
import com.quadetro.aris.common.versioning.IArchiveSequenceInfo;

import java.util.HashMap;

public class ALoginOptions
{
  /**
   * Raw map from database type to its cached options; entries are never removed, so a later
   * getOptions call with a different container still gets the instance bound to the first
   * container.
   */
  private static final HashMap g_options = new HashMap();
  
  private final IClientContainer m_container;


  public static ALoginOptions getOptions(IClientContainer container, ADatabaseType type)
  {
    ALoginOptions options = (ALoginOptions) g_options.get(type);
    if (options == null)
      options = createOptions(container, type);
      
    return options;
  }


  private static ALoginOptions createOptions(IClientContainer container, ADatabaseType type)
  {
    ALoginOptions options = new ALoginOptions(container);
    g_options.put(type, options);
    return options;
  }


  private ALoginOptions(IClientContainer container)
  {
    m_container = container;
  }


  public String getDatabase(AUserPropertyType propertyType)
  {
    return getLoginParameter(IAppletParameters.DATABASE, propertyType);
  }


  public String getUserName(AUserPropertyType propertyType)
  {
    return getLoginParameter(IAppletParameters.USER, propertyType);
  }


  public String getPassword(AUserPropertyType defaultPasswordProperty)
  {
    // A password from the applet parameter is plain text and is encrypted here, while a value from
    // the user properties is returned without encryption.
    String result = getAppletParameter(IAppletParameters.PASSWD);
    
    if (result == null)
      // get password from user properties
      result = getUserProperty(defaultPasswordProperty);
    else
      // encrypt password load from applet parameters
      result = APasswordHelper.encryptPassword(result);
    
    return result;
  }


  public String getDbLanguage()
  {
    return getLoginParameter(IAppletParameters.DBLANGUAGE, AUserPropertyType.ARIS_DBLANGUAGE);
  }


  public String getFilterGUID()
  {
    return getLoginParameter(IAppletParameters.FILTERGUID, AUserPropertyType.ARIS_FILTERGUID);
  }


  public String getESRDbLanguage()
  {
    // Reads the same applet parameter as getDbLanguage and differs only in the registry fallback
    // key, so one applet value applies to both ARIS and ESR.
    return getLoginParameter(IAppletParameters.DBLANGUAGE, AUserPropertyType.ESR_DBLANGUAGE);
  }


  public String getESRFilterGUID()
  {
    return getLoginParameter(IAppletParameters.FILTERGUID, AUserPropertyType.ESR_FILTERGUID);
  }


  public IArchiveSequenceInfo getArchiveSequenceInfo()
  {
    try {
      // Integer.decode accepts decimal, hex such as 0x1F (31) or leading-zero octal; a missing
      // parameter makes decode throw, which lands in the catch below, as does any non-numeric
      // value.
      final int aASNNo = Integer.decode(getAppletParameter(IAppletParameters.ASN)).intValue();
      final int aASNVersioningViewFilter = Integer.decode(getAppletParameter(IAppletParameters.ASNFLAG)).intValue();
      return new AArchiveSequenceInfo(aASNNo, aASNVersioningViewFilter);
    }
    catch (Exception e) {
      // Use default if ASN value is not valid, the combination with VV-Filter is not checked
      return AArchiveSequenceInfo.WORKING_AREA;
    }
  }


  private String getLoginParameter(AAppletParameter paramName, AUserPropertyType key)
  {
    String value = getAppletParameter(paramName);
    if (value == null)
      value =  getUserProperty(key);

    return value;
  }


  private static boolean getBoolUserProperty(AUserPropertyType key)
  {
    // Passes true as the default, so a missing boolean entry counts as enabled.
    return ARegistry.getInstance().getBooleanProperty(AUserSectionType.LOGIN, key, true);
  }


  private static String getUserProperty(AUserPropertyType key)
  {
    // Passes an empty string as the default for a missing entry.
    return ARegistry.getInstance().getStringProperty(AUserSectionType.LOGIN, key, "");
  }


  private String getAppletParameter(AAppletParameter paramName)
  {
    return getEnvironmentController().getQuotedParameter(paramName);
  }


  private IEnvironmentController getEnvironmentController()
  {
    return m_container.getEnvironmentController();
  }


  public boolean getAutoLogin(AUserPropertyType key)
  {
    return getBoolUserProperty(key);
  }
}

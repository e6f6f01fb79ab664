/*
 * Process-wide singleton registry that maps string keys to client resources.
 * AClientRuntimeRegistrar.init fills the plugin manager, OID factory and GUID factory keys. The
 * typed getters cast whatever lookup returns, so they give null before registration. The instance
 * also holds the supported OEM profiles and picks an upsell profile from them.
 * AClientPluginManager adapts an APluginManager to IPluginManager.
 */
package com.quadetro.aris.client.common;

import com.quadetro.aris.client.common.oem.AOEMHelper;
import com.quadetro.aris.common.AOEMProfile;
import com.quadetro.aris.common.datatypes.IGUIDFactory;
import com.quadetro.aris.common.pluginmgt.APluginManager;
import com.quadetro.aris.common.pluginmgt.IPluginBase;
import com.quadetro.aris.common.pluginmgt.IPluginManager;
import com.quadetro.aris.cscommon.ariscommon.IOIDFactory;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Central lookup for client wide resources such as the plugin manager
 * and the OID/GUID factories.
 */
public class AClientRuntime
{
  public static final String CLIENT_PLUGINMANAGER = "client.pluginmanager";
  public static final String CLIENT_OIDFACTORY = "client.oidfactory";
  public static final String CLIENT_GUIDFACTORY = "client.guidfactory";
  
  public static final String OEM_PARAM = "oemp";
  public static final String CHOOSEN_PROFILE = "CHOOSEN_PROFILE";
  public static final String UPSELL_ACTIVATED = "UPSELL_ACTIVATED";
  
  private static AClientRuntime m_theInstance;
  /**
   * Plain HashMap; add replaces any earlier resource under the same name. Only theInstance is
   * synchronized.
   */
  private Map m_ResourceLookup;

  private Set<AOEMProfile> m_setSuppportedOEMProfiles = new HashSet<AOEMProfile>();
  
  // Singleton pattern: private constructor.
  private AClientRuntime()
  {
    m_ResourceLookup = new HashMap();
  }

  /**
   * Synchronized so that concurrent first calls create only one instance.
   */
  public static synchronized AClientRuntime theInstance()
  {
    if (m_theInstance == null)
      m_theInstance = new AClientRuntime();
      
    return m_theInstance; 
  }

  public Object lookup( String strResourceName )
  {
    return m_ResourceLookup.get( strResourceName );
  }

  public void add( String strResourceName, Object oResource )
  {
    m_ResourceLookup.put( strResourceName, oResource );
  }


  public IPluginManager getPluginManager()
  {
    // Casting fails with ClassCastException if a resource of another type was stored under this
    // key.
    return ( IPluginManager )theInstance().lookup
             ( AClientRuntime.CLIENT_PLUGINMANAGER );
  }

  public IOIDFactory getOIDFactory()
  {
    return ( IOIDFactory )theInstance().lookup
             ( AClientRuntime.CLIENT_OIDFACTORY );
  }

  public IGUIDFactory getGUIDFactory()
  {
    return ( IGUIDFactory )theInstance().lookup
             ( AClientRuntime.CLIENT_GUIDFACTORY );
  }

  /**
   * Sets the supported OEM profiles.
   */
  public void setSupportedOEMProfiles( Set<AOEMProfile> set )
  {
    // Keeps the given set itself. It must not be null when getPreferredUpsellOEMProfile runs,
    // because that method calls contains on it.
    m_setSuppportedOEMProfiles = set;
  }
  
  public Set<AOEMProfile> getSupportedOEMProfiles() 
  {
    return m_setSuppportedOEMProfiles;
  }
  
  public AOEMProfile getPreferredUpsellOEMProfile() {
    String s = AOEMHelper.getChoosenOEMProfile();
    // Falls back to the current profile when the chosen name is null or empty, is not in the
    // supported set, or upsell is not activated. For example, a supported choice with upsell
    // inactive still yields the current profile. The null and empty checks come first so
    // createProfile never gets them.
    if ( s==null || 
         s.length()==0 || 
         !m_setSuppportedOEMProfiles.contains(AOEMProfile.createProfile(s)) ||
         !AOEMHelper.isUpsellClientActivated()  )
      s = AOEMProfile.getCurrentProfile().toString();
    // A fresh profile is created from the string in both branches; the fallback round-trips
    // through toString.
    return  AOEMProfile.createProfile(s);
  }
  
  static class AClientPluginManager implements IPluginManager
  {
    private APluginManager m_Adaptee;

    public AClientPluginManager( APluginManager adaptee )
    {
      m_Adaptee = adaptee;
    }

    public IPluginBase getPlugin(Class pluginClass, AOEMProfile oem)
    {
      return m_Adaptee.getPlugin( pluginClass, oem );
    }
    
    /**
     * The one-argument overload always uses the current OEM profile.
     */
    public IPluginBase getPlugin( Class pluginClass )
    {
      return getPlugin( pluginClass, AOEMProfile.getCurrentProfile() );
    }

    public ClassLoader getPluginClassLoader()
    {
      return m_Adaptee.getPluginClassLoader();
    }
  }
}

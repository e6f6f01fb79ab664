/*
 * Holds client-wide services in one lazily created instance, keyed by string in a map. The plugin
 * manager, OID factory and GUID factory getters read the fixed keys declared below and cast the
 * result, so each service must first be registered with add under its key or the getter returns
 * null. It also keeps the supported OEM profiles and chooses the preferred upsell profile, while
 * the nested plugin manager forwards calls to an APluginManager.
 */
package com.quadetro.aris.client.common;

import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.cfg.AUserSectionType;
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

public class AClientRuntime
{
	public static final String         CLIENT_PLUGINMANAGER   = "client.pluginmanager";
	public static final String         CLIENT_OIDFACTORY      = "client.oidfactory";
	public static final String         CLIENT_GUIDFACTORY     = "client.guidfactory";


	public static final String OEM_PARAM = "oemp";
	
	public static final String CHOOSEN_PROFILE = "CHOOSEN_PROFILE";
	
	public static final String UPSELL_ACTIVATED="UPSELL_ACTIVATED";
	
	private static AClientRuntime 	m_theInstance;
	/**
	 * Untyped map; add replaces any earlier value under the same key and lookup returns null for
	 * unknown keys.
	 */
	private Map             	  	m_ResourceLookup;
	
	/**
	 * Starts empty; setSupportedOEMProfiles replaces this reference with the caller's set rather
	 * than copying it.
	 */
	private Set<AOEMProfile> m_setSuppportedOEMProfiles = new HashSet<AOEMProfile>();       

	private AClientRuntime()
	{
		m_ResourceLookup = new HashMap();
	}

	/**
	 * Synchronized so that concurrent first calls create only one instance.
	 */
	public synchronized static AClientRuntime theInstance()
	{
		if (m_theInstance == null)
			m_theInstance = new AClientRuntime();
		
		return m_theInstance;
	}

	public Object lookup(String ResourceID)
	{
		return m_ResourceLookup.get(ResourceID);
	}

	public void add(String ResourceID, Object theResource)
	{
		m_ResourceLookup.put(ResourceID,theResource);
	}

	
	public IPluginManager getPluginManager()
	{
		return (IPluginManager)theInstance().lookup(CLIENT_PLUGINMANAGER);	
	}
	
	public IOIDFactory getOIDFactory()
	{
		return (IOIDFactory) theInstance().lookup(CLIENT_OIDFACTORY);
	}

	public IGUIDFactory getGUIDFactory()
	{
		return (IGUIDFactory) theInstance().lookup(CLIENT_GUIDFACTORY);
	}

	//IOemProfile Management Methods ** Start **
	
	public void setSupportedOEMProfiles(Set<AOEMProfile> setOemProfiles) {
		this.m_setSuppportedOEMProfiles = setOemProfiles;		
	}
	
	public Set<AOEMProfile> getSupportedOEMProfiles() {
		return m_setSuppportedOEMProfiles;
	}
	
	public AOEMProfile getPreferredUpsellOEMProfile() {
		String preferredOemProfileId = ARegistry.getInstance().getStringProperty(AUserSectionType.OEM, AClientRuntime.CHOOSEN_PROFILE, null);
		
		// Falls back to the current profile when the stored id is null or empty, is not in the
		// supported set, or the upsell client is not activated; e.g. a stored id missing from the
		// supported set yields the current profile.
		if ((null == preferredOemProfileId) || preferredOemProfileId.length() == 0 || 
				!m_setSuppportedOEMProfiles.contains(AOEMProfile.createProfile(preferredOemProfileId)) || 
				!AOEMHelper.isUpsellClientActivated()){
			
			preferredOemProfileId = AOEMProfile.getCurrentProfile().toString();
		}
		
		return AOEMProfile.createProfile(preferredOemProfileId);	
	}
	
	//IOemProfile Management Methods ** End **
		
	static class AClientPluginManager implements IPluginManager
	{
		private APluginManager m_Adaptee;

		public AClientPluginManager(APluginManager adaptee)
		{
			m_Adaptee = adaptee;
		}

		public IPluginBase getPlugin(Class anAbstractPlugin, AOEMProfile profile)
		{
			return m_Adaptee.getPlugin(anAbstractPlugin, profile);
		}

		/**
		 * Uses the current OEM profile when no profile is given.
		 */
		public IPluginBase getPlugin(Class anAbstractPlugin)
		{
			return getPlugin(anAbstractPlugin,AOEMProfile.getCurrentProfile());
		}

		public ClassLoader getPluginClassLoader()
		{
			return m_Adaptee.getPluginClassLoader();
		}
	}
}

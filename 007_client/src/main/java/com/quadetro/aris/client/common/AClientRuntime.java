/*
 * Process-wide registry for client services. A lazily created single instance holds a string-keyed
 * resource map, a GUID factory and the set of supported OEM profiles. AClientRuntimeRegistrar must
 * add the plugin manager and OID factory under the CLIENT_ keys before their getters return
 * anything but null. Plugin requests go through an adapter around APluginManager that defaults to
 * the current OEM profile.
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

public class AClientRuntime {

	public static final String CLIENT_PLUGINMANAGER = "client.pluginmanager";
	public static final String CLIENT_OIDFACTORY = "client.oidfactory";
	public static final String CLIENT_GUIDFACTORY = "client.guidfactory";

	public static final String OEM_PARAM = "oemp";

	//Key to get choosen Profile
	public static final String CHOOSEN_PROFILE = "CHOOSEN_PROFILE";

	//Key to determin, if the actual running client is creeated by an upsell scenario
	public static final String UPSELL_ACTIVATED = "UPSELL_ACTIVATED";

	/**
	 * Adapts APluginManager to IPluginManager and casts each plugin it returns to the requested
	 * class.
	 */
	static class AClientPluginManager implements IPluginManager {
		private APluginManager m_Adaptee;

		public AClientPluginManager(APluginManager p) {
			m_Adaptee = p;
		}

		/**
		 * cls.cast throws ClassCastException if the returned plugin is not an instance of cls, and
		 * passes null through unchanged.
		 */
		public <T> T getPlugin(Class<T> cls, AOEMProfile Profile) {
			return cls.cast(m_Adaptee.getPlugin(cls, Profile));
		}

		public <T> T getPlugin(Class<T> cls) {
			return getPlugin(cls, AOEMProfile.getCurrentProfile());
		}

		public ClassLoader getPluginClassLoader() {
			return m_Adaptee.getPluginClassLoader();
		}

	}

	/**
	 * Raw map from keys such as CLIENT_PLUGINMANAGER to registered objects; add replaces any
	 * earlier entry under the same key, and the map itself is not synchronized.
	 */
	private Map m_ResourceLookup;

	// set of all OEM profiles which are supported in this client
	private Set <AOEMProfile> m_setSuppportedOEMProfiles = new HashSet<AOEMProfile>();

	private IGUIDFactory m_guidFactory;


	private static AClientRuntime m_theInstance;

	private AClientRuntime() {
		m_ResourceLookup = new HashMap();
	}

	/**
	 * Synchronized so that concurrent first calls create only one instance.
	 */
	public static synchronized AClientRuntime theInstance() {
		if (null == m_theInstance) {
			m_theInstance = new AClientRuntime();
		}
		return m_theInstance;
	}

	public Object lookup(String sKey) {
		return m_ResourceLookup.get(sKey);
	}

	public void add(String sKey, Object resource) {
		m_ResourceLookup.put(sKey, resource);
	}

	/**
	 * Returns null until something is added under CLIENT_PLUGINMANAGER; an object of another type
	 * under that key makes the cast throw.
	 */
	public IPluginManager getPluginManager() {
		return (IPluginManager) theInstance().lookup(CLIENT_PLUGINMANAGER);
	}

	public IOIDFactory getOIDFactory() {
		return (IOIDFactory) theInstance().lookup(CLIENT_OIDFACTORY);
	}

	public void setGUIDFactory(IGUIDFactory guidFactory) {
		m_guidFactory = guidFactory;
	}

	public IGUIDFactory getGUIDFactory() {
		return m_guidFactory;
	}

	public void setSupportedOEMProfiles(Set <AOEMProfile> setSupportedOEMProfiles) {
	    m_setSuppportedOEMProfiles = setSupportedOEMProfiles;
	}

	public Set <AOEMProfile> getSupportedOEMProfiles() {
	    return m_setSuppportedOEMProfiles;
	}



	/**
	    * Gets the chosen OEM profile if it is supported and upsell is activated, otherwise the current profile
	    */
	    public AOEMProfile getPreferredUpsellOEMProfile(){

	       String theProfile = AOEMHelper.getChoosenOEMProfile();

	       // Any one of these four conditions makes the current profile win. For example, a chosen
	       // profile that is supported but has upsell not activated still yields the current
	       // profile. With the default empty supported set, the chosen profile is never used.
	       if (theProfile==null
	           || theProfile.length() == 0
	           || !m_setSuppportedOEMProfiles.contains(AOEMProfile.createProfile(theProfile))
	           || !AOEMHelper.isUpsellClientActivated() ) {

	          theProfile = AOEMProfile.getCurrentProfile().toString();
	       } //if
	       return AOEMProfile.createProfile(theProfile);
	    } //getPreferredUpsellOEMProfile


	    /**
	     * Needs the plugin manager to be registered first; otherwise getPluginManager returns null
	     * and this call throws NullPointerException.
	     */
	    public static <T extends IPluginBase> T getPlugin(Class<T> cls) {
	    	return theInstance().getPluginManager().getPlugin(cls);
		}

}

/*
 * Holds the profile name, properties and stop notifier passed to server components at startup and
 * shutdown. The fields are set only in the constructor. getProfileI resolves the name through
 * ARegistry on every call instead of keeping the result.
 */
package com.quadetro.aris.server.common.launch;

import com.quadetro.aris.common.cl.framework.IProfile;
import com.quadetro.aris.common.cl.framework.core.ARegistry;

import java.util.Properties;

public class ARuntimeConfiguration {

	private String m_Profile;
	private Properties m_Properties;
	private IStopServerNotifier m_stopNotifier;

	public ARuntimeConfiguration(String aProfile, Properties aProps, IStopServerNotifier aStopNotifier) {
		m_Profile = aProfile;
		m_Properties = aProps;
		m_stopNotifier = aStopNotifier;
	}

	public String getProfile() {
		return m_Profile;
	}

	public IProfile getProfileI() {
		return ARegistry.getProfile(m_Profile);
	}

	public Properties getProperties() {
		return m_Properties;
	}

	public IStopServerNotifier getStopNotifier() {
		return m_stopNotifier;
	}
	
}

/*
 * Reads launcher settings from an IConfigManager. readServerProperties flattens the Property
 * children of the first ServerProperties node into one Properties object.
 * readServiceConfigurations turns each ArisLauncher node whose state is on into a
 * ServiceConfiguration holding its classname, its profile and the name/value pairs under its first
 * properties child. The reader keeps only the manager reference, so each call queries the
 * configuration again and builds new result objects.
 */
package com.quadetro.aris.server.common.cfg.old;

import com.quadetro.aris.common.cfg.ICMNode;
import com.quadetro.aris.common.cfg.IConfigManager;

import java.util.LinkedList;
import java.util.Properties;

public class AArisLauncherCfgReader {

	private IConfigManager m_CfgMgr;
	
	public static final String S_XMS_KEY="JVM_Xms";
	public static final String S_XMX_KEY="JVM_Xmx";
	
	/**
	 * Holder for one launcher entry. The constructor and addProperty are private, so only the
	 * enclosing reader creates and fills it, while getProperties hands out the same Properties
	 * object that the reader filled.
	 */
	public static class ServiceConfiguration {
		
		private String m_ClassName;
		private String m_ProfileName;
		
		private Properties m_Properties;
		
		private ServiceConfiguration(String className, String profileName) {
			m_ClassName = className;
			m_ProfileName = profileName;
			
			m_Properties = new Properties();
		}
		
		public String getClassName() {
			return m_ClassName;
		}
		
		public String getProfileName() {
			return m_ProfileName;
		}
		
		public Properties getProperties() {
			return m_Properties;
		}
		
		private void addProperty(String key, String value) {
			m_Properties.setProperty(key, value);
		}
	}
	
	public AArisLauncherCfgReader(IConfigManager cfgMgr) {
		m_CfgMgr = cfgMgr;
	}
	
	private IConfigManager getConfigMgr() {
		return m_CfgMgr;
	}
	
	public Properties readServerProperties() {
		Properties props=new Properties();
		// Only the first ServerProperties node is read and any further ones are ignored; a missing
		// node gives an empty Properties rather than null.
		ICMNode[] nl=getConfigMgr().getNodeList(null, "ServerProperties");
		if(nl==null || nl.length==0)
			return props;
	
		ICMNode node_=nl[0];
		ICMNode[] props_=node_.getChildNodes("Property");
		int len_=props_.length;
		for(int n=0;n<len_;n++) {
			String prop_=props_[n].getAttributeValue("name");
			String value_=props_[n].getAttributeValue("value");
			// A Property missing either attribute is skipped, and a later Property with the same
			// name overwrites an earlier one.
			if(prop_!=null && value_!=null) {
				// JVM heap keys are stored under their canonical spelling, whatever case the config uses
				if(prop_.equalsIgnoreCase(S_XMS_KEY))
					props.setProperty(S_XMS_KEY,value_);
				else if(prop_.equalsIgnoreCase(S_XMX_KEY))
					props.setProperty(S_XMX_KEY, value_);
				else
					props.setProperty(prop_, value_);			
			}
		}
		return props;
	}
	
	public ServiceConfiguration[] readServiceConfigurations() {
		ICMNode[] arisLauncherNodes = getConfigMgr().getNodeList(null, "ArisLauncher");
		LinkedList list = new LinkedList();
		for (ICMNode arisLauncherNode : arisLauncherNodes) {
			String state = arisLauncherNode.getAttributeValue("state");
			// The state test ignores case, so on and ON both enable a launcher, while a missing
			// state or any other value leaves it out. classname and profile are not checked and
			// may be null.
			if (state != null && "on".equalsIgnoreCase(state)) {
				String className = arisLauncherNode.getAttributeValue("classname");
				String profileName = arisLauncherNode.getAttributeValue("profile");
				ServiceConfiguration sc = new ServiceConfiguration(className, profileName);
				readServiceConfigurations(sc, arisLauncherNode);
				list.addLast(sc);	
			}
		}
		// The list keeps node order, so the array lists enabled launchers in the order the manager
		// returned them.
		return (ServiceConfiguration[]) list.toArray(new ServiceConfiguration[list.size()]);
	}
	
	private void readServiceConfigurations(ServiceConfiguration config, ICMNode arisLauncherNode) {
		// Looks for lowercase properties and property children, unlike the capitalised Property
		// used by readServerProperties, and only the first properties block counts.
		ICMNode[] propertyNodes = arisLauncherNode.getChildNodes("properties");
		if (propertyNodes == null || propertyNodes.length == 0) {
			return;
		}
		ICMNode[] propertyList = propertyNodes[0].getChildNodes("property");
		for (ICMNode prop : propertyList) {
			String propertyName = prop.getAttributeValue("name");
			String propertyValue = prop.getAttributeValue("value");
			if (propertyName != null && propertyValue != null) {
				config.addProperty(propertyName, propertyValue);
			}
		}
	}
	
}

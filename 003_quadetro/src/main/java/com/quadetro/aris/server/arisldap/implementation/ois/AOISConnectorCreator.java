/*
 * Fetches the identity-service plugin from the server's plugin manager and wraps its access for
 * one connector URL together with per-type attribute configurations. canLoadOISPlugin performs the
 * same lookup only to report whether the plugin is available. Failures are logged and turned into
 * null or false rather than thrown.
 */
package com.quadetro.aris.server.arisldap.implementation.ois;

import com.quadetro.aris.common.AOEMProfile;
import com.quadetro.aris.common.pluginmgt.IPluginBase;
import com.quadetro.aris.cscommon.externalidentityservice.IAttributeConfiguration;
import com.quadetro.aris.cscommon.externalidentityservice.ois.OBJECT_TYPES;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.plugins.externalidentityservice.IIdentityServiceAccess;
import com.quadetro.aris.server.plugins.externalidentityservice.IIdentityServicePlugin;

import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

public class AOISConnectorCreator {

	public static IOISConnectionImpl createConnector(
		final String p_ISConnector,
		final Map<OBJECT_TYPES, IAttributeConfiguration> p_attributeConfigurationMap) {
		
		// Bad input is only logged; the method still goes on and asks the plugin.
		if ((null == p_ISConnector) || (0 == p_ISConnector.length())) {
			Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "OIS URL is invalid. Can't load ois plugin!");
		}
		if ((null == p_attributeConfigurationMap) || (0 == p_attributeConfigurationMap.size())) {
			Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "OIS attribute configuration is invalid. Can't load ois plugin!");
		}
		
		IIdentityServiceAccess identityService = null;
		
		try {
			final IPluginBase pg = 
				AServerRuntime.theInstance().getPluginManager().getPlugin(
					IIdentityServicePlugin.class, AOEMProfile.OEM_ORA);
			
			// instanceof is also false for null, so a missing plugin reaches the final return null
			// without any log entry.
			if (pg instanceof IIdentityServicePlugin) {
				
				identityService = ((IIdentityServicePlugin)pg).getIdentityServiceAccess(p_ISConnector);
				return IOISConnectionImpl.createOISConnectorWrapper(p_attributeConfigurationMap, identityService);
			}
		} catch (Throwable ex) {
			// Throwable is caught, so errors as well as exceptions from the plugin lookup or
			// wrapper are logged and end in null.
			Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Can't load ois plugin: ", ex);
		}
		
		return null;
	}
	
	public static boolean canLoadOISPlugin() {
		try {
			final IPluginBase pg = 
				AServerRuntime.theInstance().getPluginManager().getPlugin(
					IIdentityServicePlugin.class, AOEMProfile.OEM_ORA);
			
			// True only when the lookup yields a plugin of the right type; no service access is
			// requested here.
			if (pg instanceof IIdentityServicePlugin) {
				return true;
			}
		} catch (Throwable ex) {
			Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Can't load ois plugin: ", ex);
		} 
		
		return false;
	}
}

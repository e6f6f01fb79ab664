/*
 * Plugin answer that makes ALicenseContainer count every license whose original key does not start
 * with "INTERNAL".
 */
package com.quadetro.aris.server.services.licenseservice.arisinternal.licensecount;

import com.quadetro.aris.server.plugins.licenseadminplugin.ILicenseCount;

public class ADefaultLicenseCount implements ILicenseCount {
	
	public ADefaultLicenseCount() {
    }
	
	/**
	 * Licenses are always counted.
	 */
    public boolean mustLicenseBeUsedForOEMProfile() {
    	return true;
    }
    
}

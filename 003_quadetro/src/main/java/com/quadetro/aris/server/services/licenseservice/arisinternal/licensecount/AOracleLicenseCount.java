/*
 * Plugin answer under which ALicenseContainer counts no license, so the maximum is never checked
 * for that profile.
 */
package com.quadetro.aris.server.services.licenseservice.arisinternal.licensecount;

import com.quadetro.aris.server.plugins.licenseadminplugin.ILicenseCount;

public class AOracleLicenseCount implements ILicenseCount {

	public AOracleLicenseCount() {
    }
	
	/**
	 * Licenses are not counted.
	 */
    public boolean mustLicenseBeUsedForOEMProfile() {
    	return false;
    }
    
}

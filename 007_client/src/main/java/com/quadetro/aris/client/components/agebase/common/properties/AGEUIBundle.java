package com.quadetro.aris.client.components.agebase.common.properties;

import com.quadetro.age.modules.localization.IAGEBundleProvider;

/**
 * The bundle provider for the AGE UI
 *
 *
 */
public class AGEUIBundle implements IAGEBundleProvider {
	
    /**
     * @see com.quadetro.age.modules.localization.IAGEBundleProvider#getFileName()
     */
    public String getFileName() {
        // Base name of the resource bundle this provider hands to the localization module.
        return "ageui";
    }

}

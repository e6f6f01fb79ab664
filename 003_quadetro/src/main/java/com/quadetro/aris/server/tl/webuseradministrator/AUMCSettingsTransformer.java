package com.quadetro.aris.server.tl.webuseradministrator;

import com.quadetro.aris.cltech.common.core.webuseradministrator.VUMCSettings;
import com.quadetro.aris.server.arisldap.implementation.umc.AUMCSettings;
import com.quadetro.aris.server.arisldap.implementation.umc.IUMCSettings;

/**
 * converts the VUMCSettings to the bl representation of the settings and vice versa.
 */
public class AUMCSettingsTransformer
{
    /**
     * transformToVUMCSettings
     * creates a VUMCSettings object from an IUMCSettings object
     * @param a_UMCSettings The object which holds the settings
     * @return The configuration settings which will be shown on the gui
     */
    public static VUMCSettings transformToVUMCSettings(final IUMCSettings a_UMCSettings)
    {
    	VUMCSettings settings = new VUMCSettings();
    	// Null input yields a VUMCSettings with its default field values.
    	if(null == a_UMCSettings)
    	{
    		return settings;
    	}
    	
    	// A null or empty URL falls back to this fixed local default.
    	settings.m_ServerURL = "http://localhost:7071";
    	if (null != a_UMCSettings.getUrl() && 0 != a_UMCSettings.getUrl().length())
    	{
    		settings.m_ServerURL = a_UMCSettings.getUrl();
    	}
    	settings.m_AutoCreateUser = a_UMCSettings.getAutoCreateUser();
    	settings.m_isUMCActive = a_UMCSettings.isActive();
    	settings.m_defaultUserGroup = (a_UMCSettings.getDefaultGroupName4NewUsers() == null) ? "" : a_UMCSettings.getDefaultGroupName4NewUsers();
    	settings.m_UserGroupMappingDisabled = a_UMCSettings.isUserGroupMappingDisabled();
        return settings;
    }
    
    public static IUMCSettings transform2IUMCSettings(final VUMCSettings a_Settings)
    {
    	// Returns a new AUMCSettings filled by the overload below.
    	AUMCSettings settings = new AUMCSettings();
    	transform2IUMCSettings(a_Settings, settings);
    	
    	return settings;
    }
    
    /**
     * Writer methode to transform VUMCSettings to IUMCSettings
     * @param a_Settings
     * @param a_UMCSettings
     */
    public static void transform2IUMCSettings(final VUMCSettings a_Settings, IUMCSettings a_UMCSettings)
    {
    	// No URL default is applied in this direction; the GUI value is stored as given.
    	a_UMCSettings.setUrl(a_Settings.m_ServerURL);
    	a_UMCSettings.setAutoCreateUser(a_Settings.m_AutoCreateUser);
    	a_UMCSettings.setActive(a_Settings.m_isUMCActive);
    	a_UMCSettings.setDefaultGroupName4NewUsers(a_Settings.m_defaultUserGroup);
    	a_UMCSettings.setUserGroupMappingDisabled(a_Settings.m_UserGroupMappingDisabled);
    }
}

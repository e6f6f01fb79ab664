/*
 * Sets up the server runtime. It reads the current OEM profile and the supported profiles from
 * "serverruntime.cfg" in the config directory, then fills AServerRuntime's registry with the
 * supported profiles, a plugin manager, an OID factory and a GUID factory. The order matters. The
 * current profile is set before any plugin lookup, because the wrapping plugin manager resolves
 * plugins by the current profile. The plugin manager is registered before the GUID factory, which
 * is looked up through it.
 */
package com.quadetro.aris.server.common;

import com.quadetro.aris.common.AOEMProfile;
import com.quadetro.aris.common.datatypes.IGUIDFactory;
import com.quadetro.aris.common.pluginmgt.APluginManager;
import com.quadetro.aris.common.pluginmgt.AStdPluginManagerConfig;
import com.quadetro.aris.common.pluginmgt.IPluginManager;
import com.quadetro.aris.common.pluginmgt.IPluginManagerConfig;
import com.quadetro.aris.cscommon.ariscommon.AArisOIDFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.HashSet;
import java.util.Properties;
import java.util.Set;

/**
 * Initiates and registers the basic server runtime environment, i.e. plugin manager and object identifier factory
 *
 */
public class AServerRuntimeRegistrar {

    public void init() {
        // init some often needed resources
        AArisServerPath serverpath = new AArisServerPath();
        String sOEMProfileCfg = serverpath.getConfigDir() + File.separator + "serverruntime.cfg";

        // init OEM profiles
        AOEMProfile oemprofile = null;
        Set<AOEMProfile> supportedprofiles = new HashSet<AOEMProfile>();
        File fCfg = new File(sOEMProfileCfg);
        // A missing or unreadable file means OEM_STD, and the supported set then holds only that
        // profile.
        if (fCfg.exists() && fCfg.canRead()) {
            try {
                FileInputStream fis = new FileInputStream(fCfg);
                try {
                Properties prop = new Properties();
                prop.load(fis);
                // Without a "runtimeoemprofile" key, the OEM_STD profile string is used.
                oemprofile = AOEMProfile.createProfile(
                        prop.getProperty("runtimeoemprofile", AOEMProfile.OEM_STD.getProfile()));
                String sSupportedProfiles = prop.getProperty("supportedoemprofiles");
                if (sSupportedProfiles != null && sSupportedProfiles.length() > 0) {
                    // Entries are split on commas without trimming, so "STD, EXPRESS" passes "
                    // EXPRESS" with its leading space to createProfile.
                    String[] supportedProfilesArray = sSupportedProfiles.split(",");
                    for (String sProfile : supportedProfilesArray) {
                        supportedprofiles.add(AOEMProfile.createProfile(sProfile));
                    }
                }
                } finally {
                    // The stream is closed even when loading or profile creation throws.
                    fis.close();
                }
            } catch (IOException e) {
                // ignored here, read access was checked before
            }

        } else {
            // default
            oemprofile = AOEMProfile.OEM_STD;
        }

        // Checked only when the JVM runs with assertions enabled.
        assert oemprofile != null;
        // make sure active profile is part of supported ones
        supportedprofiles.add(oemprofile);

        // init runtime
        init(new AStdPluginManagerConfig(serverpath.getConfigDir(), getPluginFolder(), getClass().getClassLoader()),
                oemprofile, supportedprofiles);
    }

    /**
     * @return the plug-in root folder
     */
    public static String getPluginFolder() {
        // With an empty home from AServerPath, this becomes just the separator plus "plugins".
        return AServerPath.getArisHome() + File.separator + "plugins";
    }

    /**
     * An already set current profile survives only if it equals OEM_EXPRESS. In every other case,
     * including when none is set, the parameter becomes the current profile.
     */
    public void init(IPluginManagerConfig config, AOEMProfile supportedProfileDefaultIfNoSystemProperty,
            Set<AOEMProfile> supportedProfiles) {
        // Sets the default profile if not set to EXPRESS
        if (!AOEMProfile.isProfileAlreadySet() ||
                !AOEMProfile.getCurrentProfile().equals(AOEMProfile.OEM_EXPRESS)) {

            AOEMProfile.setCurrentProfile(supportedProfileDefaultIfNoSystemProperty);
        }
        AServerRuntime.theInstance().add(AServerRuntime.SERVER_SUPPORTEDOEMPROFILES, supportedProfiles);

        // The wrapper lets callers use getPlugin(Class) without passing a profile, because it
        // fills in the current profile.
        AServerRuntime.theInstance().add(AServerRuntime.SERVER_PLUGINMANAGER,
                new AServerRuntime.AServerPluginManager(new APluginManager(config)));

        // use the ARIS OID factory implementation
        AArisOIDFactory aoidf = new AArisOIDFactory();
        AServerRuntime.theInstance().add(AServerRuntime.SERVER_OIDFACTORY, aoidf);

        // get the guid factory plugin
        IGUIDFactory guidFactory = ((IPluginManager) AServerRuntime.theInstance()
                .lookup(AServerRuntime.SERVER_PLUGINMANAGER)).getPlugin(IGUIDFactory.class);
        // The GUID factory is found through the plugin manager registered above, using the profile
        // set at the start of this method.
        AServerRuntime.theInstance().add(AServerRuntime.SERVER_GUIDFACTORY, guidFactory);
    }

}

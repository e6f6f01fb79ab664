package com.quadetro.aris.server.bl.logic.bpel.plugin;

import com.quadetro.aris.common.AOEMProfile;
import com.quadetro.aris.common.pluginmgt.IPluginBase;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.plugins.bpelimport.IBpelImportAction;
import com.quadetro.aris.server.plugins.bpelimport.IBpelImportExtension;
import com.quadetro.aris.server.plugins.bpelimport.IBpelImportPlugin;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Plugin helper class. All plugin accesses should be done from here.
 *
 */
public final class PluginHelper {
    private PluginHelper() {
    }

    /**
     * Return a proxy to the bpel import extension of the BPEL import plug-in
     * registered for the profile with the given id.
     *
     * @return null if no such extension installed or an exception occurred
     */
    public static BpelImportExtensionAccess getImportExtensionAccess(IBpelImportAction importAction, short groupExtCode) {
        // retrieve the installed implementation of the BpelImportPlugin for the profile:
        final IPluginBase pluginBase = AServerRuntime.theInstance().getPluginManager().getPlugin(IBpelImportPlugin.class, AOEMProfile.createProfileFromID(groupExtCode));

        // instanceof is also false for null, so a missing plug-in yields null without an
        // exception.
        if (!(pluginBase instanceof IBpelImportPlugin)) {
            return null;
        }

        // The plug-in's loader is set only while the extension is fetched. The caller's loader is
        // restored in finally.
        final ClassLoader outerClassLoader = Thread.currentThread().getContextClassLoader();
        try {
            IBpelImportPlugin bpelPlugin = (IBpelImportPlugin) pluginBase;
            //noinspection ConstantConditions
            Thread.currentThread().setContextClassLoader(bpelPlugin.getClass().getClassLoader());

            IBpelImportExtension importExt = bpelPlugin.getImportExtension(importAction);
            // A plug-in without an extension for this action yields null, and callers then import
            // without extension callbacks.
            return (importExt == null) ? null : new BpelImportExtensionAccess(importExt);
        } catch (Throwable e) {
            final String errorMessage = "Exception in BPEL import plug-in: " + e.toString();

            Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, errorMessage, e);
            return null;
        } finally {
            Thread.currentThread().setContextClassLoader(outerClassLoader);
        }
    }
}

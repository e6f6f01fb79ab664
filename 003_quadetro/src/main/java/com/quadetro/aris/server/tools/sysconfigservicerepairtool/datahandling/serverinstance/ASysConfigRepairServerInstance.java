/*
 * Lazily creates one process-wide marker instance and, on that first creation only, prepares the
 * server runtime. It registers the OEM profile and plugin manager configuration through
 * AServerRuntimeRegistrar, adds a GUID factory, and then looks up the registered entries. The
 * factory method is synchronized, so concurrent first callers cannot run the set-up twice.
 */
package com.quadetro.aris.server.tools.sysconfigservicerepairtool.datahandling.serverinstance;

import com.quadetro.aris.common.AOEMProfile;
import com.quadetro.aris.common.datatypes.AArisGUIDFactory;
import com.quadetro.aris.common.pluginmgt.AStdPluginManagerConfig;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.common.AServerRuntimeRegistrar;

import java.util.HashSet;
import java.util.Set;

/**
 * Creates a new ASysConfigRepairServerInstance by the static method "createServerInstance" of
 * ASysConfigRepairServerInstance. The GUID Factory and PluginManager will be registered in the
 * AServerRuntime.
 */

class ASysConfigRepairServerInstance {
  private static ASysConfigRepairServerInstance theInstance;

  public static synchronized ASysConfigRepairServerInstance getInstance(
      final AStdPluginManagerConfig p_pmconfig) {
    if (theInstance == null) {
      theInstance = new ASysConfigRepairServerInstance();
      // Runs only when the instance is first created. On later calls p_pmconfig is ignored, so a
      // different configuration passed afterwards has no effect.
      ASysConfigRepairServerInstance.createServerInstance(p_pmconfig);
    }
    return theInstance;
  }

  private ASysConfigRepairServerInstance() {
  }

  static void createServerInstance(final AStdPluginManagerConfig p_pmconfig) {
    AArisGUIDFactory m_guidFactory = new AArisGUIDFactory();
    AServerRuntimeRegistrar m_splash = new AServerRuntimeRegistrar();
    Set<AOEMProfile> m_oemSet = new HashSet<AOEMProfile>();
    m_oemSet.add(AOEMProfile.createProfile("oem01"));
    // The same single profile serves as both the active profile and the only entry in the allowed
    // set.
    m_splash.init(p_pmconfig, AOEMProfile.createProfile("oem01"), m_oemSet);
    // Registration happens after the registrar's init, under the key that the lookup just below
    // reads back.
    AServerRuntime.theInstance().add("server.guidfactory", m_guidFactory);
    AServerRuntime.theInstance().lookup("server.guidfactory");
    AServerRuntime.theInstance().lookup("server.pluginmanager");
  }

}

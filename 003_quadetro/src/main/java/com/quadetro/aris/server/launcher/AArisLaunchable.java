/*
 * Wraps one server component and drives its start and stop through a started flag, so a repeated
 * startup or shutdown only logs a warning instead of acting twice. Startup builds a runtime
 * configuration from the context, properties and stop notifier, hands it to the component and
 * keeps it, so shutdown passes the same object back. Subclasses supply the component and the name
 * used in messages.
 */
package com.quadetro.aris.server.launcher;

import com.quadetro.aris.common.versioninfo.ADisplayVersionInfoProvider;
import com.quadetro.aris.common.versioninfo.AInternalVersionInfoProvider;
import com.quadetro.aris.server.common.launch.AFatalLaunchableInitException;
import com.quadetro.aris.server.common.launch.ARuntimeConfiguration;
import com.quadetro.aris.server.common.launch.IArisServerComponent;
import com.quadetro.aris.server.common.launch.IStopServerNotifier;

import java.util.Properties;
import java.util.logging.Logger;

/**
 * Base Launcher for each ARIS server component.
 */
abstract class AArisLaunchable implements IArisLaunchable {

  /**
   * Set only after the component's startup returns normally, so a failed launch leaves it false
   * and startup can be tried again.
   */
  private boolean m_isStarted = false;
  
  private IArisServerComponent m_SrvComponent;
  private ARuntimeConfiguration m_RuntimeCfg;

  /**
   * Constructor.
   * 
   * @param oSrvComponent the server component to launch.
   */
  public AArisLaunchable(IArisServerComponent oSrvComponent) {
    m_SrvComponent = oSrvComponent;
  }
  
  
  /* (non-Javadoc)
   * @see com.quadetro.aris.server.launcher.IArisLaunchable#isStarted()
   */
  public boolean isStarted() {
    return m_isStarted;
  }


  /* (non-Javadoc)
   * @see com.quadetro.aris.server.launcher.IArisLaunchable#getVersion()
   */
  @Override
  public String getVersion() {
    return getVersionInfo();
  }
  
  
  /**
   * Returns the version information of the ARIS Server.
   * 
   * @return String containing the full version information.
   */
  static String getVersionInfo() {
    String sDisplayVer = ADisplayVersionInfoProvider.getDisplayVersionInfo();
    String sInternalVer = AInternalVersionInfoProvider.getInternalVersionInfo();
    // When both strings match the version is shown once; otherwise the internal one follows in
    // brackets, e.g. "10.0" and "10.0.1" give "10.0(10.0.1)".
    if (sDisplayVer.equals(sInternalVer)) {
      return sDisplayVer;
    }
    else {
      return sDisplayVer + "(" + sInternalVer + ")";
    }
  }
  
  
  /* (non-Javadoc)
   * @see com.quadetro.aris.server.launcher.IArisLaunchable#getSrvComponent()
   */
  public IArisServerComponent getSrvComponent() {
    return m_SrvComponent;
  }

  /* (non-Javadoc)
   * @see com.quadetro.aris.server.launcher.IArisLaunchable#startup(java.lang.String, java.util.Properties, com.quadetro.aris.server.common.launch.IStopServerNotifier)
   */
  @Override
  public void startup(String sRelevantContext, Properties oInitProperties, IStopServerNotifier oStopServerNotifier) throws AFatalLaunchableInitException {
    if (!m_isStarted) {
      // Replaced on every successful start attempt; shutdown relies on it holding the
      // configuration of the latest startup.
      m_RuntimeCfg = new ARuntimeConfiguration(sRelevantContext, oInitProperties, oStopServerNotifier);
      try {
        m_SrvComponent.startup(m_RuntimeCfg);
      }
      catch(Exception oE) {
        // Any exception is wrapped with its cause kept, and the started flag stays false.
        throw new AFatalLaunchableInitException("Launch of " + getName() + " failed!", oE);
      }

      m_isStarted = true;
    }
    else {
      Logger.getLogger("com.quadetro.aris.server.CannotBe").warning(getName() + " already started!");
    }
  }
  
  /* (non-Javadoc)
   * @see com.quadetro.aris.server.launcher.IArisLaunchable#shutdown()
   */
  @Override
  public void shutdown() {
    if (m_isStarted) {
      try {
        // Errors are ignored and the flag is cleared anyway, so the launchable counts as stopped
        // even if the component did not stop cleanly.
        m_SrvComponent.shutdown(m_RuntimeCfg);
      }
      catch(Exception oE) {
        // nothing to do
      }
      
      m_isStarted = false;
    }
    else {
      Logger.getLogger("com.quadetro.aris.server.CannotBe").warning(getName() + " already down!");
    }
  }
}

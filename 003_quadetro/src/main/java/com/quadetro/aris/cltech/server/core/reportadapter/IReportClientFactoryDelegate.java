/*
 * Forwarding adapter for the report-client factory service. Every method, including the
 * base-service calls isAlive, restart, shutdown, killServer and getState, passes its arguments
 * unchanged to the target kept by ADelegate and returns that result. The target is looked up again
 * on each call through _delegate.
 */
package com.quadetro.aris.cltech.server.core.reportadapter;

import com.quadetro.aris.cltech.common.core.baseservice.ValuePair;
import com.quadetro.aris.common.cl.framework.core.ADelegate;

public class IReportClientFactoryDelegate
    extends ADelegate
    implements IReportClientFactoryBI
{
  /**
   * Key, target and availability flag go to ADelegate unchanged.
   */
  public IReportClientFactoryDelegate(java.lang.String sKey, IReportClientFactoryBI theTarget, boolean isAvailable)
  {
    super(sKey, theTarget, isAvailable);
  }

  public IReportClientBI createIReportClient(java.lang.String username, java.lang.String password)
  {
    return _delegate().createIReportClient(username, password);
  }

  public boolean isWordAvailable()
  {
    return _delegate().isWordAvailable();
  }

  public boolean isExcelAvailable()
  {
    return _delegate().isExcelAvailable();
  }

  public boolean needsUpdatedScripts(java.lang.String arisLanguage, java.lang.String version)
  {
    return _delegate().needsUpdatedScripts(arisLanguage, version);
  }

  public boolean updateScripts(java.lang.String arisLanguage, byte[] zippedScriptsWithJar, java.lang.String version,
      boolean clearCache)
  {
    return _delegate().updateScripts(arisLanguage, zippedScriptsWithJar, version, clearCache);
  }

  public void isAlive()
  {
    _delegate().isAlive();
  }

  public boolean restart()
  {
    return _delegate().restart();
  }

  public void shutdown()
  {
    _delegate().shutdown();
  }

  public void killServer()
  {
    _delegate().killServer();
  }

  /**
   * Returns ValuePair entries from the target, unlike the int state of IReportClientBI.
   */
  public ValuePair[] getState()
  {
    return _delegate().getState();
  }

  public java.lang.String _getInterface()
  {
    // Plain string names of this interface and its provider class; renaming either class does not
    // update them.
    return "com.quadetro.aris.cltech.server.core.reportadapter.IReportClientFactoryBI";
  }

  public java.lang.String _getProvider()
  {
    return "com.quadetro.aris.cltech.server.core.reportadapter.IReportClientFactoryProvider";
  }

  public java.lang.String _getJndiName()
  {
    return "quadetro.com/aris/reportadapter.IReportClientFactoryBean";
  }

  private IReportClientFactoryBI _delegate()
  {
    // A target not implementing IReportClientFactoryBI fails this cast with ClassCastException.
    return (IReportClientFactoryBI) _getDelegate();
  }

}

/*
 * Adapts the report service to the framework: the constructor hands key, target and heartbeat flag
 * to ADelegate, and every report and lifecycle method forwards its arguments unchanged to the
 * wrapped IReportServiceBI. The three _get methods return fixed strings naming the interface, the
 * IReportServiceProvider registry class and a JNDI name.
 */
package com.quadetro.aris.cltech.server.core.rpts;

import com.quadetro.aris.cltech.common.core.baseservice.ValuePair;
import com.quadetro.aris.common.cl.framework.core.ADelegate;

public class IReportServiceDelegate extends ADelegate implements IReportServiceBI
{
  public IReportServiceDelegate(String p_key, IReportServiceBI p_delegate, boolean p_startheartbeat)
  {
    super(p_key, p_delegate, p_startheartbeat);
  }

  public byte[] getScriptConfiguration(String p_sScriptName)
  {
    return _delegate().getScriptConfiguration(p_sScriptName);
  }

  public byte[] getHTMLTemplate(String p_sArisObjectTypeName)
  {
    return _delegate().getHTMLTemplate(p_sArisObjectTypeName);
  }

  public byte[] getHTMLDir(String p_sArisObjectTypeName)
  {
    return _delegate().getHTMLDir(p_sArisObjectTypeName);
  }

  public byte[] getVBSTemplate()
  {
    return _delegate().getVBSTemplate();
  }

  public boolean check(int p_nType, String in)
  {
    return _delegate().check(p_nType, in);
  }

  public VClientReportResultData executeVBS(byte[] p_reportScript, String p_reportFileRoot)
  {
    return _delegate().executeVBS(p_reportScript, p_reportFileRoot);
  }

  /**
   * Lifecycle calls from IBaseServiceBI are forwarded just like the report calls, so restart,
   * shutdown and killServer reach the wrapped service.
   */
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

  public ValuePair[] getState()
  {
    return _delegate().getState();
  }

  public String _getInterface()
  {
    return "com.quadetro.aris.cltech.server.core.rpts.IReportServiceBI";
  }

  public String _getProvider()
  {
    return "com.quadetro.aris.cltech.server.core.rpts.IReportServiceProvider";
  }

  public String _getJndiName()
  {
    return "quadetro.com/aris/rpts.IReportServiceBean";
  }

  /**
   * Casts the object kept by ADelegate on every call; if it is not an IReportServiceBI, the
   * forwarding method fails with ClassCastException, and if it is null, with NullPointerException.
   */
  private IReportServiceBI _delegate()
  {
    return (IReportServiceBI)_getDelegate();
  }
}

package com.quadetro.aris.cltech.server.core.reportadapter;

import com.quadetro.aris.cltech.common.core.webreportbase.AModelParams;
import com.quadetro.aris.common.cl.framework.core.ADelegate;

/**
 * Forwards every call to the target handed to the constructor, adding no logic of its own.
 */
public class IReportClientDelegate
    extends ADelegate
    implements IReportClientBI
{
  /**
   * sKey is the key IReportClientProvider stores this delegate under; isAvailable goes straight to
   * ADelegate.
   */
  public IReportClientDelegate(java.lang.String sKey, IReportClientBI theTarget, boolean isAvailable)
  {
    super(sKey, theTarget, isAvailable);
  }

  /**
   * Creates and starts a new Report.
   * 
   * @param arstmpl
   *          template to use
   * @param obj
   *          model and object to use
   * @param username
   *          username
   * @param password
   *          password
   * @param sprache
   *          language
   * @param usermodels
   *          list of usermodels that are connected to the model
   */
  public java.lang.String createReport(java.lang.String arstmpl, java.lang.String obj, java.lang.String username,
      java.lang.String password, java.lang.String sprache, java.lang.String[] usermodels,
      java.lang.String format, int TimeoutInS, java.lang.String applet_Host,
      int applet_Port, int mainIDoneTimeout)
  {
    return _delegate().createReport(arstmpl, obj, username, password, sprache, usermodels, format, TimeoutInS, applet_Host, applet_Port, mainIDoneTimeout);
  }

  /**
   * gets the current Results from the Report implementation
   * 
   * @return Result form the implementation
   */
  public AVBReportResult getCurrentResult()
  {
    return _delegate().getCurrentResult();
  }

  /**
   * gets the current State from the Report implementation
   * 
   * @return current State
   */
  public int getState()
  {
    return _delegate().getState();
  }


  public AVBReportResult executeReport( java.lang.String arstmpl, AModelParams obj )
  {
    return _delegate().executeReport(arstmpl, obj);
  }


  public java.lang.String continueScript( java.lang.String send_back_string )
  {
    return _delegate().continueScript(send_back_string);
  }


  public AVBReportResult callDialogFunc( java.lang.String dialog_action, long dialog_factory, int Timeout_in_s, int g_idone_ms_delay )
  {
    return _delegate().callDialogFunc(dialog_action, dialog_factory, Timeout_in_s, g_idone_ms_delay);
  }


  /**
   * Cancels a running Report.
   */
  public boolean cancelReport()
  {
    return _delegate().cancelReport();
  }

  public void destroy()
  {
    _delegate().destroy();
  }

  /**
   * These names are plain strings, not class literals, so the compiler will not flag a rename of
   * IReportClientBI or IReportClientProvider; update them by hand.
   */
  public java.lang.String _getInterface()
  {
    return "com.quadetro.aris.cltech.server.core.reportadapter.IReportClientBI";
  }

  public java.lang.String _getProvider()
  {
    return "com.quadetro.aris.cltech.server.core.reportadapter.IReportClientProvider";
  }

  public java.lang.String _getJndiName()
  {
    return "quadetro.com/aris/reportadapter.IReportClientBean";
  }

  /**
   * Casts on every call; if _getDelegate returns anything but an IReportClientBI, this throws
   * ClassCastException.
   */
  private IReportClientBI _delegate()
  {
    return (IReportClientBI) _getDelegate();
  }

}

/*
 * Serves the report client operations by forwarding each call, with its arguments in order and its
 * result untouched, to an IReportClientOperations object held in _delegate. The implementation
 * therefore does not need to extend the POA skeleton class. An optional POA given at construction
 * replaces the skeleton's default POA. Each call reads the delegate field afresh, so a delegate
 * swapped in through the setter receives every later call.
 */
package com.quadetro.aris.cltech.server.corba.reportadapter;

import com.quadetro.aris.cltech.common.corba.webreportbase.AModelParams;

import org.omg.PortableServer.POA;

public class IReportClientPOATie extends IReportClientPOA
{

  /**
   * Target of every forwarded call; while it is null, each operation throws NullPointerException.
   */
  private IReportClientOperations _delegate;

  /**
   * Stays null with the one-argument constructor, which makes _default_POA fall back to the
   * superclass choice.
   */
  private POA _poa;
  public IReportClientPOATie(IReportClientOperations delegate)
  {
    _delegate = delegate;
  }
  public IReportClientPOATie(IReportClientOperations delegate, POA poa)
  {
    _delegate = delegate;
    _poa = poa;
  }
  public IReportClientOperations _delegate()
  {
    return _delegate;
  }
  public void _delegate(IReportClientOperations delegate)
  {
    _delegate = delegate;
  }
  public POA _default_POA()
  {
    if (_poa != null)
    {
      return _poa;
    }
    else
    {
      return super._default_POA();
    }
  }

  /**
   * No conversion, logging or checking happens in any override here; exceptions from the delegate
   * reach the caller unchanged.
   */
  @Override
  public String createReport (String serverAddress, String databaseName, String userName, String userPassword, String language, String[] report_function_path, String report_list_name, int report_format, String report_server_library_path_filename, int parnum, int call_thread)
  {
    return _delegate.createReport (serverAddress, databaseName, userName, userPassword, language, report_function_path, report_list_name, report_format, report_server_library_path_filename, parnum, call_thread);
  } // createReport

  @Override
  public AVBReportResult getCurrentResult ()
  {
    return _delegate.getCurrentResult ();
  } // getCurrentResult

  @Override
  public int getState ()
  {
    return _delegate.getState ();
  } // getState

  @Override
  public AVBReportResult executeReport (String models_guid_path, AModelParams report_parameter)
  {
    return _delegate.executeReport (models_guid_path, report_parameter);
  } // executeReport

  @Override
  public String continueScript (String user_response)
  {
    return _delegate.continueScript (user_response);
  } // continueScript

  @Override
  public AVBReportResult callDialogFunc (String function, long dialogID, int ControlId, int EventSelect)
  {
    return _delegate.callDialogFunc (function, dialogID, ControlId, EventSelect);
  } // callDialogFunc

  @Override
  public boolean cancelReport ()
  {
    return _delegate.cancelReport ();
  } // cancelReport

  @Override
  public void destroy ()
  {
    _delegate.destroy ();
  } // destroy

} // class IReportClientPOATie

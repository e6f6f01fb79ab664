/*
 * CORBA-facing IArisWebComponent implementation that delegates to the IArisWebComponentBI held by
 * AServant. It converts the returned component and any core ServerException into their CORBA
 * counterparts. Each operation is wrapped in _entering/_exiting calls tagged with the operation
 * name.
 */
package com.quadetro.aris.cltech.common.corba.web;

import com.quadetro.aris.cltech.common.corba.aris.IArisComponent;
import com.quadetro.aris.cltech.common.corba.aris.IArisComponentConvertor;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionConvertor;
import com.quadetro.aris.cltech.common.core.web.IArisWebComponentBI;
import com.quadetro.aris.common.cl.framework.IDelegate;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.corba.AServant;

public class IArisWebComponentServant extends AServant implements IArisWebComponentOperations
{
  public IArisWebComponentServant(IDelegate p_delegate)
  {
    super(p_delegate);
  }

  public IArisComponent getArisComponent (String p_sessionId) throws ServerException
  {
    ILogInfo logInfo = _entering ("getArisComponent");
    try
    {
      // The core result is converted to the CORBA IArisComponent type before being returned.
      return IArisComponentConvertor.convert(_delegate().getArisComponent(p_sessionId));
    }
    catch(com.quadetro.aris.cltech.common.core.ariscommon.ServerException e)
    {
      // The core ServerException is translated to the CORBA ServerException this method declares,
      // which the skeleton sends as an exception reply; other exceptions pass through unchanged.
      throw ServerExceptionConvertor.convert(e);
    }
    finally
    {
      _exiting (logInfo);
    }
  }

  public int getVersionNr()
  {
    ILogInfo logInfo = _entering ("getVersionNr");
    try
    {
      // The int is returned without conversion, and finally still calls _exiting if the delegate
      // throws.
      return _delegate().getVersionNr();
    }
    finally
    {
      _exiting (logInfo);
    }
  }

  public String _getInterface()
  {
    return "com.quadetro.aris.cltech.common.corba.web.IArisWebComponent";
  }

  private IArisWebComponentBI _delegate()
  {
    // The cast requires the constructor's IDelegate to implement IArisWebComponentBI; otherwise
    // each operation throws ClassCastException.
    return (IArisWebComponentBI) _getDelegate();
  }

}

/*
 * CORBA-facing IASNDescIterator implementation that hands each call to the IASNDescIteratorBI
 * delegate held by AServant. It converts core results to the CORBA VArchivingSequenceInfo types.
 * GetNextResult is bracketed by _entering/_exiting calls, while destroy destroys the delegate and
 * then deactivates this servant.
 */
package com.quadetro.aris.cltech.common.corba.versioningcommon;

import com.quadetro.aris.cltech.common.core.versioningcommon.IASNDescIteratorBI;
import com.quadetro.aris.common.cl.framework.IDelegate;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.corba.AServant;

public class IASNDescIteratorServant extends AServant implements IASNDescIteratorOperations
{
  public IASNDescIteratorServant (IDelegate p_delegate)
  {
    super (p_delegate);
  }

  public VArchivingSequenceInfo[] GetNextResult()
  {
    ILogInfo logInfo = _entering ("GetNextResult");
    try
    {
      // The finally block pairs _exiting with _entering even when the delegate or the conversion
      // throws.
      return VArchivingSequenceInfoConvertor.convert(_delegate().GetNextResult());
    }
    finally
    {
      _exiting (logInfo);
    }
  }

  public void destroy()
  {
    // If the delegate's destroy throws, _deactivate is not reached and the servant stays active.
    _delegate().destroy();
    _deactivate();
  }

  public String _getInterface()
  {
    return "com.quadetro.aris.cltech.common.corba.versioningcommon.IASNDescIterator";
  }

  private IASNDescIteratorBI _delegate()
  {
    // Unchecked cast: the IDelegate given to the constructor must be an IASNDescIteratorBI, or
    // every call fails with ClassCastException.
    return (IASNDescIteratorBI) _getDelegate();
  }
}

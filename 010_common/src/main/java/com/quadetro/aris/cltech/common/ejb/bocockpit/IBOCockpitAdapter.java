/*
 * Exposes the remote IBOCockpit stub through the core IBOCockpitBI interface. Every method wraps
 * one remote call in the same frame: _entering returns an ILogInfo, the call gets this adapter's
 * key as its first argument, core arguments and results pass through the bocockpit convertors, and
 * _exiting receives the ILogInfo in finally on every path. Remote ServerExceptions are converted
 * to the core ServerException, and RemoteExceptions are replaced by the exception
 * _createCLException builds.
 */
package com.quadetro.aris.cltech.common.ejb.bocockpit;

import com.quadetro.aris.cltech.common.core.bocockpit.IBOCockpitBI;
import com.quadetro.aris.cltech.common.ejb.ariscommon.ServerExceptionConvertor;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;

import java.rmi.RemoteException;

public class IBOCockpitAdapter extends AAdapter
    implements IBOCockpitBI
{

  public IBOCockpitAdapter(String sKey, IBOCockpit stub)
  {
    super(sKey, stub);
  }

  public String getVersion()
      throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException
  {
    ILogInfo theLob = _entering("getVersion");
    try
    {
      return _stub().getVersion(_getKey());
    }
    catch(com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException thExExcept)
    {
      throw ServerExceptionConvertor.convert(thExExcept);
    }
    catch(RemoteException thExExcept)
    {
      throw _createCLException(thExExcept);
    }
    finally
    {
      _exiting(theLob);
    }
  }

  public com.quadetro.aris.cltech.common.core.bocockpit.VBOCockpitResultRow[] getData(long idSheet, com.quadetro.aris.cltech.common.core.bocockpit.VBOCockpitRequest cockpitRequest)
      throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException
  {
    ILogInfo theLob = _entering("getData");
    try
    {
      // The request is converted to its ejb form before the remote call, and the returned row
      // array is converted back to core form after it, so callers never see ejb types.
      return VBOCockpitResultRowConvertor.convert(_stub().getData(_getKey(), idSheet, VBOCockpitRequestConvertor.convert(cockpitRequest)));
    }
    catch(com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException thExExcept)
    {
      throw ServerExceptionConvertor.convert(thExExcept);
    }
    catch(RemoteException thExExcept)
    {
      throw _createCLException(thExExcept);
    }
    finally
    {
      _exiting(theLob);
    }
  }

  public com.quadetro.aris.cltech.common.core.bocockpit.VBOSheetInfo[] getSheets(long idModel)
      throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException
  {
    ILogInfo theLob = _entering("getSheets");
    try
    {
      // Only the model id and the key travel to the server, and the returned sheet array is
      // converted to core form.
      return VBOSheetInfoConvertor.convert(_stub().getSheets(_getKey(), idModel));
    }
    catch(com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException thExExcept)
    {
      throw ServerExceptionConvertor.convert(thExExcept);
    }
    catch(RemoteException thExExcept)
    {
      throw _createCLException(thExExcept);
    }
    finally
    {
      _exiting(theLob);
    }
  }

  public int getVersionNr()
  {
    ILogInfo theLob = _entering("getVersionNr");
    try
    {
      // No ServerException is declared here, so only RemoteException is caught. Because this
      // method has no throws clause, whatever _createCLException returns must be unchecked.
      return _stub().getVersionNr(_getKey());
    }
    catch(RemoteException thExExcept)
    {
      throw _createCLException(thExExcept);
    }
    finally
    {
      _exiting(theLob);
    }
  }

  /**
   * The constructor hands an IBOCockpit to the superclass as the stub, and this cast relies on
   * that.
   */
  private IBOCockpit _stub()
  {
    return (IBOCockpit)_getStub();
  }
}

/*
 * Presents a remote IModelGenerationComp stub through the local IModelGenerationCompBI interface.
 * The constructor's key and stub are kept by AAdapter, and the key is always sent as the first
 * remote argument. The two create methods convert options and initial values to their remote
 * forms, call the stub, and wrap the returned StubHolder through IResultProgressConvertor. Every
 * call is bracketed by _entering and _exiting. A remote ServerException becomes the local
 * ServerException, and a RemoteException becomes whatever _createCLException builds.
 */
package com.quadetro.aris.cltech.common.ejb.modelgeneration;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.modelgeneration.IModelGenerationCompBI;
import com.quadetro.aris.cltech.common.core.modelgeneration.IResultProgressBI;
import com.quadetro.aris.cltech.common.ejb.ariscommon.ServerExceptionConvertor;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;

import java.rmi.RemoteException;

public class IModelGenerationCompAdapter
  extends AAdapter
  implements IModelGenerationCompBI
{
  public IModelGenerationCompAdapter(String key, IModelGenerationComp stub)
  {
    super(key, stub);
  }
  
  /**
   * The core parameter types share simple names with the remote types of this package, so they are
   * fully qualified to keep the two apart.
   */
  public IResultProgressBI createModel(long id, com.quadetro.aris.cltech.common.core.modelgeneration.VModelGenerationOptions options, com.quadetro.aris.cltech.common.core.modelgeneration.VModelInitialValues initialValues)
    throws ServerException
  {
    ILogInfo logInfo = _entering("createModel");
    try
    {
      // Arguments are converted before the remote call, and the result is converted after it
      // returns; a failure in either conversion still reaches the finally block.
      return IResultProgressConvertor.convert(_stub().createModel(
        _getKey(), 
        id, 
        VModelGenerationOptionsConvertor.convert(options), 
        VModelInitialValuesConvertor.convert(initialValues)));
    }
    catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e)
    {
      throw ServerExceptionConvertor.convert(e);
    }
    catch (RemoteException e)
    {
      // Transport failures are folded into the framework's exception, so callers never see
      // RemoteException.
      throw _createCLException(e);
    }
    finally
    {
      _exiting(logInfo);
    }
  }
  
  /**
   * This matches createModel except that it uses the extended options type and its convertor;
   * changes to error handling should be made in both methods.
   */
  public IResultProgressBI createModelEx(long id, com.quadetro.aris.cltech.common.core.modelgeneration.VModelGenerationOptionsEx options, com.quadetro.aris.cltech.common.core.modelgeneration.VModelInitialValues initialValues)
    throws ServerException
  {
    ILogInfo logInfo = _entering("createModelEx");
    try
    {
      return IResultProgressConvertor.convert(_stub().createModelEx(
        _getKey(), 
        id, 
        VModelGenerationOptionsExConvertor.convert(options), 
        VModelInitialValuesConvertor.convert(initialValues)));
    }
    catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e)
    {
      throw ServerExceptionConvertor.convert(e);
    }
    catch (RemoteException e)
    {
      throw _createCLException(e);
    }
    finally
    {
      _exiting(logInfo);
    }
  }
  
  /**
   * Only RemoteException is caught because no checked exception is declared, so the value from
   * _createCLException must be unchecked.
   */
  public int getVersionNr()
  {
    ILogInfo logInfo = _entering("getVersionNr");
    try
    {
      return _stub().getVersionNr(_getKey());
    }
    catch (RemoteException e)
    {
      throw _createCLException(e);
    }
    finally
    {
      _exiting(logInfo);
    }
  }
  
  /**
   * The cast holds because the constructor only accepts an IModelGenerationComp.
   */
  private IModelGenerationComp _stub()
  {
    return (IModelGenerationComp)_getStub();
  }
}

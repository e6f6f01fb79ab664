/*
 * Presents the remote variants component through the core IVariantsBI interface. Each method logs
 * entry, passes the stored key as the first remote argument, converts core arguments to their
 * remote counterparts and converts results back. Remote server exceptions are translated into the
 * core ServerVariantsException, and RemoteException becomes the exception built by
 * _createCLException. The logging exit runs in finally on every path, including failures.
 */
package com.quadetro.aris.cltech.common.ejb.variants;

import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.core.variants.IVariantsBI;
import com.quadetro.aris.cltech.common.core.variantstypes.SVariantInfo;
import com.quadetro.aris.cltech.common.core.variantstypes.ServerVariantsException;
import com.quadetro.aris.cltech.common.ejb.ariscommon.VSOIDConvertor;
import com.quadetro.aris.cltech.common.ejb.variantstypes.SVariantInfoConvertor;
import com.quadetro.aris.cltech.common.ejb.variantstypes.ServerVariantsExceptionConvertor;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;

import java.rmi.RemoteException;

public class IVariantsAdapter
  extends AAdapter
  implements IVariantsBI
{
  public IVariantsAdapter(String aKey, IVariants stub)
  {
    super(aKey, stub);
  }
  
  public SVariantInfo[] getVariants(long aSessionKey, int language, VSOID vsoid)
    throws ServerVariantsException
  {
    ILogInfo _logInfo = _entering("getVariants");
    try
    {
      // The remote SVariantInfo array is converted back before returning, so callers receive core
      // SVariantInfo values.
      return SVariantInfoConvertor.convert(_stub().getVariants(_getKey(), aSessionKey, language, VSOIDConvertor.convert(vsoid)));
    }
    catch (com.quadetro.aris.cltech.common.ejb.variantstypes.ServerVariantsException e)
    {
      throw ServerVariantsExceptionConvertor.convert(e);
    }
    catch (RemoteException e)
    {
      throw _createCLException(e);
    }
    finally
    {
      _exiting(_logInfo);
    }
  }
  
  public void removeVariant(long aSessionKey, int language, VSOID vsoid)
    throws ServerVariantsException
  {
    ILogInfo _logInfo = _entering("removeVariant");
    try
    {
      _stub().removeVariant(_getKey(), aSessionKey, language, VSOIDConvertor.convert(vsoid));
    }
    catch (com.quadetro.aris.cltech.common.ejb.variantstypes.ServerVariantsException e)
    {
      throw ServerVariantsExceptionConvertor.convert(e);
    }
    catch (RemoteException e)
    {
      throw _createCLException(e);
    }
    finally
    {
      _exiting(_logInfo);
    }
  }
  
  public void createVariants(long aSessionKey, int language, VSOID vsoid, VSOID[] variantIDs)
    throws ServerVariantsException
  {
    ILogInfo _logInfo = _entering("createVariants");
    try
    {
      // Both the base vsoid and every entry of variantIDs are converted to remote VSOID form
      // before the call.
      _stub().createVariants(_getKey(), aSessionKey, language, VSOIDConvertor.convert(vsoid), VSOIDConvertor.convert(variantIDs));
    }
    catch (com.quadetro.aris.cltech.common.ejb.variantstypes.ServerVariantsException e)
    {
      throw ServerVariantsExceptionConvertor.convert(e);
    }
    catch (RemoteException e)
    {
      throw _createCLException(e);
    }
    finally
    {
      _exiting(_logInfo);
    }
  }
  
  public int getVersionNr()
  {
    ILogInfo _logInfo = _entering("getVersionNr");
    try
    {
      return _stub().getVersionNr(_getKey());
    }
    catch (RemoteException e)
    {
      // getVersionNr declares no checked exceptions, so whatever _createCLException returns is
      // unchecked; the other methods' remote failures surface the same way.
      throw _createCLException(e);
    }
    finally
    {
      _exiting(_logInfo);
    }
  }
  
  /**
   * The cast relies on the stub handed to the constructor, which is typed IVariants.
   */
  private IVariants _stub()
  {
    return (IVariants)_getStub();
  }
}

/*
 * Adapter between the CORBA operation interface and a core business interface. Each operation
 * converts its CORBA arguments to core types, calls the delegate held by AServant, converts the
 * result back, and maps the core TransformationServiceException to the CORBA one. Every call is
 * bracketed by _entering with the operation's name and _exiting with the returned ILogInfo, the
 * latter in a finally block so it runs whether the delegate returns or throws.
 */
package com.quadetro.aris.cltech.common.corba.transformationservice;

import com.quadetro.aris.cltech.common.corba.baseservice.ValuePair;
import com.quadetro.aris.cltech.common.corba.baseservice.ValuePairConvertor;
import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer;
import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferConvertor;
import com.quadetro.aris.cltech.common.corba.mtcommon.VMTTransformationID;
import com.quadetro.aris.cltech.common.corba.mtcommon.VMTTransformationIDConvertor;
import com.quadetro.aris.cltech.common.core.transformationservice.ITransformationServiceBI;
import com.quadetro.aris.common.cl.framework.IDelegate;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.corba.AServant;

public class ITransformationServiceServant extends AServant
  implements ITransformationServiceOperations
{
  /**
   * Fully qualified name of the CORBA interface this servant serves.
   */
  public String _getInterface()
  {
    return "com.quadetro.aris.cltech.common.corba.transformationservice.ITransformationService";
  }

  public ITransformationServiceServant(IDelegate idelegate)
  {
    super(idelegate);
  }

  /**
   * Casts the delegate held by AServant; if it does not implement ITransformationServiceBI, every
   * operation fails with ClassCastException.
   */
  private ITransformationServiceBI _delegate()
  {
    return (ITransformationServiceBI)_getDelegate();
  }

  public boolean addReleasedTransformation(VMTTransformationID vmttransformationid, IFileTransfer filetransfer) throws TransformationServiceException
  {
    // The ILogInfo from _entering must reach _exiting, which the finally block guarantees even
    // when a conversion or the delegate throws.
    ILogInfo ilogInfo = _entering("addReleasedTransformation");
    boolean flag;
    try
    {
      // Arguments are converted before the delegate call: the id with VMTTransformationIDConvertor
      // and the file-transfer reference with IFileTransferConvertor.
      flag = _delegate().addReleasedTransformation(VMTTransformationIDConvertor.convert(vmttransformationid), IFileTransferConvertor.convert(filetransfer));
    }
    catch (com.quadetro.aris.cltech.common.core.transformationservice.TransformationServiceException importserviceexception)
    {
      // Only the core TransformationServiceException is caught; the convertor builds a fresh CORBA
      // exception, so the core exception's message does not reach the client. Unchecked exceptions
      // leave untranslated.
      throw TransformationServiceExceptionConvertor.convert(importserviceexception);
    }
    finally
    {
      _exiting(ilogInfo);
    }
    return flag;
  }

  public IFileTransfer getReleasedTransformation(VMTTransformationID vmttransformationid) throws TransformationServiceException
  {
    ILogInfo ilogInfo = _entering("getReleasedTransformation");
    IFileTransfer ifiletransfer;
    try
    {
      // The delegate's result is converted back to the CORBA IFileTransfer type before it is
      // returned.
      ifiletransfer = IFileTransferConvertor.convert(_delegate().getReleasedTransformation(VMTTransformationIDConvertor.convert(vmttransformationid)));
    }
    catch (com.quadetro.aris.cltech.common.core.transformationservice.TransformationServiceException importserviceexception)
    {
      throw TransformationServiceExceptionConvertor.convert(importserviceexception);
    }
    finally
    {
      _exiting(ilogInfo);
    }
    return ifiletransfer;
  }

  public IFileTransfer getAllReleasedTransformations(String s) throws TransformationServiceException
  {
    ILogInfo ilogInfo = _entering("getAllReleasedTransformations");
    IFileTransfer ifiletransfer;
    try
    {
      // The string argument passes to the delegate without conversion.
      ifiletransfer = IFileTransferConvertor.convert(_delegate().getAllReleasedTransformations(s));
    }
    catch (com.quadetro.aris.cltech.common.core.transformationservice.TransformationServiceException importserviceexception)
    {
      throw TransformationServiceExceptionConvertor.convert(importserviceexception);
    }
    finally
    {
      _exiting(ilogInfo);
    }
    return ifiletransfer;
  }

  public boolean removeReleasedTransformation(VMTTransformationID vmttransformationid) throws TransformationServiceException
  {
    ILogInfo ilogInfo = _entering("removeReleasedTransformation");
    boolean flag;
    try
    {
      flag = _delegate().removeReleasedTransformation(VMTTransformationIDConvertor.convert(vmttransformationid));
    }
    catch (com.quadetro.aris.cltech.common.core.transformationservice.TransformationServiceException importserviceexception)
    {
      throw TransformationServiceExceptionConvertor.convert(importserviceexception);
    }
    finally
    {
      _exiting(ilogInfo);
    }
    return flag;
  }

  public boolean removeReleasedTransformationCategory(String s) throws TransformationServiceException
  {
    ILogInfo ilogInfo = _entering("removeReleasedTransformationCategory");
    boolean flag;
    try
    {
      flag = _delegate().removeReleasedTransformationCategory(s);
    }
    catch (com.quadetro.aris.cltech.common.core.transformationservice.TransformationServiceException importserviceexception)
    {
      throw TransformationServiceExceptionConvertor.convert(importserviceexception);
    }
    finally
    {
      _exiting(ilogInfo);
    }
    return flag;
  }

  public IFileTransfer getFileTransfer(VMTTransformationID vmttransformationid) throws TransformationServiceException
  {
    ILogInfo ilogInfo = _entering("getFileTransfer");
    IFileTransfer ifiletransfer;
    try
    {
      ifiletransfer = IFileTransferConvertor.convert(_delegate().getFileTransfer(VMTTransformationIDConvertor.convert(vmttransformationid)));
    }
    catch (com.quadetro.aris.cltech.common.core.transformationservice.TransformationServiceException importserviceexception)
    {
      throw TransformationServiceExceptionConvertor.convert(importserviceexception);
    }
    finally
    {
      _exiting(ilogInfo);
    }
    return ifiletransfer;
  }

  public String[] getAllReleasedTransformationCategories() throws TransformationServiceException
  {
    ILogInfo ilogInfo = _entering("getAllReleasedTransformationCategories");
    String as[];
    // The String[] result is returned as is, with no convertor.
    try
    {
      as = _delegate().getAllReleasedTransformationCategories();
    }
    catch (com.quadetro.aris.cltech.common.core.transformationservice.TransformationServiceException importserviceexception)
    {
      throw TransformationServiceExceptionConvertor.convert(importserviceexception);
    }
    finally
    {
      _exiting(ilogInfo);
    }
    return as;
  }

  /**
   * isAlive, restart, shutdown, killServer and getState declare no user exception, so they have
   * only the finally block, and any exception from the delegate propagates unchanged.
   */
  public void isAlive()
  {
    ILogInfo ilogInfo = _entering("isAlive");
    try
    {
      _delegate().isAlive();
    }
    finally
    {
      _exiting(ilogInfo);
    }
  }

  public boolean restart()
  {
    ILogInfo ilogInfo = _entering("restart");
    boolean flag;
    try
    {
      // The boolean from the delegate is returned unchanged after _exiting runs.
      flag = _delegate().restart();
    }
    finally
    {
      _exiting(ilogInfo);
    }
    return flag;
  }

  public void shutdown()
  {
    ILogInfo ilogInfo = _entering("shutdown");
    try
    {
      _delegate().shutdown();
    }
    finally
    {
      _exiting(ilogInfo);
    }
  }

  public void killServer()
  {
    ILogInfo ilogInfo = _entering("killServer");
    try
    {
      _delegate().killServer();
    }
    finally
    {
      _exiting(ilogInfo);
    }
  }

  public ValuePair[] getState()
  {
    ILogInfo ilogInfo = _entering("getState");
    ValuePair avaluepair[];
    try
    {
      // The delegate's result is converted to ValuePair[] by ValuePairConvertor.
      avaluepair = ValuePairConvertor.convert(_delegate().getState());
    }
    finally
    {
      _exiting(ilogInfo);
    }
    return avaluepair;
  }
}

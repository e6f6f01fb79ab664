/*
 * Client-side adapter that turns calls on the IAttrMaintainBI business interface into remote calls
 * on an IAttrMaintain stub. Each method follows the same sequence: it opens a log entry with
 * _entering, converts core-package arguments to their ejb-package types, calls the stub with the
 * key held by AAdapter, converts the result back and closes the log entry in finally. Server
 * exceptions from the ejb package are rethrown as their core counterparts, and RemoteException is
 * wrapped through _createCLException. The stub and key are fixed at construction and shared by all
 * calls.
 */
package com.quadetro.aris.cltech.common.ejb.attrmaintain;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.core.attrmaintain.IAttrMaintainBI;
import com.quadetro.aris.cltech.common.core.attrmaintaintypes.IAttrMaintainProgressResultBI;
import com.quadetro.aris.cltech.common.core.attrmaintaintypes.PrefixInfoList_tHolder;
import com.quadetro.aris.cltech.common.core.attrmaintaintypes.SAttrDatabaseOptions;
import com.quadetro.aris.cltech.common.core.attrmaintaintypes.SAttributeOptions;
import com.quadetro.aris.cltech.common.core.attrmaintaintypes.SGroupOptions;
import com.quadetro.aris.cltech.common.core.attrmaintaintypes.SModelOptions;
import com.quadetro.aris.cltech.common.core.attrmaintaintypes.SObjectOptions;
import com.quadetro.aris.cltech.common.core.attrmaintaintypes.ServerAttrMaintainException;
import com.quadetro.aris.cltech.common.ejb.ariscommon.ServerExceptionConvertor;
import com.quadetro.aris.cltech.common.ejb.ariscommon.VSOIDConvertor;
import com.quadetro.aris.cltech.common.ejb.attrmaintaintypes.IAttrMaintainProgressResultConvertor;
import com.quadetro.aris.cltech.common.ejb.attrmaintaintypes.PrefixInfoList_tHolderConvertor;
import com.quadetro.aris.cltech.common.ejb.attrmaintaintypes.SAttrDatabaseOptionsConvertor;
import com.quadetro.aris.cltech.common.ejb.attrmaintaintypes.SAttributeOptionsConvertor;
import com.quadetro.aris.cltech.common.ejb.attrmaintaintypes.SGroupOptionsConvertor;
import com.quadetro.aris.cltech.common.ejb.attrmaintaintypes.SModelOptionsConvertor;
import com.quadetro.aris.cltech.common.ejb.attrmaintaintypes.SObjectOptionsConvertor;
import com.quadetro.aris.cltech.common.ejb.attrmaintaintypes.ServerAttrMaintainExceptionConvertor;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;

import java.rmi.RemoteException;

public class IAttrMaintainAdapter
  extends AAdapter
  implements IAttrMaintainBI
{
  /**
   * AAdapter stores the key, and it is prepended to every remote call made through this adapter.
   */
  public IAttrMaintainAdapter(String key, IAttrMaintain stub)
  {
    super(key, stub);
  }

  /**
   * prefixInfos is an in/out holder. Its value is sent converted and is then replaced with the server's
   * value, so prefixInfos must not be null.
   */
  public void getPrefixInfos(long flag, PrefixInfoList_tHolder prefixInfos)
    throws ServerAttrMaintainException
  {
    ILogInfo logInfo = _entering("getPrefixInfos");
    try {
      // Slot 0 of the returned RetvalHolder is cast to the ejb holder type and converted back.
      // Only its value is copied into the caller's holder, so the caller keeps the same holder
      // object. If slot 0 holds another type, a ClassCastException is raised.
      prefixInfos.value = PrefixInfoList_tHolderConvertor.convert((com.quadetro.aris.cltech.common.ejb.attrmaintaintypes.PrefixInfoList_tHolder)_stub().getPrefixInfos(_getKey(), flag, PrefixInfoList_tHolderConvertor.convert(prefixInfos)).getHolder(0)).value;
    }
    catch (com.quadetro.aris.cltech.common.ejb.attrmaintaintypes.ServerAttrMaintainException e) {
      // Converted to the core exception type this method declares, so callers never handle
      // ejb-package types.
      throw ServerAttrMaintainExceptionConvertor.convert(e);
    }
    catch (RemoteException e) {
      // Transport failures leave the method as the framework's wrapped exception rather than
      // RemoteException, which the business interface does not declare.
      throw _createCLException(e);
    }
    finally {
      // Runs on success and on every exception, so each _entering is matched by exactly one
      // _exiting.
      _exiting(logInfo);
    }
  }

  public IAttrMaintainProgressResultBI attrMaintainForDb(long flag, SAttrDatabaseOptions sAttrDatabaseOptions, SAttributeOptions sAttrOptions)
    throws ServerException
  {
    ILogInfo logInfo = _entering("attrMaintainForDb");
    try {
      // The returned StubHolder is wrapped as a progress result business object. Here only the
      // shared ServerException is translated, not ServerAttrMaintainException.
      return IAttrMaintainProgressResultConvertor.convert(_stub().attrMaintainForDb(_getKey(), flag, SAttrDatabaseOptionsConvertor.convert(sAttrDatabaseOptions), SAttributeOptionsConvertor.convert(sAttrOptions)));
    }
    catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e) {
      throw ServerExceptionConvertor.convert(e);
    }
    catch (RemoteException e) {
      throw _createCLException(e);
    }
    finally {
      _exiting(logInfo);
    }
  }

  public IAttrMaintainProgressResultBI attrMaintainForElements(long flag, VSOID[] oidsObjects, SAttributeOptions sAttrOptions)
    throws ServerException
  {
    ILogInfo logInfo = _entering("attrMaintainForElements");
    try {
      // VSOIDConvertor converts the object id array element by element before sending.
      return IAttrMaintainProgressResultConvertor.convert(_stub().attrMaintainForElements(_getKey(), flag, VSOIDConvertor.convert(oidsObjects), SAttributeOptionsConvertor.convert(sAttrOptions)));
    }
    catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e) {
      throw ServerExceptionConvertor.convert(e);
    }
    catch (RemoteException e) {
      throw _createCLException(e);
    }
    finally {
      _exiting(logInfo);
    }
  }

  public IAttrMaintainProgressResultBI attrMaintainForGroups(long flag, VSOID[] oidsGroups, SGroupOptions sGroupOptions, SAttributeOptions sAttrOptions)
    throws ServerException
  {
    ILogInfo logInfo = _entering("attrMaintainForGroups");
    try {
      // Same pattern as attrMaintainForElements, with the group options converted alongside the
      // attribute options.
      return IAttrMaintainProgressResultConvertor.convert(_stub().attrMaintainForGroups(_getKey(), flag, VSOIDConvertor.convert(oidsGroups), SGroupOptionsConvertor.convert(sGroupOptions), SAttributeOptionsConvertor.convert(sAttrOptions)));
    }
    catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e) {
      throw ServerExceptionConvertor.convert(e);
    }
    catch (RemoteException e) {
      throw _createCLException(e);
    }
    finally {
      _exiting(logInfo);
    }
  }

  public IAttrMaintainProgressResultBI attrMaintainForModels(long flag, VSOID[] oidsGroups, SModelOptions sModelOptions, SAttributeOptions sAttrOptions)
    throws ServerException
  {
    ILogInfo logInfo = _entering("attrMaintainForModels");
    try {
      // Same pattern, with the model options converted alongside the attribute options.
      return IAttrMaintainProgressResultConvertor.convert(_stub().attrMaintainForModels(_getKey(), flag, VSOIDConvertor.convert(oidsGroups), SModelOptionsConvertor.convert(sModelOptions), SAttributeOptionsConvertor.convert(sAttrOptions)));
    }
    catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e) {
      throw ServerExceptionConvertor.convert(e);
    }
    catch (RemoteException e) {
      throw _createCLException(e);
    }
    finally {
      _exiting(logInfo);
    }
  }

  public IAttrMaintainProgressResultBI attrMaintainForObjects(long flag, VSOID[] oidsGroups, SObjectOptions sObjectOptions, SAttributeOptions sAttrOptions)
    throws ServerException
  {
    ILogInfo logInfo = _entering("attrMaintainForObjects");
    try {
      // Same pattern, with the object options converted alongside the attribute options.
      return IAttrMaintainProgressResultConvertor.convert(_stub().attrMaintainForObjects(_getKey(), flag, VSOIDConvertor.convert(oidsGroups), SObjectOptionsConvertor.convert(sObjectOptions), SAttributeOptionsConvertor.convert(sAttrOptions)));
    }
    catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e) {
      throw ServerExceptionConvertor.convert(e);
    }
    catch (RemoteException e) {
      throw _createCLException(e);
    }
    finally {
      _exiting(logInfo);
    }
  }

  public int getVersionNr() {
    ILogInfo logInfo = _entering("getVersionNr");
    try {
      return _stub().getVersionNr(_getKey());
    }
    catch (RemoteException e) {
      // This method declares no checked exception, so the wrapper returned by _createCLException
      // is necessarily unchecked, and callers see it without a throws clause.
      throw _createCLException(e);
    }
    finally {
      _exiting(logInfo);
    }
  }

  private IAttrMaintain _stub() {
    // The cast holds because the constructor accepts only an IAttrMaintain stub.
    return (IAttrMaintain)_getStub();
  }
}

/*
 * Client-side implementation of IBOCubeBI that forwards each call to a remote IBOCube stub kept by
 * the AAdapter base class. Every method follows one pattern: open a log entry with _entering,
 * convert core arguments to ejb types, call the stub with the adapter's key from _getKey() as the
 * object key, convert the ejb result back to core types, and close the log entry in finally.
 * Remote ServerExceptions become the core ServerException and RemoteExceptions are wrapped by
 * _createCLException, so callers see no RMI types. IBOCubeConvertor creates instances when no
 * user-defined convertor is registered.
 */
package com.quadetro.aris.cltech.common.ejb.bocube;

import com.quadetro.aris.cltech.common.core.aris.IArisComponentBI;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.bocube.IBOCubeBI;
import com.quadetro.aris.cltech.common.core.bocube.IBORatioNodeTreeIteratorBI;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.cltech.common.ejb.aris.IArisComponentConvertor;
import com.quadetro.aris.cltech.common.ejb.ariscommon.ServerExceptionConvertor;
import com.quadetro.aris.cltech.common.ejb.webactionobject.VNodeIdConvertor;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;

import java.rmi.RemoteException;

public class IBOCubeAdapter extends AAdapter
  implements IBOCubeBI
{
  /**
   * key is the server-side object key sent as objKey on every stub call; both values go to
   * AAdapter, which hands them back through _getKey and _getStub.
   */
  public IBOCubeAdapter(String key, IBOCube stub)
  {
    super(key, stub);
  }

  /**
   * Casts the base class stub back to IBOCube; the constructor accepts only an IBOCube, so the
   * cast holds for adapters built through it.
   */
  private IBOCube _stub() {
    return (IBOCube) _getStub();
  }

  public IBORatioNodeTreeIteratorBI getIterRatioNodesForIDs(long oszKey, com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeID[] ids, boolean b, boolean b2)
          throws ServerException {
    // The log entry has to be closed on every path, which is why _exiting sits in finally and runs
    // after a return and after a thrown exception alike.
    ILogInfo logInfo = _entering("getIterRatioNodesForIDs");
    try {
      // b is forwarded as subTree and b2 as sortAscending; the returned StubHolder is wrapped by
      // IBORatioNodeTreeIteratorConvertor into an iterator object instead of being returned as
      // data.
      return IBORatioNodeTreeIteratorConvertor.convert(_stub().getIterRatioNodesForIDs(_getKey(), oszKey, VBORatioNodeIDConvertor.convert(ids), b, b2));

    }
    catch(com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e) {
      // The ejb ServerException is caught first and mapped to the core ServerException this method
      // declares; RemoteException is handled separately below.
      throw ServerExceptionConvertor.convert(e);
    } catch (RemoteException e) {
      // _createCLException turns the transport failure into an exception the caller need not
      // declare; getVersionNr throws it with no throws clause, so it is unchecked.
      throw _createCLException(e);
    } finally {
      _exiting(logInfo); 
    }


  }

  public IBORatioNodeTreeIteratorBI getIterRatioNodesForRanges(long oszKey, com.quadetro.aris.cltech.common.core.bocube.VRange[] ranges, boolean b)
          throws ServerException {
    ILogInfo logInfo = _entering("getIterRatioNodesForRanges");
    try {
      // b is the sortAscending flag here; range queries take no subTree flag.
      return IBORatioNodeTreeIteratorConvertor.convert(_stub().getIterRatioNodesForRanges(_getKey(), oszKey, VRangeConvertor.convert(ranges), b));
    }
    catch(com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e) {
      throw ServerExceptionConvertor.convert(e);
    } catch (RemoteException e) {
      throw _createCLException(e);
    } finally {
      _exiting(logInfo); 
    }

  }

  public com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeTree[] getRatioNodesForIDs(long oszKey, com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeID[] ids, boolean b, boolean b2)
          throws ServerException {
    ILogInfo logInfo = _entering("getRatioNodesForIDs");
    try {
      // Same flags as the iterator form, but the whole result comes back at once as an array of
      // trees.
      return VBORatioNodeTreeConvertor.convert(_stub().getRatioNodesForIDs(_getKey(), oszKey, VBORatioNodeIDConvertor.convert(ids), b, b2));
    }
    catch(com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e) {
      throw ServerExceptionConvertor.convert(e);
    } catch (RemoteException e) {
      throw _createCLException(e);
    } finally {
      _exiting(logInfo); 
    }

  }

  public com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeTree[] getRatioNodesForRanges(long oszKey, com.quadetro.aris.cltech.common.core.bocube.VRange[] ranges, boolean b)
          throws ServerException {
    ILogInfo logInfo = _entering("getRatioNodesForRanges");
    try {
      return VBORatioNodeTreeConvertor.convert(_stub().getRatioNodesForRanges(_getKey(), oszKey, VRangeConvertor.convert(ranges), b));
    }
    catch(com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e) {
      throw ServerExceptionConvertor.convert(e);
    } catch (RemoteException e) {
      throw _createCLException(e);
    } finally {
      _exiting(logInfo); 
    }

  }

  public com.quadetro.aris.cltech.common.core.bocube.VBOKPIDefinition[] getKPIDefinitions(long oszKey)
          throws ServerException {
    ILogInfo logInfo = _entering("getKPIDefinitions");
    try {
      // KPI definitions are read for the given oszKey only; the object key is always the adapter's
      // own.
      return VBOKPIDefinitionConvertor.convert(_stub().getKPIDefinitions(_getKey(), oszKey));
    }
    catch(com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e) {
      throw ServerExceptionConvertor.convert(e);
    } catch (RemoteException e) {
      throw _createCLException(e);
    } finally {
      _exiting(logInfo); 
    }

  }

  public com.quadetro.aris.cltech.common.core.bocube.VBOValueFormat[] getValueFormats(long oszKey)
          throws ServerException {
    ILogInfo logInfo = _entering("getValueFormats");
    try {
      return VBOValueFormatConvertor.convert(_stub().getValueFormats(_getKey(), oszKey));
    }
    catch(com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e) {
      throw ServerExceptionConvertor.convert(e);
    } catch (RemoteException e) {
      throw _createCLException(e);
    } finally {
      _exiting(logInfo); 
    }

  }

  public com.quadetro.aris.cltech.common.core.bocube.VBOValueFormatEx[] getValueFormatsEx(long oszKey)
          throws ServerException {
    ILogInfo logInfo = _entering("getValueFormatsEx");
    try {
      return VBOValueFormatExConvertor.convert(_stub().getValueFormatsEx(_getKey(), oszKey));
    }
    catch(com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e) {
      throw ServerExceptionConvertor.convert(e);
    } catch (RemoteException e) {
      throw _createCLException(e);
    } finally {
      _exiting(logInfo); 
    }

  }
  public VNodeId[] saveRatioNodeValues(long oszKey, com.quadetro.aris.cltech.common.core.bocube.VBORatioNode[] ratioNodeArray)
          throws ServerException {
    ILogInfo logInfo = _entering("saveRatioNodeValues");
    try {
      // Ratio nodes are converted to ejb form before sending, and the node ids the server returns
      // are converted back to core VNodeId.
      return VNodeIdConvertor.convert(_stub().saveRatioNodeValues(_getKey(), oszKey, VBORatioNodeConvertor.convert(ratioNodeArray)));
    }
    catch(com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e) {
      throw ServerExceptionConvertor.convert(e);
    } catch (RemoteException e) {
      throw _createCLException(e);
    } finally {
      _exiting(logInfo); 
    }

  }
  
  public com.quadetro.aris.cltech.common.core.bocube.VBOSheet[] getSheets(long oszKey)
          throws ServerException {
    ILogInfo logInfo = _entering("getSheets");
    try {
      return VBOSheetConvertor.convert(_stub().getSheets(_getKey(), oszKey));
    }
    catch(com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e) {
      throw ServerExceptionConvertor.convert(e);
    } catch (RemoteException e) {
      throw _createCLException(e);
    } finally {
      _exiting(logInfo); 
    }

  }
  
  public void syncSavePoints(long oszKey, VNodeId[] nodeids)
          throws ServerException {
    ILogInfo logInfo = _entering("syncSavePoints");
    try {
      // There is no result to convert; only the node ids go out, and errors still surface through
      // the same exception mapping.
      _stub().syncSavePoints(_getKey(), oszKey, VNodeIdConvertor.convert(nodeids));
    }
    catch(com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e) {
      throw ServerExceptionConvertor.convert(e);
    } catch (RemoteException e) {
      throw _createCLException(e);
    } finally {
      _exiting(logInfo); 
    }

  }
  
  public com.quadetro.aris.cltech.common.core.bocube.VBOSheetSyncState[] getSyncStates(long oszKey)
          throws ServerException {
    ILogInfo logInfo = _entering("getSyncStates");
    try {
      return VBOSheetSyncStateConvertor.convert(_stub().getSyncStates(_getKey(), oszKey));
    }
    catch(com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e) {
      throw ServerExceptionConvertor.convert(e);
    } catch (RemoteException e) {
      throw _createCLException(e);
    } finally {
      _exiting(logInfo); 
    }

  }
  
  public void setSyncState(long oszKey, VNodeId nodeid, boolean state)
          throws ServerException {
    ILogInfo logInfo = _entering("setSyncState");
    try {
      // A single VNodeId is converted here, so the single-object overload of VNodeIdConvertor is
      // used.
      _stub().setSyncState(_getKey(), oszKey, VNodeIdConvertor.convert(nodeid), state);
    }
    catch(com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e) {
      throw ServerExceptionConvertor.convert(e);
    } catch (RemoteException e) {
      throw _createCLException(e);
    } finally {
      _exiting(logInfo); 
    }

  }
  
  public IArisComponentBI getArisComponent(String sArisCompName)
          throws ServerException {
    ILogInfo logInfo = _entering("getArisComponent");
    try {
      // Unlike the cube methods this call takes no oszKey; the returned component is converted
      // through IArisComponentConvertor.
      return IArisComponentConvertor.convert(_stub().getArisComponent(_getKey(), sArisCompName));
    }
    catch(com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e) {
      throw ServerExceptionConvertor.convert(e);
    } catch (RemoteException e) {
      throw _createCLException(e);
    } finally {
      _exiting(logInfo); 
    }

  }

  public int getVersionNr() {
    ILogInfo logInfo = _entering("getVersionNr");
    try {
      // Only RemoteException is caught and wrapped here; this method declares no ServerException.
      return _stub().getVersionNr(_getKey());
    }
    catch (RemoteException e) {
      throw _createCLException(e);
    } finally {
      _exiting(logInfo);
    }

  }
}

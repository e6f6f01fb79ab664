/*
 * Exposes a remote IMasterData reference as IMasterDataBI. Each of the three queries passes its
 * arguments to the stub and converts the returned CORBA VNodeId array to core VNodeIds. CORBA
 * failures are mapped onto framework exceptions. All three methods share the same shape, bracketed
 * by _entering and _exiting, and differ only in the stub call and the name given to _entering.
 */
package com.quadetro.aris.cltech.common.corba.georchestration;

import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdConvertor;
import com.quadetro.aris.cltech.common.core.georchestration.IMasterDataBI;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.common.cl.framework.BadOperationException;
import com.quadetro.aris.common.cl.framework.BadParamException;
import com.quadetro.aris.common.cl.framework.CLException;
import com.quadetro.aris.common.cl.framework.CommException;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.NoResponseException;
import com.quadetro.aris.common.cl.framework.ObjectNotExistException;
import com.quadetro.aris.common.cl.framework.RemoteException;
import com.quadetro.aris.common.cl.framework.TransientException;
import com.quadetro.aris.common.cl.framework.UnknownException;
import com.quadetro.aris.common.cl.framework.corba.AAdapter;

public class IMasterDataAdapter extends AAdapter implements IMasterDataBI {

  public IMasterDataAdapter(IMasterData stub) {
    super (stub);
  }

  /**
   * Casts the reference stored by the base constructor, which here accepts only an IMasterData, so
   * the cast holds.
   */
  private IMasterData _stub() {
    return (IMasterData)_getStub();
  }

  public VNodeId[] getScreens(long id) throws com.quadetro.aris.cltech.common.core.georchestration.AGEException {
    // The method name goes to _entering, and its token is passed to _exiting in finally on every
    // path, including thrown exceptions.
    ILogInfo _meth = _entering("getScreens");
    try {
      com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId[]  _ret = _stub().getScreens(id);
      return VNodeIdConvertor.convert(_ret);
    } 
    catch (com.quadetro.aris.cltech.common.corba.georchestration.AGEException e) {
      throw AGEExceptionConvertor.convert(e);
    } 
    catch (org.omg.CORBA.OBJECT_NOT_EXIST ex) {
      throw new ObjectNotExistException(ex);
    } 
    catch (org.omg.CORBA.TRANSIENT ex) {
      throw new TransientException(ex);
    } 
    catch (org.omg.CORBA.COMM_FAILURE ex) {
      throw new CommException(ex);
    } 
    catch (org.omg.CORBA.NO_RESPONSE ex) {
      throw new NoResponseException(ex);
    } 
    catch (org.omg.CORBA.BAD_OPERATION ex) {
      throw new BadOperationException(ex);
    } 
    catch (org.omg.CORBA.BAD_PARAM ex) {
      throw new BadParamException(ex);
    } 
    catch (org.omg.CORBA.SystemException ex) {
      throw new RemoteException(ex);
    } 
    catch (CLException ex) {
      throw ex;
    } 
    catch (Exception ex) {
      throw new UnknownException(ex);
    } 
    finally {
      // Runs after the result has been converted or the exception mapped, so both steps fall
      // inside the _entering and _exiting bracket.
      _exiting(_meth);
    } 
  }

  public VNodeId[] getDataObjects(long id) throws com.quadetro.aris.cltech.common.core.georchestration.AGEException {
    ILogInfo _meth = _entering("getDataObjects");
    try {
      // Same pattern as getScreens; only the stub operation and the name given to _entering
      // differ.
      com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId[]  _ret = _stub().getDataObjects(id);
      return VNodeIdConvertor.convert(_ret);
    } 
    catch (com.quadetro.aris.cltech.common.corba.georchestration.AGEException e) {
      throw AGEExceptionConvertor.convert(e);
    } 
    catch (org.omg.CORBA.OBJECT_NOT_EXIST ex) {
      throw new ObjectNotExistException(ex);
    } 
    catch (org.omg.CORBA.TRANSIENT ex) {
      throw new TransientException(ex);
    } 
    catch (org.omg.CORBA.COMM_FAILURE ex) {
      throw new CommException(ex);
    } 
    catch (org.omg.CORBA.NO_RESPONSE ex) {
      throw new NoResponseException(ex);
    } 
    catch (org.omg.CORBA.BAD_OPERATION ex) {
      throw new BadOperationException(ex);
    } 
    catch (org.omg.CORBA.BAD_PARAM ex) {
      throw new BadParamException(ex);
    } 
    catch (org.omg.CORBA.SystemException ex) {
      throw new RemoteException(ex);
    } 
    catch (CLException ex) {
      throw ex;
    } 
    catch (Exception ex) {
      throw new UnknownException(ex);
    } 
    finally {
      _exiting(_meth);
    } 
  }

  public VNodeId[] getAutomationObjects(long id, int type) throws com.quadetro.aris.cltech.common.core.georchestration.AGEException {
    ILogInfo _meth = _entering("getAutomationObjects");
    try {
      // Both id and type go to the stub unchanged; no range check is made on this side.
      com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId[]  _ret = _stub().getAutomationObjects(id, type);
      return VNodeIdConvertor.convert(_ret);
    } 
    catch (com.quadetro.aris.cltech.common.corba.georchestration.AGEException e) {
      throw AGEExceptionConvertor.convert(e);
    } 
    catch (org.omg.CORBA.OBJECT_NOT_EXIST ex) {
      throw new ObjectNotExistException(ex);
    } 
    catch (org.omg.CORBA.TRANSIENT ex) {
      throw new TransientException(ex);
    } 
    catch (org.omg.CORBA.COMM_FAILURE ex) {
      throw new CommException(ex);
    } 
    catch (org.omg.CORBA.NO_RESPONSE ex) {
      throw new NoResponseException(ex);
    } 
    catch (org.omg.CORBA.BAD_OPERATION ex) {
      throw new BadOperationException(ex);
    } 
    catch (org.omg.CORBA.BAD_PARAM ex) {
      throw new BadParamException(ex);
    } 
    catch (org.omg.CORBA.SystemException ex) {
      throw new RemoteException(ex);
    } 
    catch (CLException ex) {
      throw ex;
    } 
    catch (Exception ex) {
      throw new UnknownException(ex);
    } 
    finally {
      _exiting(_meth);
    } 
  }

}

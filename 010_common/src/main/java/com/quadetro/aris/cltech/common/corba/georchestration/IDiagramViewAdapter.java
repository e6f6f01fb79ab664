/*
 * Exposes a remote IDiagramView reference through the IDiagramViewBI interface. Each call goes to
 * the CORBA stub, and the returned CORBA VGUID array is converted to core VGUIDs. CORBA failures
 * are mapped onto framework exception types. The stub lives in the AAdapter base and is cast back
 * on every call, and each call is bracketed by _entering and _exiting.
 */
package com.quadetro.aris.cltech.common.corba.georchestration;

import com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDConvertor;
import com.quadetro.aris.cltech.common.core.ariscommon.VGUID;
import com.quadetro.aris.cltech.common.core.georchestration.IDiagramViewBI;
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

public class IDiagramViewAdapter extends AAdapter implements IDiagramViewBI {

  public IDiagramViewAdapter(IDiagramView stub) {
    super (stub);
  }

  /**
   * Casts the reference stored by the base constructor; the cast holds because that constructor
   * here accepts only an IDiagramView.
   */
  private IDiagramView _stub() {
    return (IDiagramView)_getStub();
  }

  public VGUID[] getModelsFromExtGuids(long mdlType, String[] extGuids) throws com.quadetro.aris.cltech.common.core.georchestration.AGEException {
    // The token from _entering reaches _exiting in the finally block, so the pair runs both on a
    // normal return and on every exception path.
    ILogInfo _meth = _entering("getModelsFromExtGuids");
    try {
      com.quadetro.aris.cltech.common.corba.ariscommon.VGUID[]  _ret = _stub().getModelsFromExtGuids(mdlType, extGuids);
      return VGUIDConvertor.convert(_ret);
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

/*
 * Bridges the core IProcessControlBI interface onto a CORBA IProcessControl stub. Each business
 * method converts its core-side arguments to their CORBA counterparts, makes the remote call
 * through _stub(), and converts the CORBA result back. All four methods share one error mapping:
 * the CORBA AGEException becomes the core AGEException, specific CORBA system exceptions become
 * matching framework exceptions, and anything else becomes UnknownException. Each call is
 * bracketed by _entering and _exiting, with _exiting in a finally block so it runs whether the
 * call returns or throws.
 */
package com.quadetro.aris.cltech.common.corba.georchestration;

import com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDConvertor;
import com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDConvertor;
import com.quadetro.aris.cltech.common.core.ariscommon.VGUID;
import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.core.georchestration.IProcessControlBI;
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

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.COMM_FAILURE;
import org.omg.CORBA.NO_RESPONSE;
import org.omg.CORBA.OBJECT_NOT_EXIST;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.TRANSIENT;

/**
 * Holds no state of its own; the stub is handed to the AAdapter superclass and read back on each
 * call.
 */
public class IProcessControlAdapter
    extends AAdapter
    implements IProcessControlBI
{
  public IProcessControlAdapter( IProcessControl stub )
  {
    super( stub );
  }

  /**
   * Converts model and modelLocation with the ariscommon convertors before the remote call and
   * maps the returned CORBA VDeployResult to its core type; userSession and targetModelId pass
   * through unchanged as longs.
   */
  public com.quadetro.aris.cltech.common.core.georchestration.VDeployResult deploy( long userSession, long targetModelId, VGUID model, VSOID modelLocation )
      throws com.quadetro.aris.cltech.common.core.georchestration.AGEException
  {
    ILogInfo logInfo = _entering( "deploy" );
    try {
      return VDeployResultConvertor.convert( _stub().deploy( userSession, targetModelId, VGUIDConvertor.convert( model ), VSOIDConvertor.convert( modelLocation ) ) );
    }
    catch (com.quadetro.aris.cltech.common.corba.georchestration.AGEException ex) {
      // The CORBA AGEException is a different type from the core AGEException the method declares,
      // so it is converted rather than rethrown.
      throw AGEExceptionConvertor.convert( ex );
    }
    catch (OBJECT_NOT_EXIST ex) {
      // Catch order matters: Java requires subclasses such as OBJECT_NOT_EXIST to be caught before
      // SystemException, and an exception thrown from one of these clauses leaves the try
      // statement without reaching the later CLException or Exception clauses.
      throw new ObjectNotExistException(ex);
    }
    catch (TRANSIENT ex) {
      throw new TransientException(ex);
    }
    catch (COMM_FAILURE ex) {
      throw new CommException(ex);
    }
    catch (NO_RESPONSE ex) {
      throw new NoResponseException(ex);
    }
    catch (BAD_OPERATION ex) {
      throw new BadOperationException(ex);
    }
    catch (BAD_PARAM ex) {
      throw new BadParamException(ex);
    }
    catch (SystemException ex) {
      // Catches every CORBA system exception not matched above and wraps it as RemoteException.
      throw new RemoteException(ex);
    }
    catch (CLException ex) {
      // A CLException raised inside the try block is rethrown unchanged so that the Exception
      // clause below does not wrap it in UnknownException.
      throw ex;
    }
    catch (Exception ex) {
      throw new UnknownException(ex);
    }
    finally {
      // Runs on every exit path, including after a catch clause has thrown, so each _entering is
      // matched by exactly one _exiting.
      _exiting(logInfo);
    }
  }
  
  /**
   * Uses the same conversions and error mapping as deploy; only the remote operation differs.
   */
  public com.quadetro.aris.cltech.common.core.georchestration.VDeployResult deploySimulation( long userSession, long targetModelId, VGUID model, VSOID modelLocation )
      throws com.quadetro.aris.cltech.common.core.georchestration.AGEException
  {
    ILogInfo logInfo = _entering( "deploySimulation" );
    try {
      return VDeployResultConvertor.convert( _stub().deploySimulation( userSession, targetModelId, VGUIDConvertor.convert( model ), VSOIDConvertor.convert( modelLocation ) ) );
    }
    catch (com.quadetro.aris.cltech.common.corba.georchestration.AGEException ex) {
      throw AGEExceptionConvertor.convert( ex );
    }
    catch (OBJECT_NOT_EXIST ex) {
      throw new ObjectNotExistException(ex);
    }
    catch (TRANSIENT ex) {
      throw new TransientException(ex);
    }
    catch (COMM_FAILURE ex) {
      throw new CommException(ex);
    }
    catch (NO_RESPONSE ex) {
      throw new NoResponseException(ex);
    }
    catch (BAD_OPERATION ex) {
      throw new BadOperationException(ex);
    }
    catch (BAD_PARAM ex) {
      throw new BadParamException(ex);
    }
    catch (SystemException ex) {
      throw new RemoteException(ex);
    }
    catch (CLException ex) {
      throw ex;
    }
    catch (Exception ex) {
      throw new UnknownException(ex);
    }
    finally {
      _exiting(logInfo);
    }
  }

  public com.quadetro.aris.cltech.common.core.georchestration.VDeployResult redeployOrgCharts( long serverSessionId, String[] orgCharts )
    throws com.quadetro.aris.cltech.common.core.georchestration.AGEException
  {
    ILogInfo logInfo = _entering( "redeployOrgCharts" );
    try{
      // The String array goes to the stub as is, because the CORBA operation takes the same Java
      // type; only the result needs conversion.
      return VDeployResultConvertor.convert(
        _stub().redeployOrgCharts( serverSessionId, orgCharts ) );
    }catch(com.quadetro.aris.cltech.common.corba.georchestration.AGEException ex){
      throw AGEExceptionConvertor.convert(ex);
    }catch(OBJECT_NOT_EXIST ex){
      throw new ObjectNotExistException(ex);
    }catch(TRANSIENT ex){
      throw new TransientException(ex);
    }catch(COMM_FAILURE ex){
      throw new CommException(ex);
    }catch(NO_RESPONSE ex){
      throw new NoResponseException(ex);
    }catch(BAD_OPERATION ex){
      throw new BadOperationException(ex);
    }catch(BAD_PARAM ex){
      throw new BadParamException(ex);
    }catch(SystemException ex){
      throw new RemoteException(ex);
    }catch(CLException ex){
      throw ex;
    }catch(Exception ex){
      throw new UnknownException(ex);
    }finally{
      _exiting( logInfo );
    }
  }


  public com.quadetro.aris.cltech.common.core.georchestration.VSimulateCheckResultEntry[] checkForMissingSimulationData( long serverSessionId, VGUID model, VSOID modelLocation )
      throws com.quadetro.aris.cltech.common.core.georchestration.AGEException
  {
    ILogInfo logInfo = _entering( "checkForMissingSimulationData" );
    try{
      // Converts the CORBA result array with VSimulateCheckResultEntryConvertor; the arguments go
      // through the same VGUID and VSOID convertors as in deploy.
      return VSimulateCheckResultEntryConvertor.convert(
        _stub().checkForMissingSimulationData( serverSessionId, VGUIDConvertor.convert( model ), VSOIDConvertor.convert( modelLocation ) ));
    }catch(com.quadetro.aris.cltech.common.corba.georchestration.AGEException ex){
      throw AGEExceptionConvertor.convert(ex);
    }catch(OBJECT_NOT_EXIST ex){
      throw new ObjectNotExistException(ex);
    }catch(TRANSIENT ex){
      throw new TransientException(ex);
    }catch(COMM_FAILURE ex){
      throw new CommException(ex);
    }catch(NO_RESPONSE ex){
      throw new NoResponseException(ex);
    }catch(BAD_OPERATION ex){
      throw new BadOperationException(ex);
    }catch(BAD_PARAM ex){
      throw new BadParamException(ex);
    }catch(SystemException ex){
      throw new RemoteException(ex);
    }catch(CLException ex){
      throw ex;
    }catch(Exception ex){
      throw new UnknownException(ex);
    }finally{
      _exiting(logInfo);
    }
  }
  
  /**
   * Every remote call reads the stub through this cast; the constructor is the only place this
   * class hands a stub to its superclass, and that stub is an IProcessControl.
   */
  private IProcessControl _stub()
  {
    return (IProcessControl)_getStub();
  }
  
}

/*
 * Exposes a remote IBOAnalysis object through the core IBOAnalysisBI interface, so callers work
 * with core value types and framework exceptions instead of CORBA ones. Every method follows one
 * pattern: _entering opens a log record, the arguments are converted to CORBA form, the stub from
 * _stub() is called, the result is converted back, and _exiting closes the record in a finally
 * block. The CORBA ServerException becomes the core ServerException, and the listed CORBA system
 * exceptions become matching framework exceptions. Other system exceptions become RemoteException,
 * CLExceptions pass through unchanged, and anything else becomes UnknownException.
 */
package com.quadetro.aris.cltech.common.corba.boanalysis;

import com.quadetro.aris.cltech.common.corba.aris.IArisComponentConvertor;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionConvertor;
import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdConvertor;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;

public class IBOAnalysisAdapter extends com.quadetro.aris.common.cl.framework.corba.AAdapter implements com.quadetro.aris.cltech.common.core.boanalysis.IBOAnalysisBI {
/**
 * Hands the stub to the AAdapter constructor. Every method below gets its stub through _stub(),
 * which casts what _getStub() returns.
 */
public IBOAnalysisAdapter(IBOAnalysis stub) {
    super(stub);
}

/**
 * Fetches one template. The kind goes to the server unchanged, the core VNodeId is converted to
 * its CORBA form, and the returned CORBA template is converted to the core VBOAnalysisTemplate.
 */
public com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisTemplate getTemplate(long kind, VNodeId id) throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException {
    // The handle returned here must reach _exiting in the finally block. Keeping the pair in
    // try/finally means every exit path, normal or exceptional, closes what _entering opened.
    com.quadetro.aris.common.cl.framework.ILogInfo logInfo = _entering("getTemplate");

    try {
      // The argument is converted inside the try, so an exception from a convertor goes through
      // the same catch chain as one from the remote call. In that case the server is never
      // contacted.
      return VBOAnalysisTemplateConvertor.convert(_stub().getTemplate(kind, VNodeIdConvertor.convert(id)));
    }
    catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
      // A ServerException raised by the server arrives as the CORBA-generated type. It is
      // converted to the core ServerException, which is the only exception this method declares.
      throw ServerExceptionConvertor.convert(ex);
    }
    catch (org.omg.CORBA.OBJECT_NOT_EXIST ex) {
      // These CORBA exceptions are subclasses of org.omg.CORBA.SystemException, so they must be
      // caught before it. Java rejects a subclass catch placed after its superclass, and this
      // order is what lets each one map to its own framework type.
      throw new com.quadetro.aris.common.cl.framework.ObjectNotExistException(ex);
    }
    catch (org.omg.CORBA.TRANSIENT ex) {
      throw new com.quadetro.aris.common.cl.framework.TransientException(ex);
    }
    catch (org.omg.CORBA.COMM_FAILURE ex) {
      throw new com.quadetro.aris.common.cl.framework.CommException(ex);
    }
    catch (org.omg.CORBA.NO_RESPONSE ex) {
      throw new com.quadetro.aris.common.cl.framework.NoResponseException(ex);
    }
    catch (org.omg.CORBA.BAD_OPERATION ex) {
      throw new com.quadetro.aris.common.cl.framework.BadOperationException(ex);
    }
    catch (org.omg.CORBA.BAD_PARAM ex) {
      throw new com.quadetro.aris.common.cl.framework.BadParamException(ex);
    }
    catch (org.omg.CORBA.SystemException ex) {
      // Any CORBA system exception not matched by the clauses above is reported as a generic
      // RemoteException.
      throw new com.quadetro.aris.common.cl.framework.RemoteException(ex);
    }
    catch (com.quadetro.aris.common.cl.framework.CLException ex) {
      // A CLException thrown inside the try, for example by a convertor, is rethrown unchanged so
      // the Exception clause below does not wrap it. Exceptions thrown from the sibling catch
      // blocks above are never caught again by this clause.
      throw ex;
    }
    catch (Exception ex) {
      // Anything else from the conversions or the call is wrapped as UnknownException, with the
      // original as its cause. This includes a ClassCastException from the cast in _stub().
      throw new com.quadetro.aris.common.cl.framework.UnknownException(ex);
    }
    finally {
      // Runs on success and on every exception path, including when a catch block above throws.
      _exiting(logInfo);
    }
}

/**
 * Asks the server to create an instance from a kind, a user id and three id arrays. The single id
 * and each array are converted to CORBA form, and the created CORBA instance is converted back to
 * a core VBOAnalysisInstance.
 */
public com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisInstance creatInstance(long kind, VNodeId userId, VNodeId[] databaseIds, VNodeId[] originIds, VNodeId[] objectIds) throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException {
    com.quadetro.aris.common.cl.framework.ILogInfo logInfo = _entering("creatInstance");

    try {
      // Java evaluates these four conversions left to right before the call. If any of them
      // throws, the server is never contacted and the exception goes through the catch chain
      // below.
      return VBOAnalysisInstanceConvertor.convert(_stub().creatInstance(kind, VNodeIdConvertor.convert(userId), VNodeIdConvertor.convert(databaseIds), VNodeIdConvertor.convert(originIds), VNodeIdConvertor.convert(objectIds)));
    }
    catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
      throw ServerExceptionConvertor.convert(ex);
    }
    catch (org.omg.CORBA.OBJECT_NOT_EXIST ex) {
      throw new com.quadetro.aris.common.cl.framework.ObjectNotExistException(ex);
    }
    catch (org.omg.CORBA.TRANSIENT ex) {
      throw new com.quadetro.aris.common.cl.framework.TransientException(ex);
    }
    catch (org.omg.CORBA.COMM_FAILURE ex) {
      throw new com.quadetro.aris.common.cl.framework.CommException(ex);
    }
    catch (org.omg.CORBA.NO_RESPONSE ex) {
      throw new com.quadetro.aris.common.cl.framework.NoResponseException(ex);
    }
    catch (org.omg.CORBA.BAD_OPERATION ex) {
      throw new com.quadetro.aris.common.cl.framework.BadOperationException(ex);
    }
    catch (org.omg.CORBA.BAD_PARAM ex) {
      throw new com.quadetro.aris.common.cl.framework.BadParamException(ex);
    }
    catch (org.omg.CORBA.SystemException ex) {
      throw new com.quadetro.aris.common.cl.framework.RemoteException(ex);
    }
    catch (com.quadetro.aris.common.cl.framework.CLException ex) {
      throw ex;
    }
    catch (Exception ex) {
      throw new com.quadetro.aris.common.cl.framework.UnknownException(ex);
    }
    finally {
      _exiting(logInfo);
    }
}

/**
 * Same flow as getTemplate, but the result is the VBOAnalysisInstance found by kind and id,
 * converted to core form.
 */
public com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisInstance getInstance(long kind, VNodeId id) throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException {
    com.quadetro.aris.common.cl.framework.ILogInfo logInfo = _entering("getInstance");

    try {
      return VBOAnalysisInstanceConvertor.convert(_stub().getInstance(kind, VNodeIdConvertor.convert(id)));
    }
    catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
      throw ServerExceptionConvertor.convert(ex);
    }
    catch (org.omg.CORBA.OBJECT_NOT_EXIST ex) {
      throw new com.quadetro.aris.common.cl.framework.ObjectNotExistException(ex);
    }
    catch (org.omg.CORBA.TRANSIENT ex) {
      throw new com.quadetro.aris.common.cl.framework.TransientException(ex);
    }
    catch (org.omg.CORBA.COMM_FAILURE ex) {
      throw new com.quadetro.aris.common.cl.framework.CommException(ex);
    }
    catch (org.omg.CORBA.NO_RESPONSE ex) {
      throw new com.quadetro.aris.common.cl.framework.NoResponseException(ex);
    }
    catch (org.omg.CORBA.BAD_OPERATION ex) {
      throw new com.quadetro.aris.common.cl.framework.BadOperationException(ex);
    }
    catch (org.omg.CORBA.BAD_PARAM ex) {
      throw new com.quadetro.aris.common.cl.framework.BadParamException(ex);
    }
    catch (org.omg.CORBA.SystemException ex) {
      throw new com.quadetro.aris.common.cl.framework.RemoteException(ex);
    }
    catch (com.quadetro.aris.common.cl.framework.CLException ex) {
      throw ex;
    }
    catch (Exception ex) {
      throw new com.quadetro.aris.common.cl.framework.UnknownException(ex);
    }
    finally {
      _exiting(logInfo);
    }
}

/**
 * Returns the instances of a kind. The whole CORBA array is converted by the array overload of
 * VBOAnalysisInstanceConvertor.
 */
public com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisInstance[] getAllInstances(long kind) throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException {
    com.quadetro.aris.common.cl.framework.ILogInfo logInfo = _entering("getAllInstances");

    try {
      return VBOAnalysisInstanceConvertor.convert(_stub().getAllInstances(kind));
    }
    catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
      throw ServerExceptionConvertor.convert(ex);
    }
    catch (org.omg.CORBA.OBJECT_NOT_EXIST ex) {
      throw new com.quadetro.aris.common.cl.framework.ObjectNotExistException(ex);
    }
    catch (org.omg.CORBA.TRANSIENT ex) {
      throw new com.quadetro.aris.common.cl.framework.TransientException(ex);
    }
    catch (org.omg.CORBA.COMM_FAILURE ex) {
      throw new com.quadetro.aris.common.cl.framework.CommException(ex);
    }
    catch (org.omg.CORBA.NO_RESPONSE ex) {
      throw new com.quadetro.aris.common.cl.framework.NoResponseException(ex);
    }
    catch (org.omg.CORBA.BAD_OPERATION ex) {
      throw new com.quadetro.aris.common.cl.framework.BadOperationException(ex);
    }
    catch (org.omg.CORBA.BAD_PARAM ex) {
      throw new com.quadetro.aris.common.cl.framework.BadParamException(ex);
    }
    catch (org.omg.CORBA.SystemException ex) {
      throw new com.quadetro.aris.common.cl.framework.RemoteException(ex);
    }
    catch (com.quadetro.aris.common.cl.framework.CLException ex) {
      throw ex;
    }
    catch (Exception ex) {
      throw new com.quadetro.aris.common.cl.framework.UnknownException(ex);
    }
    finally {
      _exiting(logInfo);
    }
}

/**
 * Unlike getAllInstances, this returns VBOAnalysisInstanceInfo values rather than full instances,
 * converted by their own array convertor.
 */
public com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisInstanceInfo[] getInstances(long kind) throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException {
    com.quadetro.aris.common.cl.framework.ILogInfo logInfo = _entering("getInstances");

    try {
      return VBOAnalysisInstanceInfoConvertor.convert(_stub().getInstances(kind));
    }
    catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
      throw ServerExceptionConvertor.convert(ex);
    }
    catch (org.omg.CORBA.OBJECT_NOT_EXIST ex) {
      throw new com.quadetro.aris.common.cl.framework.ObjectNotExistException(ex);
    }
    catch (org.omg.CORBA.TRANSIENT ex) {
      throw new com.quadetro.aris.common.cl.framework.TransientException(ex);
    }
    catch (org.omg.CORBA.COMM_FAILURE ex) {
      throw new com.quadetro.aris.common.cl.framework.CommException(ex);
    }
    catch (org.omg.CORBA.NO_RESPONSE ex) {
      throw new com.quadetro.aris.common.cl.framework.NoResponseException(ex);
    }
    catch (org.omg.CORBA.BAD_OPERATION ex) {
      throw new com.quadetro.aris.common.cl.framework.BadOperationException(ex);
    }
    catch (org.omg.CORBA.BAD_PARAM ex) {
      throw new com.quadetro.aris.common.cl.framework.BadParamException(ex);
    }
    catch (org.omg.CORBA.SystemException ex) {
      throw new com.quadetro.aris.common.cl.framework.RemoteException(ex);
    }
    catch (com.quadetro.aris.common.cl.framework.CLException ex) {
      throw ex;
    }
    catch (Exception ex) {
      throw new com.quadetro.aris.common.cl.framework.UnknownException(ex);
    }
    finally {
      _exiting(logInfo);
    }
}

/**
 * Sends one core instance, converted to CORBA form before the call. Returns the server's
 * VBOItemPair array converted back to core form.
 */
public com.quadetro.aris.cltech.common.core.boanalysis.VBOItemPair[] saveInstance(long kind, com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisInstance analysisInstance) throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException {
    com.quadetro.aris.common.cl.framework.ILogInfo logInfo = _entering("saveInstance");

    try {
      return VBOItemPairConvertor.convert(_stub().saveInstance(kind, VBOAnalysisInstanceConvertor.convert(analysisInstance)));
    }
    catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
      throw ServerExceptionConvertor.convert(ex);
    }
    catch (org.omg.CORBA.OBJECT_NOT_EXIST ex) {
      throw new com.quadetro.aris.common.cl.framework.ObjectNotExistException(ex);
    }
    catch (org.omg.CORBA.TRANSIENT ex) {
      throw new com.quadetro.aris.common.cl.framework.TransientException(ex);
    }
    catch (org.omg.CORBA.COMM_FAILURE ex) {
      throw new com.quadetro.aris.common.cl.framework.CommException(ex);
    }
    catch (org.omg.CORBA.NO_RESPONSE ex) {
      throw new com.quadetro.aris.common.cl.framework.NoResponseException(ex);
    }
    catch (org.omg.CORBA.BAD_OPERATION ex) {
      throw new com.quadetro.aris.common.cl.framework.BadOperationException(ex);
    }
    catch (org.omg.CORBA.BAD_PARAM ex) {
      throw new com.quadetro.aris.common.cl.framework.BadParamException(ex);
    }
    catch (org.omg.CORBA.SystemException ex) {
      throw new com.quadetro.aris.common.cl.framework.RemoteException(ex);
    }
    catch (com.quadetro.aris.common.cl.framework.CLException ex) {
      throw ex;
    }
    catch (Exception ex) {
      throw new com.quadetro.aris.common.cl.framework.UnknownException(ex);
    }
    finally {
      _exiting(logInfo);
    }
}

/**
 * Both arguments are primitives and the remote method returns void, so no convertor is involved.
 * Only the log pairing and the exception mapping apply.
 */
public void releaseLock(long kind, int analysisKind) throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException {
    com.quadetro.aris.common.cl.framework.ILogInfo logInfo = _entering("releaseLock");

    try {
      // The kind and analysisKind values reach the server exactly as given.
      _stub().releaseLock(kind, analysisKind);
    }
    catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
      throw ServerExceptionConvertor.convert(ex);
    }
    catch (org.omg.CORBA.OBJECT_NOT_EXIST ex) {
      throw new com.quadetro.aris.common.cl.framework.ObjectNotExistException(ex);
    }
    catch (org.omg.CORBA.TRANSIENT ex) {
      throw new com.quadetro.aris.common.cl.framework.TransientException(ex);
    }
    catch (org.omg.CORBA.COMM_FAILURE ex) {
      throw new com.quadetro.aris.common.cl.framework.CommException(ex);
    }
    catch (org.omg.CORBA.NO_RESPONSE ex) {
      throw new com.quadetro.aris.common.cl.framework.NoResponseException(ex);
    }
    catch (org.omg.CORBA.BAD_OPERATION ex) {
      throw new com.quadetro.aris.common.cl.framework.BadOperationException(ex);
    }
    catch (org.omg.CORBA.BAD_PARAM ex) {
      throw new com.quadetro.aris.common.cl.framework.BadParamException(ex);
    }
    catch (org.omg.CORBA.SystemException ex) {
      throw new com.quadetro.aris.common.cl.framework.RemoteException(ex);
    }
    catch (com.quadetro.aris.common.cl.framework.CLException ex) {
      throw ex;
    }
    catch (Exception ex) {
      throw new com.quadetro.aris.common.cl.framework.UnknownException(ex);
    }
    finally {
      _exiting(logInfo);
    }
}

/**
 * Returns the template infos for a kind, converted by the VBOTemplateInfo array convertor.
 */
public com.quadetro.aris.cltech.common.core.boanalysis.VBOTemplateInfo[] getTemplateInfos(long kind) throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException {
    com.quadetro.aris.common.cl.framework.ILogInfo logInfo = _entering("getTemplateInfos");

    try {
      return VBOTemplateInfoConvertor.convert(_stub().getTemplateInfos(kind));
    }
    catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
      throw ServerExceptionConvertor.convert(ex);
    }
    catch (org.omg.CORBA.OBJECT_NOT_EXIST ex) {
      throw new com.quadetro.aris.common.cl.framework.ObjectNotExistException(ex);
    }
    catch (org.omg.CORBA.TRANSIENT ex) {
      throw new com.quadetro.aris.common.cl.framework.TransientException(ex);
    }
    catch (org.omg.CORBA.COMM_FAILURE ex) {
      throw new com.quadetro.aris.common.cl.framework.CommException(ex);
    }
    catch (org.omg.CORBA.NO_RESPONSE ex) {
      throw new com.quadetro.aris.common.cl.framework.NoResponseException(ex);
    }
    catch (org.omg.CORBA.BAD_OPERATION ex) {
      throw new com.quadetro.aris.common.cl.framework.BadOperationException(ex);
    }
    catch (org.omg.CORBA.BAD_PARAM ex) {
      throw new com.quadetro.aris.common.cl.framework.BadParamException(ex);
    }
    catch (org.omg.CORBA.SystemException ex) {
      throw new com.quadetro.aris.common.cl.framework.RemoteException(ex);
    }
    catch (com.quadetro.aris.common.cl.framework.CLException ex) {
      throw ex;
    }
    catch (Exception ex) {
      throw new com.quadetro.aris.common.cl.framework.UnknownException(ex);
    }
    finally {
      _exiting(logInfo);
    }
}

/**
 * The component name goes to the server unchanged.
 */
public com.quadetro.aris.cltech.common.core.aris.IArisComponentBI getArisComponent(String componentName) throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException {
    com.quadetro.aris.common.cl.framework.ILogInfo logInfo = _entering("getArisComponent");

    try {
      // The returned remote reference is turned into the core IArisComponentBI by
      // IArisComponentConvertor.
      return IArisComponentConvertor.convert(_stub().getArisComponent(componentName));
    }
    catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex) {
      throw ServerExceptionConvertor.convert(ex);
    }
    catch (org.omg.CORBA.OBJECT_NOT_EXIST ex) {
      throw new com.quadetro.aris.common.cl.framework.ObjectNotExistException(ex);
    }
    catch (org.omg.CORBA.TRANSIENT ex) {
      throw new com.quadetro.aris.common.cl.framework.TransientException(ex);
    }
    catch (org.omg.CORBA.COMM_FAILURE ex) {
      throw new com.quadetro.aris.common.cl.framework.CommException(ex);
    }
    catch (org.omg.CORBA.NO_RESPONSE ex) {
      throw new com.quadetro.aris.common.cl.framework.NoResponseException(ex);
    }
    catch (org.omg.CORBA.BAD_OPERATION ex) {
      throw new com.quadetro.aris.common.cl.framework.BadOperationException(ex);
    }
    catch (org.omg.CORBA.BAD_PARAM ex) {
      throw new com.quadetro.aris.common.cl.framework.BadParamException(ex);
    }
    catch (org.omg.CORBA.SystemException ex) {
      throw new com.quadetro.aris.common.cl.framework.RemoteException(ex);
    }
    catch (com.quadetro.aris.common.cl.framework.CLException ex) {
      throw ex;
    }
    catch (Exception ex) {
      throw new com.quadetro.aris.common.cl.framework.UnknownException(ex);
    }
    finally {
      _exiting(logInfo);
    }
}

/**
 * This method declares no checked exception, yet its catch blocks throw the framework exceptions.
 * So those framework types are unchecked, and they also reach callers of the other methods without
 * being declared.
 */
public int getVersionNr()   {
    com.quadetro.aris.common.cl.framework.ILogInfo logInfo = _entering("getVersionNr");

    try {
      // There is no ServerException clause here, unlike the other methods. The integer from the
      // server is returned without conversion.
      return _stub().getVersionNr();
    }
    catch (org.omg.CORBA.OBJECT_NOT_EXIST ex) {
      throw new com.quadetro.aris.common.cl.framework.ObjectNotExistException(ex);
    }
    catch (org.omg.CORBA.TRANSIENT ex) {
      throw new com.quadetro.aris.common.cl.framework.TransientException(ex);
    }
    catch (org.omg.CORBA.COMM_FAILURE ex) {
      throw new com.quadetro.aris.common.cl.framework.CommException(ex);
    }
    catch (org.omg.CORBA.NO_RESPONSE ex) {
      throw new com.quadetro.aris.common.cl.framework.NoResponseException(ex);
    }
    catch (org.omg.CORBA.BAD_OPERATION ex) {
      throw new com.quadetro.aris.common.cl.framework.BadOperationException(ex);
    }
    catch (org.omg.CORBA.BAD_PARAM ex) {
      throw new com.quadetro.aris.common.cl.framework.BadParamException(ex);
    }
    catch (org.omg.CORBA.SystemException ex) {
      throw new com.quadetro.aris.common.cl.framework.RemoteException(ex);
    }
    catch (com.quadetro.aris.common.cl.framework.CLException ex) {
      throw ex;
    }
    catch (Exception ex) {
      throw new com.quadetro.aris.common.cl.framework.UnknownException(ex);
    }
    finally {
      _exiting(logInfo);
    }
}

/**
 * Single access point to the remote object for every method above. It casts whatever the AAdapter
 * superclass returns from _getStub() to IBOAnalysis.
 */
private IBOAnalysis _stub() {
    return (IBOAnalysis)_getStub();
}
}

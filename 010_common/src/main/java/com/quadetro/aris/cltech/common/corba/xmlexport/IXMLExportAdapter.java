/*
 * Client-side bridge that exposes a remote CORBA IXMLExport object through the core IXMLExportBI
 * interface. Each method follows one pattern: open a log scope with _entering, convert core-type
 * arguments to their CORBA forms, call the stub, convert the returned IFileProgress back to the
 * core IFileProgressBI, and close the log scope in finally. Failures are translated on the way
 * out. The CORBA ServerException becomes the core ServerException, specific CORBA system
 * exceptions become matching framework exceptions, and any other exception becomes
 * UnknownException.
 */
package com.quadetro.aris.cltech.common.corba.xmlexport;

import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionConvertor;
import com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDConvertor;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.core.xmlexport.IFileProgressBI;
import com.quadetro.aris.cltech.common.core.xmlexport.IXMLExportBI;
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

public class IXMLExportAdapter extends AAdapter implements IXMLExportBI {
   /**
    * The given stub goes to the base class, and every later call reaches it through _stub().
    */
   public IXMLExportAdapter(IXMLExport _exp) {
      super(_exp);
   }

   /**
    * Casts the base class's stub back to IXMLExport so the typed remote operations can be called.
    * It is always called inside a try block, so a ClassCastException here would surface as
    * UnknownException.
    */
   private IXMLExport _stub() {
      return (IXMLExport)_getStub();
   }

   public IFileProgressBI startExport(
      long            _ctxInfo,
      com.quadetro.aris.cltech.common.core.xmlexport.VXMLExportOptions	_ExportOptions,
      long             _cookie
      ) throws ServerException {

      // The returned log handle is passed to _exiting in the finally block, so each entry is
      // paired with one exit whether the call returns or throws.
      ILogInfo info = _entering("startExport");
      try {
         // Options are converted to the CORBA struct before the call and the remote progress
         // handle is converted back, so callers only see core types. _ctxInfo and _cookie pass
         // through unchanged.
         return IFileProgressConvertor.convert(
            _stub().startExport(_ctxInfo,VXMLExportOptionsConvertor.convert(_ExportOptions),_cookie));
      }
      catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException e) {
         // The CORBA user exception declared by the remote operation is turned into the core
         // ServerException that this method declares.
         throw ServerExceptionConvertor.convert(e);
      }
      catch (OBJECT_NOT_EXIST e) {
         // The specific CORBA system exceptions must be caught before their base SystemException,
         // which Java enforces. That order keeps, for example, a TRANSIENT failure from turning
         // into a plain RemoteException.
         throw new ObjectNotExistException(e);
      }
      catch (TRANSIENT e) {
         throw new TransientException(e);
      }
      catch (COMM_FAILURE e) {
         throw new CommException(e);
      }
      catch (NO_RESPONSE e) {
         throw new NoResponseException(e);
      }
      catch (BAD_OPERATION e) {
         throw new BadOperationException(e);
      }
      catch (BAD_PARAM e) {
         throw new BadParamException(e);
      }
      catch (SystemException e) {
         // Any other CORBA system exception becomes a generic RemoteException.
         throw new RemoteException(e);
      }
      catch (CLException e) {
         // Framework exceptions raised inside the try are rethrown as they are, so the final catch
         // does not wrap them a second time in UnknownException.
         throw e;
      }
      catch (Exception e) {
         // Remaining exceptions, such as a NullPointerException, are wrapped as UnknownException.
         // Errors are not caught and propagate unchanged.
         throw new UnknownException(e);
      }
      finally {
         _exiting(info);
      }
   }

   /**
    * Same flow as startExport, using the ESR options struct and its convertor.
    */
   public IFileProgressBI startESRExport(
      long            _ctxInfo,
      com.quadetro.aris.cltech.common.core.xmlexport.VXMLExportOptionsESR	_ExportOptions,
      long             _cookie
      ) throws ServerException {

      ILogInfo info = _entering("startESRExport");
      try {
         return IFileProgressConvertor.convert(
            _stub().startESRExport(_ctxInfo,VXMLExportOptionsESRConvertor.convert(_ExportOptions),_cookie));
      }
      catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException e) {
         throw ServerExceptionConvertor.convert(e);
      }
      catch (OBJECT_NOT_EXIST e) {
         throw new ObjectNotExistException(e);
      }
      catch (TRANSIENT e) {
         throw new TransientException(e);
      }
      catch (COMM_FAILURE e) {
         throw new CommException(e);
      }
      catch (NO_RESPONSE e) {
         throw new NoResponseException(e);
      }
      catch (BAD_OPERATION e) {
         throw new BadOperationException(e);
      }
      catch (BAD_PARAM e) {
         throw new BadParamException(e);
      }
      catch (SystemException e) {
         throw new RemoteException(e);
      }
      catch (CLException e) {
         throw e;
      }
      catch (Exception e) {
         throw new UnknownException(e);
      }
      finally {
         _exiting(info);
      }
   }

   /**
    * Same flow as startExport. The express options convert through
    * VXMLExportOptionsExpressConvertor, which also converts the nested base options.
    */
   public IFileProgressBI startExpressExport(
      long            _ctxInfo,
      com.quadetro.aris.cltech.common.core.xmlexport.VXMLExportOptionsExpress	_expressOptions,
      long             _cookie
      ) throws ServerException {

      ILogInfo info = _entering("startExpressExport");
      try {
         return IFileProgressConvertor.convert(
            _stub().startExpressExport(_ctxInfo,VXMLExportOptionsExpressConvertor.convert(_expressOptions),_cookie));
      }
      catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException e) {
         throw ServerExceptionConvertor.convert(e);
      }
      catch (OBJECT_NOT_EXIST e) {
         throw new ObjectNotExistException(e);
      }
      catch (TRANSIENT e) {
         throw new TransientException(e);
      }
      catch (COMM_FAILURE e) {
         throw new CommException(e);
      }
      catch (NO_RESPONSE e) {
         throw new NoResponseException(e);
      }
      catch (BAD_OPERATION e) {
         throw new BadOperationException(e);
      }
      catch (BAD_PARAM e) {
         throw new BadParamException(e);
      }
      catch (SystemException e) {
         throw new RemoteException(e);
      }
      catch (CLException e) {
         throw e;
      }
      catch (Exception e) {
         throw new UnknownException(e);
      }
      finally {
         _exiting(info);
      }
   }

   public IFileProgressBI startAlignSpaceExport(
      long            _ctxInfo,
      VSOID[]         _rgSources,
      VSOID[]         _rgTargets,
      long            _lGroupDepth
      ) throws ServerException {

      ILogInfo info = _entering("startAlignSpaceExport");
      try {
         // Both VSOID arrays are converted to their CORBA form before the call, and the group
         // depth passes through unchanged.
         return IFileProgressConvertor.convert(
            _stub().startAlignSpaceExport(
               _ctxInfo,VSOIDConvertor.convert(_rgSources),VSOIDConvertor.convert(_rgTargets),_lGroupDepth));
      }
      catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException e) {
         throw ServerExceptionConvertor.convert(e);
      }
      catch (OBJECT_NOT_EXIST e) {
         throw new ObjectNotExistException(e);
      }
      catch (TRANSIENT e) {
         throw new TransientException(e);
      }
      catch (COMM_FAILURE e) {
         throw new CommException(e);
      }
      catch (NO_RESPONSE e) {
         throw new NoResponseException(e);
      }
      catch (BAD_OPERATION e) {
         throw new BadOperationException(e);
      }
      catch (BAD_PARAM e) {
         throw new BadParamException(e);
      }
      catch (SystemException e) {
         throw new RemoteException(e);
      }
      catch (CLException e) {
         throw e;
      }
      catch (Exception e) {
         throw new UnknownException(e);
      }
      finally {
         _exiting(info);
      }
   }

   /**
    * Unlike the start methods, it declares no checked exception and has no ServerException catch.
    * The mapped framework exceptions it throws are therefore unchecked, since it throws them
    * without declaring them.
    */
   public int getVersionNr(
   ) {

      ILogInfo info = _entering("getVersionNr");
      try {
         return _stub().getVersionNr(
            );
      }
      catch (OBJECT_NOT_EXIST e) {
         throw new ObjectNotExistException(e);
      }
      catch (TRANSIENT e) {
         throw new TransientException(e);
      }
      catch (COMM_FAILURE e) {
         throw new CommException(e);
      }
      catch (NO_RESPONSE e) {
         throw new NoResponseException(e);
      }
      catch (BAD_OPERATION e) {
         throw new BadOperationException(e);
      }
      catch (BAD_PARAM e) {
         throw new BadParamException(e);
      }
      catch (SystemException e) {
         throw new RemoteException(e);
      }
      catch (CLException e) {
         throw e;
      }
      catch (Exception e) {
         throw new UnknownException(e);
      }
      finally {
         _exiting(info);
      }
   }
}

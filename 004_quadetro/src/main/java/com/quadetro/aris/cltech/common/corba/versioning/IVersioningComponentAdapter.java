/*
 * Wraps a CORBA IVersioningComponent stub so callers can use it through the core
 * IVersioningComponentBI interface. Each method follows one pattern: open a log entry with
 * _entering, convert core-side arguments to their CORBA forms, call the stub fetched by _stub,
 * convert the CORBA result back to its core form, and close the log entry in finally. CORBA
 * failures are translated into framework exceptions in a fixed order, so callers get framework
 * exception types rather than raw org.omg.CORBA system exceptions.
 */
package com.quadetro.aris.cltech.common.corba.versioning;

import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionConvertor;
import com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDConvertor;
import com.quadetro.aris.cltech.common.corba.versioningcommon.IASNDescIteratorConvertor;
import com.quadetro.aris.cltech.common.corba.versioningcommon.VArchivingSequenceFilterConvertor;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.core.versioning.IRevisionEntryIteratorBI;
import com.quadetro.aris.cltech.common.core.versioning.IRevisionInfoIteratorBI;
import com.quadetro.aris.cltech.common.core.versioning.IVersioningComponentBI;
import com.quadetro.aris.cltech.common.core.versioning.IVersioningProgressResultBI;
import com.quadetro.aris.cltech.common.core.versioningcommon.IASNDescIteratorBI;
import com.quadetro.aris.cltech.common.core.versioningcommon.VArchivingSequenceFilter;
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

public class IVersioningComponentAdapter extends AAdapter implements IVersioningComponentBI {

  /**
   * The stub is passed to AAdapter; every method reaches it again through _stub, which casts the
   * result of _getStub back to IVersioningComponent.
   */
  public IVersioningComponentAdapter ( IVersioningComponent stub ) {
    super(stub);
  }

  public int getLatestArchivingSequenceNumber (long lSessionID) throws ServerException {
    // _entering returns the log handle that the finally block passes to _exiting, so the pair runs
    // once per call whether the call returns or throws.
    ILogInfo log = _entering("getLatestArchivingSequenceNumber");
    try {
      return _stub().getLatestArchivingSequenceNumber(lSessionID);
    }
    catch ( com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex03 ) {
      // The CORBA-side ServerException is turned into the core ServerException that this method
      // declares.
      throw ServerExceptionConvertor.convert(ex03);
    }
    catch ( org.omg.CORBA.OBJECT_NOT_EXIST ex04 ) {
      // OBJECT_NOT_EXIST, TRANSIENT, COMM_FAILURE, NO_RESPONSE, BAD_OPERATION and BAD_PARAM are
      // subclasses of SystemException, so they must be caught before it; Java rejects a subclass
      // catch placed after its superclass.
      throw new ObjectNotExistException(ex04);
    }
    catch ( org.omg.CORBA.TRANSIENT ex05 ) {
      throw new TransientException(ex05);
    }
    catch ( org.omg.CORBA.COMM_FAILURE ex06 ) {
      throw new CommException(ex06);
    }
    catch ( org.omg.CORBA.NO_RESPONSE ex07 ) {
      throw new NoResponseException(ex07);
    }
    catch ( org.omg.CORBA.BAD_OPERATION ex08 ) {
      throw new BadOperationException(ex08);
    }
    catch ( org.omg.CORBA.BAD_PARAM ex09 ) {
      throw new BadParamException(ex09);
    }
    catch ( org.omg.CORBA.SystemException ex10 ) {
      // Any other CORBA system exception falls through to the generic RemoteException.
      throw new RemoteException(ex10);
    }
    catch ( CLException ex11 ) {
      // Framework exceptions are rethrown untouched so the final catch does not wrap them as
      // UnknownException.
      throw ex11;
    }
    catch ( Exception exp34 ) {
      // Anything else, for example a runtime exception thrown inside a convertor, ends up wrapped
      // as UnknownException.
      throw new UnknownException(exp34);
    }
    finally {
      _exiting(log);
    }
  }

  public IASNDescIteratorBI getArchivingSequenceDescriptions (long lSessionID, VArchivingSequenceFilter aFilter) throws ServerException {
    ILogInfo log = _entering("getArchivingSequenceDescriptions");
    try {
      // The filter is converted to its CORBA form before the call, and the returned CORBA iterator
      // is wrapped back into the core iterator type by IASNDescIteratorConvertor.
      return IASNDescIteratorConvertor.convert(_stub().getArchivingSequenceDescriptions(lSessionID,
               VArchivingSequenceFilterConvertor.convert(aFilter)));
    }
    catch ( com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex03 ) {
      throw ServerExceptionConvertor.convert(ex03);
    }
    catch ( org.omg.CORBA.OBJECT_NOT_EXIST ex04 ) {
      throw new ObjectNotExistException(ex04);
    }
    catch ( org.omg.CORBA.TRANSIENT ex05 ) {
      throw new TransientException(ex05);
    }
    catch ( org.omg.CORBA.COMM_FAILURE ex06 ) {
      throw new CommException(ex06);
    }
    catch ( org.omg.CORBA.NO_RESPONSE ex07 ) {
      throw new NoResponseException(ex07);
    }
    catch ( org.omg.CORBA.BAD_OPERATION ex08 ) {
      throw new BadOperationException(ex08);
    }
    catch ( org.omg.CORBA.BAD_PARAM ex09 ) {
      throw new BadParamException(ex09);
    }
    catch ( org.omg.CORBA.SystemException ex10 ) {
      throw new RemoteException(ex10);
    }
    catch ( CLException ex11 ) {
      throw ex11;
    }
    catch ( Exception exp34 ) {
      throw new UnknownException(exp34);
    }
    finally {
      _exiting(log);
    }
  }

  public IRevisionInfoIteratorBI getRevisionInfos (long lSessionID, VSOID aModelID) throws ServerException {
    ILogInfo log = _entering("getRevisionInfos");
    try {
      // The model ID crosses to the CORBA VSOID form; the result comes back as a core
      // IRevisionInfoIteratorBI through IRevisionInfoIteratorConvertor.
      return IRevisionInfoIteratorConvertor.convert(_stub().getRevisionInfos(lSessionID,
                                                                                    VSOIDConvertor.convert(aModelID)));
    }
    catch ( com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex03 ) {
      throw ServerExceptionConvertor.convert(ex03);
    }
    catch ( org.omg.CORBA.OBJECT_NOT_EXIST ex04 ) {
      throw new ObjectNotExistException(ex04);
    }
    catch ( org.omg.CORBA.TRANSIENT ex05 ) {
      throw new TransientException(ex05);
    }
    catch ( org.omg.CORBA.COMM_FAILURE ex06 ) {
      throw new CommException(ex06);
    }
    catch ( org.omg.CORBA.NO_RESPONSE ex07 ) {
      throw new NoResponseException(ex07);
    }
    catch ( org.omg.CORBA.BAD_OPERATION ex08 ) {
      throw new BadOperationException(ex08);
    }
    catch ( org.omg.CORBA.BAD_PARAM ex09 ) {
      throw new BadParamException(ex09);
    }
    catch ( org.omg.CORBA.SystemException ex10 ) {
      throw new RemoteException(ex10);
    }
    catch ( CLException ex11 ) {
      throw ex11;
    }
    catch ( Exception exp34 ) {
      throw new UnknownException(exp34);
    }
    finally {
      _exiting(log);
    }
  }

  public boolean hasRevisions (long lSessionID, VSOID aObjectID) throws ServerException {
    ILogInfo log = _entering("hasRevisions");
    try {
      // Only the object ID needs converting; the boolean result is returned as is.
      return _stub().hasRevisions(lSessionID,
                                                                                    VSOIDConvertor.convert(aObjectID));
    }
    catch ( com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex03 ) {
      throw ServerExceptionConvertor.convert(ex03);
    }
    catch ( org.omg.CORBA.OBJECT_NOT_EXIST ex04 ) {
      throw new ObjectNotExistException(ex04);
    }
    catch ( org.omg.CORBA.TRANSIENT ex05 ) {
      throw new TransientException(ex05);
    }
    catch ( org.omg.CORBA.COMM_FAILURE ex06 ) {
      throw new CommException(ex06);
    }
    catch ( org.omg.CORBA.NO_RESPONSE ex07 ) {
      throw new NoResponseException(ex07);
    }
    catch ( org.omg.CORBA.BAD_OPERATION ex08 ) {
      throw new BadOperationException(ex08);
    }
    catch ( org.omg.CORBA.BAD_PARAM ex09 ) {
      throw new BadParamException(ex09);
    }
    catch ( org.omg.CORBA.SystemException ex10 ) {
      throw new RemoteException(ex10);
    }
    catch ( CLException ex11 ) {
      throw ex11;
    }
    catch ( Exception exp34 ) {
      throw new UnknownException(exp34);
    }
    finally {
      _exiting(log);
    }
  }

  public IRevisionEntryIteratorBI getArchivedItems (long lSessionID, int iArchivingSequenceID) throws ServerException {
    ILogInfo log = _entering("getArchivedItems");
    try {
      // The int sequence ID passes straight through, and IRevisionEntryIteratorConvertor converts
      // the returned CORBA iterator. The catch variables are numbered differently here, but the
      // catch order and the exception mapping match the other methods.
      return
        IRevisionEntryIteratorConvertor.convert( _stub().getArchivedItems(lSessionID, iArchivingSequenceID));
      }
    catch ( com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex00 ) {
      throw ServerExceptionConvertor.convert(ex00);
    }
    catch ( org.omg.CORBA.OBJECT_NOT_EXIST ex01 ) {
      throw new ObjectNotExistException(ex01);
    }
    catch ( org.omg.CORBA.TRANSIENT ex02 ) {
      throw new TransientException(ex02);
    }
    catch ( org.omg.CORBA.COMM_FAILURE ex03 ) {
      throw new CommException(ex03);
    }
    catch ( org.omg.CORBA.NO_RESPONSE ex04 ) {
      throw new NoResponseException(ex04);
    }
    catch ( org.omg.CORBA.BAD_OPERATION ex05 ) {
      throw new BadOperationException(ex05);
    }
    catch ( org.omg.CORBA.BAD_PARAM ex06 ) {
      throw new BadParamException(ex06);
    }
    catch ( org.omg.CORBA.SystemException ex07 ) {
      throw new RemoteException(ex07);
    }
    catch ( CLException ex08 ) {
      throw ex08;
    }
    catch ( Exception ex09 ) {
      throw new UnknownException(ex09);
    }
    finally {
      _exiting(log);
    }
  }

  public IVersioningProgressResultBI archive (long lSessionID, VSOID[] assignedMethodId, String strComment, com.quadetro.aris.cltech.common.core.versioning.VVersioningOptions aOptions) throws ServerException {
    ILogInfo log = _entering("archive");
    try {
      // The ID array and the options are converted before the call, the comment string is passed
      // as is, and the progress result is converted back to the core type.
      return IVersioningProgressResultConvertor.convert(_stub().archive(lSessionID,
                 VSOIDConvertor.convert(assignedMethodId), strComment,
                 VVersioningOptionsConvertor.convert(aOptions)));
    }
    catch ( com.quadetro.aris.cltech.common.corba.ariscommon.ServerException ex03 ) {
      throw ServerExceptionConvertor.convert(ex03);
    }
    catch ( org.omg.CORBA.OBJECT_NOT_EXIST ex04 ) {
      throw new ObjectNotExistException(ex04);
    }
    catch ( org.omg.CORBA.TRANSIENT ex05 ) {
      throw new TransientException(ex05);
    }
    catch ( org.omg.CORBA.COMM_FAILURE ex06 ) {
      throw new CommException(ex06);
    }
    catch ( org.omg.CORBA.NO_RESPONSE ex07 ) {
      throw new NoResponseException(ex07);
    }
    catch ( org.omg.CORBA.BAD_OPERATION ex08 ) {
      throw new BadOperationException(ex08);
    }
    catch ( org.omg.CORBA.BAD_PARAM ex09 ) {
      throw new BadParamException(ex09);
    }
    catch ( org.omg.CORBA.SystemException ex10 ) {
      throw new RemoteException(ex10);
    }
    catch ( CLException ex11 ) {
      throw ex11;
    }
    catch ( Exception exp34 ) {
      throw new UnknownException(exp34);
    }
    finally {
      _exiting(log);
    }
  }

  public int getVersionNr () {
    ILogInfo log = _entering("getVersionNr");
    try {
      // This method has no ServerException catch and no throws clause, so every exception thrown
      // from its catch blocks, CLException included, must be unchecked for it to compile.
      return _stub().getVersionNr();
    }
    catch ( org.omg.CORBA.OBJECT_NOT_EXIST ex04 ) {
      throw new ObjectNotExistException(ex04);
    }
    catch ( org.omg.CORBA.TRANSIENT ex05 ) {
      throw new TransientException(ex05);
    }
    catch ( org.omg.CORBA.COMM_FAILURE ex06 ) {
      throw new CommException(ex06);
    }
    catch ( org.omg.CORBA.NO_RESPONSE ex07 ) {
      throw new NoResponseException(ex07);
    }
    catch ( org.omg.CORBA.BAD_OPERATION ex08 ) {
      throw new BadOperationException(ex08);
    }
    catch ( org.omg.CORBA.BAD_PARAM ex09 ) {
      throw new BadParamException(ex09);
    }
    catch ( org.omg.CORBA.SystemException ex10 ) {
      throw new RemoteException(ex10);
    }
    catch ( CLException ex11 ) {
      throw ex11;
    }
    catch ( Exception exp34 ) {
      throw new UnknownException(exp34);
    }
    finally {
      _exiting(log);
    }
  }

  /**
   * Casts the stub held by AAdapter to the CORBA interface; each adapter method calls this for
   * every request instead of keeping its own field.
   */
  private IVersioningComponent _stub () {
    return (IVersioningComponent)_getStub();
  }

}

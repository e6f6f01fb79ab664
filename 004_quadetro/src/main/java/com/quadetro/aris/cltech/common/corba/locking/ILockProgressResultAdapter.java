/*
 * Exposes a remote lock-progress result through the core ILockProgressResultBI interface by
 * forwarding each call to the CORBA stub given to the constructor. Every method follows one
 * pattern: take a token from _entering with the method name, call the stub, convert non-primitive
 * results into core types, translate CORBA failures into framework exceptions, and hand the token
 * to _exiting in a finally block. getResult and getMessages pass their results through
 * ILockResultIteratorConvertor and MessageConvertor. getProgress copies its string out-parameter
 * back into the caller's holder. The class declares no fields and reaches the stub only through
 * _getStub.
 */
package com.quadetro.aris.cltech.common.corba.locking;

import com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingErrorConvertor;
import com.quadetro.aris.cltech.common.corba.progress.MessageConvertor;
import com.quadetro.aris.cltech.common.core.locking.ILockProgressResultBI;
import com.quadetro.aris.cltech.common.core.locking.ILockResultIteratorBI;
import com.quadetro.aris.cltech.common.core.progress.IProgressPackage.eProcessingError;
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

/**
 * Instances are built by ILockProgressResultConvertor, which returns null rather than an adapter
 * for a null stub.
 */
public class ILockProgressResultAdapter extends com.quadetro.aris.common.cl.framework.corba.AAdapter implements ILockProgressResultBI
{
  /**
   * The stub goes to the superclass; _stub() later casts what _getStub returns back to
   * ILockProgressResult.
   */
  public ILockProgressResultAdapter(ILockProgressResult stubObject) {
    super(stubObject);
  }

  public ILockResultIteratorBI getResult(){
    // The token is kept so the finally block passes the same one to _exiting, which runs once
    // whether the call returns or throws.
    ILogInfo iLogInfo_ = _entering("getResult");
    try {
      // ILockResultIteratorConvertor turns the returned CORBA iterator into the core iterator
      // type; a runtime failure inside it lands in the catch-all below and becomes
      // UnknownException.
      return ILockResultIteratorConvertor.convert(_stub().getResult());
    } catch(org.omg.CORBA.OBJECT_NOT_EXIST oMG_EX_) {
      throw new ObjectNotExistException(oMG_EX_);
    } catch(org.omg.CORBA.TRANSIENT oMG_EX_) {
      throw new TransientException(oMG_EX_);
    } catch(org.omg.CORBA.COMM_FAILURE oMG_EX_) {
      throw new CommException(oMG_EX_);
    } catch(org.omg.CORBA.NO_RESPONSE oMG_EX_) {
      throw new NoResponseException(oMG_EX_);
    } catch(org.omg.CORBA.BAD_OPERATION oMG_EX_) {
      throw new BadOperationException(oMG_EX_);
    } catch(org.omg.CORBA.BAD_PARAM oMG_EX_) {
      throw new BadParamException(oMG_EX_);
    } catch(org.omg.CORBA.SystemException oMG_EX_) {
      // Any other CORBA system exception, for example a MARSHAL error, becomes the generic
      // RemoteException.
      throw new RemoteException(oMG_EX_);
    } catch(CLException httEx_) {
      throw httEx_;
    } catch(Exception thEx_) {
      throw new UnknownException(thEx_);
    } finally {
      _exiting(iLogInfo_);
    }
  }

  /**
   * Returns the stub's flag directly; the wrapper logic is identical to getResult.
   */
  public boolean Successful(){
    ILogInfo iLogInfo_ = _entering("Successful");
    try {
      return _stub().Successful();
    } catch(org.omg.CORBA.OBJECT_NOT_EXIST oMG_EX_) {
      throw new ObjectNotExistException(oMG_EX_);
    } catch(org.omg.CORBA.TRANSIENT oMG_EX_) {
      throw new TransientException(oMG_EX_);
    } catch(org.omg.CORBA.COMM_FAILURE oMG_EX_) {
      throw new CommException(oMG_EX_);
    } catch(org.omg.CORBA.NO_RESPONSE oMG_EX_) {
      throw new NoResponseException(oMG_EX_);
    } catch(org.omg.CORBA.BAD_OPERATION oMG_EX_) {
      throw new BadOperationException(oMG_EX_);
    } catch(org.omg.CORBA.BAD_PARAM oMG_EX_) {
      throw new BadParamException(oMG_EX_);
    } catch(org.omg.CORBA.SystemException oMG_EX_) {
      throw new RemoteException(oMG_EX_);
    } catch(CLException httEx_) {
      throw httEx_;
    } catch(Exception thEx_) {
      throw new UnknownException(thEx_);
    } finally {
      _exiting(iLogInfo_);
    }
  }

  /**
   * The error code here and the error message below are forwarded as they come from the stub, with
   * no conversion and no default for a null message.
   */
  public int getErrorCode(){
    ILogInfo iLogInfo_ = _entering("getErrorCode");
    try {
      return _stub().getErrorCode();
    } catch(org.omg.CORBA.OBJECT_NOT_EXIST oMG_EX_) {
      throw new ObjectNotExistException(oMG_EX_);
    } catch(org.omg.CORBA.TRANSIENT oMG_EX_) {
      throw new TransientException(oMG_EX_);
    } catch(org.omg.CORBA.COMM_FAILURE oMG_EX_) {
      throw new CommException(oMG_EX_);
    } catch(org.omg.CORBA.NO_RESPONSE oMG_EX_) {
      throw new NoResponseException(oMG_EX_);
    } catch(org.omg.CORBA.BAD_OPERATION oMG_EX_) {
      throw new BadOperationException(oMG_EX_);
    } catch(org.omg.CORBA.BAD_PARAM oMG_EX_) {
      throw new BadParamException(oMG_EX_);
    } catch(org.omg.CORBA.SystemException oMG_EX_) {
      throw new RemoteException(oMG_EX_);
    } catch(CLException httEx_) {
      throw httEx_;
    } catch(Exception thEx_) {
      throw new UnknownException(thEx_);
    } finally {
      _exiting(iLogInfo_);
    }
  }

  public String getErrorMessage(){
    ILogInfo iLogInfo_ = _entering("getErrorMessage");
    try {
      return _stub().getErrorMessage();
    } catch(org.omg.CORBA.OBJECT_NOT_EXIST oMG_EX_) {
      throw new ObjectNotExistException(oMG_EX_);
    } catch(org.omg.CORBA.TRANSIENT oMG_EX_) {
      throw new TransientException(oMG_EX_);
    } catch(org.omg.CORBA.COMM_FAILURE oMG_EX_) {
      throw new CommException(oMG_EX_);
    } catch(org.omg.CORBA.NO_RESPONSE oMG_EX_) {
      throw new NoResponseException(oMG_EX_);
    } catch(org.omg.CORBA.BAD_OPERATION oMG_EX_) {
      throw new BadOperationException(oMG_EX_);
    } catch(org.omg.CORBA.BAD_PARAM oMG_EX_) {
      throw new BadParamException(oMG_EX_);
    } catch(org.omg.CORBA.SystemException oMG_EX_) {
      throw new RemoteException(oMG_EX_);
    } catch(CLException httEx_) {
      throw httEx_;
    } catch(Exception thEx_) {
      throw new UnknownException(thEx_);
    } finally {
      _exiting(iLogInfo_);
    }
  }

  /**
   * The only method here with a checked exception: the CORBA eProcessingError from
   * IProgressPackage is converted to the core eProcessingError and thrown to the caller.
   */
  public boolean hasFinished()
    throws eProcessingError
  {
    ILogInfo iLogInfo_ = _entering("hasFinished");
    try {
      return _stub().hasFinished();
    } catch(com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingError cORBA_EX_) {
      throw eProcessingErrorConvertor.convert(cORBA_EX_);
    } catch(org.omg.CORBA.OBJECT_NOT_EXIST oMG_EX_) {
      throw new ObjectNotExistException(oMG_EX_);
    } catch(org.omg.CORBA.TRANSIENT oMG_EX_) {
      throw new TransientException(oMG_EX_);
    } catch(org.omg.CORBA.COMM_FAILURE oMG_EX_) {
      throw new CommException(oMG_EX_);
    } catch(org.omg.CORBA.NO_RESPONSE oMG_EX_) {
      throw new NoResponseException(oMG_EX_);
    } catch(org.omg.CORBA.BAD_OPERATION oMG_EX_) {
      throw new BadOperationException(oMG_EX_);
    } catch(org.omg.CORBA.BAD_PARAM oMG_EX_) {
      throw new BadParamException(oMG_EX_);
    } catch(org.omg.CORBA.SystemException oMG_EX_) {
      throw new RemoteException(oMG_EX_);
    } catch(CLException httEx_) {
      throw httEx_;
    } catch(Exception thEx_) {
      throw new UnknownException(thEx_);
    } finally {
      _exiting(iLogInfo_);
    }
  }

  /**
   * Returns the stub's byte progress value, and also a string the remote side supplies through the
   * holder; the core holder is converted to a CORBA StringHolder for the call and its value copied
   * back afterwards.
   */
  public byte getProgress(com.quadetro.aris.cltech.common.core.StringHolder param_string)
  {
    ILogInfo iLogInfo_ = _entering("getProgress");
    // Built before the try so it is in scope for the copy-back in the finally block.
    org.omg.CORBA.StringHolder param_holder = com.quadetro.aris.cltech.common.corba.StringHolderConvertor.convert(param_string);
    try {
      return _stub().getProgress(param_holder);
    } catch(org.omg.CORBA.OBJECT_NOT_EXIST oMG_EX_) {
      throw new ObjectNotExistException(oMG_EX_);
    } catch(org.omg.CORBA.TRANSIENT oMG_EX_) {
      throw new TransientException(oMG_EX_);
    } catch(org.omg.CORBA.COMM_FAILURE oMG_EX_) {
      throw new CommException(oMG_EX_);
    } catch(org.omg.CORBA.NO_RESPONSE oMG_EX_) {
      throw new NoResponseException(oMG_EX_);
    } catch(org.omg.CORBA.BAD_OPERATION oMG_EX_) {
      throw new BadOperationException(oMG_EX_);
    } catch(org.omg.CORBA.BAD_PARAM oMG_EX_) {
      throw new BadParamException(oMG_EX_);
    } catch(org.omg.CORBA.SystemException oMG_EX_) {
      throw new RemoteException(oMG_EX_);
    } catch(CLException httEx_) {
      throw httEx_;
    } catch(Exception thEx_) {
      throw new UnknownException(thEx_);
    } finally {
      // Copying in finally updates the caller's holder even when the remote call throws; the
      // caller then gets whatever value the CORBA holder has at that point.
      param_string.value = param_holder.value;_exiting(iLogInfo_);
    }
  }

  /**
   * Forwards the abort request; it returns nothing, so a failure shows only as one of the mapped
   * exceptions.
   */
  public void abort(){
    ILogInfo iLogInfo_ = _entering("abort");
    try {
      _stub().abort();
    } catch(org.omg.CORBA.OBJECT_NOT_EXIST oMG_EX_) {
      throw new ObjectNotExistException(oMG_EX_);
    } catch(org.omg.CORBA.TRANSIENT oMG_EX_) {
      throw new TransientException(oMG_EX_);
    } catch(org.omg.CORBA.COMM_FAILURE oMG_EX_) {
      throw new CommException(oMG_EX_);
    } catch(org.omg.CORBA.NO_RESPONSE oMG_EX_) {
      throw new NoResponseException(oMG_EX_);
    } catch(org.omg.CORBA.BAD_OPERATION oMG_EX_) {
      throw new BadOperationException(oMG_EX_);
    } catch(org.omg.CORBA.BAD_PARAM oMG_EX_) {
      throw new BadParamException(oMG_EX_);
    } catch(org.omg.CORBA.SystemException oMG_EX_) {
      throw new RemoteException(oMG_EX_);
    } catch(CLException httEx_) {
      throw httEx_;
    } catch(Exception thEx_) {
      throw new UnknownException(thEx_);
    } finally {
      _exiting(iLogInfo_);
    }
  }

  /**
   * getShortMessage, getDuration and isActionSuccessful return the stub's values unconverted,
   * using the same exception mapping as getResult.
   */
  public String getShortMessage(){
    ILogInfo iLogInfo_ = _entering("getShortMessage");
    try {
      return _stub().getShortMessage();
    } catch(org.omg.CORBA.OBJECT_NOT_EXIST oMG_EX_) {
      throw new ObjectNotExistException(oMG_EX_);
    } catch(org.omg.CORBA.TRANSIENT oMG_EX_) {
      throw new TransientException(oMG_EX_);
    } catch(org.omg.CORBA.COMM_FAILURE oMG_EX_) {
      throw new CommException(oMG_EX_);
    } catch(org.omg.CORBA.NO_RESPONSE oMG_EX_) {
      throw new NoResponseException(oMG_EX_);
    } catch(org.omg.CORBA.BAD_OPERATION oMG_EX_) {
      throw new BadOperationException(oMG_EX_);
    } catch(org.omg.CORBA.BAD_PARAM oMG_EX_) {
      throw new BadParamException(oMG_EX_);
    } catch(org.omg.CORBA.SystemException oMG_EX_) {
      throw new RemoteException(oMG_EX_);
    } catch(CLException httEx_) {
      throw httEx_;
    } catch(Exception thEx_) {
      throw new UnknownException(thEx_);
    } finally {
      _exiting(iLogInfo_);
    }
  }

  /**
   * The long duration is passed through exactly as the stub reports it, with no unit conversion.
   */
  public long getDuration(){
    ILogInfo iLogInfo_ = _entering("getDuration");
    try {
      return _stub().getDuration();
    } catch(org.omg.CORBA.OBJECT_NOT_EXIST oMG_EX_) {
      throw new ObjectNotExistException(oMG_EX_);
    } catch(org.omg.CORBA.TRANSIENT oMG_EX_) {
      throw new TransientException(oMG_EX_);
    } catch(org.omg.CORBA.COMM_FAILURE oMG_EX_) {
      throw new CommException(oMG_EX_);
    } catch(org.omg.CORBA.NO_RESPONSE oMG_EX_) {
      throw new NoResponseException(oMG_EX_);
    } catch(org.omg.CORBA.BAD_OPERATION oMG_EX_) {
      throw new BadOperationException(oMG_EX_);
    } catch(org.omg.CORBA.BAD_PARAM oMG_EX_) {
      throw new BadParamException(oMG_EX_);
    } catch(org.omg.CORBA.SystemException oMG_EX_) {
      throw new RemoteException(oMG_EX_);
    } catch(CLException httEx_) {
      throw httEx_;
    } catch(Exception thEx_) {
      throw new UnknownException(thEx_);
    } finally {
      _exiting(iLogInfo_);
    }
  }

  public boolean isActionSuccessful(){
    ILogInfo iLogInfo_ = _entering("isActionSuccessful");
    try {
      return _stub().isActionSuccessful();
    } catch(org.omg.CORBA.OBJECT_NOT_EXIST oMG_EX_) {
      throw new ObjectNotExistException(oMG_EX_);
    } catch(org.omg.CORBA.TRANSIENT oMG_EX_) {
      throw new TransientException(oMG_EX_);
    } catch(org.omg.CORBA.COMM_FAILURE oMG_EX_) {
      throw new CommException(oMG_EX_);
    } catch(org.omg.CORBA.NO_RESPONSE oMG_EX_) {
      throw new NoResponseException(oMG_EX_);
    } catch(org.omg.CORBA.BAD_OPERATION oMG_EX_) {
      throw new BadOperationException(oMG_EX_);
    } catch(org.omg.CORBA.BAD_PARAM oMG_EX_) {
      throw new BadParamException(oMG_EX_);
    } catch(org.omg.CORBA.SystemException oMG_EX_) {
      throw new RemoteException(oMG_EX_);
    } catch(CLException httEx_) {
      throw httEx_;
    } catch(Exception thEx_) {
      throw new UnknownException(thEx_);
    } finally {
      _exiting(iLogInfo_);
    }
  }

  /**
   * Converts the CORBA message array into core Message objects via MessageConvertor; as with
   * getResult, a failure inside the convertor becomes UnknownException unless it is a CLException.
   */
  public com.quadetro.aris.cltech.common.core.progress.Message[] getMessages(){
    ILogInfo iLogInfo_ = _entering("getMessages");
    try {
      return MessageConvertor.convert(_stub().getMessages());
    } catch(org.omg.CORBA.OBJECT_NOT_EXIST oMG_EX_) {
      throw new ObjectNotExistException(oMG_EX_);
    } catch(org.omg.CORBA.TRANSIENT oMG_EX_) {
      throw new TransientException(oMG_EX_);
    } catch(org.omg.CORBA.COMM_FAILURE oMG_EX_) {
      throw new CommException(oMG_EX_);
    } catch(org.omg.CORBA.NO_RESPONSE oMG_EX_) {
      throw new NoResponseException(oMG_EX_);
    } catch(org.omg.CORBA.BAD_OPERATION oMG_EX_) {
      throw new BadOperationException(oMG_EX_);
    } catch(org.omg.CORBA.BAD_PARAM oMG_EX_) {
      throw new BadParamException(oMG_EX_);
    } catch(org.omg.CORBA.SystemException oMG_EX_) {
      throw new RemoteException(oMG_EX_);
    } catch(CLException httEx_) {
      throw httEx_;
    } catch(Exception thEx_) {
      throw new UnknownException(thEx_);
    } finally {
      _exiting(iLogInfo_);
    }
  }

  /**
   * Every forwarding call goes through this cast inside its try block, so a stub of another type
   * would raise ClassCastException and reach callers as UnknownException.
   */
  private ILockProgressResult _stub() {
    return (ILockProgressResult)_getStub();
  }
}

/*
 * Client-side proxy for the IACDFileTransfer interface, forwarding each of its five operations
 * either as an ORB request or, when the target servant is collocated, straight to its
 * IACDFileTransferOperations implementation. Every method runs the same retry loop: the remote
 * branch marshals arguments, invokes, and unmarshals the reply, while the local branch brackets a
 * direct servant call with _servant_preinvoke and _servant_postinvoke. A RemarshalException or a
 * null servant restarts the loop, which checks _is_local() again. ConvCmpException replies are
 * rebuilt and rethrown, and any other user exception becomes CORBA UNKNOWN.
 */
package com.quadetro.aris.cltech.common.corba.convertercomponent;

public class _IACDFileTransferStub extends org.omg.CORBA.portable.ObjectImpl implements IACDFileTransfer {

  /**
   * Repository IDs reported through _ids(), which ObjectImpl uses to answer type checks such as
   * _is_a for this reference.
   */
  private static final String[] _ob_ids_ = {"IDL:convertercomponent/IACDFileTransfer:1.0"};

  public String[] _ids() {
    return _ob_ids_;
  }

  /**
   * Passed to _servant_preinvoke so the ORB can confirm a collocated servant implements
   * IACDFileTransferOperations before the local branch casts it.
   */
  public static final Class _ob_opsClass = IACDFileTransferOperations.class;

  /**
   * Sends one chunk of bytes, marshalled through FileChunk_tHelper; the operation returns nothing,
   * so success is only the arrival of a normal reply.
   */
  public void PushFileChunk(byte bytes[]) throws com.quadetro.aris.cltech.common.corba.convertercomponent.ConvCmpException {
    // The loop lets a remarshal request or a refused local dispatch restart the whole call,
    // re-deciding between the local and remote paths on each pass.
    while(true) {
    if (!_is_local()) {
      org.omg.CORBA.portable.InputStream _input = null;
      try {
        // Passing true marks the request as expecting a response, so _invoke waits for the reply
        // or an exception instead of returning at once.
        org.omg.CORBA.portable.OutputStream _output = _request("PushFileChunk",true);
        com.quadetro.aris.cltech.common.corba.convertercomponent.IACDFileTransferPackage.FileChunk_tHelper.write(_output,bytes);
        // _invoke throws ApplicationException when the server answered with a user exception and
        // RemarshalException when the request has to be sent again.
        _input = _invoke(_output);
        return;
      }
      catch( org.omg.CORBA.portable.RemarshalException _exception) {
      }
      catch( org.omg.CORBA.portable.ApplicationException _exception) {
        String _exception_id = _exception.getId();
        // The exception body has to be read from this stream, and storing it in _input also lets
        // the finally block release it.
        _input = _exception.getInputStream();
        if( _exception_id.equals( com.quadetro.aris.cltech.common.corba.convertercomponent.ConvCmpExceptionHelper.id())) {
          throw com.quadetro.aris.cltech.common.corba.convertercomponent.ConvCmpExceptionHelper.read( _input);
        }
        else {
          // An exception ID other than ConvCmpException's is not declared for this operation, so
          // it is reported as the system exception UNKNOWN carrying that ID.
          throw new org.omg.CORBA.UNKNOWN( "Unexpected User Exception: " + _exception_id);
        }
      }
      finally {
        // Runs on every exit, including the successful return; _input is still null when the
        // request failed before any reply stream was obtained.
        _releaseReply( _input);
      }
      // Reached only after a RemarshalException, since every other remote path returns or throws;
      // the request is then rebuilt from scratch.
      continue;
    }
    else {
      // Null means the ORB will not dispatch this call locally right now, so the loop retries and
      // may take the remote path instead.
      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("PushFileChunk", _ob_opsClass);
      if( _so == null) {
        continue;
      }

      IACDFileTransferOperations _self = (IACDFileTransferOperations)_so.servant;
      try {
        _self.PushFileChunk(bytes);
      }
      finally {
        // Each successful preinvoke is paired with a postinvoke, even when the servant throws.
        _servant_postinvoke(_so);
      }

    }
    // Ends the loop once a local call has completed normally.
    break;
    }
  }

  /**
   * Takes no arguments and returns no data, so the remote request carries only the operation name.
   */
  public void transferComplete() throws com.quadetro.aris.cltech.common.corba.convertercomponent.ConvCmpException {
    while(true) {
    if (!_is_local()) {
      org.omg.CORBA.portable.InputStream _input = null;
      try {
        org.omg.CORBA.portable.OutputStream _output = _request("transferComplete",true);
        _input = _invoke(_output);
        return;
      }
      catch( org.omg.CORBA.portable.RemarshalException _exception) {
      }
      catch( org.omg.CORBA.portable.ApplicationException _exception) {
        String _exception_id = _exception.getId();
        _input = _exception.getInputStream();
        if( _exception_id.equals( com.quadetro.aris.cltech.common.corba.convertercomponent.ConvCmpExceptionHelper.id())) {
          throw com.quadetro.aris.cltech.common.corba.convertercomponent.ConvCmpExceptionHelper.read( _input);
        }
        else {
          throw new org.omg.CORBA.UNKNOWN( "Unexpected User Exception: " + _exception_id);
        }
      }
      finally {
        _releaseReply( _input);
      }
      continue;
    }
    else {
      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("transferComplete", _ob_opsClass);
      if( _so == null) {
        continue;
      }

      IACDFileTransferOperations _self = (IACDFileTransferOperations)_so.servant;
      try {
        _self.transferComplete();
      }
      finally {
        _servant_postinvoke(_so);
      }

    }
    break;
    }
  }

  /**
   * Same call pattern as transferComplete: no arguments, no result, and ConvCmpException as the
   * only declared user exception.
   */
  public void restore() throws com.quadetro.aris.cltech.common.corba.convertercomponent.ConvCmpException {
    while(true) {
    if (!_is_local()) {
      org.omg.CORBA.portable.InputStream _input = null;
      try {
        org.omg.CORBA.portable.OutputStream _output = _request("restore",true);
        _input = _invoke(_output);
        return;
      }
      catch( org.omg.CORBA.portable.RemarshalException _exception) {
      }
      catch( org.omg.CORBA.portable.ApplicationException _exception) {
        String _exception_id = _exception.getId();
        _input = _exception.getInputStream();
        if( _exception_id.equals( com.quadetro.aris.cltech.common.corba.convertercomponent.ConvCmpExceptionHelper.id())) {
          throw com.quadetro.aris.cltech.common.corba.convertercomponent.ConvCmpExceptionHelper.read( _input);
        }
        else {
          throw new org.omg.CORBA.UNKNOWN( "Unexpected User Exception: " + _exception_id);
        }
      }
      finally {
        _releaseReply( _input);
      }
      continue;
    }
    else {
      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("restore", _ob_opsClass);
      if( _so == null) {
        continue;
      }

      IACDFileTransferOperations _self = (IACDFileTransferOperations)_so.servant;
      try {
        _self.restore();
      }
      finally {
        _servant_postinvoke(_so);
      }

    }
    break;
    }
  }

  /**
   * Returns the boolean from the reply or from the servant; the loop needs no break because every
   * branch returns, throws or continues.
   */
  public boolean tryToOpen() throws com.quadetro.aris.cltech.common.corba.convertercomponent.ConvCmpException {
    while(true) {
    if (!_is_local()) {
      org.omg.CORBA.portable.InputStream _input = null;
      try {
        org.omg.CORBA.portable.OutputStream _output = _request("tryToOpen",true);
        _input = _invoke(_output);
        boolean _result;
        // The reply body holds only the single boolean result.
        _result = _input.read_boolean();
        return _result;

      }
      catch( org.omg.CORBA.portable.RemarshalException _exception) {
      }
      catch( org.omg.CORBA.portable.ApplicationException _exception) {
        String _exception_id = _exception.getId();
        _input = _exception.getInputStream();
        if( _exception_id.equals( com.quadetro.aris.cltech.common.corba.convertercomponent.ConvCmpExceptionHelper.id())) {
          throw com.quadetro.aris.cltech.common.corba.convertercomponent.ConvCmpExceptionHelper.read( _input);
        }
        else {
          throw new org.omg.CORBA.UNKNOWN( "Unexpected User Exception: " + _exception_id);
        }
      }
      finally {
        _releaseReply( _input);
      }
      continue;
    }
    else {
      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("tryToOpen", _ob_opsClass);
      if( _so == null) {
        continue;
      }

      IACDFileTransferOperations _self = (IACDFileTransferOperations)_so.servant;
      try {
        return _self.tryToOpen();
      }
      finally {
        _servant_postinvoke(_so);
      }

    }
    }
  }

  /**
   * Marshals from and then speed; the receiving side reads the parameters in this same order.
   */
  public void update(java.lang.String from, int speed) throws com.quadetro.aris.cltech.common.corba.convertercomponent.ConvCmpException {
    while(true) {
    if (!_is_local()) {
      org.omg.CORBA.portable.InputStream _input = null;
      try {
        org.omg.CORBA.portable.OutputStream _output = _request("update",true);
        _output.write_string(from);
        // An IDL long is 32 bits and maps to Java int, so speed goes on the wire unchanged.
        _output.write_long(speed);
        _input = _invoke(_output);
        return;
      }
      catch( org.omg.CORBA.portable.RemarshalException _exception) {
      }
      catch( org.omg.CORBA.portable.ApplicationException _exception) {
        String _exception_id = _exception.getId();
        _input = _exception.getInputStream();
        if( _exception_id.equals( com.quadetro.aris.cltech.common.corba.convertercomponent.ConvCmpExceptionHelper.id())) {
          throw com.quadetro.aris.cltech.common.corba.convertercomponent.ConvCmpExceptionHelper.read( _input);
        }
        else {
          throw new org.omg.CORBA.UNKNOWN( "Unexpected User Exception: " + _exception_id);
        }
      }
      finally {
        _releaseReply( _input);
      }
      continue;
    }
    else {
      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("update", _ob_opsClass);
      if( _so == null) {
        continue;
      }

      IACDFileTransferOperations _self = (IACDFileTransferOperations)_so.servant;
      try {
        _self.update(from,speed);
      }
      finally {
        _servant_postinvoke(_so);
      }

    }
    break;
    }
  }
}

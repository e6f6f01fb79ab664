/*
 * Client-side proxy for IConvCmp, which routes each operation either over the ORB or directly to a
 * collocated IConvCmpOperations servant. Each method uses the same loop: the remote branch
 * marshals arguments with the matching helpers and unmarshals the result, RemarshalException and a
 * null servant restart the call, and unexpected user exceptions become CORBA UNKNOWN. The
 * operations differ only in their arguments, result types and declared exceptions:
 * ConvCmpException for getConverterSession, ServerException for getArisComponent, and none for
 * getVersionNr.
 */
package com.quadetro.aris.cltech.common.corba.convertercomponent;

public class _IConvCmpStub extends org.omg.CORBA.portable.ObjectImpl implements IConvCmp {

  /**
   * Lists this interface's ID followed by those of the two interfaces it derives from, so the
   * reference answers type checks for any of the three.
   */
  private static final String[] _ob_ids_ = {"IDL:convertercomponent/IConvCmp:1.0","IDL:web/IArisWebComponent:1.0","IDL:aris/IArisComponent:1.0"};

  public String[] _ids() {
    return _ob_ids_;
  }

  /**
   * Lets _servant_preinvoke check that a collocated servant implements IConvCmpOperations before
   * the local branch casts it.
   */
  public static final Class _ob_opsClass = IConvCmpOperations.class;

  /**
   * Writes the file name sequence and then the locale, and reads back an IConverterSession object
   * reference through its helper; locally the servant's reference is returned as is.
   */
  public com.quadetro.aris.cltech.common.corba.convertercomponent.IConverterSession getConverterSession(java.lang.String files[], com.quadetro.aris.cltech.common.corba.convertercomponent.Locale locale) throws com.quadetro.aris.cltech.common.corba.convertercomponent.ConvCmpException {
    while(true) {
    if (!_is_local()) {
      org.omg.CORBA.portable.InputStream _input = null;
      try {
        org.omg.CORBA.portable.OutputStream _output = _request("getConverterSession",true);
        com.quadetro.aris.cltech.common.corba.convertercomponent.StringSeqHelper.write(_output,files);
        com.quadetro.aris.cltech.common.corba.convertercomponent.LocaleHelper.write(_output,locale);
        _input = _invoke(_output);
        com.quadetro.aris.cltech.common.corba.convertercomponent.IConverterSession _result;
        // The reply holds only the marshalled object reference, which the helper turns into a
        // usable IConverterSession.
        _result = com.quadetro.aris.cltech.common.corba.convertercomponent.IConverterSessionHelper.read(_input);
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
      // Reached only after a RemarshalException, because every other remote path returns or
      // throws.
      continue;
    }
    else {
      // A null result means local dispatch was refused, so the loop retries and may go remote.
      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getConverterSession", _ob_opsClass);
      if( _so == null) {
        continue;
      }

      IConvCmpOperations _self = (IConvCmpOperations)_so.servant;
      try {
        return _self.getConverterSession(files,locale);
      }
      finally {
        _servant_postinvoke(_so);
      }

    }
    }
  }

  /**
   * Follows the same pattern as getConverterSession, but sends a single string and declares
   * ServerException from the ariscommon package instead of ConvCmpException.
   */
  public com.quadetro.aris.cltech.common.corba.aris.IArisComponent getArisComponent(java.lang.String appID) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException {
    while(true) {
    if (!_is_local()) {
      org.omg.CORBA.portable.InputStream _input = null;
      try {
        org.omg.CORBA.portable.OutputStream _output = _request("getArisComponent",true);
        _output.write_string(appID);
        _input = _invoke(_output);
        com.quadetro.aris.cltech.common.corba.aris.IArisComponent _result;
        _result = com.quadetro.aris.cltech.common.corba.aris.IArisComponentHelper.read(_input);
        return _result;

      }
      catch( org.omg.CORBA.portable.RemarshalException _exception) {
      }
      catch( org.omg.CORBA.portable.ApplicationException _exception) {
        String _exception_id = _exception.getId();
        _input = _exception.getInputStream();
        // Only ServerException's ID is rebuilt into a typed exception; any other ID falls through
        // to UNKNOWN.
        if( _exception_id.equals( com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.id())) {
          throw com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.read( _input);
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
      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getArisComponent", _ob_opsClass);
      if( _so == null) {
        continue;
      }

      IConvCmpOperations _self = (IConvCmpOperations)_so.servant;
      try {
        return _self.getArisComponent(appID);
      }
      finally {
        _servant_postinvoke(_so);
      }

    }
    }
  }

  /**
   * No user exceptions are declared for this operation, so the ApplicationException handler has no
   * typed case and always throws UNKNOWN.
   */
  public int getVersionNr() {
    while(true) {
    if (!_is_local()) {
      org.omg.CORBA.portable.InputStream _input = null;
      try {
        org.omg.CORBA.portable.OutputStream _output = _request("getVersionNr",true);
        _input = _invoke(_output);
        int _result;
        // The result is an IDL long, read as a 32-bit Java int.
        _result = _input.read_long();
        return _result;

      }
      catch( org.omg.CORBA.portable.RemarshalException _exception) {
      }
      catch( org.omg.CORBA.portable.ApplicationException _exception) {
        String _exception_id = _exception.getId();
        _input = _exception.getInputStream();
        throw new org.omg.CORBA.UNKNOWN( "Unexpected User Exception: " + _exception_id);
      }
      finally {
        _releaseReply( _input);
      }
      continue;
    }
    else {
      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getVersionNr", _ob_opsClass);
      if( _so == null) {
        continue;
      }

      IConvCmpOperations _self = (IConvCmpOperations)_so.servant;
      try {
        return _self.getVersionNr();
      }
      finally {
        _servant_postinvoke(_so);
      }

    }
    }
  }
}
